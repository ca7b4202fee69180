/*
 * Follows whatever launcher the manifest declares and prints each screen, the picker's request and
 * the size of the picture shown, instead of asserting anything. Each started intent is built into
 * a fully set-up activity by class name before the next step, so no screen type is fixed in the
 * test.
 */
package com.brirofen.tattonbody2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Starts the app under Robolectric: the manifest's launcher, its picker answered with the photo
 * file named by -Dphoto, then the screen that opens. Run only when named:
 * mvn -B test -Dtest=StartApp -Dphoto=path/to/photo.jpg
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity screen = show(launch);
		screen.findViewById(R.id.choose).performClick();
		Intent picker = shadowOf(screen).getNextStartedActivity();
		System.out.println("Picker asked for: " + picker.getAction() + " " + picker.getType());
		File photo = new File(System.getProperty("photo", ""));
		shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Intent next = shadowOf(screen).getNextStartedActivity();
		// No started intent means the launcher kept its screen, as it does after a toast for a
		// cancelled or non-image answer; the run then ends after saying so.
		if (next == null) {
			System.out.println("Still showing " + screen.getClass().getSimpleName() + " for " + photo);
			return;
		}
		screen = show(next);
		// image3 must hold a BitmapDrawable here, or the cast throws.
		ImageView image = screen.findViewById(R.id.image3);
		BitmapDrawable shown = (BitmapDrawable) image.getDrawable();
		System.out.println(screen.getClass().getSimpleName() + " shows a picture of "
				+ shown.getBitmap().getWidth() + " x " + shown.getBitmap().getHeight());
	}

	private static Activity show(Intent intent) throws ClassNotFoundException {
		// asSubclass throws at once if the intent names a class that is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("Showing " + type.getName());
		return activity;
	}
}
