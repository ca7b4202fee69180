/*
 * Binds each frame resource id to a square thumbnail in a RecyclerView, creating the views in code
 * with no layout file. Tapping a thumbnail sets that same frame on the static
 * EditActivity.frame_image, so that view must already be set whenever the list can be tapped.
 */
package com.brirofen.tattonbody2.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirofen.tattonbody2.EditActivity;

/**
 * The horizontal frame list: one thumbnail a frame. A tap puts that frame over the photo.
 */
public class Recycler_Adapter extends RecyclerView.Adapter<Recycler_Adapter.Holder> {
	private final int[] frames;
	private final Context context;

	public Recycler_Adapter(int[] frames, Context context) {
		this.frames = frames;
		this.context = context;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		// 64 dp in pixels, e.g. 128 px at density 2; FIT_XY stretches the frame to fill the whole
		// square.
		int size = (int) (64 * context.getResources().getDisplayMetrics().density);
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return new Holder(imageView);
	}

	@Override
	public void onBindViewHolder(final Holder holder, int position) {
		holder.image.setImageResource(frames[position]);
		holder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read when the tap happens, not when the row is bound, so a
				// holder reused for another row still applies the frame it now shows.
				EditActivity.frame_image.setImageResource(frames[holder.getAdapterPosition()]);
			}
		});
	}

	@Override
	public int getItemCount() {
		return frames.length;
	}

	static class Holder extends RecyclerView.ViewHolder {
		final ImageView image;

		Holder(ImageView image) {
			super(image);
			this.image = image;
		}
	}
}
