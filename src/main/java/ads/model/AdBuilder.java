/*
 * Collects an ad's fields through setters and turns them into an AdImpl in build; integration kind
 * and type are fixed at construction, and anything not set keeps the defaults below.
 */
package ads.model;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

public final class AdBuilder {

  /**
   * Defaults are no companions, a null ad break, an empty id and a skip offset of 0.
   */
  private List<CompanionAd> companionAds = new ArrayList<>();
  private AdBreak adBreak;
  private String id = "";
  private int skipOffset = 0;
  private AdIntegrationKind integration;
  private String type;

  public AdBuilder(AdIntegrationKind integration, String type) {
    this.integration = integration;
    this.type = type;
  }

  /**
   * Each call makes a new AdImpl, but all of them share the same companion list reference.
   */
  public final AdImpl build() {
    return new AdImpl(type, companionAds, adBreak, id, skipOffset, integration);
  }

  public final void setSkipOffset(int skipOffset) {
    this.skipOffset = skipOffset;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setCompanionAds(final ArrayList<CompanionAd> companionAds) {
    this.companionAds = companionAds;
  }

  public final void setAdBreak(final AdBreakImpl adBreak) {
    this.adBreak = adBreak;
  }

}
