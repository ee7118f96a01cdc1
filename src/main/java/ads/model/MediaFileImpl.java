/*
 * Holds one media file's delivery, resource URI, type, height and width, set in the constructor
 * and returned by the getters.
 */
package ads.model;

import com.valsafen.android.api.ads.MediaFile;

public final class MediaFileImpl implements MediaFile {

  private final String delivery;
  private final int height;
  private final String resourceURI;
  private final String type;
  private final int width;

  /**
   * Height precedes width here, while CompanionAdImpl takes height before resourceURI and width
   * after it; check the order at each call.
   */
  public MediaFileImpl(String delivery, String resourceURI, String type, int height, int width) {
    this.delivery = delivery;
    this.resourceURI = resourceURI;
    this.type = type;
    this.height = height;
    this.width = width;
  }

  @Override
  public final String getDelivery() {
    return this.delivery;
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
