/*
 * Shows a row of advertisement images in a ViewPager. Each page inflates the banner layout, picks
 * an item by taking its position modulo mMaxNumber, and loads that item's image with Glide. When
 * the image arrives, the ImageView is sized to the screen width less a 50dp dimension, with the
 * height set by the picture's aspect ratio. Taps and long presses pass the item index to the
 * registered listener.
 */
package com.brilalio.merchant.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.HomeAdvertisementBean;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyAdvertisementPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<HomeAdvertisementBean> mList;
    private OnClickImagesListener mImagesListener;
    private int defaultImg = R.mipmap.ic_banner_error;
    /**
     * Cap on how many distinct items the pages cycle through. It is at most 9 and is fixed at
     * construction.
     */
    private int mMaxNumber;
    private int mRoundCorners = -1;

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setmRoundCorners(int roundCorners){
        mRoundCorners=roundCorners;
    }

    public interface OnClickImagesListener {
        /**
         * Receives the item index after the modulo, not the raw page position.
         */
        void onImagesClick(int rations);

        void onLongPressClick(int rations);
    }

    public void setOnClickImagesListener(OnClickImagesListener listener) {
        mImagesListener = listener;
    }

    /**
     * The list is kept by reference, not copied, and the cap comes from its size at this moment. A
     * list of 12 items gives mMaxNumber 9 while getCount stays 12.
     */
    public MyAdvertisementPagerAdapter(List<HomeAdvertisementBean> list, Context context) {
        mContext = context;
        if (mList == null) {
            mList = list;
        }
        if (list.size() > 9) {
            mMaxNumber = 9;
        }else {
            mMaxNumber = list.size();
        }

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so identity comparison is
        // enough here.
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_img_layout, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.img);

        // Continuing the 12-item example, position 10 gives 10 % 9 = 1, so the page shows item 1.
        int ration = position % mMaxNumber;
        LoadImage(mList.get(ration), imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImagesListener.onImagesClick(ration);
                // Analytics click tracking runs after the listener has been called.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mImagesListener.onLongPressClick(ration);
                // Returning false leaves the long press unconsumed, so the view may also deliver a
                // normal click when the finger lifts.
                return false;
            }
        });

        container.addView(view);
        return view;
    }

    /**
     * 加载图片
     */
    public void LoadImage(HomeAdvertisementBean homeAdvertisementBean, ImageView imageview) {
        // With no URL the method returns before loading anything, and the layout's own image
        // stays.
        if(BaseUtil.isEmpty(homeAdvertisementBean.getImageUrl())){
            return;
        }

        String imageUrl = homeAdvertisementBean.getImageUrl();
        imageview.setTag(imageUrl);
        int distance = (int) mContext.getResources().getDimension(R.dimen.dp_50);

        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                .load(imageUrl);

        requestBuilder = GlideImageHelper.applyLoadAnimation(requestBuilder, imageUrl);

        requestBuilder.into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                // Worked example: screen 1080px with a 150px dimension gives a width of 930. A
                // bean of 750x300 gives a ratio of 0.4 and a height of 372.
                int imageWidth = ScreenUtils.getScreenWidth(mContext) - distance;
                //图片真实的宽高
                double picWidth = (double)homeAdvertisementBean.getWidth();
                double picHeight = (double)homeAdvertisementBean.getHeight();

                // Falls back to the loaded drawable's size when the bean carries no positive
                // dimensions.
                if(picWidth <= 0 || picHeight <= 0){
                    int[] drawableSize = GlideImageHelper.getDrawableSize(resource);
                    picWidth = (double)drawableSize[0];
                    picHeight = (double)drawableSize[1];
                }

                int newImageWidth = imageWidth;
                int newImageHeight = 0;
                if(picWidth > 0d){
                    double d = picHeight / picWidth;
                    newImageHeight = (int)(newImageWidth * d);
                }
                ViewGroup.LayoutParams layoutParams = imageview.getLayoutParams();
                layoutParams.width = newImageWidth;
                layoutParams.height = newImageHeight;
                imageview.setLayoutParams(layoutParams);
                // A zero height (no usable size from either source) shows the loading drawable
                // instead of the fetched image.
                if(newImageWidth > 0 && newImageHeight > 0){
                    GlideImageHelper.setDrawable(imageview, resource);
                }else{
                    imageview.setImageResource(R.drawable.img_loading);
                }
            }
        });
    }

}
