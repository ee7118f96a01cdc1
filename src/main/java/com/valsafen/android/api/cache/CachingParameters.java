/*
 * Immutable caching options made through the Builder. The caller sets any of amount, bandwidth and
 * expiration date, then build passes them into a new instance.
 */
package com.valsafen.android.api.cache;

import java.util.Date;

/**
 * What a caching task caches: how much of the source, at which bandwidth, and until when.
 */
public final class CachingParameters {
    private final String amount;
    /**
     * A boxed Long, so an unset bandwidth stays null.
     */
    private final Long bandwidth;
    private final Date expirationDate;

    /**
     * Takes the builder's values at build time, so later setter calls on the builder don't change
     * this instance.
     */
    private CachingParameters(Builder builder) {
        this.amount = builder.amount;
        this.bandwidth = builder.bandwidth;
        this.expirationDate = builder.expirationDate;
    }

    public String getAmount() {
        return amount;
    }

    public Long getBandwidth() {
        return bandwidth;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public static final class Builder {
        private String amount;
        private Long bandwidth;
        private Date expirationDate;

        public Builder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder bandwidth(Long bandwidth) {
            this.bandwidth = bandwidth;
            return this;
        }

        public Builder expirationDate(Date expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        /**
         * Unset fields stay null, and build can be called again for more instances.
         */
        public CachingParameters build() {
            return new CachingParameters(this);
        }
    }
}
