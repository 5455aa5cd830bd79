/*
 * Handles the use button on a red packet. Non-usable statuses only show a toast. A usable packet
 * for the current shop, or for shop "0", leads to the goods tab through a local broadcast or to
 * the coupon centre. A packet for another known shop shows a prompt naming the shop to switch to.
 * The current shop id comes from SharePreferenceUtil, and shop names come from the caller's
 * shopId-to-name map.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.CouponCentreActivity;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.views.MyToastWindow;

import java.util.HashMap;

/**
 * 红包「立即使用」点击处理
 */
public final class RedPacketUseHelper {

    /**
     * Private constructor: only static helpers are offered.
     */
    private RedPacketUseHelper() {
    }

    public static void handleUseClick(Context context,
                                      MyRedPacket item,
                                      HashMap<String, String> redPacketShopType,
                                      View anchorView,
                                      String status) {
        // Status "2" toasts expired and "1" toasts used; any other non-"0" value returns silently.
        if (!"0".equals(status)) {
            if ("2".equals(status)) {
                CustomToast.show(context, "红包已过期", 0);
            } else if ("1".equals(status)) {
                CustomToast.show(context, "红包已使用", 0);
            }
            return;
        }

        // This one intent serves both goods-tab paths, so each broadcasts the same action with
        // type 100 and type_id "goods", and only to receivers registered with
        // LocalBroadcastManager.
        Intent intent = new Intent("android.intent.action.Main_receive");
        // A null shopId never matches. A matching current shop navigates by type. Shop "0" means
        // any shop and goes to the goods tab. Any other shop asks the user to switch.
        if (item.getShopId() != null
                && item.getShopId().equals(SharePreferenceUtil.getInstense().getApiCurrentShopId())) {
            navigateByType(context, item, intent);
        } else if ("0".equals(item.getShopId())) {
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            intent.putExtra("type", 100);
            intent.putExtra("type_id", "goods");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            showShopSwitchTip(context, item, redPacketShopType, anchorView);
        }
    }

    private static void navigateByType(Context context, MyRedPacket item, Intent broadIntent) {
        // Types "0" and "4" go to the goods tab. Every other type has AppManager finish
        // CouponCentreActivity, then starts a new one carrying the packet under "MYRED_PACKET".
        if ("0".equals(item.getType()) || "4".equals(item.getType())) {
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            broadIntent.putExtra("type", 100);
            broadIntent.putExtra("type_id", "goods");
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadIntent);
        } else {
            AppManager.getAppManager().finishActivity(CouponCentreActivity.class);
            Intent couponIntent = new Intent(context, CouponCentreActivity.class);
            couponIntent.putExtra("MYRED_PACKET", item);
            context.startActivity(couponIntent);
        }
    }

    private static void showShopSwitchTip(Context context,
                                          MyRedPacket item,
                                          HashMap<String, String> redPacketShopType,
                                          View anchorView) {
        // Does nothing when the shop id is empty, the map is null or lacks that id, or the context
        // is not an Activity, which the window's constructor needs.
        if (BaseUtil.isEmpty(item.getShopId())
                || redPacketShopType == null
                || !redPacketShopType.containsKey(item.getShopId())) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        final MyToastWindow toastWindow = new MyToastWindow(
                (Activity) context,
                anchorView,
                "该红包不支持当前门店使用，请先切换到" + redPacketShopType.get(item.getShopId()),
                "",
                "好的"
        );
        // Both buttons only dismiss the window; no shop switch happens here.
        toastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
            @Override
            public void onCancelClick(View view) {
                toastWindow.dismiss();
            }

            @Override
            public void onSureClick(View view) {
                toastWindow.dismiss();
            }

            @Override
            public void onDismissListener() {
            }
        });
    }
}
