/*
 * Shows the cart items that are short in the secondary warehouse and lets the user raise, lower,
 * retype or remove them before going on to order confirmation. initData splits the "data" intent
 * extra by shortfall into slaveProductList, which the adapter shows, and productList. Adapter
 * callbacks and widgetClick send a PATCH through changCartQuantity or a DELETE through
 * delectCartById, and their callbacks rewrite the rows in slaveProductList. The adapter's enable
 * flag is cleared before a request and set again in the callbacks. changeIndex and deleteCardId
 * carry the chosen row from a click to the popup button that confirms it.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.StockoutProductAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.BaseActivity;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitPatchBuilder;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.order.OrderConfirmActivity;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.OrderCancleWindow;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Describe:缺货列表
 */

public class OrderStockoutProductActivity extends BaseActivity {

    /**
     * Views injected by the generated ViewBinding when ButterKnife.bind runs in onCreate; they are
     * null after unbind.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_order_stockout_product)
    RecyclerView rvOrderStockoutProduct;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;

    /**
     * Adapter over slaveProductList; its enable flag is checked by onAdd, onSub and "remove all"
     * so they only start a request while no earlier one is pending.
     */
    private StockoutProductAdapter adapter;
    /**
     * Replaced by the intent extra in initData. Afterwards it is only read for the select flags,
     * in delectCartById and at checkout.
     */
    private ArrayList<ShopCartRes.ShopCartInfo> data = new ArrayList<>();//全部购物车列表
    /**
     * Holds the same ShopCartInfo objects as data, so quantities changed through this list are
     * also seen through data.
     */
    private ArrayList<ShopCartRes.ShopCartInfo> slaveProductList = new ArrayList<>();//副仓购物车列表
    private ArrayList<ShopCartRes.ShopCartInfo> productList = new ArrayList<>();//总仓库存足够的列表
    private InputNumWindow inputNumWindow;
    /**
     * Row in slaveProductList being changed. It is set to -1 after a successful update, which
     * makes input_num_sure do nothing until onEdit sets it again.
     */
    private int changeIndex;//当前操作的条目index
    private OrderCancleWindow confirmWindow;
    /**
     * Id sent by the ordercancle_sure button; onSub and input_num_sure set it before they open the
     * confirm popup.
     */
    private String deleteCardId = "";//当前需要删除的cardId

