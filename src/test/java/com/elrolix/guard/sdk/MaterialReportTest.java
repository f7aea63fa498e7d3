/*
 * Checks the material report end to end: initGuard gets rules from a LoopbackBackend, an ad
 * callback is fired with TPCallbackManager.print, and the /material body is read back from the
 * backend's queue. It covers a Mintegral banner's creative and ad ids, a Pangle interstitial's SDK
 * version, and that nothing is sent when the ad source id matches no rule or the format is native.
 */
package com.elrolix.guard.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.model.PAGCreative;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBBannerView;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.TPCallbackManager;
import com.tradplus.ads.mintegral.MintegralBanner;
import com.tradplus.ads.network.response.ConfigResponse;
import com.tradplus.ads.pangle.PangleInterstitial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MaterialReportTest {
    private final Gson gson = new Gson();
    private LoopbackBackend backend;

    @After
    public void stopBackend() {
        // Each test builds its own backend and port, so this clears guard.server and stops the
        // server after each one.
        backend.stop();
    }

    private void startGuard(String rules) throws Exception {
        backend = new LoopbackBackend(200, rules);
        GuardManager.getInstance().initGuard(RuntimeEnvironment.getApplication(), "key");
    }

    /**
     * The fixed ids are the values the first test expects back under request_id,
     * adsource_placement_id, bucket_id and segment_id.
     */
    private static void report(TPBaseAdapter adapter, String waterfallId, String format) {
        adapter.setWaterfallBean(new ConfigResponse.WaterfallBean(waterfallId));
        TPAdInfo adInfo = new TPAdInfo();
        adInfo.format = format;
        adInfo.adNetworkId = waterfallId;
        adInfo.requestId = "request-1";
        adInfo.adSourcePlacementId = "placement-1";
        adInfo.bucketId = "bucket-1";
        adInfo.segmentId = "segment-1";
        TPCallbackManager.print(adapter, adInfo);
    }

    private static MintegralBanner mtgBanner() {
        return new MintegralBanner(new TPBannerAdImpl(new MBBannerView(
                new CampaignEx("Mtg title", "Mtg text", "http://img.test/mtg.png", "http://click.test/mtg"))));
    }

    private JsonObject nextMaterial(long seconds) throws InterruptedException {
        // Waits up to the given seconds; null means no report arrived in that time.
        String body = backend.materialBodies.poll(seconds, TimeUnit.SECONDS);
        return body == null ? null : gson.fromJson(body, JsonObject.class);
    }

    @Test
    public void mtgBannerSendsItsCreativeAndAdIds() throws Exception {
        startGuard("{\"rules\":[{\"adsource_id\":18}]}");

        report(mtgBanner(), "18", "banner");

        JsonObject body = nextMaterial(10);
        // material is a JSON string inside the body, so it is parsed a second time; its keys are
        // the creative's field names as Gson writes them.
        JsonObject material = gson.fromJson(body.get("material").getAsString(), JsonObject.class);
        assertEquals("Mtg title", material.get("title").getAsString());
        assertEquals("http://click.test/mtg", material.get("clickUrl").getAsString());
        assertEquals("MAL_16.3.11", body.get("adsource_sdkv").getAsString());
        assertEquals("18", body.get("adsource_id").getAsString());
        assertEquals("request-1", body.get("request_id").getAsString());
        assertEquals("placement-1", body.get("adsource_placement_id").getAsString());
        assertEquals("bucket-1", body.get("bucket_id").getAsString());
        assertEquals("segment-1", body.get("segment_id").getAsString());
    }

    @Test
    public void pangleInterstitialSendsTheSdkVersion() throws Exception {
        startGuard("{\"rules\":[{\"adsource_id\":19}]}");

        report(new PangleInterstitial(new PAGInterstitialAd(
                new PAGCreative("Pangle title", "Pangle text", "http://img.test/p.png", "http://click.test/p"))), "19", "interstitial");

        JsonObject body = nextMaterial(10);
        // Compared with PAGSdk.getSDKVersion() rather than a literal, so the check follows
        // whatever version PAGSdk reports.
        assertEquals(PAGSdk.getSDKVersion(), body.get("adsource_sdkv").getAsString());
        assertEquals("Pangle title", gson.fromJson(body.get("material").getAsString(), JsonObject.class).get("title").getAsString());
    }

    @Test
    public void noRuleMatchOrUnknownFormatSendsNothing() throws Exception {
        startGuard("{\"rules\":[{\"adsource_id\":19}]}");

        // Id 18 matches no rule, since only 19 is listed.
        report(mtgBanner(), "18", "banner");
        // Id 19 matches the rule, but the native format is expected not to be reported.
        report(mtgBanner(), "19", "native");

        // Waits 2 s for a report from either call, and none may arrive.
        assertNull(nextMaterial(2));
    }
}
