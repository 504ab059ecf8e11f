package com.ixvotix.wallpapers.livewallpaper.gn;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.ImageView;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSurfaceView;

/** The part that Android plays on a device: a surface for the wallpaper and the list's layout. */
class AndroidHost {

	/** A 480x800 surface whose frames are drawn into a Bitmap. */
	static class FrameHolder extends ShadowSurfaceView.FakeSurfaceHolder {
		final Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);

		@Override
		public Canvas lockCanvas() {
			// Every lock draws into the same bitmap, so frame holds the latest frame for tests to
			// read.
			return new Canvas(frame);
		}
	}

	/** Starts SBLiveWallpaper, creates its engine and makes it visible on the surface. */
	static WallpaperService.Engine showWallpaper(FrameHolder surface) {
		WallpaperService.Engine engine = Robolectric.setupService(SBLiveWallpaper.class)
				.onCreateEngine();
		engine.onCreate(surface);
		engine.onSurfaceCreated(surface);
		engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 480, 800);
		// Only this call draws the first frame, since draw() needs the engine visible and a
		// holder.
		engine.onVisibilityChanged(true);
		return engine;
	}

	/** Waits up to ten seconds for the thumbnails; returns how many rows show a loaded one. */
	static int loadedRows(ListView list) throws InterruptedException {
		// Pixel 0,0 marks the placeholder; a thumbnail with that corner colour would count as not
		// loaded.
		int placeholder = BitmapFactory.decodeResource(list.getResources(), R.drawable.wallpaper_hdpi)
				.getPixel(0, 0);
		int loaded = 0;
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
				&& loaded < list.getCount(); Thread.sleep(20)) {
			// Runs the loaders' main-thread posts so their images land in the rows.
			shadowOf(Looper.getMainLooper()).idle();
			loaded = 0;
			for (int i = 0; i < list.getChildCount(); i++) {
				ImageView row = (ImageView) list.getChildAt(i);
				if (((BitmapDrawable) row.getDrawable()).getBitmap().getPixel(0, 0) != placeholder) {
					loaded++;
				}
			}
		}
		return loaded;
	}
}
