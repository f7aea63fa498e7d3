// Stand-in for the TradPlus SDK's config response (no registry here serves the SDK).
package com.tradplus.ads.network.response;

public class ConfigResponse {

    public static class WaterfallBean {
        private final String id;

        public WaterfallBean(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
