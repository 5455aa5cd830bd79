/*
 * Builds a full-screen photo viewer in code, with no layout file. A black frame holds a pager of
 * zoomable pictures, with a page counter drawn over its top centre. The adapter creates one
 * PhotoView per image, loads its URL into it and removes it again when the pager drops the page. A
 * page-change listener keeps the counter in step with the swipes. The window is sized to fill the
 * screen only after the content is set.
 */
package com.brilalio.merchant.views.photoView.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.bean.ImageInfo;
import com.brilalio.merchant.views.photoView.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen black dialog browsing the goods pictures from the given one: swipe between them,
 * pinch to zoom, tap to close; "2/5" shows the position.
 */
public class PicShowDialog extends Dialog {

    public PicShowDialog(Activity context, List<ImageInfo> imageInfos, int position) {
        super(context);
        // Window features must be requested before setContentView, which comes later in this
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        MyViewPager pager = new MyViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        // 20dp converted to pixels, e.g. 40px at density 2.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // The list is read on every call and is not copied, so its size must stay the same while
        // the pager shows it.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageInfos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the page key, so a view matches
                // only its own key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                PhotoView photoView = new PhotoView(context);
                // A tap on any page closes the whole dialog; pinch and pan stay with the
                // PhotoView.
                photoView.setOnClickListener(v -> dismiss());
                // Glide is bound to the Activity, so loads follow that Activity's lifecycle.
                Glide.with(context).load(imageInfos.get(index).getUrl()).into(photoView);
                container.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The counter is 1-based: page index 1 of 5 images reads "2/5".
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                indicator.setText((index + 1) + "/" + imageInfos.size());
            }
        });
        // Clamps the requested page into range, e.g. position 7 with 5 images gives 4 and "5/5"; a
        // negative position gives 0.
        int start = Math.max(0, Math.min(position, imageInfos.size() - 1));
        pager.setCurrentItem(start);
        // Set here because no page-selected callback fires when the pager already stands on the
        // start page, as it does for 0.
        indicator.setText((start + 1) + "/" + imageInfos.size());
        setContentView(root);
        // Done after setContentView so the window already exists and the black, full-size layout
        // replaces the default dialog frame and size.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
