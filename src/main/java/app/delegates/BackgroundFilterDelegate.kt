package app.delegates

import com.mm.expolive.models.BackgroundFilterVO

/**
 * Told when a background filter is tapped.
 */
interface BackgroundFilterDelegate {
    fun onBackgroundFilterClick(item: BackgroundFilterVO)
}
