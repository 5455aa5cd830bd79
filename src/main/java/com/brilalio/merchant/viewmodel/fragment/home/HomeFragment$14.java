package com.brilalio.merchant.viewmodel.fragment.home;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;

/**
 * Both callbacks ignore their result, so the request's outcome never reaches the fragment.
 */
class HomeFragment$14 implements OnResponseCallback<Integer> {
    final HomeFragment homeFragment;

    HomeFragment$14(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(final ResponseEntity<Integer> responseEntity) throws Exception {
    }

    @Override
    public void onFailure(final Throwable t, final boolean b) throws Exception {
    }
}
