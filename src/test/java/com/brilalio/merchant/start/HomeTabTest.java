/*
 * Exercises the home tab as a guest and as a logged-in merchant against a BackendServer started
 * for each test: prices and adding goods, the toolbar, ads, banners and category shortcuts, tapped
 * push notifications, and a flash sale purchase. Tests that need a merchant call
 * PhoneStart.storedLogin before home(), so the main screen loads with that login. Cart changes are
 * checked on the server by requesting the cart list with the token the app stored. Screen changes
 * are checked by reading the intents queued on the Robolectric shadows. Pushes are sent as
 * broadcasts, so the app's own receiver decides which screen to start.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.FlashGoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.GoodsSearchActivity;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.login.NewLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10, J11, J15, J28 from the home tab: a guest sees no prices and is sent to log in to add goods,
 * a merchant adds two goods from the home list; the toolbar's search, service and messages, the
 * banners, ads and category shortcuts open their screens; each push type, delivered as JPush delivers a tapped
 * notification, opens its screen; a flash purchase is its own cart line at the flash price.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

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

    /**
     * Opens the main screen and waits 2.5 s for it to load; tests that need a merchant call it
     * after their stored login.
     */
    private Activity home() throws Exception {
        Activity main = phone.toMainScreen();
        phone.settle(2500);
        return main;
    }

    /** The home list scrolled to its goods: the card of the left column at this position. */
    private View goodsCard(Activity main, int position) throws Exception {
        RecyclerView unified = main.findViewById(R.id.rv_home_unified);
        RecyclerView left = null;
        // Tries at most 40 times, waiting 250 ms each time; the loop ends once the left waterfall
        // column exists and has laid out a card at the position.
        for (int i = 0; i < 40 && (left == null || left.getLayoutManager().findViewByPosition(position) == null); i++) {
            unified.scrollToPosition(unified.getAdapter().getItemCount() - 1);   // the goods row may come after the first scroll
            phone.settle(250); // the goods row is laid out once the list has scrolled to it
            left = main.findViewById(R.id.rv_waterfall_left);
        }
        // Only the left column is searched, so the position counts cards in that column, not in
        // the whole goods list.
        return left.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Reads the price text of the first hot sale cell, which holds either a price or the login
     * prompt, depending on whether a merchant is logged in.
     */
    private static String hotPrice(Activity main) {
        GridView hot = main.findViewById(R.id.auto_modle_hotsale_gv);
        return ((TextView) hot.getChildAt(0).findViewById(R.id.item_home_price)).getText().toString();
    }

    @Test
    public void guestSeesNoPricesAndLogsInToAdd() throws Exception {
        Activity main = home();
        // A guest sees a login prompt instead of a price.
        assertEquals("登录可见", hotPrice(main));
        View card = goodsCard(main, 0);
        assertEquals("价格登录可见", ((TextView) card.findViewById(R.id.tvSpecificationVipPrice)).getText().toString());
        // When a guest adds goods, the login screen starts instead; runUntil fails if it never
        // appears.
        card.findViewById(R.id.iv_add_specification_num).performClick();
        phone.runUntil(NewLoginActivity.class, 10000);
    }

    @Test
    public void merchantAddsTwoGoodsFromTheHomeList() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        Activity main = home();
        assertEquals("9.90 元", hotPrice(main));   // 土豆's lowest price
        goodsCard(main, 0).findViewById(R.id.iv_add_specification_num).performClick();   // 上海青, 2 in the cart
        phone.settle(1500);
        goodsCard(main, 1).findViewById(R.id.iv_add_specification_num).performClick();   // 五花肉, 1 in the cart
        phone.settle(1500);
        // The cart is read from the server after both adds, so the asserts check what was stored
        // and not what the screen shows.
        String cart = cart();
        // Quantity 3 is the 2 already in the cart plus the one added; the second line likewise
        // goes from 1 to 2.
        assertTrue(cart, cart.contains("\"productName\":\"上海青\"") && cart.contains("\"specificationId\":\"100101\",\"specificationName\":\"500g/份\",\"specificationPrice\":\"3.50\",\"specificationUnit\":\"份\",\"oriPrice\":\"4.00\",\"lastPrice\":\"3.50\",\"quantity\":\"3\""));
        assertTrue(cart, cart.contains("\"specificationId\":\"100301\",\"specificationName\":\"1kg/份\",\"specificationPrice\":\"32.80\",\"specificationUnit\":\"份\",\"oriPrice\":\"35.00\",\"lastPrice\":\"32.80\",\"quantity\":\"2\""));
    }

    private String cart() throws Exception {
        // Uses the token the app saved at login, so the cart read is that merchant's cart for shop
        // 1.
        return PhoneStart.request(backend, SharePreferenceUtil.getInstense().getToken(), "GET", "customer/order/shoppingCart/list?shopId=1", null);
    }

    @Test
    public void toolbarBannersAdsAndCategoriesOpenTheirScreens() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        Activity main = home();
        // phone.open clicks the view and waits for the given screen, which then becomes
        // phone.current.
        phone.open(main, R.id.ll_search, GoodsSearchActivity.class);
        assertEquals(GoodsSearchActivity.class, phone.current.getClass());

        main.findViewById(R.id.fragment_home_service).performClick();
        // startedUrl removes the next queued intent, so each click must be followed by exactly one
        // such check, in the same order.
        assertTrue(startedUrl(main, WebViewCompatibleActivity.class).contains("app-vipUser-service"));
        main.findViewById(R.id.fragment_home_message).performClick();
        startedUrl(main, MessageSubscribeActivity.class);   // the message centre

        // the ads' second image opens its page; the first category shortcut the category tab
        ViewGroup ads = (ViewGroup) ((ViewGroup) main.findViewById(R.id.fragment_home_auto_content)).getChildAt(0);
        ads.getChildAt(1).performClick();
        assertEquals("http://127.0.0.1/ad/2", startedUrl(main, WebViewCompatibleActivity.class));

        RecyclerView categories = main.findViewById(R.id.tab2_main_lv);
        assertEquals(3, categories.getAdapter().getItemCount());   // 蔬菜, 肉禽, 粮油
        categories.getLayoutManager().findViewByPosition(0).performClick();
        phone.settle(1000);
        // A category shortcut switches the main screen's tab instead of starting an activity, so
        // the test checks which radio button is checked.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_fenlei)).isChecked());

        // the first banner opens its page, the second its goods
        ViewGroup banners = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        banners.getChildAt(0).performClick();
        // The expected URL is built from backend.baseUrl(), because the page is served by the
        // backend running for this test.
        assertEquals(backend.baseUrl() + "pictures/banner-1-page.png", startedUrl(main, WebViewCompatibleActivity.class));
        banners.getChildAt(1).performClick();
        // The second banner points to goods, so it opens the goods detail with the product bean
        // whose id is 1005.
        assertEquals("1005", ((Product) phone.runUntil(GoodsDetailActivity.class, 10000).getIntent().getSerializableExtra("info")).getId());
    }

    /** The URL of the web page the screen started, after checking the started screen. */
    private static String startedUrl(Activity from, Class<? extends Activity> screen) {
        // Takes the next queued intent off the screen's shadow and fails if it starts another
        // class; it returns the load_url extra.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next.getStringExtra("load_url");
    }

    /** A tapped notification as JPush delivers it: its broadcast to the app's registered receiver. */
    private Intent push(String extras) throws Exception {
        // The action ACTION_RECEIVE_MESSAGE, with the app's package as category, is what the app's
        // receiver listens for; the type and id in EXTRA_EXTRA choose the screen to open.
        Intent tap = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE);
        tap.addCategory(phone.app.getPackageName());
        tap.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "通知");
        tap.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        phone.app.sendBroadcast(tap);
        phone.settle(300);
        // The started activity is read from the application's shadow, not from an activity's
        // shadow, because the broadcast goes to the app itself.
        return shadowOf(phone.app).getNextStartedActivity();
    }

    @Test
    public void eachPushTypeOpensItsScreen() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        home();
        assertEquals(MyRedPacketActivity.class.getName(), push("{\"type\":\"redPacketList\"}").getComponent().getClassName());
        // A productDetail push passes the goods id as a plain extra, not as a bean.
        assertEquals("1003", push("{\"type\":\"productDetail\",\"id\":\"1003\"}").getStringExtra("id"));
        assertEquals("http://127.0.0.1/service-chat", push("{\"type\":\"serviceChat\"}").getStringExtra("load_url"));
        // adv: the main screen opens the goods the notification names
        Intent adv = push("{\"type\":\"adv\",\"id\":\"1005\"}");
        // An adv push first opens MainActivity; starting that intent makes the main screen open
        // the goods detail for the id.
        assertEquals(MainActivity.class.getName(), adv.getComponent().getClassName());
        phone.start(adv);
        Activity detail = phone.runUntil(GoodsDetailActivity.class, 10000);
        assertEquals("1005", ((Product) detail.getIntent().getSerializableExtra("info")).getId());
    }

    @Test
    public void flashPurchaseIsItsOwnLineAtTheFlashPrice() throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        home();
        Intent flash = push("{\"type\":\"activity\",\"id\":\"501\"}");   // 上海青 at 2.50 in the flash sale
        // Starting the push's intent opens the flash sale screen for event 501 directly.
        Activity detail = phone.start(flash);
        phone.settle(2000);
        detail.findViewById(R.id.iv_add_flash_specification_num).performClick();
        phone.settle(1500);
        String cart = cart();
        // The flash line carries the activity code and the price 2.50, with quantity 1.
        assertTrue(cart, cart.contains("\"specificationPrice\":\"2.50\",\"specificationUnit\":\"份\",\"oriPrice\":\"4.00\",\"lastPrice\":\"2.50\",\"activityCode\":\"FS20240101\",\"quantity\":\"1\""));
        assertTrue(cart, cart.contains("\"lastPrice\":\"3.50\",\"quantity\":\"2\""));   // the normal line stays
        List<String> shown = PhoneStart.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("上海青"));
    }
}
