/*
 * Checks that init on an empty store sets SDKHelper.isGouMai to the given fallback, possibly on
 * another thread. Also checks that setGouMai has written the file on disk by the time it returns.
 */
package com.evlarel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The purchase record; Ed_Shared opens bwjy_config once per process, and this class has a process of its own. */
@RunWith(RobolectricTestRunner.class)
public class EdSharedTest {
    @Test
    public void initFallsBackToTheGivenValueAndSetGouMaiWritesAtOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Ed_Shared.init(activity, 1);
        // Polls up to 100 times at 50 ms, five seconds in all, because the flag may be set after
        // init returns.
        for (int i = 0; i < 100 && SDKHelper.isGouMai != 1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, SDKHelper.isGouMai);

        Ed_Shared.setGouMai(activity, 0);
        File file = new File(activity.getApplicationInfo().dataDir, "shared_prefs/bwjy_config.xml");
        // The XML file is read with no wait, so a write that is still pending would fail this
        // check.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("name=\"isGouMai\" value=\"0\""));
    }
}
