/*
 * Follows a finished picture from the editor's save button to the file FinalActivity writes, and
 * checks that FinalActivity with no picture writes nothing. It also checks the back button, the
 * back key and the banner that depends on the network.
 */
package com.brirofen.tattonbody2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.brirofen.tattonbody2.lib.ResultActivity;
import com.brirofen.tattonbody2.lib.SampleActivity;
import com.brirofen.tattonbody2.utils.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
	private static File[] pictures() {
		// listFiles returns null rather than an array when the directory cannot be listed.
		return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
	}

	@Test
	public void saveOpensFinalWhichShowsAndStoresTheCapture() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		AppFlow.addItemSticker(edit);
		View layout = edit.findViewById(R.id.save_layout3);
		edit.findViewById(R.id.save3).performClick();
		// The capture must match save_layout3 in both width and height.
		assertEquals(layout.getWidth(), Helper.save.getWidth());
		assertEquals(layout.getHeight(), Helper.save.getHeight());

		Intent next = shadowOf(edit).getNextStartedActivity();
		assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
		FinalActivity saved = Robolectric.buildActivity(FinalActivity.class, next).setup().get();
		ImageView image = saved.findViewById(R.id.final_image);
		// assertSame shows the final screen displays the very bitmap it was handed, not a copy or
		// a new decode.
		assertSame(Helper.save, ((BitmapDrawable) image.getDrawable()).getBitmap());
		File[] files = pictures();
		// Exactly one file: a single FinalActivity creation writes a single PNG.
		assertEquals(1, files.length);
		BitmapFactory.Options size = new BitmapFactory.Options();
		// Reads only the PNG's dimensions, without decoding its pixels.
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(files[0].getPath(), size);
		assertEquals(layout.getWidth(), size.outWidth);
		assertEquals(layout.getHeight(), size.outHeight);
		assertEquals("Saved to " + files[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void finalWithoutPictureWritesNothing() {
		Helper.save = null;
		// Built without an intent, so only the null check in onCreate decides what happens.
		Robolectric.buildActivity(FinalActivity.class).setup();
		File[] files = pictures();
		// Either a null listing or an empty one means nothing was written.
		assertTrue(files == null || files.length == 0);
		assertEquals("There is no picture to save", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backImageAndBackKeyReturnToLauncher() throws Exception {
		EditActivity edit = AppFlow.openEditor(100, 100);
		edit.findViewById(R.id.back).performClick();
		Intent back = shadowOf(edit).getNextStartedActivity();
		assertEquals(SampleActivity.class.getName(), back.getComponent().getClassName());
		// CLEAR_TOP removes the activities above the launcher in the task instead of stacking the
		// launcher on top.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		edit.onBackPressed();
		// The back key also drops the photo held in ResultActivity.bmp, finishes the editor and
		// starts the launcher.
		assertNull(ResultActivity.bmp);
		assertTrue(edit.isFinishing());
		assertEquals(SampleActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bannerShowsOnlineOnly() throws Exception {
		assertEquals(View.VISIBLE, AppFlow.openEditor(100, 100).findViewById(R.id.ad_view).getVisibility());
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline, so the next editor hides the
		// banner.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(View.GONE, AppFlow.openEditor(100, 100).findViewById(R.id.ad_view).getVisibility());
	}
}
