/*
 * Holds one source's Moat settings as immutable values fixed in the constructor. The superclass
 * constructor receives the MOAT integration, which tags the description with its kind. The getters
 * only return the stored values.
 */
package com.valsafen.android.api.source.analytics;

/**
 * Moat ad viewability settings: the partner code, the namespace of the Moat SDK build in the app,
 * and its collection and logging switches.
 */
public class MoatOptions extends AnalyticsDescription {
    private final String partnerCode;
    private final String namespace;
    private final boolean adIdCollectionDisabled;
    private final boolean locationServicesDisabled;
    private final boolean loggingEnabled;

    /**
     * No argument is checked. A null partner code or namespace is stored as given and returned
     * unchanged by its getter.
     */
    public MoatOptions(String partnerCode, String namespace, boolean adIdCollectionDisabled, boolean locationServicesDisabled, boolean loggingEnabled) {
        // Every instance is tagged MOAT, whatever the other arguments are.
        super(AnalyticsIntegration.MOAT);
        this.partnerCode = partnerCode;
        this.namespace = namespace;
        this.adIdCollectionDisabled = adIdCollectionDisabled;
        this.locationServicesDisabled = locationServicesDisabled;
        this.loggingEnabled = loggingEnabled;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getNamespace() {
        return namespace;
    }

    public boolean isAdIdCollectionDisabled() {
        return adIdCollectionDisabled;
    }

    public boolean isLocationServicesDisabled() {
        return locationServicesDisabled;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }
}
