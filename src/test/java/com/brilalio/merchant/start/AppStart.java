/*
 * Runs a single start for inspection rather than checking it: nothing is asserted, and the results
 * are console output and two screenshots. The backend lives for this one run; the privacy dialog
 * is handled only when one is showing, and then the run waits for the main screen.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.viewmodel.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (not a test: its name keeps it out of a plain "mvn test"):
 * <pre>mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * Starts the stand-in backend, points the app at it as the environment-switch screen does, starts
 * the launcher activity, agrees to the privacy dialog and goes on to the main screen. Prints the
 * visible texts of each screen and writes start-*.png into the build folder (target).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private BackendServer backend;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
        System.out.println("stand-in backend: " + backend.baseUrl());
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity welcome = phone.launch();
        System.out.println("== " + welcome.getClass().getSimpleName());
        // Null when no dialog is up; the run then goes straight on to waiting for the main screen.
        Dialog privacy = PhoneStart.dialog();
        if (privacy != null) {
            View dialogRoot = privacy.getWindow().getDecorView();
            print("privacy dialog", dialogRoot);
            PhoneStart.screenshot(dialogRoot, new File(buildDir(), "start-privacy.png"));
            PhoneStart.clickText(privacy, "同意");
        }
        Activity main = phone.runUntil(MainActivity.class, 30000);
        phone.settle(3000);
        // Every activity the phone recorded as started on the way to the main screen.
        for (Activity a : phone.started) {
            System.out.println("started: " + a.getClass().getName());
        }
        View root = main.getWindow().getDecorView();
        print(main.getClass().getSimpleName(), root);
        File png = PhoneStart.screenshot(root, new File(buildDir(), "start-main.png"));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The build folder (target, or the one -Dbuild.dir names): the parent of test-classes. */
    private static File buildDir() throws Exception {
        // Converting the class URL to a File needs the classes to sit in a directory, not a jar;
        // with no test-classes ancestor, getParentFile reaches null and the loop throws.
        File f = new File(AppStart.class.getResource("AppStart.class").toURI());
        while (!f.getName().equals("test-classes")) {
            f = f.getParentFile();
        }
        return f.getParentFile();
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen + " shows:");
        for (String text : PhoneStart.visibleTexts(root)) {
            System.out.println("   " + text);
        }
    }
}
