/*
 * Carries out one of two click actions picked by mode, with the three Object fields cast to types
 * that depend on it. Mode 0 puts a player-recorder model back into recorder mode, forgets and
 * deletes its file and notifies a listener. Any other mode tidies a reporting fragment's fields,
 * hides the keyboard and posts a delayed runnable. Nothing checks the pairing, so a mismatched
 * mode and objects throw ClassCastException on click.
 */
package app.ui.player;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import bugitems.ReportItem;
import bugreport.ReportingViewHolder;
import kotlin.jvm.functions.Function0;

import java.io.File;

public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object callback;
    public final Object target;

    public ClickListener(Object holder, Object target, Object callback, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Object holder = this.holder;
        Object callback = this.callback;
        Object target = this.target;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                // Discard the recording and go back to recorder mode
                File file = ((FileTrack) target).file;
                PlayerRecorderViewModel controller = (PlayerRecorderViewModel) holder;
                // The state is cleared before the file is deleted, so playerHolder no longer
                // refers to it.
                controller.setMode(PlayerRecorderView.Mode.RECORDER);
                PlaybackState state = controller.playerHolder;
                state.recordingFile = null;
                state.track = null;
                file.delete();
                Function0 onDelete = ((PlayerRecorderView) callback).getOnRecordingDeletedListener();
                // Without a listener the deletion still happens, just without notice.
                if (onDelete != null) {
                    onDelete.invoke();
                }
                break;
            }
            default: {
                com.instabug.bug.view.reporting.o_2 fragment = ((ReportingViewHolder) holder).fragment;
                View emailField = fragment.o0;
                // Each of o0 and p0 that is non-null loses focus and any error text.
                if (emailField != null) {
                    emailField.clearFocus();
                    fragment.o0.setError(null);
                }
                View messageField = fragment.p0;
                if (messageField != null) {
                    messageField.clearFocus();
                    fragment.p0.setError(null);
                }
                // Hiding the keyboard needs both an activity from D() and a non-null J0, whose
                // window token is passed on.
                if (fragment.D() != null) {
                    Activity activity = fragment.D();
                    View focusedView = fragment.J0;
                    if (focusedView != null) {
                        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
                        if (inputManager != null) {
                            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        }
                    }
                }
                View clickedView = (View) target;
                int clickedId = clickedView.getId();
                // H0 is built only once, so later clicks repost the runnable made from the first
                // click's id, view and ReportItem.
                if (fragment.H0 == null) {
                    fragment.H0 = new com.instabug.bug.view.reporting.g_2(fragment, clickedId, clickedView, (ReportItem) callback);
                }
                fragment.I0.postDelayed(fragment.H0, 200L);
                break;
            }
        }
    }
}
