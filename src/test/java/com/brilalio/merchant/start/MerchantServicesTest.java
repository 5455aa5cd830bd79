package com.brilalio.merchant.start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.bean.person.HumorImgAndVideoBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.utils.SharePreferenceUtil;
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
import org.robolectric.shadows.ShadowActivity;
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

/** J33, J34, J36, J37 and the phone change of J30: services reached from the Mine tab and its settings. */
@RunWith(RobolectricTestRunner.class)
public class MerchantServicesTest {

    private BackendServer backend;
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
        phone = PhoneStart.switchServerAndRestart(backend);
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        return phone.toTab(R.id.rb_center, 1500);
    }

    @Test
    public void keyBoxContractAppliedThenCancelled() throws Exception {
        Activity main = mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_key_box).getVisibility());
        Activity list = phone.open(main, R.id.ll_key_box, Activity_KeyBoxContract.class);
        Activity apply = phone.open(list, R.id.tv_click, Activity_ApplyKeyBoxContract.class);
        assertTrue(PhoneStart.visibleTexts(apply.getWindow().getDecorView()).contains("王明  13800000001"));
        apply.findViewById(R.id.tv_apply).performClick(); // no photo yet: refused by the screen
        phone.settle(1000);
        assertEquals("请先拍摄安装图片", ShadowToast.getTextOfLatestToast());
        assertNull(PhoneStart.dialog());
        pickPhoto(apply, R.id.sl_add_img);
        apply.findViewById(R.id.tv_apply).performClick();
        PhoneStart.clickText(PhoneStart.dialog(), "确认");
        Activity success = phone.runUntil(Activity_KeyBoxContractSuccess.class, 10000);
        phone.settle(1000);
        List<String> texts = PhoneStart.visibleTexts(success.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("鲜味小馆") && texts.contains("未分配"));
        assertTrue(get("customer/account/merchantKeyBox/pages?page=1&limit=10").contains("\"status\":1"));
        success.findViewById(R.id.tv_cancel).performClick();
        PhoneStart.clickText(PhoneStart.dialog(), "确认");
        phone.settle(1500);
        assertTrue(get("customer/account/merchantKeyBox/pages?page=1&limit=10").contains("\"status\":0"));
    }

    @Test
    public void certificatesListedFromSettings() throws Exception {
        Activity main = mineTab();
        Activity setting = phone.open(main, R.id.setting_ll, SettingActivity.class);
        Activity certificates = phone.open(setting, R.id.rl_qualification_certificate, Activity_QualificationCertificate.class);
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
        phone.runUntil(SettingActivity.class, 10000);
        assertEquals("13900000009", SharePreferenceUtil.getInstense().getPhoneNum());
        PhoneStart.storedLogin(backend, "13900000009", "abc123"); // the account now logs in with the new number
    }

    @Test
    public void environmentSwitchStoresTheServerTheNextStartUses() throws Exception {
        BackendServer other = BackendServer.start();
        try {
            Activity main = mineTab();
            Activity setting = phone.open(main, R.id.setting_ll, SettingActivity.class);
            Activity switcher = phone.open(setting, R.id.rl_switchEnvironment, Activity_SwitchEnvironment.class);
            ((EditText) switcher.findViewById(R.id.et_fullIp)).setText(other.baseUrl());
            switcher.findViewById(R.id.bt_fullAdd).performClick();
            RecyclerView rows = switcher.findViewById(R.id.recycler_view);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            phone.settle(500);
            assertTrue(click(rows, other.baseUrl()));
            assertEquals(other.baseUrl(), MyApplication.sp.getString("netDomainName", ""));
            assertFalse(SharePreferenceUtil.getInstense().getIsLoginIn());
            assertTrue(switcher.isFinishing());
            PhoneStart.restart();
            assertEquals(other.baseUrl(), GlobalConfig.getInstense().getBaseWeb());
        } finally {
            other.stop();
        }
    }

    @Test
    public void videoScreenPlaysTheVideoItIsGiven() throws Exception {
        phone = PhoneStart.switchServerAndRestart(backend);
        phone.toMainScreen();
        File video = new File(phone.app.getCacheDir(), "clip.mp4");
        new FileOutputStream(video).close();
        HumorImgAndVideoBean bean = new HumorImgAndVideoBean();
        bean.isVideo = true;
        bean.compresPath = video.getAbsolutePath();
        Intent intent = new Intent(phone.app, Activity_JCVideoPlayer.class).putExtra("needVideoUrlBean", bean);
        Activity player = phone.start(intent);
        assertEquals(video.getAbsolutePath(), ((JCVideoPlayer) player.findViewById(R.id.video_player_view)).url);
    }

    /** Chooses a photo from the album the way a phone's picker answers (a local PNG file). */
    private void pickPhoto(Activity screen, int addImage) throws Exception {
        shadowOf(phone.app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        screen.findViewById(addImage).performClick();
        PhoneStart.clickText(PhoneStart.dialog(), "从相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File png = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        phone.settle(1000);
    }

    /** Clicks the first shown text view with this text under root; false when there is none. */
    private static boolean click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private String get(String path) throws Exception {
        return PhoneStart.request(backend, SharePreferenceUtil.getInstense().getToken(), "GET", path, null);
    }
}
