/*
 * Lists the frequently bought products of one list type and lets each row change the cart,
 * favourites and arrival reminders in place. initWidget reads the list type from the arguments and
 * hands it to CollectionFragmentViewModel. initData and refreshData ask the view model for the
 * first page, and the loaded list comes back on an event whose key ends with that type. Row clicks
 * act on the product's first specification through handlers inherited from
 * ShopCarManageBaseFragment. The view model's live data then refreshes the affected rows.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.shopcar.CarFrequentPurchaseAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.requestparam.ProductCategoryRequestVO;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.FrequentPurchaseCartBinding;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.viewmodel.fragment.collection.CollectionFragmentViewModel;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * 购物车「我常买」页：常购清单（fragmentType，如 "detailList"）的商品，可在列表里直接加减购物车、
 * 改数量、收藏和到货提醒。
 */
public class ShopCartFrequentPurchaseFragment extends ShopCarManageBaseFragment<CollectionFragmentViewModel, FrequentPurchaseCartBinding> {
    /**
     * Source name passed with every cart, favourite and reminder action started from this page.
     */
    private static final String SOURCE_NAME = "常购商品";

    private String fragmentType;
    private CarFrequentPurchaseAdapter adapter;

    /**
     * Packs pid, message and the list type into the arguments that are read when the view is set
     * up.
     */
    public static ShopCartFrequentPurchaseFragment newInstance(int pid, String message, String fragmentType) {
        ShopCartFrequentPurchaseFragment fragment = new ShopCartFrequentPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        bundle.putString("message", message);
        bundle.putString("fragmentType", fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frequent_purchase_cart;
    }

    @Override
    protected CollectionFragmentViewModel setViewModel() {
        return ViewModelProviders.of(this).get(CollectionFragmentViewModel.class);
    }

    @Override
    protected void initWidget() {
        // Without arguments or a stored type, the list falls back to DETAIL_LIST_FRAGMENT.
        fragmentType = getArguments() == null ? CollectionFragmentViewModel.DETAIL_LIST_FRAGMENT
                : getArguments().getString("fragmentType", CollectionFragmentViewModel.DETAIL_LIST_FRAGMENT);
        mViewModel.setFragmentType(fragmentType);
        adapter = new CarFrequentPurchaseAdapter(getActivity(), new ArrayList<>(), false);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // Rapid repeat taps are dropped, so a double tap does not add or remove twice.
            if (MyClickUtils.isFastDoubleClick()) {
                return;
            }
            Product product = adapter.getItem(position);
            // Rows without specifications are ignored; otherwise only the first specification is
            // acted on, and it is kept in currentProductSpecification for the inherited handlers.
            if (product == null || CollectionUtils.isEmpty(product.getProductSpecificationList())) {
                return;
            }
            ProductInfo productInfo = product.getProductSpecificationList().get(0);
            currentProductSpecification = productInfo;
            switch (v.getId()) {
                case R.id.item_collect_delete:
                    productListAddCollectHandler(productInfo, SOURCE_NAME);
                    break;
                case R.id.iv_add_specification_num:
                    addCar(productInfo, SOURCE_NAME);
                    break;
                case R.id.iv_sub_specification_num:
                    subCar(productInfo, SOURCE_NAME);
                    break;
                case R.id.et_specification_num:
                    editCar(productInfo);
                    break;
                case R.id.tvHasSubscribe:
                case R.id.tvDeleteSubscribe:
                    arrivalReminderItemSubClick(productInfo, SOURCE_NAME);
                    break;
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The key includes fragmentType, so each instance receives only the data for its own list;
        // fragmentType must therefore be read before this observer is registered. A null list
        // shows the empty state.
        LiveEventBus.get().with("CollectionFragment_adapterSetData_" + fragmentType, ArrayList.class).observe(this, list -> {
            ArrayList<Product> products = list == null ? new ArrayList<>() : (ArrayList<Product>) list;
            adapter.setNewData(products);
            mBinding.setIsHasListData(!products.isEmpty());
            mBinding.setIsShowAllEmpty(products.isEmpty());
        });
        // 数量改动后刷新对应行
        mViewModel.getNewUpdateShoppingCartProductLive().observe(this, bean -> adapter.setUserSpecificationNum(true, bean));
        // Favourite and reminder changes redraw every row.
        mViewModel.getCollectLive().observe(this, b -> adapter.notifyDataSetChanged());
        mViewModel.getProductFromSubscribeLive().observe(this, b -> adapter.notifyDataSetChanged());
    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    protected void refreshData() {
        // Always reloads from page 1 with the classify page limit.
        ProductCategoryRequestVO requestVO = new ProductCategoryRequestVO();
        requestVO.setPage(1);
        requestVO.setLimit(GlobalConfig.CLASSIFY_PAGE_LIMIT);
        mViewModel.loadProducts(requestVO);
    }
}
