/* Stand-in for the Unicom app-store SDK, which is not rebuilt: it logs the call it takes. */
package woshop.app;

import android.content.Context;
import android.util.Log;

public class WoshopManager {
    private static final WoshopManager INSTANCE = new WoshopManager();

    public static WoshopManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.i("Woshop", "init");
    }
}
