/*
 * Describes a tapped tab as a button and hands the description to a waiting CompletableFuture. On
 * selection or reselection, announce names the tab, stores the name in the shared LabeledValue and
 * completes reporter with it, then removes itself from the TabLayout, so only the first such event
 * is reported.
 */
package app.repro;

import android.text.TextUtils;
import android.view.View;

import java.util.concurrent.CompletableFuture;

import com.google.android.material.tabs.TabLayout;


public final class TabButtonAnnouncer implements TabLayout.OnTabSelectedListener {
    public final LabeledValue description;
    public final TabLayout tabLayout;
    public final CompletableFuture reporter;

    public TabButtonAnnouncer(TabLayout tabLayout, CompletableFuture reporter, LabeledValue labeledValue, CaptureScheduler captureScheduler) {
        this.tabLayout = tabLayout;
        this.reporter = reporter;
        this.description = labeledValue;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        announce(tab, this.tabLayout);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        announce(tab, this.tabLayout);
    }

    public final void announce(TabLayout.Tab tab, TabLayout tabLayout) {
        String str;
        CompletableFuture reporter = this.reporter;
        LabeledValue labeledValue = this.description;
        if (tab != null) {
            // Naming order: the tab text, then the content description of its custom view, then
            // the plain "a button".
            if (!TextUtils.isEmpty(tab.getText())) {
                // e.g. a tab with text Home gives: the button "Home".
                str = String.format("the button \"%s\"", tab.getText());
            } else {
                View view = tab.getCustomView();
                if (!TextUtils.isEmpty(view != null ? view.getContentDescription() : null)) {
                    Object[] args = new Object[1];
                    View view2 = tab.getCustomView();
                    args[0] = view2 != null ? view2.getContentDescription() : null;
                    str = String.format("the button \"%s\"", args);
                } else {
                    // A tab with neither text nor a custom view's content description is named "a
                    // button".
                    str = "a button";
                }
            }
            labeledValue.name = str;
            // complete takes effect only the first time; a later call leaves the future's value as
            // it was.
            reporter.complete(labeledValue);
        } else {
            // A null tab completes reporter with labeledValue unchanged, keeping whatever name it
            // already had.
            reporter.complete(labeledValue);
        }
        // Runs after every announcement, null tab or not, removing this listener from tabLayout.
        tabLayout.removeOnTabSelectedListener(this);
    }
}
