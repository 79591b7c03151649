/*
 * Implements one-argument callbacks for the assignment fragment; the index chosen at construction
 * decides how invoke casts and uses its argument. Indices 0, 3 and the default receive a
 * SheetView, reset the view model's active sheet content to NONE and replace the sheet's dismiss
 * listener, and index 3 also dismisses the fragment's sheet. Index 1 reacts to a recorder mode
 * change, index 2 to a Boolean, and index 4 to a finished recording file.
 */
package app.units.assignment;

import app.discussions.SelectorFunction;
import app.ui.core.SheetView;

import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.units.types.assignment.ActiveSheetContent;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentSheetCallback implements Function1 {

    public final int index;
    public final AssignmentUnitFragment fragment;

    public AssignmentSheetCallback(AssignmentUnitFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {

        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                SheetView sheet = (SheetView) p1;
                // Throws at once if the sheet is null, since the cast above lets null through.
                Intrinsics.checkNotNullParameter(sheet, "it");
                fragment.getViewModel().state.setActiveSheetContent(ActiveSheetContent.NONE);
                sheet.setOnDismissListener(new SelectorFunction(21));
                return unit;
            }
            case 1: {
                PlayerRecorderView.Mode mode = (PlayerRecorderView.Mode) p1;
                // The progress view is GONE in player mode and VISIBLE in any other mode; the
                // recorder's current state is the return value.
                fragment.getBinding().progressView.setVisibility(mode == PlayerRecorderView.Mode.PLAYER ? 8 : 0);
                return fragment.getBinding().playerRecorderView.getState();
            }
            case 2: {
                Boolean keepScreenOn = (Boolean) p1;
                if (keepScreenOn) {
                    fragment.getBinding().progressView.setVisibility(8);
                }

                // The root view's own keep-screen-on flag is always cleared, whatever the
                // argument, while the window flag below follows the argument.
                fragment.getBinding().rootView.setKeepScreenOn(false);
                androidx.fragment.app.FragmentActivity host = fragment.getActivity();
                MainActivity activity;
                // The window flag is set only when the host is a MainActivity; a null host or any
                // other activity skips that step.
                if (host instanceof MainActivity) {
                    activity = (MainActivity) host;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.setWindowFlag(128, keepScreenOn);
                }

                return unit;
            }
            case 3: {
                SheetView sheet = (SheetView) p1;
                Intrinsics.checkNotNullParameter(sheet, "it");
                fragment.getViewModel().state.setActiveSheetContent(ActiveSheetContent.NONE);
                fragment.dismissSheet();
                sheet.setOnDismissListener(new SelectorFunction(23));
                return unit;
            }
            case 4: {
                File file = (File) p1;
                boolean ready = fragment.getViewModel().state.audioFileAndState.isReady;
                // Keeps the ready flag of the current reply state and swaps in the new file, so a
                // new recording does not by itself change readiness.
                AudioFileAndState result = new AudioFileAndState(file, ready);
                fragment.selectedReplySubject.onNext(result);
                return unit;
            }
            default: {
                SheetView sheet = (SheetView) p1;
                Intrinsics.checkNotNullParameter(sheet, "it");
                fragment.getViewModel().state.setActiveSheetContent(ActiveSheetContent.NONE);
                sheet.setOnDismissListener(new SelectorFunction(22));
                return unit;
            }
        }
    }
}
