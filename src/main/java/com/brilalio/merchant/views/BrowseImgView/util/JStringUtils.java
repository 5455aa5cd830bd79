/*
 * Builds a "#AA000000"-style black color string from an alpha in 0–1.
 */
package com.brilalio.merchant.views.BrowseImgView.util;

public class JStringUtils {
    //获取背景颜色
    public static String getBlackAlphaBg(float alpha){
        String alphaValue = "";
        if(alpha>=1){alpha = 1;}
        if(alpha<=0){alpha = 0;}
        // Alpha is clamped first; 0.5 gives (int) 127.5 = 127 = "7f", so the result is
        // "#7f000000", and 0.02 gives 5 = "5", padded to "05".
        int alphaInt = (int) ((alpha) * 255.0f);
        alphaValue = Integer.toHexString(alphaInt);

        if(alphaValue.length()==1){
            alphaValue = "0"+alphaValue;
        }

        if(alphaValue.length()== 0){
            alphaValue = "00";
        }

        String value = "#"+alphaValue+"000000";
        return value;
    }
}
