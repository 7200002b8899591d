/*
 * Runs the Cocos2d-x Lua game, supplying a LuaGLSurfaceView. It forwards each lifecycle event to
 * SDKHelper after the superclass call, and forwards pause and resume to the Unicom Utils SDK as
 * well.
 */
package com.evlarel.xm.thridparty;

import android.os.Bundle;

import com.evlarel.helper.SDKHelper;
import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class shootLite extends Cocos2dxActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKHelper.onCreate();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Utils.getInstances().onPause(this);
		SDKHelper.onPause();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		Utils.getInstances().onResume(this);
		SDKHelper.onResume();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		SDKHelper.onStop();
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		SDKHelper.onDestroy();
	}
	
	static{
		System.loadLibrary("cocos2dlua");
	}
	
	public Cocos2dxGLSurfaceView onCreateGLSurfaceView(){
		return new LuaGLSurfaceView(this);
	}
}
