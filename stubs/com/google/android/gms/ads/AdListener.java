/*
 * Stand-in for the Google Mobile Ads service, which is not rebuilt here: it takes the calls that
 * EditActivity makes and serves no ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * Never called here, since no ad loads.
	 */
	public void onAdLoaded() {
	}
}
