/*
 * Collects a name, phone number and ID number, builds a QueryTrustEntranceBean with the merchant
 * id, and asks the presenter to query the trust entrance. The answer is not read from the
 * presenter. Instead, a "getQueryTrustEntrance_SUCCEED" event on LiveEventBus carries an
 * EntranceBean, whose URL is opened in WebViewActivity, which appends the login parameters.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.EntranceBean;
import com.brilalio.merchant.bean.person.QueryTrustEntranceBean;
import com.brilalio.merchant.databinding.ActivityCreditBinding;
import com.brilalio.merchant.mvvp.presenter.CreditPresenter;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 信用中心：填写姓名、手机号、身份证号后提交，查询授信入口（queryTrustEntrance），成功后打开入口网页。
 */
public class CreditActivity extends BaseActivity<CreditPresenter, ActivityCreditBinding> {

    /** ll_left 与 tv_submit 的点击都经过它。 */
    public interface OnEventHandler {
        void onClick(View v);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_credit;
    }

    @Override
    protected CreditPresenter setViewModel() {
        return ViewModelProviders.of(this).get(CreditPresenter.class);
    }

    @Override
    protected void initWidget() {
        // Binds this method as the layout's event handler, so the bound views call onClick here.
        mBinding.setEventHandler(this::onClick);
        mBinding.title.setText("信用中心");
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Any post on this key opens the page, whether or not this screen started the query.
        LiveEventBus.get().with("getQueryTrustEntrance_SUCCEED", EntranceBean.class).observe(this, entrance -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("load_url", entrance.getUrl());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_submit:
                // The checks use the raw text, so a field holding only spaces passes but is sent
                // as an empty string after trim.
                if (TextUtils.isEmpty(mBinding.mAppCompatEditTextName.getText())
                        || TextUtils.isEmpty(mBinding.mAppCompatEditTextPhone.getText())
                        || TextUtils.isEmpty(mBinding.mAppCompatEditTextIDcar.getText())) {
                    showToast("请填写完整信息");
                    break;
                }
                QueryTrustEntranceBean bean = new QueryTrustEntranceBean();
                // The merchant id from preferences is sent as the login user id.
                bean.setLoginUserId(sharePreferenceUtil.getMerchantId());
                bean.setName(mBinding.mAppCompatEditTextName.getText().toString().trim());
                bean.setPhone(mBinding.mAppCompatEditTextPhone.getText().toString().trim());
                bean.setIdCard(mBinding.mAppCompatEditTextIDcar.getText().toString().trim());
                mViewModel.getQueryTrustEntrance(bean);
                break;
        }
    }
}
