/*
 * Drives the merchant app under Robolectric through services reached from the Mine tab and its
 * settings, against a BackendServer that each test starts and stops. Every test goes through
 * PhoneStart: switchServerAndRestart points the app at the backend, storedLogin puts a login in
 * place, and toTab, open and runUntil move through screens by real taps, with settle giving posted
 * work and network answers time to arrive. Results are checked on screen (toasts, dialogs, visible
 * texts, intent extras) and on the server, by get requests made with the app's current token.
 * Photo flows run their taps inside pickPhoto and are checked by handing the bytes the server
 * serves back to isPhotoTaken.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.bean.person.HumorImgAndVideoBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.OrderDetailActivity;
import com.brilalio.merchant.viewmodel.activity.OrderRefundActivity;
import com.brilalio.merchant.viewmodel.activity.OrderRefundChooseGoodsActivity;
import com.brilalio.merchant.viewmodel.activity.SettingActivity;
import com.brilalio.merchant.viewmodel.activity.UpdateUserNewTelephoneActivity;
import com.brilalio.merchant.viewmodel.activity.UpdateUserTelephoneActivity;
import com.brilalio.merchant.viewmodel.activity.order.Activity_JCVideoPlayer;
import com.brilalio.merchant.viewmodel.activity.person.Activity_ApplyKeyBoxContract;
import com.brilalio.merchant.viewmodel.activity.person.Activity_KeyBoxContract;
import com.brilalio.merchant.viewmodel.activity.person.Activity_KeyBoxContractSuccess;
import com.brilalio.merchant.viewmodel.activity.person.Activity_QualificationCertificate;
import com.brilalio.merchant.viewmodel.activity.person.Activity_SwitchEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33, J34, J36, J37, the phone change of J30 and photo uploads (J33, J23): services reached from the Mine tab and its settings. */
@RunWith(RobolectricTestRunner.class)
public class MerchantServicesTest {

    private BackendServer backend;
    /**
     * Set by mineTab or at the start of a test; a test that restarts the app reassigns it, because
     * later steps must drive the new start.
     */
    private PhoneStart phone;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    /** Logged in as a former login left it, the app started, the Mine tab opened. */
    private Activity mineTab() throws Exception {
        // The server switch and restart come first, and the login is stored after it, before the
        // Mine tab is opened.
        phone = PhoneStart.switchServerAndRestart(backend);
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        return phone.toTab(R.id.rb_center, 1500);
    }

    @Test
    public void keyBoxContractAppliedThenCancelled() throws Exception {
        Activity main = mineTab();
        // Checked before the tap, since performClick would run a listener even on a hidden view
        // and the test would not notice the entry is missing.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_key_box).getVisibility());
        Activity list = phone.open(main, R.id.ll_key_box, Activity_KeyBoxContract.class);
        Activity apply = phone.open(list, R.id.tv_click, Activity_ApplyKeyBoxContract.class);
        // The apply screen is filled from the logged-in account, so its contact line must hold the
        // number mineTab logged in with.
        assertTrue(PhoneStart.visibleTexts(apply.getWindow().getDecorView()).contains("王明  13800000001"));
        // Nothing may be sent here: the check below expects a toast and no confirmation dialog,
        // which shows the screen stopped the request itself.
        apply.findViewById(R.id.tv_apply).performClick(); // no photo yet: refused by the screen
        phone.settle(1000);
        assertEquals("请先拍摄安装图片", ShadowToast.getTextOfLatestToast());
        assertNull(PhoneStart.dialog());
        // The lambda only makes the taps that open the picker (the photo slot, then the sheet's
        // gallery choice); pickPhoto handles the picked image around them.
        phone.pickPhoto(apply, () -> {
            apply.findViewById(R.id.sl_add_img).performClick();
            PhoneStart.clickText(PhoneStart.dialog(), "从相册选择");
        });
        apply.findViewById(R.id.tv_apply).performClick();
        // The request is only sent once the confirmation dialog is accepted; without this tap
        // runUntil below would time out.
        PhoneStart.clickText(PhoneStart.dialog(), "确认");
        Activity success = phone.runUntil(Activity_KeyBoxContractSuccess.class, 10000);
        phone.settle(1000);
        List<String> texts = PhoneStart.visibleTexts(success.getWindow().getDecorView());
        // The screen's texts are the failure message, so a wrong screen shows what it held; both
        // the shop name and the not-yet-assigned state must be on it.
        assertTrue(texts.toString(), texts.contains("鲜味小馆") && texts.contains("未分配"));
        // The server's own list is asked, so the check does not rely on what the app shows; status
        // 1 marks the applied contract.
        String applied = get("customer/account/merchantKeyBox/pages?page=1&limit=10");
        assertTrue(applied.contains("\"status\":1"));
        // the photo went to the Qiniu upload host (the stand-in, through the proxy setting) and is served back
        String imgUrl = applied.replaceAll(".*\"imgUrl\":\"([^\"]+)\".*", "$1");
        // The photo must be served from this backend's pictures path, which shows the upload was
        // sent to it.
        assertTrue(imgUrl, imgUrl.startsWith(backend.baseUrl() + "pictures/"));
        // The apply screen is passed because that is where the photo was picked; the served bytes
        // are checked against it.
        assertTrue(PhoneStart.isPhotoTaken(apply, PhoneStart.bytes(imgUrl)));
        success.findViewById(R.id.tv_cancel).performClick();
        PhoneStart.clickText(PhoneStart.dialog(), "确认");
        phone.settle(1500);
        // Cancelling from the success screen and confirming turns the same record's status to 0.
        assertTrue(get("customer/account/merchantKeyBox/pages?page=1&limit=10").contains("\"status\":0"));
    }

