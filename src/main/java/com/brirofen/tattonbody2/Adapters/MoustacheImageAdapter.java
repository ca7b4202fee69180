package com.brirofen.tattonbody2.Adapters;

import android.content.Context;

public class MoustacheImageAdapter extends BeardImageAdapter {
	/**
	 * The array this grid was last built with; its clicks index it.
	 */
	public static int[] moustache;

	public MoustacheImageAdapter(Context c, int[] images) {
		super(c, images);
		moustache = images;
	}
}
