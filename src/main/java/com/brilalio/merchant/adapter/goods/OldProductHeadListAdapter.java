/*
 * Drives a grouped list of product categories. Each ProductHeadBean is a group that has a header
 * and no footer, and each ProductSortHeadBean in its product list is a child row. The first
 * group's header also embeds a vertical list of the Goods passed to setHeadNewData. Each child row
 * hosts its own ProductListByKeyAdapter, filled with products converted by GoodsUserCase. A click
 * from that inner list either toggles a multi-spec expansion in place or is forwarded through
 * OnChildItemClickListener.
 */
package com.brilalio.merchant.adapter.goods;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.GoodsGridHeadersAdapter;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductHeadBean;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.databinding.HeadProductLabelBinding;
import com.brilalio.merchant.model.usercase.GoodsUserCase;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.stickyrecycleview.adapter.GroupedRecyclerViewAdapter;
import com.brilalio.zdkworklib.stickyrecycleview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OldProductHeadListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Holds the caller's list directly, so addData and clear modify that same list.
     */
    protected ArrayList<ProductHeadBean> mGroups;
    private OnChildItemClickListener onChildItemClickListener;
    private Activity context;
    /**
     * Starts empty, so the first header can build its embedded list before setHeadNewData is
     * called.
     */
    private List<Goods> goodLists;

    public OldProductHeadListAdapter(Activity context, ArrayList<ProductHeadBean> groups) {
        super(context);
        this.context = context;
        this.mGroups = groups;
        goodLists=new ArrayList<>();
    }

    public void setListData(ArrayList<ProductHeadBean> groups) {
        this.mGroups = groups;
        notifyDataSetChanged();
    }

    public void setHeadNewData(ArrayList<ProductHeadBean> groups,List<Goods> goodList) {
        this.mGroups = groups;
        this.goodLists = goodList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing list, so mGroups must be non-null here; the new groups appear after
     * those already shown.
     */
    public void addData(ArrayList<ProductHeadBean> groups) {
        mGroups.addAll(groups);
        notifyDataSetChanged();
    }


    public ProductHeadBean getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose product list is null counts as having no children rather than failing.
        return mGroups.get(groupPosition).getProductList() == null ?
                0 : mGroups.get(groupPosition).getProductList().size();
    }

    public void clear() {
        mGroups.clear();
        // clear and setGroups refresh with the grouped adapter's notifyDataChanged, while the
        // other setters use notifyDataSetChanged.
        notifyDataChanged();
    }

    public void setGroups(ArrayList<ProductHeadBean> groups) {
        this.mGroups = groups;
        notifyDataChanged();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_product_head_list;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_product_head_list;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_product_adapter_child;
    }


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView mTitleTextView = holder.itemView.findViewById(R.id.mTitleTextView);
        LinearLayout ll_head_root = holder.itemView.findViewById(R.id.ll_head_root);
        ProductHeadBean productHeadBean = mGroups.get(groupPosition);
        // Headers are recycled between groups, so the title and the embedded list are reset first;
        // otherwise a holder that last showed group 0 would keep its embedded goods list.
        mTitleTextView.setVisibility(View.VISIBLE);
        ll_head_root.setVisibility(View.GONE);
        ll_head_root.removeAllViews();
        // Only group 0 swaps its title for a freshly inflated head_product_label holding
        // goodLists; the title text is still set below but stays hidden.
        if (groupPosition == 0) {
            mTitleTextView.setVisibility(View.GONE);
            ll_head_root.setVisibility(View.VISIBLE);
            // 先清除之前可能存在的view
            ll_head_root.removeAllViews();

            HeadProductLabelBinding headProductLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(ll_head_root.getContext())
                    , R.layout.head_product_label, null, false);
            GoodsGridHeadersAdapter goodsGridHeadersAdapter = new GoodsGridHeadersAdapter(goodLists);

            headProductLabelBinding.mRecyclerView.setHasFixedSize(true);
            headProductLabelBinding.mRecyclerView.setNestedScrollingEnabled(false);
            headProductLabelBinding.mRecyclerView.setFocusable(false);
            headProductLabelBinding.mRecyclerView.setAdapter(goodsGridHeadersAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            headProductLabelBinding.mRecyclerView.setLayoutManager(layoutManager);
            ll_head_root.addView(headProductLabelBinding.getRoot());
        }

        holder.setText(R.id.mTitleTextView, productHeadBean.getCategoryName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        ProductHeadBean productHeadBean = mGroups.get(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ProductSortHeadBean category = mGroups.get(groupPosition).getProductList().get(childPosition);
        RecyclerView childImage = holder.itemView.findViewById(R.id.child_image);
        // The child is wrapped in a one-element list because GoodsUserCase converts a list of
        // ProductSortHeadBean into Products, so the inner list shows only what this one child
        // converts to.
        ArrayList<ProductSortHeadBean> productSortHeadBeans = new ArrayList<>();
        ProductSortHeadBean child = getChild(groupPosition, childPosition);
        List<ProductInfo> skuVOList = child.getSkuVOList();
        List<ProductInfo> productInfoList = new ArrayList<>();
        productInfoList.addAll(skuVOList);
        productSortHeadBeans.add(child);
        // A new inner adapter is created on every bind, starting empty, and is filled only after
        // it is attached to the row's RecyclerView.
        ProductListByKeyAdapter adapter = new ProductListByKeyAdapter(new ArrayList<Product>(), context,
                SharePreferenceUtil.getInstense(), "");
        childImage.setHasFixedSize(true);
        childImage.setNestedScrollingEnabled(false);
        childImage.setFocusable(false);
        childImage.setLayoutManager(new LinearLayoutManager(context));
        childImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ArrayList<Product> productList = new GoodsUserCase().getTypeConversionProducts(productSortHeadBeans);
        adapter.setData(productList, false);
        // Taps on tv_away or rl_multiSpecification flip the product's expansion flag, copy the new
        // state into the child's select flag and redraw just that row. Other taps go to the outer
        // listener with the converted Product.
        adapter.setOnItemClickListener((view, position) -> {
            Product productInfo = adapter.getItemData(position);
            if (view.getId() == R.id.tv_away || view.getId() == R.id.rl_multiSpecification) {
                boolean visibleExtentsion = productInfo.isVisibleExtentsion();
                productInfo.setVisibleExtentsion(!visibleExtentsion);
                child.setSelect(!visibleExtentsion);
                adapter.notifyItemChanged(position);

            } else {
                if (onChildItemClickListener != null) {
                    onChildItemClickListener.onItemClick(view, position, productInfo);
                }
            }
        });

        // The inner position indexes this child's skuVOList to get the ProductInfo passed along
        // with the inner adapter's own productInfo.
        adapter.setOnItemChildClickListener((view, position, productInfo, root) -> {
            ProductInfo product = skuVOList.get(position);
            if (onChildItemClickListener != null) {
                onChildItemClickListener.onItemChildClickListener(view, position, productInfo, product);
            }
        });
    }

    /**
     * Throws on an out-of-range index or on a group whose product list is null, unlike
     * getChildrenCount, which treats null as empty.
     */
    public ProductSortHeadBean getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).getProductList().get(childPosition);
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    /**
     * Receives product taps from the inner lists: onItemClick gets the converted Product, and
     * onItemChildClickListener gets both the inner item's ProductInfo and the matching SKU from
     * skuVOList.
     */
    public interface OnChildItemClickListener {
        void onItemClick(View view, int position, Product product);

        void onItemChildClickListener(View view, int position, ProductInfo productInfo, ProductInfo product);
    }
}
