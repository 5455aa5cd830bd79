/*
 * Estimates the screen rectangle an ImageView's drawable occupies. It shifts the view's global
 * visible rect by the image matrix translation and sizes it by the drawable bounds times the
 * matrix scale.
 */
package com.brilalio.merchant.views.BrowseImgView.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class JMatrixUtil {

    /**
     * 获取drawable所占据的屏幕区域
     */
    public static Rect getDrawableBoundsInView(ImageView imageView) {
        if(imageView == null || imageView.getDrawable() == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();
        Rect rect = new Rect();
        imageView.getGlobalVisibleRect(rect);
        Rect bounds = drawable.getBounds();
        Matrix m = imageView.getImageMatrix();
        final float[] values = new float[9];
        // If the matrix is null, all values stay 0, so there is no translation and the scale falls
        // back to 1 below.
        if (m != null) {
            m.getValues(values); // values数组按顺序分别为：scaleX，skewX，translateX，skewY，scaleY，translateY，pers0，pers1，pers2
        }
        rect.left += (int) values[2]; // translateX
        rect.top += (int) values[5]; // translateY
        // A zero scale counts as 1, so a 200px-wide drawable with scaleX 0 still spans 200px; with
        // scaleX 0.5 it spans 100px.
        rect.right = (int) (rect.left + bounds.width() * (values[0] == 0 ? 1 : values[0])); // bounds.width()*scaleX
        rect.bottom = (int) (rect.top + bounds.height() * (values[4] == 0 ? 1 : values[4])); // bounds.height()*scaleY
        return rect;
    }
}
