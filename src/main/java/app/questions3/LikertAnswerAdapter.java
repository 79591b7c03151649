/*
 * Supplies the answer options of one Likert group to a nested RecyclerView. LikertGroupAdapter
 * builds it with the answers, the already selected index, a layout selector and an optional
 * value-to-label map. onCreateViewHolder inflates one of two row layouts and wraps it in a
 * LikertViewHolder subclass. onBindViewHolder hands each answer, with its FIRST, MIDDLE or LAST
 * place, to that holder's bind. Selections leave through resultStream, the hidden side of relay,
 * to which LikertGroupAdapter subscribes.
 */
package app.questions3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemIconBinding;
import kotlin.collections.CollectionsKt;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.questions.likert_scale.LikertScaleAnswerAdapter.Position;

import android.view.LayoutInflater;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import com.ixnolor.android.core.domain.entities.unit.Answer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import androidx.viewbinding.ViewBindings;

public final class LikertAnswerAdapter extends RecyclerView.Adapter {
    /** notifyItemChanged under the name DelegatingClickListener calls. */
    public final void notifyItemChangedAt(int position) {
        notifyItemChanged(position);
    }


    // Index of the selected answer, -1 when none is selected.
    public int selectedPosition;

    /**
     * Layout selector from the constructor, not RecyclerView's per-item type. LikertGroupAdapter
     * passes its LinearLayoutManager orientation here, so HORIZONTAL (0) gives item_icon with
     * LikertAnswerViewHolder and any other value gives item_icon_vertical with
     * LikertItemViewHolder.
     */
    public final int viewType;
    /**
     * Answer value to display label. It may be null when no scale table matched, and bindViews
     * then shows the raw value.
     */
    public final Map<String, String> answersMap;
    public final List items;
    public final int spacing;
    /**
     * PublishSubject delivers each event only to observers subscribed at that moment; nothing is
     * replayed to later subscribers.
     */
    public final PublishSubject relay;
    /**
     * hide() exposes relay as a plain Observable, so subscribers cannot push events into it.
     */
    public final Observable resultStream;

    public LikertAnswerAdapter(List items, int selectedAnswerPosition, int viewType, int spacing, Map<String, String> answersMap) {
        this.items = items;
        this.selectedPosition = selectedAnswerPosition;
        this.viewType = viewType;
        this.spacing = spacing;
        this.answersMap = answersMap;

        // PREVENT_WHEN_EMPTY holds back restoring saved list state until the adapter has at least
        // one item.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.relay = PublishSubject.create();
        this.resultStream = relay.hide();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LikertViewHolder viewHolder = (LikertViewHolder) holder;

        // getOrNull gives null for an out-of-range position instead of throwing, and such a row is
        // left unbound.
        Answer item = (Answer) CollectionsKt.getOrNull(items, position);
        if (item != null) {
            // Example: with 5 answers, position 0 is FIRST, 4 is LAST and 1 to 3 are MIDDLE. With
            // a single answer, position 0 is both first and last, but FIRST wins because it is
            // tested first.
            viewHolder.bind(item, position, position == 0 ? Position.FIRST : position == items.size() - 1 ? Position.LAST : Position.MIDDLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The viewType parameter is ignored; only the field decides the layout.
        if (this.viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false);

            ConstraintLayout root = (ConstraintLayout) itemView;

            // missingId always holds the id about to be looked up. If a lookup fails, the
            // exception names the first absent child in the order separator, checkmarkView,
            // topDivider, labelText.
            int missingId = R.id.separator;
            View separator = ViewBindings.findChildViewById(itemView, R.id.separator);
            if (separator != null) {
                missingId = R.id.checkmarkView;
                ImageView checkmarkView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.checkmarkView);
                if (checkmarkView != null) {
                    missingId = R.id.topDivider;
                    View topDivider = ViewBindings.findChildViewById(itemView, R.id.topDivider);
                    if (topDivider != null) {
                        missingId = R.id.labelText;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(itemView, R.id.labelText);
                        if (labelText != null) {
                            return new LikertAnswerViewHolder(this, new ItemIconBinding(root, separator, checkmarkView, topDivider, labelText, 0));
                        }
                    }
                }
            }

            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Any selector other than 0 lands here. The child lookups are the same as above, but on
        // item_icon_vertical, and they produce a LikertItemViewHolder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_vertical, parent, false);
        ConstraintLayout root = (ConstraintLayout) itemView;

        int missingId = R.id.separator;
        View separator = ViewBindings.findChildViewById(itemView, R.id.separator);
        if (separator != null) {
            missingId = R.id.checkmarkView;
            ImageView checkmarkView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.checkmarkView);
            if (checkmarkView != null) {
                missingId = R.id.topDivider;
                View topDivider = ViewBindings.findChildViewById(itemView, R.id.topDivider);
                if (topDivider != null) {
                    missingId = R.id.labelText;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(itemView, R.id.labelText);
                    if (labelText != null) {
                        return new LikertItemViewHolder(this, new ItemIconBinding(root, separator, checkmarkView, topDivider, labelText, 1));
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
