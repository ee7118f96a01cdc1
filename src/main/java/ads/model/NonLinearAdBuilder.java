/*
 * Builds a NonLinearAdImpl around an AdImpl with a click-through and a resource URI.
 */
package ads.model;

import com.valsafen.android.api.ads.Ad;

public final class NonLinearAdBuilder {

  private Ad wrappedAd;
  /**
   * Both default to the empty string, so an unset value yields an empty string, not null.
   */
  private String clickThrough = "";
  private String resourceURI = "";

  public NonLinearAdBuilder(AdImpl wrappedAd) {
    this.wrappedAd = wrappedAd;
  }

  public final NonLinearAdImpl build() {
    return new NonLinearAdImpl(this.wrappedAd, this.clickThrough, this.resourceURI);
  }

  public final void setClickThrough(String clickThrough) {
    this.clickThrough = clickThrough;
  }

  public final void setResourceURI(String resourceURI) {
    this.resourceURI = resourceURI;
  }

}
