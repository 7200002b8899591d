/*
 * The game's surface view, which adds nothing to the cocos2d-x surface it extends.
 */
package com.evlarel.xm.thridparty;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
	public LuaGLSurfaceView(Context context) {
		super(context);
	}
}
