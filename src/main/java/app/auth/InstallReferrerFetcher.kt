package app.auth

/**
 * Install-referrer state read by InstallReferrerListener: the callback that receives a matching
 * referrer, and whether the referrer has been fetched (a successful read, or a store that does not
 * support referrers).
 */
object InstallReferrerFetcher {
    interface Callback {
        fun onReferrer(referrer: String)
    }

    @Volatile
    var fetched: Boolean = false
        private set

    @JvmStatic
    fun markFetched() {
        fetched = true
    }
}
