/*
 * Holds the name of the app's JPUSH_MESSAGE permission as a string constant in a nested permission
 * class.
 */
package com.brilalio.merchant;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.brilalio.merchant.permission.JPUSH_MESSAGE";
    }
}
