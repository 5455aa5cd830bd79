// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus, not served at the get().with() API): the
// bus settings.
package com.jeremyliao.liveeventbus;

import android.content.Context;

public final class Config {
    boolean lifecycleObserverAlwaysActive;
    boolean autoClear;

    Config() {
    }

    /** Events across processes are not carried here; the bus stays in-process. */
    public Config supportBroadcast(Context context) {
        return this;
    }

    /** When true, observers get events whenever their owner is not destroyed (also when stopped). */
    public Config lifecycleObserverAlwaysActive(boolean active) {
        this.lifecycleObserverAlwaysActive = active;
        return this;
    }

    /** When true, a channel is dropped once its last observer is gone. */
    public Config autoClear(boolean clear) {
        this.autoClear = clear;
        return this;
    }
}
