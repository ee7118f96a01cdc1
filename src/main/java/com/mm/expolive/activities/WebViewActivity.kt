/*
 * Shows the web page named in the "url" intent extra, with JavaScript enabled and a progress bar
 * that fills as the page loads. onCreate binds the layout by hand and wires two clients to the
 * WebView. The chrome client drives the companion's shared progress bar, and the view client keeps
 * link navigation inside the WebView. Back presses walk the page history first.
 */
package com.mm.expolive.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.listeners.BaseActivity
import com.mm.expolive.R
import app.binding.ToolbarBinding
import app.binding.WebViewBinding

class WebViewActivity : BaseActivity() {

    companion object {
        /**
         * Kept in the companion so ProgressChromeClient can reach it. It is shared by every
         * instance, each onCreate replaces it, and onDestroy lets go of its own.
         */
        private var progressBar: ProgressBar? = null

    }

    private lateinit var binding: WebViewBinding

    override fun getAppBarTitle(): String? = getString(R.string.lbl_faqs)

    override fun setupViews() {

    }

    /**
     * Back steps through the WebView's history and closes the activity only when there is nothing
     * left to go back to.
     */
    override fun onBackPressed() {
        if(binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_web_view, null, false)
        // Every required view is looked up; the id of the first missing one is reported
        var missingId = R.id.progress_bar
        run bind@{
            val progressView = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) ?: return@bind
            missingId = R.id.toolBar
            val toolBar = ViewBindings.findChildViewById<View>(view, R.id.toolBar) ?: return@bind
            ToolbarBinding.bind(toolBar)
            missingId = R.id.web_view
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view) ?: return@bind
            val root = view as ConstraintLayout
            binding = WebViewBinding(root, progressView, webView)
            setContentView(root)

            // A max of 100 matches the 0–100 range that WebChromeClient reports, so each progress
            // value maps directly onto the bar.
            progressBar = binding.progressBar
                .apply { max = 100}

            binding.webView.webChromeClient = ProgressChromeClient()
            binding.webView.webViewClient = LocalWebViewClient()
            val url = intent.getStringExtra("url")
            binding.webView.settings.javaScriptEnabled = true
            // The launching intent must carry a "url" string; without it the !! throws
            // NullPointerException after the content view is already set.
            binding.webView.loadUrl(url!!)
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // Identity check: a newer instance may already have replaced the shared bar, and clearing
        // that one here would stop its progress updates.
        if (progressBar === binding.progressBar) progressBar = null
        super.onDestroy()
    }

    inner class ProgressChromeClient : WebChromeClient() {
        /**
         * Does nothing while the shared bar is null, for example after onDestroy. When progress
         * reaches 100 the bar is hidden.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if(progressBar != null) {
                progressBar!!.progress = newProgress
                if(progressBar!!.progress == 100) {
                    progressBar!!.visibility=View.GONE
                }
            }
        }
    }

    inner class LocalWebViewClient : WebViewClient() {
        /**
         * Returning false lets the WebView load every link itself instead of passing it to another
         * app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
    }



}
