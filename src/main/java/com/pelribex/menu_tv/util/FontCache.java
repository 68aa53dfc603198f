/*
 * Loads the heavy Source Han Sans asset font and keeps it in a static map so views can share one
 * Typeface. setHanCansHeavyNew must run first; until then getHanCansHeavy returns null.
 */
package com.pelribex.menu_tv.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    private static final String HAN_CANS_HEAVY = "SourceHanSansCN-Heavy.otf";

    private static HashMap<String, Typeface> fontCacheHeavy = new HashMap<>();

    public static Typeface getHanCansHeavy() {
        return fontCacheHeavy.get(HAN_CANS_HEAVY);
    }

    public static void setHanCansHeavyNew(Context context) {

            Typeface tf = fontCacheHeavy.get(HAN_CANS_HEAVY);

            if(tf == null) {
                try {
                    AssetManager am = context.getAssets();
                    tf = Typeface.createFromAsset(am, "SourceHanSansCN-Heavy.otf");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the load fails, null is stored, so a later call finds no font and tries the
                // asset again.
                fontCacheHeavy.put(HAN_CANS_HEAVY, tf);
            }
    }


}
