/*
 * Stand-in for the Google Mobile Ads service, which is not rebuilt here: it takes the calls that
 * EditActivity makes and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads, so its listener is never called and show() shows nothing.
 */
public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	/**
	 * Ignored in this stub; the library loads ads for this unit id.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}
}
