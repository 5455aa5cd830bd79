package com.brilalio.zdkworklib.refreshview;

/**
 * A Runnable carrying a public flag that marks load-more as stopped.
 */
public abstract class ScrollRunner implements Runnable {
    public boolean isStopLoadMore = false;
}
