/*
 * Builds a LinearAdImpl around an AdImpl, with a duration and a media file list that callers fill
 * through the public field.
 */
package ads.model;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.MediaFile;

import java.util.ArrayList;
import java.util.List;

public final class LinearAdBuilder {

  private Ad wrappedAd;
  private int duration = 0;
  public List<MediaFile> mediaFiles = new ArrayList<>();

  public LinearAdBuilder(AdImpl wrappedAd) {
    this.wrappedAd = wrappedAd;
  }

  public final LinearAdImpl build() {
    // Passes the list itself, so files added to mediaFiles after build also show in the built ad.
    return new LinearAdImpl(this.wrappedAd, this.duration, this.mediaFiles);
  }

  public final void setDuration(int duration) {
    this.duration = duration;
  }
}
