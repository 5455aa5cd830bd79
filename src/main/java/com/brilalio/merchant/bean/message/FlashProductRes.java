/*
 * Wraps one FlashProduct as a response's content, alongside whatever BaseBean carries; toString
 * shows only that content.
 */
package com.brilalio.merchant.bean.message;

import com.brilalio.merchant.bean.BaseBean;
import com.brilalio.merchant.bean.FlashProduct;

import java.io.Serializable;

public class FlashProductRes extends BaseBean implements Serializable {

    /**
     * Stays null until setContent is called, and toString then prints content=null.
     */
    private FlashProduct content;

    public FlashProduct getContent() {
        return content;
    }

    public void setContent(FlashProduct content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "FlashProductRes{" +
                "content=" + content +
                '}';
    }
}
