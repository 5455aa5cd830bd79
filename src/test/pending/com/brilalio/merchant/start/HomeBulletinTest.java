package com.brilalio.merchant.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.bulletinnews.BulletinNewsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: the bulletin (news) list of the home page, paged from the stand-in, opening a bulletin. */
@RunWith(RobolectricTestRunner.class)
public class HomeBulletinTest {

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
    public void bulletinListPagesAndOpensNews() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        phone.launch();
        PhoneStart.clickText(PhoneStart.dialog(), "同意");
        Activity main = phone.runUntil(MainActivity.class, 30000);
        // the home page's news module opens the list with a plain intent
        Activity list = phone.start(new Intent(main, BulletinNewsListActivity.class));
        phone.settle(1500);
        RecyclerView rv = list.findViewById(R.id.lv_bulletin_news_list);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(PhoneStart.visibleTexts(list.getWindow().getDecorView()).contains("春节期间配送时间调整"));

        ((BulletinNewsListActivity) list).mViewModel.loadBulletinPage(2, 10, "");
        phone.settle(1500);
        // 11 bulletins are shown in every shop, the 12th only in shop 2
        assertEquals(11, rv.getAdapter().getItemCount());

        View first = rv.getLayoutManager().findViewByPosition(0);
        first.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewCompatibleActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("load_url").endsWith("/news/1"));
    }
}