    /**
     * Upper limit on the quantity sent by "remove all" and by the number input; a larger value
     * only shows a toast.
     */
    private int maxQuantityNum = 300;//最大可购买数量
    /**
     * Kept in a field so a new error popup is created only when none is showing, and so onDestroy
     * can dismiss it.
     */
    private MyToastWindow myToastWindow;//提示框

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        // The activity is passed as the listener; widgetClick switches on these same view ids.
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);
        tvGotoPay.setOnClickListener(this);
    }

    @Override
    public void initData() {

        title.setText("缺货列表");
        tvRight.setText("全部移除");


        // A missing or empty list ends the activity at once, so the code below can assume at least
        // one item.
        data = (ArrayList<ShopCartRes.ShopCartInfo>) getIntent().getSerializableExtra("data");

        // 边界校验
        if (data == null || data.size() < 1) {
            finish();
            return;
        }

        // A blank shortfall is set to "0" first so the BigDecimal parse does not throw. For
        // example "2" puts the item in slaveProductList, while "0" or blank puts it in
        // productList.
        for (ShopCartRes.ShopCartInfo info : data) {
            if (BaseUtil.isEmpty(info.getSlaveCityProductQuantity())) {
                info.setSlaveCityProductQuantity("0");
            }
            if (new BigDecimal(info.getSlaveCityProductQuantity()).compareTo(new BigDecimal(0)) > 0) { //有缺货,展示
                slaveProductList.add(info);
            }else{ //无缺货的
                productList.add(info);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOrderStockoutProduct.setLayoutManager(layoutManager);

        adapter = new StockoutProductAdapter();
        adapter.setOnViewClickListener(new StockoutProductAdapter.OnViewClickListener() {
            @Override
            public void onAdd(View view, int index) {
                // Sends quantity + 1, for example "3" becomes 4. Taps while the adapter is
                // disabled are ignored, so only one request runs from this button at a time.
                ShopCartRes.ShopCartInfo shopCartInfo = slaveProductList.get(index);
                changeIndex = index;
                int quantity = Integer.parseInt(shopCartInfo.getQuantity());
                if (adapter.isEnable()) {
                    adapter.setEnable(false);
                    changCartQuantity(shopCartInfo.getId(), quantity + 1, changeIndex);
                }
            }

            @Override
            public void onSub(View view, int index) {
                // At quantity 1 or less it asks to confirm deletion instead of sending 0. The
                // popup's buttons come back to widgetClick as ordercancle_cancel or
                // ordercancle_sure, which use deleteCardId.
                final ShopCartRes.ShopCartInfo shopCartInfo = slaveProductList.get(index);
                changeIndex = index;
                deleteCardId = shopCartInfo.getId();

                int quantity = Integer.parseInt(shopCartInfo.getQuantity());

                if (quantity <= 1) {
                    confirmWindow = new OrderCancleWindow(OrderStockoutProductActivity.this, OrderStockoutProductActivity.this,
                            "温馨提示", "是否将" + slaveProductList.get(index).getProductName() + "从购物车删除", "取消", "确认");
                    confirmWindow.showAtLocation((View) findViewById(R.id.ll_order_stocked_product), Gravity.CENTER, 0, 0);
                } else if (adapter.isEnable()) {
                    adapter.setEnable(false);
                    changCartQuantity(shopCartInfo.getId(), quantity - 1, changeIndex);
                }


            }

            @Override
            public void onEdit(View view, int index) {
                // The adapter stays disabled until the number popup is closed or a request
                // returns. An out-of-range index enables it again and returns.
                adapter.setEnable(false);
                changeIndex = index;

                // 边界判断
                if (slaveProductList == null || slaveProductList.isEmpty() || slaveProductList.size() <= changeIndex) {
                    adapter.setEnable(true);
                    return;
                }

                // The popup is prefilled with the shortfall, not the cart quantity, because
                // input_num_sure treats the typed number as the new shortfall.
                String quantityNum = slaveProductList.get(changeIndex).getSlaveCityProductQuantity();
                inputNumWindow = new InputNumWindow(OrderStockoutProductActivity.this, OrderStockoutProductActivity.this, quantityNum, "取消", "确认", false);
                //设置键盘弹出的不同的事件
                inputNumWindow.showAtLocation((View) findViewById(R.id.ll_order_stocked_product), Gravity.CENTER, 0, 0);
                // Lets the window resize for the keyboard. Selecting the text makes typing replace
                // the prefilled number, and the keyboard is then forced open.
                inputNumWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                inputNumWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                inputNumWindow.showAtLocation((View) findViewById(R.id.ll_order_stocked_product), Gravity.CENTER, 0, 0);
                EditText editText = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
                editText.selectAll();

                final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });
        rvOrderStockoutProduct.setAdapter(adapter);
        // Only items with a shortfall are listed; productList is not shown.
        adapter.setData(slaveProductList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;

            // Copies the rows because response callbacks remove items from slaveProductList. For
            // each row it sends quantity minus shortfall, dropping only the part the secondary
            // warehouse can't supply. A row whose whole quantity is short is deleted instead, and
            // that return, like an over-limit toast, stops the pass over later rows.
            case R.id.ll_right://全部删除
                if (slaveProductList != null && slaveProductList.size() > 0 && adapter.isEnable()) {
                    adapter.setEnable(false);
                    List<ShopCartRes.ShopCartInfo> infoList = new ArrayList<>();
                    for (ShopCartRes.ShopCartInfo info : slaveProductList) {
                        infoList.add(info);
                    }
                    changeIndex = 0;
                    for (ShopCartRes.ShopCartInfo info : infoList) {
                        int num = Integer.parseInt(info.getQuantity());
                        int stockNum = Integer.parseInt(info.getSlaveCityProductQuantity());
                        if (num == stockNum) {//全部删除
                            delectCartById(info.getId());
                            return;
                        }
                        // Example: quantity 10, shortfall 4 gives count 6, which is sent as the
                        // new quantity.
                        int count = num - stockNum + 0;//0,把副仓有货的全部移除
                        // count is an integer, so scale 0 with half-up rounding leaves it
                        // unchanged, and toString yields a plain integer for parseInt.
                        BigDecimal b2 = new BigDecimal(count).setScale(0, BigDecimal.ROUND_HALF_UP);
                        if (Integer.parseInt(b2.toString()) > maxQuantityNum) {
                            CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 2000);
                            return;
                        }
                        changCartQuantity(info.getId(), Integer.parseInt(b2.toString()), changeIndex);
                    }
                }
                break;
            // Closes the delete prompt without deleting and enables the adapter again so the row's
            // buttons work.
            case R.id.ordercancle_cancel: //取消删除
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.setBackgroundAlpha(0.5f);
                }
                adapter.setEnable(true);

                break;

            // Deletes the row chosen in onSub or input_num_sure. Its callback closes this popup
            // and any number popup.
            case R.id.ordercancle_sure: //确定删除
                delectCartById(deleteCardId);
                break;

            // Passes the comma-joined ids of selected items in data, or null when none is
            // selected, as "cartids" with type 1. Every other activity except MainActivity is
            // finished first, and then this one.
            case R.id.tv_goto_pay://结算
                String cartSelect = getShopcartSelect();
                //留下一个主页即可
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                Intent intent = new Intent(mContext, OrderConfirmActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("cartids", cartSelect);
                startActivity(intent);
                finish();

                break;

            // Closes the number popup without a request and enables the adapter again.
            case R.id.input_num_cancel:
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                adapter.setEnable(true);
                break;

            // The typed value arrives as the view's tag and is parsed as a float, then truncated.
            // The new cart quantity is shopQuantity - slaveCityQuantity + input, so with 10 and 5,
            // an input of 2 sends 7.
            case R.id.input_num_sure:
                if (changeIndex != -1) {
                    Float tempfloat = Float.valueOf(v.getTag().toString());
                    int inputNum = Integer.valueOf(tempfloat.intValue());

                    //举例说明下几个变量的关系
                    //商品列表中某种产品数量 shopQuantity 可能为10
                    //允许用户最大购买数量 maxQuantity 可能为300
                    //副仓缺货数量 slaveCityQuantity 可能为 5
                    //那么从起始状态（shopQuantity = 10 , slaveCityQuantity = 5）的输入n变化为： shopQuantity=10 + n - 5
                    int shopQuantity = Integer.parseInt(slaveProductList.get(changeIndex).getQuantity()); // 在中间态变化的
                    int slaveCityQuantity = Integer.parseInt(slaveProductList.get(changeIndex).getSlaveCityProductQuantity());

                    // Typing 0 when the whole quantity is short would leave nothing, so it asks to
                    // confirm deletion instead of sending 0.
                    if (inputNum == 0 && shopQuantity == slaveCityQuantity) {
                        deleteCardId = slaveProductList.get(changeIndex).getId();
                        confirmWindow = new OrderCancleWindow(OrderStockoutProductActivity.this, OrderStockoutProductActivity.this,
                                "温馨提示", "是否将" + slaveProductList.get(changeIndex).getProductName() + "从购物车删除", "取消", "确认");
                        confirmWindow.showAtLocation((View) findViewById(R.id.ll_order_stocked_product), Gravity.CENTER, 0, 0);
                        return;
                    }

                    int count = shopQuantity - slaveCityQuantity + inputNum;
                    BigDecimal b2 = new BigDecimal(count).setScale(0, BigDecimal.ROUND_HALF_UP);
                    // Above the limit only a toast is shown; the popup stays open and the adapter
                    // stays disabled.
                    if (Integer.parseInt(b2.toString()) > maxQuantityNum) {

                        CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 2000);
                        return;
                    }

                    changCartQuantity(slaveProductList.get(changeIndex).getId(), Integer.parseInt(b2.toString()), changeIndex);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and view bindings are set up before super.onCreate, so the bound fields are
        // set before the base class's onCreate runs.
        setContentView(R.layout.activity_order_stockout_product);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 更改购物车数据
     *
     * @param cartId
     * @param canBeSoldNum
     * @param index
     */
    private void changCartQuantity(String cartId, int canBeSoldNum, int index) {
        // The cart id goes in the path and the new quantity in the query string; the PATCH body is
        // an empty JSON object.
        String url = mUrls.updateShoppingCartProduct + cartId + "?quantity=" + canBeSoldNum + "&version=2.0.7+";
        //更改购物车数据
        RetrofitPatchBuilder builder = RetrofitUtils.patch().url(url);
        builder.addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Authorization", sharePreferenceUtil.getToken())
                .addHeader("Content-Type", "application/json")
                .addHeader("platform", "android")
                .requestBody("{}");
        builder.build().execute(new JsonCallback(mContext, false) {
            @Override
            public void onResponse(JSONObject jsonobject, int id) throws JSONException {
                // On code "100", "content" is the quantity the server accepted. If it differs from
                // the request, only a toast with the remaining stock is shown. Otherwise the
                // shortfall is recomputed against local stock rounded down, with negatives treated
                // as 0. For example quantity 7 with stock 5.8 leaves shortfall 2, and quantity 4
                // clears it and removes the row.
                if (jsonobject != null && "100".equals(jsonobject.optString("code"))) {
                    String delid = new String(cartId);
                    ShopCartRes.ShopCartInfo goodsInfoNum = null;
                    for (ShopCartRes.ShopCartInfo item : slaveProductList) {
                        if (item.getId().equals(delid)) {
                            goodsInfoNum = item;
                            break;
                        }
                    }
                    if (goodsInfoNum != null && !BaseUtil.isEmpty(jsonobject.optString("content"))) {
                        //可售数量
                        String num = jsonobject.optString("content");
                        int storeNum = (int) Float.parseFloat(jsonobject.optString("content"));
                        if (storeNum != canBeSoldNum) {
                            showLongToast("超过数量范围，剩余库存为" + storeNum);
                        } else {
                            //设置购物车中的值
                            goodsInfoNum.setQuantity(num);

                            BigDecimal slaveCityStore = new BigDecimal(goodsInfoNum.getLocalStore().getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);
                            if (slaveCityStore.compareTo(new BigDecimal(0)) < 0) {
                                slaveCityStore = new BigDecimal(0);
                            }

                            BigDecimal quantity = new BigDecimal(goodsInfoNum.getQuantity());

                            if (quantity.compareTo(slaveCityStore) <= 0) { // 购物车数量 <= 库存,说明该商品在副仓可完全售出
                                goodsInfoNum.setSlaveCityProductQuantity("0");

                                // 从副仓列表中移除该删除
                                Iterator<ShopCartRes.ShopCartInfo> it = slaveProductList.iterator();
                                while (it.hasNext()) {
                                    ShopCartRes.ShopCartInfo model = it.next();
                                    if (model.getId().equals(delid)) {
                                        it.remove();
                                        break;
                                    }
                                }
                            } else { // 否则,副仓缺货数量 = 购物车数量 - 库存
                                BigDecimal result = new BigDecimal(goodsInfoNum.getQuantity()).subtract(slaveCityStore).setScale(0, BigDecimal.ROUND_DOWN);
                                goodsInfoNum.setSlaveCityProductQuantity("" + result);
                            }

                        }
                    }


                    // -1 makes a later input_num_sure click do nothing until onEdit picks a row
                    // again.
                    adapter.setEnable(true);
                    adapter.notifyDataSetChanged();
                    changeIndex = -1;
                } else {
                    // Shows the server's message, but only when no error popup is already showing.
                    if (myToastWindow == null || !myToastWindow.isShowing()) {
                        myToastWindow = new MyToastWindow(OrderStockoutProductActivity.this, findViewById(R.id.ll_order_stocked_product), jsonobject.optString("message"), "", "好的");
                    }
                }
                // Runs for every response, success or not, so the adapter is always enabled again
                // and the number popup is closed.
                adapter.setEnable(true);
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                // A network failure only enables the adapter again; the list and any open popup
                // stay as they were.
                adapter.setEnable(true);
            }
        });

    }


    /**
     * 根据Id删除购物车
     *
     * @param cartId
     */
    private void delectCartById(final String cartId) {
        // Sends a DELETE for the cart id through the shared header builder. On code "100" it drops
        // every row with that id from the shown list and clears the item's select flag in data, so
        // checkout leaves it out.
        AddHeader.returnDeleteBuilder(mUrls.deleteProductFromShoppingCart + cartId, sharePreferenceUtil.getToken()).build().execute(new JsonCallback(mContext) {
            @Override
            public void onResponse(JSONObject jsonobject, int id) throws JSONException {
                Gson gson = new Gson();
                APPLogger.e("ffc", "onResponse==" + jsonobject.toString());
                if (jsonobject != null && "100".equals(jsonobject.optString("code"))) {
                    // 从副仓边列表中移除该删除
                    Iterator<ShopCartRes.ShopCartInfo> it = slaveProductList.iterator();
                    while (it.hasNext()) {
                        ShopCartRes.ShopCartInfo model = it.next();
                        if (model.getId().equals(cartId)) {
                            it.remove();
                        }
                    }

                    // Clears the selection of the deleted item in data.
                    for (ShopCartRes.ShopCartInfo info : data) {
                        //取消被删除商品的选中状态
                        for (ShopCartRes.ShopCartInfo shopCartInfo : data) {
                            if (info.getId().equals(cartId)) {
                                info.setSelect(false);
                            }
                        }
                    }

                    // The success toast and list refresh only run for code "100"; both popups are
                    // closed whatever the code.
                    CustomToast.show(OrderStockoutProductActivity.this.mContext, "从购物车中删除成功", 2000);
                    adapter.setEnable(true);
                    adapter.notifyDataSetChanged();
                }
                adapter.setEnable(true);
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                // On failure only the confirm popup is closed; an open number popup stays.
                APPLogger.e("ffc", "onError==" + e.getMessage());
                adapter.setEnable(true);
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
            }
        });


    }

    /**
     * 返回选中的购物车Id
     */
    private String getShopcartSelect() {
        // Joins the ids of selected items with commas. For example, selected "a" and "c" give
        // "a,c".
        StringBuffer stringBuffer = new StringBuffer();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    stringBuffer.append(data.get(i).getId());
                    stringBuffer.append(",");
                }
            }
        }
        // Drops the trailing comma. With nothing selected there is no comma, so the method returns
        // null.
        if (stringBuffer.toString().endsWith(",")) {
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        }
        return null;
    }


}
