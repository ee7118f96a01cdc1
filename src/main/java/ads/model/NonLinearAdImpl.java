/*
 * Adds a click-through and a resource URI to another ad and forwards id, ad break, companions,
 * skip offset and integration to it; getType always reports nonlinear.
 */
package ads.model;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.ads.NonLinearAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

public class NonLinearAdImpl implements Ad, NonLinearAd {
  private final Ad ad;
  private final String resourceURI;
  private final String clickThrough;

  /**
   * Takes click-through before resourceURI, the reverse of the field order; stores both and the ad
   * without checks or copies.
   */
  public NonLinearAdImpl(Ad ad, String clickThrough, String resourceURI) {
    this.ad = ad;
    this.resourceURI = resourceURI;
    this.clickThrough = clickThrough;
  }

  @Override
  public final AdBreak getAdBreak() {
    return this.ad.getAdBreak();
  }

  @Override
  public final String getClickThrough() {
    return this.clickThrough;
  }

  @Override
  public final List<CompanionAd> getCompanions() {
    return this.ad.getCompanions();
  }

  @Override
  public final String getId() {
    return this.ad.getId();
  }

  /**
   * Left non-final, unlike the other getters, so GoogleImaNonLinearAd can replace the forwarded
   * kind with GOOGLE_IMA.
   */
  @Override
  public AdIntegrationKind getIntegration() {
    return ad.getIntegration();
  }

  @Override
  public final String getResourceURI() {
    return this.resourceURI;
  }

  @Override
  public final int getSkipOffset() {
    return this.ad.getSkipOffset();
  }

  @Override
  public final String getType() {
    return "nonlinear";
  }
}
