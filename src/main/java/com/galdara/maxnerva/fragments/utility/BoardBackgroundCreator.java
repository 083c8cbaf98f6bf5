/*
 * Turns a stored integer background type into something drawable for a board. The type is mapped
 * through BackgroundType.valueOf, where unknown values fall back to DARK_LINE. The two line types
 * are built by tiling a mipmap image found by name. The colour types become a top-to-bottom
 * three-stop GradientDrawable, using the same colour three times for a flat fill. Separate lookups
 * return drawable resource ids for the background, thumbnail and navigation variants.
 * loadBackgroundBitmap decodes those drawables once and keeps them in static weak references for
 * reuse.
 */
package com.galdara.maxnerva.fragments.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.model.IntHolder;

import java.lang.ref.WeakReference;

public class BoardBackgroundCreator {

	/**
	 * The integer values are what callers store and pass around; valueOf(int) below is the only
	 * way back from such an int to a constant.
	 */
	public enum BackgroundType {
		DARK_LINE(0), LIGHT_LINE(1), DARK_COLOR(2), GRADIENT_COLOR(3), WIGHT_COLOR(
				4), LIGHT_COLOR(5);

		private int value = 0;

		private BackgroundType(int value) {
			this.value = value;
		}

		public int value() {
			return this.value;
		}

		/**
		 * This overloads the generated valueOf(String); any value outside 0..5, e.g. -1 or 6,
		 * yields DARK_LINE rather than an exception.
		 */
		public static BackgroundType valueOf(int value) {
			switch (value) {
			case 0:
				return DARK_LINE;
			case 1:
				return LIGHT_LINE;
			case 2:
				return DARK_COLOR;
			case 3:
				return GRADIENT_COLOR;
			case 4:
				return WIGHT_COLOR;
			case 5:
				return LIGHT_COLOR;
			default:
				return DARK_LINE;
			}
		}
	};

	// cache several important background
	private static WeakReference<Bitmap> darkBgRef;
	private static WeakReference<Bitmap> whiteBgRef;
	private static WeakReference<Bitmap> darkLineRef;
	private static WeakReference<Bitmap> lightLineRef;
	private static WeakReference<Bitmap> lightBgRef;
	private static WeakReference<Bitmap> blueBgRef;

	/**
	 * Returns null when either dimension is zero or negative; otherwise it returns a tiled
	 * BitmapDrawable for line types or a rectangular gradient for colour types.
	 */
	public static Drawable createDrawable(Context context, int width,
			int height, Integer backgroundType) {
		Drawable drawable = null;
		if (width > 0 && height > 0) {
			String imagename = "";
			String colorname_1 = "";
			String colorname_2 = "";
			String colorname_3 = "";
			boolean isImage = false;
			// The backgroundType Integer is unboxed here, so a null argument throws a
			// NullPointerException.
			switch (BackgroundType.valueOf(backgroundType)) {
			case DARK_LINE:
				imagename = "bg_line_deeper";
				isImage = true;
				break;
			case LIGHT_LINE:
				imagename = "bg_line";
				isImage = true;
				break;
			case DARK_COLOR:
				colorname_1 = "boardBgColorDark";
				colorname_2 = "boardBgColorDark";
				colorname_3 = "boardBgColorDark";
				break;
			case WIGHT_COLOR:
				colorname_1 = "boardBgColorLight";
				colorname_2 = "boardBgColorLight";
				colorname_3 = "boardBgColorLight";
				break;
			case LIGHT_COLOR:
				colorname_1 = "boardBgColorLightGreen";
				colorname_2 = "boardBgColorLightGreen";
				colorname_3 = "boardBgColorLightGreen";
				break;
			case GRADIENT_COLOR:
				colorname_1 = "boardBgColorGradientStart";
				colorname_2 = "boardBgColorGradientMiddle";
				colorname_3 = "boardBgColorGradientEnd";
				break;
			default:
				colorname_1 = "boardBgColorDark";
				colorname_2 = "boardBgColorDark";
				colorname_3 = "boardBgColorDark";
				break;
			}

			// Resources are looked up by name at run time, so renaming a mipmap or colour resource
			// breaks this lookup without any compile error.
			if (isImage) {
				int imageRes = context.getResources().getIdentifier(imagename,
						"mipmap", context.getPackageName());
				Bitmap bkgBM = tileBitmap(width, height, BitmapFactory
						.decodeResource(context.getResources(), imageRes));
				drawable = new BitmapDrawable(context.getResources(), bkgBM);
			} else {
				int colorRes1 = context.getResources().getIdentifier(
						colorname_1, "color", context.getPackageName());
				int colorRes2 = context.getResources().getIdentifier(
						colorname_2, "color", context.getPackageName());
				int colorRes3 = context.getResources().getIdentifier(
						colorname_3, "color", context.getPackageName());
				// The resolved ARGB colours, not the resource ids, are what GradientDrawable
				// needs; three equal entries give a flat colour and GRADIENT_COLOR gives start,
				// middle and end stops.
				int[] colorResArray = new int[] {
						ContextCompat.getColor(context, colorRes1),
						ContextCompat.getColor(context, colorRes2),
						ContextCompat.getColor(context, colorRes3) };
				// No bounds are set here, so the gradient takes the size of whatever view or
				// canvas later draws it.
				drawable = new GradientDrawable(
						GradientDrawable.Orientation.TOP_BOTTOM, colorResArray);
				((GradientDrawable) drawable)
						.setShape(GradientDrawable.RECTANGLE);
			}
		}
		return drawable;
	}

