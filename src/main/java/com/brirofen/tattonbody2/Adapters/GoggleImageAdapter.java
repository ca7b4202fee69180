/*
 * Hands its context and array to BeardImageAdapter; all behaviour comes from there.
 */
package com.brirofen.tattonbody2.Adapters;

import android.content.Context;

public class GoggleImageAdapter extends BeardImageAdapter {
	public GoggleImageAdapter(Context c, int[] images) {
		super(c, images);
	}
}
