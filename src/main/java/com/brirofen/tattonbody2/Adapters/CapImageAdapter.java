/*
 * Passes its context and array straight to BeardImageAdapter and changes nothing else.
 */
package com.brirofen.tattonbody2.Adapters;

import android.content.Context;

public class CapImageAdapter extends BeardImageAdapter {
	public CapImageAdapter(Context c, int[] images) {
		super(c, images);
	}
}
