// Stand-in for Pangle's ad material (no registry here serves the SDK): the creative of an ad.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGCreative {
    private final String title;
    private final String description;
    private final String imageUrl;
    private final String clickUrl;

    public PAGCreative(String title, String description, String imageUrl, String clickUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
    }
}
