/*
 * Rx mapping step that, when the fragment's recorder holds a recording, switches the recorder to
 * player mode and loads that recording as its track through a content URI. It always emits Unit.
 */
package app.units.assignment;

import android.net.Uri;

import app.rx4.CrashReportHelper;

import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import java.io.File;

public final class PlaybackStarter implements io.reactivex.rxjava3.functions.Function {
    public final AssignmentUnitFragment fragment;

    public PlaybackStarter(AssignmentUnitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object input) {
        // The incoming value is only cast, never used; a non-Unit input throws ClassCastException.
        kotlin.Unit ignored = (kotlin.Unit) input;
        CrashReportHelper crashReportHelper = AssignmentUnitFragment.crashReportHelper;
        AssignmentUnitFragment fragment = this.fragment;
        if (fragment.getBinding().playerRecorderView.hasRecording()) {
            File file = fragment.getBinding13().playerRecorderView.getRecordedFile();
            if (file != null) {
                fragment.getBinding13().playerRecorderView.setMode(PlayerRecorderView.Mode.PLAYER);
                PlayerRecorderView playerRecorderView = fragment.getBinding13().playerRecorderView;
                Uri uri = fragment.getViewModel().toContentUri(file);
                // If the view model gives no URI for the file, the view stays in player mode and
                // keeps its earlier track.
                if (uri != null) {
                    String track = uri.toString();
                    if (track != null) {
                        playerRecorderView.setTrack(track);
                    }
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
