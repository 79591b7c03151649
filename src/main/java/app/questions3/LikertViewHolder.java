package app.questions3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.questions.likert_scale.LikertScaleAnswerAdapter.Position;

import java.util.Map;

import com.ixnolor.android.core.domain.entities.unit.Answer;

import ui.view.ViewProvider;

/**
 * Base holder for one answer row. Subclasses pass their binding's views to bindViews, so all
 * layouts share the label, check mark and divider rules.
 */
public abstract class LikertViewHolder extends RecyclerView.ViewHolder {

    public final LikertAnswerAdapter adapter;

    public LikertViewHolder(LikertAnswerAdapter adapter, ViewProvider viewBinding) {
        super(viewBinding.getRoot());

        this.adapter = adapter;
    }

    public abstract void bind(Answer item, int bindingAdapterPosition, Position position);

    /**
     * Position comes from the adapter. A one-item list is FIRST, so it shows only the top divider.
     */
    public final void bindViews(Answer item, int bindingAdapterPosition, Position position, TextView labelText, ImageView checkMarkView, View bottomDivider, View topDivider) {
        // Display the answer text either by using the map, otherwise the value is shown.
        Map<String, String> map = this.adapter.answersMap;
        // A null map, or a value with no entry, falls back to the raw answer value.
        String answerTextKey = map != null ? map.get(item.getValue()) : null;

        labelText.setText(answerTextKey != null ? answerTextKey : item.getValue());

        // Show the check mark only if the current position is the selected one.
        checkMarkView.setImageResource(this.adapter.selectedPosition == bindingAdapterPosition ? R.drawable.item_checkmark_on : R.drawable.item_checkmark_off);

        // Show this divider unless the answer is the first in the group.
        bottomDivider.setVisibility(position == Position.MIDDLE || position == Position.LAST ? View.VISIBLE : View.GONE);

        // Show this divider unless the answer is the last in the group.
        topDivider.setVisibility(position == Position.MIDDLE || position == Position.FIRST ? View.VISIBLE : View.GONE);
    }
}
