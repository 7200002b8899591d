/*
 * Sets up the process at startup by loading two native libraries and then initializing the
 * WoshopManager and Unicom Utils SDKs with this Application.
 */
package com.evlarel.helper;

import android.app.Application;
import android.content.Context;

import com.unicom.dcLoader.Utils;

import woshop.app.WoshopManager;

public class CmgameApplication extends Application
{
	public static Context mContext;
	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
		System.loadLibrary("cgame161");
		WoshopManager.getInstance().init(this);
		
		// The payment result listener is empty, so any results delivered here are ignored.
		Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
		    @Override
		    public void PayResult(String arg0, int arg1, int arg2, String arg3) {

		    }
		});
	}
}
