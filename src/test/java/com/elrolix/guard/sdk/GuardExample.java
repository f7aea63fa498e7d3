package com.elrolix.guard.sdk;

import com.tradplus.ads.base.common.TPCallbackManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The example, run by the README's command against the backend stand-in: the app's part.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        GuardManager.getInstance().initGuard(RuntimeEnvironment.getApplication(), "example-app-key");
        System.out.println("GuardExample: print listener set = " + (TPCallbackManager.getOnCallbackPrintListener() != null));
    }
}
