// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus, not served at the get().with() API): one
// named channel. post() delivers on the main thread; an observer only gets events posted after it
// subscribed (no sticky replay).
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class Observable<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String key;
    private final Config config;
    private final MutableLiveData<Event> liveData = new MutableLiveData<>();
    private int lastSeq;

    private final class Event {
        final int seq;
        final Object value;

        Event(int seq, Object value) {
            this.seq = seq;
            this.value = value;
        }
    }

    Observable(String key, Config config) {
        this.key = key;
        this.config = config;
    }

    public void post(final T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(new Event(++lastSeq, value));
        } else {
            MAIN.post(() -> liveData.setValue(new Event(++lastSeq, value)));
        }
    }

    @SuppressWarnings("unchecked")
    public void observe(LifecycleOwner owner, final Observer<T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        final int since = lastSeq;
        final Observer<Event> wrapper = event -> {
            if (event != null && event.seq > since) observer.onChanged((T) event.value);
        };
        if (config.lifecycleObserverAlwaysActive) {
            liveData.observeForever(wrapper);
        } else {
            liveData.observe(owner, wrapper);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                liveData.removeObserver(wrapper);
                if (config.autoClear && !liveData.hasObservers()) LiveEventBus.get().clear(key, this);
            }
        });
    }
}
