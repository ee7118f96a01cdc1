/*
 * Carries the asset-info record for one asset: Gson fills the fields from JSON using each
 * @SerializedName key, or the long constructor sets them directly. Nothing is validated or
 * converted on the way in or out. Each getter hands back its field as stored, so a key missing
 * from the JSON comes back as null or 0. Flags such as error, is_ad and audio_only stay ints.
 * equals and hashCode both cover all nineteen fields, so two records match only when every value
 * agrees.
 */
package app.asset;

import com.google.gson.annotations.SerializedName;

import com.valsafen.android.api.valsatec.reponses.ValsaTecAssetInfoResponse;
import com.valsafen.android.api.valsatec.reponses.assetinfo.Boundary;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ThumbnailResolution;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetMovieRating;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetTvRating;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AssetInfoResponse implements ValsaTecAssetInfoResponse {
    @SerializedName("asset")
    private String asset;
    @SerializedName("boundary_details")
    private List<Boundary> boundaryDetails;
    @SerializedName("desc")
    private String desc;
    @SerializedName("duration")
    private double duration;
    @SerializedName("error")
    private int error;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("is_ad")
    private int isAd;
    @SerializedName("audio_only")
    private int audioOnly;
    @SerializedName("max_slice")
    private int maxSlice;
    @SerializedName("meta")
    private Map<String, Object> meta;
    @SerializedName("movie_rating")
    private ValsaTecAssetMovieRating movieRating;
    @SerializedName("owner")
    private String owner;
    @SerializedName("poster_url")
    private String posterUrl;
    @SerializedName("rates")
    private List<Integer> rates;
    @SerializedName("rating_flags")
    private int ratingflags;
    @SerializedName("slice_dur")
    private double sliceDur;
    @SerializedName("thumb_prefix")
    private String thumbPrefix;
    @SerializedName("thumbs")
    private List<ThumbnailResolution> thumbs;
    @SerializedName("tv_rating")
    private ValsaTecAssetTvRating tvRating;

    /**
     * Assigns every field from its parameter in one pass. The parameter order differs from the
     * field order, so match arguments by name when calling. The ArrayList and HashMap arguments
     * are raw types stored by reference, not copied, so later changes by the caller show through
     * getBoundaryDetails, getRates, getThumbs and getMeta.
     */
    public AssetInfoResponse(String asset, int audioOnly, ArrayList boundaryDetails, String desc, double duration, int error,
                                    String externalId, int isAd, int maxSlice, HashMap meta, ValsaTecAssetMovieRating movieRating,
                                    String owner, String posterUrl, ArrayList rates, int ratingflags, double sliceDur, String thumbPrefix,
                                    ArrayList thumbs, ValsaTecAssetTvRating tvRating) {
        this.audioOnly = audioOnly;
        this.boundaryDetails = boundaryDetails;
        this.error = error;
        this.tvRating = tvRating;
        this.maxSlice = maxSlice;
        this.thumbPrefix = thumbPrefix;
        this.sliceDur = sliceDur;
        this.movieRating = movieRating;
        this.owner = owner;
        this.meta = meta;
        this.rates = rates;
        this.thumbs = thumbs;
        this.posterUrl = posterUrl;
        this.duration = duration;
        this.desc = desc;
        this.ratingflags = ratingflags;
        this.externalId = externalId;
        this.isAd = isAd;
        this.asset = asset;
    }

    @Override
    public final String getAsset() {
        return asset;
    }

    @Override
    public final List<Boundary> getBoundaryDetails() {
        return boundaryDetails;
    }

    /**
     * Returns the same posterUrl as getPosterUrl; no separate default value is stored.
     */
    @Override
    public final String getDefaultPosterUrl() {
        return posterUrl;
    }

    @Override
    public final String getDesc() {
        return desc;
    }

    @Override
    public final double getDuration() {
        return duration;
    }

    @Override
    public final String getExternalId() {
        return externalId;
    }

    @Override
    public final int getMaxSlice() {
        return maxSlice;
    }

    @Override
    public final Map<String, Object> getMeta() {
        return meta;
    }

    @Override
    public final ValsaTecAssetMovieRating getMovieRating() {
        return movieRating;
    }

    @Override
    public final String getOwner() {
        return owner;
    }

    @Override
    public final String getPosterUrl() {
        return posterUrl;
    }

    @Override
    public final List<Integer> getRates() {
        return rates;
    }

    @Override
    public final int getRatingFlags() {
        return ratingflags;
    }

    @Override
    public final double getSliceDur() {
        return sliceDur;
    }

    @Override
    public final String getThumbPrefix() {
        return thumbPrefix;
    }

    @Override
    public final List<ThumbnailResolution> getThumbs() {
        return thumbs;
    }

    @Override
    public final ValsaTecAssetTvRating getTvRating() {
        return tvRating;
    }

    /**
     * Returns the error value read from the JSON as an unchanged int, not a boolean.
     */
    @Override
    public final int hasError() {
        return error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssetInfoResponse that = (AssetInfoResponse) o;
        // tvRating and movieRating are compared by reference. duration and sliceDur go through
        // Objects.equals, which boxes them to Double. As a result NaN equals NaN, while 0.0 and
        // -0.0 differ, unlike the == used for the int fields.
        return (audioOnly == that.audioOnly &&
                error == that.error &&
                maxSlice == that.maxSlice &&
                ratingflags == that.ratingflags &&
                isAd == that.isAd &&
                Objects.equals(boundaryDetails, that.boundaryDetails) &&
                tvRating == that.tvRating &&
                Objects.equals(thumbPrefix, that.thumbPrefix) &&
                Objects.equals(sliceDur, that.sliceDur) &&
                movieRating == that.movieRating &&
                Objects.equals(owner, that.owner) &&
                Objects.equals(meta, that.meta) &&
                Objects.equals(rates, that.rates) &&
                Objects.equals(thumbs, that.thumbs) &&
                Objects.equals(posterUrl, that.posterUrl) &&
                Objects.equals(duration, that.duration) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(externalId, that.externalId) &&
                Objects.equals(asset, that.asset)
        );
    }

    @Override
    public final int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal records give equal
        // hashes. List and map contents feed the hash, so changing a stored list after using the
        // record as a map key changes its hash.
        return Objects.hash(audioOnly, boundaryDetails, error, tvRating, maxSlice, thumbPrefix, sliceDur, movieRating, owner, meta, rates, thumbs, posterUrl, duration, desc, ratingflags, externalId, isAd, asset);
    }

    @Override
    public final int isAd() {
        return isAd;
    }

    @Override
    public final int isAudioOnly() {
        return audioOnly;
    }

}
