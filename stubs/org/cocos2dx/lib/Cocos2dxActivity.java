/*
 * Stand-in for the cocos2d-x engine's Java side, which is not rebuilt: it shows the game surface that
 * onCreateGLSurfaceView() supplies and keeps the running activity. No GL renderer or thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        // The surface becomes the content view directly, with no renderer, whereas cocos2d-x nests
        // it in a layout and gives it a renderer.
        setContentView(onCreateGLSurfaceView());
    }

    public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
