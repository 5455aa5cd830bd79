/*
 * Hosts a scrollable tab strip over a pager of three CollectionFragment pages, each created with
 * its own list type string. onCreateView inflates the layout and binds tlTop and vpPager, then
 * initData builds the titles, the pager adapter and the tab listener, so initData needs the bound
 * views. Created pages are cached in fragments in the order the adapter first asks for them, and
 * onHiddenChanged uses that cache to refresh the visible page each time this fragment is shown
 * again.
 */
package com.brilalio.merchant.viewmodel.fragment.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 会员收藏
 */
public class VipFragment extends BaseFragment {

  Unbinder unbinder;
  /**
   * Tab titles; their count is the page count the adapter reports.
   */
  private ArrayList<String> titalArr = new ArrayList<>();
  /**
   * Page cache indexed by position, filled by the adapter's getItem.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();

  @BindView(R.id.tl_top)
  TabLayout tlTop;

  @BindView(R.id.vp_pager)
  ViewPager vpPager;

  public VipFragment() {
    mContext = MyApplication.getContext();
  }

  /**
   * pid and message are only stored in the arguments bundle; nothing in this class reads them
   * back.
   */
  public static final VipFragment newInstance(int pid, String message) {
    VipFragment fragment = new VipFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("pid", pid);
    bundle.putString("message", message);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mView = inflater.inflate(R.layout.fragmen_vip, container, false);
    // Binding must come before initData, which dereferences vpPager and tlTop.
    unbinder = ButterKnife.bind(this, mView);
    findViewById();
    initData();
    return mView;
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }

  @Override
  protected void findViewById() {

  }

  @Override
  protected void init() {

  }

  @Override
  public void initData() {

    // The titles are cleared before the three are added, so calling it again on the same instance
    // keeps the tab count at the three pages the switch handles.
    titalArr.clear();
    titalArr.add("收藏商品");
    titalArr.add("常购商品");
    titalArr.add("浏览记录");

    vpPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public CharSequence getPageTitle(int position) {
        return titalArr.get(position);
      }

      @Override
      public Fragment getItem(int position) {
        if (fragments == null) {
          fragments = new ArrayList<Fragment>();
        }
        // A cached page is returned when position is below the cache size; otherwise a new page is
        // built and appended. Example: the first call for position 0 finds size 0, creates the
        // collection page and grows the cache to 1, and a later call for 0 returns that same
        // instance.
        if ((position + 1) <= fragments.size()) {
          return fragments.get(position);
        }
        String type = "";
        switch (position) {
          case 0:
            //收藏
            type = "collection";
            break;
          case 1:
            // 常购
            type = "detailList";
            break;
          case 2:
            // 浏览
            type = "lookHistory";
            break;
        }
        // getCount limits positions to the three titles, so type is always one of the three cases
        // here.
        Fragment fragment = CollectionFragment.newInstance(0, "", type);
        fragments.add(fragment);
        return fragment;
      }

      @Override
      public int getCount() {
        return titalArr.size();
      }
    });
    tlTop.setTabMode(TabLayout.MODE_SCROLLABLE);
    // setupWithViewPager takes the tab labels from getPageTitle and keeps the strip and the pager
    // in step.
    tlTop.setupWithViewPager(vpPager);
    tlTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      @SensorsDataInstrumented
      public void onTabSelected(TabLayout.Tab tab) {
        vpPager.setCurrentItem(tab.getPosition());
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Only a page already in the cache is refreshed, so position 1 with a single cached page is
    // skipped. The cast holds because getItem only ever creates CollectionFragment pages.
    if (!isHidden() && vpPager != null && fragments != null) {
      int tabPosition = vpPager.getCurrentItem();
      if (tabPosition < fragments.size()) {
        CollectionFragment collectionFragment = (CollectionFragment) fragments.get(tabPosition);
        collectionFragment.refreshData();
      }
    }
  }

  @Override
  public void widgetClick(View v) {

  }
}
