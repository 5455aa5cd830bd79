/*
 * Sets up a ViewPager2 that shows advertisement cards as a carousel, with neighbouring cards
 * peeking in from both sides, and keeps a "current/total" page indicator in step with it. The size
 * helpers derive card width and height from the screen size minus dimension resources.
 * setupPeekCarousel configures padding, page margins and an alpha fade. bindAdvertisements creates
 * the adapter, picks the starting page and sets the indicator. createPageIndicatorCallback keeps
 * the indicator current as pages change, and restoreVisiblePopup reapplies the indicator and
 * height when the popup is showing. The class holds no state and works only on the views passed
 * in.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.home.HomeAdCardPagerAdapter;
import com.brilalio.merchant.bean.HomeAdvertisementBean;
import com.brilalio.zdkworklib.utils.ScreenUtils;

import java.util.List;

/**
 * 首页广告弹窗工具类
 * 独立封装广告弹窗的按页填充布局、布局回溯、广告列表数据绑定
 */
public final class HomeAdPopupHelper {

    /** 广告页滚动回调 */
    public interface OnAdPageIndexChanged {
        /**
         * Receives the 0-based position of the newly selected page from the callback built by
         * createPageIndicatorCallback.
         */
        void onAdPageIndexChanged(int position);
    }

    /**
     * Private constructor: only static helpers are offered.
     */
    private HomeAdPopupHelper() {
    }

    /**
     * 读取单侧露出宽度（左右各露出一点）
     *
     * @param context 上下文，用于读取尺寸资源
     * @return 左右各露出的像素值
     */
    public static int getPeekPaddingPx(Context context) {
        // getDimensionPixelSize converts the dimension to whole pixels for the current density.
        return context.getResources().getDimensionPixelSize(R.dimen.home_ad_peek_padding);
    }

    /**
     * 计算当前设备可容纳的卡片宽度
     *
     * @param context   上下文，用于读取屏幕与边距资源
     * @param peekPadding 单侧露出宽度
     * @return 可用于卡片的内容宽度
     */
    public static int getCardContentWidth(Context context, int peekPadding) {
        int cardMargin = context.getResources().getDimensionPixelSize(R.dimen.home_ad_card_horizontal_margin);
        // The peek and the card margin are subtracted on both sides. Example: screen 1080, peek
        // 48, margin 16 gives 1080 − 96 − 32 = 952.
        return ScreenUtils.getScreenWidth(context) - peekPadding * 2 - cardMargin * 2;
    }

    /**
     * 计算卡片固定高度（屏幕可用高度）
     *
     * @param context   上下文，用于读取屏幕高度与边距资源
     * @return 固定卡片高度
     */
    public static int getFixedCardHeight(Context context) {
        // Sums the vertical space reserved around the card: top and bottom content margins, the
        // gap above the indicator, and a footer reserve.
        int chromeHeight = context.getResources().getDimensionPixelSize(R.dimen.home_ad_content_margin_top)
                + context.getResources().getDimensionPixelSize(R.dimen.home_ad_content_margin_bottom)
                + context.getResources().getDimensionPixelSize(R.dimen.home_ad_indicator_margin_top)
                + context.getResources().getDimensionPixelSize(R.dimen.home_ad_footer_reserve_height);
        // Example: screen height 2400 with 400 reserved gives 2000; if the reserved space exceeds
        // the screen, the result is clamped to 0 rather than going negative.
        return Math.max(ScreenUtils.getScreenHeight(context) - chromeHeight, 0);
    }

    /**
     * 计算卡片最大高度，兼容旧代码，等同于固定卡片高度
     *
     * @param context   上下文，用于读取屏幕高度与边距资源
     * @return 最大卡片高度
     */
    @Deprecated
    public static int getMaxCardHeight(Context context) {
        return getFixedCardHeight(context);
    }

    /**
     * 限制卡片高度不超过固定卡片高度
     */
    public static int clampCardHeight(Context context, int intrinsicHeight) {
        // Zero or negative heights are returned unchanged, so an unknown size is not replaced by
        // the maximum.
        if (intrinsicHeight <= 0) {
            return intrinsicHeight;
        }
        int max = getFixedCardHeight(context);
        // Example: with max 2000, an intrinsic 2500 becomes 2000 and 1500 stays 1500; when max
        // works out to 0, the intrinsic height is returned uncapped instead of collapsing the
        // card.
        return max > 0 ? Math.min(intrinsicHeight, max) : intrinsicHeight;
    }

