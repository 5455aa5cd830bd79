/*
 * Pages a fixed list of views in a ViewPager and pairs views with mImageUrls by position, so both
 * lists need at least getCount entries. Pages whose url entry is tagged "1" are image pages: they
 * get a click listener that posts a message to the optional handler, and they load either the url
 * image or a placeholder. notifyDataSetChanged and getItemPosition work together to force every
 * page to be rebuilt after a data change.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ImageUrlBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BasePagerAdapter extends PagerAdapter {
    private List<View> views;
    private Context context;
    private List<ImageUrlBean> mImageUrls;

    public Handler getHandler() {
        return handler;
    }

    /**
     * On a click the flag becomes message.what, which lets the receiving handler tell this pager's
     * clicks apart; it stays -1 until set.
     */
    public void setHandler(Handler handler,int flag) {
        this.handler = handler;
        this.flag = flag;
    }

    private Handler handler;
    private int flag = -1;
    private boolean ishome;

    public BasePagerAdapter(Context context, List<View> views,List<ImageUrlBean> imageUrlBeans, boolean ishome) {
        this.views = views;
        this.context = context;
        this.mImageUrls = imageUrlBeans;
        this.ishome = ishome;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page's key object is its own view, because instantiateItem returns the view it
        // adds.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View view, final int position) {
        // Pages with any other tag are added without a listener or an image load.
        if ("1".equals(mImageUrls.get(position).getTag())) {
            final ImageView imageView = (ImageView) views.get(position);
            imageView.setOnClickListener(v -> {
                // The handler is read at click time, so a handler set after the page was built
                // still receives the click; arg1 carries the page position.
                if (handler != null) {
                    Message message = new Message();
                    message.what = flag;
                    message.arg1 = position;
                    handler.sendMessage(message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
            int drawableId = R.drawable.img_loading;
            // ishome only changes which placeholder is shown when the url is empty.
            if (ishome){
                drawableId = R.drawable.home_page_loading;
            }
            String coverImgUrl = "";
            if (mImageUrls != null && mImageUrls.size() >= 1) {
                coverImgUrl = mImageUrls.get(position).getImgUrl();
            }
            if (!BaseUtil.isEmpty(coverImgUrl)) {
                ImageManager.loadUrlImage(context, coverImgUrl,imageView);
            } else {
                ImageManager.loadResImage(context, drawableId, imageView);
            }
        }
        ((ViewPager) view).addView(views.get(position));

        return views.get(position);
    }
    private int mChildCount = 0;

    @Override
    public void notifyDataSetChanged() {
        // Records how many pages exist, so that getItemPosition answers POSITION_NONE that many
        // times.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }
    @Override
    public int getItemPosition(Object object) {
        // ViewPager asks about each live page after a change. For example, with 3 pages the next 3
        // calls return POSITION_NONE, so all of them are destroyed and rebuilt; later calls fall
        // back to the default answer.
        if ( mChildCount > 0) {
            mChildCount --;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

}
