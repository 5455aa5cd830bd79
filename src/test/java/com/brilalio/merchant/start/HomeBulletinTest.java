/*
 * Drives the home tab of a restarted app against a freshly started BackendServer, then clicks
 * bulletin and group purchase views and checks which activity starts, the extras it carries or the
 * toast shown. The @Before method must run first, since it fills the backend, the PhoneStart
 * handle and the main activity that every test reads. @After stops the backend, so the next test
 * starts with a new server. All waiting goes through PhoneStart.settle and runUntil instead of
 * sleeps.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.GroupPurchaseProductBean;
import com.brilalio.merchant.viewmodel.activity.GroupPurchaseGoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.bulletinnews.BulletinNewsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10 / J11: the home tab's modules (built from the shop's home template): the bulletin bar leads
 * to the bulletin list, paged from the stand-in, whose items open the web page; the group purchase
 * module opens a group purchase's detail, a sold-out one only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBulletinTest {

    /**
     * Started anew before each test and stopped after it, so no test sees data another test
     * changed on the server.
     */
    private BackendServer backend;
    private PhoneStart phone;
    private Activity main;

    @Before
    public void startAtHome() throws Exception {
        backend = BackendServer.start();
        phone = PhoneStart.switchServerAndRestart(backend);
        main = phone.toMainScreen();
        // Gives the home modules built from the shop's template time to load before any test looks
        // for them.
        phone.settle(2000);
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    @Test
    public void bulletinBarOpensPagedListAndNews() throws Exception {
        List<String> home = PhoneStart.visibleTexts(main.getWindow().getDecorView());
        assertTrue(home.toString(), home.contains("春节期间配送时间调整"));
        PhoneStart.clickText(main, "更多");
        // The click on the text 更多 starts the list screen; runUntil waits up to 10 s of app time
        // for it and fails if it never comes.
        Activity list = phone.runUntil(BulletinNewsListActivity.class, 10000);
        phone.settle(1500);
        RecyclerView rv = list.findViewById(R.id.lv_bulletin_news_list);
        // The first page holds 10 bulletins; the shop's eleventh bulletin only appears after the
        // next page is loaded.
        assertEquals(10, rv.getAdapter().getItemCount());

        // the user drags the list up at its end: the next page comes (11 bulletins in shop 1)
        rv.scrollToPosition(9);
        phone.settle(300);
        View swipe = list.findViewById(R.id.srv_bulletin_news);
        // Sends a real touch sequence to the swipe container, because the test needs the drag
        // gesture at the list's end to load the next page; scrolling alone is not used for that.
        dragUp(swipe);
        phone.settle(1500);
        assertEquals(11, rv.getAdapter().getItemCount());

        rv.scrollToPosition(0);
        phone.settle(300);
        // Clicks the first bulletin; the web page it opens must have a URL ending in that
        // bulletin's id, 1.
        rv.getLayoutManager().findViewByPosition(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewCompatibleActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("load_url").endsWith("/news/1"));
    }

    @Test
    public void groupPurchaseModuleOpensDetailUnlessSoldOut() throws Exception {
        RecyclerView flash = main.findViewById(R.id.auto_modle_falsh__rv);
        assertEquals(3, flash.getAdapter().getItemCount());   // the flash sale's goods
        RecyclerView group = main.findViewById(R.id.auto_modle_group_purchase_rv);
        assertEquals(2, group.getAdapter().getItemCount());

        // Position 1 is sold out, so the click must only show a toast; a null from
        // getNextStartedActivity proves that no screen was started.
        group.getLayoutManager().findViewByPosition(1).performClick();   // 40 of 40 bought
        phone.settle(300);
        assertEquals("此团购商品已售完", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        group.getLayoutManager().findViewByPosition(0).performClick();
        Activity detail = phone.runUntil(GroupPurchaseGoodsDetailActivity.class, 10000);
        // The detail screen gets the whole product bean under the extra info, so the name and
        // price are read from the bean and not from views.
        GroupPurchaseProductBean info = (GroupPurchaseProductBean) detail.getIntent().getSerializableExtra("info");
        assertEquals("土豆", info.getCityProductName());
        assertEquals("30.00", info.getPrice());
    }

    /** A finger drag from low to high on the view. */
    private static void dragUp(View v) {
        // All three events share one down time; event times 50 ms apart and y going from 800 to
        // 200 at x 100 make an upward drag.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
    }
}
