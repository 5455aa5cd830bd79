/*
 * Decides whether the device runs Harmony and, for sharing, routes text, link cards, bitmaps and
 * spreadsheet files through the system share chooser instead of sending them straight to one app.
 * isHarmonyOs probes a reflective build API, several system properties, library files and
 * installed packages, and stops at the first hit. Bitmaps are written as PNG into a cache
 * subfolder and files are copied into one. Either is then exposed as a content URI through the
 * FileProvider authority, with read grants on the send intent, its ClipData and each resolving
 * package. Every launch goes through startActivitySafe, so callers see launch failures as
 * ActivityNotFoundException.
 */
package com.brilalio.merchant.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bigkoo.alertview.AlertView;
import com.brilalio.merchant.MyApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * 鸿蒙设备上的分享辅助：检测鸿蒙系统，并改用系统分享面板分享文本、图片和文件。
 *
 * 要点：
 * - 系统 chooser 由 Activity 拉起：shareLink / shareBitmap 使用 startActivity(Intent.createChooser)。
 * - 图片/Excel 等文件与纯文本都统一走系统分享面板，不直达微信。
 * - 文件分享时先把源文件复制到缓存目录下的子目录，再经 FileProvider 分享 content:// URI。
 */
public final class HarmonyShareHelper {

    /**
     * Public so callers can pass it to blockWeChatMiniCardShareIfHarmony or showShareError as the
     * message to show.
     */
    public static final String MSG_PROXY_PAY_NOT_SUPPORTED = "鸿蒙手机暂不支持找人代付";
    public static final String MSG_WECHAT_MINI_CARD_NOT_SUPPORTED = "鸿蒙手机暂不支持分享";

    /**
     * FileProvider.getUriForFile resolves files against the provider registered under this
     * authority, so it must match that declaration and every shared file must lie under one of its
     * configured paths.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.brilalio.merchant.fileProvider";
    /** 微信包名 */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String IMAGE_MIME = "image/*";
    private static final String XLSX_MIME = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /**
     * isZhuoyitongInstalled checks these as the last detection step; finding any one of them is
     * enough for isHarmonyOs to return true.
     */
    private static final String[] ZHUOYITONG_PACKAGES = new String[]{
            "com.huawei.zhuoyitong",
            "com.zhuoyi.zhuoyitong",
            "com.droi.tong"
    };

    /**
     * Static helpers only; the class is not meant to be instantiated.
     */
    private HarmonyShareHelper() {
    }

    /**
     * Receives the platform picked in showWeChatShareSheet; the sheet's click listener calls it on
     * the UI thread.
     */
    public interface ShareSheetCallback {
        void onSelect(SHARE_MEDIA platform);
    }

    /**
     * 覆盖多种鸿蒙/兼容设备：
     * 1) BuildEx（通过反射调用）
     * 2) SystemProperties：华为/鸿蒙常见 key
     * 3) 系统库文件与相关应用是否安装
     */
    public static boolean isHarmonyOs() {
        // Checks run in a fixed order and return on the first match, so the file lookups and
        // package queries further down only run when the earlier probes find nothing.
        if (isHarmonyByBuildEx()) return true;

        // 常见厂商/版本标记
        if (!TextUtils.isEmpty(getSystemProperty("hw_sc.build.platform.version"))) return true; // HarmonyOS 常见
        // Only "true" (any case) or "1" counts; any other value, including empty, falls through to
        // the next check.
        if (isTruthySystemProperty("ro.hardware.harmony")) return true;
        if (!TextUtils.isEmpty(getSystemProperty("ro.build.ohos.version"))) return true; // OpenHarmony/新鸿蒙

        // 兜底：os.dist.name 里带 harmony
        String dist = getSystemProperty("ro.product.os.dist.name");
        // The isEmpty guard keeps toLowerCase from running on a null or empty value; for example
        // "HarmonyOS" lowercases to "harmonyos" and matches.
        if (!TextUtils.isEmpty(dist) && dist.toLowerCase().contains("harmony")) return true;

        // 文件特征
        if (new File("/system/lib/libharmony.so").exists() || new File("/system/lib64/libharmony.so").exists()) return true;

        // 兜底：检测卓易通等相关应用是否安装
        return isZhuoyitongInstalled();
    }

