/*
 * Turns an IMA Ad into an Ad2. The identifying, pod, creative, wrapper and VAST media values go to
 * the superclass constructor, and the content type, size, skip offset, survey URL, raw trafficking
 * string, linearity and bitrate go into this class's own fields.
 */
package ads.ima;

import com.google.ads.interactivemedia.v3.api.Ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ads.vast.Ad2;
import ads.vast.PodInfo;

public final class ImaVastAd extends Ad2 {

  public ImaVastAd(Ad imaAd) {
    // The fifth superclass argument is always a new empty list, and the IMA pod info is wrapped in
    // a new PodInfo.
    super(
      imaAd.getAdId(),
      new PodInfo(imaAd.getAdPodInfo()),
      imaAd.getAdSystem(),
      imaAd.getAdvertiserName(),
      new ArrayList<>(),
      imaAd.getCreativeId(),
      imaAd.getCreativeAdId(),
      imaAd.getDealId(),
      imaAd.getDescription(),
      imaAd.getDuration(),
      imaAd.getTitle(),
      imaAd.getUniversalAdIdRegistry(),
      imaAd.getUniversalAdIdValue(),
      imaAd.getVastMediaHeight(),
      imaAd.getVastMediaWidth(),
      imaAd.getAdWrapperIds(),
      imaAd.getAdWrapperSystems(),
      imaAd.getAdWrapperCreativeIds()
    );

    this.contentType = imaAd.getContentType();
    this.width = imaAd.getWidth();
    this.height = imaAd.getHeight();
    this.skipTimeOffset = imaAd.getSkipTimeOffset();
    this.surveyUrl = imaAd.getSurveyUrl();
    // Starts as an empty map, while the raw trafficking text from IMA is kept separately in
    // traffickingParametersString.
    this.traffickingParameters = new HashMap<>();
    this.traffickingParametersString = imaAd.getTraffickingParameters();
    this.isLinear = imaAd.isLinear();
    this.vastMediaBitrate = imaAd.getVastMediaBitrate();
  }

  private double minSuggestedDuration;

  private String contentType;

  private int width;

  private int height;

  private double skipTimeOffset;

  private String surveyUrl;

  private String mediaUrl;

  private Map<String, String> traffickingParameters;

  private String traffickingParametersString;

  private boolean isLinear;

  private int vastMediaBitrate;

  {
    // This initializer runs after the super call and before the rest of the constructor body, so
    // every instance begins with -2.0 here.
    this.minSuggestedDuration = -2.0D;
  }
}
