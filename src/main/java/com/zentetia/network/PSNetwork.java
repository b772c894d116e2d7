/*
 * Network set-up that GameActivity starts once its locale is chosen. The game asks nothing more of
 * it, so init has no work of its own here.
 */
package com.zentetia.network;

import android.app.Activity;

public class PSNetwork {
    public static void init(Activity activity) {
    }
}
