/*
 * Builds the POST body from the builder's fields and files. With no files it is a url-encoded form
 * of the fields. Otherwise it is a multipart/form-data body with the fields first and one part per
 * file. The request is always sent with POST.
 */
package com.brilalio.merchant.okhttp.request;

import com.brilalio.merchant.okhttp.builder.PostFormBuilder;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 表单 POST：无文件时为 url-encoded 表单，有文件时为 multipart（每个文件一个 part）
 */
public class PostFormRequest extends OkHttpRequest {
    /**
     * Empty when the builder added no file; an empty or null list selects the url-encoded form.
     */
    private final List<PostFormBuilder.FileInput> files;

    public PostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                           List<PostFormBuilder.FileInput> files, int id) {
        super(url, tag, params, headers, id);
        this.files = files;
    }

    @Override
    protected RequestBody buildRequestBody() {
        if (files == null || files.isEmpty()) {
            // A null params map yields an empty form body, which is still sent with POST.
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (params != null) {
                for (String key : params.keySet()) {
                    formBuilder.add(key, params.get(key));
                }
            }
            return formBuilder.build();
        }
        // FORM sets the content type to multipart/form-data, the type used for file uploads.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                multipart.addFormDataPart(key, params.get(key));
            }
        }
        for (PostFormBuilder.FileInput fileInput : files) {
            // The part's type comes from the file name, not from the file's contents; the File is
            // read when the body is written.
            RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileInput.filename)), fileInput.file);
            multipart.addFormDataPart(fileInput.key, fileInput.filename, fileBody);
        }
        return multipart.build();
    }

    /**
     * Looks up the name's extension in the platform file name map; a name it doesn't know, or a
     * lookup that throws, gives application/octet-stream.
     */
    private static String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = null;
        try {
            contentType = fileNameMap.getContentTypeFor(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentType != null ? contentType : "application/octet-stream";
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }
}
