/*
 * Builds the reactive streams behind the player/recorder view, with one behaviour per stateKind;
 * several branches create further instances of this class for their inner switchMap or map steps.
 * A view mode feeds kind 1, which produces waveform states, and kind 2, which produces playback or
 * recording states. Kind 1 then runs kind 3 for each track or kind 4 for each elapsed-time tick.
 * Kind 2 runs kind 6, or kind 5, which chains to the default branch built with 7. Kind 0 is a
 * standalone seek action, and the branches read shared flows, the player holder, services and
 * schedulers from the view model.
 */
package app.ui.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.unit2.UnitRxTask;
import playback.PlaybackTickMapper;
import app.rx3.RxStream;
import app.threading.DefaultSchedulerProvider;
import app.util2.CoreUtils;
import app.ui.core.DefaultValues;
import app.media.WaveformRepository;

import com.ixnolor.android.core.application.util.impl.RecorderBinder;
import com.ixnolor.android.core.application.util.impl.RecorderServiceImpl;
import com.ixnolor.android.core.application.util.view.IdlePlayerState;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewState;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewSwitchMaps;
import com.ixnolor.android.core.application.util.view.RecorderState;

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Kotlin Function1 whose invoke returns a stream, a single state or kotlin.Unit, depending on
 * stateKind.
 */
