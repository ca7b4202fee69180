/*
 * Returns the StickerLayout's stickers field itself, not a copy, so callers share its live list.
 */
package com.brirofen.tattonbody2.sticker;

import java.util.List;

/** Reads a StickerLayout's stickers for the tests. */
public final class Stickers {
	private Stickers() {
	}

	public static List<Sticker> of(StickerLayout layout) {
		return layout.stickers;
	}
}
