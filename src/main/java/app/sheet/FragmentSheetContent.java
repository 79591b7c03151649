package app.sheet;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import activities.ActivityFinder;
import app.ui.core.SheetContent;
import app.ui.core.SheetView;
import kotlin.jvm.functions.Function0;

/**
 * A sheet's content that shows a fragment (the assignment reply's file viewer, app.action.ActionRunner
 * kind 5): once the sheet takes the content, the fragment that fragmentFactory makes is placed in
 * the content's container by the activity that context belongs to. Without a FragmentActivity the
 * container stays empty.
 */
public final class FragmentSheetContent implements SheetContent {
    public final Context context;
    public final Function0 fragmentFactory;
    public final FragmentContainerView container;

    public FragmentSheetContent(Context context, Function0 fragmentFactory) {
        this.context = context;
        this.fragmentFactory = fragmentFactory;
        this.container = new FragmentContainerView(context);
        this.container.setId(View.generateViewId());
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void attach(SheetView sheetView) {
        Activity activity = ActivityFinder.findActivity(context);
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), (Fragment) fragmentFactory.invoke())
                    .commit();
        }
    }
}
