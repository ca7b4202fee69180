/*
 * Draws each sticker through its matrix in list order, so later stickers paint on top, and turns
 * touch gestures into changes to the touched sticker's matrix. A gesture picks its sticker and
 * mode on ACTION_DOWN. Every ACTION_MOVE then applies only the change since the last event and
 * records the finger's new position, distance and angle from the sticker's centre. Selection is
 * kept on the stickers themselves; getPreview clears it before a capture and whenever another
 * sticker is chosen.
 */
package com.brirofen.tattonbody2.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows stickers over the photo. The selected sticker has a border and three handles: remove at
 * its top left corner, rotate at its top right and zoom at its bottom right. Dragging a sticker
 * moves it, dragging the zoom handle scales it about its centre, dragging the rotate handle turns
 * it about its centre and a tap on the remove handle deletes it.
 */
public class StickerLayout extends View {
	/**
	 * Gesture modes, held in mode from ACTION_DOWN until the finger lifts.
	 */
	private static final int NONE = 0, MOVE = 1, ZOOM = 2, ROTATE = 3;
	/**
	 * Corner indexes into the array from Sticker.corners: corner n sits at entries 2n and 2n + 1.
	 */
	static final int REMOVE_CORNER = 0, ROTATE_CORNER = 1, ZOOM_CORNER = 2;

	/**
	 * Drawing order and hit order both come from this list: the last sticker is drawn on top and
	 * tested first.
	 */
	final List<Sticker> stickers = new ArrayList<>();
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * A touch within this many pixels of a handle's corner counts as on it: 16 dp, which is 32 px
	 * at density 2.
	 */
	private final float handleRadius;
	private Bitmap zoomIcon, removeIcon, rotateIcon;
	private Sticker current;
	private int mode = NONE;
	/**
	 * Finger position, distance and angle from the current sticker's centre at the last event;
	 * each move applies only the change since then.
	 */
	private float lastX, lastY, lastDistance, lastAngle;

	public StickerLayout(Context context) {
		this(context, null);
	}

	public StickerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		handleRadius = 16 * getResources().getDisplayMetrics().density;
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		borderPaint.setColor(Color.WHITE);
	}

	/**
	 * Until an icon is set its handle is not drawn, though a touch at that corner still works as
	 * the handle.
	 */
	public void setZoomRes(int resId) {
		zoomIcon = BitmapFactory.decodeResource(getResources(), resId);
	}

	public void setRemoveRes(int resId) {
		removeIcon = BitmapFactory.decodeResource(getResources(), resId);
	}

	public void setRotateRes(int resId) {
		rotateIcon = BitmapFactory.decodeResource(getResources(), resId);
	}

	/**
	 * Adds the bitmap as a new sticker in the middle of this view, selected.
	 */
	public void addSticker(Bitmap bitmap) {
		// Clears every selection first, so only the new sticker ends up with a border and handles.
		getPreview();
		Sticker sticker = new Sticker(bitmap, getWidth() / 2f, getHeight() / 2f);
		sticker.selected = true;
		stickers.add(sticker);
		invalidate();
	}

	/**
	 * Deselects every sticker, so that no border or handle is drawn: a capture then holds the
	 * stickers alone.
	 */
	public void getPreview() {
		for (Sticker sticker : stickers) {
			sticker.selected = false;
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Sticker sticker : stickers) {
			canvas.drawBitmap(sticker.bitmap, sticker.matrix, null);
			if (sticker.selected) {
				float[] c = sticker.corners();
				for (int i = 0; i < 8; i += 2) {
					// Joins each corner to the next; the modulo wraps the last corner, bottom
					// left, back to top left to close the border.
					canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
				}
				drawHandle(canvas, removeIcon, c, REMOVE_CORNER);
				drawHandle(canvas, rotateIcon, c, ROTATE_CORNER);
				drawHandle(canvas, zoomIcon, c, ZOOM_CORNER);
			}
		}
	}

	private void drawHandle(Canvas canvas, Bitmap icon, float[] corners, int corner) {
		if (icon != null) {
			canvas.drawBitmap(icon, corners[2 * corner] - icon.getWidth() / 2f,
					corners[2 * corner + 1] - icon.getHeight() / 2f, null);
		}
	}

	private boolean onHandle(Sticker sticker, int corner, float x, float y) {
		float[] c = sticker.corners();
		// Hit test for a handle: the straight-line distance from the touch to that corner must be
		// at most handleRadius.
		return Math.hypot(x - c[2 * corner], y - c[2 * corner + 1]) <= handleRadius;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				current = null;
				mode = NONE;
				for (Sticker sticker : stickers) {
					if (sticker.selected) {
						// Handles are tested only on selected stickers. A tap on the remove handle
						// deletes the sticker and consumes the gesture at once, and returning
						// straight away keeps the loop from going on over the changed list.
						if (onHandle(sticker, REMOVE_CORNER, x, y)) {
							stickers.remove(sticker);
							invalidate();
							return true;
						}
						// The zoom handle is tested before the rotate handle, so where the two
						// circles overlap on a small sticker, zoom wins.
						mode = onHandle(sticker, ZOOM_CORNER, x, y) ? ZOOM
								: onHandle(sticker, ROTATE_CORNER, x, y) ? ROTATE : NONE;
						current = mode == NONE ? null : sticker;
					}
				}
				// Runs only when no handle was hit: it searches from the top sticker down and
				// stops at the first hit, so the sticker drawn on top is the one that moves.
				for (int i = stickers.size() - 1; current == null && i >= 0; i--) {
					if (stickers.get(i).contains(x, y)) {
						current = stickers.get(i);
						mode = MOVE;
					}
				}
				if (current == null) {
					// Not consuming ACTION_DOWN means this view gets none of the rest of the
					// gesture, and the touch can go to views behind it.
					return false;
				}
				// The grabbed sticker becomes the only selected one.
				getPreview();
				current.selected = true;
				break;
			case MotionEvent.ACTION_MOVE:
				if (current == null) {
					return false;
				}
				float[] center = current.center();
				if (mode == MOVE) {
					current.matrix.postTranslate(x - lastX, y - lastY);
				} else if (mode == ZOOM && lastDistance > 0) {
					// The scale is the ratio of the finger's distance from the centre now to
					// before: 100 px then 150 px gives 1.5. The lastDistance guard avoids dividing
					// by zero when the finger started exactly on the centre.
					float scale = distance(center, x, y) / lastDistance;
					current.matrix.postScale(scale, scale, center[0], center[1]);
				} else if (mode == ROTATE) {
					// Turns by the change in the finger's angle about the centre; when atan2 wraps
					// from 179 to -179 degrees the step is -358, which is the same turn as 2.
					current.matrix.postRotate(angle(center, x, y) - lastAngle, center[0], center[1]);
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				current = null;
				mode = NONE;
				return true;
			default:
				// Other actions, such as extra pointers, are consumed only while a sticker is
				// held.
				return current != null;
		}
		// Reached only after ACTION_DOWN and ACTION_MOVE. The centre is read after the change, so
		// after a move the next distance and angle are measured from where the sticker now is.
		float[] center = current.center();
		lastX = x;
		lastY = y;
		lastDistance = distance(center, x, y);
		lastAngle = angle(center, x, y);
		return true;
	}

	private static float distance(float[] center, float x, float y) {
		return (float) Math.hypot(x - center[0], y - center[1]);
	}

	private static float angle(float[] center, float x, float y) {
		return (float) Math.toDegrees(Math.atan2(y - center[1], x - center[0]));
	}
}
