/*
 * Binds one Likert answer cell: it hooks clicks to the adapter with the answer's index, fills the
 * shared views through bindViews, and sets the cell width from the adapter's spacing.
 */
package app.questions3

import app.model.Answer
import app.unit2.DelegatingClickListener
import android.view.ViewGroup
import app.binding.ItemIconBinding
import com.ixnolor.android.core.application.ui.questions.likert_scale.LikertScaleAnswerAdapter

class LikertAnswerViewHolder(
  private val owner: LikertAnswerAdapter,
  private val binding: ItemIconBinding
) : LikertViewHolder(owner, binding) {

  override fun bind(answer: Answer, index: Int, answerPosition: LikertScaleAnswerAdapter.Position) {
    binding.root.setOnClickListener(DelegatingClickListener(adapter, index, 1))
    bindViews(answer, index, answerPosition, binding.title, binding.image, binding.index, binding.animation)
    val answerContainer = binding.rootView
    val layoutParams = answerContainer.layoutParams
    // Example: spacing 136 fixes the width at 136; zero or less falls back to wrap content.
    layoutParams.width = if (owner.spacing > 0) owner.spacing else ViewGroup.LayoutParams.WRAP_CONTENT
    answerContainer.layoutParams = layoutParams
  }
}
