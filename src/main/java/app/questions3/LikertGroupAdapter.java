/*
 * Shows each child question of a Likert question as one row: a text label and a nested list of its
 * answers. On bind, a row decodes its text and restores its selected answer from selectedIndices.
 * It also picks the first scale table from LikertConstants that fits the answers and builds a
 * LikertAnswerAdapter with that table. The row subscribes to that adapter's stream, so every
 * choice made in any row arrives on this adapter's relay as a (row position, answer index) pair.
 * orientation and columnCount are shared by all rows and passed to every nested adapter.
 */
package app.questions3;

import adapterbinding.FragmentRecyclerBinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressLabelBinding;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import app.realm.DispatchFunction;
import app.util2.CoreUtils;

import com.ixnolor.android.application.R;

import androidx.fragment.app.Fragment;

import android.view.LayoutInflater;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.ChildQuestion;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.rxjava3.subjects.PublishSubject;

import androidx.viewbinding.ViewBindings;

public final class LikertGroupAdapter extends FragmentRecyclerBinder {

    /**
     * Collects (row position, answer index) pairs from every nested answer list; only observers
     * subscribed at emission time receive them.
     */
    public final PublishSubject relay;
    /**
     * Read-only view of relay for outside observers.
     */
    public final Observable resultStream;

    public final ArrayList items;
    /**
     * Selected answer index per row, indexed by row position. It may be null or shorter than
     * items, and such rows then show no selection.
     */
    public Integer[] selectedIndices;

    // These two values are forwarded to the items adapter.
    public int columnCount;
    public int orientation;

    public LikertGroupAdapter(Fragment fragment) {
        super(fragment);

        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        // Stable ids let RecyclerView match rows across data changes; getItemId supplies them from
        // the child question ids.
        setHasStableIds(true);

        this.items = new ArrayList();
        this.relay = PublishSubject.create();
        this.resultStream = relay.hide();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        ChildQuestion item = (ChildQuestion) CollectionsKt.getOrNull(items, position);

        // A row with no question or no id gets -1, the value of RecyclerView.NO_ID.
        return item == null || item.getId() == null ? -1 : item.getId().intValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LikertGroupViewHolder viewHolder = (LikertGroupViewHolder) holder;

        ChildQuestion item = (ChildQuestion) CollectionsKt.getOrNull(this.items, position);

        if (item != null) {
            ProgressLabelBinding binding = viewHolder.binding;

            // Bind the label.
            TextView labelView = (TextView) binding.label;
            String text = item.getText();

            // The text is passed through CoreUtils.base64Decode before display; null text shows as
            // an empty label.
            labelView.setText(text != null ? CoreUtils.base64Decode(text) : "");

            Integer checkedPositionValue = null;
            if (viewHolder.adapter.selectedIndices != null) {
                // getOrNull covers an array shorter than the row count; a null entry also becomes
                // -1 below.
                checkedPositionValue = (Integer) ArraysKt.getOrNull(viewHolder.adapter.selectedIndices, position);
            }

            // The selected answer of this group, -1 when none.
            int currentPosition = checkedPositionValue != null ? checkedPositionValue : -1;

            // Bind the RecyclerView.
            RecyclerView recyclerView = (RecyclerView) binding.progressBar;

            // A new LinearLayoutManager is set on every bind, with the shared orientation and no
            // reversed layout.
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), viewHolder.adapter.orientation, false);
            recyclerView.setLayoutManager(layoutManager);

            QuestionAnswers answers = item.getAnswers();

            // Without answers the label is still bound, but no new adapter is set on the nested
            // list.
            if (answers != null) {
                List answerList = answers.getAnswerList();

                Object scaleMarker = LikertConstants.NONE;

                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                // Pick the first label map whose keys equal the answer values, in order.
                DispatchFunction labelMaps = new DispatchFunction(12, context);
                Iterator mapIterator = LikertConstants.likertLabelMaps.iterator();

                Object matchingMap;
                search:
                while (true) {
                    if (mapIterator.hasNext()) {
                        // Each table goes through labelMaps first. The comparison uses that output
                        // map, not the raw resource-id table, and the output is also what becomes
                        // the answer adapter's label map.
                        matchingMap = labelMaps.invoke(mapIterator.next());
                        Map candidateMap = (Map) matchingMap;

                        // Sizes must agree first: a five-answer group is only compared with
                        // five-entry maps, and any other count moves on to the next table.
                        if (answerList.size() == candidateMap.size()) {
                            List keyList = CollectionsKt.toList(candidateMap.keySet());
                            Iterable indexedAnswers = CollectionsKt.withIndex(answerList);

                            // An empty answer list ends with a match here. If this check does not
                            // apply, the loop below has nothing to compare, breaks at once, and
                            // also ends with a match.
                            if ((Object) indexedAnswers instanceof Collection && ((Collection) (Object) indexedAnswers).isEmpty()) {
                                break;
                            }

                            Iterator indexedIterator = indexedAnswers.iterator();

                            while (true) {
                                if (!indexedIterator.hasNext()) {
                                    break;
                                }

                                IndexedValue indexedAnswer = (IndexedValue) indexedIterator.next();
                                String answerValue = ((Answer) indexedAnswer.getValue()).getValue();
                                Object key = keyList.get(indexedAnswer.getIndex());

                                // Any mismatch drops this map and resumes the outer loop with the
                                // next one. Example: answer values [a, b, c] against keys [a, x,
                                // c] fail at index 1.
                                if (!Intrinsics.areEqual(answerValue, key)) {
                                    continue search;
                                }
                            }
                            // Every index matched, so matchingMap holds this map.
                            break;
                        }

                        continue;
                    } else {
                        // No table fits, so the answer adapter gets a null label map and shows raw
                        // answer values.
                        matchingMap = null;
                        break;
                    }
                }

                Map<String, String> answerLabelMap = (Map) matchingMap;

                // Define the answers list adapter.
                LikertAnswerAdapter adapter = new LikertAnswerAdapter(answerList, currentPosition, viewHolder.adapter.orientation, viewHolder.adapter.columnCount, answerLabelMap);
                // The consumer is tied to this row's position, so a selection is reported for the
                // right group.
                // The chosen answer index reaches this adapter's relay as (group, answer).
                final LikertGroupAdapter groupAdapter = viewHolder.adapter;
                final int group = position;
                Consumer consumer = answerIndex -> groupAdapter.relay.onNext(new kotlin.Pair(Integer.valueOf(group), answerIndex));
                Consumer onError = Functions.ON_ERROR_MISSING;
                Action onComplete = Functions.EMPTY_ACTION;
                Observable stream = adapter.resultStream;

                // getClass() here only forces a null check on stream before subscribing.
                stream.getClass();
                // Errors go to Functions.ON_ERROR_MISSING, which hands them to
                // RxJavaPlugins.onError rather than to this row.
                stream.subscribe(new LambdaObserver(consumer, onError, onComplete, Functions.emptyConsumer()));
                // The row subscribes before the adapter is attached, so it is already listening
                // when the list is shown.
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_label, parent, false);
        LinearLayout root = (LinearLayout) itemView;

        // missingId names the child whose lookup failed, checking progressBar first and then
        // label. The progressBar id holds the nested RecyclerView.
        int missingId = R.id.progressBar;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(itemView, R.id.progressBar);

        if (list != null) {
            missingId = R.id.label;
            TextView head = (TextView) ViewBindings.findChildViewById(itemView, R.id.label);
            if (head != null) {
                return new LikertGroupViewHolder(this, new ProgressLabelBinding(root, list, head, 1));
            }
        }

        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
