/*
 * Groups many small callbacks into one Function0 selected by type, each casting the referent to
 * the class it expects before acting on it. Unit containers refresh, unit and question fragments
 * reload content or answers, and HTML views relayout. The profile restores its saved
 * pre-theme-change state, a test either submits or advances, and course details closes its
 * completion sheet. Every case returns Unit, and the only state held is the reference and the
 * type.
 */
package app.unit2;

import actions.FragmentRunnable;
import app.coursedetails.CourseDetailsFragment;
import app.profile.ProfileFragment;
import app.profile.ProfileStateBeforeThemeChange;
import app.quiz.choice.MultipleChoiceQuestionFragment;
import app.question.binding.DragAndDropQuestionFragment;
import app.question.ui2.FreeTextQuestionFragment;
import app.questions2.QuestionFillTheGapsFragment;
import app.questions3.LikertScaleQuestionFragment;
import app.questionorder.OrderingQuestionFragment;
import app.question.ui.BaseQuestionFragment;
import app.question.ui.QuestionHostFragment;
import app.questions.QuestionSubmitHost;
import app.scorm.ScormViewModel;
import app.screens.SessionController;
import app.test.TestFragment;
import app.tests.TestFragmentCompanion;
import app.ui.core.SheetDialogState;
import app.unit.empty.EmptyUnitFragment;
import app.unit.youtube.YoutubeUnitFragment;
import app.units.assignment.AssignmentUnitFragment;
import app.craft.web.UnitEmptyFragment;
import profile.ProfileCache;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.ThemeChangeSnapshotActivity;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import app.media.RetryButtonController;
import androidx.fragment.app.FragmentActivity;
import compat.SubmitConsumer;
import details.CourseDetailsCompanion;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;
import errors.AppError;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import tasks.WeakRunnable;
import threading.MainThread;
import unit.support.UnitUtils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.lang.ref.WeakReference;
import java.util.Map;

// Runs one of several actions against a weakly referenced object; does nothing
// once the referent is gone.
public final class WeakActionTask implements Function0 {
	public final int type;
	public final WeakReference reference;

	public WeakActionTask(WeakReference reference, int type) {
		this.type = type;
		this.reference = reference;
	}

