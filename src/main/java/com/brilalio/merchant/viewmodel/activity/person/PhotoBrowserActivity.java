/*
 * Opens a picture pager built entirely in code. startPreview packs the index and the array into
 * the intent, and onCreate reads them back, builds a black FrameLayout holding a MyViewPager under
 * a centred counter, and sets it as the content. The anonymous adapter creates and drops pages on
 * demand; each page is a PhotoView whose picture Glide loads for this activity and whose tap
 * finishes it. The page-change listener keeps the counter in step, and for the first page the
 * counter is written once directly.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.views.photoView.PhotoView;
import com.brilalio.merchant.views.photoView.dialog.MyViewPager;
import com.bumptech.glide.Glide;

/**
 * Full-screen black browser of pictures (urls or local paths) from the given one: swipe between
 * them, pinch to zoom, tap to close; "2/5" shows the position.
 */
public class PhotoBrowserActivity extends AppCompatActivity {

    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_URLS = "urls";

    /**
     * @param index  picture shown first
     * @param urls   pictures
     * @param coords where the tapped picture sat on screen (callers pass zeros or null; not used)
     * @param anim   open with a zoom from the tapped picture (all callers pass false)
     */
    public static void startPreview(Context context, int index, String[] urls, int[] coords, boolean anim) {
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_URLS, urls);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] urls = getIntent().getStringArrayExtra(EXTRA_URLS);
        // With nothing to page through, the activity closes before any view is built.
        if (urls == null || urls.length == 0) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        MyViewPager pager = new MyViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        // Twenty density-independent pixels converted to pixels, for example 60 on a density of 3.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the PhotoView itself as the page key, so identity is the
                // match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(PhotoBrowserActivity.this);
                photoView.setOnClickListener(v -> finish());
                Glide.with(PhotoBrowserActivity.this).load(urls[position]).into(photoView);
                container.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view is all the cleanup; the pager recreates the page later through
                // instantiateItem.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.length);
            }
        });
        // Clamps the requested index into the array: index 7 with five pictures opens the last
        // one, shown as 5/5, and a negative index opens the first.
        int start = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), urls.length - 1));
        pager.setCurrentItem(start);
        // Written here because selecting page 0 on a fresh pager is no change and fires no
        // onPageSelected.
        indicator.setText((start + 1) + "/" + urls.length);
        setContentView(root);
    }
}
