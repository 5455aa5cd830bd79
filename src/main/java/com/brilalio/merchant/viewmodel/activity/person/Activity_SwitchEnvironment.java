/*
 * Lets the user pick which backend base address the app uses, add custom ones, and set a few
 * stored options. The list starts with two fixed entries, plus the stored address if it matches
 * neither. Picking an entry stores it, logs out, wipes saved data except a few kept values, and
 * exits the app. Other controls store the mini-program edition choice and a yes/no flag, and copy
 * the session token to the clipboard when one is saved.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.SwitchEnvironmentAdapter;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.bean.evaluation.SwitchEnvTestBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.ActivitySwitchEnvironmentBinding;
import com.brilalio.merchant.helper.ToastUtils;
import com.brilalio.merchant.mvvp.presenter.QualificationCertificatePresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.ActionSheet;
import com.brilalio.zdkworklib.utils.VerifyPhoneUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *  更改地址灵活class
 */
public class Activity_SwitchEnvironment extends BaseActivity<QualificationCertificatePresenter, ActivitySwitchEnvironmentBinding> {

    private SwitchEnvironmentAdapter adapter;
    /**
     * Backing list handed to the adapter; initTestData rebuilds it, and both add methods append to
     * it and pass it back through setListData.
     */
    private List<SwitchEnvTestBean> list;