	/**
	 * Same type-to-resource mapping as createDrawable, but it renders straight to a Bitmap and has
	 * no width or height guard.
	 */
	public static Bitmap createBitmap(Context context, int width, int height,
			Integer backgroundType) {
		Bitmap bitmap = null;
		String imagename = "";
		String colorname_1 = "";
		String colorname_2 = "";
		String colorname_3 = "";
		boolean isImage = false;
		switch (BackgroundType.valueOf(backgroundType)) {
		case DARK_LINE:
			imagename = "bg_line_deeper";
			isImage = true;
			break;
		case LIGHT_LINE:
			imagename = "bg_line";
			isImage = true;
			break;
		case DARK_COLOR:
			colorname_1 = "boardBgColorDark";
			colorname_2 = "boardBgColorDark";
			colorname_3 = "boardBgColorDark";
			break;
		case WIGHT_COLOR:
			colorname_1 = "boardBgColorLight";
			colorname_2 = "boardBgColorLight";
			colorname_3 = "boardBgColorLight";
			break;
		case LIGHT_COLOR:
			colorname_1 = "boardBgColorLightGreen";
			colorname_2 = "boardBgColorLightGreen";
			colorname_3 = "boardBgColorLightGreen";
			break;
		case GRADIENT_COLOR:
			colorname_1 = "boardBgColorGradientStart";
			colorname_2 = "boardBgColorGradientMiddle";
			colorname_3 = "boardBgColorGradientEnd";
			break;
		default:
			colorname_1 = "boardBgColorDark";
			colorname_2 = "boardBgColorDark";
			colorname_3 = "boardBgColorDark";
			break;
		}

		if (isImage) {
			int imageRes = context.getResources().getIdentifier(imagename,
					"mipmap", context.getPackageName());
			Bitmap bkgBM = tileBitmap(width, height, BitmapFactory.decodeResource(context.getResources(), imageRes));
			BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bkgBM);
			// This returns the tiled bitmap itself; the BitmapDrawable only wraps it.
			bitmap = drawable.getBitmap();
		} else {
			int colorRes1 = context.getResources().getIdentifier(colorname_1,
					"color", context.getPackageName());
			int colorRes2 = context.getResources().getIdentifier(colorname_2,
					"color", context.getPackageName());
			int colorRes3 = context.getResources().getIdentifier(colorname_3,
					"color", context.getPackageName());
			int[] colorResArray = new int[] {
					ContextCompat.getColor(context, colorRes1),
					ContextCompat.getColor(context, colorRes2),
					ContextCompat.getColor(context, colorRes3) };
			GradientDrawable drawable = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM, colorResArray);
			drawable.setShape(GradientDrawable.RECTANGLE);
			// The colour branch sizes its bounds and bitmap from IntHolder.first and
			// IntHolder.second, not from the width and height arguments.
			drawable.setBounds(0, 0, IntHolder.first, IntHolder.second);
			// ARGB_4444 uses two bytes per pixel, half of ARGB_8888, at the cost of colour depth
			// in the gradient.
			bitmap = Bitmap.createBitmap(IntHolder.first, IntHolder.second,
					Bitmap.Config.ARGB_4444);
			drawable.draw(new Canvas(bitmap));
		}
		return bitmap;
	}

	/**
	 * Paints the drawable into groundBm over the rectangle 0,0 to IntHolder.first by
	 * IntHolder.second, clipped to groundBm's own size.
	 */
	public static void drawOnBitmap(Bitmap groundBm, Drawable backgroundDraw) {
		Canvas cs = new Canvas(groundBm);
		backgroundDraw.setBounds(0, 0, IntHolder.first, IntHolder.second);
		backgroundDraw.draw(cs);
	}

	/**
	 * Stretches the whole of backgroundBm to fill groundBm; for example, a 100x100 source drawn
	 * onto a 400x300 target is scaled 4x horizontally and 3x vertically.
	 */
	public static void drawBitmapOnBitmap(Bitmap groundBm, Bitmap backgroundBm) {
		Canvas cs = new Canvas(groundBm);
		Rect src = new Rect(0, 0, backgroundBm.getWidth(),
				backgroundBm.getHeight());
		Rect des = new Rect(0, 0, groundBm.getWidth(), groundBm.getHeight());
		cs.drawBitmap(backgroundBm, src, des, null);
	}

	/* 以平铺的方式绘制 背景图 */
	private static Bitmap tileBitmap(int width, int height, Bitmap src) {

		// Both tile steps are taken from the source width.
		int line = src.getWidth();
		int orig_height = src.getWidth();
		// Adding one column covers the remainder: width 1000 with a 64-px step gives 15 + 1 = 16
		// columns (1024 px), and the canvas clips the overhang.
		int xNum = width / orig_height + 1;
		int yNum = height / line + 1;
		// The palette has exactly the requested size, so the tiles drawn past its edge are simply
		// cut off.
		Bitmap paletteBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_4444);
		Canvas tileCanvas = new Canvas(paletteBitmap);
		// Columns run from left to right, and each column is filled from top to bottom.
		for (int j = 0; j < xNum; j++) {
			for (int i = 0; i < yNum; i++) {
				tileCanvas.drawBitmap(src, j * orig_height, i * line, null);
			}
		}

		return paletteBitmap;
	}
	
	
	/**
	 * Maps a type to its full-size background drawable; ctx is not read.
	 */
	public static @DrawableRes
	int getBackgroundRes(Context ctx, int type){
		int resId = R.drawable.dark_line;
		switch (BackgroundType.valueOf(type)) {
		case DARK_LINE:
			resId = R.drawable.background;
			break;
		case LIGHT_LINE:
			resId =R.drawable.light_line;
			break;
		case DARK_COLOR:
			resId = R.drawable.dark_bg;
			break;
		case WIGHT_COLOR:
			resId =R.drawable.white_bg;
			break;
		case LIGHT_COLOR:
			resId = R.drawable.light_bg;
			break;
		case GRADIENT_COLOR:
			resId =R.drawable.blue_bg;
			break;
		default:
			resId = R.drawable.dark_line;
			break;
		}
		return resId;
	}
	
	public static @DrawableRes
	int getThumbRes(Context ctx, int type){
		// Thumbnails exist only for the three dark or line types; the other types reuse their full
		// background drawables.
		int resId = R.drawable.dark_line;
		switch (BackgroundType.valueOf(type)) {
		case DARK_LINE:
			resId = R.drawable.dark_line_thumb;
			break;
		case LIGHT_LINE:
			resId =R.drawable.light_line_thumb;
			break;
		case DARK_COLOR:
			resId = R.drawable.dark_bg_thumb;
			break;
		case WIGHT_COLOR:
			resId =R.drawable.white_bg;
			break;
		case LIGHT_COLOR:
			resId = R.drawable.light_bg;
			break;
		case GRADIENT_COLOR:
			resId =R.drawable.blue_bg;
			break;
		default:
			resId = R.drawable.dark_line_thumb;
			break;
		}
		return resId;
	}
	
	public static @DrawableRes
	int getNavigationRes(Context ctx, int type){
		// Like the thumbnails, the navigation variants fall back to the plain background drawable
		// for the white, light and gradient types.
		int resId = R.drawable.dark_line;
		switch (BackgroundType.valueOf(type)) {
		case DARK_LINE:
			resId = R.drawable.dark_line_navigation;
			break;
		case LIGHT_LINE:
			resId =R.drawable.light_line_navigation;
			break;
		case DARK_COLOR:
			resId = R.drawable.dark_bg_navigation;
			break;
		case WIGHT_COLOR:
			resId =R.drawable.white_bg;
			break;
		case LIGHT_COLOR:
			resId = R.drawable.light_bg;
			break;
		case GRADIENT_COLOR:
			resId =R.drawable.blue_bg;
			break;
		default:
			resId = R.drawable.dark_line_navigation;
			break;
		}
		return resId;
	}
	
	
	/**
	 * Each type has its own weak-reference slot, and a slot is decoded again only after its bitmap
	 * has been collected. Weak references can be cleared at any collection, so the cache saves
	 * work only while someone else still holds the bitmap.
	 */
	public static Bitmap loadBackgroundBitmap(Context ctx, int type) {
		Bitmap bm = null;
		try {
			// An unknown type goes to DARK_LINE through valueOf, so the default branch below only
			// guards against new enum constants.
			switch (BackgroundType.valueOf(type)) {
			case DARK_LINE:
				if (darkLineRef != null && darkLineRef.get() != null) {
					bm = darkLineRef.get();
				} else {
					bm = BitmapFactory.decodeResource(ctx.getResources(),
							R.drawable.dark_line);
					darkLineRef = new WeakReference<Bitmap>(bm);
				}
				break;
			case LIGHT_LINE:
				if (lightLineRef != null && lightLineRef.get() != null) {
					bm = lightLineRef.get();
				} else {
					bm = BitmapFactory.decodeResource(ctx.getResources(),
							R.drawable.light_line);
					lightLineRef = new WeakReference<Bitmap>(bm);
				}
				break;
			case DARK_COLOR:
				if (darkBgRef != null && darkBgRef.get() != null) {
					bm = darkBgRef.get();
				} else {
					bm = BitmapFactory.decodeResource(ctx.getResources(),
							R.drawable.dark_bg);
					darkBgRef = new WeakReference<Bitmap>(bm);
				}
				break;
			case WIGHT_COLOR:
				if (whiteBgRef != null && whiteBgRef.get() != null) {
					bm = whiteBgRef.get();
				} else {
					bm = BitmapFactory.decodeResource(ctx.getResources(),
							R.drawable.white_bg);
					whiteBgRef = new WeakReference<Bitmap>(bm);
				}

				break;
			case LIGHT_COLOR:
				if (lightBgRef != null && lightBgRef.get() != null) {
					bm = lightBgRef.get();
				} else {
					bm = BitmapFactory.decodeResource(ctx.getResources(),
							R.drawable.light_bg);
					lightBgRef = new WeakReference<Bitmap>(bm);
				}

				break;
			case GRADIENT_COLOR:
				if (blueBgRef != null && blueBgRef.get() != null) {
					bm = blueBgRef.get();
				} else {
					bm = BitmapFactory.decodeResource(ctx.getResources(),
							R.drawable.blue_bg);
					blueBgRef = new WeakReference<Bitmap>(bm);
				}

				break;
			default:
				if (darkLineRef != null && darkLineRef.get() != null) {
					bm = darkLineRef.get();
				} else {
					bm = BitmapFactory.decodeResource(ctx.getResources(),
							R.drawable.dark_line);
					darkLineRef = new WeakReference<Bitmap>(bm);
				}

				break;
			}
		} catch (java.lang.OutOfMemoryError e) {
			e.printStackTrace();
			System.gc();
		}
		return bm;
	}
}
