/*
 * Checks the launcher. A chosen photo opens the editor showing it at its own size, and a cancelled
 * picker or a non-image file keeps the launcher on screen with the matching toast.
 */
package com.brirofen.tattonbody2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.brirofen.tattonbody2.lib.SampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void chosenPhotoOpensEditorShowingIt() throws Exception {
		// Width and height differ, so a swapped or scaled picture would fail the checks.
		EditActivity edit = AppFlow.openEditor(120, 80);
		Bitmap shown = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.image3)).getDrawable()).getBitmap();
		assertEquals(120, shown.getWidth());
		assertEquals(80, shown.getHeight());
	}

	@Test
	public void cancelledPickerOrNonImageStaysOnLauncher() throws Exception {
		SampleActivity sample = Robolectric.buildActivity(SampleActivity.class).setup().get();
		// A cancelled picker with no data starts nothing, so pick returns null.
		assertNull(AppFlow.pick(sample, Activity.RESULT_CANCELED, null));
		assertEquals("No photo chosen", ShadowToast.getTextOfLatestToast());

		// A real device decodes no image from a text file; Robolectric does so only when told to.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		File text = File.createTempFile("notes", ".txt");
		try (FileWriter w = new FileWriter(text)) {
			w.write("not a photo");
		}
		// The same launcher takes a second answer; decoding the text file gives no bitmap, so
		// again nothing starts.
		assertNull(AppFlow.pick(sample, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text))));
		assertEquals("That file is not a photo", ShadowToast.getTextOfLatestToast());
	}
}
