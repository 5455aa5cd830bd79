/*
 * Shows customer service entry points. Logged-in users get a web view of the VIP service page;
 * others get an action sheet of contact options built from comma-separated phone numbers, with a
 * confirm popup before calling. An instance holds the current action sheet and confirm window, so
 * repeated calls on the same instance share the guard against opening a second sheet. Taps are
 * dispatched by the item's markName first and by its display name otherwise, and any unrecognised
 * name is dialled as a phone number through UserHelper.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.CustomActionSheetBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.mycustom.CustomActionSheet;

public class CustomerServiceHelper {

    SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstense();

    private ConfirmWindow confirmWindow;
    private CustomActionSheet mActionSheetPay;
    private int vipCustomerAchievementFlag;

    /**
     * 已登录时跳转H5 VIP服务页，未登录时弹出客服电话选择
     * */
    public void showCustomerWebViewActivity(Activity activity) {
        if (!sharePreferenceUtil.getIsLoginIn()) {
            // Logged-out users see only phone numbers: onlyPhone is true and the salesman number
            // is empty, so no manager or online service item is added.
            showSelectService(activity, sharePreferenceUtil.getServicePhone(), "", true);
            return;
        }

        String url = GlobalConfig.WEB_VIEW_BASE_WEB + "app-webview/app-vipUser-service/dist/?&tenantId=" + "1";
        Intent intent = new Intent(activity, WebViewCompatibleActivity.class);
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing WebViewCompatibleActivity in the task
        // to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("load_url", url);
        intent.putExtra("isHideClose", true);
        activity.startActivity(intent);
    }

    /**
     * 选择客服
     *
     * @param activity
     */
    public void showSelectService(Activity activity, String serviceTelephone, String salesmanTelephone, boolean onlyPhone) {
        // Returns early while a sheet from this instance is still showing, so a double tap doesn't
        // open two sheets.
        if (mActionSheetPay != null && mActionSheetPay.isShowing()) {
            return;
        }
        mActionSheetPay = new CustomActionSheet(activity);

        // When the flag is 1, a complaint item tagged with the ProblemFeedback markName is added
        // first and the title is left blank; otherwise the sheet gets a plain title.
        if (vipCustomerAchievementFlag == 1) {
            mActionSheetPay.addMenuItem(new CustomActionSheetBean("投诉给"+activity.getResources().getString(R.string.app_name)+"老板（12小时内回复）", "ProblemFeedback", false));
            mActionSheetPay.setTitle("");
        } else {
            mActionSheetPay.setTitle("请选择客服");
        }

        if (!onlyPhone) {
            if (!BaseUtil.isEmpty(salesmanTelephone)) {
                mActionSheetPay.addMenuItem(new CustomActionSheetBean("专属业务经理"));
            }
            mActionSheetPay.addMenuItem(new CustomActionSheetBean("在线客服"));
        }

        if (!BaseUtil.isEmpty(serviceTelephone)) {
            // Each comma-separated part becomes its own item named by the number. For example
            // "111,222" yields two items, and tapping one falls through to the default branch and
            // dials it directly.
            String[] telephone = serviceTelephone.split(",");
            if (telephone.length > 0) {
                for (String phone : telephone) {
                    mActionSheetPay.addMenuItem(new CustomActionSheetBean(phone));
                }
            }
        }

        mActionSheetPay.setMenuListener(new CustomActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int menuPosition, CustomActionSheetBean item) {
                String markName = item.getMarkName();
                if (BaseUtil.isEmpty(markName)) {
                    // Items added without a markName are dispatched by display name, so these case
                    // strings must match the names given when the menu was built.
                    switch (item.getName()) {
                        case "专属业务经理":
                            if (!BaseUtil.isEmpty(salesmanTelephone)) {
                                showCallPhoneDailog(activity, salesmanTelephone);
                            }
                            break;
                        case "在线客服":
                            // Online service needs both the login flag and a non-null token;
                            // otherwise the login screen opens and nothing else happens.
                            if (!sharePreferenceUtil.getIsLoginIn() || sharePreferenceUtil.getToken() == null) {
                                IntentDispose.starLoginActivity(activity);
                                return;
                            }
                            // The stored online service value is opened only when it contains
                            // http; any other value makes the tap do nothing.
                            if (sharePreferenceUtil.getAppOnlineServiceType().contains("http")) {
                                Intent intent = new Intent(activity, WebViewCompatibleActivity.class);
                                intent.putExtra("load_url", sharePreferenceUtil.getAppOnlineServiceType());
                                intent.putExtra("isHideClose", true);
                                activity.startActivity(intent);
                            }
                            break;
                        case "拨打客服电话":
                            showCallPhoneDailog(activity, serviceTelephone);
                            break;
                        default:
                            if (!BaseUtil.isEmpty(item.getName())) {
                                UserHelper.callPhone(activity, item.getName());
                            }
                            break;
                    }
                } else {
                    if ("ProblemFeedback".equals(markName)) {

                        String url = "";
                        // Debug builds open the complaint page on the test host, all other builds
                        // on the production host.
                        if (GlobalConfig.ISDEBUG){
                            url = "http://uat.shopapp.example:1080/" + "app-webview/app-vipUser-service/dist/?&tenantId=" + "1";
                        } else {
                            url = "https://service.shopapp.example/" + "app-webview/app-vipUser-service/dist/?&tenantId=" + "1";
                        }
                        Intent intent = new Intent(activity, WebViewCompatibleActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("load_url", url);
                        intent.putExtra("isHideClose", true);
                        activity.startActivity(intent);
                    }
                }

            }

            @Override
            public void onCancel() {

            }
        });

        mActionSheetPay.show();
    }


    private void showCallPhoneDailog(Activity activity, String telephone) {
        if (!BaseUtil.isEmpty(telephone)) {
            // The window is kept in a field so both buttons can dismiss it and clear the
            // reference. A second call replaces the reference to any earlier window.
            confirmWindow = new ConfirmWindow(activity, null, "拨打电话" + telephone, "取消", "拨打");
            confirmWindow.showAtLocation(activity.getWindow()
                    .getDecorView(), Gravity.CENTER, 0, 0);

            confirmWindow.setOnButtonClickListener(new ConfirmWindow.OnButtonClickListener() {
                @Override
                public void onSure(View v) {
                    if (confirmWindow != null && confirmWindow.isShowing()) {
                        confirmWindow.dismiss();
                        confirmWindow = null;
                        // Only the first of several comma-separated numbers is dialled, for
                        // example 111 from "111,222".
                        String[] phones = telephone.split(",");
                        if (!BaseUtil.isEmpty(telephone)) {
                            UserHelper.callPhone(activity, phones[0]);
                        }
                    }
                }

                @Override
                public void onCancel(View v) {
                    if (confirmWindow != null && confirmWindow.isShowing()) {
                        confirmWindow.dismiss();
                        confirmWindow = null;
                    }
                }
            });
        }
    }

}
