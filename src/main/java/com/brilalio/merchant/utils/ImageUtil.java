/*
 * Prepares images for upload and display: LcmBit chains resizeImageByWidth and compressImage to
 * produce a JPEG at most 1080 pixels wide, and getThumbnail does a bounded decode for content
 * URIs. Decoding runs in two passes, first reading only the bounds, then decoding with a
 * power-of-two sample size from sampleSize, and exact scaling comes last. The rest are standalone
 * helpers for downloading a bitmap and lowering JPEG quality.
 */
package com.brilalio.merchant.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片压缩、缩放与下载
 */
public class ImageUtil {

    private static final int MAX_UPLOAD_WIDTH = 1080;

    /**
     * 把本地图片缩放（宽不超过 1080）并压缩为 JPEG 存到 destPath，成功返回 true
     */
    public static boolean LcmBit(String srcPath, String destPath) {
        Bitmap bitmap = resizeImageByWidth(srcPath, MAX_UPLOAD_WIDTH);
        if (bitmap == null) {
            return false;
        }
        // compressImage swallows its IOExceptions, so success is judged by a non-empty output
        // file.
        compressImage(bitmap, destPath);
        File out = new File(destPath);
        return out.exists() && out.length() > 0;
    }

    /**
     * 下载网络图片（须在子线程调用），失败返回 null
     */
    public static Bitmap returnBitMap(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            // Blocking network I/O with 10-second connect and read timeouts; any IOException
            // yields null, and the connection is disconnected either way.
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 尺寸不变，降低 JPEG 质量直到不超过 maxSizeKb
     */
    public static Bitmap zoomImageNoChangeBigSmall(Bitmap bitmap, int maxSizeKb) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps 100, 90, ... down to 10, and size is counted in whole KB by integer
        // division. Example: maxSizeKb 200 with 350 KB at 100, 250 at 90 and 190 at 80 stops at
        // 80. At 10 the loop stops even if the image is still too large.
        while (baos.toByteArray().length / 1024 > maxSizeKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 读取相册图片并按最长边不超过 maxEdge 采样解码
     */
    public static Bitmap getThumbnail(ContentResolver resolver, Uri uri, int maxEdge) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream input = resolver.openInputStream(uri);
        if (input == null) {
            return null;
        }
        BitmapFactory.decodeStream(input, null, options);
        input.close();
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(Math.max(options.outWidth, options.outHeight), maxEdge);
        options.inJustDecodeBounds = false;
        // The stream is opened again because the first decode consumed it.
        input = resolver.openInputStream(uri);
        if (input == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();
        return bitmap;
    }

    private static int sampleSize(int size, int target) {
        int inSampleSize = 1;
        // Doubles the factor while the halved size would still reach target, so the decode stays
        // at or above target. Example: size 4000, target 1080: 4000/2 = 2000 qualifies and 4000/4
        // = 1000 does not, giving 2 and a 2000-pixel decode. A target of 0 or less gives 1.
        while (target > 0 && size / (inSampleSize * 2) >= target) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * 以 80% 质量的 JPEG 写入文件
     */
    public static void compressImage(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        // Missing parent directories are created first so FileOutputStream can open the file.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 解码本地图片，宽度超过 width 时按比例缩小
     */
    public static Bitmap resizeImageByWidth(String path, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A missing or unreadable file leaves outWidth at -1, and null is returned.
        if (options.outWidth <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(options.outWidth, width);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return resizeImageByWidth(bitmap, width);
    }

    /**
     * 宽度超过 width 时按比例缩小，否则原样返回
     */
    public static Bitmap resizeImageByWidth(Bitmap bitmap, int width) {
        if (bitmap == null || width <= 0 || bitmap.getWidth() <= width) {
            return bitmap;
        }
        // Keeps the aspect ratio: 2000x1500 scaled to width 1080 gives 1500 * 0.54 = 810; the
        // height is floored at 1 for extreme strips.
        int height = Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, Math.max(height, 1), true);
    }
}