    /**
     * 设置 ViewPager2 高度为 MATCH_PARENT，避免随图片尺寸动态变化
     *
     * @param viewPager ViewPager2 对象，用于设置固定高度
     */
    public static void applyFixedViewPagerHeight(ViewPager2 viewPager) {
        // Expects the pager to already have layout params, from its parent layout or set earlier.
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        // Skipping setLayoutParams when the height is already MATCH_PARENT avoids a needless
        // relayout on repeated calls such as those from restoreVisiblePopup.
        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            return;
        }
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        viewPager.setLayoutParams(lp);
    }

    /**
     * 初始化按页填充的 ViewPager2 显示框（左右露出、页间距、透明度渐变）
     *
     * @param viewPager ViewPager2 对象，用于初始化
     */
    public static void setupPeekCarousel(ViewPager2 viewPager) {
        Context context = viewPager.getContext();
        int peekPadding = getPeekPaddingPx(context);
        int pageMargin = context.getResources().getDimensionPixelSize(R.dimen.home_ad_page_margin);

        // Keeping up to three pages on each side attached lets the peeking neighbours be laid out
        // and drawn before they are scrolled to.
        viewPager.setOffscreenPageLimit(3);
        // Clipping is switched off here and on the inner RecyclerView below; otherwise pages drawn
        // into the side padding would be cut off and the neighbours would not show.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setPadding(peekPadding, 0, peekPadding, 0);

        // MarginPageTransformer adds pageMargin of space between pages, then the lambda fades
        // pages by distance from the centre.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        transformer.addTransformer((page, position) -> {
            float absPos = Math.abs(position);
            // position is the page's offset from the centre in page widths. Example: 0 gives alpha
            // 1.0, ±0.5 gives 0.86, and ±1 or beyond gives 0.72.
            float alpha = 0.72f + (1f - Math.min(absPos, 1f)) * 0.28f;
            page.setAlpha(alpha);
        });
        viewPager.setPageTransformer(transformer);

        // Relies on ViewPager2's first child being its internal RecyclerView; if there is no
        // child, the inner setup is skipped.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        if (recyclerView != null) {
            recyclerView.setClipToPadding(false);
            recyclerView.setClipChildren(false);
            // Disabling over-scroll removes the edge glow when dragging past the first or last
            // card.
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * 绑定广告列表到弹窗视图，并更新指示器状态
     *
     * @param viewPager         ViewPager2 对象，用于绑定广告数据
     * @param tvPageIndicator   TextView 对象，用于更新指示器文本
     * @param pageIndicatorGroup View 对象，用于控制指示器显示状态
     * @param advertisements    广告列表，用于绑定数据
     * @param clickListener     广告点击监听回调
     * @param initialPageIndex  初始显示的页码角标
     * @return 绑定好广告列表的适配器实例
     */
    public static HomeAdCardPagerAdapter bindAdvertisements(ViewPager2 viewPager,
                                                              TextView tvPageIndicator,
                                                              View pageIndicatorGroup,
                                                              List<HomeAdvertisementBean> advertisements,
                                                              HomeAdCardPagerAdapter.OnAdCardClickListener clickListener,
                                                              int initialPageIndex) {
        // The list must be non-null. The start index is clamped into range: with 3 ads, 5 becomes
        // 2 and −1 becomes 0; with an empty list it becomes 0.
        int total = advertisements.size();
        int targetIndex = Math.max(0, Math.min(initialPageIndex, total - 1));
        updatePageIndicator(tvPageIndicator, targetIndex, total);
        // INVISIBLE rather than GONE hides the indicator for zero or one ad while keeping its
        // space in the layout.
        pageIndicatorGroup.setVisibility(total <= 1 ? View.INVISIBLE : View.VISIBLE);
        applyFixedViewPagerHeight(viewPager);

        HomeAdCardPagerAdapter adapter = new HomeAdCardPagerAdapter(advertisements, viewPager.getContext());
        adapter.setOnAdCardClickListener(clickListener);
        // The adapter is set before setCurrentItem so the pager has items to move to; false jumps
        // straight to the page without a scroll animation.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(targetIndex, false);
        return adapter;
    }

    public static HomeAdCardPagerAdapter bindAdvertisements(ViewPager2 viewPager,
                                                              TextView tvPageIndicator,
                                                              View pageIndicatorGroup,
                                                              List<HomeAdvertisementBean> advertisements,
                                                              HomeAdCardPagerAdapter.OnAdCardClickListener clickListener) {
        // Same as the full overload, starting on the first page.
        return bindAdvertisements(viewPager, tvPageIndicator, pageIndicatorGroup,
                advertisements, clickListener, 0);
    }

    /**
     * 更新页码指示器文本，统一页码格式化输出
     *
     * @param tvPageIndicator TextView 对象，用于更新页码文本
     * @param currentIndex 当前广告角标，用于页码展示
     * @param total 广告总数，用于页码标定
     */
    public static void updatePageIndicator(TextView tvPageIndicator, int currentIndex, int total) {
        // The index is shown 1-based: index 0 of 5 ads displays "1/5".
        tvPageIndicator.setText(String.format("%s/%s", currentIndex + 1, total));
    }

    /**
     * 判断两组广告列表的图片URL是否逐项一致
     *
     * @param oldAdList 旧广告列表，用于判等
     * @param newAdList 新广告列表，用于判等
     * @return 广告图片URL一致返回 true，否则返回 false
     */
    public static boolean isSameAdList(List<HomeAdvertisementBean> oldAdList, List<HomeAdvertisementBean> newAdList) {
        // A null list on either side, including both, or a size difference makes the lists
        // unequal.
        if (oldAdList == null || newAdList == null || oldAdList.size() != newAdList.size()) {
            return false;
        }
        for (int i = 0; i < oldAdList.size(); i++) {
            HomeAdvertisementBean oldItem = oldAdList.get(i);
            HomeAdvertisementBean newItem = newAdList.get(i);
            // A null entry at the same index on either side makes the lists unequal.
            if (oldItem == null || newItem == null) {
                return false;
            }
            String oldImageUrl = oldItem.getImageUrl();
            String newImageUrl = newItem.getImageUrl();
            // Only image URLs are compared, in order. Two null URLs count as equal; otherwise
            // String.equals decides.
            if (oldImageUrl == null) {
                if (newImageUrl != null) {
                    return false;
                }
            } else if (!oldImageUrl.equals(newImageUrl)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 弹窗可见时恢复页码文本与 ViewPager2 高度
     *
     * @param overlayContainer 弹窗蒙层容器，用于判断是否可见
     * @param viewPager ViewPager2 对象，用于恢复显示框样式
     * @param tvPageIndicator TextView 对象，用于更新指示器文本
     * @param totalAdvertisements 广告总数，用于页码恢复
     */
    public static void restoreVisiblePopup(View overlayContainer,
                                            ViewPager2 viewPager,
                                            TextView tvPageIndicator,
                                            int totalAdvertisements) {
        // Does nothing while the overlay is not VISIBLE or there are no ads.
        if (overlayContainer.getVisibility() != View.VISIBLE || totalAdvertisements <= 0) {
            return;
        }
        // Reads the current item from the pager, so the indicator matches the page actually shown.
        updatePageIndicator(tvPageIndicator, viewPager.getCurrentItem(), totalAdvertisements);
        applyFixedViewPagerHeight(viewPager);
    }

    /**
     * 创建带页码更新与回调的 ViewPager2 页面切换监听器
     *
     * @param tvPageIndicator TextView 对象，用于更新页码文本
     * @param totalAdvertisements 广告总数，用于计算页码
     * @param adapter 广告适配器对象（未使用）
     * @param pageIndexChangedListener 广告页切换回调，用于通知业务侧
     * @return 页面切换监听器，包含页码更新与回调功能
     */
    public static ViewPager2.OnPageChangeCallback createPageIndicatorCallback(TextView tvPageIndicator,
                                                                               int totalAdvertisements,
                                                                               HomeAdCardPagerAdapter adapter,
                                                                               OnAdPageIndexChanged pageIndexChangedListener) {
        // totalAdvertisements is fixed when the callback is created, so the indicator keeps using
        // that count even if the bound list later changes size.
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager2 reports a 0-based position. The indicator shows it plus one, while
                // the listener receives the raw 0-based value.
                updatePageIndicator(tvPageIndicator, position, totalAdvertisements);
                if (pageIndexChangedListener != null) {
                    pageIndexChangedListener.onAdPageIndexChanged(position);
                }
            }
        };
    }
}
