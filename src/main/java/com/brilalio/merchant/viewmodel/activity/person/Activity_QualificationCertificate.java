/*
 * Shows certificate images fetched through the presenter and opens a full-screen preview when one
 * is tapped. initWidget builds the list, sets the adapter and presenter callbacks, and only then
 * asks for the list, so the success callback already has an adapter to fill. Clicks go through one
 * handler that drops rapid repeats and can close the screen, show a toast, or switch the layout to
 * its content panel and fetch again.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.PlatformBodyAdapter;
import com.brilalio.merchant.bean.person.PlatformBodyBean;
import com.brilalio.merchant.databinding.ActivityQualificationCeritificateBinding;
import com.brilalio.merchant.mvvp.contract.QualificationCertificateContract;
import com.brilalio.merchant.mvvp.presenter.QualificationCertificatePresenter;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.StatusBarUtil;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class Activity_QualificationCertificate extends BaseActivity<QualificationCertificatePresenter, ActivityQualificationCeritificateBinding> {
    /**
     * Created in initRecyclerView; addListener and the success callback both use it, so that
     * method must run before either.
     */
    private PlatformBodyAdapter mAdapter;

    @Override
    protected QualificationCertificatePresenter setViewModel() {
        return ViewModelProviders.of(this).get(QualificationCertificatePresenter.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        StatusBarUtil.statusBarLightMode(this);
        ((ActivityQualificationCeritificateBinding) mBinding).includeTitle.title.setText("资质证照");
        // Order matters here: the adapter must exist before addListener attaches to it, and both
        // listeners must be set before the request below so that its result is delivered.
        initRecyclerView();
        addListener();
        //获取资质证照
        mViewModel.getCertificateList();
        mBinding.setMyClick(this);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_qualification_ceritificate;
    }

    private void addListener() {
        mAdapter.setOnItemClickListener(new PlatformBodyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PlatformBodyBean itemData = mAdapter.getItemData(position);
                // Each preview holds one image only: the tapped item's picture in a one-element
                // array. The start index passed is 0, the only index in that array.
                PhotoBrowserActivity.startPreview(Activity_QualificationCertificate.this, 0, new String[]{itemData.getPicture()}, new int[1], false);
            }
        });
        mViewModel.setOnQualificationCertificateContractViewListener(new QualificationCertificateContract.View() {
            @Override
            public void getCertificateListSucceed(List<PlatformBodyBean> qualificationCertificateBeans) {
                // An empty result leaves the adapter's current rows in place rather than clearing
                // them.
                if (qualificationCertificateBeans.size() > 0)
                    mAdapter.setData(qualificationCertificateBeans);
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new PlatformBodyAdapter(mContext);
        ((ActivityQualificationCeritificateBinding) mBinding).rvPlat.setHasFixedSize(true);
        ((ActivityQualificationCeritificateBinding) mBinding).rvPlat.setNestedScrollingEnabled(false);
        ((ActivityQualificationCeritificateBinding) mBinding).rvPlat.setFocusable(false);
        ((ActivityQualificationCeritificateBinding) mBinding).rvPlat.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityQualificationCeritificateBinding) mBinding).rvPlat.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A rapid repeat tap is dropped but still reported to the tracker, and the normal path
        // reports at the end, so each tap is tracked once whichever way it goes.
        if (MyClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_platformBody:
                // Passing false hides both selector rows and their dividers and shows the name
                // labels and content panel, then the list is fetched again to fill it.
                isNoClickPlatformBody(false);
                mViewModel.getCertificateList();
                break;
            case R.id.rl_salesSubject:
                showToast("信息待定");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * True shows the two selector rows and their dividers and hides the name labels and content
     * panel; false does the reverse, so the two groups are never visible at the same time.
     */
    private void isNoClickPlatformBody(boolean state) {
        ((ActivityQualificationCeritificateBinding) mBinding).view1.setVisibility(state ? View.VISIBLE : View.GONE);
        ((ActivityQualificationCeritificateBinding) mBinding).view2.setVisibility(state ? View.VISIBLE : View.GONE);
        ((ActivityQualificationCeritificateBinding) mBinding).rlPlatformBody.setVisibility(state ? View.VISIBLE : View.GONE);
        ((ActivityQualificationCeritificateBinding) mBinding).rlSalesSubject.setVisibility(state ? View.VISIBLE : View.GONE);

        ((ActivityQualificationCeritificateBinding) mBinding).tvBodyName.setVisibility(state ? View.GONE : View.VISIBLE);
        ((ActivityQualificationCeritificateBinding) mBinding).tvCompanyName.setVisibility(state ? View.GONE : View.VISIBLE);
        ((ActivityQualificationCeritificateBinding) mBinding).rlContent.setVisibility(state ? View.GONE : View.VISIBLE);
    }
}
