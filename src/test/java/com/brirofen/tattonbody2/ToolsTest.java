/*
 * Drives the editor's tools: the text dialog, frames, flip, rotate, background colour and the
 * remove button. Each test checks what a tool does to the views, the shown photo or the sticker
 * count. Checks on the shown photo read the Bitmap behind image3, so they measure the picture as
 * it is after each edit.
 */
package com.brirofen.tattonbody2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirofen.tattonbody2.sticker.StickerLayout;
import com.brirofen.tattonbody2.sticker.Stickers;
import com.brirofen.tattonbody2.utils.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	private static int stickers(EditActivity edit) {
		return Stickers.of((StickerLayout) edit.findViewById(R.id.sticker_layout)).size();
	}

	@Test
	public void textWithFontPatternAndColourBecomesSticker() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		edit.findViewById(R.id.tatto3).performClick();
		// Opening the text tool closes the tattoo grid opened just before.
		edit.findViewById(R.id.textt).performClick();
		assertEquals(View.GONE, edit.findViewById(R.id.gridview37).getVisibility());
		AlertDialog dialog = AppFlow.dialog();
		TextView text = dialog.findViewById(R.id.text);
		((EditText) dialog.findViewById(R.id.dialogEditText)).setText("Ink");
		// The preview text follows the edit box as it changes.
		assertEquals("Ink", text.getText().toString());
		Button font = dialog.findViewById(R.id.tf3);
		font.performClick();
		// The chosen font button's own typeface is copied onto the preview.
		assertEquals(font.getTypeface(), text.getTypeface());
		dialog.findViewById(R.id.g31).performClick();
		// The g31 swatch paints the text with a bitmap pattern through a shader.
		assertTrue(text.getPaint().getShader() instanceof BitmapShader);
		dialog.findViewById(R.id.color).performClick();
		AppFlow.idle();
		AppFlow.pickWhite();
		// A picked colour removes the pattern, so the plain colour shows.
		assertNull(text.getPaint().getShader());
		assertEquals(Color.WHITE, text.getCurrentTextColor());

		AppFlow.press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, stickers(edit));
		// The expected sticker width is that of the preview text view.
		assertEquals(text.getWidth(), Helper.bmp1.getWidth());
	}

	@Test
	public void emptyTextAddsNoSticker() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		edit.findViewById(R.id.textt).performClick();
		// Pressing the positive button with no text entered adds nothing.
		AppFlow.press(AppFlow.dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, stickers(edit));
	}

	@Test
	public void frameCellPutsItsFrameOverThePhoto() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		RecyclerView list = edit.findViewById(R.id.recycler);
		edit.findViewById(R.id.frame).performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		// Idling lets the RecyclerView lay out its rows, which getChildAt needs.
		AppFlow.idle();
		// Tapping the second thumbnail is expected to put borderRes[1] on frame_image.
		list.getChildAt(1).performClick();
		ImageView frame = edit.findViewById(R.id.frame_image);
		assertEquals(Helper.borderRes[1], shadowOf(frame.getDrawable()).getCreatedFromResId());
		// The rotate tool also hides the frame list.
		edit.findViewById(R.id.rotate).performClick();
		assertEquals(View.GONE, list.getVisibility());
	}

	private static Bitmap shown(EditActivity edit) {
		return ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.image3)).getDrawable()).getBitmap();
	}

	@Test
	public void flipShowsPictureBesideItsMirror() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 50);
		edit.findViewById(R.id.flip).performClick();
		// The expected width is twice the 100 px photo width plus 4, at the photo's own height.
		assertEquals(204, shown(edit).getWidth());
		assertEquals(50, shown(edit).getHeight());
	}

	@Test
	public void eachRotateTapTurnsAQuarterMore() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 50);
		// Each tap turns a quarter and swaps width and height: 100 x 50 becomes 50 x 100, then 100
		// x 50 again.
		edit.findViewById(R.id.rotate).performClick();
		assertEquals(50, shown(edit).getWidth());
		assertEquals(100, shown(edit).getHeight());
		edit.findViewById(R.id.rotate).performClick();
		assertEquals(100, shown(edit).getWidth());
		assertEquals(50, shown(edit).getHeight());
	}

	@Test
	public void backgroundPickerOkPaintsAndCancelKeeps() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		View background = edit.findViewById(R.id.relative2);
		edit.findViewById(R.id.background).performClick();
		AppFlow.idle();
		AppFlow.pickWhite();
		assertEquals(Color.WHITE, ((ColorDrawable) background.getBackground()).getColor());
		edit.findViewById(R.id.background).performClick();
		AppFlow.idle();
		// Cancel keeps the white from the first pick.
		AppFlow.press(AppFlow.dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Color.WHITE, ((ColorDrawable) background.getBackground()).getColor());
	}

	@Test
	public void removeHidesTheItemBarAndTattooBringsItBack() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		View bar = edit.findViewById(R.id.bottom3), remove = edit.findViewById(R.id.remove);
		remove.performClick();
		// INVISIBLE hides the bar and the button while keeping their layout space.
		assertEquals(View.INVISIBLE, bar.getVisibility());
		assertEquals(View.INVISIBLE, remove.getVisibility());
		// The tatto view, not the tatto3 grid header, brings both back.
		edit.findViewById(R.id.tatto).performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(View.VISIBLE, remove.getVisibility());
	}
}
