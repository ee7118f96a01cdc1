package com.valsafen.android.internal.omid;

import com.valsafen.android.api.ads.OmidFriendlyObstruction;

/**
 * Told when friendly obstructions are added or all removed.
 */
public interface OmidListener {
    void onFriendlyObstructionAdded(OmidFriendlyObstruction obstruction);

    void onFriendlyObstructionsRemoved();
}
