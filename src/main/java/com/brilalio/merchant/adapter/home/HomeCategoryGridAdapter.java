/*
 * Binds one page of category entries, each a name and a circular image, into grid cells and turns
 * a tap into one of three navigations chosen by the entry's jump type. Type "0" posts a
 * ROOT_CATEGORY request carrying the jump params as category id on a LiveEventBus channel, type
 * "1" opens CuisineAreaActivity with the whole entry, and type "2" fetches an advertisement by
 * jump params and passes it to the banner helper to open. A tap is first dropped when the
 * enclosing HomeFeedListView says item clicks should be suppressed; analytics tracking happens
 * either way.
 */
package com.brilalio.merchant.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.HomeAdvertisementBean;
import com.brilalio.merchant.bean.product.CustomizeCategoryTypeBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.PaymentBannerLoadHelper;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.CuisineAreaActivity;
import com.brilalio.merchant.views.HomeFeedListView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类网格适配器
 */
public final class HomeCategoryGridAdapter extends RecyclerView.Adapter<HomeCategoryGridAdapter.Holder> {

    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Used as given, not copied, and must be non-null because getItemCount reads its size.
     */
    private final List<Goods> pageItems;

    public HomeCategoryGridAdapter(Activity activity, List<Goods> pageItems) {
        this.activity = activity;
        this.pageItems = pageItems;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_goods, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Goods item = pageItems.get(position);
        holder.name.setText(item.getName());
        ImageManager.loadCircleImage(activity, item.getPreviewImageURL(), holder.image);
        // The click acts on the item captured at bind time rather than looking up a position.
        holder.itemView.setOnClickListener(v -> {
            // A suppressed tap is still tracked, then returns before any navigation.
            if (shouldSuppressHomeGridClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            HomeCategoryGridAdapter.this.onItemClick(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return pageItems.size();
    }

    private void onItemClick(Goods bean) {
        // Comparing with the constant first means a null jump type matches no branch, and the tap
        // then does nothing.
        if ("0".equals(bean.getJumpType())) {
//            首页分类 一级分类
            SensorsData.firstLevelCategoryClick(bean.getJumpParams(),bean.getName(),"首页");
            CustomizeCategoryTypeBean customizeCategoryTypeBean = new CustomizeCategoryTypeBean();
            customizeCategoryTypeBean.setType("ROOT_CATEGORY");
            customizeCategoryTypeBean.setCategoryId(bean.getJumpParams());
            // Posting on the bus leaves the actual switch to whatever observes this key, instead
            // of navigating here.
            LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE").post(customizeCategoryTypeBean);

        } else if ("1".equals(bean.getJumpType())) {
            Intent intent = new Intent(activity, CuisineAreaActivity.class);
            intent.putExtra("GOODS", bean);
            activity.startActivity(intent);
            // The transition override has to follow startActivity to apply to this launch.
            activity.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
        } else if ("2".equals(bean.getJumpType())) {
            String jumpParams = bean.getJumpParams();
            // The request runs asynchronously; only a response code equal to the success constant
            // opens the ad, any other code toasts the server message for 2000 ms, and a failure
            // toasts the exception message.
            RequestServer.getOriginallyAdvDetails(jumpParams, new OnResponseCallback<HomeAdvertisementBean>() {
                @Override
                public void onSuccess(ResponseEntity<HomeAdvertisementBean> response) throws Exception {
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        openAd(response.getContent());
                    } else {
                        CustomToast.show(activity, response.getMessage(), 2000);
                    }
                }

                @Override
                public void onFailure(Throwable e, boolean hideToast) throws Exception {
                    CustomToast.show(activity, e.getMessage(), 2000);
                }
            });
        }
    }

    /** 所属 {@link HomeFeedListView} 要求时屏蔽格子点击 */
    private static boolean shouldSuppressHomeGridClick(@NonNull View child) {
        // Walks up the parent chain and uses the answer of the nearest HomeFeedListView. When none
        // encloses the cell, it looks up rv_home_unified from the window root, and allows the
        // click if that view is absent or of another type.
        for (ViewParent p = child.getParent(); p != null; p = p.getParent()) {
            if (p instanceof HomeFeedListView) {
                return ((HomeFeedListView) p).shouldSuppressItemClick();
            }
        }
        View root = child.getRootView();
        if (root == null) {
            return false;
        }
        View list = root.findViewById(R.id.rv_home_unified);
        if (list instanceof HomeFeedListView) {
            return ((HomeFeedListView) list).shouldSuppressItemClick();
        }
        return false;
    }

    /**
     * Converts the ad bean to a Banners bean with DataHelper and opens it as the only entry of a
     * one-item list at index 0, with the home category source label.
     */
    private void openAd(HomeAdvertisementBean result) {
        List<Banners> obj = new ArrayList<>();
        Object convert = DataHelper.modelAconvertoB(result, Banners.class);
        obj.add((Banners) convert);
        PaymentBannerLoadHelper.bannerSkipWebView(this.activity,0,obj,"首页分类");
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_goods_tv);
            image = itemView.findViewById(R.id.item_goods_img);
        }
    }
}
