/*
 * Keeps a bitmap together with one matrix that maps bitmap coordinates to view coordinates.
 * Corners, centre and hit test all go through that matrix, so they stay right after any mix of
 * moves, scales and turns.
 */
package com.brirofen.tattonbody2.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * One sticker of a StickerLayout: its bitmap, and the matrix that places, scales and turns it.
 */
class Sticker {
	final Bitmap bitmap;
	final Matrix matrix = new Matrix();
	boolean selected;

	Sticker(Bitmap bitmap, float centerX, float centerY) {
		this.bitmap = bitmap;
		// Centres the bitmap on the given point: a 40 x 20 bitmap at (50, 50) gets its top left
		// corner at (30, 40).
		matrix.postTranslate(centerX - bitmap.getWidth() / 2f, centerY - bitmap.getHeight() / 2f);
	}

	/**
	 * The corners on screen, as x, y pairs: top left, top right, bottom right, bottom left.
	 */
	float[] corners() {
		float w = bitmap.getWidth(), h = bitmap.getHeight();
		float[] points = {0, 0, w, 0, w, h, 0, h};
		matrix.mapPoints(points);
		return points;
	}

	float[] center() {
		float[] point = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
		matrix.mapPoints(point);
		return point;
	}

	boolean contains(float x, float y) {
		// Maps the touch back into bitmap space, so a turned sticker is hit only inside its own
		// outline, not inside its bounding box.
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] point = {x, y};
		inverse.mapPoints(point);
		return point[0] >= 0 && point[0] <= bitmap.getWidth() && point[1] >= 0 && point[1] <= bitmap.getHeight();
	}
}
