// Stand-in for the X5 browser core SDK (com.tencent.smtt.sdk), which is not served: reports the
// core as ready at once, so nothing is downloaded or installed.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class QbSdk {

    private static TbsListener tbsListener;

    /** Callbacks of initX5Environment. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static boolean canLoadX5(Context context) {
        return true;
    }

    public static void reset(Context context) {
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean enable) {
    }

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    /** Reports, on the main thread, that the core and the view are ready. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(true);
            }
        });
    }

    public static boolean getIsSysWebViewForcedByOuter() {
        return false;
    }

    public static int getTbsSdkVersion() {
        return 0;
    }
}
