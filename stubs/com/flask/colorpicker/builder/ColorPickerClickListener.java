/*
 * Stand-in for the com.flask colour picker library, which no registry here serves: the part of
 * it that EditActivity calls, written for this app.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
	void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
