package com.brilalio.merchant.viewmodel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.product.CustomizeCategoryTypeBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.config.OnlyQuotePageConstant;
import com.brilalio.merchant.databinding.ActivityMainBinding;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.MainViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.fragment.collection.ConcernedFragment;
import com.brilalio.merchant.viewmodel.fragment.goods.GoodsClassifyFragment;
import com.brilalio.merchant.viewmodel.fragment.home.HomeFragment;
import com.brilalio.merchant.viewmodel.new_person.NewPersonFragment;
import com.brilalio.merchant.viewmodel.shop_cart.ShopCartFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 主页：底部五个标签（首页、分类、常购、购物车、我的）切换 fl_content 中的页面。
 * 接收本地广播 Main_receive（type 100 切换标签，103 回到我的，135 检查更新）与事件总线的跳转。
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    private static final String HOME_TAG = "HomeFragment";
    private static final String PERSON_TAG = "NewPersonFragment";
    private static final String GOODS_TAG = "GoodsClassifyFragment";

    private FragmentManager fm;
    private HomeFragment homeFragment;
    private NewPersonFragment personFragment;
    private ShopCartFragment shopCartFragment;
    private GoodsClassifyFragment goodsClassifyFragment;
    private ConcernedFragment concernedFragment;
    private Fragment currentFragment;
    /**
     * Set by the address screens after the shop changed; the next resume reloads the home page
     * and the cart count for the new shop.
     */
    private boolean isChangeShop = false;

    private final BroadcastReceiver mainReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra("type", 0)) {
                case 100:
                    // "goods" opens the category tab; "1" (from the cart screen) the home tab.
                    if ("goods".equals(intent.getStringExtra("type_id"))) {
                        mBinding.rbFenlei.setChecked(true);
                    } else {
                        mBinding.rbHome.setChecked(true);
                    }
                    break;
                case 103:
                    mBinding.rbCenter.setChecked(true);
                    break;
                case 135:
                    ApkVersionUpdateHepler.updateApp(MainActivity.this, true);
                    break;
                default:
                    break;
            }
        }
    };

    public void setIsChangeShop(boolean isChangeShop) {
        this.isChangeShop = isChangeShop;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel setViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getIsVersionUpdate().observe(this, update -> {
            if (update) {
                ApkVersionUpdateHepler.updateApp(this, false);
            }
        });
        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).observe(this, bean -> {
            int num = bean == null ? 0 : bean.getShoppingCartTotalNumber();
            mBinding.rbShopcart.setIsShowMessageNum(num > 0);
            mBinding.rbShopcart.setMessageNum(num);
        });
        LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE", CustomizeCategoryTypeBean.class).observe(this, bean -> {
            if (goodsClassifyFragment == null) {
                goodsClassifyFragment = GoodsClassifyFragment.newInstance(bean, 0, "");
            } else {
                goodsClassifyFragment.setTypeID(bean);
            }
            mBinding.rbFenlei.setChecked(true);
        });
        LiveEventBus.get().with("mainActivity_goToProductDetail", Product.class).observe(this, product -> {
            // the goods are fetched already: the detail shows them as given ("info")
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("info", product);
            intent.putExtra("source", "推送");
            startActivity(intent);
        });
        LiveEventBus.get().with("MainActivity_oneKeyOn", Boolean.class).observe(this, on -> {
            mBinding.llPersonaRecommendSetting.setVisibility(View.GONE);
        });
        LiveEventBus.get().with("noLoginToMain", Boolean.class).observe(this, b -> {
            mBinding.rbHome.setChecked(true);
            isChangeShop = true;
        });
    }

    @Override
    protected void initWidget() {
        fm = getSupportFragmentManager();
        homeFragment = (HomeFragment) fm.findFragmentByTag(HOME_TAG);
        personFragment = (NewPersonFragment) fm.findFragmentByTag(PERSON_TAG);
        goodsClassifyFragment = (GoodsClassifyFragment) fm.findFragmentByTag(GOODS_TAG);
        shopCartFragment = (ShopCartFragment) fm.findFragmentByTag("ShopCartFragment");
        concernedFragment = (ConcernedFragment) fm.findFragmentByTag("ConcernedFragment");
        FragmentTransaction restored = fm.beginTransaction();
        for (Fragment f : new Fragment[]{homeFragment, personFragment, goodsClassifyFragment, shopCartFragment, concernedFragment}) {
            if (f != null) {
                restored.hide(f);
            }
        }
        restored.commitAllowingStateLoss();
        mBinding.rgNavigation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        mBinding.tvOpenRecommend.setOnClickListener(this);
        mBinding.ivPopDelete.setOnClickListener(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(mainReceiver, new IntentFilter("android.intent.action.Main_receive"));
        mBinding.rbHome.setChecked(true);
    }

    @Override
    protected void initData() {
        mViewModel.getConfig();
        // 推送广告打开主页时带来的商品 id
        String productId = sharePreferenceUtil.getString(this, "notificationExtras");
        if (!BaseUtil.isEmpty(productId)) {
            sharePreferenceUtil.putString(this, "notificationExtras", "");
            mViewModel.getProductInfo(productId);
        }
    }

    private void showTab(int checkedId) {
        Fragment next = null;
        String tag = null;
        if (checkedId == R.id.rb_home) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            next = homeFragment;
            tag = HOME_TAG;
        } else if (checkedId == R.id.rb_fenlei) {
            if (goodsClassifyFragment == null) {
                goodsClassifyFragment = GoodsClassifyFragment.newInstance(null, 0, "");
            }
            next = goodsClassifyFragment;
            tag = GOODS_TAG;
        } else if (checkedId == R.id.rb_chongzhi) {
            if (concernedFragment == null) {
                concernedFragment = ConcernedFragment.newInstance(0);
            }
            next = concernedFragment;
            tag = "ConcernedFragment";
        } else if (checkedId == R.id.rb_shopcart) {
            if (shopCartFragment == null) {
                shopCartFragment = ShopCartFragment.newInstance(4, "shopcart");
            }
            next = shopCartFragment;
            tag = "ShopCartFragment";
        } else if (checkedId == R.id.rb_center) {
            if (personFragment == null) {
                personFragment = new NewPersonFragment();
            }
            next = personFragment;
            tag = PERSON_TAG;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (currentFragment != null && currentFragment != next) {
            transaction.hide(currentFragment);
        }
        if (next != null) {
            if (next.isAdded()) {
                transaction.show(next);
            } else {
                transaction.add(R.id.fl_content, next, tag);
            }
        }
        currentFragment = next;
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isChangeShop) {
            isChangeShop = false;
            mViewModel.getShoppingCardCount();
            if (homeFragment != null && homeFragment.isAdded()) {
                homeFragment.refreshHome();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_open_recommend) {
            startActivity(new Intent(this, com.brilalio.merchant.viewmodel.activity.person.Activity_PersonalizedRecommendation.class));
        } else if (id == R.id.iv_popDelete) {
            mBinding.llPersonaRecommendSetting.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mainReceiver);
        super.onDestroy();
    }
}
