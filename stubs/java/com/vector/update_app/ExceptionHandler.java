// Stand-in for update-app (com.vector.update_app, not served): receives errors of the update check.
package com.vector.update_app;

public interface ExceptionHandler {
    void onException(Exception e);
}
