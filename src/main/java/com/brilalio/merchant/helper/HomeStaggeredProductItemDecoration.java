/*
 * Sets the spacing for a staggered two-column product grid. Ordinary items get equal left and
 * right padding plus a bottom gap. Full-span rows get no side padding, and only the row at adapter
 * position 0 gets a bottom inset.
 */
package com.brilalio.merchant.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 首页双列商品的间距：每个商品左右各留 gapH，下方留 vSpacing；整行（头部等）只在下方留 headerBottomInset
 */
public class HomeStaggeredProductItemDecoration extends RecyclerView.ItemDecoration {
    private final int gapH;
    private final int vSpacing;
    private final int headerBottomInset;

    public HomeStaggeredProductItemDecoration(int gapH, int vSpacing, int headerBottomInset) {
        this.gapH = gapH;
        this.vSpacing = vSpacing;
        this.headerBottomInset = headerBottomInset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only StaggeredGridLayoutManager layout params carry the full-span flag; views with other
        // params are treated as ordinary cells.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                && ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).isFullSpan()) {
            int position = parent.getChildAdapterPosition(view);
            // Full-span rows after position 0 get no offset at all.
            outRect.set(0, 0, 0, position == 0 ? headerBottomInset : 0);
            return;
        }
        // Each cell pads both sides, so two columns are 2*gapH apart while the outer edges get
        // gapH. With gapH 4 that is 8 between columns and 4 at the edges.
        outRect.set(gapH, 0, gapH, vSpacing);
    }
}
