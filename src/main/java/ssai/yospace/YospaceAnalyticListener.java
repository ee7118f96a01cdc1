/*
 * Analytic listener added to each session in setupSession; it keeps the UI bridge it was given.
 */
package ssai.yospace;

import com.yospace.android.hls.analytic.AnalyticEventListener;

import ads.yospace.YoSpaceUiBridge;

public final class YospaceAnalyticListener implements AnalyticEventListener {
    private final YoSpaceUiBridge uiBridge;

    public static final String YOSPACE_DEBUG_TAG = "YOSPACE_DEBUG_TAG";

    public YospaceAnalyticListener(YoSpaceUiBridge uiBridge) {
        this.uiBridge = uiBridge;
    }
}
