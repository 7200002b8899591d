/*
 * Checks whether the SIM is ready. If it is not, a toast is shown on the UI thread and false is
 * returned to the caller.
 */
package com.evlarel.helper;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class Ed_SIMCard {
    /**
     * 判断SIM卡是否可用，不可用时提示
     */
    public static boolean isSimUsable(final Activity activity) {
        if (!getSimUsable(activity)) {
            // Posting to the UI thread lets callers run this check from a worker thread. The toast
            // appears later, but false is returned at once.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(activity, "检测不到信号卡，获取失败", Toast.LENGTH_SHORT)
                            .show();
                }
            });
            return false;
        }
        return true;
    }

    /**
     * 判断sim卡是否处于就绪状态
     */
    private static boolean getSimUsable(Context context) {
        boolean sim_usable = false;
        // Any exception from the telephony service leaves the result false, so a lookup failure
        // counts as no usable SIM.
        try {
            // 获取电话管理器
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
                sim_usable = false;
            } else {
                sim_usable = true;
            }
        } catch (Exception ex) {

        }
        return sim_usable;
    }
}
