// Stand-in for Mintegral's ad campaign (no registry here serves the SDK): the creative of an ad.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private final String title;
    private final String description;
    private final String imageUrl;
    private final String clickUrl;

    public CampaignEx(String title, String description, String imageUrl, String clickUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
    }
}
