/*
 * Binds a category tile that shows image and name and outlines the card in the primary colour when
 * the category is selected. Four views each get their own listener object, built from this holder
 * and the bound CategoryVO, so each tap area can be handled differently.
 */
package app.adapters2

import android.view.View
import app.binding.CategoryItemBinding
import app.delegates.CategoryClickDelegate
import app.listeners.ActionClickListener9
import app.utils.ResourcesHelper
import app.ui2.loadImage
import com.mm.expolive.R
import com.mm.expolive.models.CategoryVO

class CategoryViewHolder(
    private val binding: CategoryItemBinding,
    @JvmField val delegate: CategoryClickDelegate
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as CategoryVO
        binding.ivCategory.loadImage(data.categoryImageUrl)
        binding.categoryName.text = data.categoryName

        // The stroke is set in both branches so a recycled tile drops the highlight of the item it
        // showed earlier.
        if(data.isSelected) {
            binding.cardView.setStrokeColor(ResourcesHelper.getColor(binding.root.context, R.color.colorPrimary))
        } else {
            binding.cardView.setStrokeColor(ResourcesHelper.getColor(binding.root.context, R.color.white))
        }

        binding.cardView.setOnClickListener(
            ActionClickListener9(2, this, data))
        binding.categoryName.setOnClickListener(CategoryDispatchClick(this, data, 0))
        // Android delivers a tap on a clickable child to that child, so this root listener handles
        // only taps that miss the card, name and image.
        binding.root.setOnClickListener(LiveSaleDispatchClick(this, data, 0))
        binding.ivCategory.setOnClickListener(
            CategoryOwnerClickListener(this, data))
    }

    override fun onClick(v: View?) {

    }

    companion object {
        @JvmField val viewType = 0
    }
}
