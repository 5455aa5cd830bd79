/*
 * Shows a quarantine report as swipeable images and saves the image on screen. initWidget splits
 * the REPORT extra into URLs in imageInfos, which ViewPagerAdapter then shows one per page. A page
 * listener keeps mPosition and the "n/total" counter in step with the pager. The download button
 * logs an analytics event, asks for storage permission, and on grant downloads the URL at
 * mPosition. imageInfos is filled before the adapter is attached, so getCount sees the full list
 * from the start.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.QuarantineReportBean;
import com.brilalio.merchant.databinding.ActivityQuarantineReportDownloadBinding;
import com.brilalio.merchant.helper.MiniProductDetailShareHelper;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.permission.StoragePermissionUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.photoView.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuarantineReportDownloadActivity extends BaseActivity<PersonBillPresenter, ActivityQuarantineReportDownloadBinding> {

    /**
     * Index of the page on screen. It starts at 0 and changes only in onPageSelected, so a
     * download before any swipe saves the first image.
     */
    private int mPosition;
    private ViewPagerAdapter pageAdapter;
    /**
     * Taken from the intent; its id is read only for the download analytics event.
     */
    private QuarantineReportBean quarantineReportBean;
    /**
     * Filled once in initWidget and never changed, so the adapter count and the counter always use
     * the same total.
     */
    private List<String> imageInfos;
    private Bitmap mBitmaps;

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    public void initWidget() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.incudeId.title.setText("检疫报告");
        imageInfos = new ArrayList<>();
        quarantineReportBean = (QuarantineReportBean)getIntent().getSerializableExtra("QuarantineReportBean");
        String REPORT = getIntent().getStringExtra("REPORT");
        // The report extra is a comma-separated list of image URLs
        if(REPORT != null && REPORT.length() > 0) {
            // Empty pieces are dropped: "a.jpg,,b.jpg" gives two URLs and the counter reads "1/2".
            // An empty or missing extra leaves the list empty and the pager has no pages.
            String[] vField = REPORT.split(",");
            for (String name : vField) {
                if(name != null && name.length() > 0){
                    imageInfos.add(name);
                }
            }
        }

        // With no images, the counter keeps its layout text.
        if(imageInfos.size() > 0){
            mBinding.tvViewSelectSize.setText("1/" + imageInfos.size());
        }
        initMyPageAdapter();
        mBinding.myViewPager.setCurrentItem(0);
        mBinding.myViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mBinding.tvViewSelectSize.setText((position + 1) + "/" + imageInfos.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        mBinding.setMyClick(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_quarantine_report_download;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;
            // The analytics event is sent before the permission request, so it is logged even if
            // permission is then refused.
            case R.id.tv_download:
                if(quarantineReportBean != null){
                    SensorsData.downloadInspectionReport(String.valueOf(quarantineReportBean.getId()));
                }
                // Only onGranted does anything; a denied or refused permission leaves the screen
                // as it is.
                StoragePermissionUtils.requirePermission(this, new StoragePermissionUtils.OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        // Nothing is saved if the list is empty, since mPosition is 0 and
                        // there is no image.
                        if (mPosition < imageInfos.size()) {
                            MiniProductDetailShareHelper.download(QuarantineReportDownloadActivity.this, imageInfos.get(mPosition));
                        }
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onNotGranted() {

                    }

                }, false);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The first call creates the adapter and attaches it to the pager; later calls only tell the
     * existing adapter that the data changed.
     */
    private void initMyPageAdapter() {
        if (null == pageAdapter) {
            pageAdapter = new ViewPagerAdapter();
            if (null != mBinding.myViewPager) {
                mBinding.myViewPager.setAdapter(pageAdapter);
            }
        } else {
            pageAdapter.notifyDataSetChanged();
        }

    }
    /**
     * One page per URL in imageInfos. Each page's key object is its inflated view, so
     * isViewFromObject compares identities and destroyItem removes that same view.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageInfos.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(mContext, R.layout.item_pic_show, null);
            PhotoView picView = view.findViewById(R.id.pic_pv);
            // The image at this position is loaded from its URL into a PhotoView before the page
            // is added to the container.
            ImageManager.loadUrlImage(QuarantineReportDownloadActivity.this, imageInfos.get(position), picView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * Converts dp to pixels using the display density, rounding to the nearest pixel by adding 0.5
     * before the int cast. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
     */
    private int  dip2px(Context context, float dpValue){
        final float scale = context.getResources().getDisplayMetrics().density;

        return (int)(dpValue*scale+0.5f);
    }
}
