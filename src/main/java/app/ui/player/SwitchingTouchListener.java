package app.ui.player;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coursedetails.CourseDetailsFragment;
import app.data.BugsMigration;
import app.questionorder.DragItemViewHolder;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.messages.MessageSwipeCallback;

/**
 * Touch listener whose behaviour is picked by kind: 0 expects a MessageSwipeCallback target, 1 a
 * DragItemViewHolder, and any other value a CourseDetailsFragment. A target of the wrong type
 * fails the cast on the first touch.
 */
public final class SwitchingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public SwitchingTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                MessageSwipeCallback swipeHelper = (MessageSwipeCallback) this.target;
                // A negative previousPosition means no row is swiped, so the touch passes through
                // unconsumed.
                if (swipeHelper.previousPosition < 0) {
                    return false;
                }
                Point point = new Point((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
                RecyclerView recyclerView = (RecyclerView) swipeHelper.recyclerViewRef.get();
                ViewHolder viewHolder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(swipeHelper.previousPosition) : null;
                // When the swiped row's holder or its view is gone, the touch is consumed so it
                // does not reach the list.
                if (viewHolder == null) {
                    return true;
                }
                View itemView = viewHolder.itemView;
                if (itemView == null) {
                    return true;
                }
                Rect rect = new Rect();
                itemView.getGlobalVisibleRect(rect);
                // Only ACTION_DOWN (0), ACTION_UP (1) and ACTION_MOVE (2) are handled; every other
                // action passes through.
                if (motionEvent.getAction() != 0 && motionEvent.getAction() != 1 && motionEvent.getAction() != 2) {
                    return false;
                }
                // Only the vertical extent is compared, using raw screen coordinates against the
                // global visible rect. A touch inside the row goes to the gesture detector and is
                // still not consumed.
                if (rect.top < point.y && rect.bottom > point.y) {
                    swipeHelper.gestureDetector.onTouchEvent(motionEvent);
                    return false;
                }
                // Touch landed outside the swiped row: queue it for recovery and reset
                Integer swipedPosition = swipeHelper.previousPosition;
                swipeHelper.pendingRemovals.add(swipedPosition);
                // The index is reset to -1 before recovery so later touches take the early return
                // above.
                swipeHelper.previousPosition = -1;
                swipeHelper.flushPendingRemovals();
                return false;
            case 1:
                DragItemViewHolder dragItem = (DragItemViewHolder) this.target;
                // Only ACTION_DOWN starts a drag. The holder itself is emitted and the event is
                // consumed.
                if (motionEvent.getAction() == 0) {
                    dragItem.viewDragSubject.onNext(dragItem);
                    return true;
                }
                return false;
            default:
                CourseDetailsFragment fragment = (CourseDetailsFragment) this.target;
                // The copy is shifted down by the header content's Y so the content view sees the
                // touch below the header. It comes from the MotionEvent pool, so it is recycled
                // after both calls.
                // Less the pager's own Y, the copy lands where the touch is on the screen: the pager
                // lies under the tabs, so a touch on the header falls above the pager's pages.
                MotionEvent obtain = MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(), motionEvent.getAction(), motionEvent.getX(), ((ConstraintLayout) fragment.getBinding().firstPanel.root).getY() + motionEvent.getY() - fragment.getBinding().pager.getY(), motionEvent.getMetaState());
                fragment.getBinding().pager.dispatchTouchEvent(obtain);
                fragment.getBinding().pager.onTouchEvent(obtain);
                obtain.recycle();
                // The down position is kept in dragBarOffset (x) and layoutDragEnabled (y). An up
                // that is less than 1 px away on both axes counts as a tap and opens the course
                // info sheet.
                if (motionEvent.getAction() == 0) {
                    fragment.dragBarOffset = motionEvent.getX();
                    fragment.layoutDragEnabled = motionEvent.getY();
                } else if (motionEvent.getAction() == 1 && Math.abs(motionEvent.getX() - fragment.dragBarOffset) < 1.0f && Math.abs(motionEvent.getY() - fragment.layoutDragEnabled) < 1.0f) {
                    fragment.showCourseInfoSheet(null);
                }
                // Every touch is consumed in this kind.
                return true;
        }
    }
}
