/*
 * Stand-in for the com.flask colour picker library, which no registry here serves: the part of
 * it that EditActivity calls, written for this app.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds an AlertDialog around a ColorPickerView. Its positive button hands the picked colour,
 * or the initial one if none was picked, to the given ColorPickerClickListener.
 */
public class ColorPickerDialogBuilder {
	private final AlertDialog.Builder builder;
	private final ColorPickerView pickerView;

	private ColorPickerDialogBuilder(Context context) {
		builder = new AlertDialog.Builder(context);
		pickerView = new ColorPickerView(context);
	}

	public static ColorPickerDialogBuilder with(Context context) {
		return new ColorPickerDialogBuilder(context);
	}

	public ColorPickerDialogBuilder setTitle(String title) {
		builder.setTitle(title);
		return this;
	}

	public ColorPickerDialogBuilder initialColor(int color) {
		pickerView.setInitialColor(color);
		return this;
	}

	/**
	 * FLOWER, the one type there is here, is the wheel ColorPickerView draws.
	 */
	public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
		// The type is ignored in this stub, unlike the library, where it picks the renderer that
		// draws the wheel.
		return this;
	}

	public ColorPickerDialogBuilder density(int density) {
		pickerView.setDensity(density);
		return this;
	}

	public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
		pickerView.setOnColorSelectedListener(listener);
		return this;
	}

	public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
		builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				int color = pickerView.getSelectedColor();
				listener.onClick(dialog, color, new Integer[] {color});
			}
		});
		return this;
	}

	public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
		builder.setNegativeButton(text, listener);
		return this;
	}

	public AlertDialog build() {
		builder.setView(pickerView);
		return builder.create();
	}
}
