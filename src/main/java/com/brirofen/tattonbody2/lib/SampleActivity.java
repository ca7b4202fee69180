/*
 * Opens the system content picker for any image type, and on its answer decodes the chosen content
 * into a full-size bitmap, stores it in ResultActivity.bmp and starts EditActivity. Every failure
 * path shows a toast and stays on this screen.
 */
package com.brirofen.tattonbody2.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.brirofen.tattonbody2.EditActivity;
import com.brirofen.tattonbody2.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher. The user picks a photo with the system picker; it is decoded into
 * ResultActivity.bmp and EditActivity opens on it.
 */
public class SampleActivity extends Activity {
	/**
	 * Request code that ties the picker's answer in onActivityResult to the request made by the
	 * button.
	 */
	private static final int SELECT_FILE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sample);
		findViewById(R.id.choose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(intent, SELECT_FILE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results for other request codes pass through untouched.
		if (requestCode != SELECT_FILE) {
			return;
		}
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			Toast.makeText(this, "No photo chosen", Toast.LENGTH_SHORT).show();
			return;
		}
		// decodeStream returns null for content that is not an image, and a failed open leaves bmp
		// null as well, so both end in the same toast.
		Bitmap bmp = null;
		try (InputStream in = getContentResolver().openInputStream(data.getData())) {
			bmp = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (bmp == null) {
			Toast.makeText(this, "That file is not a photo", Toast.LENGTH_SHORT).show();
			return;
		}
		// Stored before the start, so the bitmap is already in place when EditActivity is created.
		ResultActivity.bmp = bmp;
		startActivity(new Intent(this, EditActivity.class));
	}
}
