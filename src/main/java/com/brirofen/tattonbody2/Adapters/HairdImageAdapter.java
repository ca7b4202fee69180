/*
 * Passes its context and array to BeardImageAdapter, adding no behaviour of its own.
 */
package com.brirofen.tattonbody2.Adapters;

import android.content.Context;

public class HairdImageAdapter extends BeardImageAdapter {
	public HairdImageAdapter(Context c, int[] images) {
		super(c, images);
	}
}
