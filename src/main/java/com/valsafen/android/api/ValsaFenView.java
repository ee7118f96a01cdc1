package com.valsafen.android.api;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.util.webinterceptor.AssetWebInterceptor;
import com.valsafen.android.internal.util.webinterceptor.ProtocolRelativeUrlWebInterceptor;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptorChain;

import event.JsEventBridge;
import jsbridge2.JsBridge;
import player.core.FullScreenException;
import player2.PlayerImpl;
import tracking.ActivityTracker;
import webview.impl.PlayerPageHelper;
import webview.impl.StdWebView;
import webview.impl.WebViewHelper;

/**
 * The player view: a web view host running the player page, the JavaScript bridge that carries
 * the player's commands to the page and the event bridge that brings the page's events back.
 */
public class ValsaFenView extends FrameLayout {
    /** The address the player page is served under; its content comes from the app's assets. */
    private static final String PLAYER_PAGE_URL = "https://player.valsafen.local/index.html";
    private static final String PLAYER_PAGE_ASSET = "valsafen/index.html";

    private final StdWebView webView;
    private final JsBridge javaScript;
    private final JsEventBridge eventBridge;
    private final PlayerImpl player;

    public ValsaFenView(Context context) {
        this(context, null, new ValsaFenConfig(null));
    }

    public ValsaFenView(Context context, AttributeSet attrs) {
        this(context, attrs, new ValsaFenConfig(null));
    }

    public ValsaFenView(Context context, ValsaFenConfig config) {
        this(context, null, config);
    }

    private ValsaFenView(Context context, AttributeSet attrs, ValsaFenConfig config) {
        super(context, attrs);
        if (context instanceof Activity) {
            ActivityTracker.start((Activity) context);
        }
        AssetWebInterceptor pageInterceptor = new AssetWebInterceptor(context,
                new PlayerPageHelper(PLAYER_PAGE_ASSET), Uri.parse(PLAYER_PAGE_URL));
        this.webView = new StdWebView(context, new WebViewHelper(PLAYER_PAGE_URL),
                new WebInterceptorChain(pageInterceptor, new ProtocolRelativeUrlWebInterceptor()), false);
        this.javaScript = new JsBridge(webView);
        this.eventBridge = new JsEventBridge(javaScript);
        try {
            addView(webView.getAsView());
        } catch (FullScreenException e) {
            // not reached: the web view was just created
        }
        this.player = new PlayerImpl(webView, javaScript, eventBridge, config);
        webView.loadUrl(PLAYER_PAGE_URL);
    }

    public Player getPlayer() {
        return player;
    }

    public void onResume() {
        webView.onResume();
    }

    /** Releases the player and its web view; the view can't play afterwards. */
    public void onDestroy() {
        player.destroy();
        removeAllViews();
        webView.onDestroy();
    }
}
