/*
 * Lets the user pick which products of a delivery order to return, and how many of each. The order
 * bean comes from the "info" intent extra, and the refundable counts come back from the view model
 * through live data, which sets default quantities and fills the list adapter. Row taps reach the
 * Handler as messages: a tap stores the row in position and tvEditNum, changes that product's
 * quantity or selection, and then calls calculateNumAndPrice. That method re-sums totals from the
 * visible row views and rebuilds the refund snapshot list inside refundOrderApplication.
 * Submitting passes the totals and the application to OrderRefundActivity, and a matching result
 * closes this screen too.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.OrderRefundGoodsAdapter;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.bean.order.RefundOrderProductSnapshot;
import com.brilalio.merchant.databinding.ActivityOrderRefundGoodsBinding;
import com.brilalio.merchant.mvvp.presenter.OrderRefundChooseGoodsPresenter;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.InputNumWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/****
 * 申请退货--选择退货商品
 *
 ***/
public class OrderRefundChooseGoodsActivity extends BaseActivity<OrderRefundChooseGoodsPresenter, ActivityOrderRefundGoodsBinding> {

    private OrderRefundGoodsAdapter orderRefundGoodsAdapter;//商品适配器
    /**
     * Source of the product list that every handler case, click and calculation indexes into; the
     * live-data observer may replace its list.
     */
    private DeliveryOrderBean info;//封装列表

    private RefundOrderProductSnapshot refundOrderProductSnapshot;//退货商品封装
    /**
     * Starts at zero, so submitting is refused until calculateNumAndPrice has counted at least one
     * selected unit.
     */
    private BigDecimal refundTotalNum = new BigDecimal(0);//退货商品总数量
    private BigDecimal refundTotalPrice = new BigDecimal(0);//退货商品总金额
    /**
     * One instance is reused for the whole screen; each calculation overwrites its product list,
     * and submit adds the order fields before sending it.
     */
    private RefundOrderApplicationVO refundOrderApplication = new RefundOrderApplicationVO();//封装退货信息

    @Override
    protected int setLayout() {
        return R.layout.activity_order_refund_goods;
    }

    @Override
    protected OrderRefundChooseGoodsPresenter setViewModel() {
        return ViewModelProviders.of(this).get(OrderRefundChooseGoodsPresenter.class);
    }

    /**
     * Both the select-all box and the submit button route to onClick below, which dispatches on
     * the view id.
     */
    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.refundOrderNav.title.setText("退换货商品");
        mBinding.checkAllBox.setOnClickListener(this);
        mBinding.refundGoods.setOnClickListener(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        orderRefundGoodsAdapter = new OrderRefundGoodsAdapter(this, handler);
        mBinding.orderRefundListView.setAdapter(orderRefundGoodsAdapter);
        // The counts are reset before the refundable-number request, so the adapter has a defined
        // starting state if the response brings no data.
        info = (DeliveryOrderBean) getIntent().getSerializableExtra("info");

        if (info != null) {
            List<OrderProduct> list = info.getOrderProductSnapshotList();
            if (list != null) {
                for (OrderProduct product : list) {
                    product.setRefundNum("0");
                    product.setInputEditNum("0");
                }
            }
        }


        // Needs info to be non-null, since the delivery number is read from it.
        getRefundableNum();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Default quantity per product: when refundNum parses to 0, the input is 1 if purchasedNum
        // is at least 1, otherwise 0; otherwise it is the full purchasedNum, or 0 below 1. For
        // example, refundNum "0" and purchasedNum "5" give "1", while refundNum "2" and
        // purchasedNum "5" give "5".
        mViewModel.getRefundableNumLive().observe(this, datas -> {
            if (datas != null) {
                for (OrderProduct bean : datas) {
                    if (DecimalUtil.compare(Double.parseDouble(bean.getRefundNum()), 0) == 0) {
                        if (DecimalUtil.compare(Double.parseDouble(bean.getPurchasedNum()), 1) < 0) {
                            bean.setInputEditNum("0");
                        } else {
                            bean.setInputEditNum("1");
                        }
                    } else {
                        if (DecimalUtil.compare(Double.parseDouble(bean.getPurchasedNum()), 1) < 0) {
                            bean.setInputEditNum("0");
                        } else {
                            bean.setInputEditNum(bean.getPurchasedNum());
                        }
                    }

                }

                // The returned list replaces the intent's list, so later index lookups by position
                // refer to these objects.
                info.setOrderProductSnapshotList(datas);
            }
            // Runs even when datas is null, in which case the adapter shows the zero-reset list
            // from initData.
            orderRefundGoodsAdapter.setData(info.getOrderProductSnapshotList());
        });

    }

