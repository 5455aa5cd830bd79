package com.brilalio.merchant.start;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.activity.OrderDetailActivity;
import com.brilalio.merchant.viewmodel.activity.OrderProductCancelChooseActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J22 to J24 from Mine's order entries (seed of user 1: 202405010001 unpaid, 202405020002 paid
 * and to be delivered, 土豆 9.90 + 东北大米 128.00, 202404280003 completed, not evaluated).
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
        token = OrderPayTest.loggedInBefore(backend);
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    private String detail(String orderNo) throws Exception {
        return OrderPayTest.get(backend, token, "customer/order/order/detail/" + orderNo);
    }

    /** J22: Mine, all orders; a tap on a row opens the order's detail. */
    @Test
    public void allOrdersListedAndRowOpensDetail() throws Exception {
        Activity list = OrderPayTest.orderList(phone, R.id.person_all_order_layout);
        OrderPayTest.orderRow(list, "202405010001").findViewById(R.id.ll_root).performClick();
        Activity detail = phone.runUntil(OrderDetailActivity.class, 10000);
        phone.settle(1500);
        List<String> texts = PhoneStart.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.toString().contains("202405010001"));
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

    /** J24: the evaluation of a completed order opens the web evaluation page of its delivery. */
    @Test
    public void evaluationOpensWebPageOfDelivery() throws Exception {
        Activity list = OrderPayTest.orderList(phone, R.id.person_un_evaluation_order_layout);
        OrderPayTest.orderRow(list, "202404280003").findViewById(R.id.item_order_toevaluation).performClick();
        Activity web = phone.runUntil(WebViewCompatibleActivity.class, 10000);
        Intent intent = web.getIntent();
        assertTrue(intent.getStringExtra("load_url").endsWith("orderNo=202404280003&deliveryNo=20240428000301"));
    }
}
