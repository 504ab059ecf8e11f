/*
 * Robolectric tests drive the settings activity through its preferences and check what it writes
 * into SBLiveWallpaper's static fields, which intents it starts and what it logs. Each test gets a
 * freshly set-up activity from the field initialisers. The static fields are shared by every test
 * in the JVM, however, so a test sets each value it reads, or compares it against a value read
 * before the action.
 */
package com.ixvotix.wallpapers.livewallpaper.gn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.provider.MediaStore;
import android.view.KeyEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class LiveWallpaperSettingsTest {
	/**
	 * JUnit makes a new instance per test method, so every test starts with its own activity that
	 * has passed through the create, start and resume steps.
	 */
	private final LiveWallpaperSettings settings = Robolectric
			.buildActivity(LiveWallpaperSettings.class).setup().get();
	/**
	 * Records the activities started and lets a test hand results back to the activity.
	 */
	private final ShadowActivity shadow = shadowOf(settings);

	private Preference find(String key) {
		return settings.findPreference(key);
	}

	private void click(String key) {
		// Clicking with the screen as parent runs the preference's click listener or starts its
		// intent, as a tap would.
		find(key).performClick(settings.getPreferenceScreen());
	}

	@Test
	public void openingShowsWhatTheDemoBuildKeepsThenPromoLinks() {
		assertNotNull(find("demo_tag"));
		// These keys must be absent from the demo build, while demo_tag is present.
		assertNull(find("speed_settings"));
		assertNull(find("numOfItemsMultiplier"));
		PreferenceGroup promo = (PreferenceGroup) find("pcPromo");
		assertEquals("More wallpapers", promo.getPreference(0).getTitle());
		assertEquals("rateMe", promo.getPreference(1).getKey());
		assertEquals("shareMe", promo.getPreference(2).getKey());
		PreferenceScreen screen = settings.getPreferenceScreen();
		PreferenceGroup last = (PreferenceGroup) screen.getPreference(screen.getPreferenceCount() - 1);
		// The screen's last group must open with the first promo link.
		assertEquals(find("promoLink0"), last.getPreference(0));
	}

	@Test
	public void choicesReachTheWallpaperAndEmptyTextIsIgnored() {
		((ListPreference) find("orchid_bg")).setValue("Orchid5");
		((EditTextPreference) find("userMsg")).setText("Hello");
		((EditTextPreference) find("font_settings")).setText("31");
		((ListPreference) find("fontstyle_settings")).setValue("font1");
		((ListPreference) find("textposition_settings")).setValue("Top");
		((ListPreference) find("font_bgcolor")).setValue("#C62828");
		((CheckBoxPreference) find("hide_date")).setChecked(true);
		((ListPreference) find("lwppro_item")).setValue("Set27");
		((ListPreference) find("spawn_settings")).setValue("Auto");
		((EditTextPreference) find("userMsg")).setText("");
		((EditTextPreference) find("font_settings")).setText("");

		// The two empty texts set last must leave "Hello" and 31 in place; Orchid5 must pick
		// wallpaper5_hdpi for both densities, and Set27 must give an itemCount of 27.
		assertEquals(R.drawable.wallpaper5_hdpi, SBLiveWallpaper.WALLPAPER_HDPI);
		assertEquals(R.drawable.wallpaper5_hdpi, SBLiveWallpaper.WALLPAPER_MDPI);
		assertEquals("Hello", SBLiveWallpaper.msgOnScreen);
		assertEquals(31, SBLiveWallpaper.vfontSize);
		assertEquals("font1", SBLiveWallpaper.fontStyle);
		assertEquals("Top", SBLiveWallpaper.textPosition);
		// The colour arrives as the int that Color.parseColor gives for the chosen "#RRGGBB"
		// entry.
		assertEquals(Color.parseColor("#C62828"), SBLiveWallpaper.bgColor);
		assertTrue(SBLiveWallpaper.hide_date);
		assertEquals(27, SBLiveWallpaper.itemCount);
		assertEquals("Auto", SBLiveWallpaper.SpawnModeVal);
	}

	@Test
	public void galleryPickSetsTheImageAndResetRestoresTheDefault() {
		click("gallery_settings");
		// The gallery click must start an ACTION_PICK for a result; the same intent is then fed
		// back with each picked Uri.
		Intent pick = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());

		// A pick that no provider answers, or whose image is gone, keeps the current background.
		int background = SBLiveWallpaper.WALLPAPER_HDPI;
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://none/1")));
		shadow.receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "99")));
		assertEquals(background, SBLiveWallpaper.WALLPAPER_HDPI);

		ContentValues image = new ContentValues();
		image.put(MediaStore.Images.Media.DISPLAY_NAME, "seven.jpg");
		image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		// Inserting into Robolectric's media store gives a real row, whose file path the test
		// expects to contain "/Pictures/seven".
		Uri picked = settings.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		assertTrue(SBLiveWallpaper.CustomImagePath, SBLiveWallpaper.CustomImagePath.contains("/Pictures/seven"));
		// -1 is the value that makes drawBackground read CustomImagePath.
		assertEquals(-1, SBLiveWallpaper.WALLPAPER_HDPI);

		click("reset_settings");
		// Reset must bring back the default built-in drawable.
		assertEquals(R.drawable.wallpaper_hdpi, SBLiveWallpaper.WALLPAPER_HDPI);
	}

	@Test
	public void promoPreferencesOpenLinksShareAndTheList() {
		// The expected store page is built from the package name, so it holds for any application
		// id.
		String store = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
		click("rateMe");
		Intent view = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(store, view.getDataString());
		click("promoLink0");
		assertEquals(settings.getResources().getStringArray(R.array.promoUrls)[0],
				shadow.getNextStartedActivity().getDataString());

		click("shareMe");
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The share intent is wrapped in a chooser, and its text must end with the store page.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

		click("moreWallpapers");
		// This promo entry opens the list activity rather than a web link.
		assertEquals(SearchResult.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());

		// From here on, an intent that no activity resolves makes startActivity throw; the test
		// expects a toast that begins with the URL and the error text.
		shadowOf(settings.getApplication()).checkActivities(true);
		click("rateMe");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(store + "\n\nThe URL format is not valid"));
	}

	@Test
	public void backRequestsTheSectionAdAndFinishes() {
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(settings.isFinishing());
		List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("AdController");
		// Pressing back must produce three AdController log lines, the third naming the
		// leadsection string.
		assertEquals(3, ads.size());
		assertTrue(ads.get(2).msg.endsWith(settings.getString(R.string.leadsection)));
	}

	@Test
	public void applicationNameIsTheAppNameString() {
		// getApplicationName must return the appName string resource.
		assertEquals(settings.getString(R.string.appName),
				LiveWallpaperSettings.getApplicationName(settings));
	}
}
