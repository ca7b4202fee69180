/*
 * Checks the item grids in the editor. A header shows its grid and hides the others, and a cell
 * opens a dialog showing the picture for that cell. The dialog's tint, fade and colour picker
 * change its preview before the positive button turns it into one sticker.
 */
package com.brirofen.tattonbody2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.brirofen.tattonbody2.sticker.StickerLayout;
import com.brirofen.tattonbody2.sticker.Stickers;
import com.brirofen.tattonbody2.utils.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemTest {
	@Test
	public void headerOpensItsGridAndClosesTheOthers() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		View beard = edit.findViewById(R.id.gridview3), tattoo = edit.findViewById(R.id.gridview37);
		edit.findViewById(R.id.beard3).performClick();
		assertEquals(View.VISIBLE, beard.getVisibility());
		// A second header closes the first grid while opening its own.
		edit.findViewById(R.id.tatto3).performClick();
		assertEquals(View.GONE, beard.getVisibility());
		assertEquals(View.VISIBLE, tattoo.getVisibility());
		// Tapping the header of the open grid closes it, and the next tap opens it again.
		edit.findViewById(R.id.tatto3).performClick();
		assertEquals(View.GONE, tattoo.getVisibility());
		edit.findViewById(R.id.beard3).performClick();
		assertEquals(View.VISIBLE, beard.getVisibility());
	}

	@Test
	public void cellOpensDialogWithItsOwnPicture() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		edit.findViewById(R.id.moustache3).performClick();
		// Index 2 is clicked; the dialog's picture is then compared by resource id with the
		// expected entry.
		AppFlow.clickCell(edit, R.id.gridview31, 2);
		assertEquals(Helper.mask[2], shownRes());
		edit.findViewById(R.id.goggle3).performClick();
		// The sixth goggle cell, index 5, must show R.drawable.lion6.
		AppFlow.clickCell(edit, R.id.gridview36, 5);
		assertEquals(R.drawable.lion6, shownRes());
	}

	private static int shownRes() {
		ImageView image = AppFlow.dialog().findViewById(R.id.image0);
		// Robolectric records which resource each drawable came from, so the check compares
		// resource ids, not pixels.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void dialogTintsFadesAndAddsSticker() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		edit.findViewById(R.id.tatto3).performClick();
		AppFlow.clickCell(edit, R.id.gridview37, 0);
		AlertDialog dialog = AppFlow.dialog();
		ImageView image = dialog.findViewById(R.id.image0);
		dialog.findViewById(R.id.g2).performClick();
		// The g2 swatch applies this colour with SRC_ATOP, which tints only where the picture
		// already has pixels.
		assertEquals(new PorterDuffColorFilter(Color.parseColor("#d5000000"), PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
		((SeekBar) dialog.findViewById(R.id.seekbar0)).setProgress(51);
		// The expected alpha of 0.2 equals 51 / 255.
		assertEquals(0.2f, image.getAlpha(), 0.001f);

		dialog.findViewById(R.id.color0).performClick();
		AppFlow.idle();
		// Picking white replaces the swatch tint with a white filter of the same mode.
		AppFlow.pickWhite();
		assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), image.getColorFilter());

		AppFlow.press(dialog, DialogInterface.BUTTON_POSITIVE);
		StickerLayout stickers = edit.findViewById(R.id.sticker_layout);
		assertEquals(1, Stickers.of(stickers).size());
		// The expected sticker width is that of save_layout0, the dialog's layout.
		assertEquals(dialog.findViewById(R.id.save_layout0).getWidth(), Helper.bitmap.getWidth());
	}
}
