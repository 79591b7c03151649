/*
 * Runs one-shot follow-up work after a view is laid out, choosing the work by kind and casting
 * target to the type that kind expects. Kind 0 anchors a picker on a login fragment's header.
 * Kinds 2 and 3 stop and hide a sheet's loading icon. Every kind from 4 upward re-applies a swipe
 * list fragment's paddings. Except for kind 1, each branch unregisters the listener before acting,
 * so its work runs on the first layout change after registration and not again.
 */
package app.login;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomappbar.BottomAppBar;

import app.coursedetails.BaseSwipeRecyclerFragment;
import app.sheet.ImageSheetView;
import app.sheet.TextSheetView;
import app.support.ErrorHandler;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    /**
     * kind and target must be given as a matching pair, because a target of the wrong type for its
     * kind fails with ClassCastException at the cast in onLayoutChange.
     */
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                // Removing the listener first means that a relayout caused by the anchoring below
                // cannot call back into this branch.
                v.removeOnLayoutChangeListener(this);
                LoginTypeSpec companion = LoginFragment.Companion;
                LoginFragment loginFragment = (LoginFragment) target;
                loginFragment.getNavigator().anchorPicker(loginFragment.getBinding15().header);
                return;
            case 1:
                // Always fails for this kind of target.
                ((BottomAppBar.Behavior) target).getClass();
                throw null;
            case 2:
                v.removeOnLayoutChangeListener(this);
                ImageSheetView imageSheetView = (ImageSheetView) target;
                Drawable drawable = ((AppCompatImageView) imageSheetView.binding.icon).getDrawable();
                Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
                // The drawable is stopped before the view is hidden, and the null check above
                // fails fast if the icon has no drawable.
                ErrorHandler.stopAnimation(drawable);
                AppCompatImageView appCompatImageView = (AppCompatImageView) imageSheetView.binding.icon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "loadingIndicatorView");
                // 8 is View.GONE, so the indicator stops taking layout space as well as being
                // invisible.
                appCompatImageView.setVisibility(8);
                return;
            case 3:
                v.removeOnLayoutChangeListener(this);
                TextSheetView textSheetView = (TextSheetView) target;
                Drawable drawable2 = ((AppCompatImageView) textSheetView.binding.label).getDrawable();
                Intrinsics.checkNotNullExpressionValue(drawable2, "getDrawable(...)");
                ErrorHandler.stopAnimation(drawable2);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) textSheetView.binding.label;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "loadingIndicatorView");
                appCompatImageView2.setVisibility(8);
                return;
            default:
                v.removeOnLayoutChangeListener(this);
                BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = (BaseSwipeRecyclerFragment) target;
                // setPadding and the refresh-offset update run only when the top padding differs,
                // so a matching value skips both; left, right and bottom padding are carried over
                // unchanged.
                if (baseSwipeRecyclerFragment.getRecyclerView().getPaddingTop() != baseSwipeRecyclerFragment.topPadding) {
                    View recyclerView = baseSwipeRecyclerFragment.getRecyclerView();
                    int i = baseSwipeRecyclerFragment.topPadding;
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), i, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                    baseSwipeRecyclerFragment.updateRefreshOffsets();
                }
                // Bottom padding is refreshed on every pass through this branch, whether or not
                // the top padding changed.
                baseSwipeRecyclerFragment.updateBottomPadding();
                return;
        }
    }
}
