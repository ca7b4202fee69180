/*
 * Gives its context and array to BeardImageAdapter and adds nothing else.
 */
package com.brirofen.tattonbody2.Adapters;

import android.content.Context;

public class MaskImageAdapter extends BeardImageAdapter {
	public MaskImageAdapter(Context c, int[] images) {
		super(c, images);
	}
}
