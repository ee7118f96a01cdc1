/*
 * Describes one thumbnail entry with width, height, a prefix string and the bw and bh values, all
 * returned as stored. It is exposed as the ThumbnailResolution interface that AssetInfoResponse
 * lists under thumbs. Equality and hashing cover all five fields.
 */
package app.asset;

import com.valsafen.android.api.valsatec.reponses.assetinfo.ThumbnailResolution;

import java.util.Objects;

public final class ThumbnailSize implements ThumbnailResolution {
    /**
     * width and height are Integer, so an absent value stays null, whereas bw and bh are int and
     * fall to 0.
     */
    private Integer width;
    private Integer height;
    private String prefix;
    // Field names double as the JSON keys.
    private int bw;
    private int bh;

    @Override
    public final Integer getWidth() {
        return width;
    }

    @Override
    public final Integer getHeight() {
        return height;
    }

    @Override
    public final String getPrefix() {
        return prefix;
    }

    @Override
    public final int getBw() {
        return bw;
    }

    @Override
    public final int getBh() {
        return bh;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThumbnailSize that = (ThumbnailSize) o;
        // The ints compare by value, and the Integer and String fields compare through
        // Objects.equals, so two null widths match.
        return (bw == that.bw &&
                bh == that.bh &&
                Objects.equals(width, that.width) &&
                Objects.equals(height, that.height) &&
                Objects.equals(prefix, that.prefix)
        );
    }

    @Override
    public final int hashCode() {
        return Objects.hash(width, height, prefix, bw, bh);
    }

}
