/*
 * Shows one product-demand entry that ProductNeedActivity passes as JSON in the "data" extra.
 * initData parses it with GsonUtil and fills the name, category, brand and submit-time views. It
 * skips any value that is null or the literal string "null". A status of "0" stops after these
 * fields. Any other status, null included, also marks the right-hand progress step, shows the
 * handle time and sets a fixed processing message. Without the extra, only the title is set.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ProductNeedInfoBean;
import com.brilalio.merchant.databinding.ActivityProductNeedDetailBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.GsonUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProductNeedDetailActivity extends BaseActivity<PersonBillPresenter, ActivityProductNeedDetailBinding> {
    /**
     * Empty default, replaced only when the intent carries a non-empty extra.
     */
    private ProductNeedInfoBean dataBean = new ProductNeedInfoBean();

    @Override
    protected int setLayout() {
        return R.layout.activity_product_need_detail;
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        /**
         * 状态栏使用深色图标
         */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        mBinding.includeTitle.title.setText("提报新品详情");
        String stringExtra = getIntent().getStringExtra("data");
        if (BaseUtil.isEmpty(stringExtra)) {
            return;
        } else {
            dataBean = GsonUtil.jsonStrToBean(stringExtra, ProductNeedInfoBean.class);
            if (dataBean.getProductName() != null && !"null".equals(dataBean.getProductName())) {
                mBinding.tvProductNeedProductName.setText(dataBean.getProductName());
            }
            if (dataBean.getCategoryName() != null && !"null".equals(dataBean.getCategoryName())) {
                mBinding.tvProductNeedCategory.setText(dataBean.getCategoryName());
            }
            if (dataBean.getBrandName() != null && !"null".equals(dataBean.getBrandName())) {
                mBinding.tvProductNeedBrand.setText(dataBean.getBrandName());
            }
            if (dataBean.getCreateTime() != null && !"null".equals(dataBean.getCreateTime())) {
                // The same createTime is shown twice, once with dashes and once with dots as date
                // separators.
                String strTime = DateUtil.getStrTime(dataBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                mBinding.tvProductNeedSubmitTime.setText(strTime);
                String strTime2 = DateUtil.getStrTime(dataBean.getCreateTime(), "yyyy.MM.dd HH:mm:ss");
                mBinding.tvProductNeedSubmitTime2.setText(strTime2);
            }
            // "0".equals never throws, so a null status falls through to the processed branch.
            if ("0".equals(dataBean.getStatus())) {
                return;
            } else {
                // Darkens the right-hand step label and switches its icon to mark that step as
                // reached.
                mBinding.tvProductNeedPartRight.setTextColor(Color.parseColor("#333333"));
                mBinding.ivProductNeedPartRight.setImageResource(R.drawable.product_need_part_sure_right);
                if (dataBean.getHandleTime() != null && !"null".equals(dataBean.getHandleTime())) {
                    String strTime = DateUtil.getStrTime(dataBean.getHandleTime(), "yyyy-MM-dd HH:mm:ss");
                    mBinding.tvProductNeedAuditTime.setText(strTime);
                }
                mBinding.tvProductNeedAuditInfo.setText("我们正在处理您反馈的信息，稍后将有工作人员与您联系。");
                ViewGroup.LayoutParams layoutParams = mBinding.tvProductNeedAuditInfo.getLayoutParams();
                // LayoutParams.height is in pixels, so 50 here is raw pixels, not dp.
                layoutParams.height = 50;
                mBinding.tvProductNeedAuditInfo.setLayoutParams(layoutParams);
            }

        }
    }

    @Override
    public void onClick(View v) {
        /**
         * 按钮的点击事件的添加
         */
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }
}
