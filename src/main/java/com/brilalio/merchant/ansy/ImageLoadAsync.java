/*
 * Work splits in two: doInBackground reads only the file's bounds, picks a power-of-two sample
 * size and decodes at that size. onPostExecute then runs on the main thread and sets the bitmap
 * only if the view still exists and still carries the tag captured in the constructor. Callers
 * must therefore tag the view before creating the task.
 */
package com.brilalio.merchant.ansy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * 按格子宽度采样解码本地图片并显示；图片视图已换成别的图片时丢弃结果
 */
public class ImageLoadAsync extends AsyncTask<String, Void, Bitmap> {
    private final WeakReference<ImageView> imageViewRef;
    private final Object expectedTag;
    private final int width;

    public ImageLoadAsync(Context context, ImageView imageView, int width) {
        this.imageViewRef = new WeakReference<>(imageView);
        this.expectedTag = imageView.getTag();
        this.width = width;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        if (params == null || params.length == 0 || params[0] == null) {
            return null;
        }
        String path = params[0];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while half the current scaled width still covers the target. For
        // example, outWidth 1000 and width 200 give 2, then 4, and stop because 125 < 200. A width
        // of 0 or less keeps 1, so the image decodes at full size.
        while (width > 0 && options.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView imageView = imageViewRef.get();
        if (imageView == null || bitmap == null) {
            return;
        }
        Object tag = imageView.getTag();
        // The match is null-safe. A different tag means the view was rebound to another item while
        // decoding ran.
        if (expectedTag == null ? tag == null : expectedTag.equals(tag)) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
