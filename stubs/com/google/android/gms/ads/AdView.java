/*
 * Stand-in for the Google Mobile Ads service, which is not rebuilt here: it takes the calls that
 * EditActivity makes and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner's place on screen. It stays empty.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty in this stub; the library's AdView fetches a banner here.
	 */
	public void loadAd(AdRequest request) {
	}
}
