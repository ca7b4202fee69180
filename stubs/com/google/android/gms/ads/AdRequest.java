/*
 * Stand-in for the Google Mobile Ads service, which is not rebuilt here: it takes the calls that
 * EditActivity makes and serves no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
