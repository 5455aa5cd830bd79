/*
 * Shows a centered dialog listing the cart products that failed the self-pickup check, and offers
 * either going back to the cart or continuing with the remaining products. The constructor creates
 * and sizes the window. builder() inflates the layout, chooses texts and buttons from the
 * response, and sets the content view. show() displays the result, so builder() must run first or
 * the dialog has no content. Each button dismisses the dialog and then calls the listener that is
 * set at click time, so the listener may be attached before or after builder().
 */
package com.brilalio.merchant.dialog.order;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.CheckSelfPickProductsRespVO;
import com.brilalio.merchant.bean.order.NotSelfPickProductVO;
import com.brilalio.merchant.helper.glide.GlideLoadImageUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单自提状态校验未通过商品提示 Dialog
 */
public class NotSelfPickProductsDialog {

    public interface OnActionListener {
        void onBackToCart();
        void onContinueWithOtherProducts(List<Long> canSelfPickShoppingCartProductIds);
    }

    private final Activity activity;
    private final Dialog dialog;
    private final CheckSelfPickProductsRespVO respVO;
    private OnActionListener actionListener;

    public NotSelfPickProductsDialog(Activity activity, CheckSelfPickProductsRespVO respVO) {
        this.activity = activity;
        // A null response becomes an empty one so builder() can call getters without a null check.
        // Its lists may still be null, and they are handled where they are read.
        this.respVO = respVO != null ? respVO : new CheckSelfPickProductsRespVO();
        this.dialog = new Dialog(activity, R.style.Custom_Dialog_Style);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getDecorView().setBackground(null);

            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = com.brilalio.zdkworklib.utils.ScreenUtils.getScreenWidth(activity);
            int marginHorizontal = (int) activity.getResources().getDimension(R.dimen.dp_40);
            // Window width is the screen width minus the dp_40 dimension. With gravity CENTER,
            // half of that margin falls on each side.
            params.width = screenWidth - marginHorizontal;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        // The back key dismisses the dialog, but touching outside does not. Dismissing with back
        // calls neither listener method.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
    }

