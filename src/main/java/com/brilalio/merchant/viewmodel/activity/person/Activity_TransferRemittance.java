/*
 * Shows the transfer account from the accountBean extra through data binding, and tapping any of
 * its fields opens a copy popup anchored on that view. Nothing is loaded, so initData stays empty.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.payment.RechargeTransactionsAccountBean;
import com.brilalio.merchant.databinding.ActivityTransferRemittanceBinding;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.CopyPopView;

/**
 * 转账充值：显示充值收款账户（extra "accountBean"：开户名、开户行、账号、商户手机号），点按各项可复制。
 */
public class Activity_TransferRemittance extends BaseActivity<BaseViewModel, ActivityTransferRemittanceBinding> {

    @Override
    protected int setLayout() {
        return R.layout.activity_transfer_remittance;
    }

    @Override
    protected BaseViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected void initWidget() {
        mBinding.includeTitle.title.setText("转账汇款");
        mBinding.setMyClick(this);
        // The serializable extra is cast to the bean; a missing extra binds null.
        mBinding.setAccountBean((RechargeTransactionsAccountBean) getIntent().getSerializableExtra("accountBean"));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs first. The left button then closes the screen, and each of
        // the five text fields, including tv_query_url, opens a CopyPopView for the tapped view.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_cmb_opening_name:
            case R.id.tv_cmb_opening_bank:
            case R.id.tv_account:
            case R.id.tv_merchant_phone_num:
            case R.id.tv_query_url:
                new CopyPopView(v, mContext);
                break;
        }
    }
}
