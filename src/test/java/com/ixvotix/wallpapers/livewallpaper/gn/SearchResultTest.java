/*
 * Starts SearchResult with an in-process HTTP server set as the JVM's HTTP proxy, so each
 * thumbnail request is answered with the same green 4x4 PNG. It checks the ten item URLs, waits
 * until every row shows a loaded thumbnail, and checks that back finishes the activity. The proxy
 * properties are cleared and the server stopped even when an assertion fails.
 */
package com.ixvotix.wallpapers.livewallpaper.gn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchResultTest {

	@Test
	public void listsTenThumbnailsFromTheHostAndBackFinishes() throws Exception {
		Bitmap thumbnail = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		thumbnail.eraseColor(Color.GREEN);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		thumbnail.compress(Bitmap.CompressFormat.PNG, 100, png);
		// Port 0 lets the system choose a free port, read back below for the proxy setting.
		HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		host.createContext("/home/joomla/images/", exchange -> {
			// The length header must equal the bytes written, or the client would read a short or
			// hanging body.
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		host.start();
		// URL.openStream on plain http honours these properties, so the adapter's downloads reach
		// the local server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(host.getAddress().getPort()));
		try {
			SearchResult activity = Robolectric.buildActivity(SearchResult.class).setup().get();
			ListView list = activity.getListView();
			assertEquals(10, list.getCount());
			for (int i = 0; i < 10; i++) {
				String url = ((SearchItem) list.getItemAtPosition(i)).getPrimaryImageUrl();
				// Item i is expected to end with "/<i+1>t.jpg", i.e. 1t.jpg to 10t.jpg in order.
				assertTrue(url, url.endsWith("/" + (i + 1) + "t.jpg"));
			}
			// loadedRows idles the main looper so the posted bitmaps are applied, and gives up
			// after ten seconds.
			assertEquals(10, AndroidHost.loadedRows(list));
			ImageView row = (ImageView) list.getChildAt(0);
			// Green can only come from the server's PNG, not the placeholder.
			assertEquals(Color.GREEN, ((BitmapDrawable) row.getDrawable()).getBitmap().getPixel(0, 0));

			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(activity.isFinishing());
		} finally {
			// Cleared here so later tests in the JVM are not sent to a stopped proxy.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			host.stop(0);
		}
	}
}
