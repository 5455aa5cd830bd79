/*
 * Shows one key box contract passed in from the list screen and lets the user cancel a pending
 * installation or confirm it as installed. The bean arrives in the intent extras and is bound to
 * the layout in initWidget; its status either picks the action label or hides the action views.
 * Confirming installation goes through a password dialog to the presenter. The presenter's setup
 * LiveData then posts the list-refresh event and hides the actions, and a cancel event received
 * from LiveEventBus also hides them.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.KeyBoxContractBean;
import com.brilalio.merchant.databinding.ActivityKeyBoxContractSuccessBinding;
import com.brilalio.merchant.dialog.KeyBoxContractPasswordDialog;
import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;
import com.brilalio.merchant.dict.MerchantKeyBoxStatus;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.mvvp.presenter.KeyBoxPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class Activity_KeyBoxContractSuccess extends BaseActivity<KeyBoxPresenter, ActivityKeyBoxContractSuccessBinding> {


    @Override
    protected int setLayout() {
        return R.layout.activity_key_box_contract_success;
    }

    @Override
    protected KeyBoxPresenter setViewModel() {
        return ViewModelProviders.of(this).get(KeyBoxPresenter.class);
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setStatusBarMode(Activity_KeyBoxContractSuccess.this, true, R.color.white);
        mBinding.includeTitle.title.setText("钥匙盒签约");
        // Must run first: the bean field stays null until this reads the extras, and everything
        // below is skipped when the bean is null.
        getPreviousParameter();
        if (ObjectUtils.isNotEmpty(keyBoxContractBean)) {
            // A blank installer name is shown as the placeholder 未分配 by overwriting the bean's
            // field before binding.
            keyBoxContractBean.setSetupUserName(BaseUtil.isEmpty(keyBoxContractBean.getSetupUserName()) ? "未分配" : keyBoxContractBean.getSetupUserName());
            mBinding.setKeyBoxContractBean(keyBoxContractBean);
            ImageManager.loadUrlImage( mContext, keyBoxContractBean.getImgUrl(), mBinding.ivKeyBoxImgUrl);

            // WAIT_SETUP_KEY relabels the action as an installed confirmation. CANCEL_KEY and
            // SETUP_KEY hide the action card and its labels. Any other status keeps the layout
            // defaults.
            if (MerchantKeyBoxStatus.WAIT_SETUP_KEY.equals(keyBoxContractBean.getStatus())) {
                mBinding.tvCancel.setText("确认已安装");
            } else if (MerchantKeyBoxStatus.CANCEL_KEY.equals(keyBoxContractBean.getStatus()) || MerchantKeyBoxStatus.SETUP_KEY.equals(keyBoxContractBean.getStatus())) {
                cancelStatueAndSetUpUI();
            }
        }
        addListener();
        mBinding.setMyClick(this);

    }

    /**
     * Hides the action card, the logo and both labels, leaving only the contract details. It is
     * used on entry for cancelled or installed contracts and again after a cancel or setup result.
     */
    private void cancelStatueAndSetUpUI() {
        mBinding.cardClick.setVisibility(View.GONE);
        mBinding.ivLogo.setVisibility(View.GONE);
        mBinding.tvLabel1.setVisibility(View.GONE);
        mBinding.tvLabel2.setVisibility(View.GONE);
    }

    private KeyBoxContractBean keyBoxContractBean;

    private void getPreviousParameter() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read with the same key the list screen uses when starting this activity; a missing
            // key leaves the field null.
            keyBoxContractBean = (KeyBoxContractBean) bundle.getSerializable("keyBoxContractBean");
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        //取消
        LiveEventBus.get()
                .with("CANCEL_KEY_BOX_CONTRACT_LIVE", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer id) {
                        // Any cancel event hides the actions; the received id is not compared with
                        // this contract's id.
                        cancelStatueAndSetUpUI();
                    }
                });

        //安装
        mViewModel.getKeyBoxSetupLive().observe(this, id -> {
            // Tells the list screen to reload; the key, leading space included, must match the one
            // that screen observes.
            LiveEventBus.get()
                    .with(" KEY_BOX_CONTRACT_LIST_REFRESH")
                    .post(true);
            cancelStatueAndSetUpUI();

        });
    }

    private void addListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (MyClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_cancel:
                showCancelSetUpDialog();
                break;
            case R.id.iv_keyBoxImgUrl:
                // Opens the image viewer only when a bean was received.
                if (ObjectUtils.isNotEmpty(keyBoxContractBean)) {
                    UserHelper.startImgBrowse2(Activity_KeyBoxContractSuccess.this, keyBoxContractBean.getImgUrl());
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    KeyBoxContractPasswordDialog keyBoxContractPasswordDialog;

    /**
     * Keeps one password dialog at a time. Confirm sends the id and password to
     * merchantKeyBoxSetup, whose result reaches the getKeyBoxSetupLive observer in initLiveData.
     */
    public void showKeyBoxContractPasswordDialog(int keyBoxId) {
        if (ObjectUtils.isNotEmpty(keyBoxContractPasswordDialog)) {
            keyBoxContractPasswordDialog.dismiss();
        }
        keyBoxContractPasswordDialog = new KeyBoxContractPasswordDialog(Activity_KeyBoxContractSuccess.this)
                .setCancelable(false)
                .builder();
        keyBoxContractPasswordDialog.setOnDialogItemClickListener(new KeyBoxContractPasswordDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String password) {
                keyBoxContractPasswordDialog.dismiss();

                mViewModel.merchantKeyBoxSetup(keyBoxId, password);
            }
        });

        keyBoxContractPasswordDialog.show();

    }

    private MyCustomEnsureDialog cancelSetUpDialog;

    /**
     * Returns early while a previous dialog is still showing, and also when no bean was received.
     * The id and status are copied from the bean when the dialog is built, so the confirm button
     * acts on those values. WAIT_HANDLE_KEY leads to cancelSetup; any other status leads to the
     * password dialog.
     */
    public void showCancelSetUpDialog() {
        if (ObjectUtils.isNotEmpty(cancelSetUpDialog)) {
            if (cancelSetUpDialog.isShowing()) {
                return;
            } else {
                cancelSetUpDialog.dismiss();
            }
        }
        if (ObjectUtils.isEmpty(keyBoxContractBean)) {
            return;
        }
        int keyBoxSetupId = keyBoxContractBean.getId();
        int status = keyBoxContractBean.getStatus();
        String keyBoxSetupTip;
        if (MerchantKeyBoxStatus.WAIT_HANDLE_KEY.equals(status)) {
            keyBoxSetupTip = mContext.getResources().getString(R.string.key_box_cancel_tip);
        } else {
            keyBoxSetupTip = mContext.getResources().getString(R.string.key_box_setup_tip);
        }
        // Unlike on the list screen, the negative button always reads 我再想想, whichever status is
        // shown.
        cancelSetUpDialog = new MyCustomEnsureDialog(ModernStackUtils.ActivityCounter.activeActivity, false).builder()
                .setGravity(Gravity.CENTER)
                .setTitle(MerchantKeyBoxStatus.WAIT_HANDLE_KEY.equals(status) ? "取消安装" : "确认已安装？", ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle(keyBoxSetupTip, ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setNegativeButton("我再想想", view -> {
                    cancelSetUpDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }).setPositiveButton("确认", view -> {
                    cancelSetUpDialog.dismiss();
                    if (MerchantKeyBoxStatus.WAIT_HANDLE_KEY.equals(status)) { //待处理取消
                        mViewModel.cancelSetup(keyBoxSetupId);
                    } else {
                        //输入密码
                        showKeyBoxContractPasswordDialog(keyBoxSetupId);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                });
        cancelSetUpDialog.show();

    }


}
