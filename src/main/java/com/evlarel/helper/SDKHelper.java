/*
 * Holds the purchase flag and the game activity's lifecycle hooks. Only onCreate does any work: it
 * has Ed_Shared load the flag through the engine's current activity, with 0 as the fallback.
 */
package com.evlarel.helper;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏Activity的生命周期钩子，保存购买标记
 */
public class SDKHelper {
    // 购买标记，0为未购买；由Ed_Shared从bwjy_config读入
    public static int isGouMai = 0;

    public static void onCreate() {
        // 读取购买记录
        Ed_Shared.init((Activity) Cocos2dxActivity.getContext(), 0);
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onStop() {
    }

    public static void onDestroy() {
    }
}
