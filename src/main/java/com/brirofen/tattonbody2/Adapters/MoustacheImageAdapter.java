/*
 * Forwards its context and array to BeardImageAdapter, with no behaviour of its own.
 */
package com.brirofen.tattonbody2.Adapters;

import android.content.Context;

public class MoustacheImageAdapter extends BeardImageAdapter {
	public MoustacheImageAdapter(Context c, int[] images) {
		super(c, images);
	}
}
