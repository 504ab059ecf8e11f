/*
 * Shows a list of ten images through CustomSearchAdapter using the search_results_row layout. Each
 * image's full and thumbnail URLs are built from a number from 1 to 10. Two ad controllers are
 * created and loaded before the list is filled.
 */
package com.ixvotix.wallpapers.livewallpaper.gn;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.paojegorlczxqdpkwkh.AdController;

import java.util.ArrayList;

public class SearchResult extends ListActivity {

	private CustomSearchAdapter m_adapter;
	private ArrayList<SearchItem> m_items = null;
	AdController leadBoltAdController;
	AdController leadBoltAdController2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);

		m_items = new ArrayList<SearchItem>();

		leadBoltAdController = new AdController(this, getResources().getString(
				R.string.leadboltbanner));
		leadBoltAdController.loadAd();
		leadBoltAdController2 = new AdController(this, getResources().getString(
				R.string.leadsection));
		leadBoltAdController2.loadAd();

		for (int i = 1; i <= 10; i++) {
			SearchItem item = new SearchItem();
			// For i = 3 the full image is 3.jpg and the thumbnail is 3t.jpg, both in the same
			// folder. The id is never set, so it stays null.
			item.setFullImageUrl("http://wallpaper-host.example/home/joomla/images/"
					+ i + ".jpg");
			item.setPrimaryImageUrl("http://wallpaper-host.example/home/joomla/images/"
					+ i + "t.jpg");
			m_items.add(item);

		}

		// An OutOfMemoryError while building the adapter is caught and ignored, which leaves the
		// list with no adapter. Other exceptions are only printed.
		try {
			// Create our list adapter
			m_adapter = new CustomSearchAdapter(this,
					R.layout.search_results_row, m_items);

			setListAdapter(m_adapter);
		} catch (OutOfMemoryError ex) {

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the first back key-down finishes the activity. The superclass call still runs
			// afterwards.
			if (event.getRepeatCount() == 0) {
				finish();

			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
