/*
 * Passes its context and array to BeardImageAdapter; all behaviour is inherited.
 */
package com.brirofen.tattonbody2.Adapters;

import android.content.Context;

public class TattoImageAdapter extends BeardImageAdapter {
	public TattoImageAdapter(Context c, int[] images) {
		super(c, images);
	}
}
