/*
 * A nonlinear ad carrying Google IMA data: ad system, creative id, wrapper ids, systems and
 * creative ids, and a media bitrate. The base class forwards id, ad break, companions and skip
 * offset to the given ad, and getType reports nonlinear.
 */
package ads.model;

import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.NonLinearAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

public final class GoogleImaNonLinearAd extends NonLinearAdImpl implements GoogleImaAd {
  private final List<String> wrapperAdIds;
  private final List<String> wrapperCreativeIds;
  private final List<String> wrapperAdSystems;
  private final String adSystem;
  private final String creativeId;
  private final int vastMediaBitrate;


  public GoogleImaNonLinearAd(NonLinearAd ad, String adSystem, String creativeId, List<String> wrapperAdIds, List<String> wrapperAdSystems, List<String> wrapperCreativeIds, int vastMediaBitrate) {
    // Click-through and resource URI are read from the given ad once here; the base constructor
    // takes them in that order, click-through first.
    super(ad, ad.getClickThrough(), ad.getResourceURI());
    this.adSystem = adSystem;
    this.creativeId = creativeId;
    // A null argument becomes an empty list and any other is copied, so these getters never return
    // null and are unaffected by later edits to the passed lists.
    this.wrapperAdIds = wrapperAdIds != null ? new ArrayList<>(wrapperAdIds) : new ArrayList<>();
    this.wrapperAdSystems = wrapperAdSystems != null ? new ArrayList<>(wrapperAdSystems) : new ArrayList<>();
    this.wrapperCreativeIds = wrapperCreativeIds != null ? new ArrayList<>(wrapperCreativeIds) : new ArrayList<>();
    this.vastMediaBitrate = vastMediaBitrate;
  }

  @Override
  public final String getAdSystem() {
    return this.adSystem;
  }

  @Override
  public final String getCreativeId() {
    return this.creativeId;
  }

  @Override
  public final AdIntegrationKind getIntegration() {
    return AdIntegrationKind.GOOGLE_IMA;
  }

  @Override
  public final int getVastMediaBitrate() {
    return this.vastMediaBitrate;
  }

  @Override
  public final List<String> getWrapperAdIds() {
    return this.wrapperAdIds;
  }

  @Override
  public final List<String> getWrapperAdSystems() {
    return this.wrapperAdSystems;
  }

  @Override
  public final List<String> getWrapperCreativeIds() {
    return this.wrapperCreativeIds;
  }
}
