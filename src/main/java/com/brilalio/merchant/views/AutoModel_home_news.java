/*
 * Builds the scrolling news bar for the home page from a bulletin model. getView inflates the
 * layout, sizes it with HomeIndexTemplateHelper, and then either hides the bar or fills the
 * flipping BulletinView with a SaleAdapter. Tapping an item logs an analytics event and opens
 * WebViewCompatibleActivity. The URL it passes is the item's redirection URL, or its content URL
 * when there is none. The "more" label opens the full news list. onActivityStart and
 * removeAllViews act on the view made by getView, and they do nothing if getView has not run yet.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.SaleAdapter;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;
import com.brilalio.merchant.bean.HomeBulletinNewsModle;
import com.brilalio.merchant.helper.HomeIndexTemplateHelper;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.bulletinnews.BulletinNewsListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 首页新闻滚动栏
 */
public class AutoModel_home_news {
    private final Context context;
    private final HomeBulletinNewsModle bulletinNewsModel;
    /**
     * Set only by getView; the lifecycle methods null-check it for that reason.
     */
    private BulletinView mBulletinViewSale;

    public AutoModel_home_news(Context context, HomeBulletinNewsModle bulletinNewsModel) {
        this.context = context;
        this.bulletinNewsModel = bulletinNewsModel;
    }

    public View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.automodle_home_news, null);
        RelativeLayout rlBulletin = view.findViewById(R.id.rl_bulletin);
        mBulletinViewSale = view.findViewById(R.id.bulletin_view_sale);
        TextView tvBulletinMore = view.findViewById(R.id.tv_bulletin_more);
        View vVerticalLineView = view.findViewById(R.id.v_vertical_line);
        applyMiniProgramNewsStyle(
                rlBulletin,
                view.findViewById(R.id.iv_home_bulletin_logo),
                mBulletinViewSale,
                tvBulletinMore,
                vVerticalLineView
        );

        // With a null model or no items, the bar, the "more" label and the divider are all hidden;
        // the click listener on the hidden label is still attached below.
        if (bulletinNewsModel == null || bulletinNewsModel.getContent() == null || bulletinNewsModel.getContent().isEmpty()) {
            rlBulletin.setVisibility(View.GONE);
            tvBulletinMore.setVisibility(View.GONE);
            vVerticalLineView.setVisibility(View.GONE);
        } else {
            tvBulletinMore.setVisibility(View.VISIBLE);
            vVerticalLineView.setVisibility(View.VISIBLE);
            float newsTextSizePx = HomeIndexTemplateHelper.getHomeNewsTextSizePx(context);
            mBulletinViewSale.setAdapter(new SaleAdapter(context, bulletinNewsModel.getContent(), newsTextSizePx));
            // Position is an index into getContent, so the adapter and this list must stay the
            // same list.
            mBulletinViewSale.setOnBulletinItemClickListener(position -> {//bulletin_view_sale 的轮播点击回调
                SensorsData.advertisementClick(bulletinNewsModel.getContent().get(position).getId(), "首页冻品速报", bulletinNewsModel.getContent().get(position).getTitle(), position);
                HomeBulletinNewsInfo homeBulletinNewsInfo = bulletinNewsModel.getContent().get(position);
                Intent intent;
                intent = new Intent(context, WebViewCompatibleActivity.class);
                // An empty redirection string counts as missing, so for example "" falls back to
                // the content URL.
                if (homeBulletinNewsInfo.getRedirectionUrl() != null && homeBulletinNewsInfo.getRedirectionUrl().length() > 0) {
                    intent.putExtra("load_url", homeBulletinNewsInfo.getRedirectionUrl());
                } else {
                    intent.putExtra("load_url", homeBulletinNewsInfo.getContentUrl());
                }
                context.startActivity(intent);
            });
            rlBulletin.setVisibility(View.VISIBLE);
        }
        tvBulletinMore.setOnClickListener(v -> {
            Intent intent = new Intent(context, BulletinNewsListActivity.class);
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    /**
     * Applies the template's sizes so the bar matches the home page template: bar height, logo
     * size, side padding, text size and divider height.
     */
    private void applyMiniProgramNewsStyle(RelativeLayout rlBulletin, ImageView ivLogo, BulletinView bulletinView,
                                           TextView tvMore, View vVerticalLineView) {
        int newsBarHeight = HomeIndexTemplateHelper.getHomeNewsBarHeight(context);
        ViewGroup.LayoutParams barParams = rlBulletin.getLayoutParams();
        // When the bar has no layout params yet, new ones are created with full width and the
        // template height.
        if (barParams == null) {
            barParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    newsBarHeight
            );
        } else {
            barParams.height = newsBarHeight;
        }
        rlBulletin.setLayoutParams(barParams);

        ViewGroup.LayoutParams logoParams = ivLogo.getLayoutParams();
        logoParams.width = HomeIndexTemplateHelper.getHomeNewsLogoWidth(context);
        logoParams.height = HomeIndexTemplateHelper.getHomeNewsLogoHeight(context);
        ivLogo.setLayoutParams(logoParams);

        int sidePadding = HomeIndexTemplateHelper.rpxToPx(context, 20f);
        bulletinView.setPadding(sidePadding, 0, sidePadding, 0);
        // The "more" label uses the same pixel size as the news items, so the two line up.
        tvMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, HomeIndexTemplateHelper.getHomeNewsTextSizePx(context));

        ViewGroup.LayoutParams dividerParams = vVerticalLineView.getLayoutParams();
        dividerParams.height = HomeIndexTemplateHelper.getHomeNewsDividerHeight(context);
        vVerticalLineView.setLayoutParams(dividerParams);
    }

    /**
     * Resumes flipping when the activity starts; any exception is printed instead of passed up, so
     * a flipping error does not stop the start.
     */
    public void onActivityStart() {
        try {
            if (mBulletinViewSale != null) {
                mBulletinViewSale.updateSuperMUserPresent(true);
                mBulletinViewSale.startFlipping();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAllViews() {
        if (mBulletinViewSale != null) {
            mBulletinViewSale.removeAllViews();
        }
    }
}
