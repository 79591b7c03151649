/*
 * Applies a sort choice from an AdapterView: stores the index in SortOptions, marks the fragment's
 * sort as default only for index 0, saves the index under "last_sort_by_action" when possible,
 * then scrolls each tab to the top, resets it and reloads it. The saved number is the adapter
 * position, so its meaning depends on the order of choices in the adapter.
 */
package app.features2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Iterator;

import app.dispatch5.ActionDispatcher;
import app.featureslist.FeaturesListFragment;
import app.featureslist.FeaturesListPresenter;
import app.mvp.BasePresenter;
import app.sorting.SortableTab;

public final class SortSelectionListener implements AdapterView.OnItemSelectedListener {

    public final FeaturesFragment featuresFragment;

    public final SortOptions sortOptions;

    public SortSelectionListener(FeaturesFragment featuresFragment, SortOptions sortOptions) {
        this.featuresFragment = featuresFragment;
        this.sortOptions = sortOptions;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        this.sortOptions.selectedIndex = i;
        this.featuresFragment.defaultSort = Boolean.valueOf(i == 0);
        if (ActionDispatcher.getFeatureRequestsHelper() != null) {
            // If the helper or its editor is null, the choice is not saved, but the tabs are still
            // refreshed.
            SharedPreferences.Editor editorEdit = (SharedPreferences.Editor) ActionDispatcher.getFeatureRequestsHelper().payload;
            if (editorEdit != null) {
                editorEdit.putInt("last_sort_by_action", i);
                // apply() writes in the background, and it neither waits nor reports failure.
                editorEdit.apply();
            }
        }
        // Every tab scrolls back to the top and reloads with the new sort order.
        FeaturesFragment featuresFragment = this.featuresFragment;
        Iterator it = featuresFragment.listItems.iterator();
        while (it.hasNext()) {
            SortableTab sortableTab = (SortableTab) it.next();
            // listItems must hold only FeaturesListFragment instances, or this cast throws
            // ClassCastException.
            FeaturesListFragment listFragment = (FeaturesListFragment) sortableTab;
            ListView listView = listFragment.listView;
            if (listView != null) {
                listView.smoothScrollToPosition(0);
            }
            listFragment.resetList();
            BasePresenter presenter = listFragment.presenterRef;
            // A tab without a presenter is reset but not reloaded.
            if (presenter != null) {
                ((FeaturesListPresenter) presenter).reloadFeatures();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
