/*
 * Bundles six unrelated two-argument callbacks behind one Kotlin Function2, so a single class can
 * be handed to any caller that expects such a lambda. The constructor fixes a kind code, a target
 * object and a captured argument. invoke routes its two call arguments, plus those two captured
 * values, to the handler matching the kind. Kinds 0 to 4 select a Vimeo result relay, the login
 * and profile delete-account buttons, SSO credential edits and download progress. Any other kind
 * falls through to the fill-the-gaps option picker. The casts in invoke rely on the creator
 * passing a target and argument of the types the chosen handler expects; otherwise invoke throws
 * ClassCastException.
 */
package app.polling;

import android.widget.EditText;

import app.accounts.SheetPendingAction;
import app.binding.ActionBinding;
import app.bugs.BugStore;
import app.courselist.CourseListEffect;
import app.dialog.BaseDialogFragment;
import app.download.DownloadProgressState;
import app.login.LoginFragment;
import app.login.LoginTypeSpec;
import app.profile.ProfileFragment;
import app.questions2.QuestionFillTheGapsFragment;
import app.sso.login.Credentials;
import app.sso.login.SsoLoginFragment;
import surveys.ErrorLogger;
import app.ui.core.RequestSession;
import app.ui.core.StepUpDialogState;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import vimeo.VimeoVideo;

import java.lang.ref.WeakReference;

