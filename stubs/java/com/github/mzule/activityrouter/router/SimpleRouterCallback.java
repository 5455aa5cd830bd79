// Stand-in for ActivityRouter (com.github.mzule.activityrouter, not served): a RouterCallback whose
// methods do nothing, for apps to override.
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

public abstract class SimpleRouterCallback implements RouterCallback {
    @Override
    public void notFound(Context context, Uri uri) {
    }

    @Override
    public boolean beforeOpen(Context context, Uri uri) {
        return false;
    }

    @Override
    public void afterOpen(Context context, Uri uri) {
    }
}
