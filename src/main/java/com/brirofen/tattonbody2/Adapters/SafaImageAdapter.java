/*
 * Forwards its context and array to BeardImageAdapter and changes nothing.
 */
package com.brirofen.tattonbody2.Adapters;

import android.content.Context;

public class SafaImageAdapter extends BeardImageAdapter {
	public SafaImageAdapter(Context c, int[] images) {
		super(c, images);
	}
}
