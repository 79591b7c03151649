/*
 * One adapter class serving many callback roles: RxJava predicate, consumer, function and
 * observer, an OkHttp callback, a success listener and sheet content. The constructor stores an
 * integer branch code and a target object; each callback casts that target to the type it expects,
 * and accept and apply switch on the code to choose their behavior. The observer methods forward
 * to a wrapped Observer, the OkHttp methods report through a two-argument Kotlin function as
 * (result, error), and the branch-3 constructor builds the view that getView returns.
 */
package app.rx3;

import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;


import kotlin.reflect.KProperty;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.Call;

import app.ui.core.SheetContent2;
import app.ui.core.SheetView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.DownloadHolder;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import app.course.screen.CourseFragment;
import app.course.screen.CourseScreenViewModel;
import app.course.unit.RefreshParams;

import app.course.unit.CourseViewModel;

import app.fragments.LongRunningTask;

import app.rx4.CrashReportHelper;



import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import eh.ProcessorUtils;

import app.profile.ProfileEventTrigger;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import listeners.ClickListener;

import logging.LogHelper;




import io.reactivex.rxjava3.plugins.RxJavaPlugins;


import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.disposables.Disposable;

import surveycache.SurveyCacheHelper;

import surveymodel.SurveyQuestionList;

import surveys.SurveyDbTask;

import tracing.UiTracesMigration;

import app.unit.UnitState;

import video.VideoResponse;

import androidx.viewbinding.ViewBindings;

public final class WrappedCallback implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Consumer, SheetContent2, io.reactivex.rxjava3.functions.Function, callbacks.SuccessListener, okhttp3.Callback, Observer {
    /**
     * Selects the branch in accept and apply: 8 or the default in accept; 0, 2, 7 or the default
     * in apply. RxStream.switchMap uses 0.
     */
    public final int LockedValue;
    /**
     * Its real type depends on which callback will be called; a mismatched pairing throws
     * ClassCastException at the cast.
     */
    public final Object wrappedCallback;

    public WrappedCallback(int lockedValue, Object wrappedCallback) {
        this.LockedValue = lockedValue;
        this.wrappedCallback = wrappedCallback;
    }

    @Override
    public void onSuccess(Object result) {
        // The stored target is the survey itself and the result argument is not used; the cache is
        // updated first, then a SurveyDbTask with code 1 is queued on the executor named by the
        // string.
        SurveyQuestionList survey = (SurveyQuestionList) this.wrappedCallback;
        SurveyCacheHelper.updateSurvey(survey);
        com.instabug.library.util.threading.c_2.g("surveys-db-executor").execute(new SurveyDbTask(1, survey));
    }

