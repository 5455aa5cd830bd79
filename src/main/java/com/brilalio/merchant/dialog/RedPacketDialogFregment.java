/*
 * Shows a bottom-sheet dialog listing red packets usable for one product, loaded ten per page
 * through the presenter. setProductInfo and setPresenter must both be called before the view is
 * created, because initView issues the first request when a product is set. Scrolling to the
 * bottom requests the next page and scrolling to the top reloads page 1. The success callback
 * either replaces or appends the list, then resizes it to at most three rows tall.
 */
package com.brilalio.merchant.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.MyRedPacketRvAdapter;
import com.brilalio.merchant.base.BaseDialogFragment;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.bean.MyRedPacketInfo;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.databinding.DialogRedpacketBinding;
import com.brilalio.merchant.model.contract.RedPacketDialogContract;
import com.brilalio.merchant.model.contract.RedPacketDialogModle;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class RedPacketDialogFregment extends BaseDialogFragment implements View.OnClickListener, RedPacketDialogContract.View {

    private DialogRedpacketBinding mBinding;

    private RedPacketDialogContract.Presenter mPresenter;

    /**
     * Caps how many rows the list height is sized for; longer lists scroll inside that height.
     */
    private static final int MAX_VISIBLE_ITEM_COUNT = 3;
    /**
     * One-based page number sent as a string. It is incremented before a next-page request and
     * rolled back when that page comes back empty.
     */
    private int pageIndex = 1;
    private Product productInfo;
    /**
     * Marks that no more pages exist: set after an empty page beyond the first, which blocks
     * further next-page loads. It is cleared by any successful response or by initView.
     */
    private boolean enabled = false;
    private MyRedPacketRvAdapter redPacketDialogAdapter;
    private SharePreferenceUtil sharePreferenceUtil;
    private RedPacketDialogModle redPacketDialogModle;

    public Product getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(Product productInfo) {
        this.productInfo = productInfo;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        sharePreferenceUtil = new SharePreferenceUtil(getActivity());
        // Created once and kept if the view is recreated.
        if (redPacketDialogModle == null) {
            redPacketDialogModle = new RedPacketDialogModle(getActivity(), this);
        }
        // Window setup happens before the content view is set, as requestWindowFeature requires.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_redpacket, container, false);
        mBinding.setMyClick(this);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // Reset on each view creation so a recreated view starts again from page 1.
        enabled = false;
        pageIndex = 1;

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        redPacketDialogAdapter = new MyRedPacketRvAdapter(getActivity());

        redPacketDialogAdapter.setListConfig("0", "查看可用商品", false);
        mBinding.mRecyclerView.setAdapter(redPacketDialogAdapter);
        mBinding.mRecyclerView.setNestedScrollingEnabled(true);

        // Without a product no request is made and the list stays empty.
        if (productInfo != null) {
            // The page size of 10 here must match the short-page check in the scroll listener.
            mPresenter.getMerchantIdAndProductIdCanUseRedPacketList(sharePreferenceUtil.getMerchantId(),
                    String.valueOf(pageIndex),
                    String.valueOf(10),
                    productInfo.getId(),
                    sharePreferenceUtil.getApiCurrentShopId());
        }


        mBinding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.mRecyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Loads more only when scrolling has settled and the last item is fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1) {
                    if (!enabled) {
                        // Fewer than 10 loaded items means the first page was already short; for
                        // example, 7 items returns here. This return exits the whole listener, so
                        // the top-reload check below is also skipped.
                        if (redPacketDialogAdapter.getDataSize() < 10) {
                            return;
                        }
                        pageIndex++;
                        if (productInfo != null) {
                            mPresenter.getMerchantIdAndProductIdCanUseRedPacketList(sharePreferenceUtil.getMerchantId(),
                                    String.valueOf(pageIndex),
                                    String.valueOf(10),
                                    productInfo.getId(),
                                    sharePreferenceUtil.getApiCurrentShopId());
                        }
                    }

                }
                // Runs whenever the first item is fully visible after scrolling. It resets
                // pageIndex to 1 and reloads, and the reply replaces the whole list through
                // setData.
                if (firstVisiblePosition == 0) {
                    //回到了顶部
                    if (productInfo != null) {
                        pageIndex = 1;
                        mPresenter.getMerchantIdAndProductIdCanUseRedPacketList(sharePreferenceUtil.getMerchantId(),
                                String.valueOf(pageIndex),
                                String.valueOf(10),
                                productInfo.getId(),
                                sharePreferenceUtil.getApiCurrentShopId());
                    }

                }
            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置dialog宽度
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.downToUp_anim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // Stretches the dialog to the full display width at the bottom of the screen.
            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(params);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss_dialog:
                this.dismiss();
                break;
        }
        // Every click is reported to tracking, not just the dismiss button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onGetMerchantIdAndProductIdCanUseRedPacketListSuccess(MyRedPacketInfo myRedPacketInfo) {
        // Any successful response clears the no-more-pages flag.
        enabled = false;
        ArrayList<MyRedPacket> records = myRedPacketInfo.getRecords();
        if (myRedPacketInfo.getDict() != null) {
            redPacketDialogAdapter.setRedPacketShopType(myRedPacketInfo.getDict().getRedPacketShopMap());
        }
        // On page 1 the list is replaced; a null or empty result becomes an empty list so the
        // adapter is cleared.
        if (pageIndex == 1) {
            if (records == null || records.isEmpty()) {
                records = new ArrayList<>();
            }
            redPacketDialogAdapter.setData(records);
        } else if (pageIndex > 1) {
            // An empty later page undoes the increment (page 3 empty → back to 2), blocks further
            // loads and skips resizing.
            if (records == null || records.isEmpty()) {
                pageIndex--;
                enabled = true;
                return;
            }
            redPacketDialogAdapter.addData(records);
        }
        updateDialogListHeight();
    }

    @Override
    public void setPresenter(RedPacketDialogContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * With no data, or once detached, the list keeps its previous height.
     */
    private void updateDialogListHeight() {
        int dataSize = redPacketDialogAdapter.getDataSize();
        if (dataSize <= 0 || getContext() == null) {
            return;
        }

        // Posted so it runs after layout, when the RecyclerView has a real width to measure
        // against. dataSize is read before posting.
        mBinding.mRecyclerView.post(() -> {
            int collapsedItemHeight = measureCollapsedItemHeight();
            // Falls back to the fixed dimen when measuring gives 0, for example once detached.
            if (collapsedItemHeight <= 0) {
                collapsedItemHeight = getResources().getDimensionPixelSize(R.dimen.red_packet_dialog_item_collapsed_height);
            }

            int visibleItemCount = Math.min(dataSize, MAX_VISIBLE_ITEM_COUNT);
            // For example, a 120px row with 5 items gives 3 × 120 plus 10px top and 10px bottom
            // padding, so 380px.
            int recyclerHeight = collapsedItemHeight * visibleItemCount +
                    mBinding.mRecyclerView.getPaddingTop() +
                    mBinding.mRecyclerView.getPaddingBottom();
            ViewGroup.LayoutParams params = mBinding.mRecyclerView.getLayoutParams();
            params.height = recyclerHeight;
            mBinding.mRecyclerView.setLayoutParams(params);

            // The container is the list height plus the dp_45 dimen, so the space below the list
            // stays fixed.
            int rootPaddingBottom = getResources().getDimensionPixelSize(R.dimen.dp_45);
            ViewGroup.LayoutParams rootParams = mBinding.mLinearLayout.getLayoutParams();
            rootParams.height = recyclerHeight + rootPaddingBottom;
            mBinding.mLinearLayout.setLayoutParams(rootParams);
        });
    }

    /**
     * Inflates a fresh row with no data bound and measures it at the list's exact width and
     * unbounded height, giving the row layout's default height.
     */
    private int measureCollapsedItemHeight() {
        if (getContext() == null) {
            return 0;
        }

        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_myredpacket, mBinding.mRecyclerView, false);
        int parentWidth = mBinding.mRecyclerView.getWidth();
        // The width is 0 before first layout, so the display width is used instead.
        if (parentWidth <= 0 && getActivity() != null) {
            parentWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        itemView.measure(widthSpec, heightSpec);
        return itemView.getMeasuredHeight();
    }
}
