/*
 * Copies the five pod values (ad position, max duration, pod index, time offset, total ads) out of
 * an IMA AdPodInfo once, at construction, into boxed fields.
 */
package ads.vast;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;

public final class PodInfo {
    private Integer adPosition;
    private Double maxDuration;
    private Integer podIndex;
    private Double timeOffset;
    private Integer totalAds;

    public PodInfo(AdPodInfo adPodInfo) {
        this.adPosition = adPodInfo.getAdPosition();
        this.maxDuration = adPodInfo.getMaxDuration();
        this.podIndex = adPodInfo.getPodIndex();
        this.timeOffset = adPodInfo.getTimeOffset();
        this.totalAds = adPodInfo.getTotalAds();
    }
}
