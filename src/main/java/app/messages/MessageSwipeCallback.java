/*
 * Adds swipe-to-reveal action buttons to a RecyclerView, serving the message folder when kind is 0
 * and an account sheet otherwise. The constructor attaches an ItemTouchHelper that allows no drag
 * and only swipe flag 16, and installs its own touch listener on the list. While a row is swiped
 * toward its start edge, onChildDraw builds that row's labels once, caches them in
 * actionsByPosition, sizes buttonWidth and draws them in the uncovered space, moving the row only
 * that far. onSwiped takes the swiped row's labels into pendingActions, clears the cache and
 * queues the earlier swiped row for a redraw through flushPendingRemovals.
 */
package app.messages;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.player.RoundedLabel;
import app.ui.player.SwitchingTouchListener;
import app.ui.player.UniqueIntList;
import app.binding.CardActionsBinding;
import app.device.DeviceUtils;
import app.profile.AccountSheetView;
import app.profile.ProfileCallback;
import app.badges.AccountAdapter;
import app.badges.AccountViewHolder;
import kotlin.collections.CollectionsKt;
import app.views.ViewUtils;
import gesture.TouchGestureListener;
import app.accounts.SheetPendingAction;
import kotlin.jvm.internal.Intrinsics;
import messages.MessageAdapter;
import messages.MessageItem;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class MessageSwipeCallback extends SimpleCallback {
    /**
     * 0 means owner is a MessageFolderFragment; any other value means an AccountSheetView.
     * isSwipeable and onChildDraw cast owner according to this.
     */
    public final int kind;
    public final Object owner;
    /**
     * A weak reference, so flushPendingRemovals checks for a cleared list before notifying its
     * adapter.
     */
    public final WeakReference recyclerViewRef;
    public final GestureDetector gestureDetector;
    /**
     * Labels of the last swiped row, or an empty list when none were cached for it.
     */
    public List pendingActions;
    /**
     * Adapter position of the last swiped row, -1 before any swipe; onChildDraw also stores
     * negative positions here.
     */
    public int previousPosition;
    /**
     * Returned by getSwipeThreshold. It starts at 0.5, and after a swipe that found labels it
     * becomes half of buttonWidth, e.g. 150 for a 300px menu.
     */
    public float swipeThreshold;
    /**
     * Width in pixels of the whole action area, starting at 50dp; recomputed whenever labels are
     * built for a position.
     */
    public int buttonWidth;
    /**
     * Label lists keyed by adapter position. An entry is kept even when empty, and the whole map
     * is cleared on each swipe.
     */
    public final LinkedHashMap actionsByPosition;
    /**
     * Positions of rows whose drawing must be refreshed, drained by flushPendingRemovals.
     */
    public final UniqueIntList pendingRemovals;

    public MessageSwipeCallback(Object owner, Context context, RecyclerView recyclerView, int kind) {
        // No drag directions and swipe flag 16 (ItemTouchHelper.START), so rows swipe only toward
        // the start edge.
        super(0, 16);
        this.kind = kind;
        this.owner = owner;
        this.recyclerViewRef = new WeakReference(recyclerView);
        TouchGestureListener gestureListener = new TouchGestureListener(5, this);
        this.pendingActions = new ArrayList();
        this.gestureDetector = new GestureDetector(context, gestureListener);
        this.previousPosition = -1;
        this.swipeThreshold = 0.5F;
        this.actionsByPosition = new LinkedHashMap();
        this.pendingRemovals = new UniqueIntList();
        SwitchingTouchListener touchListener = new SwitchingTouchListener(0, this);
        this.buttonWidth = ViewUtils.dpToPx(50.0F);
        RecyclerView attached = (RecyclerView) this.recyclerViewRef.get();
        new ItemTouchHelper(this).attachToRecyclerView(attached);
        // Replaces any touch listener already set on the list with this one.
        recyclerView.setOnTouchListener(touchListener);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (!this.isSwipeable(viewHolder)) {
            // Zero flags stop ItemTouchHelper from swiping this row at all.
            return 0;
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public final float getSwipeEscapeVelocity(float velocity) {
        // A tenth of the default fling speed, so a slower fling already counts as a swipe.
        return velocity * 0.1F;
    }

    @Override
    public final float getSwipeThreshold(ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return this.swipeThreshold;
    }

    @Override
    public final float getSwipeVelocityThreshold(float velocity) {
        // Ten times the default cap on the fling speed that ItemTouchHelper takes into account.
        return velocity * 10.0F;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Object owner = this.owner;
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int position = viewHolder.getPosition();
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // A row without a valid position gets no labels and no default translation; its position
        // is only recorded.
        if (position < 0) {
            this.previousPosition = position;
            return;
        }
        // Action state 1 is swiping. The sign flip for right-to-left layouts keeps the test true
        // only while the row moves toward its start edge.
        if (actionState == 1 && (DeviceUtils.isRtlLocale() ? -1 : 1) * dX < 0.0F) {
            ArrayList actions = new ArrayList();
            // Starts as the fresh empty list and is swapped for the cached one when this position
            // was built before.
            List currentActions = actions;
            LinkedHashMap actionsByPosition = this.actionsByPosition;
            // The action buttons of a row are built once and cached by position
            if (!actionsByPosition.containsKey(position)) {
                switch (kind) {
                    case 0:
                        {
                            MessageFolderFragment fragment = (MessageFolderFragment) owner;
                            Context context = fragment.getContext();
                            // Without a context no label is added, and the empty list is still
                            // cached for this position until the next swipe clears the map.
                            if (context == null) {
                                break;
                            }
                            String text = fragment.getString(2131886271);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                            int color = ContextCompat.getColor(context, 2131100584);
                            // Kind 5 falls into MessageFolderUpdater's default branch, so tapping
                            // this label pushes its Integer argument into refreshSignal.
                            MessageFolderUpdater updater = new MessageFolderUpdater(fragment, 5);
                            actions.add(new RoundedLabel(text, color, null, 0.0F, updater::invoke));
                            break;
                        }
                    default:
                        {
                            boolean isRtl = DeviceUtils.isRtlLocale();
                            AccountSheetView accountView = (AccountSheetView) owner;
                            // Card background chosen by layout direction and isReadOnly; it is
                            // applied only when the holder is an AccountViewHolder with a binding.
                            int iconId = isRtl ? accountView.isReadOnly ? 2131231409 : 2131230879 : accountView.isReadOnly ? 2131231408 : 2131230878;
                            AccountViewHolder holder;
                            if (viewHolder instanceof AccountViewHolder) {
                                holder = (AccountViewHolder) viewHolder;
                            } else {
                                holder = null;
                            }
                            if (holder != null) {
                                CardActionsBinding actionsBinding = holder.binding;
                                if (actionsBinding != null) {
                                    ((ConstraintLayout) actionsBinding.root).setBackground(AppCompatResources.getDrawable(accountView.context, iconId));
                                }
                            }
                            String text = accountView.context.getString(2131886271);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                            Context context = accountView.context;
                            int color = ContextCompat.getColor(context, 2131100584);
                            float radius = context.getResources().getDimension(2131166091);
                            Resources resources = context.getResources();
                            Bitmap bitmap = null;
                            Drawable drawable = ResourcesCompat.getDrawable(resources, 2131231230, null);
                            if (drawable != null) {
                                int intrinsicWidth = drawable.getIntrinsicWidth();
                                int intrinsicHeight = drawable.getIntrinsicHeight();
                                // A BitmapDrawable's bitmap is reused when it already has the
                                // intrinsic size, and is scaled to that size otherwise.
                                if (drawable instanceof BitmapDrawable) {
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                    if (bitmapDrawable.getBitmap() == null) {
                                        throw new IllegalArgumentException("bitmap is null");
                                    }
                                    bitmap = intrinsicWidth == bitmapDrawable.getBitmap().getWidth()
                                            && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()
                                            ? bitmapDrawable.getBitmap()
                                            : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth,
                                                    intrinsicHeight, true);
                                } else {
                                    Rect bounds = drawable.getBounds();
                                    int left = bounds.left;
                                    int top = bounds.top;
                                    int right = bounds.right;
                                    int bottom = bounds.bottom;
                                    // Other drawables are rendered into a new bitmap at their
                                    // intrinsic size. Their original bounds are put back
                                    // afterwards, so later drawing of the same drawable is
                                    // unchanged.
                                    bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,
                                            Bitmap.Config.ARGB_8888);
                                    drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                                    drawable.draw(new Canvas(bitmap));
                                    drawable.setBounds(left, top, right, bottom);
                                }
                            }
                            ProfileCallback callback = new ProfileCallback(accountView, 1);
                            actions.add(new RoundedLabel(text, color, bitmap, radius, callback::invoke));
                            break;
                        }
                }
                // Stored before sizing, so later draws for this position reuse the list and leave
                // buttonWidth as it is.
                actionsByPosition.put(position, currentActions);
                Paint paint = new Paint();
                float totalWidth = 0.0F;
                // Labels with an icon add the icon width; only text labels are measured.
                for (RoundedLabel label : (ArrayList<RoundedLabel>) actions) {
                    Bitmap icon = label.icon;
                    if (icon != null) {
                        totalWidth += icon.getWidth();
                        continue;
                    }
                    paint.setTextSize(label.textSize);
                    totalWidth += paint.measureText(label.text);
                }
                // Width is text plus 20dp padding on each side, but at least 50dp per action of
                // this row. E.g. 100px text at density 2 gives 180px; three actions of 100px raise
                // it to 300px.
                int menuWidth = (int) (totalWidth + ViewUtils.dpToPx(20.0F) * 2);
                int minWidth = ViewUtils.dpToPx(50.0F);
                int minTotal = actions.size() * minWidth;
                this.buttonWidth = menuWidth < minTotal ? minTotal : menuWidth;
            } else {
                List existing = (List) actionsByPosition.get(position);
                if (existing != null) {
                    currentActions = existing;
                }
            }
            // Scales the drag to the action area. With one label, buttonWidth 300 and a 1000px
            // row, dX of -500 becomes -150, and a full -1000 swipe stops at -300. With two labels
            // the same -500 becomes -300.
            dX = currentActions.size() * dX * this.buttonWidth / itemView.getWidth();
            // In right-to-left layouts dX is positive here, so labels are laid from the row's left
            // edge rightward, each one dX divided by the label count wide.
            if (DeviceUtils.isRtlLocale()) {
                float x = itemView.getLeft();
                float step = dX / currentActions.size();
                for (RoundedLabel label : (List<RoundedLabel>) currentActions) {
                    float nextX = x + step;
                    float top = itemView.getTop();
                    float bottom = itemView.getBottom();
                    label.drawLabel(canvas, new RectF(x, top, nextX, bottom), position);
                    x = nextX;
                }
            } else {
                float x = itemView.getRight();
                // step is positive, so each label takes the strip just left of the previous one,
                // starting at the row's right edge.
                float step = -1 * dX / currentActions.size();
                for (RoundedLabel label : (List<RoundedLabel>) currentActions) {
                    float nextX = x - step;
                    float top = itemView.getTop();
                    float bottom = itemView.getBottom();
                    label.drawLabel(canvas, new RectF(nextX, top, x, bottom), position);
                    x = nextX;
                }
            }
        }
        // The scaled dX is passed on, so the row itself moves only as far as the revealed labels.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Drag is off, so no move is ever accepted.
        return false;
    }

    @Override
    public final void onSwiped(ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // A row that became unswipeable changes no state.
        if (!this.isSwipeable(viewHolder)) {
            return;
        }
        int adapterPosition = viewHolder.getAdapterPosition();
        int previousPosition = this.previousPosition;
        // Swiping a different row queues the previous one for a redraw; -1 is queued too, but
        // flushPendingRemovals skips it.
        if (previousPosition != adapterPosition) {
            Integer previous = previousPosition;
            this.pendingRemovals.add(previous);
        }
        this.previousPosition = adapterPosition;
        LinkedHashMap actionsByPosition = this.actionsByPosition;
        List stored = (List) actionsByPosition.get(adapterPosition);
        this.pendingActions = stored == null ? new ArrayList() : stored;
        // Cleared so that every row rebuilds its labels on its next swipe.
        actionsByPosition.clear();
        // With no labels, the threshold stays as it was and queued rows are not redrawn yet.
        if (this.pendingActions.isEmpty()) {
            return;
        }
        this.swipeThreshold = this.buttonWidth * 0.5F;
        this.flushPendingRemovals();
    }

    public final boolean isSwipeable(ViewHolder viewHolder) {
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                    MessageAdapter adapter = ((MessageFolderFragment) this.owner).adapter;
                    // A position past the end of the list gives null, so that row is not
                    // swipeable; dimmed rows are not swipeable either.
                    MessageItem item = (MessageItem) CollectionsKt.getOrNull(adapter.messages, viewHolder.getPosition());
                    return item != null && !item.dimmed;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                    AccountSheetView accountView = (AccountSheetView) this.owner;
                    boolean showsButton = accountView.showsButton;
                    boolean result = true;
                    // With showsButton every row is swipeable; otherwise a row needs an account
                    // entry that is not the current one.
                    if (!showsButton) {
                        AccountAdapter adapter = accountView.getAdapter();
                        SheetPendingAction pending = (SheetPendingAction) CollectionsKt.getOrNull(adapter.accounts, viewHolder.getPosition());
                        if (pending == null || pending.isCurrent()) {
                            result = false;
                        }
                    }
                    return result;
                }
        }
    }

    // Redraws the rows that were swiped earlier so their action buttons close
    public final synchronized void flushPendingRemovals() {
        while (!this.pendingRemovals.isEmpty()) {
            Integer pending = (Integer) this.pendingRemovals.poll();
            // A null from poll ends the flush early.
            if (pending == null) {
                return;
            }
            int index = pending;
            // Negative positions, such as the initial -1, are dropped without a refresh.
            if (index > -1) {
                RecyclerView recyclerView = (RecyclerView) this.recyclerViewRef.get();
                if (recyclerView != null) {
                    Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(index);
                    }
                }
            }
        }
    }
}
