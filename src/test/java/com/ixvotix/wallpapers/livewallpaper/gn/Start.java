package com.ixvotix.wallpapers.livewallpaper.gn;

import android.graphics.Bitmap;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.view.MotionEvent;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, with Robolectric as the host: the wallpaper on a 480x800 surface
 * with one touch, its frame written to target/wallpaper.png, then the settings screen and the
 * wallpaper list. The README's start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		AndroidHost.FrameHolder surface = new AndroidHost.FrameHolder();
		// With the default Touch mode, this touch puts one item mid-screen.
		AndroidHost.showWallpaper(surface).onTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 300, 0));
		// Relative to the working directory; FileOutputStream throws FileNotFoundException when
		// target/ is absent.
		try (FileOutputStream out = new FileOutputStream("target/wallpaper.png")) {
			surface.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wallpaper frame written to target/wallpaper.png");

		LiveWallpaperSettings settings = Robolectric.buildActivity(LiveWallpaperSettings.class)
				.setup().get();
		System.out.println("Settings:");
		printTitles(settings.getPreferenceScreen(), "  ");

		SearchResult list = Robolectric.buildActivity(SearchResult.class).setup().get();
		// Waits up to ten seconds; rows whose image host is unreachable keep the placeholder and
		// are not counted.
		System.out.println("Wallpaper list: " + AndroidHost.loadedRows(list.getListView()) + " of "
				+ list.getListAdapter().getCount() + " rows show a loaded thumbnail");
	}

	/**
	 * One title per line, each nested group two spaces deeper.
	 */
	private static void printTitles(PreferenceGroup group, String indent) {
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			Preference preference = group.getPreference(i);
			System.out.println(indent + preference.getTitle());
			if (preference instanceof PreferenceGroup) {
				printTitles((PreferenceGroup) preference, indent + "  ");
			}
		}
	}
}
