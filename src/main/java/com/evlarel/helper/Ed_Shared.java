/*
 * Keeps a purchase flag under the key isGouMai in the private preferences file bwjy_config. init
 * loads it into SDKHelper.isGouMai, and setGouMai writes it back.
 */
package com.evlarel.helper;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * 保存SharedPreferences，用于存储当前是否已购买
 */
public class Ed_Shared {
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static boolean isInited = false;

    /**
     * 初始化，第一次运行后会创建文件bwjy_config.xml，内有相关变量
     *
     * @param activity
     */
    public static void init(final Activity activity, final int value) {
        // Only the first call opens the file. Later calls do nothing, whatever value they pass.
        if (isInited == false) {
            sharedPreferences = activity.getSharedPreferences("bwjy_config",
                    Activity.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            isInited = true;
            // 获取购买标记
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        SDKHelper.isGouMai = sharedPreferences.getInt("isGouMai",value);
                    } catch (Exception e) {
                    }
                }
            }).start();
        }
    }

    /**
     * 设置购买记录
     * @param activity
     *            Activity
     */
    public static void setGouMai(final Activity activity,int value) {
        // Without a prior init, init runs first with this value as its default, then the write is
        // committed synchronously.
        if (editor == null) {
            init(activity,value);
        }
        editor.putInt("isGouMai",value);
        editor.commit();
    }

}
