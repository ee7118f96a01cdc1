/*
 * Loads the page named by the "url" extra into a web view with JavaScript on. Load progress goes
 * through a shared static bar, and the bar is hidden at 100. When the page finishes, a completion
 * task is posted to the view. The static reference is cleared on destroy only if it still points
 * to this screen's bar.
 */
package com.mm.expolive.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.WebViewBinding
import app.listeners.BaseActivity
import com.mm.expolive.R

/**
 * Shows the document at the "url" extra (terms and conditions) in a web view.
 */
class PdfWebViewActivity : BaseActivity() {

    companion object {
        /** The bar of the last created instance; ProgressUpdater moves it. */
        @JvmField
        var progressBar: ProgressBar? = null
    }

    object ProgressUpdater {
        /** A full bar (100) is hidden. */
        fun updateProgress(progress: Int) {
            progressBar?.let {
                it.progress = progress
                // Only exactly 100 hides the bar; lower values just move it.
                if (progress == 100) it.visibility = View.GONE
            }
        }
    }

    private lateinit var binding: WebViewBinding

    override fun getAppBarTitle(): String? = getString(R.string.lbl_terms_conditions)

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_web_view, null, false) as ConstraintLayout
        binding = WebViewBinding(root, root.requireViewById<ProgressBar>(R.id.progress_bar), root.requireViewById<WebView>(R.id.web_view))
        setContentView(root)
        // A maximum of 100 matches the 0 to 100 range that WebChromeClient reports.
        progressBar = binding.progressBar.apply { max = 100 }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                ProgressUpdater.updateProgress(newProgress)
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Posted to the view, so the task runs on the UI thread after the current layout
                // pass.
                view.post(ProgressCompleteTask())
            }
        }
        // An intent without "url" makes the !! throw NullPointerException before anything loads.
        binding.webView.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun onDestroy() {
        // A newer instance may already have set its own bar, so only this screen's bar is cleared.
        if (progressBar === binding.progressBar) progressBar = null
        super.onDestroy()
    }
}