    /**
     * Any failure in the reflective lookup, such as the class or method being absent, is caught as
     * Throwable and reported as false. String.valueOf turns a null brand into "null", which does
     * not match.
     */
    private static boolean isHarmonyByBuildEx() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            Object osBrand = getOsBrand.invoke(null);
            return "harmony".equalsIgnoreCase(String.valueOf(osBrand));
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Reads the property through getSystemProperty, so a missing key arrives as "" and gives
     * false.
     */
    private static boolean isTruthySystemProperty(String key) {
        String v = getSystemProperty(key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /**
     * Reads a hidden platform property by reflection with "" as the default, so an absent key and
     * a failed lookup both give an empty string that callers treat as unset.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            Object v = get.invoke(null, key, "");
            return (String) v;
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Needs the application context from MyApplication; a null context or any unexpected error
     * reports the device as not matching.
     */
    private static boolean isZhuoyitongInstalled() {
        try {
            Context ctx = com.brilalio.merchant.MyApplication.getContext();
            if (ctx == null) return false;
            PackageManager pm = ctx.getPackageManager();
            for (String pkg : ZHUOYITONG_PACKAGES) {
                try {
                    // A NameNotFoundException here only moves on to the next package name.
                    pm.getPackageInfo(pkg, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static void showWeChatShareSheet(final Activity activity,
                                            final ShareSheetCallback callback) {
        // Returns quietly when the activity is unusable. callback is invoked without a null check,
        // so it must be non-null.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The sheet is built and shown on the UI thread, so this method may be called from a
        // background thread.
        activity.runOnUiThread(() -> {
            AlertView alertView = new AlertView(null, null, "取消", null,
                    new String[]{"微信", "朋友圈"},
                    activity,
                    AlertView.Style.ActionSheet,
                    (o, position) -> {
                        // Position 0 is the first button and 1 the second; any other position,
                        // such as the cancel button, calls nothing.
                        if (position == 0) {
                            callback.onSelect(SHARE_MEDIA.WEIXIN);
                        } else if (position == 1) {
                            callback.onSelect(SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                    });
            alertView.show();
        });
    }

    public static void shareMiniProgram(final Activity activity,
                                         final String title,
                                         final String description,
                                         final String webpageUrl,
                                         final String miniPath,
                                         final String userName,
                                         final int thumbResId) throws ActivityNotFoundException {
        // A decode failure is swallowed and null is passed on. activity must be non-null here,
        // because its resources are read before the overload checks it.
        Bitmap fallbackBitmap = null;
        try {
            fallbackBitmap = BitmapFactory.decodeResource(activity.getResources(), thumbResId);
        } catch (Exception ignored) {
        }
        shareMiniProgram(activity, title, description, webpageUrl, miniPath, userName, fallbackBitmap);
    }

    public static void shareMiniProgram(final Activity activity,
                                         final String title,
                                         final String description,
                                         final String webpageUrl,
                                         final String miniPath,
                                         final String userName,
                                         final Bitmap thumbBitmap) throws ActivityNotFoundException {
        // An invalid activity is reported by throwing, so callers must be ready to catch
        // ActivityNotFoundException.
        if (activity == null || activity.isFinishing()) {
            throw new ActivityNotFoundException("activity invalid");
        }
        // The card goes out as plain text: the mini-program query is appended to webpageUrl, and
        // shareLink sends the result with the title and description.
        String url = buildWebUrlFromMiniPath(webpageUrl, miniPath);
        shareLink(activity, title, description, url);
    }

    // 把小程序路径中的查询参数拼到网页链接上
    static String buildWebUrlFromMiniPath(String webpageUrl, String miniPath) {
        // Returns webpageUrl unchanged, including null or empty, when either input is empty.
        if (TextUtils.isEmpty(webpageUrl)) {
            return webpageUrl;
        }
        if (TextUtils.isEmpty(miniPath)) {
            return webpageUrl;
        }
        int idx = miniPath.indexOf('?');
        // A missing '?' or a '?' in the last position leaves nothing to append. Example:
        // webpageUrl "a/b" with miniPath "pages/c?id=3" gives idx 7, query "id=3" and result
        // "a/b?id=3"; webpageUrl "a/b?x=1" gives "a/b?x=1&id=3".
        if (idx < 0 || idx >= miniPath.length() - 1) {
            return webpageUrl;
        }
        String query = miniPath.substring(idx + 1);
        if (webpageUrl.contains("?")) {
            return webpageUrl + "&" + query;
        }
        return webpageUrl + "?" + query;
    }

    /**
     * 分享链接卡片。带缩略图时以「文本 + EXTRA_STREAM」经系统分享面板分享，失败则退回纯链接分享。
     */
    public static void shareLinkWithThumb(final Activity activity,
                                           final String title,
                                           final String desc,
                                           final String url,
                                           final Bitmap thumb) throws ActivityNotFoundException {
        // Built once so the image share and the text fallback carry the same text.
        final String body = buildShareText(title, desc, url);
        if (thumb != null) {
            // Saved under a fixed name, so each call overwrites the previous thumbnail file.
            File imgFile = saveBitmapToCache(activity, thumb, "share_thumb.png");
            if (imgFile != null && imgFile.exists()) {
                try {
                    Uri uri = buildFileUri(activity, imgFile);
                    Intent bitmapSend = new Intent(Intent.ACTION_SEND);
                    bitmapSend.setType(IMAGE_MIME);
                    bitmapSend.putExtra(Intent.EXTRA_STREAM, uri);
                    bitmapSend.putExtra(Intent.EXTRA_TEXT, body);
                    bitmapSend.putExtra(Intent.EXTRA_SUBJECT, title);
                    bitmapSend.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        android.content.ContentResolver resolver = activity.getContentResolver();
                        // On N and later the URI is also put into ClipData, so the read-grant flag
                        // covers it when the intent is forwarded.
                        bitmapSend.setClipData(android.content.ClipData.newUri(resolver, "share", uri));
                    }
                    // Grants read access to each package that can handle the inner intent, on top
                    // of the flag-based grant.
                    grantUriToResolvers(activity, uri, bitmapSend);
                    // 经 Chooser 交给 Activity
                    Intent chooser = Intent.createChooser(bitmapSend, "分享");
                    // The chooser also carries the read flag, because it is the intent that is
                    // actually started.
                    chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivitySafe(activity, chooser);
                    // Returns only after a successful start. Any exception from building the URI,
                    // granting access or starting the activity is caught, and the method falls
                    // through to the text-only share.
                    return;
                } catch (Exception e) {
                    // fall through to plain link share
                }
            }
        }
        // Reached when thumb is null, the PNG could not be written, or the image share threw.
        shareLink(activity, title, desc, url);
    }

    public static void shareLink(final Activity activity,
                                 final String title,
                                 final String desc,
                                 final String url) throws ActivityNotFoundException {
        // Thrown rather than ignored, so the caller learns that no chooser was shown.
        if (activity == null || activity.isFinishing()) {
            throw new ActivityNotFoundException("activity invalid");
        }

        // Example: title "T", an empty desc and url "U" give "T\nU".
        final String content = buildShareText(title, desc, url);

        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, content);
        launchTextChooser(activity, send);
    }

    public static void shareBitmap(final Activity activity,
                                   final Bitmap bitmap,
                                   final String fileNamePrefix) throws ActivityNotFoundException {
        // A null bitmap or a failed write is reported as ActivityNotFoundException, so callers
        // handle a single exception type.
        if (bitmap == null) {
            throw new ActivityNotFoundException("bitmap invalid");
        }
        // fileNamePrefix becomes the file name: a name without a dot gets ".png", and null or
        // empty becomes "share.png".
        File imgFile = saveBitmapToCache(activity, bitmap, fileNamePrefix);
        if (imgFile == null) {
            throw new ActivityNotFoundException("save bitmap failed");
        }
        // The saved file lies in the harmony_share subfolder that shareImageFile also names.
        // copyToExternalCache therefore sees the same path and shares the file without copying it.
        shareImageFile(activity, imgFile, fileNamePrefix);
    }

    /**
     * 在鸿蒙上经系统分享面板分享本地 Excel（先复制到缓存目录 {@code bill_share} 下再经 FileProvider 分享）。
     */
    public static void shareXlsx(final Activity activity,
                                 final File sourceXlsx,
                                 final String shareFileName)
            throws ActivityNotFoundException {
        // The cached copy keeps sourceXlsx's own name; shareFileName only labels the ClipData
        // entry.
        shareFileOnHarmony(activity, sourceXlsx, shareFileName, XLSX_MIME, "bill_share");
    }

    /**
     * 分享图片文件时统一交给系统分享面板，与其它文件走同一路由。
     */
    private static void shareImageFile(Activity activity, File imgFile, String shareFileName)
            throws ActivityNotFoundException {
        // Uses the harmony_share subfolder, the same one saveBitmapToCache writes to.
        shareFileOnHarmony(activity, imgFile, shareFileName, IMAGE_MIME, "harmony_share");
    }

    /**
     * 将源文件复制到缓存目录的 &lt;subFolder&gt;/ 下后经 FileProvider 分享；
     * 复制失败时直接使用源文件。
     */
    private static void shareFileOnHarmony(Activity activity,
                                           File sourceFile,
                                           String shareFileName,
                                           String mime,
                                           String subFolder)
            throws ActivityNotFoundException {
        // The source must exist before it is copied; otherwise the method throws instead of
        // launching anything.
        if (activity == null || activity.isFinishing() || sourceFile == null || !sourceFile.exists()) {
            throw new ActivityNotFoundException("file invalid");
        }
        // A failed copy yields null, and the original file is shared instead; that file must then
        // sit under a path the FileProvider serves.
        File cacheFile = copyToExternalCache(activity, sourceFile, subFolder);
        File toShare = cacheFile != null ? cacheFile : sourceFile;
        final Uri toShareUri = buildFileUri(activity, toShare);
        launchSystemFileChooser(activity, toShareUri, shareFileName, mime);
    }

    private static void launchTextChooser(Activity activity, Intent send) throws ActivityNotFoundException {
        // 纯文本经系统分享面板分享，不直达微信
        try {
            // Any failure, including the ActivityNotFoundException from startActivitySafe, is
            // rethrown with a "share chooser failed: " prefix on its message.
            startActivitySafe(activity, Intent.createChooser(send, "分享"));
        } catch (Exception e) {
            throw new ActivityNotFoundException("share chooser failed: " + e.getMessage());
        }
    }

    /**
     * Joins the non-empty parts with newlines, so an empty part adds no blank line; when all three
     * are empty the result is "".
     */
    private static String buildShareText(String title, String desc, String url) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            sb.append(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(desc);
        }
        if (!TextUtils.isEmpty(url)) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(url);
        }
        return sb.toString();
    }

    /**
     * 把图片以 PNG 写入缓存目录的 harmony_share/ 下；文件名无扩展名时补 .png，失败返回 null。
     */
    private static File saveBitmapToCache(Context context, Bitmap bitmap, String fileNamePrefix) {
        // Prefers the external cache and falls back to the internal one; if both are null there is
        // nowhere to write, and the method returns null.
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        if (dir == null) return null;

        File downloadDir = new File(dir, "harmony_share");
        //noinspection ResultOfMethodCallIgnored
        downloadDir.mkdirs();
        // A name that already contains a dot is kept as is, and the file holds PNG bytes whatever
        // its extension.
        String fileName = TextUtils.isEmpty(fileNamePrefix) ? "share.png" : fileNamePrefix;
        if (!fileName.contains(".")) {
            fileName = fileName + ".png";
        }
        File file = new File(downloadDir, fileName);

        // An existing file with this name is overwritten; an IOException while opening, writing or
        // closing returns null.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private static Uri buildFileUri(Activity activity, File file) {
        // FileProvider throws IllegalArgumentException for a file outside the provider's
        // configured roots.
        return FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file);
    }

    /**
     * 尝试把文本分享直接交给微信：先按包名直发，再找微信的分享类 Activity。
     */
    private static boolean tryLaunchWeChatTextShare(Activity activity, Intent send) {
        try {
            // Works on a copy, so send itself gains no package or flags. resolveActivity checks
            // that something in WECHAT_PACKAGE accepts the intent before it is started.
            Intent direct = new Intent(send);
            direct.setPackage(WECHAT_PACKAGE);
            direct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (direct.resolveActivity(activity.getPackageManager()) != null) {
                startActivitySafe(activity, direct);
                return true;
            }
        } catch (Exception ignored) {
        }
        // Runs when the direct attempt cannot resolve or throws. It scans the default handlers of
        // send and starts the first one that passes isWeChatPackage and isWeChatShareActivity.
        PackageManager pm = activity.getPackageManager();
        for (ResolveInfo ri : pm.queryIntentActivities(send, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (ri.activityInfo == null) {
                continue;
            }
            String pkg = ri.activityInfo.packageName;
            String cls = ri.activityInfo.name;
            if (pkg != null && isWeChatPackage(pkg) && isWeChatShareActivity(cls)) {
                try {
                    Intent target = new Intent(send);
                    target.setComponent(new ComponentName(pkg, cls));
                    target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafe(activity, target);
                    return true;
                } catch (Exception ignored) {
                }
            }
        }
        // false means nothing was started, and the caller must choose another path.
        return false;
    }

    private static boolean isWeChatShareActivity(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        // Matches case-insensitively: a class name containing "share" or "sendmsg" qualifies,
        // while null or empty never does.
        String lower = className.toLowerCase();
        return lower.contains("share") || lower.contains("sendmsg") || lower.contains("sendmsgui");
    }

    /**
     * 尝试把文件直接交给微信的分享类 Activity，依次尝试给定 MIME 与 *&#47;*。
     */
    private static boolean tryLaunchWeChatFileShare(Activity activity,
                                                    Uri fileUri,
                                                    String shareFileName,
                                                    String mime) {
        String[] mimes = new String[]{mime, "*/*"};
        for (String m : mimes) {
            Intent query = new Intent(Intent.ACTION_SEND);
            query.setType(m);
            query.putExtra(Intent.EXTRA_STREAM, fileUri);
            PackageManager pm = activity.getPackageManager();
            for (ResolveInfo ri : pm.queryIntentActivities(query, PackageManager.MATCH_DEFAULT_ONLY)) {
                if (ri.activityInfo == null) {
                    continue;
                }
                String pkg = ri.activityInfo.packageName;
                String cls = ri.activityInfo.name;
                if (pkg != null && isWeChatPackage(pkg)
                        && (isWeChatShareActivity(cls) || cls.toLowerCase().contains("tools"))) {
                    try {
                        // Grants read access to this package directly, because the intent names an
                        // explicit component and does not pass through a chooser.
                        activity.grantUriPermission(pkg, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType(m);
                        send.putExtra(Intent.EXTRA_STREAM, fileUri);
                        send.setComponent(new ComponentName(pkg, cls));
                        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            send.setClipData(ClipData.newUri(activity.getContentResolver(), shareFileName, fileUri));
                        }
                        startActivitySafe(activity, send);
                        // The first candidate that starts ends the search; a failure on one
                        // candidate is swallowed and the scan moves on.
                        return true;
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return false;
    }

    /**
     * 通用系统分享面板：经 Chooser 分享文件，给定 MIME 失败时改用 *&#47;*。
     */
    private static void launchSystemFileChooser(Activity activity,
                                                Uri fileUri,
                                                String shareFileName,
                                                String mime)
            throws ActivityNotFoundException {
        // Keeps the most recent exception so the final throw can carry its message.
        Exception last = null;
        String[] mimes = new String[]{mime, "*/*"};
        for (String m : mimes) {
            try {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType(m);
                send.putExtra(Intent.EXTRA_STREAM, fileUri);
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    android.content.ContentResolver resolver = activity.getContentResolver();
                    send.setClipData(android.content.ClipData.newUri(resolver, shareFileName, fileUri));
                }
                // Explicit grants go to each handler of the typed intent, matching the flags and
                // ClipData set above.
                grantUriToResolvers(activity, fileUri, send);
                // 仅用 Chooser 包一层交给 startActivity
                Intent chooser = Intent.createChooser(send, "分享");
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafe(activity, chooser);
                return;
            } catch (Exception e) {
                last = e;
            }
        }
        // Reached only when both passes threw.
        throw new ActivityNotFoundException(last != null ? last.getMessage() : "harmony share failed");
    }

    /**
     * 启动 Activity，其它异常统一转成 ActivityNotFoundException。
     */
    private static void startActivitySafe(Activity activity, Intent chooser) throws ActivityNotFoundException {
        // ActivityNotFoundException passes through unchanged, and any other exception, such as a
        // SecurityException, is converted to it, so callers need only one catch.
        try {
            activity.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new ActivityNotFoundException(e.getMessage());
        }
    }

    /**
     * 给所有能处理该 Intent 的应用授予 URI 读权限。
     */
    private static void grantUriToResolvers(Activity activity, Uri fileUri, Intent baseIntent) {
        // Each resolving package gets a read grant; a grant that throws is skipped so the
        // remaining packages still get theirs.
        PackageManager pm = activity.getPackageManager();
        for (ResolveInfo ri : pm.queryIntentActivities(baseIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (ri.activityInfo == null) {
                continue;
            }
            try {
                activity.grantUriPermission(ri.activityInfo.packageName, fileUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 把源文件复制到缓存目录的 {@code &lt;subFolder&gt;/} 下，复制失败返回 null。
     */
    private static File copyToExternalCache(Activity activity, File source, String subFolder) {
        // Same fallback as saveBitmapToCache: the external cache, then the internal one, otherwise
        // null.
        File ext = activity.getExternalCacheDir();
        if (ext == null) {
            ext = activity.getCacheDir();
        }
        if (ext == null) {
            return null;
        }

        File downloadDir = new File(ext, subFolder);
        //noinspection ResultOfMethodCallIgnored
        downloadDir.mkdirs();
        // The copy keeps the source's own name and overwrites any earlier copy with that name.
        File dest = new File(downloadDir, source.getName());
        // When the source already sits at the destination, opening it for writing would truncate
        // it before it is read, so the path is returned without copying.
        if (dest.getAbsoluteFile().equals(source.getAbsoluteFile())) {
            return dest;
        }

        try (FileInputStream in = new FileInputStream(source);
             FileOutputStream out = new FileOutputStream(dest)) {
            // Copies in 8 KB chunks, so a large file is never held in memory whole. A read or
            // write error returns null and can leave a partial file behind.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            return null;
        }
        return dest;
    }

    private static boolean isWeChatPackage(String pkg) {
        // Accepts the exact package or any name containing the substring checked here. pkg must be
        // non-null, which each caller checks first.
        return WECHAT_PACKAGE.equals(pkg) || pkg.contains("tencent.mm");
    }

    public static boolean isWeChatAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // An installed package is enough. If getPackageInfo reports it missing, a text/plain
            // send intent limited to that package is resolved as a second check.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.setPackage(WECHAT_PACKAGE);
            return send.resolveActivity(context.getPackageManager()) != null;
        }
    }

    /**
     * 鸿蒙下禁止分享小程序卡片，改为统一提示。
     */
    public static boolean blockWeChatMiniCardShareIfHarmony(Context context) {
        return blockWeChatMiniCardShareIfHarmony(context, MSG_WECHAT_MINI_CARD_NOT_SUPPORTED);
    }

    public static boolean blockWeChatMiniCardShareIfHarmony(Context context, String message) {
        // On other systems it returns false and shows nothing. On Harmony it shows the message and
        // returns true, which tells the caller to skip the share.
        if (!isHarmonyOs()) {
            return false;
        }
        showShareError(context, message);
        return true;
    }

    public static void showShareError(Context context, String message) {
        if (context == null) {
            return;
        }
        // A null or empty message is replaced by a generic failure text.
        String text = TextUtils.isEmpty(message) ? "分享失败，请重试" : message;
        try {
            CustomToast.show(context, text, Toast.LENGTH_LONG);
        } catch (Exception ignored) {
            // Runs only if CustomToast.show throws; the same text then appears as a long system
            // Toast on the application context.
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
        }
    }
}
