/*
 * Shows a product's image, name, description and specification list as a dialog fragment pinned to
 * the bottom of the screen. The constructor only stores the activity, listener, product and
 * preferences. onCreateView inflates the layout and calls setData, which fills the views and wires
 * the adapter's callbacks. Row clicks reach the listener only while isEnable is true. Find-similar
 * opens a product list and dismisses the dialog. Arrival-reminder toggles a subscription both on
 * the row and through the view model.
 */
package com.brilalio.merchant.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.PopwindowSpeicificationAdapter;
import com.brilalio.merchant.base.BaseDialogFragment;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.activity.GoodsListByKeyActivity;
import com.brilalio.merchant.viewmodel.fragment.goods.GoodsFragmentViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Suppresses lint's check on fragments built through a constructor with arguments; the product,
 * listener and preferences all arrive that way.
 */
@SuppressLint("ValidFragment")
public class GoodBuyFlashWindow extends BaseDialogFragment implements View.OnClickListener {
    private ImageView ivShoppingCartProductImg;
    private TextView tvShoppingCartProductName;
    private TextView tvShoppingCartProductDescription;
    private RecyclerView rvSpecificationList;
    private PopwindowSpeicificationAdapter mAdapter;
    private OnItemBuyClickListener itemsOnClick;
    private View mMenuView;
    private Activity context;
    private Product data;
    private SharePreferenceUtil sharePreferenceUtil;
    private GoodsFragmentViewModel mViewModel;
    /**
     * Read inside the adapter's click lambda, so setIsEnable(false) drops row clicks without
     * detaching the listener.
     */
    private boolean isEnable = true;
    /**
     * Returns null until onCreateView has run setData, which creates the adapter.
     */
    public PopwindowSpeicificationAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(PopwindowSpeicificationAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * Only stores references; no view exists until onCreateView, so nothing here touches the
     * layout.
     */
    public GoodBuyFlashWindow(Activity context, GoodBuyFlashWindow.OnItemBuyClickListener itemsOnClick, Product data, SharePreferenceUtil sharePreferenceUtil) {
        this.context = context;
        this.data = data;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.itemsOnClick = itemsOnClick;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh view model is created on each view creation and used only by the
        // arrival-reminder callback.
        mViewModel = new GoodsFragmentViewModel();
        // The transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        mMenuView = inflater.inflate(R.layout.poppupwindow_specfication, null);
        ivShoppingCartProductImg = mMenuView.findViewById(R.id.iv_shopping_cart_product_img);
        tvShoppingCartProductName = mMenuView.findViewById(R.id.tv_shopping_cart_pruduct_name);
        tvShoppingCartProductDescription = mMenuView.findViewById(R.id.tv_shopping_cart_product_description);
        rvSpecificationList = mMenuView.findViewById(R.id.rv_specification_list);
        // Must follow the four findViewById calls because setData writes straight into those
        // views.
        setData();
        return mMenuView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom gravity plus a width equal to the display width turns the dialog into a
        // full-width sheet that uses the downToUp animation.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.downToUp_anim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;

            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(params);
        }
    }

    private void setData() {
        ImageManager.loadUrlImage(context, data.getProductPreviewImageURL(), ivShoppingCartProductImg);
        tvShoppingCartProductName.setText(data.getName());
        tvShoppingCartProductDescription.setText(data.getDescription());
        rvSpecificationList.setLayoutManager(new LinearLayoutManager(context));
        rvSpecificationList.addItemDecoration(new SpaceItemDecoration(1, 0));
        // p is the row position; the click is ignored when no listener was given or isEnable is
        // false.
        mAdapter = new PopwindowSpeicificationAdapter((view, p, viewHolder) -> {
            if (itemsOnClick != null && isEnable == true) {
                itemsOnClick.itemClick(view, p, viewHolder);
            }
        }, sharePreferenceUtil);
        // The adapter is given the whole product here and the specification list further down,
        // through two setData calls.
        mAdapter.setData(data);
        rvSpecificationList.setAdapter(mAdapter);
        // With more than three specifications, for example five, the list is capped at 300dp
        // converted to pixels and scrolls. With three or fewer it wraps its content, and the view
        // cache holds every row.
        if (data.getProductSpecificationList().size() > 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, Util.dipTopx(context, 300));
            rvSpecificationList.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rvSpecificationList.setLayoutParams(params);
            rvSpecificationList.setItemViewCacheSize(data.getProductSpecificationList().size());
        }
        mAdapter.setData(data.getProductSpecificationList());
        mAdapter.setFindSimilarAndArrivalReminder(new PopwindowSpeicificationAdapter.FindSimilarAndArrivalReminder() {
            @Override
            public void FindSimilar(Product product, ProductInfo productInfo, int position) {
                // Passes the product id as a string through concatenation, an empty sa_tag, and
                // closes the dialog after launching.
                Intent intent = new Intent(getActivity(), GoodsListByKeyActivity.class);
                intent.putExtra("listType", "similarProduct");
                intent.putExtra("productIdList", product.getId() + "");
                intent.putExtra("sa_tag", "");
                startActivity(intent);
                dismiss();
            }

            @Override
            public void ArrivalReminder(Product product, ProductInfo productInfo, int position, TextView view) {
                // The tracking event fires on every tap, before the code checks which direction
                // the toggle goes.
                SensorsData.subscribeStock(productInfo.getProductId(), productInfo.getProductName(), productInfo.getId(), productInfo.getSpecificationName(), "多规格弹窗");
                // An existing subscription is cancelled: the button gets its reminder style back
                // and the row's flag is cleared, so the next tap subscribes again. Otherwise the
                // reverse happens. Each branch also sends the matching view-model call with the
                // product and specification ids.
                if (productInfo.isHasSubscribe()) {
                    view.setText("到货提醒");
                    view.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
                    view.setBackgroundResource(R.drawable.shape_e9f0ff_10);
                    productInfo.setHasSubscribe(false);
                    mViewModel.deleteProductFromSubscribe(product.getId(), productInfo.getId());
                } else {
                    view.setText("已订阅");
                    view.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
                    view.setBackgroundResource(R.drawable.shape_f7f7f7_10);
                    productInfo.setHasSubscribe(true);
                    mViewModel.subscribeStock(product.getId(), productInfo.getId());
                }
            }
        });
    }

    /**
     * Rebinds every row from the adapter's current data; before onCreateView there is no adapter
     * and the call does nothing.
     */
    public void reload() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to Sensors Data auto-tracking; no dialog behaviour is attached.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Changes the host activity's window alpha: 1 leaves it opaque and smaller values make it more
     * transparent.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }


    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public interface OnItemBuyClickListener {
        /**
         * viewHolder is passed as a plain View, the same type the adapter's click lambda forwards.
         */
        void itemClick(View view, int position, View viewHolder);
    }


}
