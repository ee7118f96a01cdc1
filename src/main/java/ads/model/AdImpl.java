/*
 * Holds the common data of one ad: type, companions, its ad break, id, skip offset and integration
 * kind. The linear and nonlinear classes here forward most of their getters to an Ad such as this.
 */
package ads.model;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

public final class AdImpl implements Ad {

  private final int skipOffset;
  private final AdIntegrationKind integration;
  private AdBreak adBreak;
  private List<CompanionAd> companions;
  private String id;
  private String type;

  /**
   * Stores every argument as given, including the companion list reference and a possibly null ad
   * break; nothing is checked or copied.
   */
  public AdImpl(
      final String type,
      final List<CompanionAd> companions,
      final AdBreak adBreak,
      final String id,
      final int skipOffset,
      final AdIntegrationKind integration) {
    this.type = type;
    this.companions = companions;
    this.adBreak = adBreak;
    this.id = id;
    this.skipOffset = skipOffset;
    this.integration = integration;
  }

  @Override
  public final AdBreak getAdBreak() {
    return adBreak;
  }

  @Override
  public final List<CompanionAd> getCompanions() {
    return companions;
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final AdIntegrationKind getIntegration() {
    return integration;
  }

  @Override
  public final int getSkipOffset() {
    return skipOffset;
  }

  /**
   * Returns whatever string the builder was given, so it may be null.
   */
  @Override
  public final String getType() {
    return type;
  }

}
