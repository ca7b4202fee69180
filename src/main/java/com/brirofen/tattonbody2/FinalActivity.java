/*
 * On create, shows Helper.save and writes it once as a PNG under the app's external pictures
 * directory, then reports the file path or the failure in a toast.
 */
package com.brirofen.tattonbody2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.brirofen.tattonbody2.utils.Helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture EditActivity saved in Helper.save and stores it as a PNG file in the app's
 * pictures folder.
 */
public class FinalActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_final);
		// With nothing to show, it returns before creating any file, leaving the layout empty.
		if (Helper.save == null) {
			Toast.makeText(this, "There is no picture to save", Toast.LENGTH_LONG).show();
			return;
		}
		((ImageView) findViewById(R.id.final_image)).setImageBitmap(Helper.save);
		// The millisecond timestamp gives each save its own file name instead of overwriting the
		// last one.
		File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
				"tattoo_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 is ignored; try-with-resources closes the
			// stream even when writing fails.
			Helper.save.compress(Bitmap.CompressFormat.PNG, 100, out);
			Toast.makeText(this, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "The picture could not be saved", Toast.LENGTH_LONG).show();
		}
	}
}
