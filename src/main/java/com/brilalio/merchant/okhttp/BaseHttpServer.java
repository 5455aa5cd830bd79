/*
 * Builds form POST requests from text fields and local files, and reports each result to an
 * Android Handler. The three upload methods differ only in how the parameters go in. A map becomes
 * one field per entry. A string is URL-encoded under "json", or stripped of newlines under
 * "json1". Each file becomes a part named "file0", "file1" and so on. All three then call
 * excuteHttp, which sends a Message whose arg1 carries the caller's flag, so one Handler can tell
 * several requests apart.
 */
package com.brilalio.merchant.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.okhttp.builder.PostFormBuilder;
import com.brilalio.merchant.okhttp.callback.JsonCallback;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseHttpServer {

    /**
     * 上传文件及参数
     *
     * @param context   上下文
     * @param url       网址
     * @param params    参数
     * @param fileLists 文件列表
     * @param mH        handler
     * @param flag      标识
     */
    public static void httpApplay(Context context, String url, Map<String, String> params,
                                  ArrayList<File> fileLists, final Handler mH, final int flag) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        if (params != null) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // Each map entry becomes its own form field, so a null or empty map simply adds no
                // fields.
                postFormBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }
        if (fileLists != null) {
            for (int i = 0; i < fileLists.size(); i++) {
                File imagesFile = fileLists.get(i);
                // The upload name is the text after the last "/", e.g. "/sdcard/pics/a.jpg" gives
                // "a.jpg"; a path with no "/" gives lastIndexOf -1, so substring(0) keeps the
                // whole path.
                postFormBuilder.addFile("file" + i, imagesFile.getAbsolutePath().substring(imagesFile.getAbsolutePath().lastIndexOf("/") + 1),
                        imagesFile);
            }
        }
        APPLogger.e("ffc", "params=" + params);
        excuteHttp(context, postFormBuilder, mH, flag);

    }

    /**
     * 上传含有文件的流程
     *
     * @param context   上下文
     * @param url       网址
     * @param params    参数
     * @param fileLists 文件列表
     * @param mH        handler
     * @param flag      标识
     */
    public static void httpApplay(Context context, String url, String params,
                                  ArrayList<File> fileLists, final Handler mH, final int flag) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        if (params != null) {
            try {
                // UTF-8 is a charset every Java platform must support, so the catch is not
                // expected to run; if it did, the unencoded string would be sent.
                params = URLEncoder.encode(params, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            postFormBuilder.addParams("json", params);
            APPLogger.e("ffc", url+"/nparams==" + params);

        }
        if (fileLists != null) {
            for (int i = 0; i < fileLists.size(); i++) {
                File imagesFile = fileLists.get(i);
                String filename = imagesFile.getAbsolutePath().substring(imagesFile.getAbsolutePath().lastIndexOf("/")+1);
                APPLogger.e("ffc", "filename==" + filename);
                postFormBuilder.addFile("file" + i, filename,
                        imagesFile);
            }
        }
        excuteHttp(context, postFormBuilder, mH, flag);

    }
    /**
     * 上传含有文件的流程
     *
     * @param context   上下文
     * @param url       网址
     * @param params    参数
     * @param fileLists 文件列表
     * @param mH        handler
     * @param flag      标识
     */
    public static void httpApplay1(Context context, String url, String params,
                                  ArrayList<File> fileLists, final Handler mH, final int flag) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        if (params != null) {
             // Every newline is removed before sending, e.g. "{\n\"a\":1\n}" becomes "{\"a\":1}";
             // unlike httpApplay, the text is not URL-encoded.
             if(params.contains("\n")){
                 params = params.replaceAll("\n","");
             }
            postFormBuilder.addParams("json1", params);
            APPLogger.e("ffc", "params==" + params);

        }
        if (fileLists != null) {
            for (int i = 0; i < fileLists.size(); i++) {
                File imagesFile = fileLists.get(i);
                String filename = imagesFile.getAbsolutePath().substring(imagesFile.getAbsolutePath().lastIndexOf("/")+1);
                APPLogger.e("ffc", "filename==" + filename);
                postFormBuilder.addFile("file" + i, filename,
                        imagesFile);
            }
        }
        excuteHttp(context, postFormBuilder, mH, flag);

    }


    /**
     * 执行请求
     */
    public static void excuteHttp(Context context, PostFormBuilder postFormBuilder, final Handler mH, final int flag) {
        // This override of onResponse does not call super, so JsonCallback's toast for a non-"100"
        // code is skipped here and the Handler gets the raw JSON instead.
        postFormBuilder.build().execute(new JsonCallback(context) {
            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                APPLogger.e("ffc", response.toString());
                // With a null Handler the request still runs, but its result is only logged.
                if (mH != null) {
                    Message message = mH.obtainMessage();
                    message.arg1 = flag;
                    // 10001 marks success with the JSONObject in obj; 10002 marks failure with the
                    // error text in obj.
                    message.what = 10001;
                    message.obj = response;
                    mH.sendMessage(message);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // super runs first, so JsonCallback's logout, toast or update dialog happens
                // before the Handler is told of the failure.
                super.onError(call, e, id);
                APPLogger.e("ffc", "onError==" + e.getMessage());

                if (mH != null) {
                    Message message = mH.obtainMessage();
                    message.arg1 = flag;
                    message.what = 10002;
                    // obj may be null if the exception carried no message.
                    message.obj = e.getMessage();
                    mH.sendMessage(message);
                }
            }

        });
    }

    /**
     * 解析json字符串
     */
    public static Object pareseJsonToBean(JSONObject response, Class cls) {
        // The JSONObject is printed back to a string for Gson to read into cls; callers must cast
        // the returned Object to that class.
        Gson gson = new Gson();
        Object obj = gson.fromJson(response.toString(), cls);
        return obj;
    }
}
