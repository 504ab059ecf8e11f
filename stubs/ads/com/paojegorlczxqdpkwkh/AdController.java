/*
 * Stand-in for the ad SDK's AdController, which is not rebuilt here. It shows no ads: it only logs
 * the section that the app asks for.
 */
package com.paojegorlczxqdpkwkh;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadAd() {
		Log.i("AdController", "ad requested for section " + sectionId);
	}
}
