package com.brilalio.merchant.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brilalio.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntegDebug {
    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        phone.launch();
        PhoneStart.clickText(PhoneStart.dialog(), "同意");
        try {
            phone.runUntil(com.brilalio.merchant.viewmodel.activity.MainActivity.class, 30000);
        } catch (Throwable t) {
            System.out.println("DBG caught " + t);
        }
        for (Activity a : phone.started) walk(a.getWindow().getDecorView(), a);
        backend.stop();
    }

    private static String name(View v) {
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceName(v.getId()) : "-"; } catch (Exception e) { id = "?"; }
        return v.getClass().getSimpleName() + "(" + id + ")";
    }

    private static void walk(View v, Activity a) {
        if (v instanceof RelativeLayout) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (!(c.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                    StringBuilder sb = new StringBuilder();
                    for (View p = c; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) sb.append(" < ").append(name(p));
                    System.out.println("DBG " + a.getClass().getSimpleName() + ": " + c.getLayoutParams().getClass().getName() + sb);
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), a);
        }
    }
}
