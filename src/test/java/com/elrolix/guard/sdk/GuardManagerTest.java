/*
 * Checks that GuardManager.initGuard installs the TPCallbackManager print listener only when the
 * backend answers status 200 with a non-empty rules list. It also checks that the request carries
 * the app key and an S header tied to the device id. Each test starts a LoopbackBackend with a
 * canned status and body, then calls initGuard. The static listener is cleared before every test
 * and the backend is stopped after it.
 */
package com.elrolix.guard.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tradplus.ads.base.common.TPCallbackManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuardManagerTest {
    private LoopbackBackend backend;

    @Before
    public void clearListener() {
        // The listener is static, so one left by an earlier test would break the null checks in
        // the later tests.
        TPCallbackManager.setOnCallbackPrintListener(null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void rulesReplySetsTheListener() throws Exception {
        backend = new LoopbackBackend(200, "{\"rules\":[{\"adsource_id\":18}]}");

        // The assertions follow at once, so the listener must already be set by the time initGuard
        // returns.
        GuardManager.getInstance().initGuard(RuntimeEnvironment.getApplication(), "key-1");

        assertNotNull(TPCallbackManager.getOnCallbackPrintListener());
        JsonObject body = new Gson().fromJson(backend.confBodies.take(), JsonObject.class);
        assertEquals("key-1", body.get("appkey").getAsString());
        assertEquals(GuardManager.getInstance().getUserUUID(), backend.confHeaderS);
        // The header equals did with its dashes removed and its first three characters dropped;
        // for instance a did of abc1-2345 would give 12345.
        assertEquals(body.get("did").getAsString().replace("-", "").substring(3), backend.confHeaderS);
    }

    @Test
    public void emptyRulesSetNoListener() throws Exception {
        backend = new LoopbackBackend(200, "{\"rules\":[]}");

        GuardManager.getInstance().initGuard(RuntimeEnvironment.getApplication(), "key-2");

        assertNull(TPCallbackManager.getOnCallbackPrintListener());
    }

    @Test
    public void emptyReplySetsNoListener() throws Exception {
        // A 200 reply with an empty body must not install the listener.
        backend = new LoopbackBackend(200, "");

        GuardManager.getInstance().initGuard(RuntimeEnvironment.getApplication(), "key-4");

        assertNull(TPCallbackManager.getOnCallbackPrintListener());
    }

    @Test
    public void errorStatusSetsNoListener() throws Exception {
        // A valid rules body under status 500 still sets nothing, so the status decides, not only
        // the body.
        backend = new LoopbackBackend(500, "{\"rules\":[{\"adsource_id\":18}]}");

        GuardManager.getInstance().initGuard(RuntimeEnvironment.getApplication(), "key-3");

        assertNull(TPCallbackManager.getOnCallbackPrintListener());
    }
}
