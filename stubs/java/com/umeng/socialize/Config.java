// Stand-in for Umeng Share (com.umeng.socialize, not served): which mini program build is shared.
package com.umeng.socialize;

public final class Config {
    private static int miniType;

    private Config() {
    }

    public static void setMiniTest() {
        miniType = 1;
    }

    public static void setMiniPreView() {
        miniType = 2;
    }

    public static int getMINITYPE() {
        return miniType;
    }
}