public final class UiActionFunction implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the handler in invoke; every value outside 0 to 4 reaches onGapOptionSelected.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiActionFunction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object arg = this.argument;
        Object targetObj = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                return onVimeoResult((VimeoUnitResolver) targetObj, (VimeoVideo) p1, (Throwable) p2, (io.reactivex.rxjava3.core.ObservableEmitter) arg);
            }
            case 1: {
                return onLoginDialogButton((StepUpDialogState) p1, (RequestSession) p2, (LoginFragment) targetObj, (SheetPendingAction) arg);
            }
            case 2: {
                return onSsoCredentialsChanged((SsoLoginFragment) targetObj, (String) p1, (String) p2, (ActionBinding) arg);
            }
            case 3: {
                return onDownloadProgress((UnitContentDownloadTask) targetObj, (Long) p1, (Long) p2, (io.reactivex.rxjava3.core.FlowableEmitter) arg);
            }
            case 4: {
                return onProfileDialogButton((StepUpDialogState) p1, (RequestSession) p2, (ProfileFragment) targetObj, (SheetPendingAction) arg);
            }
            default: {
                return onGapOptionSelected((StepUpDialogState) p1, p2, (QuestionFillTheGapsFragment) targetObj, (WeakReference) arg);
            }
        }
    }

    /**
     * Returns Unit only to satisfy the Function2 result; UnitUpdateHandler uses kind 0 as the
     * callback for its retried fetch, so the second result goes straight to the resolver.
     */
    public static final kotlin.Unit onVimeoResult(VimeoUnitResolver resolver, VimeoVideo video, Throwable error, io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        resolver.handleVimeoResult(video, error, emitter);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The pending action is pushed to the fragment's user-input relay only when both the dialog id
     * and the pressed button id match the delete-account pair; any other dialog or button does
     * nothing. A null dialog or button fails the parameter checks with an exception.
     */
    public final Object onLoginDialogButton(StepUpDialogState dialog, RequestSession button, LoginFragment fragment, SheetPendingAction action) {
        LoginTypeSpec companion = LoginFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "button");
        if (kotlin.jvm.internal.Intrinsics.areEqual(((BaseDialogFragment) dialog).getDialogId(), "LoginDialogDeleteAccount") && kotlin.jvm.internal.Intrinsics.areEqual(button.requestId, "LoginButtonDeleteAccount")) {
            fragment.userInputRelay.onNext(action);
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object onSsoCredentialsChanged(SsoLoginFragment fragment, String username, String password, ActionBinding binding) {
        SsoLoginFragment.Companion companion = SsoLoginFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        // The stored credentials are rebuilt from the binding's two text fields, not from the
        // callback strings, so they reflect what the views hold at call time.
        fragment.credentials = new Credentials(((EditText) binding.badge).getText().toString(), ((PasswordEditText) binding.icon).getText());
        // True only when both callback strings are non-empty; for example "a" and "" gives false.
        return Boolean.valueOf(username.length() > 0 && password.length() > 0);
    }

    /**
     * The returned flag means "keep going" (the task is not stopped); progress is emitted only
     * when the whole-percent value changes.
     */
    public final Object onDownloadProgress(UnitContentDownloadTask task, Long downloaded, Long total, io.reactivex.rxjava3.core.FlowableEmitter emitter) {
        long downloadedBytes = downloaded;
        long totalBytes = total;
        // A zero total would make the percentage meaningless, so nothing is computed or emitted,
        // but the continue flag is still returned.
        if (totalBytes == 0L) {
            return Boolean.valueOf(!task.stopped);
        }
        // Float division, then truncation: 512 of 2048 bytes gives 25, and 1 of 3 gives 33 because
        // 33.33 is cut down. Chunks that stay within the same percent therefore emit nothing.
        int progress = (int) ((float) downloadedBytes / totalBytes * 100);
        DownloadProgressState downloadProgressState = task.progress;
        int currentProgress = downloadProgressState.progressPercent;
        if (progress != currentProgress) {
            // The old percent is saved as the previous value before emitting, so the emitted state
            // carries both numbers.
            downloadProgressState.progressPercent = progress;
            downloadProgressState.previousProgressPercent = currentProgress;
            task.emitProgress(emitter);
        }
        return Boolean.valueOf(!task.stopped);
    }

    /**
     * Same check as the login variant, but with the profile dialog's ids, and the action goes to
     * the delete-account relay.
     */
    public final Object onProfileDialogButton(StepUpDialogState dialog, RequestSession button, ProfileFragment fragment, SheetPendingAction action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "button");
        if (kotlin.jvm.internal.Intrinsics.areEqual(((BaseDialogFragment) dialog).getDialogId(), "DialogDeleteAccount") && kotlin.jvm.internal.Intrinsics.areEqual(button.requestId, "ButtonDeleteAccount")) {
            fragment.deleteAccountRelay.onNext(action);
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object onGapOptionSelected(StepUpDialogState dialog, Object option, QuestionFillTheGapsFragment fragment, WeakReference fragmentRef) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "option");
        // An option that is not a Pair is ignored. The Pair's first element must be a Number and
        // its second a String, or the casts below throw.
        kotlin.Pair selectedOption = option instanceof kotlin.Pair ? (kotlin.Pair) option : null;
        if (selectedOption != null) {
            BaseDialogFragment baseDialogFragment = (BaseDialogFragment) dialog;
            String dialogId = baseDialogFragment.getDialogId();
            // The picker dialog id is the picker tag followed by the gap index
            if (kotlin.text.StringsKt.startsWith(dialogId, fragment.getPickerTag(), false)) {
                // For example, a picker tag "gap" and dialog id "gap3" give index 3; a non-numeric
                // remainder throws NumberFormatException.
                int index = Integer.parseInt(kotlin.text.StringsKt.removePrefix(baseDialogFragment.getDialogId(), fragment.getPickerTag()));
                // The weakly held fragment may already be collected; then nothing is posted and no
                // answer is changed.
                QuestionFillTheGapsFragment questionFillTheGapsFragment = (QuestionFillTheGapsFragment) fragmentRef.get();
                if (questionFillTheGapsFragment != null) {
                    ErrorLogger.post(new CourseListEffect(questionFillTheGapsFragment, index, (String) selectedOption.getSecond(), 2));
                    // getOrNull turns an index outside the answer list into null instead of
                    // throwing, so such a pick is dropped.
                    AnswerJson answer = (AnswerJson) kotlin.collections.CollectionsKt.getOrNull(questionFillTheGapsFragment.getAnswers().answers.getAnswerList(), index);
                    if (answer != null) {
                        // Stores the Pair's first element as its decimal string, so 2 becomes "2".
                        answer.setValue(String.valueOf(((Number) selectedOption.getFirst()).intValue()));
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
