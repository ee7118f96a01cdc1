package app.listeners

import android.text.Editable
import android.text.TextWatcher
import app.binding.HomeSearchBinding
import com.mm.expolive.activities.HomeSearchActivity

/**
 * Each edit of the search field starts a search for the text, off the main thread and then back
 * on it (HomeSearchRunnable).
 */
class HomeSearchTextWatcher(
    val binding: HomeSearchBinding,
    val activity: HomeSearchActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.workerThread = Thread(HomeSearchRunnable(activity))
        activity.workerThread.start()
    }
}
