/*
 * Holds two static helpers. One finds a cached configuration entry by key. The other uses
 * reflection to replace a ViewPager's private scroller so that page switches take a chosen
 * duration.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.views.FixedSpeedScroller;

import java.lang.reflect.Field;

/*
 *描述：常用的方法写到这些
 */
public class Common {

    /**
     * Holds the scroller from the latest call, which replaces the previous one.
     */
    private static FixedSpeedScroller mScroller;

    /**
     * 根据Key 获取cache中的配置
     */
    public static ConfigBean getConfigByKey(SharePreferenceUtil sharePreferenceUtil, Context context, String key) {
        ConfigBean configBean = new ConfigBean();
        // An empty key or a missing cache returns a new empty ConfigBean, never null.
        if (!BaseUtil.isEmpty(key)) {
            ConfigBeanRes res = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
            if (res != null && res.getContent() != null) {
                // The loop does not break, so when several entries share a key, the last one wins.
                for (ConfigBean bean : res.getContent()) {
                    if (key.equals(bean.getKey())) {
                        configBean = bean;
                    }
                }
            }
        }
        Log.e("kzg", configBean.toString());
        return configBean;
    }

    public static void controlViewPagerSpeed(Context context,ViewPager viewpager,int DurationSwitch) {
        try {
            Field mField;
            // If the private field cannot be found or set, the exception is printed and the pager
            // keeps its default scroller.
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mScroller = new FixedSpeedScroller(context,
                    new AccelerateInterpolator());
            mScroller.setmDuration(DurationSwitch);//滑动时长
            mField.set(viewpager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
