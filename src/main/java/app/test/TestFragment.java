package app.test;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callbacks.DialogCallbacks;
import app.continuation.SwitchContinuation;
import app.dialog.DialogManager;
import app.discussion.tabs.FragmentLifecycleHook;
import app.fragments.AppBaseFragment;
import app.questions.QuestionSubmitHost;
import app.rx3.MultiStepHandler;
import app.tests.TestFragmentCompanion;
import app.ui.core.RequestSession;

import com.ixnolor.android.application.R;
import com.ixnolor.android.application.databinding.FragmentTestBinding;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;
import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unit.support.UnitUtils;

/**
 * Taking a test or survey: one page per question in a pager, back and forward buttons when the unit
 * allows navigation, answer checks when it shows answers, and submission of the answers at the
 * end. Built by app.screens.InitiateTestFactory; TestStateInitializer hands it the course, the
 * unit, the initiate-test request and the begin/end page's view model.
 */
public final class TestFragment extends AppBaseFragment {
    public static final TestFragmentCompanion Companion = new TestFragmentCompanion();

    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DependencyProvider(this, 3));
    public final Object dialogManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 1));
    public FragmentTestBinding binding;
    public TestPagerAdapter adapter;
    /** The observer of the last submit-on-answer request; at most one stays subscribed. */
    public LambdaObserver submitObserver;

    public TestFragment() {
        super(R.layout.fragment_test);
    }

    public final TestViewModel getViewModel() {
        return (TestViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    public final FragmentTestBinding getBinding() {
        FragmentTestBinding current = this.binding;
        if (current == null) {
            current = FragmentTestBinding.bind(requireView());
            this.binding = current;
        }
        return current;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding = FragmentTestBinding.bind(view);
        // Runs TestStateInitializer, which fills the view model's state, before anything reads it.
        super.onViewCreated(view, savedInstanceState);
        TestViewModel viewModel = getViewModel();
        FragmentTestBinding binding = getBinding();
        this.adapter = new TestPagerAdapter(this, viewModel);
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(this.adapter);
        // Every question page gets a submit listener that reaches this screen weakly.
        this.adapter.registerFragmentTransactionCallback(new FragmentLifecycleHook(1, this));
        binding.toolbarTop.getLeftButton().setOnClickListener(new NavigationClickListener(this, 0));
        binding.buttonBack.setOnClickListener(new NavigationClickListener(this, 1));
        binding.buttonForward.setOnClickListener(new NavigationClickListener(this, 2));

        SwitchContinuation onUnit = new SwitchContinuation(1, this, TestFragment.class, "handleUnitsLoaded",
                "handleUnitsLoaded(Lcom/ixnolor/android/core/domain/entities/unit/CourseUnit;)V", 0, 26);
        SwitchContinuation onSubmitting = new SwitchContinuation(1, this, TestFragment.class, "showSubmittingOverlay2",
                "showSubmittingOverlay2(Z)V", 0, 28);
        SwitchContinuation onCompleted = new SwitchContinuation(1, this, TestFragment.class, "onTestCompletedAction",
                "onTestCompletedAction(Z)V", 0, 29);
        this.compositeDisposable.add(((Observable<Object>) viewModel.loadUnit.resultStream)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(onUnit::invoke));
        this.compositeDisposable.add(((Observable<Object>) viewModel.submitUnit.loading)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(onSubmitting::invoke));
        // A unit update that succeeded ends the test (ResultMapper.IS_SUCCESS); a failed one goes to issuesSubject
        // as an ErrorEvent (MultiStepHandler's test step), which shows the error dialog.
        this.compositeDisposable.add(((Observable<Object>) viewModel.submitUnit.resultStream).filter(new MultiStepHandler(2, viewModel))
                .map(ResultMapper.IS_SUCCESS).observeOn(AndroidSchedulers.mainThread()).subscribe(onCompleted::invoke));
        this.compositeDisposable.add(((Observable<Object>) viewModel.issuesSubject).ofType(ErrorEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> ((DialogManager) ((Lazy) this.dialogManagerLazy).getValue()).buildErrorDialog(event.error)));
        // The unit is loaded once; a recreated view gets the stored unit back at once.
        viewModel.loadUnit.requests.onNext(kotlin.Unit.INSTANCE);
        handleTestState(this, viewModel.state);
    }

    @Override
    public void onDestroyView() {
        LambdaObserver observer = this.submitObserver;
        if (observer != null) {
            observer.dispose();
            this.submitObserver = null;
        }
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Back asks before leaving a test that was started; the answer reaches onExitDialogButton.
     */
    @Override
    public boolean onBackPressed() {
        if (getViewModel().state.fetchedUnit == null) {
            return super.onBackPressed();
        }
        DialogManager dialogManager = (DialogManager) ((Lazy) this.dialogManagerLazy).getValue();
        dialogManager.positiveButton = new DialogCallbacks(3, this);
        RequestSession leave = new RequestSession(getString(R.string.test_exit_leave), 26, "ButtonLeaveTest", false);
        RequestSession stay = new RequestSession(getString(R.string.test_exit_stay), 26, "ButtonStayInTest", false);
        android.support.v4.media.session.DialogExtensions.showMessage(dialogManager, getString(R.string.test_exit_message), getString(R.string.test_exit_title),
                false, "DialogExitTest", null, false, null, null, CollectionsKt.listOf(leave, stay), 244);
        return true;
    }

    public static final void onExitDialogButton(TestFragment fragment, Object dialog, RequestSession button) {
        if (Intrinsics.areEqual(button.requestId, "ButtonLeaveTest")) {
            fragment.getScreenCache().goBack();
        }
    }

    public static final void handleUnitsLoaded(TestFragment fragment, CourseUnit unit) {
        TestViewModel viewModel = fragment.getViewModel();
        viewModel.state.fetchedUnit = unit;
        List questions = unit.getQuestions();
        TestPagerAdapter adapter = fragment.adapter;
        if (adapter == null || fragment.binding == null) {
            return;
        }
        adapter.answersVisible = UnitUtils.getUnitType(unit) == UnitType.survey;
        adapter.items.clear();
        if (questions != null) {
            adapter.items.addAll(questions);
        }
        adapter.notifyDataSetChanged();
        fragment.getBinding().toolbarTop.setTitle(unit.getName());
        int position = viewModel.state.previouslyShownUnitPosition;
        fragment.getBinding().pager.setCurrentItem(position < 0 ? 0 : position, false);
        handleTestState(fragment, viewModel.state);
    }

    /**
     * Shows the page count, the navigation buttons and the submitting state for the current page.
     */
    public static final void handleTestState(TestFragment fragment, TestState state) {
        if (fragment.binding == null) {
            return;
        }
        FragmentTestBinding binding = fragment.getBinding();
        int count = fragment.adapter != null ? fragment.adapter.getItemCount() : 0;
        int position = fragment.getCurrentPosition();
        boolean navigation = fragment.shouldShowNavigation();
        binding.buttonBack.setVisibility(navigation && position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.buttonForward.setVisibility(navigation && count > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.textBody.setText(count > 0 ? (position + 1) + "/" + count : "");
        fragment.showSubmittingOverlay2(state.isSubmitting);
    }

    public final void showSubmittingOverlay2(boolean submitting) {
        if (this.binding == null) {
            return;
        }
        FragmentTestBinding binding = getBinding();
        binding.requestsProgress.setVisibility(submitting ? View.VISIBLE : View.GONE);
        binding.buttonBack.setEnabled(!submitting);
        binding.buttonForward.setEnabled(!submitting);
    }

    public static final void onTestCompletedAction(TestFragment fragment, boolean completed) {
        if (completed) {
            fragment.finishTest();
        }
    }

    /**
     * Leaves the test for the begin/end page, which shows the result.
     */
    public final void finishTest() {
        getScreenCache().goBack();
    }

    public final boolean shouldShowNavigation() {
        CourseUnit unit = getViewModel().state.fetchedUnit;
        UnitSettings settings = unit != null ? unit.getOptions() : null;
        return settings != null && Intrinsics.areEqual(settings.getAllowsNavigation(), Boolean.TRUE);
    }

    public final int getCurrentPosition() {
        return this.binding != null ? getBinding().pager.getCurrentItem() : 0;
    }

    public final Question getCurrentQuestion() {
        TestPagerAdapter adapter = this.adapter;
        return adapter != null ? (Question) CollectionsKt.getOrNull(adapter.items, getCurrentPosition()) : null;
    }

    /**
     * The question page shown now: the pager's adapter tags each page "f" and its item id.
     */
    public final QuestionSubmitHost getCurrentFragment() {
        TestPagerAdapter adapter = this.adapter;
        if (adapter == null) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + adapter.getItemId(getCurrentPosition()));
        return fragment instanceof QuestionSubmitHost ? (QuestionSubmitHost) fragment : null;
    }

    /**
     * Keeps the current page's answers under its position and remembers the page.
     */
    public final void saveCurrentState() {
        TestViewModel viewModel = getViewModel();
        int position = getCurrentPosition();
        QuestionSubmitHost host = getCurrentFragment();
        if (host != null) {
            QuestionAnswers result = host.getAnswers().getResult();
            if (result != null) {
                viewModel.answers.put(position, result);
            }
        }
        viewModel.state.previouslyShownUnitPosition = position;
    }

    /**
     * Checks the current page's answers; ResultObserver kind 1 moves on or marks the answer wrong.
     */
    public final void submitCurrentQuestion(Question question) {
        saveCurrentState();
        TestViewModel viewModel = getViewModel();
        QuestionAnswers answers = (QuestionAnswers) viewModel.answers.get(getCurrentPosition());
        ResultObserver onChecked = new ResultObserver(this, 1);
        if (answers == null) {
            onChecked.invoke(Boolean.FALSE);
            return;
        }
        this.compositeDisposable.add(((Observable<Object>) viewModel.useCase.validateAnswers(QuestionContext.TEST, answers, question))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(onChecked::invoke));
    }

    /**
     * Shows a wrong answer's feedback text; sheetState reopens a sheet saved in onPause.
     */
    public final void submitAnswers(String feedbackText, app.ui.core.SheetDialogState sheetState) {
        getViewModel().state.feedbackText = feedbackText;
        getViewModel().state.feedbackSheet = sheetState;
        if (this.binding != null) {
            getBinding().textBody.setText(feedbackText);
        }
    }

    public final void showQuestionFeedback(Question question) {
        String feedback = question.getFeedback();
        if (feedback != null && !kotlin.text.StringsKt.isBlank(feedback)) {
            submitAnswers(feedback, null);
        }
        showNextPage();
    }

    public final void moveToNextQuestion() {
        showNextPage();
    }

    public final void onNextOrFinish() {
        showNextPage();
    }

    /**
     * Moves to the next page, or on the last page submits the answers and completes the unit.
     */
    public final void showNextPage() {
        saveCurrentState();
        int position = getCurrentPosition();
        int count = this.adapter != null ? this.adapter.getItemCount() : 0;
        if (position + 1 < count) {
            getBinding().pager.setCurrentItem(position + 1, true);
            handleTestState(this, getViewModel().state);
            return;
        }
        QuestionSubmitHost host = getCurrentFragment();
        if (host != null) {
            // the last page's label as the page set it: a survey's reads "Submit survey"
            host.getSubmitButton().setState(this.adapter != null && this.adapter.answersVisible
                    ? QuestionSubmitButton.ButtonState.SUBMIT_SURVEY : QuestionSubmitButton.ButtonState.SUBMIT_TEST);
        }
        // The alternate trigger keeps the required-answer check; a submitted test is then scored.
        getViewModel().submitUnit.requests.onNext(Unchanged.alternate);
    }
}
