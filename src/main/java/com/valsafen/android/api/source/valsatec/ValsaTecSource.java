/*
 * Describes content for the ValsaTec integration as a source with final fields, identified by
 * asset ids or by an external id, plus an asset type, optional string parameters, a
 * content-protection flag and a ping configuration. Only the nested Builder creates instances: a
 * constructor picks the identifier, chained setters fill the rest, and build() passes every field
 * to the private constructor.
 */
package com.valsafen.android.api.source.valsatec;

import com.valsafen.android.api.source.TypedSource;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import integration.SourceIntegration;
import jsbridge2.StringMapData;

/**
 * The Verizon Media source represents a content known by the verizon media platform
 */
public class ValsaTecSource extends TypedSource {

    /**
     * Null when the builder was started from an external id.
     */
    final private String[] assetIds;
    /**
     * Null when the builder was started from one or more asset ids.
     */
    final private ValsaTecExternalId externalId;
    final private StringMapData parameters;
    final private ValsaTecAssetType assetType;
    final private boolean contentProtected;
    final private ValsaTecPingConfiguration ping;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ValsaTecSource that = ((ValsaTecSource) o);
        // Arrays.equals compares the ids element by element, so separate arrays holding the same
        // ids count as equal.
        return ((contentProtected == that.contentProtected)
                && (Arrays.equals(assetIds, that.assetIds))
                && (Objects.equals(externalId, that.externalId))
                && (Objects.equals(parameters, that.parameters))
                && (Objects.equals(ping, that.ping)))
                && (assetType == that.assetType);
    }

    public String[] getAssetIds() {
        return assetIds;
    }

    public ValsaTecAssetType getAssetType() {
        return assetType;
    }

    public ValsaTecExternalId getExternalId() {
        return externalId;
    }

    public StringMapData getParameters() {
        return parameters;
    }

    public ValsaTecPingConfiguration getPing() {
        return ping;
    }

    @Override
    public int hashCode() {
        // Ping is left out of the hash, which is consistent with equals since equal sources still
        // hash alike.
        return (Objects.hash((super.hashCode()), externalId, parameters, assetType, contentProtected) * 31)
                + Arrays.hashCode(assetIds);
    }

    public boolean isContentProtected() {
        return contentProtected;
    }

    private ValsaTecSource(String[] assetIds, ValsaTecExternalId externalId, StringMapData parameters, ValsaTecAssetType assetType, boolean contentProtected, ValsaTecPingConfiguration ping) {
        // The superclass gets fixed values apart from the last argument, the VALSATEC integration
        // name, so every instance carries the same inherited values.
        super(
                "",
                null,
                null,
                null,
                false,
                true,
                null,
                null,
                null,
                SourceIntegration.VALSATEC.getName()
        );
        this.assetIds = assetIds;
        this.externalId = externalId;
        this.parameters = parameters;
        this.assetType = assetType;
        this.contentProtected = contentProtected;
        this.ping = ping;
    }

    public static class Builder {

        private String[] assetIds;
        private ValsaTecExternalId externalId;
        private StringMapData parameters;
        /**
         * Defaults are ASSET, unprotected, and a ping configuration built from its own builder's
         * defaults.
         */
        private ValsaTecAssetType assetType = ValsaTecAssetType.ASSET;
        private boolean contentProtected = false;
        private ValsaTecPingConfiguration ping = new ValsaTecPingConfiguration.Builder().build();

        private Builder() {}

        public Builder(String assetId) {
            // Wraps one id in a single-element array so both id constructors fill the same field.
            this(new String[]{assetId});
        }

        public Builder(String[] assetIds) {
            this.assetIds = assetIds;
        }

        public Builder(ValsaTecExternalId externalId) {
            this.externalId = externalId;
        }

        public Builder assetType(ValsaTecAssetType assetType) {
            this.assetType = assetType;
            return this;
        }

        public ValsaTecSource build() {
            // Each call makes a new source from the current fields, so one builder can yield
            // several sources that share one asset id array.
            return new ValsaTecSource(assetIds, externalId, parameters, assetType, contentProtected, ping);
        }

        public Builder contentProtected(boolean contentProtected) {
            this.contentProtected = contentProtected;
            return this;
        }

        public Builder parameters(Map<String, String> parameters) {
            // A later call replaces earlier parameters instead of merging them.
            this.parameters = new StringMapData(parameters);
            return this;
        }

        public Builder ping(ValsaTecPingConfiguration ping) {
            this.ping = ping;
            return this;
        }

    }

}
