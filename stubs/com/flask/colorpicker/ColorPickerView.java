/*
 * Stand-in for the com.flask colour picker library, which no registry here serves: the part of
 * it that EditActivity calls, written for this app.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel of dots: ring i of density rings holds 6 * i dots of saturation i / density,
 * their hue going round with the angle. A touch picks the colour of the dot nearest to it.
 */
public class ColorPickerView extends View {
	public enum WHEEL_TYPE {
		FLOWER
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int density = 10;
	private int selectedColor;
	private OnColorSelectedListener listener;

	public ColorPickerView(Context context) {
		super(context);
	}

	public void setInitialColor(int color) {
		selectedColor = color;
	}

	public void setDensity(int density) {
		this.density = density;
	}

	public void setOnColorSelectedListener(OnColorSelectedListener listener) {
		this.listener = listener;
	}

	public int getSelectedColor() {
		return selectedColor;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = (int) (240 * getResources().getDisplayMetrics().density);
		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
			size = Math.min(size, MeasureSpec.getSize(widthMeasureSpec));
		}
		setMeasuredDimension(size, size);
	}

	private float radius() {
		return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
	}

	private static int color(int ring, int dot, int density) {
		int dots = Math.max(1, 6 * ring);
		return Color.HSVToColor(new float[] {360f * (dot % dots) / dots, (float) ring / density, 1f});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = radius(), dotRadius = radius / density / 2;
		for (int ring = 0; ring <= density; ring++) {
			int dots = Math.max(1, 6 * ring);
			for (int dot = 0; dot < dots; dot++) {
				double angle = 2 * Math.PI * dot / dots;
				paint.setColor(color(ring, dot, density));
				canvas.drawCircle(getWidth() / 2f + (float) (Math.cos(angle) * radius * ring / density),
						getHeight() / 2f + (float) (Math.sin(angle) * radius * ring / density), dotRadius, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
		int ring = Math.round((float) Math.hypot(dx, dy) / radius() * density);
		if (ring > density) {
			return true;
		}
		double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
		selectedColor = color(ring, (int) Math.round(angle / 360 * Math.max(1, 6 * ring)), density);
		if (listener != null) {
			listener.onColorSelected(selectedColor);
		}
		invalidate();
		return true;
	}
}
