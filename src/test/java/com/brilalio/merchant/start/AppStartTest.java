/*
 * Two Robolectric checks of the start path for a merchant whose login is stored before launch. The
 * first agrees to the privacy dialog and inspects stored values, tab buttons and the home
 * fragment; the second rebuilds the main screen on its cart tab and counts the fragments left
 * showing. Every test gets its own BackendServer, stopped afterwards.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.fragment.home.HomeFragment;
import com.brilalio.merchant.viewmodel.shop_cart.ShopCartFragment;
import com.brilalio.merchant.views.MyRadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J01: a merchant who logged in before starts the app, agrees to the privacy dialog and lands on
 * the main screen with the home tab open, the app having asked the stand-in for its config, the
 * shop of the merchant's address and the cart count.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private BackendServer backend;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    @Test
    public void agreeingToPrivacyOpensMainScreenWithHomeTab() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        // Stored before launch so the app starts logged in; the shop id "1" and cart count 3
        // checked below are this account's values on the server.
        PhoneStart.storedLogin(backend, "13800000001", "abc123");

        phone.launch();
        assertNotNull("privacy dialog", PhoneStart.dialog());
        PhoneStart.clickText(PhoneStart.dialog(), "同意");
        Activity main = phone.runUntil(MainActivity.class, 30000);
        phone.settle(2000);

        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        // The config is stored as the text "false", not as a boolean.
        assertEquals("config asked", "false", prefs.getAppForceLogin());
        assertEquals("shop of the address", "1", prefs.getApiCurrentShopId());
        assertEquals("cart count", 3, prefs.getShoppingCardCount());

        for (int id : new int[]{R.id.rb_home, R.id.rb_fenlei, R.id.rb_chongzhi, R.id.rb_shopcart, R.id.rb_center}) {
            assertTrue(main.findViewById(id).isShown());
        }
        assertTrue(((MyRadioButton) main.findViewById(R.id.rb_home)).isChecked());
        // The home fragment must be the one in fl_content, and its view must be on screen, not
        // just created.
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(home instanceof HomeFragment);
        View homeView = home.getView();
        assertTrue(homeView != null && homeView.isShown());
    }

    @Test
    public void recreatedMainScreenShowsOnlyTheTabItWasOn() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        phone.toMainScreen();
        phone.settle(2000);

        // the main screen on its cart tab is made again from its saved state, as after turning the phone
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rb_shopcart).performClick();
        phone.settle(1500);
        // recreate saves state, destroys the activity and builds a new one from that state;
        // controller.get() now returns the new instance.
        controller.recreate();
        phone.settle(1500);

        FragmentManager fm = controller.get().getSupportFragmentManager();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            // Counts fragments in the content frame that are added and not hidden; if freshly
            // added tab fragments joined the ones restored from saved state, more than one would
            // pass.
            if (f.getId() == R.id.fl_content && f.isAdded() && !f.isHidden()) {
                shown.add(f);
            }
        }
        assertEquals(shown.toString(), 1, shown.size());
        assertTrue(shown.toString(), shown.get(0) instanceof ShopCartFragment);
        // Takes the built activity to destroyed so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