    /**
     * 根据配送单号查询商品可退数量
     **/
    private void getRefundableNum() {
        mViewModel.getRefundableNum(info.getDeliveryNo());
    }


    /**
     * 选择退货数量时，点击增加/减少/输入具体数量，以及选中/取消商品
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 129://商品数量+1
                    // The adapter is disabled while a change is applied and re-enabled on every
                    // branch, including when the index is out of range.
                    orderRefundGoodsAdapter.setEnable(false);
                    // Storing the row in fields lets updateRefundNum and the dialog's confirm
                    // click in onClick act on the same row later.
                    position = msg.arg1;
                    tvEditNum = (TextView) msg.obj;

                    if (info != null && !info.getOrderProductSnapshotList().isEmpty() && info.getOrderProductSnapshotList().size() > position) {
                        float inputNum = Float.parseFloat(tvEditNum.getText().toString());
                        // The value is read from the row's text, not from the model, and
                        // updateRefundNum clamps it to the product's purchasedNum.
                        float newNum = inputNum + 1;
                        updateRefundNum(newNum);
                        orderRefundGoodsAdapter.notifyDataSetChanged();
                        orderRefundGoodsAdapter.setEnable(true);
                        calculateNumAndPrice();
                    } else {
                        orderRefundGoodsAdapter.setEnable(true);
                    }
                    break;
                case 130://商品数量-1
                    orderRefundGoodsAdapter.setEnable(false);
                    position = msg.arg1;
                    tvEditNum = (TextView) msg.obj;
                    if (info != null && !info.getOrderProductSnapshotList().isEmpty() && info.getOrderProductSnapshotList().size() > position) {


                        float inputNum = Float.parseFloat(tvEditNum.getText().toString());
                        // A result below zero is clamped back to 0 by updateRefundNum.
                        float newNum = inputNum - 1;//减少后的商品数量

                        updateRefundNum(newNum);
                        orderRefundGoodsAdapter.notifyDataSetChanged();
                        orderRefundGoodsAdapter.setEnable(true);
                        calculateNumAndPrice();
                    } else {
                        orderRefundGoodsAdapter.setEnable(true);
                    }
                    break;
                case 131://点击输入具体数量作为退货商品的退货数量
                    orderRefundGoodsAdapter.setEnable(false);
                    position = msg.arg1;
                    tvEditNum = (TextView) msg.obj;

                    if (info != null && !info.getOrderProductSnapshotList().isEmpty() && info.getOrderProductSnapshotList().size() > position) {
                        // The dialog opens with the current quantity; its cancel and confirm
                        // buttons report to onClick through input_num_cancel and input_num_sure.
                        inputNumWindow = new InputNumWindow(OrderRefundChooseGoodsActivity.this, OrderRefundChooseGoodsActivity.this, tvEditNum.getText().toString(), "取消", "确认", false);
                        inputNumWindow.showAtLocation((View) findViewById(R.id.order_refund_layout), Gravity.CENTER, 0, 0);
                        EditText textNum = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
                        // Selecting all the text lets the first keystroke replace the old number.
                        textNum.selectAll();

                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(2, 0);

                        orderRefundGoodsAdapter.setEnable(true);
                    } else {
                        orderRefundGoodsAdapter.setEnable(true);
                    }
                    break;
                case 1000:
                    orderRefundGoodsAdapter.setEnable(false);
                    int pos = msg.arg1;

                    if (info != null && !info.getOrderProductSnapshotList().isEmpty() && info.getOrderProductSnapshotList().size() > pos) {
                        // Toggles one product's selection, then syncs the select-all box so it is
                        // checked only when every row is selected.
                        info.getOrderProductSnapshotList().get(pos).setSelectedFlag(!info.getOrderProductSnapshotList().get(pos).getSelectedFlag());
                        mBinding.checkAllBox.setChecked(isAllSelected());
                        orderRefundGoodsAdapter.notifyDataSetChanged();
                        orderRefundGoodsAdapter.setEnable(true);
                        calculateNumAndPrice();
                    } else {
                        orderRefundGoodsAdapter.setEnable(true);
                    }
                    break;
            }
        }
    };


    private InputNumWindow inputNumWindow;
    private TextView tvEditNum;
    private int position;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.refund_goods:
                getParamsAndGotoOrderRefund();
                break;
            case R.id.checkAllBox://全选
                allSelected();
                break;
            case R.id.input_num_cancel:
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                orderRefundGoodsAdapter.setEnable(true);
                break;
            case R.id.input_num_sure:
                // The typed text is taken from the button's tag and applied to the row saved by
                // the handler's case 131.
                String inputNum = v.getTag().toString();

                int num =Integer.parseInt(inputNum);

                if(num == 0){
                    CustomToast.show(mContext," 商品数量必须大于0",0);
                    // Tracked here because the return skips the tracking call at the end of
                    // onClick.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Stored before clamping; updateRefundNum below then overwrites it with the
                // clamped value.
                info.getOrderProductSnapshotList().get(position).setInputEditNum(inputNum);

                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                    // Runs only while the dialog is still showing, so a second confirm after
                    // dismissal does not apply the number again.
                    updateRefundNum(Float.valueOf(inputNum));
                    orderRefundGoodsAdapter.notifyDataSetChanged();
                }
                orderRefundGoodsAdapter.setEnable(true);
                calculateNumAndPrice();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }



    //跳转到提交申请退货页面
    private void getParamsAndGotoOrderRefund() {
        // refundTotalNum is only as current as the last calculateNumAndPrice call.
        if (refundTotalNum == null || refundTotalNum.compareTo(new BigDecimal(0)) <= 0) {
            CustomToast.show(mContext, "请先选择需要退货的商品以及数量", 2000);
            return;
        }

        refundOrderApplication.setOrderNo(info.getOrderNo());//订单编号
        refundOrderApplication.setDeliveryNo(info.getDeliveryNo()); //配送单号
        refundOrderApplication.setType("1");//退货类型

        Intent intent = new Intent(mContext, OrderRefundActivity.class);
        intent.putExtra("refundTotalPrice", refundTotalPrice.toString());
        intent.putExtra("refundTotalNum", refundTotalNum.toString());
        intent.putExtra("refundOrder", refundOrderApplication);
        // Request code 132 pairs with the check in onActivityResult.
        startActivityForResult(intent, 132);
    }

    /**
     * 0x000003E8 equals 1000, the value the handler's select/deselect case compares against.
     */
    public static final int PRODUCT_SELECT = 0x000003E8; //选中/取消 商品

