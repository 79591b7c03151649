/*
 * Handles clicks for IltUnitFragment in one of two ways, chosen by kind. Kind 0 opens the
 * instructor sheet for the fragment's current UI state, and any other kind asks the fragment to
 * refresh by emitting Unit on its refreshSubject.
 */
package app.sectionlist;

import android.view.View;

import app.state.UiState;

import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final IltUnitFragment fragment;

    public ActionClickListener(IltUnitFragment iltUnitFragment, int kind) {
        this.kind = kind;
        this.fragment = iltUnitFragment;
    }

    @Override
    public final void onClick(View view) {
        IltUnitFragment iltUnitFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                IltUnitFragment.Companion companion = IltUnitFragment.Companion;
                UiState state = iltUnitFragment.getUiState();
                // The sheet opens only when the state is a SessionItem or ErrorItem and the unit
                // details carry both an instructor name and an avatar. If any of these is missing,
                // the click does nothing.
                if (state instanceof SessionItem || state instanceof ErrorItem) {
                    UiState currentState = iltUnitFragment.getUiState();
                    if (currentState != null) {
                        SessionItemModel unitDetails = iltUnitFragment.getUnitDetails();
                        if (unitDetails != null) {
                            String instructorName = unitDetails.instructorName;
                            if (instructorName != null) {
                                SessionItemModel unitDetails2 = iltUnitFragment.getUnitDetails();
                                if (unitDetails2 != null) {
                                    String instructorAvatar = unitDetails2.instructorAvatar;
                                    if (instructorAvatar != null) {
                                        iltUnitFragment.showSheetView(currentState, instructorName, instructorAvatar, null);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default:
                // Every kind other than 0 lands here, so a listener built with kind 1 or any
                // larger value triggers a refresh.
                iltUnitFragment.refreshSubject.onNext(Unit.INSTANCE);
                return;
        }
    }
}
