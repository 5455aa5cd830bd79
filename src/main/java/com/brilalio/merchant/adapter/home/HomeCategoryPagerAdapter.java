/*
 * Splits the home category entries into pages and shows each page as a non-scrolling five-column
 * grid inside a ViewPager2. The static buildPages helper picks the page size from the total count
 * and copies each slice into its own list. Each bind creates a fresh grid layout manager and a
 * HomeCategoryGridAdapter for that page's entries.
 */
package com.brilalio.merchant.adapter.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类 ViewPager2 适配器：默认 10 个一页（2×5），共 11～15 个时 15 个一页（3×5）。
 */
public final class HomeCategoryPagerAdapter extends RecyclerView.Adapter<HomeCategoryPagerAdapter.PageHolder> {

    /**
     * Five columns, so a 10-entry page lays out as 2 rows and a 15-entry page as 3 rows.
     */
    private static final int SPAN_COUNT = 5;

    private final Activity activity;
    private final LayoutInflater inflater;
    private final List<List<Goods>> pages;

    public HomeCategoryPagerAdapter(Activity activity, List<List<Goods>> pages) {
        this.activity = activity;
        this.pages = pages;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.home_category_page_grid, parent, false);
        return new PageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        List<Goods> pageItems = pages.get(position);
        // Both scroll directions are disabled so drags are left to the pager and the grid never
        // scrolls on its own.
        GridLayoutManager lm = new GridLayoutManager(activity, SPAN_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        holder.grid.setLayoutManager(lm);
        holder.grid.setNestedScrollingEnabled(false);
        holder.grid.setHasFixedSize(true);
        holder.grid.setItemAnimator(null);
        // A new grid adapter on every bind means a recycled page holder shows only the entries of
        // its new position.
        holder.grid.setAdapter(new HomeCategoryGridAdapter(activity, pageItems));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    /**
     * size<=10 || size>15 → 每页 10 个（2 排）; size>10 && size<=15 → 每页 15 个（3 排）。
     */
    public static List<List<Goods>> buildPages(ArrayList<Goods> all) {
        int size = all.size();
        // Only totals from 11 to 15 use 15 per page, so they fit on a single page: 13 entries give
        // one page of 13, 10 give one page of 10, and 23 give pages of 10, 10 and 3.
        int pageSize = (size > 10 && size <= 15) ? 15 : 10;
        List<List<Goods>> result = new ArrayList<>();
        for (int i = 0; i < size; i += pageSize) {
            int end = Math.min(i + pageSize, size);
            // Each page is copied out of the sublist, so later changes to the source list do not
            // reach the pages.
            result.add(new ArrayList<>(all.subList(i, end)));
        }
        // An empty input still yields one empty page, so the pager always has at least one item.
        if (result.isEmpty()) {
            result.add(new ArrayList<>());
        }
        return result;
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        final RecyclerView grid;

        PageHolder(@NonNull View itemView) {
            super(itemView);
            grid = (RecyclerView) itemView;
        }
    }
}
