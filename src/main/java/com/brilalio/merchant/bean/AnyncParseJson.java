/*
 * Deserializes a JSONObject off the caller's thread. Once started, run() turns the object back
 * into text, lets Gson map that text onto the given class, and sends the result to the handler as
 * the message obj.
 */
package com.brilalio.merchant.bean;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 异步解析json数据
 */
public class AnyncParseJson<T> extends Thread {

    JSONObject jobj;
    Class<T> tclass;
    Handler mHandler;

    public AnyncParseJson(JSONObject ob , Class<T> clazz , Handler handler) {
        this.jobj = ob;
        this.tclass = clazz;
        this.mHandler = handler;
    }

    @Override
    public void run() {
        super.run();
        Gson gson = new Gson();
        T t = gson.fromJson(jobj.toString() , tclass);
        Message message = mHandler.obtainMessage();
        message.obj = t;
        mHandler.sendMessage(message);
    }
}
