/*
 * Runs the whole flow once without assertions: initGuard fetches rules, the listener's presence is
 * printed, a Mintegral banner and a Pangle rewarded video are reported with ad source ids 18 and
 * 19, and the test then waits for the reporters' log lines. Which reports are sent depends on the
 * rules the backend returns.
 */
package com.elrolix.guard.sdk;

import com.bytedance.sdk.openadsdk.api.model.PAGCreative;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBBannerView;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.TPCallbackManager;
import com.tradplus.ads.mintegral.MintegralBanner;
import com.tradplus.ads.network.response.ConfigResponse;
import com.tradplus.ads.pangle.PangleRewardVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The example, run by the README's command against the backend stand-in: the app's part
 * (initGuard), then TradPlus's part (two ad callbacks).
 */
@RunWith(RobolectricTestRunner.class)
public class GuardExample {

    @Test
    public void run() throws InterruptedException {
        // Shows the captured android.util.Log output on stdout, while ShadowLog still keeps it for
        // the count below.
        ShadowLog.stream = System.out;
        GuardManager.getInstance().initGuard(RuntimeEnvironment.getApplication(), "example-app-key");
        // false means no listener, as GuardManagerTest shows for empty rules or a 500 reply; print
        // then drops both reports.
        System.out.println("GuardExample: print listener set = " + (TPCallbackManager.getOnCallbackPrintListener() != null));

        // Nested so the banner reporter reaches the campaign: adapter, TPBannerAdImpl,
        // MBBannerView, CampaignEx.
        print(new MintegralBanner(new TPBannerAdImpl(new MBBannerView(new CampaignEx("Summer sale",
                "Up to 50% off", "https://cdn.example/mtg-banner.png", "https://shop.example/sale")))), "18", "banner");
        print(new PangleRewardVideo(new PAGRewardedAd(new PAGCreative("Puzzle quest",
                "Play free today", "https://cdn.example/pangle-reward.png", "https://game.example/install"))), "19", "rewarded-video");

        // Each report logs its outcome under the reporters' tag "a" once its request is answered.
        long deadline = System.currentTimeMillis() + 30000;
        // Ends at two entries, one per report, or after 30 s; the count is printed, not asserted,
        // so an unanswered report ends the run without failing it.
        while (ShadowLog.getLogsForTag("a").size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        System.out.println("GuardExample: reports answered = " + ShadowLog.getLogsForTag("a").size());
    }

    private static void print(TPBaseAdapter adapter, String waterfallId, String format) {
        // waterfallId goes into both the waterfall bean and adNetworkId, and the other ids are
        // built from it, e.g. example-request-18.
        adapter.setWaterfallBean(new ConfigResponse.WaterfallBean(waterfallId));
        TPAdInfo adInfo = new TPAdInfo();
        adInfo.format = format;
        adInfo.adNetworkId = waterfallId;
        adInfo.requestId = "example-request-" + waterfallId;
        adInfo.adSourcePlacementId = "example-placement-" + waterfallId;
        adInfo.bucketId = "1";
        adInfo.segmentId = "0";
        TPCallbackManager.print(adapter, adInfo);
    }
}
