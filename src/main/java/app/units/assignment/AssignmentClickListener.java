/*
 * Turns a view click into one of several assignment-screen actions, picked by the index fixed at
 * construction, so one listener class serves many buttons. Indices 0 and 1 push a Unit into the
 * fragment's back-press and result subjects. Indices 2 and 4 open the user reply sheet with no
 * preset. Index 3 opens the edit sheet for an instructor reply. Index 5 or any other value opens
 * the app settings.
 */
package app.units.assignment;

import android.view.View;

import app.media.AndroidUtilImpl;
import app.ui.core.AndroidUtil;

import com.ixnolor.android.core.application.ui.units.types.assignment.ActiveSheetContent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentClickListener implements View.OnClickListener {

    public final int index;
    public final AssignmentUnitFragment fragment;

    public AssignmentClickListener(AssignmentUnitFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                fragment.backPressSubject.onNext(unit);
                return;
            case 1:
                fragment.resultSubject.onNext(unit);
                return;
            case 2:
                fragment.showUserReplySheet(null);
                return;
            case 3: {
                // The title comes from a string resource, and the null check throws at once if the
                // lookup gives null.
                String title = fragment.getString(2131886158);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                fragment.showEditSheet(title, (String) fragment.replyTitleDelegate.getValue(), ActiveSheetContent.INSTRUCTOR_REPLY, null);
                return;
            }
            case 4:
                fragment.showUserReplySheet(null);
                return;
            case 5:
                ((AndroidUtilImpl) (AndroidUtil) ((Lazy) fragment.htmlBuilderHolder).getValue()).openAppSettings();
                return;
            // Index 6, which AssignmentSheetAction sets on the permission error button, lands here
            // and so opens the app settings.
            default:
                ((AndroidUtilImpl) (AndroidUtil) ((Lazy) fragment.htmlBuilderHolder).getValue()).openAppSettings();
                return;
        }
    }

}
