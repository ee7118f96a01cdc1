/*
 * Holds the descriptive fields of one VAST ad: identifiers, ad system, advertiser, pod placement,
 * companion ads, duration, media size and the ids gathered from wrapper ads. The constructor
 * stores each argument as given.
 */
package ads.vast;

import java.util.ArrayList;
import java.util.List;

public class Ad2 {
    private String adId;
    private PodInfo adPodInfo;
    private String adSystem;
    private String advertiserName;
    private String apiFramework;
    /**
     * The element type is Object, so companion entries of any kind fit; the constructor fills this
     * from a raw ArrayList without checking its contents.
     */
    private List<Object> companionAds;
    private String creativeId;
    private String creativeAdId;
    private String dealId;
    private String description;
    private Double duration;
    private String title;
    private String universalAdIdRegistry;
    private String universalAdIdValue;
    private Integer vastMediaHeight;
    private Integer vastMediaWidth;
    private String[] wrapperAdIds;
    private String[] wrapperAdSystems;
    private String[] wrapperCreativeIds;

    public Ad2(
            String adId,
            PodInfo adPodInfo,
            String adSystem,
            String advertiserName,
            ArrayList companionAds,
            String creativeId,
            String creativeAdId,
            String dealId,
            String description,
            Double duration,
            String title,
            String universalAdIdRegistry,
            String universalAdIdValue,
            Integer vastMediaHeight,
            Integer vastMediaWidth,
            String[] wrapperAdIds,
            String[] wrapperAdSystems,
            String[] wrapperCreativeIds) {
        this.adId = adId;
        this.adPodInfo = adPodInfo;
        this.adSystem = adSystem;
        this.advertiserName = advertiserName;
        // No constructor parameter feeds this field, so it always starts as an empty string.
        this.apiFramework = "";
        this.companionAds = companionAds;
        this.creativeId = creativeId;
        this.creativeAdId = creativeAdId;
        this.dealId = dealId;
        this.description = description;
        this.duration = duration;
        this.title = title;
        this.universalAdIdRegistry = universalAdIdRegistry;
        this.universalAdIdValue = universalAdIdValue;
        this.vastMediaHeight = vastMediaHeight;
        this.vastMediaWidth = vastMediaWidth;
        // The three wrapper arrays are kept by reference, so later changes the caller makes to
        // them show up here.
        this.wrapperAdIds = wrapperAdIds;
        this.wrapperAdSystems = wrapperAdSystems;
        this.wrapperCreativeIds = wrapperCreativeIds;
    }
}
