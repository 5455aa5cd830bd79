// Stand-in for ActivityRouter (com.github.mzule.activityrouter, not served): implemented by the
// Application that supplies the RouterCallback.
package com.github.mzule.activityrouter.router;

public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
