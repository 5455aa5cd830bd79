/*
 * Computes a picture's scale relative to the window. It compares the image's width/height ratio
 * with JWindowUtil.getWindowScale to decide which side fills the screen. It then divides that
 * image dimension by the matching window dimension.
 */
package com.brilalio.merchant.views.BrowseImgView.util;

import android.content.Context;

import com.brilalio.merchant.views.BrowseImgView.beans.JPhotosInfos;

public class JBitmapUtils {

    public static float getCurrentPicOriginalScale(Context context, JPhotosInfos mInfos){
        int picWidth = mInfos.getWidth();
        int picHeight = mInfos.getHeight();
        float scale = 1.0f;

        if (getImgScale(picWidth,picHeight) >=JWindowUtil.getWindowScale(context)) {
            //左右充满，上下有空余
            scale = picWidth * 1.0f / JWindowUtil.getWindowWidth(context);
        } else {
            //上下充满，左右有空余
            scale = picHeight * 1.0f / JWindowUtil.getWindowHeight(context);
        }

        // An exact 1.0 becomes 1.1, so the result never equals 1.0; for example, a 1080px-wide
        // image on a 1080px-wide window returns 1.1.
        scale = scale == 1.0f?(scale+0.1f):scale;

        return scale;
    }

    /**
     * 获取图片的宽高比
     */
    public static float getImgScale(float picWidth,float picHeight){
        // Float division, so a zero height gives Infinity, or NaN when the width is also zero,
        // instead of throwing.
        return picWidth*1.0f/picHeight;
    }
}