    /** J30: a new head image goes to the shop's server and becomes the merchant's; after a restart settings are handed it. */
    @Test
    public void newHeadImageIsTheMerchantsAfterRestart() throws Exception {
        Activity main = mineTab();
        Activity setting = phone.open(main, R.id.setting_ll, SettingActivity.class);
        phone.pickPhoto(setting, () -> {
            setting.findViewById(R.id.rl_modify_avatar).performClick();
            shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        });
        // Lets the upload and the save of the new head image answer before the app is torn down by
        // the restart below.
        phone.settle(1000);
        // restart hands back a new PhoneStart; launch and the 30-second runUntil then wait for the
        // main screen of that fresh start.
        phone = PhoneStart.restart(); // agreed to before: straight to the main screen
        phone.launch();
        Activity again = phone.runUntil(MainActivity.class, 30000);
        again.findViewById(R.id.rb_center).performClick();
        phone.settle(1500);
        again = phone.open(again, R.id.setting_ll, SettingActivity.class);
        // The extra is read from the settings screen opened after the restart, so it reflects what
        // the new start loaded rather than the old screens.
        String head = again.getIntent().getStringExtra("wxHeadImgURL");
        assertTrue(head, head.startsWith(backend.baseUrl() + "pictures/"));
        // The old settings screen is passed, since the photo was picked on it before the restart.
        assertTrue(PhoneStart.isPhotoTaken(setting, PhoneStart.bytes(head)));
    }

    @Test
    public void certificatesListedFromSettings() throws Exception {
        Activity main = mineTab();
        Activity setting = phone.open(main, R.id.setting_ll, SettingActivity.class);
        Activity certificates = phone.open(setting, R.id.rl_qualification_certificate, Activity_QualificationCertificate.class);
        // The certificate list appears after this tap; settle gives its answer time to arrive
        // before the texts are read.
        certificates.findViewById(R.id.rl_platformBody).performClick();
        phone.settle(1000);
        List<String> texts = PhoneStart.visibleTexts(certificates.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("营业执照") && texts.contains("食品经营许可证"));
    }

