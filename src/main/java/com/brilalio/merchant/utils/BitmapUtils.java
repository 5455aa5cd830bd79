/*
 * Builds a fixed 1080x1920 RGB_565 image from a background, a QR bitmap and an optional text line.
 * mergeBitmap chooses the background, stretches it to the default size with scaleBitmap, and then
 * draws the QR code and the centred text at fixed coordinates. The position and size fields are
 * public, mutable and read on every call, so changing them moves all later output.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

public class BitmapUtils {
    /**
     * 默认图片宽
     */
    public static int IMG_DEFAULT_WIDTH = 1080;
    /**
     * 默认图片高
     */
    public static int IMG_DEFAULT_HEIGHT = 1920;
    /**
     * 文字X坐标
     */
    public static int TEXT_CENTER_X = 277;
    /**
     *  文字Y坐标
     */
    public static int TEXT_Y = 845;
    /** 二维码 x,y 坐标*/
    public static int QRCODE_X = 394;
    public static int QRCODE_Y = 305;

    /**
     * 合并图片
     */
    public static Bitmap mergeBitmap(Context context, Bitmap bgBitmap, Bitmap qrBitmap, String code,int bg_default) {
        Bitmap finalBackBitmap;
        // The resource fallback is used when either bitmap is null or recycled, so an invalid
        // qrBitmap also discards a valid bgBitmap.
        if(bgBitmap == null || bgBitmap.isRecycled() || qrBitmap == null || qrBitmap.isRecycled()){
            finalBackBitmap = BitmapFactory.decodeResource(context.getResources(), bg_default);
        }else{
            finalBackBitmap = bgBitmap;
        }
        // Each axis is scaled on its own, so the aspect ratio is not kept; a 540x960 source is
        // scaled by 2 and 2.
        Bitmap scaleBackBitmap = scaleBitmap(finalBackBitmap, IMG_DEFAULT_WIDTH, IMG_DEFAULT_HEIGHT);
        //创建画布
        Bitmap outBmp = Bitmap.createBitmap(IMG_DEFAULT_WIDTH, IMG_DEFAULT_HEIGHT, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(outBmp);
        //将背景图画上
        canvas.drawBitmap(scaleBackBitmap, 0, 0, null);
        //把二维码画到图片上
        if(qrBitmap != null && !qrBitmap.isRecycled()){
            // The QR bitmap is drawn at its own size, not scaled, with its top-left corner at
            // (QRCODE_X, QRCODE_Y).
            canvas.drawBitmap(qrBitmap, QRCODE_X, QRCODE_Y, null);
        }
        if(!TextUtils.isEmpty(code)){
            //把文字写上
            Paint paint = new Paint();
            // The text size is 20sp converted to pixels, so a scaledDensity of 3 gives 60px.
            paint.setTextSize(sp2px(context, 20));
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            // With CENTER alignment, TEXT_CENTER_X is the horizontal middle of the text and TEXT_Y
            // is its baseline.
            canvas.drawText(code, TEXT_CENTER_X, TEXT_Y, paint);
        }
        //将画布内容保存为图片返回
        return outBmp;
    }

    /**
     * 对图片按照传入的宽高进行缩放
     */
    public static Bitmap scaleBitmap(Bitmap oldBitmap, int width, int height) {
        float ratioWidth = 1f;
        float ratioHeight = 1f;
        // A ratio stays 1 when that side already matches; scaling 720x1280 to 1080x1920 gives 1.5
        // on both axes.
        if (oldBitmap.getWidth() != width) {
            ratioWidth = width * 1f / oldBitmap.getWidth();
        }
        if (oldBitmap.getHeight() != height) {
            ratioHeight = height * 1f / oldBitmap.getHeight();
        }
        Matrix matrix = new Matrix();
        matrix.postScale(ratioWidth, ratioHeight);
        return Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.getWidth(), oldBitmap.getHeight(), matrix, false);
    }

    private static float sp2px(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return sp * scaledDensity;
    }
}
