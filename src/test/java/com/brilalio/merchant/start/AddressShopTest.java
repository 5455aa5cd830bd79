/*
 * Robolectric tests that start a BackendServer for each test and restart the app against it
 * through PhoneStart. They log in by password as the second seeded user and walk the
 * address-and-shop flows. These cover picking one of two shops for a shared address, opening the
 * shop's map navigation, switching address from the home tab, adding an address picked on the map,
 * the new-address form's validation, an address no shop delivers to, and the region chooser after
 * a failed city load. Steps are separated by PhoneStart's settle and runUntil waits. Assertions
 * read visible texts, toasts, pop-ups and the shop and address ids stored in SharePreferenceUtil.
 */
package com.brilalio.merchant.start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.PwdLoginActivity;
import com.brilalio.merchant.viewmodel.activity.address.ChoseAddFromMapActivity;
import com.brilalio.merchant.viewmodel.activity.address.DeliveryStoreDetailsActivity;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.activity.address.choose_address.ChooseAddressActivity;
import com.brilalio.merchant.viewmodel.activity.address.choose_region.ChooseRegionActivity;
import com.brilalio.merchant.viewmodel.activity.address.new_address.NewAddressActivity;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.merchant.viewmodel.login.NewLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J08 and J09: user 2 (two addresses, the default one served by both shops) picks the shop that
 * serves an address, switches to an address only the other shop serves, and adds an address
 * picked on the map (the place comes from the Baidu stand-in's LocationSetting).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressShopTest {

    private BackendServer backend;
    private PhoneStart phone;

    @Before
    public void backendUp() {
        // The server is started first and the app is pointed at it afterwards. Each test therefore
        // gets its own server and its own app start.
        backend = BackendServer.start();
        phone = PhoneStart.switchServerAndRestart(backend);
    }

    @After
    public void backendDown() {
        // Stopping after every test keeps one test's server changes out of the next.
        backend.stop();
    }

    /** Guest start, Mine tab, password login as user 2: the address choice opens. */
    private Activity loginToAddressChoice() throws Exception {
        // Opens the center tab, then its login entry, and switches from the default login screen
        // to password login. rl_check is clicked before submitting, as the form requires.
        Activity main = phone.toTab(R.id.rb_center, 500);
        main.findViewById(R.id.tv_login).performClick();
        Activity login = phone.runUntil(NewLoginActivity.class, 10000);
        click(login, R.id.tv_login_password);
        Activity pwd = phone.runUntil(PwdLoginActivity.class, 10000);
        ((EditText) pwd.findViewById(R.id.et_sms_login_telephone)).setText("13800000002");
        ((EditText) pwd.findViewById(R.id.et_sms_code)).setText("abc123");
        click(pwd, R.id.rl_check);
        click(pwd, R.id.bt_to_login);
        // The 15 s wait covers the login round trip and the load of the address list.
        Activity choose = phone.runUntil(ChooseAvaliableAddressActivity.class, 15000);
        phone.settle(800);
        return choose;
    }

    /**
     * Every click is followed by an 800 ms settle so the server's reply and the UI update land
     * before the next step.
     */
    private void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        phone.settle(800);
    }

    /** Clicks the row of the list that shows this text. */
    private void clickRow(RecyclerView list, String text) throws Exception {
        // Only rows currently laid out are searched. A row scrolled out of view is not found, and
        // the exception then lists the texts that were visible.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (PhoneStart.visibleTexts(row).contains(text)) {
                row.performClick();
                phone.settle(800);
                return;
            }
        }
        throw new IllegalStateException("no row \"" + text + "\" in " + PhoneStart.visibleTexts(list));
    }

    private static List<String> texts(Activity a) {
        return PhoneStart.visibleTexts(a.getWindow().getDecorView());
    }

    @Test
    public void addressServedByTwoShopsIsBoundToThePickedShop() throws Exception {
        Activity choose = loginToAddressChoice();
        // the default address (21) is the first row
        ((RecyclerView) choose.findViewById(R.id.choose_available_add_list)).getChildAt(0).performClick();
        phone.settle(800);

        Activity pick = phone.runUntil(SwitchLoginShopActivity.class, 10000);
        phone.settle(800);
        // The list of texts is the failure message, so a missing shop name shows what was on
        // screen.
        assertTrue(String.valueOf(texts(pick)), texts(pick).contains("家常菜馆"));
        assertTrue(texts(pick).contains("城东店"));
        clickRow((RecyclerView) pick.findViewById(R.id.switch_shop_list), "城西店");

        // After a shop row is picked, MainActivity opens and the stored ids are shop "2" and
        // address "21".
        phone.runUntil(MainActivity.class, 15000);
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        assertEquals("2", prefs.getApiCurrentShopId());
        assertEquals("21", prefs.getCurrentAddressId());
    }

    /** The shop's details from the shop choice: tapping the shop's window on its map navigates in the installed map app. */
    @Test
    public void shopOnItsMapIsNavigatedToInTheInstalledMapApp() throws Exception {
        // Location permission and an installed package are prepared first, because navigation goes
        // to an installed map app; the intent's package is asserted below.
        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        PackageInfo mapApp = new PackageInfo();
        mapApp.packageName = "com.baidu.BaiduMap";
        shadowOf(phone.app.getPackageManager()).installPackage(mapApp);
        Activity choose = loginToAddressChoice();
        ((RecyclerView) choose.findViewById(R.id.choose_available_add_list)).getChildAt(0).performClick();
        phone.settle(800);
        Activity pick = phone.runUntil(SwitchLoginShopActivity.class, 10000);
        phone.settle(800);
        RecyclerView shops = pick.findViewById(R.id.switch_shop_list);
        // The tv_check view of the matching row opens the shop's details, not a click on the row
        // itself.
        for (int i = 0; i < shops.getChildCount(); i++) {
            if (PhoneStart.visibleTexts(shops.getChildAt(i)).contains("城西店")) {
                shops.getChildAt(i).findViewById(R.id.tv_check).performClick();
            }
        }
        Activity details = phone.runUntil(DeliveryStoreDetailsActivity.class, 10000);
        phone.settle(1000);

        // the stand-in map draws no window: the tap is the click listener of the window it shows
        BaiduMap map = ((MapView) details.findViewById(R.id.mapView)).getMap();
        // The shown window and its listener are read through reflection by field name. The names
        // must match the map classes on the test classpath, or getDeclaredField throws
        // NoSuchFieldException.
        java.lang.reflect.Field shown = BaiduMap.class.getDeclaredField("infoWindow");
        shown.setAccessible(true);
        java.lang.reflect.Field click = InfoWindow.class.getDeclaredField("listener");
        click.setAccessible(true);
        ((InfoWindow.OnInfoWindowClickListener) click.get(shown.get(map))).onInfoWindowClick();
        Intent navi = shadowOf(details).getNextStartedActivity();
        // The latest toast is the failure message, so a navigation that was refused explains
        // itself.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), navi != null);
        assertEquals("com.baidu.BaiduMap", navi.getPackage());
        // The destination is the shop's latitude and longitude, with an empty region.
        assertEquals("baidumap://map/direction?region=&destination=30.28,120.1", navi.getDataString());
    }

    /** J08 from the home tab's address bar: address 22 is served by 城西店 only, the shop follows it. */
    @Test
    public void addressSwitchedOnTheHomeTabTakesTheShopServingIt() throws Exception {
        Activity choose = loginToAddressChoice();
        ((RecyclerView) choose.findViewById(R.id.choose_available_add_list)).getChildAt(0).performClick();
        phone.settle(800);
        Activity pick = phone.runUntil(SwitchLoginShopActivity.class, 10000);
        phone.settle(800);
        // 城东店 is picked here on purpose, so the later switch to an address it does not serve must
        // change the stored shop.
        clickRow((RecyclerView) pick.findViewById(R.id.switch_shop_list), "城东店");
        Activity main = phone.runUntil(MainActivity.class, 15000);
        phone.settle(1500);

        Activity addresses = phone.open(main, R.id.fragment_home_location, ChooseAddressActivity.class);
        ListView rows = addresses.findViewById(R.id.choose_add_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The row's text list is matched as one string with contains, because the street is
            // only part of a longer shown address.
            if (PhoneStart.visibleTexts(rows.getChildAt(i)).toString().contains("城西路70号")) {
                // performItemClick goes through the ListView's item-click listener, as a tap on
                // row i would.
                rows.performItemClick(rows.getChildAt(i), i, 0);
            }
        }
        phone.settle(1500);
        assertTrue(popupShows("切换地址后，可能需要重新挑选商品，您确定要切换吗？"));
        // tv_my_toast_sure is the confirm button of the latest pop-up; the switch only happens
        // after it.
        shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_my_toast_sure).performClick();
        phone.settle(1500);
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        // The shop is "2" although 城东店 was picked at login: the shop follows the address.
        assertEquals("2", prefs.getApiCurrentShopId());
        assertEquals("22", prefs.getCurrentAddressId());
        assertTrue(addresses.isFinishing());
    }

    @Test
    public void addressPickedOnTheMapIsAddedWithTheShopServingIt() throws Exception {
        // These static fields set the place the location library reports. Location mode and
        // permissions are set as well, so the map screen can locate itself.
        LocationSetting.latitude = 30.281;
        LocationSetting.longitude = 120.171;
        LocationSetting.province = "浙江省";
        LocationSetting.city = "杭州市";
        Settings.Secure.putInt(phone.app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Activity choose = loginToAddressChoice();
        // The bottom button of the address choice opens the new-address form.
        click(choose, R.id.choose_available_add_bottom);
        Activity add = phone.runUntil(NewAddressActivity.class, 10000);
        ((EditText) add.findViewById(R.id.newadd_shopname)).setText("家常菜馆三店");
        ((EditText) add.findViewById(R.id.newadd_name)).setText("李华");
        ((EditText) add.findViewById(R.id.newadd_phone)).setText("13800000002");
        // newadd_latlng starts the map picker for a result.
        click(add, R.id.newadd_latlng);

        Activity map = phone.runUntil(ChoseAddFromMapActivity.class, 10000);
        phone.settle(1500);
        // 教我操作 (the title's right side) lays the guide over the map
        map.findViewById(R.id.ll_right).performClick();
        assertTrue(map.findViewById(R.id.ll_map_location_guidance).isShown());
        ListView places = map.findViewById(R.id.chosefrommap_listview);
        // Picking a row finishes the map screen straight away, so isFinishing can be asserted
        // without a settle.
        places.performItemClick(places.getChildAt(0), 0, 0);
        assertTrue(map.isFinishing());
        // the map screen finished with its result; Robolectric leaves handing it back to the
        // screen that asked for it (the system's part) to the test
        Intent picked = shadowOf(map).getResultIntent();
        // the first row is the centre's own address, with no city of its own: the geocode's city goes back
        assertEquals("杭州市", picked.getStringExtra("selectCityName"));
        // receiveResult finds the request code by matching this intent against those started for
        // result, so it must name ChoseAddFromMapActivity.
        shadowOf(add).receiveResult(new Intent(add, ChoseAddFromMapActivity.class), Activity.RESULT_OK, picked);
        // PhoneStart's current screen is set back to the form, so the settle and later waits act
        // on it.
        phone.current = add;
        phone.settle(1000);
        assertTrue(String.valueOf(texts(add)), texts(add).contains("附近有1家店铺"));
        assertTrue(String.valueOf(texts(add)), texts(add).contains("城东店"));

        click(add, R.id.bt_new_address_submit);
        Activity list = phone.runUntil(ChooseAvaliableAddressActivity.class, 10000);
        phone.settle(1000);
        RecyclerView rows = list.findViewById(R.id.choose_available_add_list);
        // Four addresses exist after the submit, the new one at position 3.
        assertEquals(4, rows.getAdapter().getItemCount());
        // RecyclerView binds only rows on screen, and visibleTexts reads laid-out views, so the
        // new row has to be scrolled in first.
        rows.scrollToPosition(3); // the user scrolls down to the new address
        phone.settle(300);
        assertTrue(String.valueOf(texts(list)), String.valueOf(texts(list)).contains("城东店 发货"));
    }

    @Test
    public void newAddressIsRefusedUntilAPlaceIsPicked() throws Exception {
        Activity choose = loginToAddressChoice();
        click(choose, R.id.choose_available_add_bottom);
        Activity add = phone.runUntil(NewAddressActivity.class, 10000);
        // An empty form is refused with the shop-name message first.
        click(add, R.id.bt_new_address_submit);
        assertTrue(popupShows("请输入店铺名称"));
        ((EditText) add.findViewById(R.id.newadd_shopname)).setText("店");
        ((EditText) add.findViewById(R.id.newadd_name)).setText("李华");
        ((EditText) add.findViewById(R.id.newadd_phone)).setText("1380000");
        // A 7-digit phone number gets the length message.
        click(add, R.id.bt_new_address_submit);
        assertTrue(popupShows("联系电话长度不正确"));
        ((EditText) add.findViewById(R.id.newadd_phone)).setText("13800000002");
        // With a valid 11-digit number, only the missing place is left to refuse.
        click(add, R.id.bt_new_address_submit);
        assertTrue(popupShows("请选择收货地址"));
        // The form is still the current screen and not finishing, so no submit went through.
        assertTrue(add == phone.current && !add.isFinishing());
    }

    @Test
    public void addressNoShopServesIsRefusedByTheServer() throws Exception {
        Activity choose = loginToAddressChoice();
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        String addressBefore = prefs.getCurrentAddressId();
        // the third row: address 23, in Ningbo, far from both shops
        ((RecyclerView) choose.findViewById(R.id.choose_available_add_list)).getChildAt(2).performClick();
        phone.settle(1000);
        assertEquals("当前收货地址不在配送范围内，请重新选择", ShadowToast.getTextOfLatestToast());
        assertTrue(choose == phone.current && !choose.isFinishing());
        // The stored address id is unchanged after the refusal.
        assertEquals(addressBefore, prefs.getCurrentAddressId());
    }

    /**
     * The region chooser is started only by MerchantAuthActivity, which no screen starts (nor the
     * manifest declares); it is opened here directly. A city list that does not load puts it back
     * on the provinces, whose taps are taken again.
     */
    @Test
    public void regionChooserGoesBackToTheProvincesWhenTheCitiesFail() throws Exception {
        phone.toMainScreen();
        // ChooseRegionActivity is started directly with an explicit intent.
        Activity region = phone.start(new Intent(phone.app, ChooseRegionActivity.class));
        phone.settle(1000);
        ListView rows = region.findViewById(R.id.lv_choose_region);
        TextView title = region.findViewById(R.id.title);
        assertEquals("浙江省", PhoneStart.visibleTexts(rows.getChildAt(0)).get(0));

        // Stopping the server before the province tap makes the city request fail.
        backend.stop();
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        phone.settle(1500);
        assertEquals("选择省份", title.getText().toString());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // No settle is needed here: the title switches to the city level on the tap itself, before
        // any load returns.
        assertEquals("选择城市", title.getText().toString());
    }

    /** Whether the latest pop-up window of the app (MyToastWindow) shows this text. */
    private boolean popupShows(String text) {
        // Returns false when no pop-up was ever shown or the latest one is closed. The text must
        // equal one of the pop-up's visible texts exactly.
        PopupWindow popup = shadowOf(phone.app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && PhoneStart.visibleTexts(popup.getContentView()).contains(text);
    }
}
