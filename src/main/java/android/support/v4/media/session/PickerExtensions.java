package android.support.v4.media.session;

import java.util.List;
import java.util.UUID;

import app.dialog.DialogManager;
import app.dialog.DialogOptionsUpdater;
import app.dialog.PickerDialogFragment;
import kotlin.collections.CollectionsKt;

/**
 * Builds a picker dialog and shows it through the manager, as DialogExtensions.showMessage does
 * for a message dialog. Kept apart from DialogExtensions, which the build holds already, until the
 * picker dialog classes compile.
 */
public final class PickerExtensions {
    private PickerExtensions() {
    }

    /**
     * Builds a picker dialog over items and shows it through the manager under the id. itemFactory
     * gives each item's label from (item, position); selected is the position marked as chosen.
     * The defaults bits count as in DialogExtensions.showMessage (bit 1 items ... bit 16 allowMultiple).
     */
    public static PickerDialogFragment showPicker(DialogManager manager, List items, kotlin.jvm.functions.Function2 itemFactory,
            Integer selected, String id, boolean allowMultiple, int defaults) {
        if ((defaults & 1) != 0) {
            items = CollectionsKt.emptyList();
        }
        if ((defaults & 2) != 0) {
            itemFactory = null;
        }
        if ((defaults & 4) != 0) {
            selected = null;
        }
        if ((defaults & 8) != 0) {
            id = UUID.randomUUID().toString();
        }
        if ((defaults & 16) != 0) {
            allowMultiple = false;
        }
        PickerDialogFragment fragment = new PickerDialogFragment();
        // The values reach the fragment's controller once its view exists.
        fragment.viewCallback = new DialogOptionsUpdater(fragment, manager, id, items, itemFactory, selected, allowMultiple);
        manager.showDialog(fragment, id);
        return fragment;
    }
}
