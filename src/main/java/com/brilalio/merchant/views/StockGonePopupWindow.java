/*
 * Shows a centered popup card for an out-of-stock product, with a status line and two buttons
 * whose clicks are forwarded to the caller's Handler as messages. The constructor inflates the
 * layout, wraps it in a scrim card that is four fifths of the given width, and builds the status
 * text from the product's stock-out reason and estimated return time. The caller can restyle or
 * relabel the buttons and set the similar-product and subscribed flags before the user taps.
 * Tapping sends what 141 or 143 and dismisses the popup, and dismissal always restores the
 * activity window alpha to 1.0.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StockGonePopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity mContext;
    private Handler handler;

    private TextView tvLookSimilarProduct;
    private TextView tvAddSubscribStock;
    private TextView tvShopStatus;

    /**
     * Read only in onClick, so changes made through the setters take effect on the next tap
     * without rebuilding the popup.
     */
    boolean hasSimilar = true;
    boolean isSubscribed = false;

    private View mView;

    public StockGonePopupWindow(Activity context, Handler handler, int width, ProductInfo productInfo) {
        this.mContext = context;
        this.handler = handler;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //由布局文件转换得到view对象
        View contentView = mLayoutInflater.inflate(R.layout.popupwindow_stock_gone, null);
        tvLookSimilarProduct = contentView.findViewById(R.id.tv_look_similar_product);
        tvAddSubscribStock = contentView.findViewById(R.id.tv_add_subscrib_stock);
        tvShopStatus = contentView.findViewById(R.id.tv_shop_status);

        tvLookSimilarProduct.setOnClickListener(this);
        tvAddSubscribStock.setOnClickListener(this);

        // Integer arithmetic multiplies before dividing, so a width of 1080 gives 4320 / 5 = 864
        // pixels for the card.
        mView = PopupScrimHelper.wrapCardWithScrim(context, contentView, width * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的布局
        this.setContentView(mView);
        PopupScrimHelper.setupFullScreenScrimPopup(this);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));    //实例化一个全透明的ColorDrawable

        // The movement method is installed before any text is set, so spans in the status text can
        // react to taps.
        tvShopStatus.setMovementMethod(LinkMovementMethod.getInstance());
        // The four branches cover every combination of an empty or non-empty reason and estimate
        // time, so exactly one of them runs. A null or empty string counts as empty, and each
        // non-empty value is wrapped in a colored font span. With a null productInfo the status
        // text keeps whatever the layout defines.
        if (null != productInfo) {
            if (null != productInfo.getStockOutReasonName() && productInfo.getStockOutReasonName().length() > 0
                    && null != productInfo.getEstimateReturnTime() && productInfo.getEstimateReturnTime().length() > 0) {
                SpannableStringBuilder textSSB = new SpannableStringBuilder();
                textSSB.append("商品");
                textSSB.append(Html.fromHtml("<font color='#3A99E9'>" + productInfo.getStockOutReasonName() + "</font>"));
                textSSB.append("\n预计");
                textSSB.append(Html.fromHtml("<font color='#3A99E9'>" + productInfo.getEstimateReturnTime() + "</font>"));
                textSSB.append("回货\n您可以");

                tvShopStatus.setText(textSSB);
            } else if ((null == productInfo.getStockOutReasonName() || productInfo.getStockOutReasonName().length() == 0)
                    && (null == productInfo.getEstimateReturnTime() || productInfo.getEstimateReturnTime().length() == 0)) {
                tvShopStatus.setText("商品暂时缺货，您可以");
            } else if (null != productInfo.getStockOutReasonName() && productInfo.getStockOutReasonName().length() > 0
                    && (null == productInfo.getEstimateReturnTime() || productInfo.getEstimateReturnTime().length() == 0)) {
                SpannableStringBuilder textSSB = new SpannableStringBuilder();
                textSSB.append("商品");
                textSSB.append(Html.fromHtml("<font color='#3A99E9'>" + productInfo.getStockOutReasonName() + "</font>"));
                textSSB.append("\n您可以");

                tvShopStatus.setText(textSSB);
            } else if ((null == productInfo.getStockOutReasonName() || productInfo.getStockOutReasonName().length() == 0)
                    && null != productInfo.getEstimateReturnTime() && productInfo.getEstimateReturnTime().length() > 0) {
                SpannableStringBuilder textSSB = new SpannableStringBuilder();
                textSSB.append("商品暂时缺货");
                textSSB.append("\n预计");
                textSSB.append(Html.fromHtml("<font color='#3A99E9'>" + productInfo.getEstimateReturnTime() + "</font>"));
                textSSB.append("回货\n您可以");

                tvShopStatus.setText(textSSB);
            }
        }

        //设置窗体消失监听器
        this.setOnDismissListener(() -> {
            PopupScrimHelper.setWindowBackgroundAlpha(mContext,1.0f);
        });
    }

    /**
     * The parent, gravity and offsets are ignored: the popup is always centered on the activity's
     * decor view. Nothing is shown when BaseUtil.activityIsFinishing reports the activity as
     * finishing, which avoids showing a window over a finishing activity.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mContext != null && !BaseUtil.activityIsFinishing(mContext)) {
            super.showAtLocation(mContext.getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 设置指定位置按钮的字体颜色，并替换为固定的背景图片
     *
     * @param position 0：查看相似商品；1：加入到货通知
     * @param color    字体颜色
     * @param type     未使用
     */
    public void setItemStyle(int position, String color, String type) {

        // For any position other than 0 or 1, this new unattached TextView receives the style, so
        // nothing visible changes. The null check below therefore never skips the body.
        TextView tv = new TextView(mContext);
        switch (position) {
            case 0:
                tv = tvLookSimilarProduct;
                break;
            case 1:
                tv = tvAddSubscribStock;
                break;
        }
        if (null != tv) {
            //对TextView状态背景色的改变
            tv.setTextColor(Color.parseColor(color));
            tv.setBackgroundResource(R.drawable.add_subscrib_stock_gar);
        }
    }

    /**
     * Sets a button's label using the same position mapping as setItemStyle; any other position
     * changes only a throwaway view.
     */
    public void setItemText(int position, String type) {
        TextView tv = new TextView(mContext);
        switch (position) {
            case 0:
                tv = tvLookSimilarProduct;
                break;
            case 1:
                tv = tvAddSubscribStock;
                break;
        }
        if (null != tv) {
            tv.setText(type);
        }
    }

    @Override
    public void onClick(View view) {
        // Each path through the switch ends in a single trackViewOnClick call for the analytics
        // SDK, whether it returns early or falls through to the end.
        Message message = new Message();
        switch (view.getId()) {
            case R.id.tv_add_subscrib_stock:
                // When already subscribed, the tap is only tracked: no message is sent and the
                // popup stays open.
                if (isSubscribed) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                message.what = 141;
                handler.sendMessage(message);
                dismiss();
                break;

            case R.id.tv_look_similar_product:
                // Without similar products the user gets a toast, and the popup stays open so the
                // subscribe button can still be used.
                if (!hasSimilar) {
                    CustomToast.show(mContext, "暂无替代商品，您也可以选择加入到货通知", 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                message.what = 143;
                handler.sendMessage(message);
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setHasSimilar(boolean hasSimilar) {
        this.hasSimilar = hasSimilar;
    }

    /**
     * Despite the name, passing true marks the product as subscribed, which makes the subscribe
     * button do nothing but track the tap.
     */
    public void setSubscribeClickable(boolean isSubscribe) {
        isSubscribed = isSubscribe;
    }

    /**
     * Dims or restores the host activity window; the dismiss listener resets it to 1.0.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(mContext, bgAlpha);
    }
}
