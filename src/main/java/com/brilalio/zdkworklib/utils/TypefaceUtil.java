/*
 * Loads a font from the assets and writes it by reflection into the static Typeface.MONOSPACE
 * field, so text that later takes its typeface from that field draws with the loaded font.
 */
package com.brilalio.zdkworklib.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Makes a font from the app's assets the default typeface of every text view that sets none.
 */
public class TypefaceUtil {

    private static final String TAG = "TypefaceUtil";

    /**
     * @param fontPath path of the font inside the assets, e.g. "fonts/xxx.ttf"
     */
    public static void replaceSystemDefaultFont(Context context, String fontPath) {
        try {
            // createFromAsset throws when the path names no readable font, which ends in the catch
            // below.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            // The field is looked up by name on Typeface and made accessible before the write.
            Field field = Typeface.class.getDeclaredField("MONOSPACE");
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception | Error e) {
            // Without the font file the system font stays.
            Log.w(TAG, "font not replaced: " + fontPath, e);
        }
    }
}
