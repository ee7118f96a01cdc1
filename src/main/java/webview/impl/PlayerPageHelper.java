/*
 * Reads an asset file fully into memory, 8 KB at a time, and decodes it as UTF-8 text.
 */
package webview.impl;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the player page the web view shows from the app's assets.
 */
public final class PlayerPageHelper {
    private final String assetPath;

    public PlayerPageHelper(String assetPath) {
        this.assetPath = assetPath;
    }

    public final String loadPlayerPage(Context context) throws IOException {
        InputStream input = context.getAssets().open(assetPath);
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Decoding waits until all bytes are gathered, so a multibyte character split across
            // two reads still decodes whole.
            return output.toString("UTF-8");
        } finally {
            input.close();
        }
    }
}
