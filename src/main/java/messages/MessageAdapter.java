/*
 * RecyclerView adapter that shows a list of MessageItem rows with stable ids taken from each
 * message's id. onCreateViewHolder inflates item_discussion_topic, checks each required child view
 * and packs the kept ones into an ItemDiscussionTopicBinding inside a MessageViewHolder.
 * onBindViewHolder fills that binding from the message at the position. It gets its image loader
 * and date formatter lazily from Koin through MessageAdapterLazy. The highlightedId field gives a
 * single matching row a one-time fade-in, and clicks on a row go to a ClickHandler that holds that
 * row's message and the adapter.
 */
package messages;

import app.messages.MessageFolderFragment;

import com.ixnolor.android.application.R;
import app.binding.ItemDiscussionTopicBinding;

import adapterbinding.FragmentRecyclerBinder;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ResourceLoader;
import app.media.RelativeTimeFormatter;

import app.ui.core.DateFormatter;

import eh.ProcessorUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import android.view.LayoutInflater;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;


import app.discussion.ClickHandler;

public final class MessageAdapter extends FragmentRecyclerBinder implements KoinComponent {
    /**
     * Holds a kotlin Lazy typed as Object; readers cast it to Lazy and call getValue, which
     * resolves a ResourceLoader on first use.
     */
    public final Object imageLoader;
    /**
     * Rows are read by position and expected to be MessageItem; counts, ids and binds all come
     * from this list.
     */
    public List messages;
    public final Object dateFormatter;
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission.
     */
    public final PublishSubject selections;
    /**
     * Id of the row to fade in on its next bind; null means no row is highlighted.
     */
    public Integer highlightedId;

