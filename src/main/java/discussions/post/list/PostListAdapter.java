/*
 * Binds a list of DiscussionItem rows to a RecyclerView with two row layouts: topic rows use a
 * DiscussionPostBinding built from checked child lookups, and every other view type uses an
 * AttachmentItemBinding. getItemViewType takes the view type from the item type's ordinal,
 * onCreateViewHolder picks the layout from it, and onBindViewHolder fills the views from the
 * item's PostItemData with a lazily created image loader and date formatter. Clicks go to handler
 * objects that receive this adapter. A scroll listener emits into endReached when a downward
 * scroll hits the bottom, and callers read that through loadMoreRequests.
 */
package discussions.post.list;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import callbacks2.ActionHandler;
import app.attachments.FileAttachmentTask;
import app.binding.AttachmentItemBinding;
import app.binding.DiscussionPostBinding;
import app.coroutine.CoroutineAction;
import eh.ProcessorUtils;
import app.list.ListSync;
import app.media.RelativeTimeFormatter;
import app.media.ResourceLoader;
import app.survey.support.SurveyUtils;
import app.ui.core.DateFormatter;
import app.ui.player.LinkClickMovementMethod;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.PostSectionType;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements org.koin.core.component.KoinComponent {

    /**
     * Starts empty and is replaced whole by submitList; elements are cast to DiscussionItem when
     * read.
     */
    public List<DiscussionItem> items = kotlin.collections.CollectionsKt.emptyList();
    /**
     * The three services are typed Object but hold kotlin Lazy instances built in the constructor;
     * call sites cast them back and call getValue.
     */
    public final Object imageLoader;
    public final Object dateFormatter;
    public final Object lazyService;
    /**
     * Each click subject is created once per adapter in the constructor.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject postClicks;
    public final io.reactivex.rxjava3.subjects.PublishSubject attachmentClicks;
    public final io.reactivex.rxjava3.subjects.PublishSubject likeClicks;
    public final io.reactivex.rxjava3.subjects.PublishSubject menuClicks;
    /** Emits when a scroll down brings the list to its end. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Unit> endReached = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /**
     * A single listener instance, so the removal on detach matches the one added on attach.
     */
    private final RecyclerView.OnScrollListener endScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // onScrolled also fires with zero deltas after layout and with negative ones on upward
            // scrolls; requiring dy above zero keeps those from counting as reaching the end.
            if (dy > 0 && !view.canScrollVertically(1)) {
                endReached.onNext(Unit.INSTANCE);
            }
        }
    };

    public PostListAdapter() {

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED lazies create each value once, even if it is first read from several
        // threads; the LazyFactory index picks which value.
        imageLoader = LazyKt.lazy(mode, new LazyFactory(this, 0));
        dateFormatter = LazyKt.lazy(mode, new LazyFactory(this, 1));
        lazyService = LazyKt.lazy(mode, new LazyFactory(this, 2));
        postClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
        attachmentClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
        likeClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
        menuClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();

        // Stable ids come from getItemId, so each item id must be unique in the list for
        // RecyclerView to match views to items.
        this.setHasStableIds(true);
        // RecyclerView holds back restoring saved scroll state until the adapter has items, so a
        // restore that comes before the first submitList is not lost.
        this.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    /** The requests for more posts: one each time a scroll down reaches the list's end. */
    public final io.reactivex.rxjava3.core.Observable<Unit> loadMoreRequests() {
        // hide() hands out only the Observable, so callers can listen but cannot push values into
        // the subject.
        return endReached.hide();
    }

    /**
     * The end is reached by the user's scroll, not by binding the last row: a request reloads the
     * list, and the reloaded list's last row, bound again, asked again, without end.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(endScrollListener);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removing the listener on detach stops a detached RecyclerView from still emitting
        // end-of-list events and avoids stacking listeners when it is attached again.
        recyclerView.removeOnScrollListener(endScrollListener);
    }

    /** Shows the given rows in place of the old ones (as the screen's list action does). */
    public final void submitList(List list) {
        // The list is kept by reference, not copied, and every row is rebound; no diffing takes
        // place.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {

        DiscussionItem item = (DiscussionItem) kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        // Positions past the end give -1 instead of throwing.
        return item != null ? item.id : -1L;
    }

    @Override
    public final int getItemViewType(int position) {

        DiscussionItem item = (DiscussionItem) kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        if (item == null) {
            // A missing item maps to view type 0.
            return 0;
        }
        // onCreateViewHolder compares this ordinal with PostSectionType.Topic.ordinal(), so the
        // item type's order must line up with that enum for topics to get their layout.
        return item.type.ordinal();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Delegates to KoinComponent's default implementation.
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder must be the RealmObjectContext made in onCreateViewHolder; a missing item
        // leaves the row as it was last bound.
        RealmObjectContext viewHolder = (RealmObjectContext) holder;
        DiscussionItem item = (DiscussionItem) kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        if (item != null) {
            // The branch follows the holder's layoutType, not the item, and each branch casts the
            // binding to its own class, so a holder whose layoutType does not match its binding
            // throws ClassCastException.
            switch (viewHolder.layoutType) {
                case 0: {
                    PostListAdapter adapter = viewHolder.adapter;
                    ResourceLoader loader = (ResourceLoader) ((Lazy) adapter.imageLoader).getValue();
                    PostItemData data = item.data;
                    String author = data.author;
                    AttachmentItemBinding binding = (AttachmentItemBinding) viewHolder.binding;
                    // Loads from the author field into the icon view through the lazily built
                    // loader.
                    ProcessorUtils.loadInto(loader, author, (ImageView) binding.iconView, null, null);
                    DateFormatter formatter = (DateFormatter) ((Lazy) adapter.dateFormatter).getValue();
                    long timestamp = data.timestamp;
                    // Two forms of the time are shown: the relative one from the timestamp in
                    // sizeText, and the preformatted date string in extensionText.
                    String relativeTime = ((RelativeTimeFormatter) formatter).formatRelative(timestamp);
                    binding.sizeText.setText(relativeTime);
                    String date = data.date;
                    binding.extensionText.setText(date);
                    String body = data.body;
                    // The body is parsed as HTML before it is set on the text view.
                    Spanned spanned = SurveyUtils.fromHtmlCompat(body, 0);
                    TextView nameText = binding.nameText;
                    nameText.setText(spanned);
                    nameText.setMovementMethod(new LinkClickMovementMethod());
                    // attachmentUrl must not be null; an empty string hides the attachment view
                    // with GONE, which collapses its space.
                    int urlLength = data.attachmentUrl.length();
                    AttachmentView attachmentView = (AttachmentView) binding.attachmentView;
                    if (urlLength > 0) {
                        attachmentView.setVisibility(0);
                        attachmentView.setName(data.attachmentName);
                        io.reactivex.rxjava3.core.Observable<Unit> clickObservable = attachmentView.getClickObservable();
                        FileAttachmentTask onClick = new FileAttachmentTask(adapter, 6, item);
                        io.reactivex.rxjava3.functions.Consumer onError = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING;
                        io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                        // A new subscription is made on every bind, with no error handler of its
                        // own, so errors go to RxJava's global handler; a click runs the
                        // FileAttachmentTask built with this adapter and the item.
                        clickObservable.subscribe(onClick, onError, onComplete);
                    } else {
                        attachmentView.setVisibility(8);
                    }

                    String likes = String.valueOf(data.likes);
                    binding.dateText.setText(likes);
                    boolean pinned = data.pinned;
                    SwitchCompat toggle = (SwitchCompat) binding.toggleLabel;
                    toggle.setChecked(pinned);
                    // The switch shows the pinned flag, and its click handler receives the
                    // adapter, item, holder and data.
                    toggle.setOnClickListener(new ProfileCallback(adapter, item, viewHolder, data, 0));
                    // Stores a new CoroutineAction on the item on every bind, replacing any
                    // earlier one.
                    item.action = new CoroutineAction(binding, 11, data);
                    boolean hasStatus = data.status != 0;
                    // The overlay and the group are exclusive: a non-zero status shows the overlay
                    // and hides the group, and zero does the reverse.
                    binding.overlayView.setVisibility(hasStatus ? 0 : 8);
                    ((Group) binding.groupView).setVisibility(!hasStatus ? 0 : 8);
                    View thumbnailView = binding.thumbnailView;
                    // With count 5, lastPosition is 4, so only the item whose position is 4 shows
                    // the thumbnail view; a count of 0 gives -1.
                    int lastPosition = data.count - 1;
                    // only the last post of the list shows this view
                    thumbnailView.setVisibility(data.position == lastPosition ? 0 : 8);
                    ((AppCompatTextView) binding.captionText).setOnClickListener(new SheetCallback(adapter, data, 0));
                    View previewView = (ImageView) binding.previewView;
                    // && binds tighter than ||, so the view shows only when canEdit is true and
                    // canReply or canDelete is true: canEdit true, canReply false and canDelete
                    // true shows it, and canEdit false always hides it.
                    previewView.setVisibility(!data.canEdit || !data.canReply && !data.canDelete ? 8 : 0);
                    // This row uses SheetCallback index 1 here and index 0 for the caption, while
                    // the topic menu uses index 2.
                    previewView.setOnClickListener(new SheetCallback(adapter, data, 1));
                    break;
                }
                default: {
                    PostListAdapter adapter = viewHolder.adapter;
                    ResourceLoader loader = (ResourceLoader) ((Lazy) adapter.imageLoader).getValue();
                    PostItemData data = item.data;
                    String author = data.author;
                    DiscussionPostBinding binding = (DiscussionPostBinding) viewHolder.binding;
                    // Topic rows fill the same kinds of fields as case 0, plus a title, a reply
                    // count and a private badge.
                    ProcessorUtils.loadInto(loader, author, binding.avatarView, null, null);
                    DateFormatter formatter = (DateFormatter) ((Lazy) adapter.dateFormatter).getValue();
                    long timestamp = data.timestamp;
                    String relativeTime = ((RelativeTimeFormatter) formatter).formatRelative(timestamp);
                    binding.timestampView.setText(relativeTime);
                    String date = data.date;
                    binding.dateView.setText(date);
                    String title = data.title;
                    binding.titleView.setText(title);
                    String body = data.body;
                    Spanned spanned = SurveyUtils.fromHtmlCompat(body, 0);
                    TextView bodyView = binding.bodyView;
                    bodyView.setText(spanned);
                    bodyView.setMovementMethod(new LinkClickMovementMethod());
                    int urlLength = data.attachmentUrl.length();
                    AttachmentView attachmentView = binding.attachmentView;
                    if (urlLength > 0) {
                        attachmentView.setVisibility(0);
                        attachmentView.setName(data.attachmentName);
                        io.reactivex.rxjava3.core.Observable<Unit> observable = attachmentView.getClickObservable();
                        ActionHandler onClick = new ActionHandler(adapter, 4, item);
                        io.reactivex.rxjava3.functions.Consumer onError = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING;
                        io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                        observable.subscribe(onClick, onError, onComplete);
                    } else {
                        // With no attachment URL the view becomes INVISIBLE and keeps its space,
                        // unlike case 0, which uses GONE.
                        attachmentView.setVisibility(4);
                    }

                    String replyCount = String.valueOf(data.replyCount);
                    binding.replyCountView.setText(replyCount);
                    View privateBadgeView = binding.privateBadgeView;
                    // The badge is shown only for the private_ visibility; null or any other
                    // visibility hides it.
                    privateBadgeView.setVisibility(data.visibility == DiscussionTopicVisibility.private_ ? 0 : 8);
                    View menuView = binding.menuView;
                    // Same menu rule as case 0: visible only when canEdit is true and canReply or
                    // canDelete is true.
                    menuView.setVisibility(!data.canEdit || !data.canReply && !data.canDelete ? 8 : 0);
                    menuView.setOnClickListener(new SheetCallback(adapter, data, 2));
                    break;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == PostSectionType.Topic.ordinal()) {
            // Topic rows inflate their layout without attaching it to the parent and then check
            // each required child.
            View view = ListSync.inflate(parent, 2131558639, parent, false);
            // tracks the id of the view being looked up, for the error message
            int missingId = 2131361912;
            // Fourteen children are looked up in a fixed order, each only after the previous one
            // was found; four of them are only checked for presence and are not kept in the
            // binding.
            ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, 2131361912);
            if (avatarView != null) {
                missingId = 2131361913;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131361913) != null) {
                    missingId = 2131361938;
                    TextView bodyView = (TextView) ViewBindings.findChildViewById(view, 2131361938);
                    if (bodyView != null) {
                        missingId = 2131362002;
                        ImageView menuView = (ImageView) ViewBindings.findChildViewById(view, 2131362002);
                        if (menuView != null) {
                            // The root must be a ConstraintLayout; this cast runs only after the
                            // first four lookups succeed.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            missingId = 2131362169;
                            AttachmentView attachmentView = (AttachmentView) ViewBindings.findChildViewById(view, 2131362169);
                            if (attachmentView != null) {
                                missingId = 2131362171;
                                View dividerView = ViewBindings.findChildViewById(view, 2131362171);
                                if (dividerView != null) {
                                    missingId = 2131362387;
                                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362387) != null) {
                                        missingId = 2131362388;
                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362388) != null) {
                                            missingId = 2131362814;
                                            TextView dateView = (TextView) ViewBindings.findChildViewById(view, 2131362814);
                                            if (dateView != null) {
                                                missingId = 2131362993;
                                                TextView replyCountView = (TextView) ViewBindings.findChildViewById(view, 2131362993);
                                                if (replyCountView != null) {
                                                    missingId = 2131362994;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362994) != null) {
                                                        missingId = 2131363320;
                                                        TextView timestampView = (TextView) ViewBindings.findChildViewById(view, 2131363320);
                                                        if (timestampView != null) {
                                                            missingId = 2131363322;
                                                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363322);
                                                            if (titleView != null) {
                                                                missingId = 2131363423;
                                                                ImageView privateBadgeView = (ImageView) ViewBindings.findChildViewById(view,
                                                                        2131363423);
                                                                if (privateBadgeView != null) {
                                                                    DiscussionPostBinding binding = new DiscussionPostBinding(rootLayout, avatarView,
                                                                            bodyView, menuView, attachmentView, dividerView, dateView, replyCountView,
                                                                            timestampView, titleView, privateBadgeView);
                                                                    return new RealmObjectContext(this, binding);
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
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        // Every view type other than the topic one uses the attachment-item layout, bound by that
        // binding's own bind method.
        AttachmentItemBinding binding = AttachmentItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558756, parent, false));
        // Both layouts share the RealmObjectContext holder, which is given this adapter and the
        // binding.
        return new RealmObjectContext(this, binding);

    }
}