    /****
     * 商品选择完成之后计算数量以及总金额
     *
     ****/
    private void calculateNumAndPrice() {
        // Quantities come from each row's on-screen TextView, not from the model. For example, 3
        // units at a unit price of 2.5 add 3 to the count and 7.5 to the price, shown as "7.50元"
        // after rounding.
        List<OrderProduct> datas = info.getOrderProductSnapshotList();
        if (datas != null) {
            refundTotalNum = new BigDecimal(0);
            refundTotalPrice = new BigDecimal(0.0);
            int i = 0;
            // i tracks the list index alongside the iterator, so each selected product is matched
            // with its own row view.
            Iterator<OrderProduct> it = datas.iterator();

            //退货商品集合
            ArrayList<RefundOrderProductSnapshot> list = new ArrayList<>();
            while (it.hasNext()) {
                OrderProduct productBean = it.next();
                if (productBean.getSelectedFlag()) {
                    // Rows scrolled off screen get a freshly built view from the adapter, so its
                    // quantity text is whatever the adapter binds for that item.
                    View view = getViewByPosition(i, mBinding.orderRefundListView);
                    TextView buyNum = view.findViewById(R.id.tv_refund_order_edit_num);
                    BigDecimal bigDecimal1 = new BigDecimal(buyNum.getText().toString());
                    BigDecimal bigDecimal2 = bigDecimal1.multiply(new BigDecimal(productBean.getSpecificationUnitPrice()));
                    refundTotalNum = refundTotalNum.add(bigDecimal1);//计算退货商品总数量
                    refundTotalPrice = refundTotalPrice.add(bigDecimal2);//计算退货商品总金额

                    //封装退货商品信息
                    refundOrderProductSnapshot = new RefundOrderProductSnapshot();
                    refundOrderProductSnapshot.setRefundNum(bigDecimal1.toString());
                    refundOrderProductSnapshot.setProductId(productBean.getProductId());
                    refundOrderProductSnapshot.setId(productBean.getId());

                    refundOrderProductSnapshot.setSpecificationId(productBean.getSpecificationId());//商品规格ID
                    refundOrderProductSnapshot.setSpecificationUnitPrice(productBean.getSpecificationUnitPrice() + "");//商品规格价格
                    refundOrderProductSnapshot.setProductName(productBean.getProductName());//商品名称
                    refundOrderProductSnapshot.setSpecificationName(productBean.getSpecificationName());//商品规格名称
                    refundOrderProductSnapshot.setWeight(productBean.getWeight());//商品重量
                    refundOrderProductSnapshot.setUnit(productBean.getUnit());//商品单位
                    refundOrderProductSnapshot.setProductPreviewImageURL(productBean.getProductPreviewImageURL());//商品图片
                    refundOrderProductSnapshot.setCost(productBean.getCost());//商品成本
                    refundOrderProductSnapshot.setProviderId(productBean.getProviderId());//供应商ID

                    list.add(refundOrderProductSnapshot);
                }
                i++;
            }
            // A new list is built on each call, so deselected products drop out of the
            // application.
            refundOrderApplication.setRefundOrderProductSnapshotList(list);
            // Rounded half-up to two decimals only after summing, so per-item fractions are not
            // rounded one by one.
            refundTotalPrice =refundTotalPrice.setScale(2,BigDecimal.ROUND_HALF_UP);
            mBinding.refundGoodsTotalPrice.setText(refundTotalPrice.toString() + "元");
        }
    }


