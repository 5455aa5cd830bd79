/*
 * Binds the home screen's views to HomeFragment fields and wires seven of them to the fragment's
 * single onClick method, so that method must tell click sources apart by the view it receives.
 * Plain fields are looked up and cast in one step. Each clickable view is first found untyped,
 * cast into its field, kept in a numbered field here and given a debouncing listener. unbind nulls
 * every fragment field, then detaches and forgets each stored clickable view, and it may be called
 * only once.
 */
package com.brilalio.merchant.viewmodel.fragment.home;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.VpagerSwipeRefreshLayout;
import com.brilalio.merchant.views.text.TextBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; null marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * The seven numbered fields hold the clickable views so unbind can remove their listeners after
   * the fragment's own fields are nulled.
   */
  private View view2131296626;

  private View view2131296629;

  private View view2131296641;

  private View view2131297003;

  private View view2131296633;

  private View view2131296322;

  private View view2131296323;

  /**
   * target is final because each anonymous listener below captures it and calls its onClick.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found untyped first, so that the same
    // object can be cast into the field, stored here and given a listener.
    View view;
    // Field names do not always match ids: tvBar1 comes from tv_status_bar_bg. The quoted name is
    // what appears if the lookup fails.
    target.tvBar1 = Utils.findRequiredViewAsType(source, R.id.tv_status_bar_bg, "field 'tvBar1'", TextView.class);
    target.fragmentSearche_et = Utils.findRequiredViewAsType(source, R.id.fragment_searche_et, "field 'fragmentSearche_et'", TextView.class);
    target.fragmentHomeLocationTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_location_tv, "field 'fragmentHomeLocationTv'", TextView.class);
    target.fragmenHomeServiceTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_service_tv, "field 'fragmenHomeServiceTv'", TextView.class);
    // The description names both the field and onClick, so a missing id reports both bindings in
    // one error.
    view = Utils.findRequiredView(source, R.id.fragment_home_location, "field 'fragmentHomeLocation' and method 'onClick'");
    // castView reports a type mismatch as IllegalStateException naming the field, not as a bare
    // ClassCastException.
    target.fragmentHomeLocation = Utils.castView(view, R.id.fragment_home_location, "field 'fragmentHomeLocation'", RelativeLayout.class);
    view2131296626 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick sees this RelativeLayout as p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_message, "field 'fragmentHomeMessage' and method 'onClick'");
    target.fragmentHomeMessage = Utils.castView(view, R.id.fragment_home_message, "field 'fragmentHomeMessage'", RelativeLayout.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_searche_lr, "field 'fragmentSearcheLr' and method 'onClick'");
    target.fragmentSearcheLr = Utils.castView(view, R.id.fragment_searche_lr, "field 'fragmentSearcheLr'", RelativeLayout.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The QR code image follows the same steps: found, cast to ImageView, stored for unbind,
    // listener attached.
    view = Utils.findRequiredView(source, R.id.iv_qrcode_img, "field 'ivQRcodeImg' and method 'onClick'");
    target.ivQRcodeImg = Utils.castView(view, R.id.iv_qrcode_img, "field 'ivQRcodeImg'", ImageView.class);
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These icons and the message text are bound without listeners, so clicks on them are not
    // routed to onClick by this class.
    target.fragmentHomeLocationIv = Utils.findRequiredViewAsType(source, R.id.fragment_home_location_iv, "field 'fragmentHomeLocationIv'", ImageView.class);
    target.ivHomeFragmentAddressRight = Utils.findRequiredViewAsType(source, R.id.iv_home_fragment_address_right, "field 'ivHomeFragmentAddressRight'", ImageView.class);
    target.fragmentHomeMessage_iv = Utils.findRequiredViewAsType(source, R.id.fragment_home_message_iv, "field 'fragmentHomeMessage_iv'", ImageView.class);
    target.fragmentHomeService_iv = Utils.findRequiredViewAsType(source, R.id.fragment_home_service_iv, "field 'fragmentHomeService_iv'", ImageView.class);
    // The service control is the fifth clickable view; its reference goes into the field unbind
    // detaches fifth.
    view = Utils.findRequiredView(source, R.id.fragment_home_service, "field 'fragmentHomeService' and method 'onClick'");
    target.fragmentHomeService = Utils.castView(view, R.id.fragment_home_service, "field 'fragmentHomeService'", RelativeLayout.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.nfs_home_table_title, "field 'mTabLayout'", TabLayout.class);
    target.vpHomeContent = Utils.findRequiredViewAsType(source, R.id.vp_home_content, "field 'vpHomeContent'", ViewPager.class);
    target.fragmentHomeMessageTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_message_tv, "field 'fragmentHomeMessageTv'", TextView.class);
    target.rlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_search_top, "field 'rlHomeTop'", RelativeLayout.class);
    // The field named fragmentSerchLl is bound to the view with id toolbar and typed as Toolbar.
    target.fragmentSerchLl = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'fragmentSerchLl'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // mStatusBarBg receives the CoordinatorLayout with id clView.
    target.mStatusBarBg = Utils.findRequiredViewAsType(source, R.id.clView, "field 'mStatusBarBg'", CoordinatorLayout.class);
    // These two are bound as plain View with no cast, so any view type under those ids is
    // accepted.
    target.indexToolbarSpace = Utils.findRequiredView(source, R.id.indexToolbarSpace, "field 'indexToolbarSpace'");
    target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
    target.mFragmentHomeRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_home_refresh, "field 'mFragmentHomeRefresh'", VpagerSwipeRefreshLayout.class);
    target.rlGridView = Utils.findRequiredViewAsType(source, R.id.rl_gridview, "field 'rlGridView'", LinearLayout.class);
    target.fragmentHomeAutoContent = Utils.findRequiredViewAsType(source, R.id.fragment_home_auto_content, "field 'fragmentHomeAutoContent'", LinearLayout.class);
    target.fragmentSearcheLogo1 = Utils.findRequiredViewAsType(source, R.id.fragment_searche_logo1, "field 'fragmentSearcheLogo1'", ImageView.class);
    target.llHomePromotionMessage = Utils.findRequiredViewAsType(source, R.id.ll_home_promotion_message, "field 'llHomePromotionMessage'", CardView.class);
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.bulletin_view, "field 'textBannerView'", TextBannerView.class);
    // The two ad images at the end get the same onClick wiring as the header controls, which
    // brings the count to seven.
    view = Utils.findRequiredView(source, R.id.auto_modle_ad_l_img1, "field 'autoModleAdlimg1' and method 'onClick'");
    target.autoModleAdlimg1 = Utils.castView(view, R.id.auto_modle_ad_l_img1, "field 'autoModleAdlimg1'", ImageView.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_modle_ad_l_img2, "field 'autoModleAdlimg2' and method 'onClick'");
    target.autoModleAdlimg2 = Utils.castView(view, R.id.auto_modle_ad_l_img2, "field 'autoModleAdlimg2'", ImageView.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two fields are plain LinearLayout lookups without listeners.
    target.fragmentHomeAutoBanner = Utils.findRequiredViewAsType(source, R.id.fragment_home_auto_banner, "field 'fragmentHomeAutoBanner'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws before it touches either the fragment's
    // fields or the stored views.
    this.target = null;

    // Fragment fields are nulled in the same order they were bound, including the seven clickable
    // ones.
    target.tvBar1 = null;
    target.fragmentSearche_et = null;
    target.fragmentHomeLocationTv = null;
    target.fragmenHomeServiceTv = null;
    target.fragmentHomeLocation = null;
    target.fragmentHomeMessage = null;
    target.fragmentSearcheLr = null;
    target.ivQRcodeImg = null;
    target.fragmentHomeLocationIv = null;
    target.ivHomeFragmentAddressRight = null;
    target.fragmentHomeMessage_iv = null;
    target.fragmentHomeService_iv = null;
    target.fragmentHomeService = null;
    target.mTabLayout = null;
    target.vpHomeContent = null;
    target.fragmentHomeMessageTv = null;
    target.rlHomeTop = null;
    target.fragmentSerchLl = null;
    target.mAppBarLayout = null;
    target.mStatusBarBg = null;
    target.indexToolbarSpace = null;
    target.mView = null;
    target.mFragmentHomeRefresh = null;
    target.rlGridView = null;
    target.fragmentHomeAutoContent = null;
    target.fragmentSearcheLogo1 = null;
    target.llHomePromotionMessage = null;
    target.textBannerView = null;
    target.autoModleAdlimg1 = null;
    target.autoModleAdlimg2 = null;
    target.fragmentHomeAutoBanner = null;
    target.mLinearLayout = null;

    // Setting each listener to null drops that anonymous listener's reference to the fragment; the
    // stored view reference is then nulled too.
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
