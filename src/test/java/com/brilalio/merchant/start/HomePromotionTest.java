/*
 * Checks the home tab's promotion modules against a BackendServer started for each test: the new
 * goods module and tab, the path from a goods detail to its full-gift event, and the flash
 * module's sold-out marks, prices hidden from guests and goods no longer on sale. Setup only
 * starts the backend and restarts the app. Each test calls home() itself, so a test can store a
 * login first and have the main screen load as that merchant. The assertions read adapters,
 * visible texts, toasts and the intents of started activities.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.NewGoodsListActivity;
import com.brilalio.merchant.viewmodel.activity.goods.FullGiftEventDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J10 / J19 in the default shop (城东店): the home's new-goods module (goods of the zone new_product
 * in the shop's home template) opens its list, and the home's tab 新品 shows them too; for merchant
 * 13800000001 (stored login) the detail of goods in a full-gift event, opened from that module,
 * leads to the event's page with its goods, its gift and what the cart still lacks. J11 rules: the
 * flash module marks goods sold out, shows prices only after login, and a flash item whose goods
 * the shop no longer sells only shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePromotionTest {

    private BackendServer backend;
    private PhoneStart phone;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
        phone = PhoneStart.switchServerAndRestart(backend);
    }

    /**
     * Opening the main screen waits until here, so that storedLogin can run before it; the 2 s
     * settle lets the home modules load.
     */
    private Activity home() throws Exception {
        Activity main = phone.toMainScreen();
        phone.settle(2000);
        return main;
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    /**
     * Collects every text visible in the activity's window; the tests use it for contains checks
     * and print the list when a check fails.
     */
    private static List<String> texts(Activity a) {
        return PhoneStart.visibleTexts(a.getWindow().getDecorView());
    }

    @Test
    public void newGoodsModuleAndTabShowTheZonesGoods() throws Exception {
        Activity main = home();
        // The hot sale grid is only counted here; the list is reached through the new goods
        // module's bottom view clicked next.
        GridView hot = main.findViewById(R.id.auto_modle_hotsale_gv);
        assertEquals(2, hot.getAdapter().getCount());   // 土豆, 五花肉
        main.findViewById(R.id.auto_modle_new_bottom).performClick();
        Activity list = phone.runUntil(NewGoodsListActivity.class, 10000);
        phone.settle(1500);
        assertTrue(texts(list).toString(), texts(list).contains("新品上架"));
        ListView goods = list.findViewById(R.id.newgoodslist_lv);
        assertEquals(2, goods.getAdapter().getCount());   // the zone new_product in 城东店, no 土豆
        // The order is checked as well: the first item must be 东北大米 and the second 花生油.
        assertEquals("东北大米", ((Product) goods.getAdapter().getItem(0)).getName());
        assertEquals("花生油", ((Product) goods.getAdapter().getItem(1)).getName());

        // the home's tab 新品 (indexTab/newProduct) lists the same goods under the modules
        PhoneStart.clickText(main, "新品");
        phone.settle(1500);
        RecyclerView unified = main.findViewById(R.id.rv_home_unified);
        // Scrolling to the last item lays out the tab's goods, which sit below the modules, so
        // that visibleTexts can find them.
        unified.scrollToPosition(unified.getAdapter().getItemCount() - 1);
        phone.settle(500);
        List<String> tab = PhoneStart.visibleTexts(unified);
        // One assertion checks all three things: both goods of the zone are shown and goods
        // outside the zone are not.
        assertTrue(tab.toString(), tab.contains("东北大米") && tab.contains("花生油") && !tab.contains("土豆"));
    }

    @Test
    public void fullGiftEventFromTheDetailOfItsGoods() throws Exception {
        // the label shows to a merchant logged in; its cart holds 花生油 for 159.80 of the 200 asked
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        // home() runs after the stored login so the detail is opened by a logged-in merchant, the
        // only case in which the full-gift label is shown.
        Activity main = home();
        GridView news = main.findViewById(R.id.auto_modle_new_gv);
        Product rice = (Product) news.getAdapter().getItem(0);
        assertEquals("东北大米", rice.getName());
        // performItemClick with the first child and position 0 goes through the grid's item click
        // listener, as a tap would.
        news.performItemClick(news.getChildAt(0), 0, 0);
        Activity detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        phone.settle(1500);
        View giftTag = detail.findViewById(R.id.tv_product_full_gift_event);
        // isShown is true only if the label and all its parents are visible, so the check fails if
        // the tag is hidden for this goods.
        assertTrue(giftTag.isShown());
        giftTag.performClick();

        Activity gift = phone.runUntil(FullGiftEventDetailsActivity.class, 10000);
        phone.settle(2000);
        List<String> shown = texts(gift);
        // one event: its name is the title; its goods in the shop (东北大米, 花生油), its gift and what is still lacking
        assertTrue(shown.toString(), shown.contains("粮油满赠") && shown.contains("东北大米") && shown.contains("上海青"));
        // The event's goods list holds exactly the two goods of the event that the shop sells.
        assertEquals(2, ((RecyclerView) gift.findViewById(R.id.goodslist_bykey_lv)).getAdapter().getItemCount());
        // The missing amount is 200 minus the 159.80 already in the cart, which is 40.20, shown as
        // 40.2.
        assertTrue(shown.toString(), shown.contains("再购40.2元，1种商品规格,可赠送满赠活动商品"));
    }

    @Test
    public void flashModuleMarksSoldOutAndLeadsOnlyToGoodsOnSale() throws Exception {
        Activity main = home();
        RecyclerView flash = main.findViewById(R.id.auto_modle_falsh__rv);
        assertEquals(3, flash.getAdapter().getItemCount());
        // Position 1 holds goods with no stock left, so its sold-out image must show; position 0
        // has stock and must not show it.
        View rice = flash.getLayoutManager().findViewByPosition(1);   // 东北大米, none left
        assertTrue(rice.findViewById(R.id.iv_home_flash_has_gone_img).isShown());
        View greens = flash.getLayoutManager().findViewByPosition(0);
        assertFalse(greens.findViewById(R.id.iv_home_flash_has_gone_img).isShown());
        // For a guest the price text is replaced by the login prompt.
        assertEquals("价格登录可见", ((TextView) greens.findViewById(R.id.item_home_flash_price)).getText().toString());

        // 三黄鸡 is in the sale but 城东店 does not sell it: the server's answer is only shown
        flash.scrollToPosition(2);
        phone.settle(300);
        // The tap goes to the item's image view, not to the whole row.
        flash.getLayoutManager().findViewByPosition(2).findViewById(R.id.item_home_flash_img).performClick();
        phone.settle(1500);
        assertEquals("该商品已下架", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started, so only the server's message was shown.
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());

        flash.scrollToPosition(0);
        phone.settle(300);
        flash.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_home_flash_img).performClick();
        Activity detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        // Goods on sale open the normal goods detail with the product bean under info; the item at
        // position 0 must be the goods with id 1001.
        assertEquals("1001", ((Product) detail.getIntent().getSerializableExtra("info")).getId());
    }
}
