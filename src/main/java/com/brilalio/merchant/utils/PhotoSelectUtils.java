/*
 * Launches camera, gallery and video intents from an Activity or a Fragment, then turns the OK
 * results into files that are handed to a PhotoSelectListener. A camera shot is written to the
 * static tempFile, so a camera launch must come before its CAMERA_REQUEST_CODE result reaches
 * attachToActivityForResult. That method decodes the shot or the picked image and re-encodes it as
 * a JPEG in a new randomly named DCIM file before calling back. For image search,
 * compressImageForSearch tries a thumbnail loader, sampled BitmapFactory decoding and ImageDecoder
 * in turn, caps the longest edge at IMAGE_SEARCH_MAX_EDGE and writes the result through ImageUtil.
 */
package com.brilalio.merchant.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.brilalio.merchant.intercept.permission.PermissionInterceptor;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.RandomUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 选择图片用的
 */
public class PhotoSelectUtils {


    /**
     * Callers pass these codes to the launch methods, and attachToActivityForResult switches on
     * the same values to pick the handling.
     */
    public static final int ALBUM_REQUEST_CODE = 1001;
    public static final int CAMERA_REQUEST_CODE = 1002;
    public static final int VEDIO_RESULT = 1003;
    public static final int LOCAL_VIDEO_RESULT = 1004;
    /**
     * Longest-edge limit in pixels for bitmaps prepared for image search.
     */
    private static final int IMAGE_SEARCH_MAX_EDGE = 1200;
    /**
     * Reset to false on every OK result and set to true only for the two video request codes; a
     * non-OK result leaves the previous value in place.
     */
    private boolean isVideo;
    private Activity mActivity;
    PhotoSelectListener mListener;
    /**
     * The constructor replaces this initial value with the package name plus ".fileProvider";
     * FileProvider.getUriForFile throws if no provider with that authority is configured.
     */
    private String file_provider = "com.brilalio.merchant";
    /**
     * Static, so every instance shares it; each camera launch replaces it, and a camera result
     * reads whichever file was set last.
     */
    public static File tempFile;

    public PhotoSelectUtils(Activity activity, PhotoSelectListener mListener) {
        this.mActivity = activity;
        this.mListener = mListener;
        this.file_provider = activity.getPackageName() + ".fileProvider";
        isVideo = false;
    }

