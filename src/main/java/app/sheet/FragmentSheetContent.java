package app.sheet;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import activities.ActivityFinder;
import app.ui.core.SheetContent;
import app.ui.core.SheetView;
import instabug.util.InstabugHelpers;
import kotlin.jvm.functions.Function0;

/**
 * A sheet's content that shows a fragment (the assignment reply's file viewer, app.action.ActionRunner
 * kind 5): once the sheet takes the content, the fragment that fragmentFactory makes is placed in
 * the content's container by the activity that context belongs to, under the tag by which the
 * sheet's show listener finds it (AssignmentUnitFragment.findFragment, RealmAction kind 0). Once
 * the sheet has shown and no longer does (closed, or closed for another content), the fragment goes
 * (InstabugHelpers.removeContentFragment). Without a FragmentActivity the container stays empty.
 */
public final class FragmentSheetContent implements SheetContent {
    public final Context context;
    public final Function0 fragmentFactory;
    public final FrameLayout container;
    private SheetView sheetView;
    private boolean shown;

    public FragmentSheetContent(Context context, Function0 fragmentFactory) {
        this.context = context;
        this.fragmentFactory = fragmentFactory;
        this.container = new FrameLayout(context) {
            // The sheet shows and closes by its root's visibility, which reaches this view here.
            @Override
            protected void onVisibilityChanged(View changedView, int visibility) {
                super.onVisibilityChanged(changedView, visibility);
                if (isShown()) {
                    shown = true;
                } else if (shown && sheetView != null && !sheetView.getCurrentState().isShowing()) {
                    shown = false;
                    removeFragment();
                }
            }
        };
        this.container.setId(View.generateViewId());
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void attach(SheetView sheetView) {
        this.sheetView = sheetView;
        Activity activity = ActivityFinder.findActivity(context);
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), (Fragment) fragmentFactory.invoke(), "FragmentContentTag")
                    .commit();
        }
    }

    private void removeFragment() {
        Activity activity = ActivityFinder.findActivity(context);
        // A saved activity state takes no transaction; the fragments go with the activity then.
        if (activity instanceof FragmentActivity && !((FragmentActivity) activity).getSupportFragmentManager().isStateSaved()) {
            InstabugHelpers.removeContentFragment(context);
        }
    }
}
