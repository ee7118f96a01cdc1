/*
 * Keeps a list of content protection integrations keyed by integration id and key system, and
 * tells each added callback about every new registration. registerIntegration drops any earlier
 * entry with the same id and key system and logs a warning. It then appends the new entry and
 * calls the callbacks. getIntegrations hands out a copy, so later registrations do not change a
 * list a caller already holds. Callbacks only hear about registrations made after they were added.
 */
package app.player.drm;

import android.util.Log;

import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory;
import com.valsafen.android.api.contentprotection.KeySystemId;
import com.valsafen.android.internal.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import drm.ContentProtectionIntegrationInit;

public final class ContentProtectionRegistry {
    private List<ContentProtectionIntegrationInit> contentProtectionIntegrationInits;
    /**
     * HashSet: adding the same callback twice keeps one copy, and the order of notification is not
     * defined.
     */
    private Set<ResultCallback<ContentProtectionIntegrationInit>> callbacks;

    public ContentProtectionRegistry() {
        super();
        contentProtectionIntegrationInits = (List<ContentProtectionIntegrationInit>)new ArrayList();
        callbacks = (Set<ResultCallback<ContentProtectionIntegrationInit>>)new HashSet();
    }

    public final ArrayList getIntegrations() {
        return new ArrayList<>(this.contentProtectionIntegrationInits);
    }

    public final void addCallback(ResultCallback<ContentProtectionIntegrationInit> callback) {
        this.callbacks.add(callback);
    }

    public final void registerIntegration(String licenseServerUrl, KeySystemId keySystem, ContentProtectionIntegrationFactory integration) {
        // Loops over a copy, so removing a match from the live list does not throw
        // ConcurrentModificationException. An entry matches only when its integration id equals
        // licenseServerUrl and its key system is equal too.
        for (ContentProtectionIntegrationInit init2 : new ArrayList<>(this.contentProtectionIntegrationInits)) {
            if (init2.getIntegrationId().equals(licenseServerUrl) && init2.getKeySystem().equals(keySystem)) {
                this.contentProtectionIntegrationInits.remove(init2);

                StringBuilder sb = new StringBuilder();
                sb.append("Overwriting an earlier registered integration for ");
                sb.append(licenseServerUrl);
                sb.append(" and ");
                sb.append(keySystem);
                sb.append(".");

                Log.w("ValsaFen Global", sb.toString());
            }
        }

        ContentProtectionIntegrationInit init = new ContentProtectionIntegrationInit(
            licenseServerUrl,
            keySystem,
            integration
        );

        this.contentProtectionIntegrationInits.add(init);
        // Callbacks run on the caller's thread after the entry is already in the list, so a
        // callback that calls getIntegrations sees the new entry.
        for (ResultCallback<ContentProtectionIntegrationInit> callback : this.callbacks) {
            callback.onResult(init);
        }
    }

    public final void removeCallback(ResultCallback<ContentProtectionIntegrationInit> callback) {
        this.callbacks.remove(callback);
    }
}
