/*
 * Drives the merchant app's login, sign-up, password-reset and WeChat-bind screens under
 * Robolectric against a BackendServer started fresh for each test. It then checks what those
 * screens leave in SharePreferenceUtil and on the server. Tests reach a screen through PhoneStart,
 * fill EditTexts and click views with the type and click helpers, wait for the next activity with
 * runUntil, and read the latest toast or the stored preferences. openLogin, smsLogin and pwdLogin
 * chain these steps for tests that need a logged-in merchant. backendUp must run first, because
 * phone is built from the started backend.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.FindPasswordActivity;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.PersonInfoActivity;
import com.brilalio.merchant.viewmodel.activity.PwdLoginActivity;
import com.brilalio.merchant.viewmodel.activity.RegisteredActivity;
import com.brilalio.merchant.viewmodel.activity.SettingActivity;
import com.brilalio.merchant.viewmodel.activity.address.Activity_NotHaveAddress;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.activity.address.new_address.NewAddressActivity;
import com.brilalio.merchant.viewmodel.login.BindWechatActivity;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.merchant.viewmodel.login.NewLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J02 to J07: the login screens against the stand-in (users 13800000001..3, password abc123, SMS
 * code 666666; a new number signs up by SMS login; a bound WeChat shows in settings). The
 * one-click stand-in (J04) is unavailable, so the app opens its SMS login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Started in backendUp and stopped in backendDown for every test, so no server state carries
     * from one test to the next.
     */
    private BackendServer backend;
    /**
     * Built from backend by switchServerAndRestart; every helper uses it to start screens, wait
     * for activities and let time pass.
     */
    private PhoneStart phone;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
        // The app is pointed at this backend and restarted before any screen opens, so the app's
        // requests in each test go to this server.
        phone = PhoneStart.switchServerAndRestart(backend);
    }

    @After
    public void backendDown() {
        // Runs after each test, including a failed one, so the next test's start gets a fresh
        // server.
        backend.stop();
    }

    /** As a guest: start, agree to privacy, Mine tab, its login button. */
    private Activity openLogin() throws Exception {
        // Opens the Mine tab (rb_center) with a 500 ms settle before clicking its login button;
        // runUntil then waits up to 10 s for NewLoginActivity and returns it.
        Activity main = phone.toTab(R.id.rb_center, 500);
        main.findViewById(R.id.tv_login).performClick();
        return phone.runUntil(NewLoginActivity.class, 10000);
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private void click(Activity a, int id) throws Exception {
        // Every click is followed by an 800 ms settle before the caller reads toasts, preferences
        // or the next screen.
        a.findViewById(id).performClick();
        phone.settle(800);
    }

    private static SharePreferenceUtil prefs() {
        return SharePreferenceUtil.getInstense();
    }

    /** The SMS login of the number, with the code the stand-in sends. */
    private void smsLogin(String telephone) throws Exception {
        Activity login = openLogin();
        type(login, R.id.et_sms_login_telephone, telephone);
        click(login, R.id.bt_sms_get_code);
        // Checks the code-request answer before typing the code, so a failed request stops the
        // test here and not at a later assertion.
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_sms_code, "666666");
        // rl_check is clicked before bt_to_login in both login helpers.
        click(login, R.id.rl_check);
        click(login, R.id.bt_to_login);
    }

    /** The password login of the number, from the login screen's 账号密码登录. */
    private void pwdLogin(String telephone, String password) throws Exception {
        Activity login = openLogin();
        click(login, R.id.tv_login_password);
        Activity pwd = phone.runUntil(PwdLoginActivity.class, 10000);
        // The password screen uses the SMS screen's view ids; et_sms_code takes the password here.
        type(pwd, R.id.et_sms_login_telephone, telephone);
        type(pwd, R.id.et_sms_code, password);
        click(pwd, R.id.rl_check);
        click(pwd, R.id.bt_to_login);
    }

    @Test
    public void smsLoginStoresTokenAndOpensMainWithTheAddressShop() throws Exception {
        smsLogin("13800000001");

        // Waits up to 15 s for MainActivity; the stored values are read only once it is up.
        phone.runUntil(MainActivity.class, 15000);
        assertTrue(prefs().getIsLoginIn());
        // The token is checked only by its length of 32 characters.
        assertEquals(32, prefs().getToken().length());
        // User 13800000001 must end as merchant 1, with current address 11 and shop 1.
        assertEquals("1", prefs().getMerchantId());
        assertEquals("11", prefs().getCurrentAddressId());
        assertEquals("1", prefs().getApiCurrentShopId());
    }

    /** J05: the SMS login (登录/注册) of a number no merchant has signs it up. */
    @Test
    public void smsLoginOfANewNumberSignsUpAndAsksForAnAddress() throws Exception {
        // This number is not one of the three seeded users, so the same SMS path signs it up, and
        // with no address the app is expected to open Activity_NotHaveAddress.
        smsLogin("13900000009");

        phone.runUntil(Activity_NotHaveAddress.class, 15000);
        assertTrue(prefs().getIsLoginIn());
        assertEquals("13900000009", prefs().getPhoneNum());
    }

    @Test
    public void passwordLoginWithTwoAddressesOpensAddressChoice() throws Exception {
        pwdLogin("13800000002", "abc123");

        Activity choose = phone.runUntil(ChooseAvaliableAddressActivity.class, 15000);
        // Merchant 2 has two addresses, so login stops at the address choice, which is started
        // with the type extra address_unavailable.
        assertEquals("address_unavailable", choose.getIntent().getStringExtra("type"));
        assertEquals("2", prefs().getMerchantId());
        assertTrue(prefs().getIsLoginIn());
    }

    /**
     * A set-default the server refuses (address 21 deleted on another phone just after its shop was
     * picked here) leaves the current address as it was.
     */
    @Test
    public void refusedDefaultAddressLeavesTheCurrentAddress() throws Exception {
        pwdLogin("13800000002", "abc123");
        Activity choose = phone.runUntil(ChooseAvaliableAddressActivity.class, 15000);
        // The settle lets the address list fill before the current address is recorded and the
        // first row is clicked.
        phone.settle(800);
        String addressBefore = prefs().getCurrentAddressId();
        // address 21, served by both shops: its shop is picked on the next screen
        ((RecyclerView) choose.findViewById(R.id.choose_available_add_list)).getChildAt(0).performClick();
        Activity pick = phone.runUntil(SwitchLoginShopActivity.class, 10000);
        phone.settle(800);
        ((RecyclerView) pick.findViewById(R.id.switch_shop_list)).getChildAt(0).performClick();

        // once the server has bound the shop, and before the app's set-default request, 21 is deleted
        String token = prefs().getToken();
        // Polls up to 200 times, 25 ms apart (about 5 s), until the address JSON holds
        // relatedShopId as a string; if that never appears, the loop ends silently and the delete
        // still runs.
        for (int i = 0; i < 200 && !PhoneStart.request(backend, token, "GET",
                "customer/account/deliveryAddress/get?addressId=21", null).contains("\"relatedShopId\":\""); i++) {
            Thread.sleep(25);
        }
        // Deleted directly on the backend with the same token, as another phone of the merchant
        // would.
        PhoneStart.request(backend, token, "DELETE", "customer/account/deliveryAddress/delete/21", null);
        // After a 1.5 s settle, the app's set-default request has met the deleted address; the
        // test expects the server's refusal toast and an unchanged current address id.
        phone.settle(1500);
        assertEquals("收货地址不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(addressBefore, prefs().getCurrentAddressId());
    }

    @Test
    public void resetPasswordThenLoginWithItOpensNoAddressScreen() throws Exception {
        Activity login = openLogin();
        click(login, R.id.tv_login_password);
        Activity pwd = phone.runUntil(PwdLoginActivity.class, 10000);
        // Reaches the reset screen through the password screen's forget link; the new password is
        // typed identically twice.
        click(pwd, R.id.tv_forget_pwd);
        Activity find = phone.runUntil(FindPasswordActivity.class, 10000);
        type(find, R.id.et_sms_login_telephone, "13800000003");
        click(find, R.id.bt_sms_get_code);
        type(find, R.id.et_sms_code, "666666");
        type(find, R.id.ev_pwd, "xyz789");
        type(find, R.id.ev_new_pwd, "xyz789");
        click(find, R.id.bt_to_login);

        // After the reset the app returns to PwdLoginActivity, so that screen is looked up again
        // instead of reusing the earlier one.
        pwd = phone.runUntil(PwdLoginActivity.class, 10000);
        type(pwd, R.id.et_sms_login_telephone, "13800000003");
        type(pwd, R.id.et_sms_code, "abc123");
        click(pwd, R.id.rl_check);
        click(pwd, R.id.bt_to_login);
        // The old password must now fail with the wrong-account toast before the new one is tried
        // on the same screen.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // Only the password is retyped; the phone number and the rl_check click from before stay
        // in place.
        type(pwd, R.id.et_sms_code, "xyz789");
        click(pwd, R.id.bt_to_login);
        phone.runUntil(Activity_NotHaveAddress.class, 15000);
        // Merchant 3 has no address, so a successful login shows as Activity_NotHaveAddress with
        // merchant id 3.
        assertEquals("3", prefs().getMerchantId());
    }

    /** RegisteredActivity is started by no screen of the app; it is opened here directly. */
    @Test
    public void registeringANewNumberLogsInAndAsksForAnAddress() throws Exception {
        // phone.start launches the screen from an explicit Intent instead of through another
        // screen.
        Activity reg = phone.start(new Intent(RuntimeEnvironment.getApplication(), RegisteredActivity.class));
        phone.settle(500);
        type(reg, R.id.et_sms_login_telephone, "13900000009");
        click(reg, R.id.bt_sms_get_code);
        type(reg, R.id.et_sms_code, "666666");
        click(reg, R.id.bt_to_login);

        // Sign-up on this screen ends on NewAddressActivity and must leave the logged-in flag, the
        // phone number and a non-empty token.
        phone.runUntil(NewAddressActivity.class, 15000);
        assertTrue(prefs().getIsLoginIn());
        assertEquals("13900000009", prefs().getPhoneNum());
        assertFalse(prefs().getToken().isEmpty());
    }

    /**
     * The WeChat stand-in reports sign-in unavailable, so the bind screen is opened here with the
     * extras the login screens pass after WeChat answers "not bound".
     */
    @Test
    public void wechatBoundToAMerchantLogsItInShowsInSettingsAndIsUnbound() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindWechatActivity.class);
        intent.putExtra("openId", "wx-open-1");
        intent.putExtra("nickName", "王明");
        // The type extra is left empty; openId is checked later against the server's related data
        // and nickName against the personal-info screen.
        intent.putExtra("type", "");
        Activity bind = phone.start(intent);
        phone.settle(500);
        type(bind, R.id.et_bind_telephone, "13800000001");
        click(bind, R.id.bt_bind_verification_code);
        type(bind, R.id.et_bind_verification_code, "666666");
        click(bind, R.id.bt_bind_commit);

        // Binding with merchant 1's number logs that merchant in with the same merchant and shop
        // ids as its SMS login.
        Activity main = phone.runUntil(MainActivity.class, 15000);
        assertEquals("1", prefs().getMerchantId());
        assertEquals("1", prefs().getApiCurrentShopId());

        main.findViewById(R.id.rb_center).performClick();
        // The Mine tab gets 1.5 s before its settings entry is used; phone.open clicks a view and
        // returns the activity of the given class.
        phone.settle(1500);
        Activity setting = phone.open(main, R.id.setting_ll, SettingActivity.class);
        Activity info = phone.open(setting, R.id.rl_setting_person_wechar, PersonInfoActivity.class);
        assertEquals("王明", ((TextView) info.findViewById(R.id.tv_person_info_weixin)).getText().toString());
        assertEquals("解绑", ((TextView) info.findViewById(R.id.tv_person_info_bind)).getText().toString());
        // One click on the bind row unbinds: the label flips back, and the merchant's related data
        // on the server no longer holds the openId.
        click(info, R.id.ll_person_info_bind);
        assertEquals("绑定", ((TextView) info.findViewById(R.id.tv_person_info_bind)).getText().toString());
        assertFalse(PhoneStart.request(backend, prefs().getToken(), "GET", "customer/account/merchant/relatedData", null).contains("wx-open-1"));
    }

    /** A logged-in merchant binding WeChat (as from personal info) with a wrong code stays logged in. */
    @Test
    public void wechatBindWithAWrongCodeKeepsTheMerchantLoggedIn() throws Exception {
        phone.toMainScreen();
        // Here the merchant is already logged in before the bind screen opens, and no type extra
        // is passed.
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindWechatActivity.class);
        intent.putExtra("openId", "wx-open-1");
        intent.putExtra("nickName", "王明");
        Activity bind = phone.start(intent);
        phone.settle(500);
        type(bind, R.id.et_bind_telephone, "13800000001");
        click(bind, R.id.bt_bind_verification_code);
        // 123456 differs from the accepted code 666666, so the server answers with its wrong-code
        // toast.
        type(bind, R.id.et_bind_verification_code, "123456");
        click(bind, R.id.bt_bind_commit);
        // Waits up to 100 settles of 100 ms for the toast; the assertion after the loop still
        // runs, so a timeout fails showing the actual toast.
        for (int i = 0; i < 100 && !"验证码错误".equals(ShadowToast.getTextOfLatestToast()); i++) {
            phone.settle(100); // the stand-in's answer
        }

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The refused bind must not clear the login that storedLogin put in place.
        assertTrue(prefs().getIsLoginIn());
    }

    @Test
    public void loginAndResetScreensRefuseMissingOrWrongInput() throws Exception {
        Activity login = openLogin();
        // Login with an empty number is refused before any code is requested.
        click(login, R.id.rl_check);
        click(login, R.id.bt_to_login);
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_sms_login_telephone, "13800000001");
        click(login, R.id.bt_sms_get_code);
        type(login, R.id.et_sms_code, "123456");
        click(login, R.id.bt_to_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The wrong code must leave the app logged out.
        assertFalse(prefs().getIsLoginIn());

        click(login, R.id.tv_login_password);
        Activity pwd = phone.runUntil(PwdLoginActivity.class, 10000);
        type(pwd, R.id.et_sms_login_telephone, "13800000001");
        // A five-character password is refused on length before any login request.
        type(pwd, R.id.et_sms_code, "abc12");
        click(pwd, R.id.bt_to_login);
        assertEquals("密码不能小于6位数", ShadowToast.getTextOfLatestToast());

        click(pwd, R.id.tv_forget_pwd);
        Activity find = phone.runUntil(FindPasswordActivity.class, 10000);
        // An unregistered number is refused when the code is requested; the form is still filled
        // so that the mismatch of the two passwords is checked next.
        type(find, R.id.et_sms_login_telephone, "13900000000");
        click(find, R.id.bt_sms_get_code);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_sms_code, "666666");
        type(find, R.id.ev_pwd, "xyz789");
        type(find, R.id.ev_new_pwd, "xyz780");
        click(find, R.id.bt_to_login);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
    }
}
