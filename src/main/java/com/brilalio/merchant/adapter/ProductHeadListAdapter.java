/*
 * Drives an expandable product list. Each group is a ProductHeadBean category row, and each child
 * is one ProductSortHeadBean shown as its own vertical RecyclerView of products. The first group's
 * header can also show a three-column grid of goods labels supplied through setHeadNewData, with a
 * selected entry named 全部 (all) at index 0. Taps on a product row either toggle its
 * sub-specification list or go to the OnChildItemClickListener, and taps on a SKU go to the same
 * listener. Group and child ids are plain positions, and hasStableIds reports them as unstable.
 */
package com.brilalio.merchant.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.adapter.goods.DropDownMorePopAdapter;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductHeadBean;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.databinding.HeadProductLabelBinding;
import com.brilalio.merchant.model.usercase.GoodsUserCase;
import com.brilalio.merchant.views.MyExpandableListView;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class ProductHeadListAdapter extends BaseExpandableListAdapter {

    /**
     * Category list backing the groups; it must be non-null, because addData appends into it and
     * the counts read its size.
     */
    private ArrayList<ProductHeadBean> gData;
    private Activity context;
    private OnChildItemClickListener onChildItemClickListener;
    /**
     * Labels for the first group's header grid, starting empty so the grid stays hidden until
     * setHeadNewData runs.
     */
    private List<Goods> goodLists;
    /**
     * Receives product row taps (with the converted Product) and SKU taps (with the adapter's
     * ProductInfo and the one taken from the bean's SKU list).
     */
    public interface OnChildItemClickListener{
        void onItemClick(View view, int position, Product product);
        void onItemChildClickListener(View view, int position, ProductInfo productInfo, ProductInfo info);
    }
    public ProductHeadListAdapter(ArrayList<ProductHeadBean> gData, Activity context) {
        this.gData = gData;
        this.context = context;
        this.goodLists = new ArrayList<Goods>();
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    /**
     * Replaces the reference rather than copying, so later changes to the caller's list show up on
     * the next refresh.
     */
    public void setData(ArrayList<ProductHeadBean> dataList) {
        gData = dataList;
        notifyDataSetChanged();
    }

    /**
     * Mutates the list passed in: every entry is deselected and a new selected entry is inserted
     * at index 0. The list must therefore accept add, and passing the same list again adds a
     * second 全部 entry.
     */
    public void setHeadNewData(ArrayList<ProductHeadBean> dataList,List<Goods> goodLists) {
        gData = dataList;
        for (Goods goods:goodLists) {
            goods.setSelected(false);
        }
        Goods goods = new Goods();
        goods.setName("全部");
        goods.setSelected(true);
        goodLists.add(0,goods);
        this.goodLists = goodLists;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current gData, which may be the list a caller handed to the constructor or
     * setData.
     */
    public void addData(ArrayList<ProductHeadBean> dataList) {
        gData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An out-of-range group reports zero children; getGroup and getChild have no such guard
        // and throw instead.
        if (groupPosition < gData.size()) {
            return gData.get(groupPosition).getProductList().size();
        }
        return 0;
    }

    @Override
    public ProductHeadBean getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }

    @Override
    public ProductSortHeadBean getChild(int groupPosition, int childPosition) {
        return gData.get(groupPosition).getProductList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Group rows are recycled through the ViewHolder stored as the view's tag; a null holder
     * leaves the row unbound.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_head_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            ProductHeadBean bean = gData.get(groupPosition);
            // Hidden by default so that a recycled row reused for a group other than the first
            // never keeps the label grid.
            holder.llHeadRoot.setVisibility(View.GONE);
            // The grid is rebuilt on every bind of group 0: old children are removed, and a fresh
            // binding, adapter and decoration are created each time.
            if(groupPosition == 0 && ObjectUtils.isNotEmpty(goodLists) && goodLists.size()>0){
                holder.llHeadRoot.setVisibility(View.VISIBLE);
                holder.llHeadRoot.removeAllViews();
                // The label layout is inflated with the application context and no parent, then
                // added to llHeadRoot below.
                HeadProductLabelBinding headProductGridBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.head_product_label, null, false);
                DropDownMorePopAdapter mDropDownMorePopAdapter = new DropDownMorePopAdapter(context,true);
                headProductGridBinding.mRecyclerView.setHasFixedSize(true);
                headProductGridBinding.mRecyclerView.setNestedScrollingEnabled(false);
                headProductGridBinding.mRecyclerView.setFocusable(false);
                headProductGridBinding.mRecyclerView.setAdapter(mDropDownMorePopAdapter);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
                GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(context)
                        .setHorizontalSpan(R.dimen.dp_10)
                        .setVerticalSpan(R.dimen.dp_10)
                        .setColorResource(R.color.white)
                        .setShowLastLine(false)
                        .build();
                headProductGridBinding.mRecyclerView.addItemDecoration(gridItemDecoration);
                headProductGridBinding.mRecyclerView.setLayoutManager(gridLayoutManager);
                mDropDownMorePopAdapter.setData(goodLists);
                mDropDownMorePopAdapter.setOnItemClickListener((view1, i) -> {
                    // Index 0 is the 全部 entry inserted by setHeadNewData, so tapping it posts
                    // nothing.
                    if(i == 0){
                        return;
                    }
                    // Posts the tapped grid index, which counts the inserted entry. For example,
                    // the caller's third goods item (its original index 2) arrives as 3.
                    LiveEventBus.get().with("EvaluationSuccessCallBack").post(i);
                });
                holder.llHeadRoot.addView(headProductGridBinding.getRoot());
            }
            holder.mTitleTextView.setText(bean.getCategoryName());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reuses the recycled view as a RecyclerView when there is one, but every call still
        // builds a new product adapter for it.
        RecyclerView recyclerView = (RecyclerView) convertView;
        if (convertView == null) {
            recyclerView = new RecyclerView(context);
        }
        // The child bean is wrapped in a one-element list because getTypeConversionProducts
        // converts a list of beans into Products.
        ArrayList<ProductSortHeadBean> mProductSortHeadBeanList = new ArrayList<>();
        ProductSortHeadBean bean = getChild(groupPosition, childPosition);
        List<ProductInfo> skuVOList = bean.getSkuVOList();
        List<ProductInfo> productInfoList = new ArrayList<>();
        productInfoList.addAll(skuVOList);
        mProductSortHeadBeanList.add(bean);
        ProductListByKeyAdapter goodsAdapter = new ProductListByKeyAdapter(context, true, "商品分类");
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
        GoodsUserCase goodsUserCase = new GoodsUserCase();
        ArrayList<Product> mProductList = goodsUserCase.getTypeConversionProducts(mProductSortHeadBeanList);
        goodsAdapter.setData(mProductList, false);
        goodsAdapter.setOnItemClickListener((view, position) -> {
            Product itemData = goodsAdapter.getItemData(position);
            // The multi-specification area toggles the product's sub-SKU visibility, and the same
            // new value is written to the bean's select flag before the list redraws.
            if (view.getId() == R.id.rl_multiSpecification){
                //显示商品子SPU
                boolean visibleExtentsion = itemData.isVisibleExtentsion();
                itemData.setVisibleExtentsion(!visibleExtentsion);
                bean.setSelect(!visibleExtentsion);
                goodsAdapter.notifyDataSetChanged();
            }else {
                if (onChildItemClickListener != null){
                    onChildItemClickListener.onItemClick(view, position, itemData);
                }
            }
        });
        goodsAdapter.setOnItemChildClickListener(new ProductListByKeyAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClickListener(View view, int position, ProductInfo productInfo,View rootView) {
                // Uses the click position as an index into the bean's own SKU list, so the
                // position must be within skuVOList. The result is passed along with the adapter's
                // ProductInfo.
                ProductInfo mProductInfo = skuVOList.get(position);
                if (onChildItemClickListener != null){
                    onChildItemClickListener.onItemChildClickListener(view,position,productInfo,mProductInfo);
                }
            }
        });
        return recyclerView;
    }


    /**
     * Child rows are not selectable; clicks are handled inside each child's RecyclerView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Holder for group rows; ButterKnife fills the title and header container from the
     * item_product_head_list layout.
     */
    public class ViewHolder {
        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView;
        @BindView(R.id.ll_head_root)
        LinearLayout llHeadRoot;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
    /**
     * Holder binding a MyExpandableListView by id when given a view that contains one.
     */
    public class ViewHolderItem {
        @BindView(R.id.myExpandableListView)
        MyExpandableListView myExpandableListView;
        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
