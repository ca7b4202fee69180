/*
 * A static slot only: bmp keeps the decoded photo until something reassigns it.
 */
package com.brirofen.tattonbody2.lib;

import android.graphics.Bitmap;

/**
 * Holds the photo SampleActivity decoded, for EditActivity to edit.
 */
public class ResultActivity {
	public static Bitmap bmp;
}
