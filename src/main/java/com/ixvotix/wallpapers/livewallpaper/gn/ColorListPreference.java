package com.ixvotix.wallpapers.livewallpaper.gn;

import android.content.Context;
import android.graphics.Color;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * A list of colours given as #RRGGBB. The choice is saved as an int, since the settings listener
 * reads font_bgcolor with getInt.
 */
public class ColorListPreference extends ListPreference {

	public ColorListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean persistString(String value) {
		return persistInt(Color.parseColor(value));
	}

	@Override
	protected String getPersistedString(String defaultReturnValue) {
		// Masking drops the alpha byte, so a saved 0xFFC62828 reads back as "#C62828"; nothing
		// saved reads as "#000000".
		return String.format("#%06X", 0xFFFFFF & getPersistedInt(Color.BLACK));
	}
}