    @Override
    protected QualificationCertificatePresenter setViewModel() {
        return ViewModelProviders.of(this).get(QualificationCertificatePresenter.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        mBinding.includeTitle.title.setText("切换环境");
        mBinding.includeTitle.tvRight.setText("支付环境");
        list = new ArrayList<>();
        initRecyclerView();
        initTestData();
        mBinding.setMyClick(this);
        // The copy-token control is shown only while logged in.
        if (sharePreferenceUtil.getIsLoginIn()) {
            mBinding.setIsShowCopy(true);
        } else {
            mBinding.setIsShowCopy(false);
        }
        mBinding.tvShowTime.setText("首页广告上次弹出时间:" + sharePreferenceUtil.getAdvertisementShowTime());

    }


    private void initRecyclerView() {
        adapter = new SwitchEnvironmentAdapter(mContext);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter.setOnItemClickLisetener(new SwitchEnvironmentAdapter.OnItemClickLisetener() {
            @Override
            public void onItemClickListener(View view, int position) {
                adapter.notifyDataSetChanged();
                SwitchEnvTestBean itemData = adapter.getItemData(position);
                // The chosen address is stored under netDomainName, which initTestData reads back
                // so that a custom entry stays listed after the app restarts.
                MyApplication.sp.putString("netDomainName", itemData.getIp());
                if (sharePreferenceUtil.getIsLoginIn()) {
                    // The push alias is removed only when logged in with a non-empty merchant id,
                    // and the id is parsed as an int for the call.
                    if (!BaseUtil.isEmpty(sharePreferenceUtil.getMerchantId())) {
                        JPushInterface.deleteAlias(mContext, Integer.parseInt(sharePreferenceUtil.getMerchantId()));
                    }
                }
                sharePreferenceUtil.setIsLoginIn(false);

                // These three values are read before clearData wipes the store and written back
                // after it, so they survive the switch; the first-launch flag is also written as
                // false after the wipe.
                String advertisementShowTime = sharePreferenceUtil.getAdvertisementShowTime();
                String phoneNum = sharePreferenceUtil.getPhoneNum();
                String latLng = sharePreferenceUtil.getLatLng();
                sharePreferenceUtil.clearData();
                sharePreferenceUtil.setAdvertisementShowTime(advertisementShowTime);
                sharePreferenceUtil.setPhoneNum(phoneNum);
                sharePreferenceUtil.setLatLng(latLng);
                sharePreferenceUtil.setIsFirstLunch(false);
                // Exiting comes last so every preference write above is already done.
                AppManager.getAppManager().AppExit(Activity_SwitchEnvironment.this, sharePreferenceUtil);
            }
        });
    }

    private void restartApplication() {
        final Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void initTestData() {
        System.out.println(list);
        list.clear();
        list.add(new SwitchEnvTestBean(GlobalConfig.BASE_DEBUG_WEB, "测试环境"));
        list.add(new SwitchEnvTestBean("https://service.shop.example/", "生产"));
        String netDomainName = MyApplication.sp.getString("netDomainName", "");

        // Example: if the stored address is a custom one that matches neither fixed entry, it is
        // appended with an empty label, giving three rows; if it matches one of them or is empty,
        // the list stays at two.
        if (!BaseUtil.isEmpty(netDomainName)) {
            boolean isTag = true;
            for (SwitchEnvTestBean o : list) {
                if (o.getIp().equals(netDomainName)) {
                    isTag = false;
                    break;
                }
            }
            if (isTag) {
                list.add(new SwitchEnvTestBean(netDomainName, ""));
            }
        }
        adapter.setListData(list);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_switch_environment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_add:
                addTestData();
                break;
            case R.id.bt_fullAdd:
                addTestData2();
                break;
            case R.id.tv_isNeedJiGuang:
                showNeedJiGuangDialog();
                break;
            case R.id.ll_right:
                showSelectPayDialog();
                break;

            case R.id.tv_copyToken:
                // With no saved token nothing is copied and no message appears.
                if (!BaseUtil.isEmpty(sharePreferenceUtil.getToken())) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", String.valueOf(sharePreferenceUtil.getToken()));
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showUniversalMessage(mContext, "复制邀请码成功", 1000);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void showNeedJiGuangDialog() {
        new AlertView("温馨提示", "是否需要使用极光", "不需要", new String[]{"需要"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position -1 stores false and position 0 stores true; any other position leaves
                // the stored flag as it was.
                if (position == -1) {
                    MyApplication.sp.putBoolean("agreeReadApplicationList", false);
                } else {
                    switch (position) {
                        case 0:
                            MyApplication.sp.putBoolean("agreeReadApplicationList", true);
                            break;
                    }
                }
            }
        }).show();
    }

    private void addTestData() {
        // Each press appends a new entry built from a fixed prefix, the typed text and a fixed
        // port suffix, with no check on the text and no check for an entry already listed.
        String ip = "http://192.168." + mBinding.etIp.getText().toString() + ":8081/";
        list.add(new SwitchEnvTestBean(ip, "自定"));
        adapter.setListData(list);
    }

    private void addTestData2() {
        String ip = mBinding.etFullIp.getText().toString();
        // An empty field returns silently, while a value that fails the URL check shows a toast
        // and adds nothing.
        if (BaseUtil.isEmpty(ip)) {
            return;
        }
        if (!VerifyPhoneUtils.isValidUrl(ip)) {
            showWindowToast("输入格式错误");
            return;
        }
        // A trailing slash is added when missing, so a valid entry typed as "abc" is stored as
        // "abc/".
        if (!ip.endsWith("/")) {
            ip += "/";
        }
        list.add(new SwitchEnvTestBean(ip, "自定"));
        adapter.setListData(list);
    }


    private void showSelectPayDialog() {
        // Stored values map to menu items as 1 for the first, 2 for the second and 0 for the
        // third; with nothing stored the default 2 marks the second item as current.
        int WXMiniProgramEnvironment = MyApplication.sp.getInt("WXMiniProgramEnvironment", 2);

        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setTitle("小程序");
        if (1 == WXMiniProgramEnvironment) {
            actionSheet.addMenuItem("开发版  当前");
        } else {
            actionSheet.addMenuItem("开发版");
        }

        if (2 == WXMiniProgramEnvironment) {
            actionSheet.addMenuItem("体验版  当前");
        } else {
            actionSheet.addMenuItem("体验版");
        }
        if (WXMiniProgramEnvironment == 0) {
            actionSheet.addMenuItem("生产版  当前");
        } else {
            actionSheet.addMenuItem("生产版");
        }

        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(int position, String itemName) {
                // Menu positions 0, 1 and 2 store 1, 2 and 0, the same mapping used above to mark
                // the current item; cancelling stores nothing.
                switch (position) {
                    case 0:
                        MyApplication.sp.putInt("WXMiniProgramEnvironment", 1);
                        break;

                    case 1:
                        MyApplication.sp.putInt("WXMiniProgramEnvironment", 2);
                        break;

                    case 2:
                        MyApplication.sp.putInt("WXMiniProgramEnvironment", 0);
                        break;
                }
            }
        });

        actionSheet.show();
    }
}
