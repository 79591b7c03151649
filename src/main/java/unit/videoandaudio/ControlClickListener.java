/*
 * Handles taps on the unit's player controls for VideoAndAudioUnitFragment, with the $r8$classId
 * given at construction choosing which action onClick runs, so one class serves several buttons.
 * Id 0 reveals the exo_controller unless controls are locked, 1 turns subtitles on or off or opens
 * a subtitle picker, 2 shows or hides the playback speed options, and any other id switches
 * fullscreen. The class holds no state of its own beyond the id and the fragment: each branch
 * reads and changes state through the fragment and its view model.
 */
package unit.videoandaudio;

import app.callbacks.DialogCallbacks;
import app.core.SdkComponent;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogManager;
import app.picker.PickerOptionMapper;
import com.ixnolor.android.core.domain.entities.unit.CaptionsEntry;
import kotlin.Lazy;
import androidx.media3.ui.PlayerControlView;
import com.ixnolor.android.application.R;
import android.support.v4.media.session.PickerExtensions;

import android.view.View;
import android.widget.Switch;

import androidx.media3.ui.PlayerView;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch and stays fixed for the life of the listener.
     */
    public final int $r8$classId;
    public final VideoAndAudioUnitFragment this$0;

    public ControlClickListener(VideoAndAudioUnitFragment videoAndAudioUnitFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = videoAndAudioUnitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoAndAudioUnitFragment videoAndAudioUnitFragment = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                SdkComponent sdkComponent = VideoAndAudioUnitFragment.companion;
                // While the controls are locked the tap is ignored; if the player view has no
                // exo_controller child, findViewById returns null and nothing is shown.
                if (!videoAndAudioUnitFragment.isControlsLocked()) {
                    PlayerControlView playbackControls = videoAndAudioUnitFragment.getBinding2().playerView.findViewById(R.id.exo_controller);
                    if (playbackControls != null) {
                        playbackControls.show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SdkComponent sdkComponent2 = VideoAndAudioUnitFragment.companion;
                // In fullscreen the controller is shown again before the subtitle action runs.
                if (videoAndAudioUnitFragment.isFullscreen()) {
                    PlayerView playerView2 = videoAndAudioUnitFragment.getBinding2().playerView;
                    playerView2.showController();
                }
                // With no caption tracks the tap does nothing beyond showing the controller above.
                if (!videoAndAudioUnitFragment.getCaptionTracks().isEmpty()) {
                    // A single track needs no picker, so the tap flips the current flag: with
                    // areSubtitlesEnabled true, selectSubtitleTrack gets false and that one track
                    // is turned off.
                    if (videoAndAudioUnitFragment.getCaptionTracks().size() == 1) {
                        videoAndAudioUnitFragment.selectSubtitleTrack(!videoAndAudioUnitFragment.getViewModel().state.areSubtitlesEnabled, (CaptionsEntry) videoAndAudioUnitFragment.getCaptionTracks().get(0));
                        return;
                    }
                    ((Switch) videoAndAudioUnitFragment.getBinding2().subtitles.content).setChecked(videoAndAudioUnitFragment.getViewModel().state.areSubtitlesEnabled);
                    // The subtitles switch has just been set to match areSubtitlesEnabled; any
                    // earlier picker still held in presenter is dismissed before the new one
                    // replaces it in that field.
                    BaseDialogFragment baseDialogFragment = videoAndAudioUnitFragment.presenter;
                    if (baseDialogFragment != null) {
                        baseDialogFragment.dismissSafely();
                    }
                    Object lazyValue = videoAndAudioUnitFragment.trackerLazy;
                    // The picker lists getCaptionList and starts at selectedSubtitlesPosition, and
                    // it is tagged SubtitlesPicker.
                    videoAndAudioUnitFragment.presenter = PickerExtensions.showPicker((DialogManager) ((Lazy) lazyValue).getValue(), videoAndAudioUnitFragment.getCaptionList(), new PickerOptionMapper(10), videoAndAudioUnitFragment.getViewModel().state.selectedSubtitlesPosition, "SubtitlesPicker", false, 48);
                    // The selection listener is set on the same DialogManager after the picker is
                    // shown, so a chosen entry reaches the fragment through a DialogCallbacks
                    // built with id 7.
                    DialogManager dialogManager = (DialogManager) ((Lazy) lazyValue).getValue();
                    DialogCallbacks dialogCallbacks = new DialogCallbacks(7, videoAndAudioUnitFragment);
                    dialogManager.getClass();
                    dialogManager.selectionListener = dialogCallbacks;
                    return;
                }
                return;
            case 2:
                SdkComponent sdkComponent3 = VideoAndAudioUnitFragment.companion;
                if (videoAndAudioUnitFragment.isFullscreen()) {
                    PlayerView playerView3 = videoAndAudioUnitFragment.getBinding2().playerView;
                    playerView3.showController();
                }
                // Passing the negated arePlaybackSpeedOptionsVisible makes each tap flip the
                // options between shown and hidden.
                videoAndAudioUnitFragment.animateSpeedOptions(!videoAndAudioUnitFragment.getViewModel().state.arePlaybackSpeedOptionsVisible, true);
                return;
            default:
                SdkComponent sdkComponent4 = VideoAndAudioUnitFragment.companion;
                // The choice between exitFullscreen and enterFullscreen rests only on isFullscreen
                // at the moment of the tap.
                if (videoAndAudioUnitFragment.isFullscreen()) {
                    videoAndAudioUnitFragment.exitFullscreen(true);
                    return;
                } else {
                    videoAndAudioUnitFragment.enterFullscreen();
                    return;
                }
        }
    }
}