    public MessageAdapter(MessageFolderFragment fragment) {
        super(fragment);
        List arrayList = new ArrayList();
        this.messages = arrayList;
        // SYNCHRONIZED runs each initializer at most once even under concurrent first access;
        // index 0 yields the loader and index 1 the formatter.
        this.imageLoader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MessageAdapterLazy(this, 0));
        this.dateFormatter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MessageAdapterLazy(this, 1));
        this.selections = PublishSubject.create();
        // With PREVENT_WHEN_EMPTY, RecyclerView holds back restoring saved scroll state until this
        // adapter has items.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Stable ids require getItemId to return the same value for the same message across list
        // changes, which the message id provides.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final long getItemId(int i) {
        // getOrNull turns an out-of-range position into null, so the id becomes -1 instead of
        // throwing.
        MessageItem item = (MessageItem) CollectionsKt.getOrNull(this.messages, i);
        return item != null ? item.id : -1;
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MessageViewHolder holder2 = (MessageViewHolder) holder;
        // A position outside the list skips the whole bind.
        MessageItem msg = (MessageItem) CollectionsKt.getOrNull(this.messages, i);
        if (msg != null) {
            // Read once here so the check below sees the value from before this bind.
            Integer num = highlightedId;
            MessageAdapter adapter = holder2.adapter;
            // The first bind of any row triggers the Koin lookup behind the lazy loader.
            ResourceLoader loader = (ResourceLoader) ((Lazy) adapter.imageLoader).getValue();
            ItemDiscussionTopicBinding viewBinding = holder2.binding;
            // The sender avatar URL is an empty string when the message had no sender or avatar.
            ProcessorUtils.loadInto(loader, msg.senderAvatarUrl, viewBinding.courseImageViewBorder, null, null);
            // Missing names become empty strings, so first name "A" with no last name shows "A "
            // with a trailing space.
            viewBinding.messageTopicUserName.setText(msg.senderFirstName + " " + msg.senderLastName);
            // The lazy value must be a RelativeTimeFormatter as well as a DateFormatter, or this
            // cast throws; a missing timestamp reaches it as 0.
            String relFormat = ((RelativeTimeFormatter) (DateFormatter) ((Lazy) adapter.dateFormatter).getValue()).formatRelative(msg.timestamp);
            viewBinding.messageTopicDate.setText(relFormat);
            TextView txvTitle = viewBinding.messageTitle;
            txvTitle.setText(msg.title);
            // Viewed titles use semi-bold and unviewed titles use bold.
            int font = msg.viewed ? R.font.source_sans_pro_semi_bold : R.font.source_sans_pro_bold;
            txvTitle.setTypeface(ResourcesCompat.getFont(txvTitle.getContext(),font));
            // Only the visibility changes here: shown when a course image URL exists and removed
            // from layout otherwise.
            viewBinding.courseImageView.setVisibility(msg.courseImageUrl != null ? View.VISIBLE : View.GONE);
            // Flag 0 selects the legacy HTML parsing mode; a null body never reaches here because
            // MessageItem substitutes an empty string.
            Spanned summary = HtmlCompat.fromHtml(msg.body, 0);
            viewBinding.messageTopic.setText(summary);

            ConstraintLayout grayScaleable = viewBinding.grayScaleable;

            // Dimmed rows are drawn at 30% opacity and all others at full opacity.
            float rowAlpha = msg.dimmed ? 0.3F : 1F;
            grayScaleable.setAlpha(rowAlpha);

            // Fades the highlighted row from 0 to its resting opacity over 1000 ms, then clears
            // highlightedId so later binds skip it.
            if (num != null && msg.id == num) {
                grayScaleable.setAlpha(0F);
                // The fade ends at rowAlpha, so a dimmed highlighted row stops at 0.3 rather than
                // 1.
                grayScaleable.animate().alpha(rowAlpha).setDuration(1000L);
                adapter.highlightedId = null;
            }

            CardView root = viewBinding.rootView;
            // mutate gives this row its own drawable state, so the alpha change does not spread to
            // other views sharing the same resource.
            Drawable foreground = root.getForeground().mutate();
            // The foreground is fully opaque for normal rows and invisible for dimmed ones.
            foreground.setAlpha(!msg.dimmed ? 0xFF : 0);
            // A new handler is set on each bind, so a recycled view always acts on the message it
            // currently shows.
            root.setOnClickListener(new ClickHandler(msg, 10, adapter));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discussion_topic, parent, false);
        // i2 is set to each id just before that id is looked up, so a failure names the first
        // missing view; if messageTitle is absent, the exception reports R.id.messageTitle.
        int i2 = R.id.channelEnd;
        if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.channelEnd)) != null) {
            i2 = R.id.channelStart;
            if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.channelStart)) != null) {
                i2 = R.id.courseImageView;
                ImageView courseImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.courseImageView);
                if (courseImageView != null) {
                    i2 = R.id.courseImageViewBorder;
                    ImageView courseImageViewBorder = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.courseImageViewBorder);
                    if (courseImageViewBorder != null) {
                        i2 = R.id.courseImageViewBorderLeft;
                        // The channelEnd, channelStart and courseImageViewBorderLeft views must
                        // exist but are not kept in the binding.
                        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.courseImageViewBorderLeft)) != null) {
                            i2 = R.id.divider;
                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.divider);
                            if (divider != null) {
                                i2 = R.id.grayScaleable;
                                ConstraintLayout grayScaleable = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.grayScaleable);
                                if (grayScaleable != null) {
                                    i2 = R.id.messageTitle;
                                    TextView messageTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.messageTitle);
                                    if (messageTitle != null) {
                                        i2 = R.id.messageTopic;
                                        TextView messageTopic = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.messageTopic);
                                        if (messageTopic != null) {
                                            i2 = R.id.messageTopicDate;
                                            TextView messageTopicDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.messageTopicDate);
                                            if (messageTopicDate != null) {
                                                i2 = R.id.messageTopicUserName;
                                                TextView messageTopicUserName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.messageTopicUserName);
                                                if (messageTopicUserName != null) {
                                                    // The inflated root itself must be a CardView, since
                                                    // the binding and holder use it as the row's root.
                                                    CardView root = (CardView) inflate;
                                                    ItemDiscussionTopicBinding binding = new ItemDiscussionTopicBinding(root, courseImageView, courseImageViewBorder, divider, grayScaleable, messageTitle, messageTopic, messageTopicDate, messageTopicUserName);
                                                    return new MessageViewHolder(this, binding);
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
        // Reached only when one of the nested lookups returned null.
        String name = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