    /**
     * Type "1" opens the camera and any other value opens the album, but only when all four
     * permissions are granted; a partial grant does nothing.
     */
    public void requirePermission(final String type) {
        XXPermissions.with(mActivity)
                .permission("android.permission.CAMERA")
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .interceptor(new PermissionInterceptor( "用于在添加，上传，分享，识别图片等场景中读取和写入相册和文件内容"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if ("1".equals(type)) {
                                getPicFromCamera(CAMERA_REQUEST_CODE);
                            }else{
                                getPicFromAlbm(ALBUM_REQUEST_CODE);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Keeps the library's default denial handling, and adds a toast only for a
                        // permanent denial.
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (never) {
                            ToastUtils.show("权限被拒绝！！！");
                        }
                    }
                });
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        isVideo = false;
        // Video requests get an .mp4 name, but that file is never written; it is passed to the
        // listener only as a target name next to the picked Uri.
        String name = VEDIO_RESULT == requestCode || LOCAL_VIDEO_RESULT == requestCode ? "wy_img.mp4" : "wy_img.jpg";
        File photoFile = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DCIM), "/" + RandomUtils.randomImgUrl(5) + name);
        Bitmap bm = null;

        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // On N and later the shot is read back through the same FileProvider Uri the
                // camera was given, since getUri builds it from tempFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bm = PhotoSelectUtils.getBitmapFromUri(mActivity, getUri(mActivity));
                } else {
                    bm = PhotoSelectUtils.getBitmapFromUri(mActivity, Uri.fromFile(tempFile));
                }
                // If decoding fails the listener is not called and no file is written.
                if (bm == null)
                    break;
                qualityCompress(bm, photoFile);
                if (mListener != null)
                    mListener.onFinish(photoFile, Uri.fromFile(photoFile));
                break;
            case ALBUM_REQUEST_CODE:
                // The picked image is decoded at full resolution and re-encoded exactly like a
                // camera shot.
                bm = PhotoSelectUtils.getBitmapFromUri(mActivity, data.getData());
                if (bm == null)
                    break;
                qualityCompress(bm, photoFile);
                if (mListener != null)
                    mListener.onFinish(photoFile, Uri.fromFile(photoFile));
                break;
            // No break: recorded and locally picked videos share the handling below.
            case VEDIO_RESULT:
                // 录制视频
            case LOCAL_VIDEO_RESULT:
                isVideo = true;
                Uri uri = data.getData();
                if (mListener != null)
                    mListener.onFinish(photoFile, uri);
                break;
        }
    }

    public void getPicFromCamera(int requestCode) {
        // Each launch creates a new random file name, so earlier shots are not overwritten.
        tempFile = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DCIM), "/" + RandomUtils.randomImgUrl(5) + "wy_img.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, file_provider, tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Checking resolveActivity first avoids an ActivityNotFoundException when no camera app is
        // installed.
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            ToastUtils.show("未找到相机应用，请使用真机或安装/启用系统相机");
            return;
        }
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从 Fragment 拉起系统相机，返回 true 表示已成功 startActivityForResult；false 表示无可响应相机时需 Toast。
     */
    public boolean getPicFromCameraForFragment(Fragment fragment, int requestCode) {
        tempFile = new File(fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM),
                "/" + RandomUtils.randomImgUrl(5) + "wy_img.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.requireContext(), file_provider, tempFile));
            // The camera app gets read and write access to the content Uri so it can store the
            // shot in this app's private file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) == null) {
            return false;
        }
        // The result is delivered to the Fragment's onActivityResult rather than to the
        // Activity's.
        fragment.startActivityForResult(intent, requestCode);
        return true;
    }

    public void getPicFromAlbm(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从 Fragment 拉起相册；无可响应应用时返回 false。
     */
    public boolean getPicFromAlbumForFragment(Fragment fragment, int requestCode) {
        // Unlike getPicFromAlbm, this variant reports a missing gallery app by returning false
        // instead of launching.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) == null) {
            return false;
        }
        fragment.startActivityForResult(intent, requestCode);
        return true;
    }

    public void choiceVideo(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, requestCode);
    }

    public void recordVideo(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The size limit is in bytes: 768000 bytes is 750 KiB.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 768000);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 45000);
        mActivity.startActivityForResult(intent, requestCode);
    }


    /**
     * Stores the bitmap under Download/WYXY in app-specific external storage, PNG-encoded even
     * though the name ends in .jpg (PNG ignores the quality value). It returns the absolute path,
     * or null when opening or writing fails.
     */
    public static String saveImage(Activity mActivity, String filename, Bitmap mBitmap) {
        String file = filename + ".jpg";
        File f = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "WYXY");
        if (!f.exists()) {
            f.mkdir();
        }
        File f1 = new File(f, file);
        try {
            FileOutputStream fOut = new FileOutputStream(f1);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            return f1.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Uri getUri(Activity mActivity) {
        return FileProvider.getUriForFile(mActivity, file_provider, tempFile);
    }

    /**
     * Decodes at full resolution with no sampling; it returns null when the Uri cannot be opened
     * or the data is not a decodable image.
     */
    public static Bitmap getBitmapFromUri(Activity activity, Uri uri) {
        Bitmap photo = null;
        try {
            photo = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return photo;
    }

    public static String getPathToUri(Activity activity, Uri uri) {
        String path;
        // managedQuery ties the cursor to the Activity lifecycle; only the DATA column of the
        // first row is read.
        Cursor actualimagecursor = activity.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);

        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        actualimagecursor.moveToFirst();
        path = actualimagecursor.getString(actual_image_column_index);
        return path;
    }


    public File saveFile(Bitmap bm, String fileName) {
        // fileName is appended directly to this path string, so it needs its own leading separator
        // to land inside the wy folder.
        String path = Environment.getExternalStorageDirectory() + "/wy";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(path + fileName);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when the write failed, so callers cannot tell success from its
        // presence alone.
        return myCaptureFile;
    }

    /**
     * 解析 {@link Intent#ACTION_PICK} 等返回的图片 Uri（data 为空时取 clipData 的第一项）。
     */
    public static Uri resolvePickImageUri(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getData();
        if (uri != null) {
            return uri;
        }
        // Some pickers return the choice only in clipData; just the first item is used.
        if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            return data.getClipData().getItemAt(0).getUri();
        }
        return null;
    }

    private static String getFileProviderAuthority(Activity activity) {
        return activity.getPackageName() + ".fileProvider";
    }

    private static Uri toFileUri(Activity activity, File sourceFile) {
        // On N and later a content Uri from FileProvider is used, with the same authority the
        // constructor builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity, getFileProviderAuthority(activity), sourceFile);
        }
        return Uri.fromFile(sourceFile);
    }

    /**
     * 对图搜图：将相册图片或已保存文件压缩到限定边长后写入 outputFile。
     */
    public static boolean compressImageForSearch(Activity activity, Uri sourceUri, File outputFile) {
        // Null inputs, or an output directory that cannot be created, give false before any
        // decoding starts.
        if (activity == null || sourceUri == null || outputFile == null) {
            return false;
        }
        File parent = outputFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        Bitmap source = null;
        try {
            ContentResolver resolver = activity.getContentResolver();
            try {
                // Thumbnail failures are only logged so that the sampled decoder and then
                // ImageDecoder can still try.
                source = ImageUtil.getThumbnail(resolver, sourceUri, IMAGE_SEARCH_MAX_EDGE);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
            if (source == null) {
                source = decodeSampledBitmapFromUri(resolver, sourceUri, IMAGE_SEARCH_MAX_EDGE);
            }
            if (source == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                source = decodeBitmapViaImageDecoder(activity, sourceUri, IMAGE_SEARCH_MAX_EDGE);
            }
            if (source == null) {
                return false;
            }
            // The bitmap may be replaced and the old one recycled; because source is reassigned,
            // the finally block frees whichever bitmap is current.
            source = scaleBitmapToMaxEdge(source, IMAGE_SEARCH_MAX_EDGE);
            if (source == null) {
                return false;
            }
            ImageUtil.compressImage(source, outputFile.getAbsolutePath());
            // Success is judged by a non-empty output file, since compressImage reports nothing
            // back.
            return outputFile.exists() && outputFile.length() > 0;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (source != null && !source.isRecycled()) {
                source.recycle();
            }
        }
    }

    /**
     * 本地已有 File（如 getExternalFilesDir 下）：先尝试 FileProvider Uri 走缩略图/采样，再回退路径采样。
     */
    public static boolean compressImageForSearch(Activity activity, File sourceFile, File outputFile) {
        if (activity == null || sourceFile == null || !sourceFile.exists() || outputFile == null) {
            return false;
        }
        // The Uri path is tried first; if it fails, the file is decoded by path as a fallback.
        if (compressImageForSearch(activity, toFileUri(activity, sourceFile), outputFile)) {
            return true;
        }
        Bitmap source = null;
        try {
            // Width is limited to the edge here; scaleBitmapToMaxEdge then also caps portrait
            // images whose height is still above it.
            source = ImageUtil.resizeImageByWidth(sourceFile.getAbsolutePath(), IMAGE_SEARCH_MAX_EDGE);
            if (source == null) {
                return false;
            }
            source = scaleBitmapToMaxEdge(source, IMAGE_SEARCH_MAX_EDGE);
            if (source == null) {
                return false;
            }
            ImageUtil.compressImage(source, outputFile.getAbsolutePath());
            return outputFile.exists() && outputFile.length() > 0;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (source != null && !source.isRecycled()) {
                source.recycle();
            }
        }
    }

    private static Bitmap decodeBitmapViaImageDecoder(Activity activity, Uri uri, final int maxEdge) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        try {
            ImageDecoder.Source decoderSource =
                    ImageDecoder.createSource(activity.getContentResolver(), uri);
            // This runs after the header is read, before decoding; e.g. 4000x3000 with a 1200
            // limit gives a scale of 0.3 and a target of 1200x900. The software allocator avoids a
            // hardware bitmap, whose pixels cannot be read directly.
            Bitmap bitmap = ImageDecoder.decodeBitmap(decoderSource, (decoder, info, source) -> {
                int width = info.getSize().getWidth();
                int height = info.getSize().getHeight();
                int max = Math.max(width, height);
                if (max > maxEdge) {
                    float scale = (float) maxEdge / (float) max;
                    decoder.setTargetSize(Math.round(width * scale), Math.round(height * scale));
                }
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            });
            return bitmap != null && !bitmap.isRecycled() ? bitmap : null;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Resize a decoded bitmap so its longest edge is at most {@code maxEdge}. */
    private static Bitmap scaleBitmapToMaxEdge(Bitmap source, int maxEdge) {
        // A bitmap already within the limit is returned as is, with no copy made.
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int max = Math.max(width, height);
        if (max <= maxEdge) {
            return source;
        }
        int targetWidth;
        if (width >= height) {
            targetWidth = maxEdge;
        } else {
            // Portrait example: 3000x4000 with a limit of 1200 gives a target width of
            // 3000*1200/4000 = 900.
            targetWidth = (int) ((float) (width * maxEdge) / height);
        }
        // Very narrow images can round to width 0, e.g. 1x5000 with a 1200 limit, so the width is
        // clamped to 1.
        if (targetWidth < 1) {
            targetWidth = 1;
        }
        Bitmap resized = ImageUtil.resizeImageByWidth(source, targetWidth);
        // The original is recycled only when a distinct bitmap came back; if resizing fails, the
        // original is returned unchanged.
        if (resized != null && resized != source) {
            source.recycle();
        }
        return resized != null ? resized : source;
    }

    private static Bitmap decodeSampledBitmapFromUri(ContentResolver resolver, Uri uri, int maxEdge) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream boundsStream = null;
        try {
            // The first pass reads only the dimensions, and the stream is reopened later because
            // this one is consumed.
            boundsStream = resolver.openInputStream(uri);
            if (boundsStream == null) {
                return null;
            }
            BitmapFactory.decodeStream(boundsStream, null, bounds);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(boundsStream);
        }
        // Undecodable data leaves the bounds at -1, which ends the decode here.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        int largestEdge = Math.max(bounds.outWidth, bounds.outHeight);
        // The sample size doubles until the longest edge is at most twice maxEdge; e.g. 4000 px
        // gives 2 (2000 <= 2400), and a later scaling step brings it down to 1200.
        while (largestEdge / sampleSize > maxEdge * 2) {
            sampleSize *= 2;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        // RGB_565 uses half the memory of ARGB_8888 but drops the alpha channel.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream decodeStream = null;
        try {
            decodeStream = resolver.openInputStream(uri);
            if (decodeStream == null) {
                return null;
            }
            return BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(decodeStream);
        }
    }

    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Encodes to JPEG at quality 70 in memory, then writes the bytes; write errors are only
     * logged, so the file may be missing or partial.
     */
    public static void qualityCompress(Bitmap bm, File file) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] bytes = stream.toByteArray();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reflects only the most recent OK result handled by attachToActivityForResult.
     */
    public boolean isVideo() {
        return isVideo;
    }

    /**
     * For images the file holds the re-encoded JPEG; for videos the file is unwritten and the Uri
     * is the picked content Uri.
     */
    public interface PhotoSelectListener {
        void onFinish(File file, Uri uri);
    }

}
