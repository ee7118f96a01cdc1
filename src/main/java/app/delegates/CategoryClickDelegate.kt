package app.delegates

import com.mm.expolive.models.CategoryVO

/**
 * Told when a category is tapped.
 */
interface CategoryClickDelegate {
    fun onCategoryClick(item: CategoryVO)
}