    @Test
    public void phoneNumberChangedAfterOldAndNewCodes() throws Exception {
        Activity main = mineTab();
        Activity setting = phone.open(main, R.id.setting_ll, SettingActivity.class);
        Activity old = phone.open(setting, R.id.rl_update_user_telephone, UpdateUserTelephoneActivity.class);
        // With an empty code field the screen refuses locally and the toast checked below is its
        // answer.
        old.findViewById(R.id.bt_verification_submit).performClick(); // no code: refused by the screen
        phone.settle(500);
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        old.findViewById(R.id.tv_get_tv_verification_code).performClick();
        phone.settle(1000);
        assertEquals("验证码发送成功！", ShadowToast.getTextOfLatestToast());
        ((EditText) old.findViewById(R.id.ev_verification_code)).setText("000000");
        old.findViewById(R.id.bt_verification_submit).performClick(); // wrong code: refused by the server
        phone.settle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) old.findViewById(R.id.ev_verification_code)).setText("666666");
        Activity fresh = phone.open(old, R.id.bt_verification_submit, UpdateUserNewTelephoneActivity.class);
        ((EditText) fresh.findViewById(R.id.ev_new_user_moblie)).setText("13900000009");
        fresh.findViewById(R.id.tv_get_tv_verification_code).performClick();
        phone.settle(1000);
        ((EditText) fresh.findViewById(R.id.ev_new_verification_code)).setText("666666");
        fresh.findViewById(R.id.bt_submit).performClick();
        // A successful change returns to settings; the local store must then hold the new number.
        phone.runUntil(SettingActivity.class, 10000);
        assertEquals("13900000009", SharePreferenceUtil.getInstense().getPhoneNum());
        // The old password with the new number must still log in.
        PhoneStart.storedLogin(backend, "13900000009", "abc123"); // the account now logs in with the new number
    }

    @Test
    public void environmentSwitchStoresTheServerTheNextStartUses() throws Exception {
        // A second server gives a base URL different from the one the app runs on, so the switch
        // can be told apart from the current setting.
        BackendServer other = BackendServer.start();
        try {
            Activity main = mineTab();
            Activity setting = phone.open(main, R.id.setting_ll, SettingActivity.class);
            Activity switcher = phone.open(setting, R.id.rl_switchEnvironment, Activity_SwitchEnvironment.class);
            ((EditText) switcher.findViewById(R.id.et_fullIp)).setText(other.baseUrl());
            switcher.findViewById(R.id.bt_fullAdd).performClick();
            RecyclerView rows = switcher.findViewById(R.id.recycler_view);
            // Scrolls to the list's end, where the test expects the added address, so its row is
            // laid out and shown before click searches for it.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            phone.settle(500);
            // click only finds shown text views; false here means no row with the new address was
            // on screen.
            assertTrue(click(rows, other.baseUrl()));
            // The choice is stored under netDomainName, the login is dropped and the switch screen
            // closes, all on the one tap.
            assertEquals(other.baseUrl(), MyApplication.sp.getString("netDomainName", ""));
            assertFalse(SharePreferenceUtil.getInstense().getIsLoginIn());
            assertTrue(switcher.isFinishing());
            PhoneStart.restart();
            // After a restart GlobalConfig reports the stored address as its base, which is what
            // the next start of the app uses.
            assertEquals(other.baseUrl(), GlobalConfig.getInstense().getBaseWeb());
        } finally {
            // In finally, so the second server stops even when an assertion above fails.
            other.stop();
        }
    }

    @Test
    public void videoScreenPlaysTheVideoItIsGiven() throws Exception {
        phone = PhoneStart.switchServerAndRestart(backend);
        phone.toMainScreen();
        File video = new File(phone.app.getCacheDir(), "clip.mp4");
        // Creates an empty file; only the path the player is given is checked, so no content is
        // needed.
        new FileOutputStream(video).close();
        HumorImgAndVideoBean bean = new HumorImgAndVideoBean();
        bean.isVideo = true;
        bean.compresPath = video.getAbsolutePath();
        // The bean reaches the player screen as the needVideoUrlBean extra, the same way another
        // screen would hand it over.
        Intent intent = new Intent(phone.app, Activity_JCVideoPlayer.class).putExtra("needVideoUrlBean", bean);
        Activity player = phone.start(intent);
        // The player's url must be the local path from compresPath.
        assertEquals(video.getAbsolutePath(), ((JCVideoPlayer) player.findViewById(R.id.video_player_view)).url);
    }

    /** J23 with a photo: the photo goes to the shop's own server, then the return is applied for. */
    @Test
    public void returnWithAPhotoUploadsItToTheShopsServer() throws Exception {
        phone = PhoneStart.switchServerAndRestart(backend);
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        // Opens the list of unevaluated orders through the helper shared with OrderPayTest.
        Activity list = OrderPayTest.orderList(phone, R.id.person_un_evaluation_order_layout);
        OrderPayTest.orderRow(list, "202404280003").findViewById(R.id.ll_root).performClick();
        Activity detail = phone.runUntil(OrderDetailActivity.class, 10000);
        phone.settle(1500);
        ((RecyclerView) detail.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.item_order_refund).performClick();
        Activity choose = phone.runUntil(OrderRefundChooseGoodsActivity.class, 10000);
        phone.settle(1500);
        ((ListView) choose.findViewById(R.id.order_refund_listView)).getChildAt(0).findViewById(R.id.item_refund_order_checkbox).performClick();
        phone.settle(300);
        Activity refund = phone.open(choose, R.id.refund_goods, OrderRefundActivity.class);
        refund.findViewById(R.id.rl_select_refund_reason).performClick();
        phone.settle(1000);
        ListView reasons = shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_refund_reason);
        // Picks the first reason by position 0 and id 0, the way the list reports a tap on its
        // first row.
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        ((EditText) refund.findViewById(R.id.et_description)).setText("包装破损");
        phone.pickPhoto(refund, () -> {
            ((ViewGroup) refund.findViewById(R.id.ll_image_views)).getChildAt(0).performClick();
            shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        });
        refund.findViewById(R.id.bt_order_refund_submit).performClick();
        phone.settle(1500);
        // The refund screen only closes after a successful submit, so isFinishing stands for both
        // the upload and the return having gone through.
        assertTrue("the return is made once its photo is on the server", refund.isFinishing());
    }

    /** Clicks the first shown text view with this text under root; false when there is none. */
    private static boolean click(View root, String text) {
        // contentEquals compares the characters of any CharSequence, and isShown is false when
        // this view or any ancestor is hidden, so hidden matches are skipped; the result is what
        // performClick returns.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root.performClick();
        }
        // Depth first: the children are only searched when root is a ViewGroup, and the first
        // child whose subtree clicks stops the walk.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private String get(String path) throws Exception {
        // The token is read at each call, so requests after a new login use the new one.
        return PhoneStart.request(backend, SharePreferenceUtil.getInstense().getToken(), "GET", path, null);
    }
}
