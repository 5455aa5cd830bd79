/*
 * Shows a product's image, its title with a purchase tag, an optional hint, its description and
 * its specification rows in a bottom-aligned, full-width dialog fragment. The four-argument
 * constructor stores the activity, click listener, product and preference helper. onCreateView
 * inflates the layout, and setData binds the product and builds a fresh GoodsDetailSubAdapter.
 * onStart then animates, positions and sizes the window. Taps on specification rows go to the
 * listener, reload() redraws the rows after outside changes, and setBackgroundAlpha dims the
 * activity through PopupScrimHelper.
 */
package com.brilalio.merchant.dialog.goods;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.goods.GoodsDetailSubAdapter;
import com.brilalio.merchant.base.BaseDialogFragment;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.PurchaseTagUiHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.views.SpaceItemDecoration;
import com.brilalio.merchant.views.text.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Bottom-sheet dialog fragment listing a product's specifications. A fragment re-created from
 * saved state has no product, context or listener, so it closes itself.
 */
public class GoodBuySpecificationsWindow extends BaseDialogFragment implements View.OnClickListener {
    private View mMenuView;
    private OnItemBuyClickListener itemsOnClick;
    private ImageView ivShoppingCartProductImg;
    private TextView tvShoppingCartProductName;
    private TextView tvShoppingCartProductHint;
    private TextView tvShoppingCartProductDescription;
    private RecyclerView rvSpecificationList;
    private Product data;
    private Activity context;
    private GoodsDetailSubAdapter mAdapter;
    private SharePreferenceUtil sharePreferenceUtil;

    public GoodsDetailSubAdapter getmAdapter() {
        return mAdapter;
    }

    /**
     * onCreateView replaces whatever adapter is set here, because setData assigns a new one to
     * mAdapter.
     */
    public void setmAdapter(GoodsDetailSubAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public interface OnItemBuyClickListener {
        void itemClick(View childView, int type, View parentView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (data == null) {
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
            // raises once the host's state has been saved.
            dismissAllowingStateLoss();
            return null;
        }
        // A fully transparent window background leaves only the inflated layout's own background
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Removes the dialog's title bar; a window feature has to be requested before the dialog's
        // content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 点击外部或按返回键可消失
        setCancelable(true);
        mMenuView = inflater.inflate(R.layout.poppupwindow_specfication, null);
        // Adds 10dp of padding on the left, right and bottom, converted to pixels with the stored
        // activity; there is no top padding.
        mMenuView.setPadding(DisplayUtils.dip2px(context,10f),0,DisplayUtils.dip2px(context,10f),DisplayUtils.dip2px(context,10f));

        ivShoppingCartProductImg = mMenuView.findViewById(R.id.iv_shopping_cart_product_img);
        tvShoppingCartProductName = mMenuView.findViewById(R.id.tv_shopping_cart_pruduct_name);
        tvShoppingCartProductHint = mMenuView.findViewById(R.id.tv_shopping_cart_product_hint);
        tvShoppingCartProductDescription = mMenuView.findViewById(R.id.tv_shopping_cart_product_description);
        rvSpecificationList = mMenuView.findViewById(R.id.rv_specification_list);
        setData();



        return mMenuView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getDialog().getWindow();
        if(dialogWindow!=null){
            // The window slides in with downToUp_anim, is pinned to the bottom, and is given the
            // full default display width in pixels.
            dialogWindow.setWindowAnimations(R.style.downToUp_anim);  //添加动画
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            //得到屏幕宽度
            int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            lp.width = screenWidth;
            dialogWindow.setAttributes(lp);
        }

    }

    /**
     * The framework uses this no-argument constructor when re-creating the fragment; it leaves
     * data null, which triggers the early dismiss in onCreateView.
     */
    public GoodBuySpecificationsWindow() {
    }

    public GoodBuySpecificationsWindow(Activity context, OnItemBuyClickListener itemsOnClick, Product info, SharePreferenceUtil sharePreferenceUtil) {
        this.context = context;
        data = info;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.itemsOnClick = itemsOnClick;
    }

    //加载填充规格数据
    private void setData() {
        // Runs only from onCreateView after the null check, so data is always set here.
        ImageManager.loadUrlImage(context, data.getProductPreviewImageURL(), ivShoppingCartProductImg);
        PurchaseTagUiHelper.applyInlineProductTitle(tvShoppingCartProductName, data.getPurchaseTag(), data.getName());

        String hint = data.getProductHint();
        // A blank hint hides its row; otherwise the row is made visible and filled.
        if (BaseUtil.isEmpty(hint)) {
            tvShoppingCartProductHint.setVisibility(View.GONE);
        } else {
            tvShoppingCartProductHint.setVisibility(View.VISIBLE);
            tvShoppingCartProductHint.setText(hint);
        }

        tvShoppingCartProductDescription.setText(data.getDescription());

        // 设置布局管理器
        rvSpecificationList.setLayoutManager(new LinearLayoutManager(context));
        // 设置item的分隔线
        rvSpecificationList.addItemDecoration(new SpaceItemDecoration(1, 0));
        mAdapter = new GoodsDetailSubAdapter(context, sharePreferenceUtil);
        // The listener is checked on each tap, and the adapter position is passed as the
        // listener's type argument.
        mAdapter.setOnItemClickListener((view, position, childView) -> {
            if (itemsOnClick != null) {
                mAdapter.getItemData(position);
                itemsOnClick.itemClick(view, position, childView);
            }
        });
        rvSpecificationList.setAdapter(mAdapter);

        // More than three specification rows caps the list at 300dp so it scrolls inside the
        // sheet. For example, 5 rows give a 300dp-tall list. With 3 or fewer, the list wraps its
        // content and the view cache is sized to the row count.
        if (data.getProductSpecificationList().size() > 3) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dipTopx(context, 300));
            rvSpecificationList.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rvSpecificationList.setLayoutParams(layoutParams);
            rvSpecificationList.setItemViewCacheSize(data.getProductSpecificationList().size());
        }

        mAdapter.setData(data.getProductSpecificationList());

    }

    @Override
    public void onClick(View view) {
        // Only reports the click to the analytics helper; no other action is taken here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void reload() {
        // mAdapter stays null until onCreateView has built the view, so calling this earlier does
        // nothing.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setBackgroundAlpha(float bgAlpha){
        PopupScrimHelper.setWindowBackgroundAlpha(context,bgAlpha);
    }
}