    public NotSelfPickProductsDialog setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    public NotSelfPickProductsDialog builder() {
        // Inflated with a null parent; the window attributes set in the constructor control the
        // outer size.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_not_self_pick_products, null, false);

        TextView tvCount = root.findViewById(R.id.tv_not_self_pick_count);
        TextView tvSubtitle = root.findViewById(R.id.tv_not_self_pick_subtitle);
        TextView tvTip = root.findViewById(R.id.tv_not_self_pick_tip);
        RecyclerView rvProducts = root.findViewById(R.id.rv_not_self_pick_products);
        TextView btnBackToCart = root.findViewById(R.id.tv_back_to_cart);
        TextView btnContinueSelfPick = root.findViewById(R.id.tv_continue_self_pick);

        List<NotSelfPickProductVO> notSelfPickList = respVO.getNotSelfPickList();
        if (notSelfPickList == null) {
            notSelfPickList = new ArrayList<>();
        }

        int notSelfPickCount = notSelfPickList.size();
        //是否全不支持
        boolean isNotAllSelfPick = !CollectionUtils.isNotEmpty(respVO.getCanSelfPickShoppingCartProductIds());

        // 顶部文案：支持与不支持商品共存时展示范围说明；全不支持时提示返回购物车
        tvCount.setText("共 " + notSelfPickCount + " 件");
        // Only the back button stays visible here. It is restyled as the primary button, and its
        // end margin is zeroed so no gap is kept for the hidden continue button.
        if (isNotAllSelfPick) {
            tvSubtitle.setText("当前商品均不支持自提，请返回购物车修改后再下单");
            tvTip.setVisibility(View.GONE);
            btnContinueSelfPick.setVisibility(View.GONE);
            btnBackToCart.setBackgroundResource(R.drawable.bg_not_self_pick_btn_primary);
            btnBackToCart.setTextColor(ContextCompat.getColor(activity, R.color.white));
            ViewGroup.MarginLayoutParams btnBackLp = (ViewGroup.MarginLayoutParams) btnBackToCart.getLayoutParams();
            btnBackLp.setMarginEnd(0);
            btnBackToCart.setLayoutParams(btnBackLp);
        } else {
            tvSubtitle.setText("这些商品不支持自提，可继续提交其余商品");
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText("继续下单将自动剔除以上商品，红包与积分会按剩余商品重新计算");
            btnContinueSelfPick.setVisibility(View.VISIBLE);
            btnBackToCart.setBackgroundResource(R.drawable.bg_not_self_pick_btn_secondary);
            btnBackToCart.setTextColor(ContextCompat.getColor(activity, R.color.tab_select_color));
        }

        // More than 3 items fixes the list at 36% of the screen height and lets it scroll. For
        // example, a 2400 px screen gives 864 px. With 3 or fewer items the list wraps its
        // content, and nested scrolling is off.
        int maxListHeight = (int) (ScreenUtils.getScreenHeight(activity) * 0.36f);
        ViewGroup.LayoutParams listLp = rvProducts.getLayoutParams();
        if (notSelfPickList.size() > 3) {
            listLp.height = maxListHeight;
            rvProducts.setNestedScrollingEnabled(true);
        } else {
            listLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rvProducts.setNestedScrollingEnabled(false);
        }
        rvProducts.setLayoutParams(listLp);
        rvProducts.setLayoutManager(new LinearLayoutManager(activity));
        rvProducts.setAdapter(new ProductAdapter(notSelfPickList));

        btnBackToCart.setOnClickListener(v -> {
            // Dismisses before the callback, so a listener that opens another screen or dialog
            // does not leave this one showing.
            dialog.dismiss();
            if (actionListener != null) {
                actionListener.onBackToCart();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Captured once, when builder() runs. The continue button is visible only when this list
        // is non-empty, so the listener receives a non-empty list.
        List<Long> canSelfPickIds = respVO.getCanSelfPickShoppingCartProductIds();
        btnContinueSelfPick.setOnClickListener(v -> {
            dialog.dismiss();
            if (actionListener != null) {
                actionListener.onContinueWithOtherProducts(canSelfPickIds);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog.setContentView(root);
        return this;
    }

    public void show() {
        // Does nothing when the activity is finishing or the dialog is already up, so repeated
        // calls never stack windows.
        if (activity == null || activity.isFinishing() || dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    /**
     * An inner (non-static) class, so it can use the enclosing activity for image loading. A null
     * list is treated as empty.
     */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {
        private final List<NotSelfPickProductVO> data;

        ProductAdapter(List<NotSelfPickProductVO> data) {
            this.data = data != null ? data : new ArrayList<>();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_not_self_pick_product, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            NotSelfPickProductVO item = data.get(position);
            // A missing name shows as blank text. A missing specification shows the "-"
            // placeholder after the label instead of an empty value.
            holder.tvProductName.setText(BaseUtil.isEmpty(item.getProductName()) ? "" : item.getProductName());
            String specName = BaseUtil.isEmpty(item.getSpecificationName()) ? "" : item.getSpecificationName();
            holder.tvSpecificationName.setText(BaseUtil.isEmpty(specName) ? "规格：-" : "规格：" + specName);
            // 隐藏最后一项的分割线（避免底部出现多余分割线）
            holder.viewDivider.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);

            // Loads the preview image with rounded corners of value 6, and shows img_loading while
            // it loads.
            GlideLoadImageUtils.loadRoundImage(activity, item.getProductPreviewImageURL(), holder.ivProduct,
                    6, R.drawable.img_loading);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Caches the row's child views once per ViewHolder, so binding does not repeat
         * findViewById.
         */
        class Holder extends RecyclerView.ViewHolder {
            ImageView ivProduct;
            TextView tvProductName;
            TextView tvSpecificationName;
            View viewDivider;

            Holder(@NonNull View itemView) {
                super(itemView);
                ivProduct = itemView.findViewById(R.id.iv_product);
                tvProductName = itemView.findViewById(R.id.tv_product_name);
                tvSpecificationName = itemView.findViewById(R.id.tv_specification_name);
                viewDivider = itemView.findViewById(R.id.view_divider);
            }
        }
    }
}
