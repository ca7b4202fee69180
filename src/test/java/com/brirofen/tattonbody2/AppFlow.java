/*
 * Test helpers that drive the real screens through Robolectric: build the launcher, answer its
 * picker with a generated photo file, build the activity it starts, then click views, press dialog
 * buttons and send touches. After each step that can post work to the main thread, idle runs that
 * queue so the test sees the finished state.
 */
package com.brirofen.tattonbody2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.brirofen.tattonbody2.lib.SampleActivity;
import com.brirofen.tattonbody2.utils.Helper;
import com.flask.colorpicker.ColorPickerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Walks the app from its launcher, the way a user does. */
public final class AppFlow {
	private AppFlow() {
	}

	/** A PNG photo file of the given size. */
	public static File photo(int width, int height) throws IOException {
		// A new temporary file on each call; a fresh ARGB_8888 bitmap is fully transparent, which
		// is enough for checks on size.
		File file = File.createTempFile("photo", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Taps the launcher's button and answers the picker; returns the intent it then starts. */
	public static Intent pick(SampleActivity sample, int resultCode, Intent answer) {
		// The open flags are static and outlive each test, so every walk starts with all grids
		// recorded as closed.
		Helper.beardOpen = Helper.moustacheOpen = Helper.hairOpen = Helper.capOpen = 0;
		Helper.maskOpen = Helper.safaOpen = Helper.goggleOpen = Helper.tattooOpen = 0;
		sample.findViewById(R.id.choose).performClick();
		// The first started activity is the picker request. Answering it runs onActivityResult,
		// and the next started intent is what the launcher opened, or null if it stayed.
		Intent picker = shadowOf(sample).getNextStartedActivity();
		shadowOf(sample).receiveResult(picker, resultCode, answer);
		return shadowOf(sample).getNextStartedActivity();
	}

	/** Opens EditActivity on a photo of the given size, through the launcher. */
	public static EditActivity openEditor(int width, int height) throws IOException {
		SampleActivity sample = Robolectric.buildActivity(SampleActivity.class).setup().get();
		Intent edit = pick(sample, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(width, height))));
		// Built from the very intent the launcher started, as the real flow would be.
		EditActivity activity = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
		idle();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	public static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	public static void clickCell(EditActivity edit, int grid, int position) {
		GridView gridView = edit.findViewById(grid);
		// performItemClick needs a view, so one is made through the adapter; the id passed is the
		// position, which is what getItemId returns.
		gridView.performItemClick(gridView.getAdapter().getView(position, null, gridView), position, position);
		idle();
	}

	/** Adds the first beard as a sticker, through the item dialog. */
	public static void addItemSticker(EditActivity edit) {
		edit.findViewById(R.id.beard3).performClick();
		clickCell(edit, R.id.gridview3, 0);
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
	}

	/** Touches the middle of the open colour wheel, which is white, and presses the picker's "ok". */
	public static void pickWhite() {
		AlertDialog picker = dialog();
		View wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
		touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() / 2f);
		press(picker, DialogInterface.BUTTON_POSITIVE);
	}

	public static boolean touch(View view, int action, float x, float y) {
		// Down and event times of 0 and no meta state; recycling returns the event to the system
		// pool once it has been dispatched.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		boolean handled = view.dispatchTouchEvent(event);
		event.recycle();
		return handled;
	}

	public static <T extends View> T find(View view, Class<T> type) {
		// Depth first in child order: the view itself is checked before any child, the first match
		// is returned, and null means nothing matched.
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
