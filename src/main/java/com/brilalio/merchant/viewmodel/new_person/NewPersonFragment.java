package com.brilalio.merchant.viewmodel.new_person;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.FragmentPersonBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;

/**
 * “我的”标签：登录后显示商户信息（电话、积分、红包数、消息提示），未登录时显示登录入口。
 */
public class NewPersonFragment extends BaseFragment<NewPersonFragmentViewModel, FragmentPersonBinding> {

    @Override
    protected int setLayout() {
        return R.layout.fragment_person;
    }

    @Override
    protected NewPersonFragmentViewModel setViewModel() {
        return ViewModelProviders.of(this).get(NewPersonFragmentViewModel.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        LiveEventBus.get().with("NewPersonFragment_showTelephone", String.class).observe(this, phone -> mBinding.tvTelephone.setText(phone));
        LiveEventBus.get().with("NewPersonFragment_showPoints", BigDecimal.class).observe(this, points -> mBinding.tvPoints.setText(points.toPlainString()));
        LiveEventBus.get().with("NewPersonFragment_redpacktNum", String.class).observe(this, num -> mBinding.tvPersonRedpacktNum.setText(num));
        LiveEventBus.get().with("NewPersonFragment_showExpireTime", String.class).observe(this, time -> mBinding.expireTime.setText(time));
        LiveEventBus.get().with("NewPersonFragment_showMsgPoint", Boolean.class).observe(this, b ->
                mBinding.unreadMessageNumberTextView.setVisibility(sharePreferenceUtil.isUnReadMsg() ? View.VISIBLE : View.GONE));
        mViewModel.getShopAmountLive().observe(this, wallet -> mBinding.setIsShowShopAmount(wallet != null));
    }

    @Override
    protected void initWidget() {
        mBinding.setMyClick(this);
        mBinding.setSharePreferenceUtil(sharePreferenceUtil);
        mBinding.setIsShowKeyBox("true".equals(sharePreferenceUtil.getSPByKey("ENABLE_KEY_BOX", "false")));
    }

    @Override
    public void initData() {
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getMerchantRelatedData();
            mViewModel.getShopAmount();
        }
    }

    @Override
    protected void refreshData() {
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mBinding.setSharePreferenceUtil(sharePreferenceUtil);
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_login) {
            IntentDispose.starLoginActivity(getActivity());
        }
    }
}
