/*
 * Stand-in for the Unicom pay SDK, a billing service that is not rebuilt: it logs each call it takes,
 * takes no payment and reports no purchase.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
    private static final String TAG = "Unipay";
    private static final Utils INSTANCE = new Utils();

    public interface UnipayPayResultListener {
        void PayResult(String payCode, int flag, int flag2, String error);
    }

    public static Utils getInstances() {
        return INSTANCE;
    }

    public void initSDK(Context context, UnipayPayResultListener listener) {
        Log.i(TAG, "initSDK");
    }

    public void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public void onResume(Context context) {
        Log.i(TAG, "onResume");
    }
}
