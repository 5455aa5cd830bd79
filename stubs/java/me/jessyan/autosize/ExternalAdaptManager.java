// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): the activities left unadapted.
package me.jessyan.autosize;

import java.util.HashSet;
import java.util.Set;

public class ExternalAdaptManager {
    private final Set<String> cancelled = new HashSet<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        cancelled.add(targetClass.getName());
        return this;
    }

    synchronized boolean isCancelAdapt(Class<?> targetClass) {
        return cancelled.contains(targetClass.getName());
    }
}
