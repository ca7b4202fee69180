/*
 * Holds only static fields, so every value lives as long as the process and is shared by all code
 * that reads it. Grid cells follow array order, since BeardImageAdapter shows index n at position
 * n. The open flags are plain ints that start at 0, so every grid counts as closed until its flag
 * is set. The three bitmaps start null, and FinalActivity checks save for null before using it.
 */
package com.brirofen.tattonbody2.utils;

import android.graphics.Bitmap;

import com.brirofen.tattonbody2.EditActivity;
import com.brirofen.tattonbody2.R;

/**
 * State shared by the screens: the pictures each item grid and the frame list show, the flags
 * that record which item grid is open, and the bitmaps handed from one step to the next.
 */
public class Helper {
	public static int[] borderRes = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
	public static int[] beard = {R.drawable.beard1, R.drawable.beard2, R.drawable.beard3};
	public static int[] mask = {R.drawable.mask1, R.drawable.mask2, R.drawable.mask3};
	public static int[] hair = {R.drawable.hair1, R.drawable.hair2, R.drawable.hair3};
	public static int[] cap = {R.drawable.cap1, R.drawable.cap2, R.drawable.cap3};
	public static int[] safa = {R.drawable.safa1, R.drawable.safa2, R.drawable.safa3};
	/**
	 * gridview6's clicks index EditActivity.osImages, so this grid shows that same array.
	 */
	public static int[] goggle = EditActivity.osImages;
	/**
	 * Three tattoo pictures, in the order the tattoo grid shows them.
	 */
	public static int[] tattoo = {R.drawable.tattoo1, R.drawable.tattoo2, R.drawable.tattoo3};
	/**
	 * 1 while that item grid is open.
	 */
	public static int beardOpen, moustacheOpen, hairOpen, capOpen, maskOpen, safaOpen, goggleOpen,
			tattooOpen;
	/**
	 * save is the capture EditActivity hands to FinalActivity; bmp1 and bitmap are the last text
	 * and item stickers.
	 */
	public static Bitmap save, bmp1, bitmap;
}
