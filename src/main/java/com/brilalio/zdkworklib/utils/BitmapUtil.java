/*
 * Two independent bitmap helpers: one decodes an image file in two passes, first for its size and
 * then subsampled, and re-encodes it into the cache folder; the other draws a detached view onto a
 * new bitmap.
 */
package com.brilalio.zdkworklib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps of images and views: compressing a picture before upload, drawing a view off screen.
 */
public class BitmapUtil {

    /**
     * Only power-of-two sample sizes are tried, so a large image ends up with a long side of
     * roughly 640 to 1280 px.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Scales the image down to at most 1280 px on its long side and writes it as JPEG (or PNG when
     * keepAlpha) into the app cache. Returns the new file's path, or the given path on failure.
     */
    public static String compressImage(Context context, String filePath, boolean keepAlpha) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // Example: a 4000x3000 image gives 4000, then 2000, then 1000, so sample is 4 and the
        // decode is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // Null means the file could not be decoded; the caller gets its own path back unchanged.
        if (bitmap == null) {
            return filePath;
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + (keepAlpha ? ".png" : ".jpg"));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // Quality 80 affects JPEG only; PNG is lossless and ignores it.
            bitmap.compress(keepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return filePath;
        } finally {
            // Runs on both the success and the failure path, after the return value is chosen.
            bitmap.recycle();
        }
    }

    /**
     * Lays out a view that is not on screen at its own wanted size and draws it into a bitmap.
     */
    public static Bitmap saveViewAsBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // Clamped to 1 because createBitmap rejects a zero width or height, which an empty view
        // can measure to.
        int width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