	@Override
	public final Object invoke() {
		MainActivity activity = null;
		Object target = null;
		boolean showFeedback = false;
		kotlin.Unit result = kotlin.Unit.INSTANCE;
		WeakReference reference = this.reference;
		switch (type) {
			case 0: {
				UnitContainerFragment fragment = (UnitContainerFragment) reference.get();
				if (fragment != null) {
					// Clearing pendingCallback comes first, so the slot is freed even when the
					// refresh below is skipped.
					fragment.pendingCallback = null;
					// The refresh runs only if the fragment is attached and its view model reports
					// DISPLAYED; otherwise the task ends after clearing the callback.
					if (fragment.isAttached() && fragment.getContainerViewModel().lifeCycleEvent == BaseUnitViewModel.LifeCycleEvent.DISPLAYED) {
						fragment.getBinding().unitContent.setVisibility(8);
						fragment.setErrorVisible(false);
						fragment.setLoadingVisible(true);
						// An automatic reload: reload is true and triggeredByUser is false, so
						// isPending on these params is false.
						RefreshParams params = new RefreshParams(true, false);
						fragment.refreshRequests.onNext(params);
					}
				}
				return result;
			}
			case 1: {
				AssignmentUnitFragment fragment = (AssignmentUnitFragment) reference.get();
				if (fragment != null) {
					View view = fragment.getSubmitLabel();
					if (view == null || view.isAttachedToWindow()) {
						TextView label = fragment.getSubmitLabel();
						if (label != null) {
							label.setText(fragment.getStringResource(2131886161));
						}
					}
				}
				return result;
			}
			case 2:
				// Any Throwable from the cast or from refreshCompletionState is swallowed, and the
				// task still returns Unit.
				try {
					BaseUnitFragment fragment = (BaseUnitFragment) reference.get();
					if (fragment != null) {
						fragment.refreshCompletionState();
					}
				} catch (Throwable ignored) {}
				return result;
			case 3: {
				// The referent is cast to EmptyUnitFragment, so a reference to any other
				// BaseUnitFragment throws ClassCastException here; case 5 does the same for
				// UnitEmptyFragment.
				BaseUnitFragment fragment = (EmptyUnitFragment) reference.get();
				if (fragment != null) {
					fragment.onContentLoaded();
				}
				return result;
			}
			case 4: {
				ScormViewModel viewModel = (ScormViewModel) reference.get();
				if (viewModel != null) {
					PublishSubject whenProgressStarted = viewModel.progressSubject;
					// When progressSubject is null, nothing is emitted; otherwise Unit is sent as
					// a bare signal.
					if (whenProgressStarted != null) {
						whenProgressStarted.onNext(result);
					}
				}
				return result;
			}
			case 5: {
				BaseUnitFragment fragment = (UnitEmptyFragment) reference.get();
				if (fragment != null) {
					fragment.onContentLoaded();
				}
				return result;
			}
			case 6: {
				YoutubeUnitFragment fragment = (YoutubeUnitFragment) reference.get();
				if (fragment != null) {
					fragment.onContentLoaded();
					// After loading, the fragment is marked for pending display. FragmentRunnable
					// type 16 is posted to the main thread only if the view model is already
					// DISPLAYED.
					fragment.setPendingDisplay(true);
					if (fragment.getViewModel().getLifeCycleEvent() == BaseUnitViewModel.LifeCycleEvent.DISPLAYED) {
						MainThread.post(new FragmentRunnable(16, fragment));
					}
				}
				return result;
			}
			case 7: {
				RetryButtonController controller = (RetryButtonController) reference.get();
				if (controller != null) {
					controller.subject.onNext(result);
				}
				return result;
			}
			case 8: {
				ProfileFragment fragment = (ProfileFragment) reference.get();
				if (fragment != null) {
					// The saved state is read from the shared ProfileCache under the key
					// "profile", and the map is dropped straight away so it is consumed once. A
					// value that is not a ProfileStateBeforeThemeChange counts as absent.
					ProfileCache store = ProfileCache.instance;
					Map values = (Map) store.values;
					Object cached;
					if (values != null) {
						cached = values.get("profile");
					} else {
						cached = null;
					}
					ProfileStateBeforeThemeChange savedState;
					if (cached instanceof ProfileStateBeforeThemeChange) {
						savedState = (ProfileStateBeforeThemeChange) cached;
					} else {
						savedState = null;
					}
					store.values = null;
					// With no saved state, the sheet state gets scroll position 0 and the page
					// scrolls to 0. For example, a saved sheetScrollPosition of 120 is carried
					// into the new SheetDialogState.
					fragment.getViewModel().state.sheet = new SheetDialogState(savedState != null ? savedState.sheetScrollPosition : 0, true);
					fragment.getViewModel().state.isFirstAppearance = false;
					// If the binding or the scroll throws, only the scroll and badge restore are
					// skipped, so the cache reset and fade below still run.
					try {
						fragment.getBinding().scrollView.scrollTo(0, savedState != null ? savedState.mainScrollPosition : 0);
						fragment.recyclerState = savedState != null ? savedState.badgesState : null;
					} catch (Throwable ignored) {}
					// Resets the cache a second time, now also clearing startOnProfile.
					ProfileCache clearedStore = ProfileCache.instance;
					clearedStore.startOnProfile = false;
					clearedStore.values = null;
					FragmentActivity host = fragment.getActivity();
					if (host instanceof MainActivity) {
						activity = (MainActivity) host;
						target = activity;
					}
					// Only inside MainActivity: an image view fades to alpha 0 over a duration
					// read from an integer resource. When the fade ends, a WeakRunnable of type 7
					// runs, holding the activity weakly.
					if (target != null) {
						WeakReference activityReference = new WeakReference<>(target);
						long duration = activity.getResources().getInteger(2131427346);
						((ImageView) activity.findViewById(2131362499)).animate().alpha(0.0F)
								.withEndAction(new WeakRunnable(7, activityReference)).setDuration(duration);
					}
				}
				return result;
			}
			case 9: {
				ExpandableHtmlView view = (ExpandableHtmlView) reference.get();
				if (view != null) {
					view.updateLayout();
				}
				return result;
			}
			case 10: {
				ExpandableHtmlView view = (ExpandableHtmlView) reference.get();
				if (view != null) {
					view.updateLayout();
				}
				// The reference is read again. If the view has been collected since the relayout,
				// the height callback is skipped.
				ExpandableHtmlView currentView = (ExpandableHtmlView) reference.get();
				if (currentView != null) {
					Function0 onHeightChanged = currentView.onHeightChanged;
					if (onHeightChanged != null) {
						onHeightChanged.invoke();
					}
				}
				return result;
			}
			// Cases 11 and 12 pass the reference itself to ExpandableHtmlView's static handlers
			// instead of reading it here.
			case 11:
				ExpandableHtmlView.onLoadFinished(reference);
				return result;
			case 12:
				ExpandableHtmlView.onResizeFinished(reference);
				return result;
			// Cases 13 to 15 and 18 to 21 each refresh a question fragment's answer and differ
			// only in the class the referent is cast to. Cases 13 and 14 are identical, and 19
			// also swallows any Throwable.
			case 13: {
				BaseQuestionFragment fragment = (DragAndDropQuestionFragment) reference.get();
				if (fragment != null) {
					fragment.refreshAnswer();
				}
				return result;
			}
			case 14: {
				BaseQuestionFragment fragment = (DragAndDropQuestionFragment) reference.get();
				if (fragment != null) {
					fragment.refreshAnswer();
				}
				return result;
			}
			case 15: {
				BaseQuestionFragment fragment = (QuestionFillTheGapsFragment) reference.get();
				if (fragment != null) {
					fragment.refreshAnswer();
				}
				return result;
			}
			case 16: {
				SessionController controller = (SessionController) reference.get();
				if (controller != null) {
					controller.deepLinkScheduled = false;
				}
				return result;
			}
			case 17: {
				Activity snapshotActivity = (ThemeChangeSnapshotActivity) reference.get();
				if (snapshotActivity != null) {
					// finish followed by overridePendingTransition(0, 0) closes the activity with
					// no transition animation.
					snapshotActivity.finish();
					snapshotActivity.overridePendingTransition(0, 0);
				}
				return result;
			}
			case 18: {
				BaseQuestionFragment fragment = (FreeTextQuestionFragment) reference.get();
				if (fragment != null) {
					fragment.refreshAnswer();
				}
				return result;
			}
			case 19: {
				try {
					BaseQuestionFragment fragment = (LikertScaleQuestionFragment) reference.get();
					if (fragment != null) {
						fragment.refreshAnswer();
					}
				} catch (Throwable ignored) {}
				return result;
			}
			case 20: {
				BaseQuestionFragment fragment = (MultipleChoiceQuestionFragment) reference.get();
				if (fragment != null) {
					fragment.refreshAnswer();
				}
				return result;
			}
			case 21: {
				BaseQuestionFragment fragment = (OrderingQuestionFragment) reference.get();
				if (fragment != null) {
					fragment.refreshAnswer();
				}
				return result;
			}
			case 22: {
				TestFragmentCompanion companion = TestFragment.Companion;
				// A failure in the cast or anywhere in finishTest is swallowed.
				try {
					TestFragment fragment = (TestFragment) reference.get();
					if (fragment != null) {
						fragment.finishTest();
					}
				} catch (Throwable ignored) {}
				return result;
			}
			case 23: {
				TestFragmentCompanion companion = TestFragment.Companion;
				TestFragment fragment = (TestFragment) reference.get();
				if (fragment != null) {
					// Nothing happens when the test has no current question.
					Question question = fragment.getCurrentQuestion();
					if (question != null) {
						CourseUnit unit = fragment.getViewModel().state.fetchedUnit;
						// Surveys only require an answer when their mode is 1.
						check: {
							// Breaking out of check skips the empty-answer test. Non-survey units,
							// and a null fetched unit (where null is compared with survey), fall
							// through to it.
							if ((unit != null ? UnitUtils.getUnitType(unit) : target) == UnitType.survey) {
								CourseUnit surveyUnit = fragment.getViewModel().state.fetchedUnit;
								if (surveyUnit == null) {
									break check;
								}
								UnitSettings settings = surveyUnit.getSettings();
								if (settings == null) {
									break check;
								}
								Integer mode = settings.getRequiredMode();
								if (mode == null || mode.intValue() != 1) {
									break check;
								}
							}
							QuestionSubmitHost host = fragment.getCurrentFragment();
							QuestionHostFragment answer;
							// A missing host, or a null or empty answer, ends the task without
							// submitting or moving on; if a host exists, its submit button is
							// first set to EMPTY_ANSWER.
							if (host == null || (answer = host.getAnswer()) == null || answer.isEmpty()) {
								QuestionSubmitHost currentHost = fragment.getCurrentFragment();
								if (currentHost != null) {
									currentHost.getSubmitButton().setState(QuestionSubmitButton.ButtonState.EMPTY_ANSWER);
								}
								return result;
							}
						}
						CourseUnit submitUnit = fragment.getViewModel().state.fetchedUnit;
						UnitSettings submitSettings;
						boolean submitOnAnswer;
						// Only an explicit Boolean.TRUE turns on submit-on-answer; missing
						// settings or a null flag count as false.
						if (submitUnit != null && (submitSettings = submitUnit.getSettings()) != null) {
							submitOnAnswer = Intrinsics.areEqual(submitSettings.getSubmitOnAnswer(), Boolean.TRUE);
						} else {
							submitOnAnswer = false;
						}
						// An immediate submit needs submitOnAnswer and no navigation. The earlier
						// submit observer is disposed first, so its results no longer reach the
						// fragment.
						if (submitOnAnswer && !fragment.shouldShowNavigation()) {
							fragment.saveCurrentState();
							LambdaObserver previousObserver = fragment.submitObserver;
							if (previousObserver != null) {
								DisposableHelper.dispose(previousObserver);
							}
							// Subscribing before trigger.onNext matters if the stream reads from
							// trigger, because a PublishSubject passes a value only to observers
							// present at that moment.
							PublishSubject trigger = PublishSubject.create();
							Observable stream = fragment.getViewModel().submitAnswers.execute(trigger);
							SubmitConsumer consumer = new SubmitConsumer(10, fragment);
							// Errors go to Functions.ON_ERROR_MISSING, RxJava's handler for errors
							// nobody handles, and completion does nothing.
							Consumer onError = Functions.ON_ERROR_MISSING;
							Action onComplete = Functions.EMPTY_ACTION;
							LambdaObserver observer = new LambdaObserver(consumer, onError, onComplete, Functions.emptyConsumer());
							stream.subscribe(observer);
							fragment.submitObserver = observer;
							trigger.onNext(result);
						} else {
							// showFeedback stays false unless the settings explicitly hold TRUE.
							// When it is true, the current question's feedback is shown; otherwise
							// the test moves to the next question.
							CourseUnit feedbackUnit = fragment.getViewModel().state.fetchedUnit;
							if (feedbackUnit != null) {
								UnitSettings feedbackSettings = feedbackUnit.getSettings();
								if (feedbackSettings != null) {
									showFeedback = Intrinsics.areEqual(feedbackSettings.getShowFeedback(), Boolean.TRUE);
								}
							}
							if (showFeedback) {
								fragment.showQuestionFeedback(question);
							} else {
								fragment.moveToNextQuestion();
							}
						}
					}
				}
				return result;
			}
			default: {
				CourseDetailsCompanion companion = CourseDetailsFragment.Companion;
				CourseDetailsFragment fragment = (CourseDetailsFragment) reference.get();
				if (fragment != null) {
					// The flag is cleared before the dismiss attempt, so the state reports the
					// sheet as closed even if dismiss throws and the error is swallowed.
					fragment.getViewModel().state.isShowingCourseCompletionSheet = false;
					try {
						DefaultSheetView view = fragment.getCloseSheet();
						if (view != null) {
							view.dismiss(true, View.GONE, null);
						}
					} catch (Throwable ignored) {}
				}
				return result;
			}
		}
	}
}
