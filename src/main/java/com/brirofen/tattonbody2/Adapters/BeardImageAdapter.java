/*
 * Fills a GridView with one square ImageView per resource id, showing the picture at that index of
 * the array given to the constructor. The count, the item and the id all come straight from that
 * array and the position, so the grid's order and size follow the array exactly.
 */
package com.brirofen.tattonbody2.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Grid adapter showing one picture a cell, in the order of the array it is given. The other item
 * grids use it through their own subclasses.
 */
public class BeardImageAdapter extends BaseAdapter {
	private final Context mContext;
	private final int[] images;

	public BeardImageAdapter(Context c, int[] images) {
		mContext = c;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A recycled cell already has its size and scale type, so only a new view is set up; every
		// cell, new or reused, then gets the picture for its own position.
		if (convertView == null) {
			// 72 dp in pixels: at density 1.5 a cell is 108 px square.
			int size = (int) (72 * mContext.getResources().getDisplayMetrics().density);
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(images[position]);
		return imageView;
	}
}
