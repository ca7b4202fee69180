/*
 * Stand-in for the com.flask colour picker library, which no registry here serves: the part of
 * it that EditActivity calls, written for this app.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
	void onColorSelected(int selectedColor);
}