public final class RecorderStateMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance. Values 0 to 6 have their own case, and any other value runs the default
     * playing-flag branch.
     */
    public final int stateKind;
    /**
     * The view model passed on unchanged to every nested mapper created here.
     */
    public final PlayerRecorderViewModel recorder;

    public RecorderStateMapper(PlayerRecorderViewModel recorder, int stateKind) {
        this.stateKind = stateKind;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object o) {
        // Fallback handed to observeElement in case 3, and the result of case 4 for the
        // minusOneCodes list.
        EmptyPlayerBase idleWaveform = IdleWaveform.INSTANCE;
        // Stays null unless case 4 finds a binder that holds amplitudes.
        ArrayList recordedAmplitudes = null;
        // Shared empty list. It is the initial Ready waveform in case 1, the NoTrack source in
        // case 3, and case 4's default when nothing has been recorded.
        List amplitudes = kotlin.collections.EmptyList.INSTANCE;
        PlayerRecorderViewModel recorder = this.recorder;
        switch (stateKind) {
            case 0:
                {
                    // Seek to the given fraction of the track duration
                    float percent = (Float) o;
                    PlaybackState playbackState = recorder.playerHolder;
                    ExoPlayer player = playbackState.player;
                    if (player != null) {
                        // A float fraction times the duration in ms. For example, 0.25 of a 200000
                        // ms track gives 50000.0, which rounds to a seek to 50000 ms.
                        double position = percent * ((ExoPlayer) player).getDuration();
                        // A NaN fraction is rejected with an exception instead of reaching
                        // Math.round, which would turn NaN into a seek to 0.
                        if (Double.isNaN(position)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        long round = Math.round(position);
                        // Read again from the shared holder; if it is null by now, the seek is
                        // skipped.
                        ExoPlayer currentPlayer = playbackState.player;
                        if (currentPlayer != null) {
                            ((ExoPlayer) currentPlayer).seekTo(round);
                        }
                    }
                    // Returns Unit whether or not a player exists, so a missing player makes the
                    // call a no-op.
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    PlayerRecorderView.Mode mode = (PlayerRecorderView.Mode) o;
                    int index;
                    // A null mode maps to -1, which, like index 3, yields one Ready waveform with
                    // an empty list.
                    if (mode == null) {
                        index = -1;
                    } else {
                        // Turns the mode's ordinal into a branch index from 1 to 3.
                        index = PlayerRecorderViewSwitchMaps.$SwitchMap$com$ixnolor$android$core$application$util$view$PlayerRecorderView$Mode[mode.ordinal()];
                    }
                    if (index != -1) {
                        if (index == 1) {
                            // Index 1: each emitted track starts a case-3 load, and switchMap
                            // disposes of the previous track's load when a new track arrives.
                            // startWith shows an empty Ready waveform before the first track.
                            return recorder.playbackStateFlow.switchMap(new RecorderStateMapper(recorder, 3)).startWith(new ReadyWaveform(amplitudes));
                        }
                        if (index == 2) {
                            // Index 2: each elapsed-time tick is mapped by case 4 to the
                            // recorder's current amplitudes, again preceded by an empty Ready
                            // waveform.
                            return recorder.timeElapsedFlow.map(new RecorderStateMapper(recorder, 4)).startWith(new ReadyWaveform(amplitudes));
                        }
                        if (index != 3) {
                            // Any index other than -1, 1, 2 or 3 is rejected.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    io.reactivex.rxjava3.core.Observable just = io.reactivex.rxjava3.core.Observable.just(new ReadyWaveform(amplitudes));
                    return new RxStream(just);
                }
            case 2:
                {
                    PlayerRecorderView.Mode mode = (PlayerRecorderView.Mode) o;
                    int index;
                    if (mode == null) {
                        index = -1;
                    } else {
                        index = PlayerRecorderViewSwitchMaps.$SwitchMap$com$ixnolor$android$core$application$util$view$PlayerRecorderView$Mode[mode.ordinal()];
                    }
                    RxStream states;
                    if (index != -1) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                // Index 3 emits a single IdlePlayerState.
                                IdlePlayerState idle = IdlePlayerState.INSTANCE;
                                io.reactivex.rxjava3.core.Observable just = io.reactivex.rxjava3.core.Observable.just(idle);
                                states = new RxStream(just);
                            } else {
                                // Index 2: case 6 switches between a live recording ticker and a
                                // one-off RecorderState snapshot each time the recording flag
                                // changes.
                                RecorderStateMapper mapper = new RecorderStateMapper(recorder, 6);
                                states = recorder.isRecordingFlow.switchMap(mapper);
                            }
                        } else {
                            // Index 1: case 5 follows each playback-state emission through the
                            // playing flag.
                            RecorderStateMapper mapper = new RecorderStateMapper(recorder, 5);
                            states = recorder.playbackStateFlow.switchMap(mapper);
                        }
                    } else {
                        // A null mode emits nothing and completes, unlike case 1, which still
                        // emits an empty waveform.
                        io.reactivex.rxjava3.core.Observable empty = io.reactivex.rxjava3.core.Observable.empty();
                        states = new RxStream(empty);
                    }
                    return states;
                }
            case 3:
                {
                    // Load the waveform for the track, using the cached amplitudes when present
                    Track track = (Track) o;
                    io.reactivex.rxjava3.core.Observable source;
                    // Each track kind has its own cache key: the file path for a FileTrack and the
                    // url string for a UriTrack.
                    if (track instanceof FileTrack) {
                        WaveformRepository repository = (WaveformRepository) recorder.amplitudeExtractor;
                        FileTrack fileTrack = (FileTrack) track;
                        File file = fileTrack.file;
                        Long duration = fileTrack.duration;
                        WaveformRepository repositoryImpl = repository;
                        // On a cache hit the stored list is emitted at once and no extraction
                        // runs.
                        List cached = (List) repositoryImpl.cache.get(file.getPath());
                        if (cached != null) {
                            source = io.reactivex.rxjava3.core.Observable.just(cached);
                        } else {
                            // On a cache miss the sample count is computed from the duration and
                            // file. Extraction is deferred to a UnitRxTask, which
                            // Observable.create runs only on subscription.
                            int sampleCount = WaveformRepository.computeScale(repositoryImpl, duration, file, null, 4);
                            UnitRxTask task = new UnitRxTask(repositoryImpl, file, sampleCount, 1);
                            source = io.reactivex.rxjava3.core.Observable.create(task);
                        }
                    } else if (track instanceof UriTrack) {
                        WaveformRepository repository = (WaveformRepository) recorder.amplitudeExtractor;
                        UriTrack uriTrack = (UriTrack) track;
                        String url = uriTrack.url;
                        Long duration = uriTrack.duration;
                        WaveformRepository repositoryImpl = repository;
                        List cached = (List) repositoryImpl.cache.get(url);
                        if (cached != null) {
                            source = io.reactivex.rxjava3.core.Observable.just(cached);
                        } else {
                            // Same path for a URL, with the url passed in place of the file.
                            int sampleCount = WaveformRepository.computeScale(repositoryImpl, duration, null, url, 2);
                            UnitRxTask task = new UnitRxTask(repositoryImpl, url, sampleCount, 2);
                            source = io.reactivex.rxjava3.core.Observable.create(task);
                        }
                    } else {
                        // Any other Track subclass is rejected.
                        if (!(track instanceof NoTrack)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // NoTrack sends the empty list through the same mapping as loaded
                        // amplitudes.
                        source = io.reactivex.rxjava3.core.Observable.just(amplitudes);
                    }
                    // Each amplitude list is turned into a waveform state by
                    // EmptyOrErrorViewFactory.INSTANCE.
                    io.reactivex.rxjava3.core.Observable waveforms = source.map(EmptyOrErrorViewFactory.INSTANCE);
                    // concat emits EmptyWaveform first, so the view shows its loading state until
                    // amplitudes arrive. The result goes through CoreUtils.observeElement with
                    // IdleWaveform as its second argument.
                    return CoreUtils.observeElement(io.reactivex.rxjava3.core.Observable.concat(io.reactivex.rxjava3.core.Observable.just(EmptyWaveform.INSTANCE), waveforms), idleWaveform);
                }
            case 4:
                {
                    // Reads live amplitudes from the recorder service's binder; a null binder or a
                    // null list leaves the empty list.
                    RecorderBinder binder = ((RecorderServiceImpl) recorder.recorderService).getBinder();
                    if (binder != null) {
                        recordedAmplitudes = binder.amplitudes;
                    }
                    if (recordedAmplitudes != null) {
                        amplitudes = recordedAmplitudes;
                    }
                    // A list equal to DefaultValues.minusOneCodes maps to IdleWaveform. Any other
                    // list, including an empty one, becomes a Ready waveform.
                    return !amplitudes.equals(DefaultValues.minusOneCodes) ? new ReadyWaveform(amplitudes) : idleWaveform;
                }
            case 5:
                {
                    // Because of switchMap, a change in the playing flag disposes of the running
                    // player ticker before the next inner stream starts.
                    return recorder.isPlayingFlow.switchMap(new RecorderStateMapper(recorder, 7));
                }
            case 6:
                {
                    RxStream states;
                    if ((Boolean) o) {
                        // When recording, ticks every recorderUpdatePeriod ms. Interval first
                        // fires one period after subscription, for example after 100 ms for a 100
                        // ms period. Ticks move to the main thread before RecordingTickMapper
                        // reads the recorder.
                        states = CoreUtils.observeElement(io.reactivex.rxjava3.core.Observable.interval(recorder.playerHolder.recorderUpdatePeriod, TimeUnit.MILLISECONDS)
                                .observeOn(((DefaultSchedulerProvider) recorder.schedulers).getMainThread()).map(new RecordingTickMapper(0, recorder)),
                                IdlePlayerState.INSTANCE);
                    } else {
                        RecorderServiceImpl service = (RecorderServiceImpl) recorder.recorderService;
                        boolean recording = service.isRecording();
                        RecorderBinder binder = service.getBinder();
                        // Without a binder the snapshot reports 0 ms elapsed.
                        long duration = binder != null ? binder.lastTickMillis : 0L;
                        // The recording flag in the snapshot is read from the service, not taken
                        // from the emitted value.
                        io.reactivex.rxjava3.core.Observable just = io.reactivex.rxjava3.core.Observable.just(new RecorderState(duration, recording));
                        states = new RxStream(just);
                    }
                    return states;
                }
            default:
                {
                    Boolean playing = (Boolean) o;
                    RxStream states;
                    // Unboxes the emitted flag: true starts periodic ticks, false emits one
                    // snapshot.
                    if (playing) {
                        // While playing, ticks every playerUpdatePeriod ms on the main thread, and
                        // each tick is mapped by PlaybackTickMapper.
                        states = CoreUtils.observeElement(io.reactivex.rxjava3.core.Observable.interval(recorder.playerHolder.playerUpdatePeriod, TimeUnit.MILLISECONDS)
                                .observeOn(((DefaultSchedulerProvider) recorder.schedulers).getMainThread())
                                .map(new PlaybackTickMapper(recorder, 20, playing)), IdlePlayerState.INSTANCE);
                    } else {
                        // When paused, emits one PlayerState from the view model, built with the
                        // false flag.
                        io.reactivex.rxjava3.core.Observable just = io.reactivex.rxjava3.core.Observable.just(recorder.getPlayerState(playing));
                        states = new RxStream(just);
                    }
                    return states;
                }
        }
    }
}
