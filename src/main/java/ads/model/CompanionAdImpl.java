/*
 * Holds one companion ad's slot id, alt text, click-through, size, resource URI and type, all set
 * in the constructor and read back by the getters.
 */
package ads.model;

import com.valsafen.android.api.ads.CompanionAd;

public final class CompanionAdImpl implements CompanionAd {
  private final String adSlotId;
  private final String altText;
  private final String clickThrough;
  /**
   * Height and width are plain ints with no range check; any value given, including zero or
   * negatives, is kept.
   */
  private final int height;
  private final String resourceURI;
  private final String type;
  private final int width;

  /**
   * Parameter order differs from field order: width comes after resourceURI and type is last, so
   * positional callers must follow this signature.
   */
  public CompanionAdImpl(
          String adSlotId,
          String altText,
          String clickThrough,
          int height,
          String resourceURI,
          int width,
          String type) {
    this.adSlotId = adSlotId;
    this.altText = altText;
    this.clickThrough = clickThrough;
    this.height = height;
    this.resourceURI = resourceURI;
    this.width = width;
    this.type = type;
  }

  @Override
  public final String getAdSlotId() {
    return this.adSlotId;
  }

  @Override
  public final String getAltText() {
    return this.altText;
  }

  @Override
  public final String getClickThrough() {
    return this.clickThrough;
  }

  @Override
  public final int getHeight() {
    return this.height;
  }

  @Override
  public final String getResourceURI() {
    return this.resourceURI;
  }

  @Override
  public final String getType() {
    return this.type;
  }

  @Override
  public final int getWidth() {
    return this.width;
  }
}
