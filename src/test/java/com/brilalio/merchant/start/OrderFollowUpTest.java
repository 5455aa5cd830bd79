package com.brilalio.merchant.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.OrderDetailActivity;
import com.brilalio.merchant.viewmodel.activity.OrderProductCancelChooseActivity;
import com.brilalio.merchant.viewmodel.activity.OrderRefundActivity;
import com.brilalio.merchant.viewmodel.activity.OrderRefundChooseGoodsActivity;
import com.brilalio.merchant.viewmodel.activity.RefundOrderInfoActivity;
import com.brilalio.merchant.viewmodel.activity.ShopCartActivity;
import com.brilalio.merchant.viewmodel.activity.order.Activity_OrderSearch;
import com.brilalio.merchant.viewmodel.activity.person.WebViewDeliveryMapActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J22 to J24 from Mine's order entries (seed of user 1: 202405010001 unpaid, 202405020002 paid
 * and to be delivered, 土豆 9.90 + 东北大米 128.00, 202404280003 completed, not evaluated, 2 花生油,
 * 202405030004 delivering by 张师傅, 202405040005 paid self-pickup).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFollowUpTest {

    private BackendServer backend;
    private String token;
    private PhoneStart phone;

    @Before
    public void backendUp() throws Exception {
        backend = BackendServer.start();
        phone = PhoneStart.switchServerAndRestart(backend);
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        token = SharePreferenceUtil.getInstense().getToken();
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    /** A request of another phone of the same merchant, straight to the stand-in. */
    private void post(String path, String json) throws Exception {
        PhoneStart.request(backend, token, "POST", path, json);
    }

    private String detail(String orderNo) throws Exception {
        return PhoneStart.request(backend, token, "GET", "customer/order/order/detail/" + orderNo, null);
    }

    /** J22: Mine, all orders; a tap on a row opens the order's detail, with its delivery time. */
    @Test
    public void allOrdersListedAndRowOpensDetail() throws Exception {
        Activity detail = orderDetail(R.id.person_all_order_layout, "202405020002");
        List<String> texts = PhoneStart.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.toString().contains("202405020002"));
        assertTrue(texts.toString(), texts.contains("预约送达时间: 05月03日 08:00-12:00"));
    }

    /** J22: a tap on a row's goods picture, inside its delivery list, opens the order's detail too. */
    @Test
    public void tapOnRowGoodsPictureOpensDetail() throws Exception {
        Activity list = OrderPayTest.orderList(phone, R.id.person_all_order_layout);
        View row = OrderPayTest.orderRow(list, "202405020002");
        RecyclerView deliveries = row.findViewById(R.id.mRecyclerView);
        View picture = deliveries.getChildAt(0).findViewById(R.id.item_order_img);
        int[] at = new int[2];
        int[] from = new int[2];
        picture.getLocationInWindow(at);
        deliveries.getLocationInWindow(from);
        float x = at[0] - from[0] + picture.getWidth() / 2f;
        float y = at[1] - from[1] + picture.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        deliveries.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        deliveries.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Activity detail = phone.runUntil(OrderDetailActivity.class, 10000);
        phone.settle(1500);
        assertTrue(PhoneStart.visibleTexts(detail.getWindow().getDecorView()).toString().contains("202405020002"));
    }

    /** J22: cancelling the unpaid order from the unpaid list, after the confirmation. */
    @Test
    public void unpaidOrderCancelledAfterConfirm() throws Exception {
        Activity list = OrderPayTest.orderList(phone, R.id.person_unpaid_order_layout);
        OrderPayTest.orderRow(list, "202405010001").findViewById(R.id.item_order_cancle).performClick();
        phone.settle(500);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(PhoneStart.visibleTexts(confirm.getContentView()).contains("是否取消该订单"));
        confirm.getContentView().findViewById(R.id.confirm_sure).performClick();
        phone.settle(1500);
        assertTrue(detail("202405010001").contains("\"orderStatus\":\"0\""));
    }

    /** J23: cancelling one goods of a paid order: cancel type sheet, choose page, apply. */
    @Test
    public void paidOrderGoodsCancelledOnChoosePage() throws Exception {
        Activity list = OrderPayTest.orderList(phone, R.id.person_unreceived_order_layout);
        OrderPayTest.orderRow(list, "202405020002").findViewById(R.id.item_order_cancle).performClick();
        phone.settle(1500);
        PhoneStart.dialog().findViewById(R.id.btn_cancel_partial).performClick();
        Activity choose = phone.runUntil(OrderProductCancelChooseActivity.class, 10000);
        phone.settle(1500);
        // nothing chosen yet: the page asks for a choice and cancels nothing
        choose.findViewById(R.id.btn_apply_cancel).performClick();
        phone.settle(500);
        assertTrue(detail("202405020002").contains("\"productPrice\":\"137.90\""));
        ListView goods = choose.findViewById(R.id.order_product_cancel_list);
        goods.setSelection(1); // scrolled to the first goods, under the supplier's header
        phone.settle(300);
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (PhoneStart.visibleTexts(goods.getChildAt(i)).contains("土豆")) {
                goods.getChildAt(i).performClick();
            }
        }
        phone.settle(300);
        choose.findViewById(R.id.btn_apply_cancel).performClick();
        phone.settle(1500);
        assertTrue(detail("202405020002").contains("\"productPrice\":\"128.00\""));
    }

    /** J23: the last goods cancelled from the order's detail; back leaves the success popup up, its confirm reloads. */
    @Test
    public void lastGoodsCancelledPopupClosesOnlyOnConfirm() throws Exception {
        // 土豆 cancelled by another phone, so 东北大米 is the last goods left to cancel
        post("customer/order/order/productCancel", "{\"orderNo\":\"202405020002\",\"specificationIdList\":[100201]}");
        Activity detail = orderDetail(R.id.person_unreceived_order_layout, "202405020002");
        RecyclerView deliveries = detail.findViewById(R.id.mRecyclerView);
        deliveries.getChildAt(0).findViewById(R.id.item_order_cancle).performClick();
        phone.settle(1500);
        PhoneStart.dialog().findViewById(R.id.btn_confirm).performClick();
        phone.settle(1500);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_sure).performClick();
        phone.settle(1500);
        PopupWindow done = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View decor = done.getContentView().getRootView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        phone.settle(300);
        assertTrue(done.isShowing());
        done.getContentView().findViewById(R.id.btn_product_cancel_success_confirm).performClick();
        phone.settle(1500);
        assertFalse(done.isShowing());
        assertTrue(PhoneStart.visibleTexts(detail.getWindow().getDecorView()).contains("已取消"));
    }

    /** J24: the evaluation of a completed order opens the web evaluation page of its delivery. */
    @Test
    public void evaluationOpensWebPageOfDelivery() throws Exception {
        Activity list = OrderPayTest.orderList(phone, R.id.person_un_evaluation_order_layout);
        OrderPayTest.orderRow(list, "202404280003").findViewById(R.id.item_order_toevaluation).performClick();
        Activity web = phone.runUntil(WebViewCompatibleActivity.class, 10000);
        Intent intent = web.getIntent();
        assertTrue(intent.getStringExtra("load_url").endsWith("orderNo=202404280003&deliveryNo=20240428000301"));
    }

    /** The screen that finished hands its result to the one that started it for a result. */
    /** The order's detail, opened from its row in this tab of the order list. */
    private Activity orderDetail(int tab, String orderNo) throws Exception {
        Activity list = OrderPayTest.orderList(phone, tab);
        OrderPayTest.orderRow(list, orderNo).findViewById(R.id.ll_root).performClick();
        Activity detail = phone.runUntil(OrderDetailActivity.class, 10000);
        phone.settle(1500);
        return detail;
    }

    private static void resultTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Unevaluated orders, the completed order's detail, "申请售后" on its delivery: the choose page. */
    private Activity refundChoosePage() throws Exception {
        Activity detail = orderDetail(R.id.person_un_evaluation_order_layout, "202404280003");
        RecyclerView deliveries = detail.findViewById(R.id.mRecyclerView);
        deliveries.getChildAt(0).findViewById(R.id.item_order_refund).performClick();
        Activity choose = phone.runUntil(OrderRefundChooseGoodsActivity.class, 10000);
        phone.settle(1500);
        return choose;
    }

    /** On the choose page, the first goods (1 of its 2 花生油) chosen, on to the refund page. */
    private Activity refundPage(Activity choose) throws Exception {
        ListView goods = choose.findViewById(R.id.order_refund_listView);
        goods.getChildAt(0).findViewById(R.id.item_refund_order_checkbox).performClick();
        phone.settle(300);
        choose.findViewById(R.id.refund_goods).performClick();
        Activity refund = phone.runUntil(OrderRefundActivity.class, 10000);
        phone.settle(500);
        return refund;
    }

    /** The first reason of the reason sheet. */
    private void pickFirstReason(Activity refund) throws Exception {
        refund.findViewById(R.id.rl_select_refund_reason).performClick();
        phone.settle(1000);
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView causes = reasons.getContentView().findViewById(R.id.lv_refund_reason);
        causes.performItemClick(causes.getChildAt(0), 0, 0);
        phone.settle(300);
    }

    /**
     * J23: returning goods of the completed order from its detail: choose the goods, a reason and a
     * note, submit; the detail closes, the after-sale tab lists the return, a tap shows its info.
     */
    @Test
    public void goodsReturnedFromDetailShowInAfterSale() throws Exception {
        Activity choose = refundChoosePage();
        Activity detail = phone.started.get(phone.started.indexOf(choose) - 1);
        Activity list = phone.started.get(phone.started.indexOf(detail) - 1);
        Activity refund = refundPage(choose);
        pickFirstReason(refund);
        ((EditText) refund.findViewById(R.id.et_description)).setText("包装破损");
        refund.findViewById(R.id.bt_order_refund_submit).performClick();
        phone.settle(1500);
        resultTo(choose, refund);
        resultTo(detail, choose);
        assertTrue(detail.isFinishing());
        list.findViewById(R.id.orderlist_tab5_tv).performClick();
        phone.settle(1500);
        OrderPayTest.orderRow(list, "202404280003").performClick();
        phone.current = list;
        Activity info = phone.runUntil(RefundOrderInfoActivity.class, 10000);
        phone.settle(500);
        List<String> texts = PhoneStart.visibleTexts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("订单待审核") && texts.toString().contains("202404280003"));
    }

    /**
     * J23 rules: the choose page wants goods, the refund page a reason and a note; a return the
     * stand-in refuses (the same goods were returned meanwhile) shows its answer and keeps the page.
     */
    @Test
    public void refundRefusedWithoutGoodsReasonNoteOrByServer() throws Exception {
        Activity choose = refundChoosePage();
        choose.findViewById(R.id.refund_goods).performClick();
        phone.settle(300);
        assertEquals("请先选择需要退货的商品以及数量", ShadowToast.getTextOfLatestToast());
        Activity refund = refundPage(choose);
        refund.findViewById(R.id.bt_order_refund_submit).performClick();
        phone.settle(300);
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        pickFirstReason(refund);
        refund.findViewById(R.id.bt_order_refund_submit).performClick();
        phone.settle(300);
        assertEquals("请输入退货说明", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.et_description)).setText("包装破损");
        post("customer/order/order/refundOrderByMerchant", "{\"orderNo\":\"202404280003\",\"deliveryNo\":\"20240428000301\","
                + "\"refundOrderProductSnapshotList\":[{\"specificationId\":\"100601\",\"refundNum\":\"2\"}]}");
        refund.findViewById(R.id.bt_order_refund_submit).performClick();
        phone.settle(1500);
        assertEquals("退货数量超过可退数量", ShadowToast.getTextOfLatestToast());
        assertFalse(refund.isFinishing());
    }

    /** J23 rule: a return whose submission fails (no network) closes its "数据提交中..." dialog and keeps the page. */
    @Test
    public void refundSubmitFailureClosesSubmitDialog() throws Exception {
        Activity refund = refundPage(refundChoosePage());
        pickFirstReason(refund);
        ((EditText) refund.findViewById(R.id.et_description)).setText("包装破损");
        backend.stop();
        refund.findViewById(R.id.bt_order_refund_submit).performClick();
        phone.settle(1500);
        assertFalse(refund.isFinishing());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            List<String> texts = PhoneStart.visibleTexts(d.getWindow().getDecorView());
            assertFalse(texts.toString(), d.isShowing() && texts.contains("数据提交中..."));
        }
    }

    /** J22 rule: a cancel the stand-in refuses (the order was cancelled meanwhile) shows its answer. */
    @Test
    public void cancelRefusedByServerShowsItsAnswer() throws Exception {
        Activity list = OrderPayTest.orderList(phone, R.id.person_unpaid_order_layout);
        OrderPayTest.orderRow(list, "202405010001").findViewById(R.id.item_order_cancle).performClick();
        phone.settle(500);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        post("customer/order/order/202405010001/cancel", "");
        confirm.getContentView().findViewById(R.id.confirm_sure).performClick();
        phone.settle(1500);
        PopupWindow answer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(PhoneStart.visibleTexts(answer.getContentView()).contains("订单已取消，请勿重复取消"));
    }

    /** J22: the order search of the order list, by a goods name, lists only the orders holding it. */
    @Test
    public void orderSearchByGoodsNameListsItsOrders() throws Exception {
        Activity list = OrderPayTest.orderList(phone, R.id.person_all_order_layout);
        list.findViewById(R.id.ll_right).performClick();
        Activity search = phone.runUntil(Activity_OrderSearch.class, 10000);
        ((EditText) search.findViewById(R.id.goods_search_et)).setText("土豆");
        search.findViewById(R.id.search_action).performClick();
        phone.settle(1500);
        OrderPayTest.orderRow(search, "202405020002");
        assertFalse(PhoneStart.visibleTexts(search.getWindow().getDecorView()).toString().contains("202405010001"));
    }

    /** J22: buying a paid order again from its detail puts its goods back into the cart. */
    @Test
    public void buyAgainFromDetailPutsGoodsInCart() throws Exception {
        Activity detail = orderDetail(R.id.person_unreceived_order_layout, "202405020002");
        RecyclerView deliveries = detail.findViewById(R.id.mRecyclerView);
        deliveries.getChildAt(0).findViewById(R.id.tv_again_order).performClick();
        Activity cart = phone.runUntil(ShopCartActivity.class, 10000);
        phone.settle(2000);
        List<String> texts = PhoneStart.visibleTexts(cart.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("土豆") && texts.contains("东北大米"));
    }

    /** J22: the delivery progress on a delivering order's detail opens the delivery map of that delivery. */
    @Test
    public void deliveringOrderOpensDeliveryMap() throws Exception {
        Activity detail = orderDetail(R.id.person_unreceived_order_layout, "202405030004");
        RecyclerView deliveries = detail.findViewById(R.id.mRecyclerView);
        View progress = deliveries.getChildAt(0).findViewById(R.id.delivery_progress_entry);
        assertTrue(PhoneStart.visibleTexts(progress).contains("配送员张师傅正在配送"));
        progress.performClick();
        Activity map = phone.runUntil(WebViewDeliveryMapActivity.class, 10000);
        assertTrue(map.getIntent().getStringExtra("load_url").contains("deliveryNo=20240503000401&orderNo=202405030004"));
        // its file pages may not read other origins (the system web view under the TBS one keeps the setting)
        assertFalse(((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) map.findViewById(R.id.webview_wv)).getView()).getSettings().getAllowUniversalAccessFromFileURLs());
    }

    /** J22: a paid self-pickup order turned into a delivery from its detail: address, delivery time, confirm. */
    @Test
    public void selfPickupOrderTurnedIntoDelivery() throws Exception {
        Activity detail = orderDetail(R.id.person_unreceived_order_layout, "202405040005");
        RecyclerView deliveries = detail.findViewById(R.id.mRecyclerView);
        deliveries.getChildAt(0).findViewById(R.id.item_help_deliver).performClick();
        phone.settle(1500);
        FragmentManager fragments = ((FragmentActivity) detail).getSupportFragmentManager();
        DialogFragment convert = (DialogFragment) fragments.findFragmentByTag("ConvertSelfPickupToDeliveryDialogFragment");
        View content = convert.getDialog().getWindow().getDecorView();
        assertTrue(PhoneStart.visibleTexts(content).contains("浙江省杭州市上城区城东路100号"));
        RecyclerView groups = content.findViewById(R.id.rv_convert_pick_groups);
        groups.getChildAt(0).findViewById(R.id.orderconfirm_time_all).performClick();
        phone.settle(500);
        DialogFragment times = (DialogFragment) fragments.findFragmentByTag("SelectAvailaTimeWindow_convert");
        ListView slots = times.getView().findViewById(R.id.pop_time_lv);
        slots.performItemClick(slots.getChildAt(0), 0, 0);
        phone.settle(500);
        content.findViewById(R.id.tv_convert_pick_confirm).performClick();
        phone.settle(1500);
        assertTrue(detail("202405040005").contains("\"type\":\"0\""));
    }
}
