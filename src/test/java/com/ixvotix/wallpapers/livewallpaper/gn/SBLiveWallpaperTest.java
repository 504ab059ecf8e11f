/*
 * Renders engine frames into AndroidHost.FrameHolder's 480x800 bitmap with native graphics and
 * checks pixels for the background, the touch and auto items, and the message band. Because draw
 * runs only on surface, visibility and touch events, each test forces a new frame with
 * onVisibilityChanged(true). chooseDefaults puts the static fields that steer these checks back
 * before every test, since the fields persist between tests.
 */
package com.ixvotix.wallpapers.livewallpaper.gn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SBLiveWallpaperTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final AndroidHost.FrameHolder surface = new AndroidHost.FrameHolder();

	@Before
	public void chooseDefaults() {
		// Both densities get the same drawable, so the density Robolectric reports does not affect
		// the result.
		SBLiveWallpaper.WALLPAPER_HDPI = SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper5_hdpi;
		SBLiveWallpaper.SpawnModeVal = "Touch";
		SBLiveWallpaper.itemCount = 1;
		SBLiveWallpaper.textPosition = "Bottom";
		SBLiveWallpaper.hide_date = false;
	}

	/**
	 * Reads the last frame drawn.
	 */
	private int pixel(int x, int y) {
		return surface.frame.getPixel(x, y);
	}

	/** Counts the pixels of a colour in the columns from x0 up to x1. */
	private int count(int colour, int x0, int x1) {
		int count = 0;
		for (int y = 0; y < 800; y++) {
			for (int x = x0; x < x1; x++) {
				count += pixel(x, y) == colour ? 1 : 0;
			}
		}
		return count;
	}

	private void writePicture(File file, int colour) throws Exception {
		// A single-coloured 4x4 picture; drawBackground stretches it over the whole surface, so
		// any pixel outside the band shows the colour.
		Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		picture.eraseColor(colour);
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void frameShowsTheChosenOrGalleryBackground() throws Exception {
		WallpaperService.Engine engine = AndroidHost.showWallpaper(surface);
		// Point (240, 300) lies outside the bottom message band and away from items, so it shows
		// only the background.
		assertEquals(BitmapFactory.decodeResource(context.getResources(), R.drawable.wallpaper5_hdpi)
				.getPixel(0, 0), pixel(240, 300));

		File picture = new File(context.getFilesDir(), "picked.png");
		writePicture(picture, Color.MAGENTA);
		SBLiveWallpaper.CustomImagePath = picture.getPath();
		SBLiveWallpaper.WALLPAPER_HDPI = SBLiveWallpaper.WALLPAPER_MDPI = -1;
		// With -1 the source key changes from the drawable to the path, so the file is decoded
		// without the flag.
		engine.onVisibilityChanged(true);
		assertEquals(Color.MAGENTA, pixel(240, 300));

		// The same path again is decoded anew only when backgroundchanged says so.
		writePicture(picture, Color.CYAN);
		// The path is unchanged, so without this flag the cached magenta bitmap would still be
		// drawn.
		SBLiveWallpaper.backgroundchanged = true;
		engine.onVisibilityChanged(true);
		assertEquals(Color.CYAN, pixel(240, 300));
		assertFalse(SBLiveWallpaper.backgroundchanged);
	}

	@Test
	public void itemsFollowTouchesAutoModeAndHideItems() {
		WallpaperService.Engine engine = AndroidHost.showWallpaper(surface);
		// The count before any touch, taken with the message text already drawn, is the baseline
		// for the later checks.
		int withoutItems = count(Color.WHITE, 0, 480);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		assertEquals(Color.WHITE, pixel(100, 200));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
		assertEquals(Color.WHITE, pixel(300, 200));
		// itemCount is 1 here, so the second touch drops the first circle.
		assertNotEquals("only the newest itemCount stay", Color.WHITE, pixel(100, 200));

		SBLiveWallpaper.SpawnModeVal = "Auto";
		SBLiveWallpaper.itemCount = 5;
		// A new mode and count change the layout key, so five circles are laid at random on this
		// frame.
		engine.onVisibilityChanged(true);
		assertTrue(count(Color.WHITE, 0, 480) > withoutItems);

		context.getSharedPreferences("note 5 Wallpapers", Context.MODE_PRIVATE).edit()
				.putBoolean("hide_items", true).commit();
		engine.onVisibilityChanged(true);
		// With hide_items set, drawItems returns before drawing, so the count falls back to the
		// baseline.
		assertEquals(withoutItems, count(Color.WHITE, 0, 480));
	}

	@Test
	public void messageBandStandsWhereTextPositionSays() {
		SBLiveWallpaper.bgColor = Color.RED;
		SBLiveWallpaper.textPosition = "Top";
		WallpaperService.Engine engine = AndroidHost.showWallpaper(surface);
		// Column 1 is left of the centred text, so it shows only the band or the background there.
		assertEquals(Color.RED, pixel(1, 1));
		assertNotEquals(Color.RED, pixel(1, 400));
		// Red pixels in column 1 measure the band's height.
		int withDate = count(Color.RED, 1, 2);

		SBLiveWallpaper.textPosition = "Center";
		SBLiveWallpaper.hide_date = true;
		engine.onVisibilityChanged(true);
		assertEquals(Color.RED, pixel(1, 400));
		assertNotEquals(Color.RED, pixel(1, 1));
		// Hiding the date shrinks the band from two and a half lines to one and a half.
		assertTrue("the date takes a line of its own", count(Color.RED, 1, 2) < withDate);
	}
}
