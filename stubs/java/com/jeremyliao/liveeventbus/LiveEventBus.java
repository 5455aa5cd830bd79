// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus, not served at the get().with() API): an
// in-process event bus of named channels built on LiveData.
package com.jeremyliao.liveeventbus;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Observable<Object>> channels = new HashMap<>();
    private final Config config = new Config();

    private LiveEventBus() {
    }

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Observable<>(key, config);
            channels.put(key, channel);
        }
        return (Observable<T>) channel;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    public Config config() {
        return config;
    }

    synchronized void clear(String key, Observable<?> channel) {
        if (channels.get(key) == channel) channels.remove(key);
    }
}
