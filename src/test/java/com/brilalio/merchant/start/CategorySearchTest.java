package com.brilalio.merchant.start;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.GoodsSearchActivity;
import com.brilalio.merchant.viewmodel.activity.StockSubscribeActivity;
import com.brilalio.merchant.viewmodel.activity.order.Activity_FrequentPurchaseList;
import com.brilalio.merchant.viewmodel.activity.goods.SecondGoodsSearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J12 to J14 as a guest of the default shop (城东店): the category tab, a keyword search from it
 * and a goods detail opened from the results; J17 and J18 as merchant 13800000001 (stored login):
 * the frequent-purchase list from the cart tab and the stock-arrival reminders from the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CategorySearchTest {

    private BackendServer backend;
    private PhoneStart phone;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
        phone = PhoneStart.switchServerAndRestart(backend);
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    private Activity tab(int tabId) throws Exception {
        Activity main = phone.toMainScreen();
        // the home tab first, as a user sees it (the cart tab reads the config the start asks for)
        phone.settle(1500);
        main.findViewById(tabId).performClick();
        phone.settle(1500);
        return main;
    }

    private Activity categoryTab() throws Exception {
        return tab(R.id.rb_fenlei);
    }

    private Activity search(String keyword) throws Exception {
        Activity main = categoryTab();
        // the hidden home tab has an ll_search of its own: the category tab's one
        ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("GoodsClassifyFragment")
                .requireView().findViewById(R.id.ll_search).performClick();
        Activity search = phone.runUntil(GoodsSearchActivity.class, 10000);
        EditText et = search.findViewById(R.id.goods_search_et);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = phone.runUntil(SecondGoodsSearchResultActivity.class, 10000);
        phone.settle(1500);
        return result;
    }

    private static List<String> texts(Activity a) {
        return PhoneStart.visibleTexts(a.getWindow().getDecorView());
    }

    /** Clicks the first clickable view holding the text (the list row showing it). */
    private static void clickRowOf(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void categoryTabShowsTheShopsCategoriesAndTheFirstOnesGroups() throws Exception {
        List<String> shown = texts(categoryTab());
        assertTrue(shown.toString(), shown.contains("蔬菜") && shown.contains("肉禽") && shown.contains("粮油"));
        assertTrue(shown.toString(), shown.contains("叶菜") && shown.contains("根茎"));
        // 猪肉 is a group of 肉禽, not of the selected first category
        assertFalse(shown.contains("猪肉"));
    }

    @Test
    public void keywordSearchListsTheMatchingGoodsAndOpensTheirDetail() throws Exception {
        Activity result = search("土豆");
        List<String> shown = texts(result);
        assertTrue(shown.toString(), shown.contains("土豆"));
        assertFalse(shown.contains("上海青"));

        clickRowOf(result, "土豆");
        Activity detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        phone.settle(1500);
        assertEquals("1002", ((Product) detail.getIntent().getSerializableExtra("info")).getId());
        assertTrue(texts(detail).toString(), texts(detail).contains("土豆"));
    }

    @Test
    public void searchFindingNothingShowsTheEmptyPage() throws Exception {
        Activity result = search("海鲜");
        // goods_emtpy_layout, included as include_goods_empty
        assertTrue(result.findViewById(R.id.include_goods_empty).isShown());
        assertFalse(texts(result).contains("土豆"));
    }

    @Test
    public void frequentPurchaseListShowsThePaidOrdersGoodsByCategory() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        Activity main = tab(R.id.rb_shopcart);
        main.findViewById(R.id.ll_frequentPurchaseList).performClick();
        Activity list = phone.runUntil(Activity_FrequentPurchaseList.class, 10000);
        phone.settle(1500);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("常购清单") && shown.contains("蔬菜") && shown.contains("粮油"));
        assertTrue(shown.toString(), shown.contains("土豆"));
        // 五花肉 is only in an unpaid order
        assertFalse(shown.toString(), shown.contains("肉禽") || shown.contains("五花肉"));
    }

    @Test
    public void stockRemindersListTheSubscribedSpecStillOutOfStock() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        Activity main = tab(R.id.rb_center);
        main.findViewById(R.id.person_stock_subscribe).performClick();
        Activity reminders = phone.runUntil(StockSubscribeActivity.class, 10000);
        phone.settle(1000);
        assertFalse(texts(reminders).toString(), texts(reminders).contains("土豆"));

        reminders.findViewById(R.id.ll_un_arrived_stock).performClick();
        phone.settle(1000);
        assertTrue(texts(reminders).toString(), texts(reminders).contains("土豆"));
    }
}
