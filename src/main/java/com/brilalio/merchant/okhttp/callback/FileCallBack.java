/*
 * Streams a response body into a file at a fixed folder and name, reporting progress as it goes.
 * parseNetworkResponse hands the whole job to saveFile, which creates the folder if needed and
 * copies the body in 2 KB chunks. After each chunk it posts inProgress to OkHttpUtils' delivery
 * executor. Both streams are closed in finally even when the copy throws.
 */
package com.brilalio.merchant.okhttp.callback;

import com.brilalio.merchant.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    /**
     * 目标文件存储的文件夹路径
     */
    private String destFileDir;
    /**
     * 目标文件存储的文件名
     */
    private String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        return saveFile(response, id);
    }

    public File saveFile(Response response, final int id) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2 * 1024];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            final long total = response.body().contentLength();
            long sum = 0;

            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // FileOutputStream without append truncates any existing file of the same name.
            fos = new FileOutputStream(file);

            while (-1 != (len = is.read(buf))) {
                sum += len;
                // The Runnable can only capture an effectively final local, and sum keeps
                // changing, so each chunk's total is copied here.
                final long finalSum = sum;
                fos.write(buf, 0, len);

                OkHttpUtils.getInstance().getDelivery().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The fraction is bytes so far over contentLength, e.g. 1024 of 4096 bytes
                        // gives 0.25.
                        inProgress((finalSum * 1.0f / total), total, id);
                    }
                });
            }
            fos.flush();

            return file;
        } finally {
            try {
                response.body().close();
                if (is != null) is.close();
            } catch (IOException e) {
            }
            // A separate try lets the file stream still close when closing the body or input
            // stream throws.
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }
}
