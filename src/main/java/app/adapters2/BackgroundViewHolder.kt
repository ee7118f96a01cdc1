/*
 * Fills a background-filter tile. Entries with an id above -1 load their image, and entries with
 * an id of -1 or lower show a plus icon instead. Each bind attaches new listener objects that
 * carry this holder and the current item, and the holder's own onClick is empty.
 */
package app.adapters2

import android.net.Uri
import android.view.View
import app.binding.BackgroundFilterBinding
import app.listeners.ActionClickListener
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.models.BackgroundFilterVO
import app.delegates.BackgroundFilterDelegate

class BackgroundViewHolder constructor(val binding: BackgroundFilterBinding, @JvmField val delegate: BackgroundFilterDelegate) : BaseViewHolder<BackgroundFilterVO>(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun bind(data: BackgroundFilterVO) {

        with(binding) {

            // The else belongs to the inner if. For id > -1, a non-empty imageUrl is used ahead of
            // imagePath, and for id <= -1 no image is loaded at all.
            if (data.id > -1)
                if (data.imageUrl != Uri.EMPTY)
                    ivBackgroundImage.loadImage(data.imageUrl)
                else
                    ivBackgroundImage.loadImage(data.imagePath)

            // The test is the reverse of the one above: id -1 shows ivPlus, and id 0 hides it.
            ivPlus.updateVisibility(data.id <= -1, false)

            btnSelect.setOnClickListener(ActionClickListener(1, this@BackgroundViewHolder,data))
            btnSelect.setOnClickListener(BackgroundFilterApplyClick(this@BackgroundViewHolder, data))
            ivBackgroundImage.setOnClickListener(FilterDispatchClick(this@BackgroundViewHolder, data, 0))
            ivPlus.setOnClickListener(BackgroundFilterRemoveClick(this@BackgroundViewHolder, data))
            root.setOnClickListener(BackgroundFilterSelectClick(this@BackgroundViewHolder, data))
        }
    }

    override fun onClick(v: View?) {

    }
}
