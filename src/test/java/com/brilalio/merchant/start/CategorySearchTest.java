package com.brilalio.merchant.start;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.dialog.goods.GoodBuySpecificationsWindow;
import com.brilalio.merchant.dialog.goods.ShareDialogWindow;
import com.brilalio.merchant.viewmodel.activity.CuisineAreaActivity;
import com.brilalio.merchant.viewmodel.activity.DiningAreaAcitivity;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.GoodsSearchActivity;
import com.brilalio.merchant.viewmodel.activity.SpecialAreaDetailActivity;
import com.brilalio.merchant.viewmodel.activity.StockSubscribeActivity;
import com.brilalio.merchant.viewmodel.activity.goods.Activity_ProviderGoodsClassify;
import com.brilalio.merchant.viewmodel.activity.order.Activity_FrequentPurchaseList;
import com.brilalio.merchant.viewmodel.activity.goods.SecondGoodsSearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J12 to J14 as a guest of the default shop (城东店): the category tab with its goods rows, its
 * cuisine and brand areas, a keyword search from it and a goods detail opened from the results;
 * J17 and J18 as merchant 13800000001 (stored login): the frequent-purchase list from the cart
 * tab, the 常购 tab's pages (favourites marked on a goods detail), the stock-arrival reminders
 * from the Mine tab (one deleted) and on a goods detail; then the rules of search and detail.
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

    /** The stock reminders screen, opened from the Mine tab of a logged-in merchant. */
    private Activity openReminders() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        Activity main = tab(R.id.rb_center);
        main.findViewById(R.id.person_stock_subscribe).performClick();
        Activity reminders = phone.runUntil(StockSubscribeActivity.class, 10000);
        phone.settle(1000);
        return reminders;
    }

    private Activity openSearch() throws Exception {
        Activity main = categoryTab();
        // the hidden home tab has an ll_search of its own: the category tab's one
        ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("GoodsClassifyFragment")
                .requireView().findViewById(R.id.ll_search).performClick();
        return phone.runUntil(GoodsSearchActivity.class, 10000);
    }

    private Activity search(String keyword) throws Exception {
        return search(openSearch(), keyword);
    }

    private Activity search(Activity search, String keyword) throws Exception {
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
        // the goods rows of the selected group, under its title
        assertTrue(shown.toString(), shown.contains("上海青"));
    }

    @Test
    public void cuisineAndBrandAreasOfTheCategoryTabListTheirGoodsOfTheShop() throws Exception {
        Activity main = categoryTab();
        clickRowOf(main, "菜系专区");
        Activity areas = phone.runUntil(DiningAreaAcitivity.class, 10000);
        phone.settle(1500);
        assertTrue(texts(areas).toString(), texts(areas).contains("火锅店") && texts(areas).contains("早餐店"));

        clickRowOf(areas, "火锅店");
        Activity cuisine = phone.runUntil(CuisineAreaActivity.class, 10000);
        phone.settle(1500);
        List<String> shown = texts(cuisine);
        // its first cuisine category (涮菜) is selected: its goods, not those of 涮肉
        assertTrue(shown.toString(), shown.contains("涮菜") && shown.contains("涮肉"));
        assertTrue(shown.toString(), shown.contains("上海青") && !shown.contains("五花肉"));
        clickRowOf(cuisine, "涮肉");
        phone.settle(1500);
        shown = texts(cuisine);
        assertTrue(shown.toString(), shown.contains("五花肉") && !shown.contains("上海青"));

        clickRowOf(main, "品牌专区");
        areas = phone.runUntil(DiningAreaAcitivity.class, 10000);
        phone.settle(1500);
        assertTrue(texts(areas).toString(), texts(areas).contains("品牌挑选") && texts(areas).contains("农家"));
        clickRowOf(areas, "农家");
        Activity brand = phone.runUntil(SpecialAreaDetailActivity.class, 10000);
        phone.settle(1500);
        shown = texts(brand);
        // 三黄鸡 (农家 too) is sold by the other shop only
        assertTrue(shown.toString(), shown.contains("五花肉"));
        assertFalse(shown.toString(), shown.contains("三黄鸡"));
    }

    @Test
    public void keywordSearchListsTheMatchingGoodsAndOpensTheirDetail() throws Exception {
        Activity result = search("土豆");
        List<String> shown = texts(result);
        assertTrue(shown.toString(), shown.contains("土豆"));
        assertFalse(shown.contains("上海青"));
        assertFalse(shown.toString(), shown.contains("null/null"));
        // the list fills the space below the header: its first row shows whole
        android.view.ViewGroup rows = result.findViewById(R.id.goodslist_bykey_lv);
        assertTrue(rows.getHeight() + " < " + rows.getChildAt(0).getHeight(), rows.getHeight() >= rows.getChildAt(0).getHeight());

        clickRowOf(result, "土豆");
        Activity detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        phone.settle(1500);
        assertEquals("1002", ((Product) detail.getIntent().getSerializableExtra("info")).getId());
        assertTrue(texts(detail).toString(), texts(detail).contains("土豆"));
    }

    /** A goods detail turned (re-created by the system) while its share sheet is open keeps running with the sheet. */
    @Test
    public void shareSheetOfADetailOutlivesTheDetailBeingRecreated() throws Exception {
        Activity result = search("土豆");
        clickRowOf(result, "土豆");
        Activity opened = phone.runUntil(GoodsDetailActivity.class, 10000);
        ActivityController<GoodsDetailActivity> detail =
                Robolectric.buildActivity(GoodsDetailActivity.class, opened.getIntent()).setup();
        try {
            phone.settle(1500);
            detail.get().findViewById(R.id.iv_share).performClick();
            phone.settle(1000);
            assertTrue(PhoneStart.visibleTexts(PhoneStart.dialog().getWindow().getDecorView()).contains("生成海报"));
            detail.recreate();
            phone.settle(1000);
            DialogFragment sheet = null;
            for (Fragment f : detail.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof ShareDialogWindow) {
                    sheet = (DialogFragment) f;
                }
            }
            assertTrue(PhoneStart.visibleTexts(sheet.getDialog().getWindow().getDecorView()).contains("生成海报"));
        } finally {
            try {
                detail.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a recreation that failed left it half started
            }
        }
    }

    /** The search page turned (re-created by the system) while a product's specification window is open: it runs on, the window closed. */
    @Test
    public void specificationWindowOfTheSearchPageClosesWhenThePageIsRecreated() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        Activity opened = openSearch();
        ActivityController<GoodsSearchActivity> search =
                Robolectric.buildActivity(GoodsSearchActivity.class, opened.getIntent()).setup();
        try {
            phone.settle(1500);
            // 土豆 has two specifications: the cart button of its recommended row opens the window to choose one
            rowOf(search.get().findViewById(R.id.rv_shopping_cart_recommend), "土豆")
                    .findViewById(R.id.iv_add_specification_num).performClick();
            phone.settle(1000);
            assertTrue(specificationWindowShown(search.get()));
            search.recreate();
            phone.settle(1000);
            assertFalse(search.get().isDestroyed());
            assertFalse(specificationWindowShown(search.get()));
        } finally {
            try {
                search.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a recreation that failed left it half started
            }
        }
    }

    private static boolean specificationWindowShown(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodBuySpecificationsWindow && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** J14: 花生油 is sold through a supplier: its detail links to the supplier's goods. */
    @Test
    public void supplierLinkOfADetailListsTheSuppliersGoods() throws Exception {
        Activity result = search("花生油");
        clickRowOf(result, "花生油");
        Activity detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        phone.settle(1500);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_shop).getVisibility());
        Activity supplier = phone.open(detail, R.id.ll_shop, Activity_ProviderGoodsClassify.class);
        phone.settle(1500);
        List<String> shown = texts(supplier);
        assertTrue(shown.toString(), shown.contains("金香粮油") && shown.contains("花生油"));
        assertFalse(shown.toString(), shown.contains("东北大米"));
    }

    @Test
    public void searchFindingNothingShowsTheEmptyPage() throws Exception {
        Activity result = search("海鲜");
        // goods_emtpy_layout, included as include_goods_empty
        assertTrue(result.findViewById(R.id.include_goods_empty).isShown());
        assertFalse(texts(result).contains("土豆"));
    }

    @Test
    public void searchRefusesAnEmptyKeywordASoldOutSpecTogglesItsKeptReminderAndAnUnreachableServerListsNothing() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.goods_search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.settle(500);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(search).peekNextStartedActivity());

        Activity result = search(search, "土豆");
        clickRowOf(result, "土豆");
        Activity detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        phone.settle(1500);
        // 20斤/箱 is sold out and this merchant already asked to be told of its arrival
        assertTrue(texts(detail).toString(), texts(detail).contains("已订阅") && !texts(detail).contains("到货提醒"));
        clickRowOf(detail, "已订阅");
        phone.settle(1000);
        assertTrue(texts(detail).toString(), texts(detail).contains("到货提醒"));

        // the server kept it: the detail opened again offers the reminder, not 已订阅
        detail.finish();
        clickRowOf(result, "土豆");
        detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        phone.settle(1500);
        assertTrue(texts(detail).toString(), texts(detail).contains("到货提醒") && !texts(detail).contains("已订阅"));

        // with the server out of reach, a search shows the failure and lists nothing
        detail.finish();
        result.finish();
        backend.stop();
        result = search(search, "上海青");
        assertEquals("网络连接失败，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(result).toString(), texts(result).contains("上海青"));
    }

    /** A goods row's label list rebound to another goods shows that goods' labels, not what is left of the first's. */
    @Test
    public void labelListRefilledForAnotherGoodsShowsItsLabels() {
        CommodityLabelAdapter labels = new CommodityLabelAdapter(phone.app);
        labels.setData(new ArrayList<>(Arrays.asList("hot_sale")));
        labels.setData(new ArrayList<>(Arrays.asList("price_cut")));
        assertEquals(Arrays.asList("price_cut"), labels.getData());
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
    public void frequentTabMarksAFrequentGoodsAsFavouriteAndListsItUnderFavourites() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        Activity main = tab(R.id.rb_chongzhi);
        Fragment concerned = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("ConcernedFragment");
        View often = page(concerned, "detailList");
        List<String> shown = PhoneStart.visibleTexts(often);
        assertTrue(shown.toString(), shown.contains("土豆"));
        assertFalse(shown.toString(), PhoneStart.visibleTexts(page(concerned, "collection")).contains("土豆"));

        // its detail, marked as favourite there
        rowOf(often, "土豆").performClick();
        Activity detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        phone.settle(1500);
        detail.findViewById(R.id.ll_collect).performClick();
        phone.settle(1000);
        detail.finish();
        // opened again: the favourite kept, and the quarantine reports of a goods the merchant ordered
        rowOf(often, "土豆").performClick();
        detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        phone.settle(1500);
        assertEquals(detail.getString(R.string.cancel_collection), ((TextView) detail.findViewById(R.id.tv_collect)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.quarantine_report).getVisibility());
        detail.finish();
        clickRowOf(main, "收藏商品");
        phone.settle(1500);
        shown = PhoneStart.visibleTexts(page(concerned, "collection"));
        assertTrue(shown.toString(), shown.contains("土豆"));
    }

    /** The view of the ConcernedFragment's page of this list type. */
    private static View page(Fragment concerned, String listType) {
        for (Fragment f : concerned.getChildFragmentManager().getFragments()) {
            if (listType.equals(f.requireArguments().getString("fragmentType"))) {
                return f.requireView();
            }
        }
        throw new IllegalStateException("no page " + listType);
    }

    /** The list row (item view of a RecyclerView) showing the text. */
    private static View rowOf(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void stockRemindersListTheSubscribedSpecStillOutOfStockUntilDeleted() throws Exception {
        Activity reminders = openReminders();
        assertFalse(texts(reminders).toString(), texts(reminders).contains("土豆"));

        reminders.findViewById(R.id.ll_un_arrived_stock).performClick();
        phone.settle(1000);
        assertTrue(texts(reminders).toString(), texts(reminders).contains("土豆"));

        // ticked and deleted: the list is left empty
        View row = find(reminders.getWindow().getDecorView(), "土豆");
        while (row.findViewById(R.id.item_shopcart_select_rl) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.item_shopcart_select_rl).performClick();
        reminders.findViewById(R.id.ll_right).performClick();
        phone.settle(300);
        Shadows.shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.ordercancle_sure).performClick();
        phone.settle(1500);
        assertFalse(texts(reminders).toString(), texts(reminders).contains("土豆"));
    }

    /** A pull on the reminders list while the server is out of reach: the spinner ends and the failure shows. */
    @Test
    public void stockRemindersPulledWithTheServerOutOfReachEndTheRefresh() throws Exception {
        Activity reminders = openReminders();
        SwipeRefreshLayout pull = ((FragmentActivity) reminders).getSupportFragmentManager().findFragmentByTag("arrived")
                .requireView().findViewById(R.id.srv_stock_subscribe_root);

        backend.stop();
        // what the layout does when a pull is let go past its trigger: spinning, then its listener
        pull.setRefreshing(true);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        phone.settle(1500);
        assertFalse(pull.isRefreshing());
        assertEquals("网络连接失败，请检查网络后重试", ShadowToast.getTextOfLatestToast());
    }

    /** The reminders screen rebuilt (the phone turned): it opens on the arrived tab with one list. */
    @Test
    public void stockRemindersShowOnlyTheArrivedListAfterTheScreenIsRebuilt() throws Exception {
        Activity reminders = openReminders();
        reminders.findViewById(R.id.ll_un_arrived_stock).performClick();
        phone.settle(1000);
        assertTrue(texts(reminders).toString(), texts(reminders).contains("土豆"));

        reminders.recreate();
        phone.settle(300);
        Activity rebuilt = com.brilalio.merchant.base.AppManager.getAppManager().getActivityByClass(StockSubscribeActivity.class);
        assertTrue(reminders.isDestroyed() && rebuilt != null);
        phone.current = rebuilt;
        phone.settle(1500);
        assertFalse(texts(rebuilt).toString(), texts(rebuilt).contains("土豆"));
    }
}
