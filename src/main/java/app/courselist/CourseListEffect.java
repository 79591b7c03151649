/*
 * Deferred zero-argument actions, one per kind, each applying a receiver, an int and an object
 * captured at construction when invoke runs. Kind 0 pushes course screens, kind 1 dismisses a
 * sheet view, and kind 2 writes text into a fill-the-gaps question's web view by script. Kind 3
 * sets the course id and placeholder on a course details fragment, and other kinds store a
 * two-factor challenge and resend cooldown on the email code view model. Every kind returns Unit.
 */
package app.courselist;

import android.webkit.WebView;

import app.coursedetails.CourseDetailsFragment;
import app.discussion.single.DiscussionSingleTask;
import app.craft.web.ScriptResultCallback;
import app.dispatch4.ScreenCache;
import routing.ScreenRequestKeys;
import app.screens.Screen;
import app.navigation.ScreenRequest;
import app.questions2.QuestionFillTheGapsFragment;
import app.screens.ListFactory;
import app.twofactor.email.ChallengeFactory;
import app.twofactor.email.EmailCodeViewModel;
import app.twofactor.email.TwoFactorEmailCodeFragment;
import course.CourseInfo;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

public final class CourseListEffect implements kotlin.jvm.functions.Function0 {

    public final Object receiver;
    public final int intArg;
    public final Object arg;
    public final int kind;

    /**
     * The two constructors differ only in the order of the int and object parameters, and both
     * fill the same fields.
     */
    public CourseListEffect(Object receiver, int i2, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.intArg = i2;
        this.arg = argument;
    }

    public CourseListEffect(Object receiver, Object argument, int i, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg = argument;
        this.intArg = i;
    }

    @Override
    public final Object invoke() {
        int defaultValue = 0;
        kotlin.Unit unitA = kotlin.Unit.INSTANCE;
        int size = this.intArg;
        Object payload = this.arg;
        CourseDetailsFragment fragment;
        switch (this.kind) {
        // The int goes to the unit screen's factory together with the course id, and both screens
        // are pushed in one call with the default key.
        case 0:
            // Opens the course details screen with the unit screen on top of it.
            ((ScreenCache) this.receiver)
                    .pushScreens(new Screen[] {
                            new ScreenRequest(
                                    NavigationScreens.Ids.COURSE_DETAILS,
                                    new DiscussionSingleTask(((CourseInfo) payload).courseId, (CourseInfo) payload)),
                            new ScreenRequest(
                                    NavigationScreens.Ids.COURSE_UNIT,
                                    new ListFactory(((CourseInfo) payload).courseId, size)),
                    }, ScreenRequestKeys.DEFAULT);
            return unitA;

        case 1:
            // The int and the callback are passed unchanged to the sheet view's static dismiss.
            DefaultSheetView.dismissView((DefaultSheetView) this.receiver, size, (kotlin.jvm.functions.Function0) payload);
            return unitA;

        case 2:
            QuestionFillTheGapsFragment fragment_1 = (QuestionFillTheGapsFragment) this.receiver;
            int size_1 = size;
            String userContent = (String) payload;
            kotlin.reflect.KProperty[] kProperties = QuestionFillTheGapsFragment.propertyReferences;
            try {
                WebView webView = fragment_1.getBindingQuestion().htmlView.getWebView();
                if (webView != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userContent, "<this>");
                    // Backslashes and quotes are escaped so the content stays inside the script's string literal.
                    String userContentJs = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(userContent, "\\", "\\\\", false), "\"", "\\\"", false);
                    // Content containing a comma or newline is also wrapped in escaped quotes,
                    // with CR and LF turned into \r and \n escapes. For example, a,b becomes
                    // \"a,b\", so the script receives the quotes as part of the value.
                    if (kotlin.text.StringsKt.contains(userContentJs, ",", false) ||
                            kotlin.text.StringsKt.contains(userContentJs, "\n", false)) {
                        userContentJs = "\\\"" + kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(userContentJs, "\r", "\\r", false), "\n", "\\n", false) + "\\\"";
                    }

                    // The int becomes the first script argument. For example, 2 and the text hi
                    // give setGapContent(2,"hi").
                    String usernameJs = "setGapContent(" + size_1 + ",\"" + userContentJs + "\")";
                    webView.evaluateJavascript(usernameJs, new ScriptResultCallback(1));
                }
            } catch (Throwable th) {
            }
            // A null web view skips the call, and any Throwable from the binding lookup or the
            // script call is caught and dropped; either way Unit is returned.
            return unitA;

        case 3:
            CourseDetailsFragment.Companion courseCycleListener2 = CourseDetailsFragment.Companion;
            fragment = (CourseDetailsFragment) this.receiver;
            // The same int is written as the course id on the course state and on the course view
            // model's view state, keeping the two in step.
            fragment.getCourseState().state.courseId = size;
            fragment.getCourseState().state.coursePlaceholder = (CourseInfo) payload;
            fragment.getCourseViewModel().viewState.courseId = size;
            return unitA;

        default:
            TwoFactorEmailCodeFragment emailFragment = (TwoFactorEmailCodeFragment) this.receiver;
            kotlin.Lazy viewModelLazy = emailFragment.viewModelLazy;
            int i3 = size;
            // Each write goes through the lazy view model, which is created on first access; the
            // challenge is stored before the cooldown.
            TwoFactorAuthChallengeJson challenge = (TwoFactorAuthChallengeJson) payload;
            ((EmailCodeViewModel) viewModelLazy.getValue()).state.challenge = challenge;

            // Negative values are stored as zero.
            if (i3 < 0) {
                i3 = defaultValue;
            }

            ((EmailCodeViewModel) viewModelLazy.getValue()).state.initialResendCooldownSeconds = i3;
            return unitA;
        }
    }
}
