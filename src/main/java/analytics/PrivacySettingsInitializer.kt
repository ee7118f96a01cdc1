/*
 * When the listener's initialize callback runs, it registers five features with PrivacyManager,
 * each paired with its privacy setting, and reset changes nothing.
 */
package analytics

import app.auth.FeatureRegistration
import app.auth.PrivacyCallbacks
import app.auth.PrivacyFeature.PrivacySetting
import app.auth.PrivacyManager

class PrivacySettingsInitializer: PrivacyCallbacks.Listener {

    override fun initialize() {
        // Each registration ties one feature object to the privacy setting that controls it.
        PrivacyManager.register(FeatureRegistration(AamFeature, PrivacySetting.AAM))
        PrivacyManager.register(FeatureRegistration(ActivityComponent, PrivacySetting.RestrictiveDataFiltering))
        PrivacyManager.register(FeatureRegistration(PrivacyProtectionFeature, PrivacySetting.PrivacyProtection))
        PrivacyManager.register(FeatureRegistration(EventDeactivationFeature, PrivacySetting.EventDeactivation))
        PrivacyManager.register(FeatureRegistration(CartRepository, PrivacySetting.IapLogging))
    }

    override fun reset() {
        // nada
    }

}
