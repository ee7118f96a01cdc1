/*
 * Adds a duration and media files to another ad and forwards id, ad break, companions, skip offset
 * and integration to it; getType always reports linear, whatever the wrapped ad says.
 */
package ads.model;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.MediaFile;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

/**
 * Not final, so GoogleImaLinearAd can extend it; only getIntegration is left overridable, which
 * that subclass uses to report GOOGLE_IMA.
 */
public class LinearAdImpl implements Ad, LinearAd {
  private final Ad ad;
  private final int duration;
  private final List<MediaFile> mediaFiles;

  /**
   * Nothing is copied or checked; a null ad makes every forwarding getter throw.
   */
  public LinearAdImpl(Ad ad, int duration, List<MediaFile> mediaFiles) {
    this.ad = ad;
    this.duration = duration;
    this.mediaFiles = mediaFiles;
  }

  @Override
  public final AdBreak getAdBreak() {
    return this.ad.getAdBreak();
  }

  @Override
  public final List<CompanionAd> getCompanions() {
    return this.ad.getCompanions();
  }

  @Override
  public final int getDuration() {
    return this.duration;
  }

  @Override
  public final String getId() {
    return this.ad.getId();
  }

  @Override
  public AdIntegrationKind getIntegration() {
    return ad.getIntegration();
  }

  @Override
  public final List<MediaFile> getMediaFiles() {
    return this.mediaFiles;
  }

  @Override
  public final int getSkipOffset() {
    return this.ad.getSkipOffset();
  }

  @Override
  public final String getType() {
    return "linear";
  }
}
