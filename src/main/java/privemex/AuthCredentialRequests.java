/*
 * Turns a credential into a zf_2 by testing its runtime class against six types in a fixed order.
 * The first five put a fixed provider string third, and the last takes it from the credential.
 * Every zf_2 built here gets the caller's id as its sixth argument.
 */
package privemex;

import g7.l6_2;
import g7.zf_2;

import parcel.g0_2;
import parcel.r;
import parcel.y_2;
import parcel.z_2;

/**
 * Sign-in credential mapping, moved out of AdParser (it parses no ads and has no caller).
 */
public class AuthCredentialRequests {

    public static zf_2 toProviderRequest(l9.b_2 credential, String id) {
        l6_2.j(credential);
        // isAssignableFrom also matches subclasses, so a class that fits several checks takes the
        // first branch it fits.
        if (r.class.isAssignableFrom(credential.getClass())) {
            r googleCredential = (r) credential;
            // Example: an r with s and t set yields zf_2(s, t, "google.com", null, null, id, null,
            // null).
            return new zf_2(googleCredential.s, googleCredential.t, "google.com", null, null, id, null, null);
        }
        if (l9.d_2.class.isAssignableFrom(credential.getClass())) {
            l9.d_2 facebookCredential = (l9.d_2) credential;
            return new zf_2(null, facebookCredential.s, "facebook.com", null, null, id, null, null);
        }
        if (z_2.class.isAssignableFrom(credential.getClass())) {
            z_2 twitterCredential = (z_2) credential;
            return new zf_2(null, twitterCredential.s, "twitter.com", twitterCredential.t, null, id, null, null);
        }
        if (l9.q_2.class.isAssignableFrom(credential.getClass())) {
            l9.q_2 githubCredential = (l9.q_2) credential;
            return new zf_2(null, githubCredential.s, "github.com", null, null, id, null, null);
        }
        if (y_2.class.isAssignableFrom(credential.getClass())) {
            y_2 playGamesCredential = (y_2) credential;
            return new zf_2(null, null, "playgames.google.com", null, playGamesCredential.s, id, null, null);
        }
        // A class that matches none of the six types ends here with IllegalArgumentException.
        if (!g0_2.class.isAssignableFrom(credential.getClass())) {
            throw new IllegalArgumentException("Unsupported credential type.");
        }
        g0_2 genericCredential = (g0_2) credential;
        zf_2 existing = genericCredential.v;
        // A zf_2 already held in v is returned as it is, ignoring the id argument; only when v is
        // null is a new one built from the credential's fields.
        return existing == null
                ? new zf_2(genericCredential.t, genericCredential.u, genericCredential.s, genericCredential.x, null, id, genericCredential.w, genericCredential.y)
                : existing;
    }
}