    /**
     * 全选
     */
    private void allSelected() {
        // The box has already toggled when onClick runs, so its state is the new target for every
        // product.
        boolean isChecked = mBinding.checkAllBox.isChecked();
        List<OrderProduct> datas = info.getOrderProductSnapshotList();
        if (datas != null) {
            for (OrderProduct productBean : datas) {
                productBean.setSelectedFlag(isChecked);
            }
            orderRefundGoodsAdapter.notifyDataSetChanged();
            calculateNumAndPrice();
        }
    }

    /**
     * 是否全部选择
     */
    private boolean isAllSelected() {
        // Starts true, so a null or empty list counts as all selected.
        boolean isAllSelected = true;
        List<OrderProduct> datas = info.getOrderProductSnapshotList();
        if (datas != null) {
            for (OrderProduct productBean : datas) {
                if (productBean.getSelectedFlag() == false) {
                    isAllSelected = false;
                }
            }
        }
        return isAllSelected;
    }


    //newNum：要设置的数量，限制在0到商品的可退数量之间
    private void updateRefundNum(float newNum) {
        // purchasedNum is the upper bound; the method relies on position and tvEditNum having been
        // set by the handler for the same row.
        float maxCount = Float.valueOf(info.getOrderProductSnapshotList().get(position).getPurchasedNum());

        if (newNum > maxCount) {
            CustomToast.show(mContext, "超过可退换数量范围", 2000);
        }

        //如果数量小于0，数量重新赋值为0
        if (newNum < 0) {
            tvEditNum.setText("" + 0);
        }

        // In range, the value is truncated to an int for display and storage, so 3.0 becomes "3".
        // Out of range, negatives become 0 and values above the maximum become (int) maxCount:
        // with maxCount 5, 6 becomes "5" after the toast.
        if (newNum >= 0 && newNum <= maxCount) {
            tvEditNum.setText("" + (int) newNum);
            info.getOrderProductSnapshotList().get(position).setInputEditNum("" + (int) newNum);
        } else {
            int a = 0;
            if (newNum <= 0) {
                a = 0;
            } else {
                a = (int) maxCount;
            }
            tvEditNum.setText("" + a);
            info.getOrderProductSnapshotList().get(position).setInputEditNum("" + a);
        }
    }


    /**
     * 获取ListView数据源的position位置的View对象
     */
    public View getViewByPosition(int position, final ListView listView) {
        // Visible rows are compared by adapter position. For example, with first visible 3 and 4
        // children the range is 3 to 6, so position 5 maps to child index 2, while position 8 is
        // built fresh by the adapter with no recycled view.
        int firstListItemPosition = listView.getFirstVisiblePosition();
        int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (position < firstListItemPosition || position > lastListItemPosition) {
            return listView.getAdapter().getView(position, null, listView);
        } else {
            final int childIndex = position - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the submit screen returns 133 for request 132, this screen reports 132 to its own
        // caller and closes, so both screens leave the stack together.
        if (requestCode == 132 && resultCode == 133) {
            setResult(132, new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops queued row messages, so none are handled after the Activity is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
