package app.unit2;

import android.view.View;

import app.selection.SelectionDialog;
import app.selection.SelectionHolder;

/**
 * The default kind of DelegatingClickListener: media3 PlayerControlView's playback-speed row
 * click (PlaybackSpeedAdapter: a row other than the selected one sets its speed, then the settings
 * window is dismissed), a second copy of library code. Nothing in the tree builds
 * DelegatingClickListener with a kind above 2 (BaseUnitFragment builds kind 0, the Likert view
 * holders kind 1, ChoiceAdapter kind 2); kept out of the build.
 */
public final class DelegatingClickListenerLibraryKinds implements View.OnClickListener {
    public final int kind;
    public final Object element;
    public final int $index;

    public DelegatingClickListenerLibraryKinds(Object obj, int index, int i) {
        this.kind = i;
        this.element = obj;
        this.$index = index;
    }

    @Override
    public final void onClick(View view) {
        int index = this.$index;
        Object target = this.element;
        switch (this.kind) {
            default:
                SelectionHolder selectionHolder = (SelectionHolder) target;
                int selectedIndex = selectionHolder.selectedIndex;
                SelectionDialog selectionDialog = selectionHolder.dialog;
                // Picking the already-selected item only dismisses the dialog. An index past items
                // throws ArrayIndexOutOfBoundsException.
                if (index != selectedIndex) {
                    SelectionDialog.select(selectionDialog, selectionHolder.items[index]);
                }
                selectionDialog.dialog.dismiss();
                break;
        }
    }
}
