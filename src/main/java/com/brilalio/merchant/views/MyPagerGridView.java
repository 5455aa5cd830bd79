/*
 * Shows a list of goods as a swipeable grid, with one GridView per page inside a ViewPager and a
 * row of dots marking the current page. getView builds the whole view and must be called before
 * any page change, since it creates the pager, the dots and the page listener that onPageSelected
 * relies on. Each page's grid adapter is given handler2, and any message on it whose what is
 * BURIAL_POINT_HANDLER hands its arg1 to the CallBackListener from the constructor.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.MyGridViewAdapter;
import com.brilalio.merchant.adapter.MyViewPagerAdapter;
import com.brilalio.merchant.bean.Goods;

import java.util.ArrayList;
import java.util.List;

public class MyPagerGridView implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private int currentPage;
    private int totalPage;
    private int mPageSize = 15;
    private List<View> viewPagerList;
    private ArrayList<Goods> rootCategories;

    private ViewGroup points;
    private ImageView[] ivPoints;
    private Activity activity;
    private View mView;
    private int screedW;
    private static final int BURIAL_POINT_HANDLER = 10004;
    private CallBackListener callback;
    private static final int CUISINE_CATEGORY = 10005;

    public MyPagerGridView(Activity activity, ArrayList<Goods> rootCategories, int screedW, CallBackListener callBackListener) {
        this.activity = activity;
        this.rootCategories = rootCategories;
        this.screedW = screedW;
        callback = callBackListener;
    }

    public View getView() {
        mView = View.inflate(activity, R.layout.my_pager_gridview, null);
        viewPager = (ViewPager) mView.findViewById(R.id.viewPager2);
        points = (ViewGroup) mView.findViewById(R.id.points2);

        LayoutInflater inflater = LayoutInflater.from(activity);

        // Lists of 11 to 15 items use one page of 15, and any other size uses pages of 10. For
        // example, 12 items give 1 page of 15, 23 give 3 pages of 10, and 0 give no pages.
        int mySize = rootCategories.size();
        if (mySize > 10 && mySize <= 15) {
            mPageSize = 15;
        } else {
            mPageSize = 10;
        }
        // Rounds up so a partial last page still gets its own grid, as in 23 / 10 = 2.3 giving 3.
        totalPage = (int) Math.ceil(mySize * 1.0 / (mPageSize));

        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; ++i) {
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview_layout, viewPager,
                    false);
            // Every grid gets the full list together with its page index and the page size.
            gridView.setAdapter(new MyGridViewAdapter(activity, rootCategories, i, mPageSize, screedW, handler2));
            viewPagerList.add(gridView);
        }

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(viewPagerList);

        viewPager.setAdapter(adapter);


        // Adds one dot per page, with the first one marked current to match the pager's starting
        // page.
        ivPoints = new ImageView[totalPage];
        for (int i = 0; i < ivPoints.length; ++i) {
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.detail_page_now);
            } else {
                imageView.setBackgroundResource(R.drawable.detail_page);
            }

            ivPoints[i] = imageView;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(-2, -2));
            params.leftMargin = 10;
            params.rightMargin = 10;
            points.addView(imageView, params);
        }

        // With one page the dots are hidden, while INVISIBLE keeps their space in the layout. With
        // zero pages the row stays visible but holds no dots.
        if (ivPoints.length == 1) {
            points.setVisibility(View.INVISIBLE);
        } else {
            points.setVisibility(View.VISIBLE);
        }
        viewPager.addOnPageChangeListener(this);
        return mView;
    }

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that builds this
     * object and runs callbacks there.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {

                case BURIAL_POINT_HANDLER:
                    int position = msg.arg1;
                    callback.callBack(position);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * Re-marks the dots so that only the newly selected page's dot shows as current.
     */
    @Override
    public void onPageSelected(int arg0) {
        setImageBackground(arg0);
        currentPage = arg0;
    }

    private void setImageBackground(int selectItems) {
        for (int i = 0; i < ivPoints.length; i++) {
            if (i == selectItems) {
                ivPoints[i].setBackgroundResource(R.drawable.detail_page_now);
            } else {
                ivPoints[i].setBackgroundResource(R.drawable.detail_page);
            }
        }
    }

    /**
     * Implemented by the creator to receive the arg1 value of each BURIAL_POINT_HANDLER message.
     */
    public interface CallBackListener {

        void callBack(int data);
    }
}
