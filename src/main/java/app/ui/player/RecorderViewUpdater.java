/*
 * Applies values from the view model's streams to a PlayerRecorderView's bound widgets: the time
 * label and seek bar, the delete button, the waveform with its loading label, and the play/pause
 * icon. It also keeps view state in step: whether the minimum recording length has been announced,
 * the recorded length and the playing flag. Every branch touches views directly, so it must run on
 * the thread that owns them; the tickers feeding it observe on the main thread.
 */
package app.ui.player;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.PlayerRecorderBinding;
import app.ui.core.DefaultValues;

import com.ixnolor.android.core.application.util.view.IdlePlayerState;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewState;
import com.ixnolor.android.core.application.util.view.PlayerState;
import com.ixnolor.android.core.application.util.view.RecorderState;
import com.ixnolor.android.core.application.util.view.SeekView;
import com.ixnolor.android.core.application.util.view.WaveformView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Applies one kind of emitted value to a PlayerRecorderView. stateKind is fixed per instance and
 * picks the branch in c, which always returns kotlin.Unit.INSTANCE.
 */
public final class RecorderViewUpdater implements kotlin.jvm.functions.Function1 {
    public final int stateKind;
    /**
     * The view whose binding, listener, counters and flags every branch reads or writes.
     */
    public final PlayerRecorderView recorderView;

    public RecorderViewUpdater(PlayerRecorderView recorderView, int stateKind) {
        this.stateKind = stateKind;
        this.recorderView = recorderView;
    }

