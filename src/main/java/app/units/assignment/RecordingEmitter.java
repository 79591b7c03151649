/*
 * Zero-argument callback bound to a recorder view and a fragment. It pushes the recorder's current
 * file into the fragment's selectedReplySubject as an AudioFileAndState. id 0 sends the flag false
 * and any other id sends true. It returns Unit.
 */
package app.units.assignment;

import app.rx4.CrashReportHelper;

import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import java.io.File;

public final class RecordingEmitter implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final PlayerRecorderView recorderView;
    public final AssignmentUnitFragment fragment;

    public RecordingEmitter(PlayerRecorderView recorderView, AssignmentUnitFragment fragment, int id) {
        this.id = id;
        this.recorderView = recorderView;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        AssignmentUnitFragment fragment = this.fragment;
        PlayerRecorderView recorderView = this.recorderView;
        switch (this.id) {
            case 0: {
                CrashReportHelper crashReportHelper = AssignmentUnitFragment.crashReportHelper;
                // The file is read when the callback runs, not when it is built, so it reflects
                // the recording at that moment.
                File currentRecordingFile = recorderView.getCurrentRecordingFile();
                fragment.selectedReplySubject.onNext(new AudioFileAndState(currentRecordingFile, false));
                return result;
            }
            default: {
                CrashReportHelper crashReportHelper = AssignmentUnitFragment.crashReportHelper;
                File currentRecordingFile = recorderView.getCurrentRecordingFile();
                // Same as case 0 apart from the flag value.
                fragment.selectedReplySubject.onNext(new AudioFileAndState(currentRecordingFile, true));
                return result;
            }
        }
    }
}
