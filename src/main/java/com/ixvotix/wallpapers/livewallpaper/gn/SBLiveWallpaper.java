/*
 * Serves engines that draw a frame only when asked: a surface change, a visibility change or a
 * touch each calls draw, which locks the canvas, paints the background, the white item circles and
 * the message band, then posts the frame. Every setting comes from public static fields written
 * elsewhere, so a new value shows only at the next of those events. The engine caches the decoded
 * background, the loaded font and the item layout. Each cache is keyed by the setting it was built
 * for and is rebuilt once that key no longer matches.
 */
package com.ixvotix.wallpapers.livewallpaper.gn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.Random;

/**
 * The live wallpaper. LiveWallpaperSettings writes the static fields below, and the engine draws
 * what they say on its next frame.
 */
public class SBLiveWallpaper extends WallpaperService {
	/**
	 * SpawnModeVal is turned into one of these by valueOf, so it must spell "Touch" or "Auto"
	 * exactly.
	 */
	public enum SpawnMode {
		Touch, Auto
	}

	/**
	 * Drawn at DENSITY_HIGH and above; the value -1 switches to the file at CustomImagePath.
	 */
	public static int WALLPAPER_HDPI = R.drawable.wallpaper_hdpi;
	public static int WALLPAPER_MDPI = R.drawable.wallpaper_hdpi;
	public static String CustomImagePath = null;
	/**
	 * Forces a fresh decode when the source key is unchanged, e.g. a new image written to the same
	 * path; drawBackground clears it once it has decoded.
	 */
	public static boolean backgroundchanged = false;
	public static boolean hide_date = false;
	/**
	 * Touch mode keeps this many of the newest touches; Auto mode lays this many random points.
	 */
	public static int itemCount = 1;
	public static String SpawnModeVal = "Touch";
	public static String msgOnScreen = "Have a nice day!";
	public static int vfontSize = 20;
	/**
	 * Names the asset fonts/<fontStyle>.ttf.
	 */
	public static String fontStyle = "font3";
	/**
	 * "Top" and "Center" move the band; any other value leaves it at the bottom.
	 */
	public static String textPosition = "Bottom";
	/**
	 * Fill of the message band; the text turns black or white by this colour's luminance.
	 */
	public static int bgColor = Color.BLACK;

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine {
		/**
		 * Item centres in surface pixels, oldest first.
		 */
		private final ArrayList<PointF> items = new ArrayList<PointF>();
		private final Random random = new Random();
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private SurfaceHolder holder;
		private boolean visible;
		private int width;
		private int height;
		private Bitmap background;
		private String backgroundSource;
		private Typeface font;
		private String fontFor;
		/**
		 * Mode name joined to count, e.g. "Auto5"; layItems relays the items when this differs.
		 */
		private String itemsLaidFor;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// Without this, onTouchEvent receives no events.
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			this.holder = holder;
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			this.holder = holder;
			this.width = width;
			this.height = height;
			draw();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			// A hidden engine draws nothing, so becoming visible is what repaints it.
			draw();
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			// Relaying first matters: if a mode or count change cleared the list after this touch
			// was added, the touch would be lost at the next drawItems.
			layItems();
			if (event.getAction() == MotionEvent.ACTION_DOWN
					&& SpawnMode.valueOf(SpawnModeVal) == SpawnMode.Touch) {
				items.add(new PointF(event.getX(), event.getY()));
				// Drops the oldest item, so with itemCount 1 a second touch replaces the first.
				if (items.size() > itemCount) {
					items.remove(0);
				}
			}
			draw();
		}

		private void draw() {
			if (!visible || holder == null) {
				return;
			}
			Canvas canvas = holder.lockCanvas();
			// lockCanvas yields null when the surface cannot be drawn on yet.
			if (canvas == null) {
				return;
			}
			try {
				drawBackground(canvas);
				drawItems(canvas);
				drawMessage(canvas);
			} finally {
				// Runs even if a drawing step throws, so the surface is never left locked.
				holder.unlockCanvasAndPost(canvas);
			}
		}

		private void drawBackground(Canvas canvas) {
			int id = getResources().getDisplayMetrics().densityDpi < DisplayMetrics.DENSITY_HIGH
					? WALLPAPER_MDPI : WALLPAPER_HDPI;
			// -1 means the gallery image at CustomImagePath instead of a built-in drawable.
			String source = id == -1 ? CustomImagePath : "drawable " + id;
			// A built-in drawable's key is "drawable " plus its id, and a gallery image's key is
			// its path; Objects.equals also copes with a null path.
			if (backgroundchanged || !Objects.equals(source, backgroundSource)) {
				backgroundchanged = false;
				backgroundSource = source;
				background = id == -1 ? BitmapFactory.decodeFile(CustomImagePath)
						: BitmapFactory.decodeResource(getResources(), id);
			}
			// Black underneath, so a failed decode, where background is null, shows black.
			canvas.drawColor(Color.BLACK);
			if (background != null) {
				// Stretched over the whole surface, whatever the image's aspect ratio.
				canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
			}
		}

		/**
		 * Items are laid anew when the mode or the count changes: itemCount at random places in Auto
		 * mode, none in Touch mode until the next touches.
		 */
		private void layItems() {
			if (!(SpawnModeVal + itemCount).equals(itemsLaidFor)) {
				itemsLaidFor = SpawnModeVal + itemCount;
				items.clear();
				// The mode test sits in the loop condition, so Touch mode leaves the list empty.
				for (int i = 0; SpawnMode.valueOf(SpawnModeVal) == SpawnMode.Auto && i < itemCount; i++) {
					items.add(new PointF(random.nextFloat() * width, random.nextFloat() * height));
				}
			}
		}

		private void drawItems(Canvas canvas) {
			layItems();
			// hide_items is not copied by the settings listener, so it is read from the file that
			// LiveWallpaperSettings writes.
			if (getSharedPreferences("note 5 Wallpapers", MODE_PRIVATE).getBoolean("hide_items", false)) {
				return;
			}
			paint.setColor(Color.WHITE);
			for (PointF item : items) {
				canvas.drawCircle(item.x, item.y, 16, paint);
			}
		}

		private void drawMessage(Canvas canvas) {
			// The font file is read again only when fontStyle names a different one.
			if (!fontStyle.equals(fontFor)) {
				fontFor = fontStyle;
				font = Typeface.createFromAsset(getAssets(), "fonts/" + fontStyle + ".ttf");
			}
			Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
			text.setTypeface(font);
			text.setTextSize(vfontSize);
			text.setTextAlign(Paint.Align.CENTER);
			float line = text.getFontSpacing();
			// One line for the message, one for the date unless it is hidden, and half a line of
			// padding: a 24px spacing gives 60px with the date and 36px without.
			float band = line * (hide_date ? 1 : 2) + line / 2;
			float top = height - band;
			if (textPosition.equals("Top")) {
				top = 0;
			} else if (textPosition.equals("Center")) {
				top = (height - band) / 2;
			}
			paint.setColor(bgColor);
			canvas.drawRect(0, top, width, top + band, paint);
			text.setColor(Color.luminance(bgColor) > 0.5f ? Color.BLACK : Color.WHITE);
			// ascent is negative, so subtracting it puts the tops of the glyphs a quarter line
			// below the band's top; the date sits one spacing lower.
			float baseline = top + line / 4 - text.ascent();
			canvas.drawText(msgOnScreen, width / 2f, baseline, text);
			if (!hide_date) {
				canvas.drawText(DateFormat.getDateInstance().format(new Date()), width / 2f,
						baseline + line, text);
			}
		}
	}
}
