/*
 * Builds a RadioButton whose compound drawables are sized from custom XML attributes rather than
 * their intrinsic sizes. The constructor reads the four side drawables and the size values from
 * the MyRadioButton styleable, then applies them through the overridden setter. That setter gives
 * every side a square of the configured size, and only the top side falls back to a separate width
 * and height.
 */
package com.brilalio.merchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.brilalio.merchant.R;

/**
 *     desc   : RadioButton
 */
public class PersonRadioButton extends RadioButton {
    private int mImg_width;
    private int mImg_height;
    private int mDrawableSize;

    public PersonRadioButton(Context context) {
        this(context,null);
    }

    public PersonRadioButton(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public PersonRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numeric cases below are positions in the MyRadioButton styleable array, so
        // reordering that styleable changes which value each case reads.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        int count = mTypedArray.getIndexCount();
        Drawable topResource = null,rightResource = null,leftResource = null,bottomResource = null;
        for(int i =0;i<count;i++){
            int index = mTypedArray.getIndex(i);
            // MyRadioButton 属性下标
            switch (index){
                case 5://上方图片
                    topResource = mTypedArray.getDrawable(index);//获取资源图片
                    break;
                case 2://左侧图片
                    leftResource = mTypedArray.getDrawable(index);//获取资源图片
                    break;
                case 3://右侧图片
                    rightResource = mTypedArray.getDrawable(index);//获取资源图片
                    break;
                case 0://下方图片
                    bottomResource = mTypedArray.getDrawable(index);//获取资源图片
                    break;
                case 4://图片尺寸，默认 50 像素
                    // Width and height are read only in this branch, so they stay 0 unless the
                    // size attribute appears in XML; in that case a top drawable gets 0x0 bounds.
                    mDrawableSize = mTypedArray.getDimensionPixelSize(index, 50);
                    //获取自定义属性和默认值
                    mImg_width = mTypedArray.getDimensionPixelSize(8, 25);
                    mImg_height = mTypedArray.getDimensionPixelSize(1, 25);
                    break;

            }
        }
        //回收
        mTypedArray.recycle();
        // This runs after the loop so the bounds use the sizes just read rather than the field
        // defaults.
        setCompoundDrawablesWithIntrinsicBounds(leftResource,topResource,rightResource,bottomResource);
    }

    /**
     * All four sides are replaced, so any left, right or bottom drawable is cleared.
     */
    public void setBgDrawablesTopImResource(Drawable ischeaked) {
        setCompoundDrawablesWithIntrinsicBounds(null,ischeaked,null,null);
    }
    /**
     * This only affects later setter calls; drawables that are already set keep their bounds.
     */
    public void setDrawableSize(int size) {
        this.mDrawableSize = size;
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Intrinsic sizes are ignored, so with a size of 50 each side gets bounds 0,0,50,50.
        if(left != null){
            left.setBounds(0,0,mDrawableSize,mDrawableSize);
        }
        if(right != null){
            right.setBounds(0,0,mDrawableSize,mDrawableSize);
        }
        if(top != null){
            if(mDrawableSize!=0)
                top.setBounds(0,0,mDrawableSize,mDrawableSize);
            else
                top.setBounds(0,0,mImg_width,mImg_height);
        }
        if(bottom != null){
            bottom.setBounds(0,0,mDrawableSize,mDrawableSize);
        }
        // setCompoundDrawables keeps the bounds assigned above instead of recomputing them.
        setCompoundDrawables(left,top,right,bottom);
    }
}
