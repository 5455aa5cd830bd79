/*
 * Lets the user pick which cancellable products of an order to cancel, then previews and submits
 * the cancellation. The presenter's list arrives through live data and replaces `products`, with
 * every item starting unselected. The adapter reports row taps through the handler, which toggles
 * a flag, and refreshSelection then recomputes the count, the total and the select-all state.
 * Pressing apply builds requestVO from the selected specification ids and asks for a preview. The
 * preview observer then submits that same requestVO, either directly or after the user confirms,
 * so requestVO must be set before a preview result arrives.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.OrderProductCancelGoodsAdapter;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.ProductCancelRequestVO;
import com.brilalio.merchant.databinding.ActivityOrderProductCancelGoodsBinding;
import com.brilalio.merchant.mvvp.presenter.OrderProductCancelPresenter;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 部分取消商品：列出订单可取消的商品，勾选后预览（运费变化等需确认），再提交取消。
 */
public class OrderProductCancelChooseActivity extends BaseActivity<OrderProductCancelPresenter, ActivityOrderProductCancelGoodsBinding> {

    private OrderProductCancelGoodsAdapter adapter;
    /**
     * Replaced as a whole by the list observer; the handler, refreshSelection and onClick all read
     * this one list, so adapter rows and handler message indexes refer to it.
     */
    private List<OrderProduct> products = new ArrayList<>();
    private String orderNo;
    /**
     * Read from the intent with a default of 0; it only chooses which refund tip is shown and
     * never enters the total.
     */
    private double orderShippingPrice;
    /**
     * Built on apply and kept so the preview observer submits exactly the selection that was
     * previewed.
     */
    private ProductCancelRequestVO requestVO;

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 is the tapped row's position; the size check drops a message whose position is
            // past the current list. A null flag counts as unselected, so the first tap sets it to
            // true.
            if (msg.what == OrderProductCancelGoodsAdapter.PRODUCT_SELECT && msg.arg1 < products.size()) {
                OrderProduct product = products.get(msg.arg1);
                product.setSelectedFlag(!Boolean.TRUE.equals(product.getSelectedFlag()));
                refreshSelection();
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_order_product_cancel_goods;
    }

    @Override
    protected OrderProductCancelPresenter setViewModel() {
        return ViewModelProviders.of(this).get(OrderProductCancelPresenter.class);
    }

    @Override
    protected void initWidget() {
        mBinding.productCancelNav.title.setText("取消商品");
        mBinding.productCancelNav.setOnImgLeftClick(v -> finish());
        mBinding.tvOrderListHeader.setText("请选择要取消的商品");
        mBinding.checkAllBox.setOnClickListener(this);
        mBinding.setMyClick(this);
        adapter = new OrderProductCancelGoodsAdapter(this, handler);
        mBinding.orderProductCancelList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        orderShippingPrice = getIntent().getDoubleExtra("orderShippingPrice", 0d);
        // Only sends the request; the result comes back through getProductCancelListLive, observed
        // in initLiveData.
        mViewModel.productCancelableProducts(orderNo);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getProductCancelListLive().observe(this, list -> {
            // A null list becomes empty, so refreshSelection shows 0 selected, ￥0.00 and an
            // unchecked select-all box.
            products = list == null ? new ArrayList<>() : list;
            for (OrderProduct product : products) {
                product.setSelectedFlag(false);
            }
            adapter.setData(products);
            refreshSelection();
        });
        mViewModel.getProductCancelPreviewLive().observe(this, preview -> {
            // A null preview or a missing needConfirm goes straight to submission. In the dialog,
            // position 0 is the single "确定" button, while "取消" only closes it.
            if (preview != null && Boolean.TRUE.equals(preview.getNeedConfirm())) {
                new AlertView("温馨提示", preview.getConfirmMessage(), "取消", new String[]{"确定"}, null, this,
                        AlertView.Style.Alert, (o, position) -> {
                    if (position == 0) {
                        mViewModel.productCancel(requestVO);
                    }
                }).show();
            } else {
                mViewModel.productCancel(requestVO);
            }
        });
    }

    /**
     * Recomputes everything from the flags instead of tracking changes, so any code that flips
     * flags must call this afterwards.
     */
    private void refreshSelection() {
        int count = 0;
        int selectable = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (OrderProduct product : products) {
            // Items whose shippedOut is the string "true" are neither counted as selectable nor
            // added to the total.
            if ("true".equals(product.getShippedOut())) {
                continue;
            }
            selectable++;
            if (Boolean.TRUE.equals(product.getSelectedFlag())) {
                count++;
                // The line amount is purchased quantity times specification unit price; for
                // example 3 × 12.5 adds 37.5, which is shown as "￥37.50" after rounding half-up to
                // two decimals.
                total = total.add(new BigDecimal(product.getPurchasedNum()).multiply(BigDecimal.valueOf(product.getSpecificationUnitPrice())));
            }
        }
        // Checked only when at least one selectable item exists and every one of them is selected;
        // with nothing selectable it stays unchecked.
        mBinding.checkAllBox.setChecked(selectable > 0 && count == selectable);
        mBinding.tvSelectedCount.setText("已选" + count + "件");
        mBinding.productCancelTotalPrice.setText("￥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        mBinding.tvRefundTip.setText(orderShippingPrice > 0 ? "取消后如订单金额不满足起送条件，运费将重新计算" : "取消商品的金额将原路退回");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkAllBox:
                boolean checked = mBinding.checkAllBox.isChecked();
                for (OrderProduct product : products) {
                    // The checkbox has already toggled itself when the click arrives, so isChecked
                    // gives the new state; shipped-out items are always cleared.
                    product.setSelectedFlag(checked && !"true".equals(product.getShippedOut()));
                }
                refreshSelection();
                break;
            case R.id.btn_apply_cancel:
                ArrayList<Long> ids = new ArrayList<>();
                for (OrderProduct product : products) {
                    if (Boolean.TRUE.equals(product.getSelectedFlag())) {
                        ids.add(Long.valueOf(product.getSpecificationId()));
                    }
                }
                // With nothing selected no request is sent, and requestVO keeps its previous
                // value.
                if (ids.isEmpty()) {
                    CustomToast.show(mContext, "请先选择需要取消的商品", 2000);
                    break;
                }
                requestVO = new ProductCancelRequestVO();
                requestVO.setOrderNo(orderNo);
                requestVO.setSpecificationIdList(ids);
                // The result arrives in the preview observer, which then submits this requestVO.
                mViewModel.productCancelPreview(requestVO);
                break;
        }
        // Runs for every click, including the early break on an empty selection.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
