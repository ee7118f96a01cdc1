/*
 * Runnable that reports 100 through PdfWebViewActivity.ProgressUpdater.updateProgress when run.
 */
package com.mm.expolive.activities

class ProgressCompleteTask : Runnable {
    override fun run() {
        PdfWebViewActivity.ProgressUpdater.updateProgress(100)
    }
}
