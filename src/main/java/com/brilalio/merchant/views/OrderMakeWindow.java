/*
 * Builds a popup that shows an order for confirmation before it is placed: receiver, phone,
 * address, delivery time, remark, one row per product, and optional points and red-packet lines.
 * Everything is filled once in the constructor from the values passed in. The inflated panel is
 * then wrapped by PopupScrimHelper at three quarters of the screen height and set as the content.
 * The back image and the cancel text close the popup. The make-order text only forwards its click
 * to the caller's listener, so the caller decides whether to dismiss. Closing the popup restores
 * the window's background alpha to 1.
 */
package com.brilalio.merchant.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.LatestProduct;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderMakeWindow extends PopupWindow implements View.OnClickListener{

    private Activity context;
    private View mMenuView;
    private ImageView cancle_img;
    private TextView tv_add, tv_cancle, tv_markeorcer, tv_remark, tv_name, tv_phone, tv_price, tv_time, tv_redpacket, tv_points;
    private LinearLayout ll_detail;
    private RelativeLayout rl_points, ll_redpacket;
    /**
     * Caller's handler for the make-order click; when null, that button does nothing.
     */
    private View.OnClickListener onClickListener;
    private Address select_add;

    @SuppressLint("SetTextI18n")
    public OrderMakeWindow(Activity context, View.OnClickListener onClickListener, String time, Address address, String price, String remark, ArrayList<LatestProduct> list, String points, String redpacket) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.poppupwindow_ordermarke, null);
        cancle_img = mMenuView.findViewById(R.id.pop_ordermake_back);
        tv_add = mMenuView.findViewById(R.id.pop_ordermake_add_add);
        tv_cancle = mMenuView.findViewById(R.id.pop_ordermake_cancle);
        tv_markeorcer = mMenuView.findViewById(R.id.pop_ordermake_makeorder);
        tv_remark = mMenuView.findViewById(R.id.pop_ordermake_remark);
        tv_name = mMenuView.findViewById(R.id.pop_ordermake_add_name);
        tv_phone = mMenuView.findViewById(R.id.pop_ordermake_add_phone);
        tv_price = mMenuView.findViewById(R.id.pop_ordermake_price);
        tv_time = mMenuView.findViewById(R.id.pop_ordermake_time);
        ll_detail = mMenuView.findViewById(R.id.pop_ordermake_detail_ll);
        rl_points = mMenuView.findViewById(R.id.pop_ordermake_points_rl);
        ll_redpacket = mMenuView.findViewById(R.id.pop_ordermake_redpacket_rl);
        tv_redpacket = mMenuView.findViewById(R.id.pop_ordermake_redpacket_tv);
        tv_points = mMenuView.findViewById(R.id.pop_ordermake_points_tv);
        cancle_img.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_markeorcer.setOnClickListener(this);
        // The points row is shown with the raw string only when points is non-empty; otherwise it
        // is collapsed.
        if (!BaseUtil.isEmpty(points)){
            rl_points.setVisibility(View.VISIBLE);
            tv_points.setText(points);
        }else{
            rl_points.setVisibility(View.GONE);
        }

        // The red packet is shown as a deduction rounded half-up to two places, e.g. "3.456"
        // becomes "-3.46元" and "5" becomes "-5.00元".
        if (!BaseUtil.isEmpty(redpacket)){
            ll_redpacket.setVisibility(View.VISIBLE);
            if (!BaseUtil.isEmpty(redpacket))
            tv_redpacket.setText("-"+"" + new BigDecimal(redpacket).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        }else {
            ll_redpacket.setVisibility(View.GONE);
        }

        tv_time.setText(time);
        tv_phone.setText(address.getConsigneeTelephone());
        // With an empty price, the price view keeps whatever text the layout gave it.
        if (!BaseUtil.isEmpty(price)) {
            tv_price.setText("" + new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        }

        tv_name.setText("收货人:" + address.getConsigneeName());
        // Province and city each add a trailing comma and district adds none, so all three give
        // "P,C,D". The street address is then appended with no separator.
        StringBuffer buffer = new StringBuffer();
        if (!BaseUtil.isEmpty(address.getProvinceName())) {
            buffer.append(address.getProvinceName()+",");
        }

        if (!BaseUtil.isEmpty(address.getCityName())) {
            buffer.append(address.getCityName()+",");
        }

        if (!BaseUtil.isEmpty(address.getDistrictName())) {
            buffer.append(address.getDistrictName());
        }
        tv_add.setText("收货地址:" + buffer.toString() + (BaseUtil.isEmpty(address.getConsigneeAddress()) ? "" : address.getConsigneeAddress()));

        tv_remark.setText(remark);
        // Each product inflates its own row into ll_detail. With a quantity of 2 and a spec price
        // of "12.5", the second line reads "12.50元/件 X 2件"; an empty spec price leaves that line
        // as inflated.
        if (list != null && !list.isEmpty()) {
            for (LatestProduct b : list) {
                View view = inflater.inflate(R.layout.item_ordermake, null);
                TextView tv_name = view.findViewById(R.id.item_ordermake_name);
                TextView tv_type = view.findViewById(R.id.item_ordermake_spec);
                tv_name.setText(b.getProductName());
                if (!BaseUtil.isEmpty(b.getSpecificationPrice()))
                tv_type.setText("" + new BigDecimal(b.getSpecificationPrice()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元/件 X " + b.getQuantity() + "件");
                ll_detail.addView(view);
            }
        }

        //获取屏幕宽高
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        // Panel height is three quarters of the display height, using integer math, e.g. 1920
        // gives 1440. The width read above is not passed on; the panel uses MATCH_PARENT.
        int height = context.getWindowManager().getDefaultDisplay().getHeight() * 3 / 4;

        // From here on mMenuView refers to the wrapper, not the inflated panel. That is why every
        // findViewById call is made above this line.
        mMenuView = PopupScrimHelper.wrapBottomPanelWithScrim(context, mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, height);

        //设置View
        this.setContentView(mMenuView);
        PopupScrimHelper.setupFullScreenScrimPopup(this);
        //设置弹出窗口可获得焦点
        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗口背景
        this.setBackgroundDrawable(dw);

        //监听弹窗消失
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //当popupwindow消失的时候设置BackgroundAlpha，背景亮度恢复
                PopupScrimHelper.setWindowBackgroundAlpha(context, 1f);
            }
        });
    }

    /**
     * 设置窗口显示  防止崩溃
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {

        // The parent, gravity and offsets passed in are ignored. The popup is always centered on
        // the activity's decor view, and only when the activity is not finishing.
        if (context != null && !BaseUtil.activityIsFinishing(context))
            super.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 设置背景的透明度
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Delegates to the same helper the dismiss listener uses, so callers can dim the window
        // and rely on the dismiss listener to reset it to 1f.
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pop_ordermake_back:
                dismiss();
                break;
            case R.id.pop_ordermake_cancle:
                dismiss();
                break;
            // This click is not dismissed here, unlike back and cancel; the popup stays open until
            // the caller closes it.
            case R.id.pop_ordermake_makeorder:
                if (onClickListener != null)
                onClickListener.onClick(v);
                break;
        }
        // Runs after every branch, including ids not matched above, so each click is reported to
        // the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
