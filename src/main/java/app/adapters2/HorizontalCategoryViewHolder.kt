package app.adapters2

import android.view.View
import app.binding.CategoryHorizontalItemBinding
import app.delegates.CategoryClickDelegate
import app.ui2.loadImage
import app.utils.ResourcesHelper
import com.mm.expolive.R
import com.mm.expolive.models.CategoryVO

/**
 * Category row of the horizontal category strip; a tap on the row reports the bound category.
 */
class HorizontalCategoryViewHolder(
    private val binding: CategoryHorizontalItemBinding,
    private val delegate: CategoryClickDelegate
) : BaseViewHolder<CategoryVO>(binding.root) {

    override fun onClick(v: View?) {
        item?.let { delegate.onCategoryClick(it) }
    }

    override fun bind(data: CategoryVO) {
        item = data
        binding.ivCategory.loadImage(data.categoryImageUrl)
        binding.tvCategoryName.text = data.categoryName
        // The selected category is outlined in the primary colour, the others in white.
        binding.cvCategory.setStrokeColor(
            ResourcesHelper.getColor(
                binding.root.context,
                if (data.isSelected) R.color.colorPrimary else R.color.white
            )
        )
    }
}
