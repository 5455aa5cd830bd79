package com.brilalio.merchant.apiserver;

import com.brilalio.merchant.im.FileHelper;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.vector.update_app.HttpManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileRequestServer {
    /*下载文件*/
    public static void fileDownload(String url, final HttpManager.FileCallback callback){
        // Runs the request and the copy loop below on the IO scheduler; the callbacks are handed
        // to the main thread.
        RetrofitUtil.getInstance().getServer().fileDownload(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    private int progrss;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        InputStream inputStream = value.byteStream();
                        long total = value.contentLength();

                        // The download always lands at the typeface font path, whatever the url,
                        // and an existing file is truncated by the stream opened below.
                        String typefaceFontPath = FileHelper.getTypefaceFontPath();
                        File file = new File(typefaceFontPath);
                        if(!file.exists()){
                            try {
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            byte[] bs = new byte[1024];
                            int len;
                            long sum = 0;
                            while ((len = inputStream.read(bs)) != -1) {
                                fileOutputStream.write(bs, 0, len);
                                sum += len;
                                // Percent is computed in long before the int cast; for 512 of 2048
                                // bytes this is 512*100/2048 = 25. An unknown (-1) or zero length
                                // reports no progress.
                                if (total > 0) {
                                    progrss= (int) (sum* 100/ total);
                                    final int percent = progrss;
                                    AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onProgress(percent, total));
                                }
                            }
                            // onResponse fires when the last chunk brings the percent to exactly
                            // 100, or at the end of a body whose length was not given.
                            if(progrss==100 || total <= 0){
                                AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onResponse(file));
                            }
                            inputStream.close();
                            fileOutputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A partial file at the font path would be read as the font.
                            file.delete();
                            AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onError(e.getMessage()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onError(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
