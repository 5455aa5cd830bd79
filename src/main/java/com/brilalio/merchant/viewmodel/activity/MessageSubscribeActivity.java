/*
 * Lists the user's message subscription categories and lets the user open a category, open
 * subscription settings or turn on system notifications. The list comes from the view model's
 * LiveData and is reloaded on every onResume and after returning from either child screen, request
 * codes 113 and 114. The latest non-null list is kept in data so that a clicked row position maps
 * to its bean. A banner asking to enable notifications appears only while system notifications are
 * off and the user has not dismissed it, and the dismissal is saved in preferences.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.MessageSubscribeAdapter;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.databinding.ActivityMessageSubscribeBinding;
import com.brilalio.merchant.mvvp.presenter.MessageSubscribePresenter;
import com.brilalio.merchant.utils.NotificationUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * des: 消息
 */
public class MessageSubscribeActivity extends BaseActivity<MessageSubscribePresenter, ActivityMessageSubscribeBinding> {
    private MessageSubscribeAdapter adapter;
    /**
     * Holds the same list the adapter shows, so a clicked position indexes the matching bean; it
     * stays null until the first non-null list arrives.
     */
    private ArrayList<SubscribeMessageBean> data;

    @Override
    protected MessageSubscribePresenter setViewModel() {
        return ViewModelProviders.of(this).get(MessageSubscribePresenter.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getMessageCenterListLive().observe(this, list -> {
            if (list != null) {
                data = list;
                adapter.setData(list);
            }
        });
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.iv_left));
        adapter = new MessageSubscribeAdapter(mContext);
        mBinding.lvMessageSubscribe.setAdapter(adapter);
        mBinding.lvMessageSubscribe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The subscription id, code and title go to SystemMessageActivity; request code
                // 114 makes onActivityResult reload the list on return.
                SubscribeMessageBean messageBean = data.get(position);
                Long subscribeId = messageBean.getSubscribeId();
                String subscribeCode = messageBean.getSubscribeCode();
                Intent intent = new Intent(mContext, SystemMessageActivity.class);
                intent.putExtra("subscribeId", subscribeId);
                intent.putExtra("code", subscribeCode);
                intent.putExtra("title", messageBean.getSubscribeTitle());
                startActivityForResult(intent, 114);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);

        // 前往开启通知栏
        mBinding.tvNotificationBannerEnable.setOnClickListener(v -> {
            openAppNotificationSettings();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 关闭横幅
        mBinding.tvNotificationBannerClose.setOnClickListener(v -> {
            // The dismissal is saved, so updateNotificationPermissionBanner keeps the banner
            // hidden on later resumes even while notifications stay off.
            sharePreferenceUtil.setMessageCenterNotificationBannerDismissed(true);
            mBinding.llNotificationPermissionBanner.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_message_subscribe_setting) {
            startActivityForResult(new Intent(mContext, MessageSubscribeSettingActivity.class), 113);
        } else if (i == R.id.ll_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_message_subscribe;
    }

    /**
     * 每次进入页面时检查系统通知权限并刷新列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The banner is checked again on each resume, so returning from the system notification
        // settings hides it once notifications are on.
        updateNotificationPermissionBanner();
        mViewModel.loadMessageCenterList();
    }

    /**
     * 根据权限状态和本地存储的关闭状态更新通知横幅显示
     */
    private void updateNotificationPermissionBanner() {
        // 系统通知是否开启
        boolean systemEnable = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // 是否手动关闭了
        boolean dismissed = sharePreferenceUtil.isMessageCenterNotificationBannerDismissed();
        // Notifications off and not dismissed gives VISIBLE; notifications on, or the banner
        // dismissed, gives GONE.
        mBinding.llNotificationPermissionBanner.setVisibility(
                (!systemEnable && !dismissed) ? View.VISIBLE : View.GONE
        );
    }

    /**
     * 打开应用通知详情设置页
     */
    private void openAppNotificationSettings() {
        Intent intent = new Intent();
        // Android 8.0 and later open the app's own notification page by package extra; older
        // versions open the app details page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // If no activity can handle the intent, startActivity throws, and the helper in
        // NotificationUtils is used instead.
        try {
            startActivity(intent);
        } catch (Exception e) {
            // 部分机型可能不支持通知管理入口，改为应用详情
            NotificationUtils.getAppDetailSettingIntent(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 设置页或二级页返回后刷新列表
        if (requestCode == 113 || requestCode == 114) {
            // The settings screen (113) and a category screen (114) can both change what the list
            // shows, so either return reloads it whatever resultCode is.
            mViewModel.loadMessageCenterList();
        }
    }
}
