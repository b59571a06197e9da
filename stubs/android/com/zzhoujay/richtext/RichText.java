// Stand-in for the RichText library (com.zzhoujay.richtext): only the image cache folder set-up
// that the app calls; nothing is rendered through it.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {

    private static File cacheDir;

    /** Uses the folder "richText" in the app's cache dir, creating it if needed. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cacheDir = dir;
    }
}
