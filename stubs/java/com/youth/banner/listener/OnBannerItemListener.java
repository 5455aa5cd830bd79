// Stand-in for youth banner 1.4.x (com.youth.banner, not served at 1.4.x): a tap on a control inside
// a banner page (the close button of an ad page).
package com.youth.banner.listener;

import android.view.View;

public interface OnBannerItemListener {
    void OnBannerItemClick(View view, int position);
}
