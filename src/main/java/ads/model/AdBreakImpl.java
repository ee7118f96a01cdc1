/*
 * Holds one ad break's ads, duration limits, time offset and integration kind, set once in the
 * constructor and returned unchanged by the getters.
 */
package ads.model;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

public final class AdBreakImpl implements AdBreak {

  /**
   * This is the caller's list itself, not a copy, so later changes to that list show through
   * getAds.
   */
  private final List<Ad> ads;
  private final int maxDuration;
  private final double maxRemainingDuration;
  private final int timeOffset;
  private final AdIntegrationKind integration;

  /**
   * Takes an ArrayList though the field is typed List; maxRemainingDuration is a double while
   * maxDuration and timeOffset are ints.
   */
  public AdBreakImpl(
      ArrayList<Ad> ads,
      int maxDuration,
      double maxRemainingDuration,
      int timeOffset,
      AdIntegrationKind integration) {
    this.ads = ads;
    this.maxDuration = maxDuration;
    this.maxRemainingDuration = maxRemainingDuration;
    this.timeOffset = timeOffset;
    this.integration = integration;
  }

  @Override
  public final List<Ad> getAds() {
    return ads;
  }

  @Override
  public final AdIntegrationKind getIntegration() {
    return integration;
  }

  @Override
  public int getMaxDuration() {
    return maxDuration;
  }

  @Override
  public double getMaxRemainingDuration() {
    return maxRemainingDuration;
  }

  @Override
  public int getTimeOffset() {
    return timeOffset;
  }
}
