/*
 * Builds the wallpaper's settings screen and copies each stored choice into static fields of
 * SBLiveWallpaper. onCreate binds the preferences to a named store, removes entries that resource
 * flags rule out, adds rate, share and promo links, and wires up the gallery and reset items.
 * onSharedPreferenceChanged then copies each changed key into SBLiveWallpaper, and
 * onActivityResult stores a picked gallery image path there as well. The listener is registered in
 * onCreate and unregistered in onDestroy. Ad controllers are loaded on create and again on the
 * first back press.
 */
package com.ixvotix.wallpapers.livewallpaper.gn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.Toast;

import com.paojegorlczxqdpkwkh.AdController;

public class LiveWallpaperSettings extends PreferenceActivity implements
		OnSharedPreferenceChangeListener {
	/**
	 * Request code sent with the image pick intent from the gallery item's click handler.
	 */
	private static final int RESULT_LOAD_IMAGE = 1;
	public static int bgColor = Color.BLACK;
	AdController leadBoltAdController;
	AdController leadBoltAdController2;

	@SuppressWarnings("unused")
	private Preference mCounter_settings = null;
	int adCount = 0;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The store name must be set before addPreferencesFromResource so that the inflated
		// preferences read and write this named file rather than the default one. The change
		// listener below is registered on the same store.
		this.getPreferenceManager().setSharedPreferencesName(
				"note 5 Wallpapers");

		Resources res = getResources();

		addPreferencesFromResource(R.xml.lwp_settings);

		this.getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
		leadBoltAdController = new AdController(this, getResources().getString(
				R.string.leadboltbanner));
		leadBoltAdController.loadAd();
		leadBoltAdController = new AdController(this, getResources().getString(
				R.string.leadsection));
		leadBoltAdController.loadAd();

		boolean isDemo = res.getBoolean(R.bool.isDemo);
		boolean mDisableInteraction = res.getBoolean(R.bool.disableInteraction);
		int mItemCount = res.getInteger(R.integer.itemCount);

		// valueOf throws IllegalArgumentException if the spawnMode string resource is not an exact
		// SpawnMode constant name such as Touch, so the screen cannot be built with any other
		// value.
		SBLiveWallpaper.SpawnMode spawnMode = SBLiveWallpaper.SpawnMode
				.valueOf(res.getString(R.string.spawnMode));

		PreferenceCategory main_preference_category = (PreferenceCategory) findPreference("main_preference_category");

		// In Touch mode the numOfItemsMultiplier item is taken off the screen.
		if (spawnMode == SBLiveWallpaper.SpawnMode.Touch) {
			main_preference_category
					.removePreference(getPreferenceScreen().findPreference(
							"numOfItemsMultiplier"));
		}

		// Any one of the three flags is enough to drop the disable_interaction switch. For
		// example, a full build with interaction enabled but itemCount 0 still loses it.
		if (mDisableInteraction || isDemo || mItemCount == 0) {
			Preference disable_interaction = getPreferenceScreen()
					.findPreference("disable_interaction");
			main_preference_category.removePreference(disable_interaction);
		}

		// This checks for null first because Touch mode above may already have removed the
		// multiplier preference.
		if (mItemCount == 0) {
			// Remove options for items
			if (getPreferenceScreen().findPreference("numOfItemsMultiplier") != null) {
				main_preference_category
						.removePreference(getPreferenceScreen().findPreference(
								"numOfItemsMultiplier"));
			}
			// hide_items is removed without a null check, so it must exist in lwp_settings
			// whenever itemCount is 0.
			main_preference_category.removePreference(getPreferenceScreen()
					.findPreference("hide_items"));
		}

		// Demo builds lose the speed, direction and counter items. Full builds lose only demo_tag,
		// so exactly one of the two groups stays on screen.
		if (isDemo) {
			main_preference_category
					.removePreference(getPreferenceScreen().findPreference(
							"speed_settings"));
			main_preference_category
					.removePreference(getPreferenceScreen().findPreference(
							"direction_settings"));
			main_preference_category
					.removePreference(getPreferenceScreen().findPreference(
							"counter_settings"));

		} else {
			main_preference_category
					.removePreference(getPreferenceScreen().findPreference(
							"demo_tag"));
		}


		if (mDisableInteraction) {
			// The demo branch may already have removed counter_settings, so it is checked for null
			// before being removed for builds that disable interaction.
			if (getPreferenceScreen().findPreference("counter_settings") != null) {
				main_preference_category.removePreference(getPreferenceScreen()
						.findPreference("counter_settings"));
			}
		}

		PreferenceCategory pcPromo = (PreferenceCategory) this
				.findPreference("pcPromo");

		// The rate and share items are added in code to the pcPromo category declared in the XML,
		// so pcPromo must exist there or addPreference is called on null.
		Preference rateMePreference = new Preference(this);
		rateMePreference.setKey("rateMe");
		rateMePreference.setTitle("Rate Me (Google Play)");
		// The store link is built at runtime from this app's package name, so it always matches
		// the installed package.
		String gplayUrl = "https://play.google.com/store/apps/details?id="
				+ this.getPackageName();
		rateMePreference
				.setOnPreferenceClickListener(new UrlOnPreferenceClickListener(
						gplayUrl));
		pcPromo.addPreference(rateMePreference);

		Preference shareMePreference = new Preference(this);
		shareMePreference.setKey("shareMe");
		shareMePreference.setTitle("Share Me (send to a friend)");
		shareMePreference
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					@Override
					public boolean onPreferenceClick(Preference preference) {
						share();
						return true;
					}
				});
		pcPromo.addPreference(shareMePreference);

		// Labels and URLs are paired by index, so promoUrls needs at least as many entries as
		// promoLabels. An empty promoLabels adds no category at all.
		String[] labels = getResources().getStringArray(R.array.promoLabels);
		String[] urls = getResources().getStringArray(R.array.promoUrls);

		if (labels.length > 0) {
			PreferenceCategory pcCustomPromo = new PreferenceCategory(this);
			pcCustomPromo.setTitle("More From the Developer");
			getPreferenceScreen().addPreference(pcCustomPromo);

			for (int i = 0; i < labels.length; i++) {
				Preference prefLink = new Preference(this);
				// Keys promoLink0, promoLink1 and so on keep the added links distinct. For
				// example, the third label gets the key promoLink2 and opens urls[2].
				prefLink.setKey("promoLink" + i);
				prefLink.setTitle(labels[i]);
				prefLink.setOnPreferenceClickListener(new UrlOnPreferenceClickListener(
						urls[i]));

				pcCustomPromo.addPreference(prefLink);
			}
		}

		// The gallery and reset handlers are attached whether or not promo labels exist.
		Preference gallery = findPreference("gallery_settings");
		gallery.setOnPreferenceClickListener(new OnPreferenceClickListener()
		{
			@Override
			public boolean onPreferenceClick(Preference preference) {
				try
	    		{
	    			// ACTION_PICK on the external images URI opens an image picker, and the chosen
	    			// image comes back to onActivityResult.
	    			Intent i = new Intent(
	                        Intent.ACTION_PICK,
	                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

	                startActivityForResult(i, RESULT_LOAD_IMAGE);
	                // The flag is set when the picker is launched, not when a result arrives, so
	                // it is set whether or not an image is later chosen.
	                SBLiveWallpaper.backgroundchanged = true;
	    		}
	    		catch(Exception e)
	    		{
	    			
	    		}
				return true;
			}
		});
		
		Preference reset = findPreference("reset_settings");
		reset.setOnPreferenceClickListener(new OnPreferenceClickListener()
		{
			@Override
			public boolean onPreferenceClick(Preference preference) {
				try
	    		{
	    			// Reset points both drawable fields back at wallpaper_hdpi, the same drawable
	    			// the Orchid1 choice uses. This replaces the -1 values a gallery pick leaves,
	    			// while CustomImagePath stays as it is.
	    			SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper_hdpi;
					SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper_hdpi;
	    		}
	    		catch(Exception e)
	    		{
	    			
	    		}
				return true;
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press (repeat count 0) loads the extra ad and
		// finishes. Held-key repeats skip that, and the superclass call runs afterwards in both
		// cases.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getRepeatCount() == 0) {
				try {
					leadBoltAdController2 = new AdController(this,
							getResources().getString(R.string.leadsection));
					leadBoltAdController2.loadAd();

				} catch (Exception e) {
				}
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Opens the fixed URL given at construction. It serves the rate item and each promo link.
	 */
	class UrlOnPreferenceClickListener implements OnPreferenceClickListener {
		String url = "";

		public UrlOnPreferenceClickListener(String url) {
			this.url = url;
		}

		@Override
		public boolean onPreferenceClick(Preference preference) {
			openUrl(url);
			// Returns false, so the click is reported to the preference framework as not handled,
			// even though openUrl has already run.
			return false;
		}
	}

	/**
	 * startActivity throws when no activity can handle the URI, for example a string with no
	 * scheme. The catch then shows the URL in a long toast instead of letting the exception
	 * escape.
	 */
	void openUrl(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));

		try {
			startActivity(i);
		} catch (Exception e) {
			Toast.makeText(
					this,
					url
							+ "\n\nThe URL format is not valid. Make sure it is prefixed with: http://",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any successful result from an activity started here is
        // treated as an image pick.
        if (resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // MediaStore.Images.Media.DATA asks the content provider for the image's file path
            // column.
            String[] filePathColumn = { MediaStore.Images.Media.DATA };

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            // The first row holds the path. A null or empty cursor leaves the background as it is.
            if (cursor == null) {
                return;
            }
            try {
                if (!cursor.moveToFirst()) {
                    return;
                }

                // getColumnIndex returns -1 when the provider does not supply that column.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                // Both drawable ids are set to -1 while CustomImagePath holds the picked path. A
                // later Orchid choice or the reset item writes real drawable ids over them.
                SBLiveWallpaper.CustomImagePath = picturePath;
                SBLiveWallpaper.WALLPAPER_HDPI = -1;
                SBLiveWallpaper.WALLPAPER_MDPI = -1;
            } finally {
                cursor.close();
            }

        }

    }
	
	/**
	 * Sends plain text through the system chooser so the user picks the target app. The app name
	 * is the subject, and a store link for this package ends the body.
	 */
	public void share() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(
				R.string.appName));

		String packageName = getPackageName();

		String shareMessage = "Hey, check out this live wallpaper!\n\n";

		shareMessage += "https://play.google.com/store/apps/details?id="
				+ packageName;

		shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

		startActivity(Intent.createChooser(shareIntent,
				"How do you want to share?"));
	}

	/**
	 * Reads the label's resource id from ApplicationInfo. This relies on the app label being a
	 * string resource: a literal label leaves labelRes at 0, and getString(0) throws.
	 */
	public static String getApplicationName(Context context) {
		int stringId = context.getApplicationInfo().labelRes;
		return context.getString(stringId);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// Removes the listener added in onCreate from the same named store, so change callbacks
		// stop reaching this activity once it is destroyed.
		this.getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);

		super.onDestroy();

	}

	/**
	 * Each block runs when its own key changed or when key is null, which the platform passes when
	 * the whole store is cleared. A null key therefore re-reads every setting, using each default
	 * where nothing is stored.
	 */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		Resources res = getResources();

		if (key == null || key.contentEquals("hide_date")) {
			SBLiveWallpaper.hide_date = sharedPreferences.getBoolean(
					"hide_date", false);
		}

		if (key == null || key.contentEquals("lwppro_item")) {
			// "SetN" maps to itemCount N for N from 1 to 27, so "Set12" gives 12, and a missing
			// key falls back to "Set1", which gives 1. Any other string leaves itemCount
			// unchanged.
			String set = sharedPreferences.getString("lwppro_item", "Set1");
			if (set.equals("Set1"))
				SBLiveWallpaper.itemCount = 1;
			else if (set.equals("Set2"))
				SBLiveWallpaper.itemCount = 2;
			else if (set.equals("Set3"))
				SBLiveWallpaper.itemCount = 3;
			else if (set.equals("Set4"))
				SBLiveWallpaper.itemCount = 4;
			else if (set.equals("Set5"))
				SBLiveWallpaper.itemCount = 5;
			else if (set.equals("Set6"))
				SBLiveWallpaper.itemCount = 6;
			else if (set.equals("Set7"))
				SBLiveWallpaper.itemCount = 7;
			else if (set.equals("Set8"))
				SBLiveWallpaper.itemCount = 8;
			else if (set.equals("Set9"))
				SBLiveWallpaper.itemCount = 9;
			else if (set.equals("Set10"))
				SBLiveWallpaper.itemCount = 10;
			else if (set.equals("Set11"))
				SBLiveWallpaper.itemCount = 11;
			else if (set.equals("Set12"))
				SBLiveWallpaper.itemCount = 12;
			else if (set.equals("Set13"))
				SBLiveWallpaper.itemCount = 13;
			else if (set.equals("Set14"))
				SBLiveWallpaper.itemCount = 14;
			else if (set.equals("Set15"))
				SBLiveWallpaper.itemCount = 15;
			else if (set.equals("Set16"))
				SBLiveWallpaper.itemCount = 16;
			else if (set.equals("Set17"))
				SBLiveWallpaper.itemCount = 17;
			else if (set.equals("Set18"))
				SBLiveWallpaper.itemCount = 18;
			else if (set.equals("Set19"))
				SBLiveWallpaper.itemCount = 19;
			else if (set.equals("Set20"))
				SBLiveWallpaper.itemCount = 20;
			else if (set.equals("Set21"))
				SBLiveWallpaper.itemCount = 21;
			else if (set.equals("Set22"))
				SBLiveWallpaper.itemCount = 22;
			else if (set.equals("Set23"))
				SBLiveWallpaper.itemCount = 23;
			else if (set.equals("Set24"))
				SBLiveWallpaper.itemCount = 24;
			else if (set.equals("Set25"))
				SBLiveWallpaper.itemCount = 25;
			else if (set.equals("Set26"))
				SBLiveWallpaper.itemCount = 26;
			else if (set.equals("Set27"))
				SBLiveWallpaper.itemCount = 27;
		}

		if (key == null || key.contentEquals("spawn_settings")) {
			String spawn = sharedPreferences.getString("spawn_settings",
					"Touch");
			// The result is not kept. valueOf throws IllegalArgumentException for a string that is
			// not a SpawnMode constant, so SpawnModeVal only ever receives a valid constant name.
			SBLiveWallpaper.SpawnMode.valueOf(spawn);
			SBLiveWallpaper.SpawnModeVal = spawn;
		}

		if (key == null || key.contentEquals("userMsg")) {
			// The current message is the default, so a missing key keeps it. The check below also
			// keeps it when the stored text is empty.
			String onScreenMessage = sharedPreferences.getString("userMsg",
					SBLiveWallpaper.msgOnScreen);

			if (!onScreenMessage.equals("")) {
				SBLiveWallpaper.msgOnScreen = onScreenMessage;
			}
		}

		if (key == null || key.contentEquals("font_settings")) {
			String font_settings = sharedPreferences.getString(
					"font_settings", "20");

			if (!font_settings.equals("")) {
				// The stored string is parsed as a number, so "20" gives a font size of 20. A
				// non-numeric value throws NumberFormatException.
				SBLiveWallpaper.vfontSize = Integer.valueOf(font_settings);
			}
		}
		
		if (key == null || key.contentEquals("fontstyle_settings")) {
			String fontstyle_settings = sharedPreferences.getString(
					"fontstyle_settings", "font3");

			if (!fontstyle_settings.equals("")) {
				SBLiveWallpaper.fontStyle = fontstyle_settings;
			}
		}
		
		if (key == null || key.contentEquals("textposition_settings")) {
			String textposition_settings = sharedPreferences.getString(
					"textposition_settings", "Bottom");

			if (!textposition_settings.equals("")) {
				SBLiveWallpaper.textPosition = textposition_settings;
			}
		}		

		if (key == null || key.contentEquals("font_bgcolor")) {
			// The color is stored as an int, and Color.BLACK is used when the key is absent.
			int bgcolor = sharedPreferences.getInt("font_bgcolor",
					Color.BLACK);

			SBLiveWallpaper.bgColor = bgcolor;
		}
		
		if (key == null || key.contentEquals("orchid_bg")) {
			// The choices are compared with equalsIgnoreCase, so "orchid3" matches like "Orchid3",
			// and at most one test can match. Both fields get the same _hdpi drawable. The choice
			// number does not always match the drawable number: Orchid2 uses wallpaper3_hdpi and
			// Orchid3 uses wallpaper2_hdpi. A value outside Orchid1 to Orchid25 leaves both fields
			// unchanged.
			String bg = sharedPreferences.getString("orchid_bg",
					"Orchid1");
			if(bg.equalsIgnoreCase("Orchid2"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper3_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper3_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid3"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper2_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper2_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid1"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid4"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper4_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper4_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid5"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper5_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper5_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid6"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper6_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper6_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid7"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper7_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper7_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid8"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper8_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper8_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid9"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper9_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper9_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid10"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper10_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper10_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid11"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper11_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper11_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid12"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper12_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper12_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid13"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper13_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper13_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid14"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper14_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper14_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid15"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper15_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper15_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid16"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper16_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper16_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid17"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper17_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper17_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid18"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper18_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper18_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid19"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper19_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper19_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid20"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper20_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper20_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid21"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper21_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper21_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid22"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper22_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper22_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid23"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper23_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper23_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid24"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper24_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper24_hdpi;
			}
			if(bg.equalsIgnoreCase("Orchid25"))
			{
				SBLiveWallpaper.WALLPAPER_HDPI = R.drawable.wallpaper25_hdpi;
			SBLiveWallpaper.WALLPAPER_MDPI = R.drawable.wallpaper25_hdpi;
			}
		}
	}
}
