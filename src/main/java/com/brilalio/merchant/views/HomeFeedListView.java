/*
 * Implementations report touch state and stop their scroll on request; the default external stop
 * reuses the touch stop.
 */
package com.brilalio.merchant.views;

/**
 * A home feed list: it tells whether a finger is on it, whether a tap on an item must be ignored
 * (the tap only stopped a fling) and can be stopped on touch.
 */
public interface HomeFeedListView {

    /**
     * Reports whether a finger is currently on the list.
     */
    boolean isUserTouchActive();

    boolean shouldSuppressItemClick();

    void haltScrollOnTouch();

    /**
     * Stops the list for something other than a touch on it; lists without their own way stop as
     * on touch.
     */
    default void haltScrollFromExternal() {
        haltScrollOnTouch();
    }
}
