/*
 * Binds a list of DiscussionTopic items to card views in a RecyclerView. onCreateViewHolder
 * inflates the card layout, checks each required child view and wraps the views in a
 * DiscussionTopicItemBinding held by a DiscussionTopicViewHolder; onBindViewHolder then fills that
 * binding from the topic at the given position. The avatar loader and the date formatter come from
 * Koin lazily, on first use, through LazyKoinProvider. Each topic's id is reported as a stable
 * item id, and highlightedTopicId lets a caller mark one topic to fade in when it is next bound.
 */
package app.discussions2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import app.binding.DiscussionTopicItemBinding;
import app.discussion.ClickHandler;
import app.media.RelativeTimeFormatter;
import app.media.ResourceLoader;
import app.survey.support.SurveyUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.ui.core.DateFormatter;
import discussion.DiscussionTopic;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import eh.ProcessorUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class DiscussionTopicAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * Lazy holding the ResourceLoader (LazyKoinProvider kind 0); it is typed Object, so each use
     * casts it back to Lazy before calling getValue.
     */
    public final Object avatarProvider;
    /**
     * Lazy holding the DateFormatter (kind 1); each use casts the value to RelativeTimeFormatter,
     * so Koin must supply that type.
     */
    public final Object dateFormatProvider;
    /**
     * Id of one topic to animate on its next bind, or null for none; onBindViewHolder compares it
     * with DiscussionTopic.id.
     */
    public Integer highlightedTopicId;
    /**
     * Current topic list, starting as the shared empty list; it is a plain field, so assigning a
     * new list does not by itself notify the RecyclerView.
     */
    public List items;
    public final PublishSubject selectionHelper;

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // KoinComponent
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * getOrNull returns null for an index outside the list, so an out-of-range position yields -1
     * instead of throwing; with stable ids on, a topic's id identifies its row across list
     * changes.
     */
    @Override // RecyclerView.Adapter
    public final long getItemId(int i) {
        DiscussionTopic discussionTopic = (DiscussionTopic) CollectionsKt.getOrNull(this.items, i);
        if (discussionTopic != null) {
            return discussionTopic.id;
        }
        return -1L;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder includedBinding, int i) {
        // The cast holds because onCreateViewHolder builds this holder type for every view type.
        DiscussionTopicViewHolder discussionTopicViewHolder = (DiscussionTopicViewHolder) includedBinding;
        // A null topic, from a position past the end of items, leaves the holder showing whatever
        // it was last bound to.
        DiscussionTopic discussionTopic = (DiscussionTopic) CollectionsKt.getOrNull(this.items, i);
        if (discussionTopic != null) {
            DiscussionTopicItemBinding discussionTopicItemBinding = discussionTopicViewHolder.binding;
            // Providers and the highlight id are read through the holder's own adapter reference;
            // the click listener that follows is rebuilt on each bind, so it carries the topic now
            // shown in this card.
            DiscussionTopicAdapter discussionTopicAdapter = discussionTopicViewHolder.adapter;
            ((CardView) discussionTopicItemBinding.root).setOnClickListener(new ClickHandler(discussionTopicAdapter, 4, discussionTopic));
            // Loads the topic's avatar URL into the avatar view; the first call here triggers the
            // Koin lookup for ResourceLoader.
            ProcessorUtils.loadInto((ResourceLoader) ((Lazy) discussionTopicAdapter.avatarProvider).getValue(), discussionTopic.avatarUrl, discussionTopicItemBinding.avatar, null, null);
            int position = discussionTopic.position;
            ((TextView) discussionTopicItemBinding.positionText).setText(String.valueOf(position));
            CardView cardView = (CardView) discussionTopicItemBinding.root;
            // updatedAt is passed through formatRelative and then combined with the author name in
            // the last-activity string.
            String formatRelative = ((RelativeTimeFormatter) (DateFormatter) ((Lazy) discussionTopicAdapter.dateFormatProvider).getValue()).formatRelative(discussionTopic.updatedAt);
            TextView textView = (TextView) discussionTopicItemBinding.metaText;
            Context context = cardView.getContext();
            textView.setText(context.getString(R.string.discussion_topic_card_last_activity, formatRelative, discussionTopic.authorName));
            ((TextView) discussionTopicItemBinding.titleText).setText(discussionTopic.title);
            TextView textView2 = (TextView) discussionTopicItemBinding.summaryText;
            // The start-date line appears only for positive positions. Position 3 gets the
            // start-date string with createdAt passed through formatRelative and parsed as HTML,
            // while position 0 or below gets an empty string, so a recycled view is cleared and
            // does not keep the old text.
            CharSequence fromHtmlCompat = position > 0 ? SurveyUtils.fromHtmlCompat(cardView.getContext().getString(R.string.discussion_topic_card_start_date, ((RelativeTimeFormatter) (DateFormatter) ((Lazy) discussionTopicAdapter.dateFormatProvider).getValue()).formatRelative(discussionTopic.createdAt)), 0) : "";
            Intrinsics.checkNotNull(fromHtmlCompat);
            // After the summary text, visibility 0 (VISIBLE) or 8 (GONE) is set: the summary icon
            // shows only for a non-empty summary, and the private icon only for private_
            // visibility.
            textView2.setText(fromHtmlCompat);
            ((ImageView) discussionTopicItemBinding.summaryIcon).setVisibility(discussionTopic.summary.length() > 0 ? 0 : 8);
            ((ImageView) discussionTopicItemBinding.privateIcon).setVisibility(discussionTopic.visibility == DiscussionTopicVisibility.private_ ? 0 : 8);
            Integer num = discussionTopicAdapter.highlightedTopicId;
            // Fade in the newly highlighted topic once, then clear the highlight.
            if (num != null && discussionTopic.id == num.intValue()) {
                View view = discussionTopicViewHolder.itemView;
                // Alpha starts at 0 and animates to 1 over the motion_duration_medium2 integer
                // resource, which setDuration reads as milliseconds.
                view.setAlpha(0.0f);
                view.animate().alpha(1.0f).setDuration(view.getContext().getResources().getInteger(R.integer.motion_duration_medium2));
                discussionTopicAdapter.highlightedTopicId = null;
            }
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent must be non-null; the card is inflated with its context but not attached,
        // because RecyclerView attaches item views itself.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.discussion_topic_item, viewGroup, false);
        // i2 always holds the id of the view being looked up, so the exception below names the
        // first one found missing; for example, a missing meta_text leaves i2 = R.id.meta_text.
        int i2 = R.id.summary_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.summary_icon);
        if (imageView != null) {
            i2 = R.id.avatar;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
            if (imageView2 != null) {
                i2 = R.id.card_image;
                // card_image, cardTextSection, both guidelines and position_text_background are
                // only checked for presence and are not stored in the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.card_image)) != null) {
                    i2 = R.id.cardTextSection;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cardTextSection)) != null) {
                        i2 = R.id.divider;
                        View findChildView = ViewBindings.findChildViewById(inflate, R.id.divider);
                        if (findChildView != null) {
                            i2 = R.id.guideline;
                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                                i2 = R.id.guideline2;
                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline2)) != null) {
                                    i2 = R.id.meta_text;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.meta_text);
                                    if (textView != null) {
                                        i2 = R.id.summary_text;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.summary_text);
                                        if (textView2 != null) {
                                            i2 = R.id.position_text;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.position_text);
                                            if (textView3 != null) {
                                                i2 = R.id.position_text_background;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.position_text_background)) != null) {
                                                    i2 = R.id.title_text;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text);
                                                    if (textView4 != null) {
                                                        i2 = R.id.private_icon;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.private_icon);
                                                        if (imageView4 != null) {
                                                            // The layout's root must itself be a CardView, and
                                                            // DiscussionTopicViewHolder relies on this too.
                                                            CardView cardView = (CardView) inflate;
                                                            DiscussionTopicItemBinding discussionTopicItemBinding = new DiscussionTopicItemBinding(cardView, imageView, imageView2, findChildView, textView, textView2, textView3, textView4, imageView4);
                                                            return new DiscussionTopicViewHolder(this, discussionTopicItemBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i2 into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public DiscussionTopicAdapter() {
        // SYNCHRONIZED makes each lazy run its Koin lookup once, even if several threads touch it
        // first.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.avatarProvider = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new LazyKoinProvider(this, 0));
        this.dateFormatProvider = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new LazyKoinProvider(this, 1));
        this.selectionHelper = PublishSubject.create();
        // Starts empty, so no rows exist until items is replaced.
        this.items = EmptyList.INSTANCE;
        // Stable ids come from getItemId, that is, from each topic's id.
        setHasStableIds(true);
        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has at
        // least one item, so a restore does not land on the empty starting list.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }
}
