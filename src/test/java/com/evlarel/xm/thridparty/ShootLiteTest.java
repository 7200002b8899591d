/*
 * Starts the game as the manifest declares it and checks that a purchase flag stored beforehand
 * reaches SDKHelper.isGouMai. It also checks that the game surface is in place and that a full
 * lifecycle runs without error.
 */
package com.evlarel.xm.thridparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import com.evlarel.helper.CmgameApplication;
import com.evlarel.helper.SDKHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the manifest's application and launcher activity, and the purchase record they load. */
@RunWith(RobolectricTestRunner.class)
public class ShootLiteTest {
    @Test
    public void startsTheGameAndLoadsThePurchaseRecord() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
        // commit writes synchronously, so the stored 1 is there before the activity loads it, in
        // place of the fallback 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("bwjy_config", Context.MODE_PRIVATE)
                .edit().putInt("isGouMai", 1).commit();

        ActivityController<shootLite> controller = Robolectric.buildActivity(shootLite.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // The stub engine activity makes the surface it is given the content view, so this child
        // is the surface shootLite supplies.
        assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
        controller.pause().resume().pause().stop().destroy();

        // Waits up to five seconds, because the flag may be loaded off the main thread.
        for (int i = 0; i < 100 && SDKHelper.isGouMai != 1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, SDKHelper.isGouMai);
    }
}
