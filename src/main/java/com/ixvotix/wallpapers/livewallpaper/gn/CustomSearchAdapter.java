package com.ixvotix.wallpapers.livewallpaper.gn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Shows each search result's thumbnail. The image is loaded off the main thread; until it arrives,
 * or when it fails, the row keeps its placeholder.
 */
public class CustomSearchAdapter extends ArrayAdapter<SearchItem> {
	private final int rowLayout;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public CustomSearchAdapter(Context context, int rowLayout, ArrayList<SearchItem> items) {
		super(context, rowLayout, items);
		this.rowLayout = rowLayout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
		}
		final ImageView thumbnail = row.findViewById(R.id.thumbnail);
		final String url = getItem(position).getPrimaryImageUrl();
		// The tag says which item's image a row shows or loads: a row handed back for the same item
		// keeps it, and a recycled row drops a load still under way for another item.
		if (url.equals(thumbnail.getTag())) {
			return row;
		}
		thumbnail.setTag(url);
		// The placeholder goes in before the load starts, so a recycled row never shows the
		// previous item's picture meanwhile.
		thumbnail.setImageResource(R.drawable.wallpaper_hdpi);
		// One thread per newly bound row; nothing stops it, so a stale load still finishes and the
		// tag check drops its result.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// Views may be changed only on the main thread, so the bitmap is handed over
					// through mainHandler.
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							// decodeStream gives null for undecodable data; the placeholder then
							// stays.
							if (bitmap != null && url.equals(thumbnail.getTag())) {
								thumbnail.setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					Log.w("CustomSearchAdapter", "no thumbnail from " + url, e);
				}
			}
		}).start();
		return row;
	}
}
