// Stand-in for youth banner 1.4.x (com.youth.banner, not served at 1.4.x): a ViewPager of pictures
// shown through the app's ImageLoader, turning every few seconds, with a dot indicator; pages marked
// as ads (showAd 1) carry a close button (id iv_banner_item_delete) reported to OnBannerItemListener.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerItemListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    /**
     * The stub turns pages every three seconds, while the library's default interval is two
     * seconds.
     */
    private static final long DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<Object> images = new ArrayList<>();
    private final List<Integer> showAds = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private OnBannerItemListener itemListener;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            // This wraps from the last page back to the first with a smooth scroll across every
            // page. With three images on item 2, (2+1)%3 gives 0. The library instead loops
            // forward endlessly through extra pages.
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            // Touching or dragging the pager never pauses this loop in the stub, unlike the
            // library, which stops auto-play on touch down and resumes it on release.
            if (started) postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        return this;
    }

    /** One value per image; 1 marks an ad page, which gets a close button. */
    public Banner setShowAdImages(List<Integer> showAdImages) {
        showAds.clear();
        if (showAdImages != null) showAds.addAll(showAdImages);
        return this;
    }

    /** @param type a Gravity value for the indicator's horizontal place (kept at the bottom) */
    public Banner setIndicatorGravity(int type) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        // The stub takes a Gravity value and keeps only its horizontal bits, where the library
        // takes its own BannerConfig position constants.
        params.gravity = Gravity.BOTTOM | (type & Gravity.HORIZONTAL_GRAVITY_MASK);
        indicator.setLayoutParams(params);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    public Banner setOnBannerItemListener(OnBannerItemListener listener) {
        this.itemListener = listener;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            viewPager.setPageTransformer(true, null);
        }
        return this;
    }

    public Banner start() {
        viewPager.setAdapter(new Pages());
        indicator.removeAllViews();
        for (int i = 0; images.size() > 1 && i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, params);
        }
        markIndicator(0);
        removeCallbacks(turn);
        started = images.size() > 1;
        if (started) postDelayed(turn, DELAY_MS);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        if (started) postDelayed(turn, DELAY_MS);
    }

    private void markIndicator(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private View page(final int position) {
        Context context = getContext();
        ImageView imageView = imageLoader != null ? imageLoader.createImageView(context) : new ImageView(context);
        View page = imageView;
        if (position < showAds.size() && Integer.valueOf(1).equals(showAds.get(position))) {
            TextView close = new TextView(context);
            close.setId(getResources().getIdentifier("iv_banner_item_delete", "id", context.getPackageName()));
            close.setText("广告 ×");
            close.setTextSize(11);
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(0x66000000);
            close.setPadding(dp(6), dp(2), dp(6), dp(2));
            close.setOnClickListener(v -> {
                if (itemListener != null) itemListener.OnBannerItemClick(v, position);
            });
            AdPage adPage = new AdPage(context);
            adPage.addView(imageView);
            adPage.addView(close);
            page = adPage;
        }
        page.setOnClickListener(v -> {
            if (bannerListener != null) bannerListener.OnBannerClick(position);
        });
        if (imageLoader != null) imageLoader.displayImage(context, images.get(position), imageView);
        return page;
    }

    /** An ad page: the picture fills it, the close button sits at the top right. */
    private static final class AdPage extends ViewGroup {
        AdPage(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            getChildAt(1).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            getChildAt(0).layout(0, 0, r - l, b - t);
            View close = getChildAt(1);
            close.layout(r - l - close.getMeasuredWidth(), 0, r - l, close.getMeasuredHeight());
        }
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = page(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
