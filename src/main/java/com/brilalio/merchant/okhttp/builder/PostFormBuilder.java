/*
 * Collects form fields and files for a POST and hands them to PostFormRequest, which picks the
 * body type by whether any file was added.
 */
package com.brilalio.merchant.okhttp.builder;

import com.brilalio.merchant.okhttp.request.PostFormRequest;
import com.brilalio.merchant.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 表单 POST：无文件时为 url-encoded 表单，有文件时为 multipart
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable {

    /**
     * Never null, so PostFormRequest receives an empty list, and sends a url-encoded form, when no
     * file was added.
     */
    private final List<FileInput> files = new ArrayList<>();

    @Override
    public RequestCall build() {
        return new PostFormRequest(url, tag, params, headers, files, id).build();
    }

    /**
     * name is the form field name; filename is the part's file name and also decides the guessed
     * MIME type.
     */
    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    /**
     * Public mutable holder that PostFormRequest reads when it builds the multipart body.
     */
    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String name, String filename, File file) {
            this.key = name;
            this.filename = filename;
            this.file = file;
        }
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        // The lazily created LinkedHashMap keeps fields in the order they were added.
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
