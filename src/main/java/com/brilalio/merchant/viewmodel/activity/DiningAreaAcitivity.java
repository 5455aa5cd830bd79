/*
 * Runs a screen for picking merchant types or brands. The intent extra type_id chooses the mode:
 * "-1" means merchant types, and any other value means brands. A header row at the top of a
 * three-column grid shows the logged-in user's followed entries, and that row can be expanded or
 * collapsed. The grid lists categories filtered by the search box. Data comes back through a
 * callback on the view model: a followed-list result is stored first and then triggers a grid
 * reload, so that grid items whose ids match a followed entry are marked selected before display.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.DiningAreaAdapter;
import com.brilalio.merchant.adapter.HorizontaiDiningAreaAdapter;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.databinding.ActivityDiningAreaBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SoftKeyboardUtil;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.modle.DiningAreaViewModle;
import com.brilalio.merchant.views.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DiningAreaAcitivity extends BaseActivity<DiningAreaViewModle, ActivityDiningAreaBinding> {

    private RecyclerView horizontalRecyclerView;
    private TextView tvOpen;
    private TextView tvNextOpen;
    private RelativeLayout mRelativeLayout;
    /**
     * True pairs with the expand label, the unrotated arrow and at most four followed items shown;
     * false pairs with the collapse label, the arrow turned 180 degrees and the full followed
     * list.
     */
    private boolean isOpen = true;
    private TextView mTextView;
    /**
     * Followed list from the last merchantBrandList callback. It is null until that callback runs,
     * which in the shown paths happens only when logged in, so setNewData marks nothing before
     * then.
     */
    private ArrayList<Goods> mGoodsLists;
    private DiningAreaAdapter diningAreaAdapter;
    private String type_id;
    /**
     * Current trimmed search text; it starts empty so the first grid load is unfiltered.
     */
    private String kayWord = "";
    private HorizontaiDiningAreaAdapter horizontaiDiningAreaAdapter;
    private TextView tvTitlel;


    @Override
    protected DiningAreaViewModle setViewModel() {
        return ViewModelProviders.of(this).get(DiningAreaViewModle.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_dining_area;
    }


    @Override
    protected void initWidget() {
        // Lays content out behind the status bar and requests dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//白底黑字
        // Registers this activity as the click handler for the layout's binding; onClick below
        // handles ll_left from it.
        mBinding.setMyClick(this);
    }

    @Override
    protected void initData() {
        type_id = getIntent().getStringExtra("type_id");
        // The header is inflated on its own with a null parent rather than through mBinding, so
        // its views are looked up by id and tvOpen's listener is set by hand here.
        View view = View.inflate(this, R.layout.item_dining, null);
        mRelativeLayout = view.findViewById(R.id.mRelativeLayout);
        horizontalRecyclerView = view.findViewById(R.id.horizontalRecyclerView);
        tvOpen = view.findViewById(R.id.tv_open);
        tvTitlel = view.findViewById(R.id.tv_title);
        mTextView = view.findViewById(R.id.mTextView);
        tvNextOpen = view.findViewById(R.id.tv_ic_next_open);
        tvOpen.setOnClickListener(this);
        horizontalRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        horizontaiDiningAreaAdapter = new HorizontaiDiningAreaAdapter(new ArrayList<>());
        horizontalRecyclerView.setAdapter(horizontaiDiningAreaAdapter);
        // Tapping the collect icon in the followed row always calls a delete, without the
        // isSelected check the grid's handler makes.
        horizontaiDiningAreaAdapter.setOnItemChildClickListener(((adapter, view1, position) -> {
            if (view1.getId() == R.id.iv_collect) {
                if (SoftKeyboardUtil.isSoftShowing(this))
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);

                Goods item = horizontaiDiningAreaAdapter.getItem(position);
                // This "-1" test picks merchant-type calls over brand calls; the same test drives
                // every branch in this class.
                if ("-1".equals(type_id)) {

                    mViewModel.deleteMerchantType(item.getId());
                } else {
                    mViewModel.deleteMerchantBrand(item.getId());
                }

            }
        }));
        // The spacing is 10dp converted to pixels for this device.
        horizontalRecyclerView.addItemDecoration(new SpaceItemDecoration(Util.dipTopx(this, 10), 0, 1));
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(Util.dipTopx(this, 10), 1, 1));
        diningAreaAdapter = new DiningAreaAdapter(new ArrayList<>());
        // Adding the followed row as the grid adapter's header makes it scroll together with the
        // grid.
        diningAreaAdapter.addHeaderView(view);
        mBinding.mRecyclerView.setAdapter(diningAreaAdapter);
        diningAreaAdapter.notifyDataSetChanged();
        // Logged-in users get the followed row and a followed-list request, whose callback then
        // loads the grid. Others get the row hidden and a direct grid request with the empty
        // keyword.
        if (sharePreferenceUtil.getIsLoginIn()) {

            mRelativeLayout.setVisibility(View.VISIBLE);
            if ("-1".equals(type_id)) {
                mViewModel.merchantTypeList();
            } else {
                tvTitlel.setText("品牌挑选");
                mTextView.setText("我关注的品牌");
                mViewModel.merchantBrandList();
            }
        } else {

            mRelativeLayout.setVisibility(View.GONE);
            if ("-1".equals(type_id)) {
                mViewModel.getMerchantTypesSubCategory(kayWord);
            } else {
                tvTitlel.setText("品牌挑选");
                mTextView.setText("我关注的品牌");
                mViewModel.getBrandTypeSubCategory(kayWord);
            }
        }

        // Returning false leaves the touch to the EditText's own handling, so focus and the
        // keyboard still work; only cursor visibility is added.
        mBinding.goodsSearchEt.setOnTouchListener((view12, motionEvent) -> {
            mBinding.goodsSearchEt.setCursorVisible(true);
            return false;
        });
        mViewModel.setMerchantTypesBuyListDate(new DiningAreaViewModle.MerchantTypesBuyListDate() {
            @Override
            public void getMerchantTypesSubCategory(ArrayList<Goods> goodsLists) {

                setNewData(goodsLists);
            }


            @Override
            public void getBrandTypeSubCategory(ArrayList<Goods> goodsLists) {
                setNewData(goodsLists);
            }

            @Override
            public void merchantBrandList(ArrayList<Goods> goodsLists) {
                // Stored before the grid request below so that setNewData can mark followed ids
                // when the grid result arrives.
                mGoodsLists = goodsLists;

                if ("-1".equals(type_id)) {
                    mViewModel.getMerchantTypesSubCategory(kayWord);
                } else {
                    mViewModel.getBrandTypeSubCategory(kayWord);
                }
                if (!BaseUtil.isEmptyList(goodsLists)) {
                    mRelativeLayout.setVisibility(View.VISIBLE);
                    // More than four followed items starts the row expanded (collapse label, arrow
                    // at 180) with the toggle visible. Four or fewer hides the toggle, since
                    // collapsing would show the same items.
                    if (goodsLists.size() > 4) {
                        tvNextOpen.setRotation(180);
                        isOpen = false;
                        tvOpen.setText("收起");
                        tvNextOpen.setVisibility(View.VISIBLE);
                        tvOpen.setVisibility(View.VISIBLE);
                    } else {
                        isOpen = true;
                        tvOpen.setText("展开");
                        tvNextOpen.setRotation(360);

                        tvNextOpen.setVisibility(View.GONE);
                        tvOpen.setVisibility(View.GONE);
                    }
                } else {
                    tvNextOpen.setVisibility(View.GONE);
                    tvOpen.setVisibility(View.GONE);
                    mRelativeLayout.setVisibility(View.GONE);
                }
                // The full list is shown in every case, matching the expanded state chosen above.
                horizontaiDiningAreaAdapter.setNewData(goodsLists);

            }

            @Override
            public void chageMerchantBrand() {
                if ("-1".equals(type_id)) {
                    mViewModel.merchantTypeList();
                } else {
                    mViewModel.merchantBrandList();
                }
            }


        });
        horizontaiDiningAreaAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            if (SoftKeyboardUtil.isSoftShowing(this))
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);
            // Type mode opens CuisineAreaActivity. Brand mode opens SpecialAreaDetailActivity,
            // also setting fatherId to type_id and passing type_id.
            if ("-1".equals(type_id)) {
                Goods item = horizontaiDiningAreaAdapter.getItem(position);
                item.setJumpParams(item.getId());
                Intent intent = new Intent(this, CuisineAreaActivity.class);
                intent.putExtra("GOODS", item);
                startActivity(intent);
            } else {
                Goods item = horizontaiDiningAreaAdapter.getItem(position);
                Intent intent = new Intent(this, SpecialAreaDetailActivity.class);
                 item.setFatherId(type_id);
                item.setJumpParams(item.getId());
                // Concatenating with "" turns a missing type_id into the text "null".
                intent.putExtra("type_id", "" + type_id);
                intent.putExtra("GOODS", item);
                startActivity(intent);
            }
        }));
        // Grid taps hide the keyboard and open the same screens as the followed row, chosen by
        // mode.
        diningAreaAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            if (SoftKeyboardUtil.isSoftShowing(this))
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);
            if ("-1".equals(type_id)) {
                Goods item = diningAreaAdapter.getItem(position);
                item.setJumpParams(item.getId());
                Intent intent = new Intent(this, CuisineAreaActivity.class);
                intent.putExtra("GOODS", item);
                startActivity(intent);
            } else {
                Goods item = diningAreaAdapter.getItem(position);
                item.setJumpParams(item.getId());
                Intent intent = new Intent(this, SpecialAreaDetailActivity.class);
                intent.putExtra("GOODS", item);
                intent.putExtra("type_id", "" + type_id);
                startActivity(intent);
            }
        }));
        diningAreaAdapter.setOnItemChildClickListener(((adapter, view1, position) -> {
            if (view1.getId() == R.id.iv_collect) {
                if (SoftKeyboardUtil.isSoftShowing(this))
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);

                Goods item = diningAreaAdapter.getItem(position);
                // isSelected, set by setNewData for followed ids, decides whether the tap
                // unfollows or follows.
                if ("-1".equals(type_id)) {
                    if (item.isSelected()) {
                        mViewModel.deleteMerchantType(item.getId());
                    } else {
                        mViewModel.addMerchantType(item.getId());
                    }
                } else {
                    if (item.isSelected()) {
                        mViewModel.deleteMerchantBrand(item.getId());
                    } else {
                        mViewModel.addMerchantBrand(item.getId());
                    }
                }
            }
        }));
        mBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cursor shows only when the trimmed text is longer than one character: "a"
                // hides it, "ab" shows it and moves the caret to the end.
                if (editable.toString().trim().length() > 1) {
                    mBinding.goodsSearchEt.setCursorVisible(true);
                    mBinding.goodsSearchEt.setSelection(editable.length());
                } else {
                    mBinding.goodsSearchEt.setCursorVisible(false);
                }
                // Each edit sends a new filtered grid request with the trimmed keyword.
                kayWord = editable.toString().trim();
                if ("-1".equals(type_id)) {
                    mViewModel.getMerchantTypesSubCategory(kayWord);
                } else {
                    mViewModel.getBrandTypeSubCategory(kayWord);
                }

            }
        });
    }

    /**
     * Marks each incoming item whose id equals the id of any followed item by comparing every
     * pair. For example, grid ids [1,2,3] with followed [2] mark only item 2. No flag is cleared
     * here, and the list is passed to the grid adapter as it is.
     */
    private void setNewData(ArrayList<Goods> goodsLists) {
        if (mGoodsLists != null && mGoodsLists.size() > 0) {
            for (Goods goodsList : goodsLists) {
                for (Goods goods : mGoodsLists) {
                    if (goodsList.getId().equals(goods.getId())) {
                        goodsList.setSelected(true);

                    }
                }
            }
        }
        diningAreaAdapter.setNewData(goodsLists);
    }

    /**
     * Counts occurrences with toMap, merging duplicate keys by summing their 1s, then keeps keys
     * with a count above one. For example, [a,b,a] gives counts {a=2,b=1} and so [a]. Matching
     * uses equals and hashCode, and the result order follows the map's iteration order.
     */
    public static <E> List<E> getDuplicateElements(List<E> list) {
        return list.stream().collect(Collectors.toMap(e -> e, e -> 1, Integer::sum)).entrySet().stream().filter(map -> map.getValue() > 1).map(map -> map.getKey()).collect(Collectors.toList());
    }

    /**
     * Shows at most the first four items in the followed row. A list of six shows items 1 to 4,
     * and a list of three shows all three.
     */
    private void showAdapter(ArrayList<Goods> goodsLists) {

        long number = 4;
        List<Goods> addGoodsLists = new ArrayList();
        for (Goods goodsList : goodsLists) {
            if (number == 0) {
                break;
            }
            number--;
            addGoodsLists.add(goodsList);
        }

        horizontaiDiningAreaAdapter.setNewData(addGoodsLists);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // isOpen flips on every tap, even when the followed list is empty and nothing visible
            // changes.
            case R.id.tv_open:
                // Going from collapsed to expanded shows the full list with the arrow at 180.
                if (isOpen) {
                    isOpen = false;

                    if (!BaseUtil.isEmptyList(mGoodsLists)) {
                        tvNextOpen.setRotation(180);
                        tvOpen.setText("收起");
                        horizontaiDiningAreaAdapter.setNewData(mGoodsLists);
                    }

                } else {
                    isOpen = true;
                    // Collapsing only trims the row when more than four items exist; otherwise the
                    // displayed list is left as it is.
                    if (!BaseUtil.isEmptyList(mGoodsLists) && mGoodsLists.size() > 4) {
                        tvOpen.setText("展开");
                        tvNextOpen.setRotation(360);
                        showAdapter(mGoodsLists);
                    }
                }
                break;
            // Back action: hides the keyboard if it is showing, then closes the screen.
            case R.id.ll_left:
                if (SoftKeyboardUtil.isSoftShowing(this))
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();
                break;
        }
    }
}
