/*
 * Gathers the extra fields of an ad and wraps an existing linear or nonlinear ad into a GoogleIma
 * variant. The wrapped ad's type string decides which class build returns.
 */
package ads.model;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.NonLinearAd;

import java.util.ArrayList;
import java.util.List;

public final class GoogleImaAdBuilder {

  /**
   * Its getType result must be linear or nonlinear, and it must implement the matching LinearAd or
   * NonLinearAd interface for the cast in build.
   */
  private Ad wrappedAd;
  private List<String> wrapperAdIds;
  private List<String> wrapperCreativeIds;
  private List<String> wrapperAdSystems;
  private String adSystem;
  private String creativeId;
  /**
   * Unset fields stay null, or 0 for the bitrate; the ad classes turn null wrapper lists into
   * empty lists.
   */
  private int vastMediaBitrate;

  public GoogleImaAdBuilder(Ad wrappedAd) {
    this.wrappedAd = wrappedAd;
  }

  public final GoogleImaAd build() {
    if ("linear".equals(wrappedAd.getType())) {
      return new GoogleImaLinearAd((LinearAd) this.wrappedAd, this.adSystem, this.creativeId, this.wrapperAdIds, this.wrapperAdSystems, this.wrapperCreativeIds, this.vastMediaBitrate);
    } else if ("nonlinear".equals(wrappedAd.getType())) {
      return new GoogleImaNonLinearAd((NonLinearAd) this.wrappedAd, this.adSystem, this.creativeId, this.wrapperAdIds, this.wrapperAdSystems, this.wrapperCreativeIds, this.vastMediaBitrate);
    } else {
      // Any other type, including null, gives no ad at all.
      return null;
    }
  }

  public final void setVastMediaBitrate(int vastMediaBitrate) {
    this.vastMediaBitrate = vastMediaBitrate;
  }

  public final void setAdSystem(String adSystem) {
    this.adSystem = adSystem;
  }

  public final void setWrapperAdIds(final ArrayList<String> wrapperAdIds) {
    this.wrapperAdIds = wrapperAdIds;
  }

  public final void setCreativeId(String creativeId) {
    this.creativeId = creativeId;
  }

  public final void setWrapperAdSystems(final ArrayList<String> wrapperAdSystems) {
    this.wrapperAdSystems = wrapperAdSystems;
  }

  public final void setWrapperCreativeIds(final ArrayList<String> wrapperCreativeIds) {
    this.wrapperCreativeIds = wrapperCreativeIds;
  }

}
