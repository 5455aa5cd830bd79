/*
 * Lists shops and lets the user bind one to an address and log into it. initData takes one of two
 * paths. With an upload_latlng extra it fetches only the shops near that position and sets no item
 * click, so that list is view-only. Otherwise it fetches the shops for address_id, and a click
 * calls relateShop. Both requests report into ShopListCallback, which fills the adapter. After a
 * successful relate, the shop id and login flag are saved, and the intent's marker extras decide
 * whether to post an event or restart MainActivity as a fresh task.
 */
package com.brilalio.merchant.viewmodel.activity.address;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.SwitchLoginShopAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivitySwitchLoginShopBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 选择登录店铺：收货地址有多家店铺配送（或没有店铺）时由用户选择要登录的店铺；
 * 从修改地址页带坐标进入时只列出附近的店铺。
 */
public class SwitchLoginShopActivity extends BaseActivity<BaseViewModel, ActivitySwitchLoginShopBinding> {

    private SwitchLoginShopAdapter switchLoginShopAdapter;
    /**
     * Sent with both the shop-list request and the relate request; on the main-screen path it is
     * also saved as the current address.
     */
    private String addressId;
    /**
     * Used only for the displayed location and the saved address name; when it is null, both are
     * skipped.
     */
    private Address address;
    /**
     * A non-null value selects the nearby-shops mode, in which no shop can be chosen.
     */
    private LatLng uploadLatLng;

    @Override
    protected int setLayout() {
        return R.layout.activity_switch_login_shop;
    }

    @Override
    protected BaseViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected void initWidget() {
        mBinding.chooseAddTop.title.setText(getString(R.string.switch_login_shop_title));
        mBinding.setMyClick(this);
        switchLoginShopAdapter = new SwitchLoginShopAdapter(this, R.layout.item_switch_login_shop);
        mBinding.switchShopList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.switchShopList.setAdapter(switchLoginShopAdapter);
    }

    @Override
    protected void initData() {
        addressId = getIntent().getStringExtra("address_id");
        address = (Address) getIntent().getSerializableExtra("address");
        uploadLatLng = getIntent().getParcelableExtra("upload_latlng");
        if (uploadLatLng != null) {
            // 修改地址页：只查看该位置附近的店铺
            mBinding.tvCurrentLocation.setText(getIntent().getStringExtra("address_name"));
            // The adapter gets the same position that the request uses.
            switchLoginShopAdapter.setLatLng(uploadLatLng);
            RequestServer.getShopListByLocation(uploadLatLng, new ShopListCallback());
            // Returning here skips the item click listener, so tapping a shop does nothing in this
            // mode.
            return;
        }
        if (address != null) {
            // The description is preferred, and the consignee address is the fallback when the
            // description is empty.
            mBinding.tvCurrentLocation.setText(BaseUtil.isEmpty(address.getDescription())
                    ? address.getConsigneeAddress() : address.getDescription());
        }
        switchLoginShopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Converts the item's id to a string, the form in which the current shop id is
                // stored.
                relateShop(String.valueOf(switchLoginShopAdapter.getItemData(position).getId()));
            }
        });
        RequestServer.getShopListByAddress(addressId, new ShopListCallback());
    }

    private class ShopListCallback implements OnResponseCallback<List<SwitchShopBean>> {
        @Override
        public void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
            // A non-success code keeps the existing list and only shows the server message.
            if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                showToast(response.getMessage());
                return;
            }
            // The adapter receives the content even when it is null or empty, and the empty hint
            // is then shown.
            switchLoginShopAdapter.setData(response.getContent());
            if (response.getContent() == null || response.getContent().isEmpty()) {
                showToast(getString(R.string.switch_login_shop_empty));
            }
        }

        @Override
        public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            showToast(e.getMessage());
        }
    }

    /**
     * 将选中的店铺关联到地址，成功后登录该店铺
     */
    private void relateShop(final String shopId) {
        RequestServer.relatedChooseShopIdByAddressId(shopId, addressId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast(response.getMessage());
                    return;
                }
                // Saved only after the server accepted the relation, so a failed request leaves
                // the previous shop in place.
                sharePreferenceUtil.setCurrentShopId(shopId);
                sharePreferenceUtil.setIsLoginIn(true);
                // Only the presence of the marker extras counts, not their values, and they are
                // checked in this order; an intent carrying both takes only the first branch.
                if (getIntent().hasExtra("CHOOSE_ADDRESS_ACTIVITY")) {
                    LiveEventBus.get().with("UpdateShopId").post(shopId);
                } else if (getIntent().hasExtra("CHOOSE_AVALIABLE_ADDRESS_ACTIVITY")) {
                    // 选择地址页再把该地址设为默认地址并回到首页
                    LiveEventBus.get().with("CHOOSE_AVALIABLE_ADDRESS").post(true);
                } else {
                    sharePreferenceUtil.setCurrentAddressId(addressId);
                    if (address != null) {
                        sharePreferenceUtil.setCurrentAddressName(BaseUtil.isEmpty(address.getDescription())
                                ? address.getConsigneeAddress() : address.getDescription());
                    }
                    Intent intent = new Intent(SwitchLoginShopActivity.this, MainActivity.class);
                    intent.putExtra("shopId", sharePreferenceUtil.getApiCurrentShopId());
                    // NEW_TASK with CLEAR_TASK discards the existing back stack, so MainActivity
                    // becomes the only screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                // Runs on all three success paths; on failure the screen stays open for another
                // choice.
                finish();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the left button is handled; other clicks are just tracked.
        if (v.getId() == R.id.ll_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
