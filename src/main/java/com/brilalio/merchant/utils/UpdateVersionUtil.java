/*
 * Downloads an APK from a given URL into GlobalConfig.APK_STORGE_PATH and then opens it with the
 * system package installer. updateOnLine starts the download through FinalHttp, and its callback
 * passes the saved file to installAPK when the download succeeds. Both steps use the same Context.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.config.GlobalConfig;

import java.io.File;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public final class UpdateVersionUtil {

    public static void updateOnLine(final Context context, String download_url) {
        // Nothing happens when external storage is not mounted: there is no toast, no download and
        // no result for the caller.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FinalHttp fh = new FinalHttp();
            String target = GlobalConfig.APK_STORGE_PATH + "/";
            //定义下载存放路径
            File file2 = new File(target);
            // The folder is created when absent so the download has somewhere to write.
            if (!file2.exists()) {
                file2.mkdir();
            }
            CustomToast.show(context,"正在更新,请稍后...",3000);
            // The download is saved under the fixed name qiji.apk inside target.
            APPLogger.e("ffc", "download_url=" + download_url);
            //下载
            fh.download(download_url, target + "/qiji.apk", new AjaxCallBack<File>() {

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    // A failed download only shows a toast, and the caller is not told.
                    CustomToast.show(context,"更新失败，请稍后再试",2000);
                }

                @Override
                public void onLoading(long count, long current) {
                    super.onLoading(count, current);
                    // Progress values are only logged, never shown to the user.
                    APPLogger.e("ffc", "count==" + count + "  current==" + current);
                }

                @Override
                public void onSuccess(File t) {
                    super.onSuccess(t);
                    // Installation starts straight from the success callback with the context
                    // captured by updateOnLine.
                    installAPK(t, context);
                }
            });
        }

    }

    /**
     * 安装应用
     *
     * @param f       应用在sdcard中的地址
     * @param context 上下文
     */
    public static void installAPK(File f, Context context) {
        //封装一个Intent
        Intent intent = new Intent();
        // ACTION_VIEW together with the APK MIME type below lets the system installer handle the
        // file.
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // From Android 7 a file:// address may not leave the app; the installer gets a content://
        // address of the app's file provider with read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths configured for this authority.
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.brilalio.merchant.fileProvider", f),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }



}