    @Override
    public void accept(Object value) {
        switch (this.LockedValue) {
            case 8:
                // Branch 8 pushes each value into the task's results subject unchanged.
                Intrinsics.checkNotNullParameter(value, "it");
                ((LongRunningTask) this.wrappedCallback).results.onNext(value);
                return;
            default:
                {
                    // Default branch: the value must be a DownloadHolder, and a download with no
                    // unit is ignored.
                    DownloadHolder activeDownloadAndStatus = (DownloadHolder) value;
                    Intrinsics.checkNotNullParameter(activeDownloadAndStatus, "activeDownloadAndStatus");
                    UnitContentDownloadTask download = activeDownloadAndStatus.download;
                    CourseUnit unit = download.unit;
                    if (unit != null) {
                        CourseViewModel courseViewModel = (CourseViewModel) this.wrappedCallback;
                        // Linear search for the first UnitState whose unitId matches the
                        // download's unit; element ends as null when none matches.
                        Iterator iterator = ((Iterable) courseViewModel.pendingResult).iterator();
                        Object element;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                        } while (((UnitState) element).unitId != unit.getId());
                        UnitState selectedUnitState = (UnitState) element;
                        if (selectedUnitState == null) {
                            return;
                        }
                        Integer sectionId = download.getCourse();
                        int selectedSectionId = courseViewModel.viewState.courseId;
                        // Updates only when the download's course equals the view state's
                        // courseId: unit 5 found among states 3 and 5 with course 12 against 12
                        // updates state 5, while a null course or 13 leaves it untouched.
                        if (sectionId == null || sectionId.intValue() != selectedSectionId) {
                            return;
                        }
                        selectedUnitState.update(unit);
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public Object apply(Object value) throws Throwable {
        Object target = this.wrappedCallback;
        switch (this.LockedValue) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "it");
                // Used by RxStream.switchMap: the mapper returns an RxStream, and its shared
                // source is what the switch subscribes to.
                return ((RxStream) ((Function1) target).invoke(value)).source;
            case 2:
                {
                    Object[] values = (Object[]) value;
                    // Combiner arrays must hold exactly two values; a three-element array throws
                    // with its size in the message.
                    if (values.length != 2) {
                        String message = "Array of size 2 expected but got " + values.length;
                        throw new IllegalArgumentException(message);
                    }
                    Object t1 = values[0];
                    Object t2 = values[1];
                    return ((io.reactivex.rxjava3.functions.BiFunction) target).apply(t1, t2);
                }
            case 7:
                {
                    List units = (List) value;
                    Intrinsics.checkNotNullParameter(units, "units");
                    List items = (List) target;
                    Intrinsics.checkNotNull(items);
                    // Pairs the stored item list with the incoming units, stored list first; a
                    // null stored list fails the check.
                    return new Pair(items, units);
                }
            default:
                {
                    Unit unit = (Unit) value;
                    KProperty[] properties = CourseFragment.delegatedProperties;
                    // Ignores the Unit input and reads the enabled flag from the fragment's lazily
                    // created view model; the second RefreshParams argument is false in this
                    // branch.
                    boolean enabled = ((CourseScreenViewModel) ((Lazy) ((CourseFragment) target).viewModel).getValue()).uiState.enabled;
                    return new RefreshParams(enabled, false);
                }
        }
    }

    @Override
    public View getView() {
        // Valid after the branch-3 constructor, which stores the inflated FrameLayout as the
        // target.
        return (FrameLayout) this.wrappedCallback;
    }

    @Override
    public void attach(SheetView defaultSheetView) {
    }

    @Override
    public void onStateChanged(SheetView sheetView) {
    }

    @Override
    public void onFailed(Object error) {
        Throwable e = (Throwable) error;
        // Logs the failure under the tag; the error argument must be a Throwable.
        LogHelper.logError("IBG-Surveys", new StringBuilder("Submitting surveys got error: "), e);
    }

    @Override
    public boolean test(Object value) {
        try {
            Throwable it = (Throwable) value;
            Intrinsics.checkNotNullParameter(it, "it");
            // Passes an error only when the shared flag is true; otherwise the error itself is
            // rethrown, unwrapped, from test.
            if (!((Ref.BooleanRef) this.wrappedCallback).element) {
                throw it;
            }
            return true;
        } catch (Throwable thrown) {
            // Rethrows whatever escaped the try, including a cast failure, without wrapping it in
            // a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        IOException onFailure;
        Intrinsics.checkNotNullParameter(call, "call");
        Function2 function2 = (Function2) this.wrappedCallback;
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            Intrinsics.checkNotNull(body);
            // string() reads the whole body; the callback then gets a VideoResponse built from it
            // and a null error.
            String json = body.string();
            function2.invoke(new VideoResponse(json), null);
            return;
        }
        // The body is closed before the status check; the status code stays readable.
        response.close();
        // Maps the status to a message: 403 and 404 have their own, and any other code, such as
        // 500, gets the unknown-error message.
        switch (response.code()) {
            case 403:
                onFailure = new IOException("Video has restricted playback");
                break;
            case 404:
                onFailure = new IOException("Video could not be found");
                break;
            default:
                onFailure = new IOException("An unknown error occurred");
                break;
        }
        function2.invoke(null, onFailure);
    }

    @Override
    public void onComplete() {
        ((Observer) this.wrappedCallback).onComplete();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onError(Throwable e) {
        // Turns an upstream error into one CrashReportHelper item followed by completion; the
        // error itself is not passed on.
        Observer observer = (Observer) this.wrappedCallback;
        try {
            // A null error, or a throw from onNext, is sent to the observer's onError instead.
            if (e == null) {
                throw new NullPointerException("error == null");
            }
            observer.onNext(new CrashReportHelper(0));
        } catch (Throwable throwable) {
            try {
                observer.onError(throwable);
            } catch (Throwable inner) {
                // If onError throws too, fatal errors propagate; others are combined with the
                // first and sent to the global RxJava error handler.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(throwable, inner));
            }
            // Returning here keeps onComplete from following an onError.
            return;
        }
        observer.onComplete();
    }

    @Override
    public void onNext(Object value) {
        // The value must be a Retrofit response; its content is ignored and a fresh
        // CrashReportHelper is emitted for each one.
        if ((retrofit2.Response) value == null) {
            throw new NullPointerException("response == null");
        }
        ((Observer) this.wrappedCallback).onNext(new CrashReportHelper(0));
    }

    @Override
    public void onSubscribe(Disposable d) {
        ((Observer) this.wrappedCallback).onSubscribe(d);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network failures reach the Kotlin callback as a null result with the exception.
        Intrinsics.checkNotNullParameter(call, "call");
        ((Function2) this.wrappedCallback).invoke(null, e);
    }

    @Override
    public void onLoadError(IOException e) {
    }

    public WrappedCallback(Function2 wrappedCallback, UiTracesMigration schedulerFactory) {
        // Branch 11 stores the Kotlin callback that onResponse and onFailure invoke.
        this.LockedValue = 11;
        this.wrappedCallback = wrappedCallback;
    }

    // Each set bit of defaultsMask resets the matching argument to its default.
    public WrappedCallback(Context context, ProfileEventTrigger triggerLoadProfileEventListener, boolean isServerError, boolean isNetworkError, int defaultsMask) {
        // Branch 3 builds the sheet view that getView returns.
        this.LockedValue = 3;
        if ((defaultsMask & 2) != 0) {
            triggerLoadProfileEventListener = null;
        }
        if ((defaultsMask & 4) != 0) {
            isServerError = false;
        }
        if ((defaultsMask & 8) != 0) {
            isNetworkError = false;
        }
        int visible = 0;
        View rootView = LayoutInflater.from(context).inflate(2131558776, null, false);
        // missingId tracks the lookup in progress so the error below names the view that was not
        // found.
        int missingId = 2131361965;
        View buttonResend = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361965);
        if (buttonResend != null) {
            missingId = 2131363267;
            TextView textNetwork = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363267);
            if (textNetwork != null) {
                FrameLayout frameLayout = (FrameLayout) rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                this.wrappedCallback = frameLayout;
                // The server-error flag picks between two message strings; the network flag only
                // changes the text color.
                textNetwork.setText(isServerError ? context.getString(2131887039) : context.getString(2131887090));
                if (isNetworkError) {
                    textNetwork.setTextColor(ContextCompat.getColor(context, 2131100012));
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the resend button shows only with a
                // listener; a mask of 2 clears the listener and hides it.
                buttonResend.setVisibility(triggerLoadProfileEventListener == null ? 8 : visible);
                buttonResend.setOnClickListener(new ClickListener(1, triggerLoadProfileEventListener));
                return;
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Reached when either child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked throwable passes through unwrapped; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
