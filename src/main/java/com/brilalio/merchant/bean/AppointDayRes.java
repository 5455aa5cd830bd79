/*
 * Response holder whose content is a list of AppointDay entries, held next to the code and message
 * fields inherited from BaseBean; toString prints all three.
 */
package com.brilalio.merchant.bean;

import java.util.ArrayList;

/**
 * 配送时间响应
 */
public class AppointDayRes extends BaseBean {
    private ArrayList<AppointDay> content;

    public ArrayList<AppointDay> getContent() {
        return content;
    }

    public void setContent(ArrayList<AppointDay> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "AppointDayRes{" +
                "content=" + content +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