    // stateKind: 0 = player/recorder state, 1 = delete button visibility, 2 = waveform, otherwise play/pause icon
    @Override
    public final Object invoke(Object o) {
        // Every branch returns this Unit; it matters only as the Function1 result.
        Object unit = kotlin.Unit.INSTANCE;
        PlayerRecorderView recorderView = this.recorderView;
        switch (stateKind) {
            case 0:
                {
                    // Dispatches on the concrete state type.
                    PlayerRecorderViewState state = (PlayerRecorderViewState) o;
                    if (state instanceof PlayerState) {
                        int visibility = ((AppCompatTextView) recorderView.binding.textViewTime).getVisibility();
                        PlayerRecorderBinding binding = recorderView.binding;
                        // Sets the time label to visible (0) only when it is not already visible.
                        if (visibility != 0) {
                            ((AppCompatTextView) binding.textViewTime).setVisibility(0);
                        }
                        SeekView seekView = (SeekView) binding.seekView;
                        PlayerState playerState = (PlayerState) state;
                        long position = playerState.position;
                        long duration = playerState.duration;
                        // Float division gives the seek fraction. For example, a position of 30000
                        // ms in a 120000 ms track gives 0.25.
                        seekView.setPositionPercent((float) position / duration);
                        // A string resource is formatted with the formatted position and duration
                        // as its two arguments.
                        String text = recorderView.getContext().getString(2131886980, recorderView.formatDuration(position),
                                recorderView.formatDuration(duration));
                        ((AppCompatTextView) binding.textViewTime).setText(text);
                    } else if (state instanceof RecorderState) {
                        RecorderState recorderState = (RecorderState) state;
                        long minRecordingLength = recorderView.getMinRecordingLength();
                        boolean minLengthReached = recorderView.minLengthReached;
                        long timeElapsed = recorderState.timeElapsed;
                        // Notify once when the recording first reaches the minimum length
                        if (!minLengthReached && timeElapsed >= minRecordingLength) {
                            kotlin.jvm.functions.Function0 listener = recorderView.getOnMinLengthReachedListener();
                            if (listener != null) {
                                listener.invoke();
                            }
                            // Set after the listener runs, so later ticks past the minimum never
                            // notify again. Nothing in this class clears the flag.
                            recorderView.minLengthReached = true;
                        }
                        PlayerRecorderBinding binding = recorderView.binding;
                        ((AppCompatTextView) binding.textViewTime).setText(recorderView.formatDuration(timeElapsed));
                        View timeView = (AppCompatTextView) binding.textViewTime;
                        // A zero elapsed time removes the label (8, gone), and any later nonzero
                        // tick shows it again.
                        if (timeElapsed == 0L) {
                            timeView.setVisibility(8);
                        } else if (timeView.getVisibility() != 0) {
                            timeView.setVisibility(0);
                        }
                        // Keeps the latest elapsed time on the view.
                        recorderView.recordedLength = timeElapsed;
                    } else if (!(state instanceof IdlePlayerState)) {
                        // IdlePlayerState changes nothing; any other state type is rejected.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    return unit;
                }
            case 1:
                {
                    boolean visible = (Boolean) o;
                    View buttonDelete = (AppCompatImageView) recorderView.binding.buttonDelete;
                    // True shows the delete button. False makes it gone, so it also takes no
                    // layout space.
                    buttonDelete.setVisibility(visible ? 0 : 8);
                    return unit;
                }
            case 2:
                {
                    EmptyPlayerBase waveform = (EmptyPlayerBase) o;
                    View loadingView = (AppCompatTextView) recorderView.binding.textViewWaveformLoading;
                    boolean ready = waveform instanceof ReadyWaveform;
                    // The loading label stays visible for every non-Ready state and for a Ready
                    // list with amplitudes; only an empty Ready list hides it. The !ready test
                    // comes first, so the cast happens only on a ReadyWaveform.
                    loadingView.setVisibility(!ready || !((Collection) ((ReadyWaveform) waveform).amplitudes).isEmpty() ? 0 : 8);
                    PlayerRecorderBinding binding = recorderView.binding;
                    TextView loadingText = (AppCompatTextView) binding.textViewWaveformLoading;
                    String text;
                    // EmptyWaveform and IdleWaveform each use their own label resource.
                    if (waveform instanceof EmptyWaveform) {
                        text = recorderView.getContext().getString(2131886979);
                    } else if (waveform instanceof IdleWaveform) {
                        text = recorderView.getContext().getString(2131886978);
                    } else {
                        if (!ready) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ReadyWaveform readyWaveform = (ReadyWaveform) waveform;
                        List placeholder = DefaultValues.fallbackValues;
                        // A Ready list equal to DefaultValues.fallbackValues reuses the
                        // EmptyWaveform label; any other Ready list clears the text.
                        text = Objects.equals(readyWaveform.amplitudes, placeholder) ? recorderView.getContext().getString(2131886979) : "";
                    }
                    loadingText.setText(text);
                    List amplitudes = null;
                    ReadyWaveform readyWaveform;
                    // Only a Ready state supplies amplitudes to draw.
                    if (ready) {
                        readyWaveform = (ReadyWaveform) waveform;
                    } else {
                        readyWaveform = null;
                    }
                    if (readyWaveform != null) {
                        amplitudes = readyWaveform.amplitudes;
                    }
                    // States that are not ready draw kotlin.collections.EmptyList.INSTANCE, so setAmplitudes is never given
                    // null.
                    List shownAmplitudes = amplitudes == null ? kotlin.collections.EmptyList.INSTANCE : amplitudes;
                    ((WaveformView) binding.waveformView).setAmplitudes(shownAmplitudes);
                    return unit;
                }
            default:
                {
                    Boolean playing = (Boolean) o;
                    // Changes the icon only when the flag differs from the stored one, so repeated
                    // equal emissions leave it untouched.
                    if (!Boolean.valueOf(recorderView.playing).equals(playing)) {
                        recorderView.setPlayButtonIcon(playing.booleanValue() ? 2131231302 : 2131231301, 1.0F);
                    }
                    // Stored after the comparison, so the next emission is compared against this
                    // one.
                    recorderView.playing = playing;
                    return unit;
                }
        }
    }
}
