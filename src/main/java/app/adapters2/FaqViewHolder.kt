/*
 * Shows one FAQ entry's question and answer and attaches a CommentClickListener, built with code 1
 * and this holder, to the arrow. The expanded flag starts as true.
 */
package app.adapters2

import android.view.View
import app.binding.FaqBinding
import app.listeners.CommentClickListener
import com.mm.expolive.models.FAQsVO

class FaqViewHolder constructor(@JvmField val binding : FaqBinding) : BaseViewHolder<FAQsVO>(binding.root) {

    @JvmField var expanded  = true

    companion object {
        const val viewType = 0
    }

    override fun bind(data: FAQsVO) {
        with(binding) {
            tvQuestion.text = data.title
            tvAnswer.text = data.description

            ivArrow.setOnClickListener(CommentClickListener(1, this@FaqViewHolder))
        }
    }

    override fun onClick(v: View?) {

    }
}
