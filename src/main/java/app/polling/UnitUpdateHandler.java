/*
 * Holds two callbacks in one Function2 class; which constructor ran decides the kind. Kind 0
 * relays a fetched Vimeo video to VimeoUnitResolver. On an error it retries once with a normalized
 * URL, using a kind-0 UiActionFunction that hands the second result straight to the resolver. Kind
 * 1 handles a unit update. It dispatches the server response as an event, and when the unit was
 * completed, or already attempted and incomplete, and the server now reports failure, it copies
 * score, dates, time and attempts onto the unit. It then applies question answers and marks the
 * open content view as changed. Both kinds end by passing their outcome to the ObservableEmitter,
 * directly or through the resolver.
 */
package app.polling;

import app.ui.core.UnitEventSink;
import app.ui.core.UnitUpdateEvent;
import app.ui.core.UnitUpdateBase;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;
import com.ixnolor.android.core.domain.entities.unit.QuestionUpdate;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.Question;
import domain.UnitUpdate;
import events.UnitEventDispatcher;
import app.test.TestViewModel;
import ui.FragmentReference;
import unit.support.UnitUtils;
import app.unit2.UnitContentViewModel;
import app.unit2.UnitState;
import ui.unit.test.UnitTestBeginEndViewModel;
import vimeo.VimeoVideo;
import vimeoapi.VimeoFetcher;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UnitUpdateHandler implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final io.reactivex.rxjava3.core.ObservableEmitter emitter;
    /**
     * For kind 0, source holds the video URL, extra the fetch parameter and target the resolver.
     * For kind 1 they hold the TestViewModel, the update status and the unit.
     */
    public final Object source;
    public final Object extra;
    public final Object target;

    public UnitUpdateHandler(io.reactivex.rxjava3.core.ObservableEmitter emitter, TestViewModel interactor, UnitUpdateStatus updateStatus, CourseUnit unit) {
        kind = 1;
        this.emitter = emitter;
        this.source = interactor;
        this.extra = updateStatus;
        this.target = unit;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                VimeoVideo video = (VimeoVideo) first;
                Throwable error = (Throwable) second;
                io.reactivex.rxjava3.core.ObservableEmitter emitter = this.emitter;
                VimeoUnitResolver resolver = (VimeoUnitResolver) this.target;
                String videoUrl;
                // On failure, fetch once more with the normalized URL
                if (error != null && (videoUrl = (String) this.source) != null) {
                    String normalizedUrl = VimeoUnitResolver.normalizeVideoUrl(videoUrl);
                    UiActionFunction callback = new UiActionFunction(resolver, 0, emitter);
                    VimeoFetcher.fetch(normalizedUrl, (String) extra, callback);
                } else {
                    resolver.handleVimeoResult(video, error, emitter);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                UnitUpdate unitUpdate = (UnitUpdate) first;
                UnitUpdateBase result = (UnitUpdateBase) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitUpdate, "unitUpdate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                UnitUpdateResponseJson response = result.response;
                // A result without a response skips every unit change and is still emitted below.
                if (response != null) {
                    TestViewModel interactor = (TestViewModel) this.source;
                    UnitEventSink eventSink = interactor.moodManager;
                    UnitUpdateEvent event = new UnitUpdateEvent((UnitUpdateStatus) extra, response);
                    ((UnitEventDispatcher) eventSink).dispatch(event);
                    UnitTestBeginEndViewModel model = (UnitTestBeginEndViewModel) interactor.activityRef.get();
                    if (model != null) {
                        FragmentReference holder = model.parentReference;
                        if (holder != null) {
                            CourseUnit unit = (CourseUnit) this.target;
                            UnitCompletionStatus currentStatus = unit.getCompletionStatus();
                            UnitCompletionStatus completed = UnitCompletionStatus.completed;
                            Reference fragmentRef = (WeakReference) holder.reference;
                            // For example, a completed unit that the server now reports failed is
                            // rewritten. An incomplete unit that was never attempted skips to
                            // clearing resultChanged.
                            if (currentStatus == completed
                                    || kotlin.jvm.internal.Intrinsics.areEqual(unit.getAlreadyAttempted(), Boolean.TRUE) && unit.getCompletionStatus() == UnitCompletionStatus.incomplete) {
                                UnitCompletionStatus newStatus = response.getUnitStatus();
                                UnitCompletionStatus failed = UnitCompletionStatus.failed;
                                // Only a server-reported failure rewrites the unit; any other new
                                // status falls through to clearing resultChanged.
                                if (newStatus == failed) {
                                    unit.setCompletionStatus(failed);
                                    unit.setScore(response.getScore());
                                    unit.setCompletedOn(response.getCompletionDate());
                                    unit.setTotalTime(response.getCompletionTimestamp());
                                    unit.setAttemptsCount(response.getAttemptsSoFar());
                                    List questions = UnitUtils.getQuestions(unit);
                                    ArrayList remaining;
                                    if (questions != null) {
                                        // The working copy lets matched questions be removed. The
                                        // Question objects themselves are shared with the unit, so
                                        // setting answers changes the unit's questions.
                                        remaining = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) questions);
                                    } else {
                                        remaining = new ArrayList<>();
                                    }
                                    // Copy each updated answer onto the first question with the same id
                                    List questionUpdates = unitUpdate.getQuestionUpdates();
                                    for (Object item : questionUpdates == null ? kotlin.collections.CollectionsKt.emptyList() : questionUpdates) {
                                        QuestionUpdate update = (QuestionUpdate) item;
                                        int size = remaining.size();
                                        // Removing the matched question means a later update with
                                        // the same id goes to the next question with that id, if
                                        // any. Updates with no match are dropped.
                                        for (int index = 0; index < size; index++) {
                                            Integer id = ((Question) remaining.get(index)).getId();
                                            int updateId = update.getId();
                                            if (id != null && id.intValue() == updateId) {
                                                ((Question) remaining.get(index)).setUserAnswers(update.questionAnswers());
                                                remaining.remove(index);
                                                break;
                                            }
                                        }
                                    }
                                    UnitContentViewModel fragment = (UnitContentViewModel) fragmentRef.get();
                                    // If the view is gone, the unit has still been updated and the
                                    // result is still emitted.
                                    if (fragment == null) {
                                        this.emitter.onNext(result);
                                        return kotlin.Unit.INSTANCE;
                                    }
                                    UnitState state = fragment.uiState;
                                    // Flags the change and points both the UI state and the
                                    // fragment at the updated unit.
                                    state.resultChanged = true;
                                    state.unit = unit;
                                    fragment.currentUnit = unit;
                                    this.emitter.onNext(result);
                                    return kotlin.Unit.INSTANCE;
                                }
                            }
                            // Reached when the unit's status doesn't qualify or the server status
                            // isn't failed; the flag is cleared in that case.
                            UnitContentViewModel fragment = (UnitContentViewModel) fragmentRef.get();
                            if (fragment != null) {
                                fragment.uiState.resultChanged = false;
                            }
                        }
                    }
                }
                // Every path through kind 1 emits the result exactly once and never calls
                // onComplete.
                this.emitter.onNext(result);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public UnitUpdateHandler(String videoUrl, VimeoUnitResolver resolver, String fetchParameter, io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        kind = 0;
        this.source = videoUrl;
        this.target = resolver;
        this.extra = fetchParameter;
        this.emitter = emitter;
    }
}
