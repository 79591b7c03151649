/*
 * Fragment that previews one reproduction step's screenshot inside ReportingContainerActivity.
 * onAttach stores the host as a callback, which Android does before onCreate. onCreate then builds
 * the presenter, reads the step from the arguments and retitles the host. initViews hides the
 * image, shows the progress bar and runs SessionLookupTask on the screenshot URI on an IO thread.
 * The result goes to MultiStepHandler on the main thread. onDestroy disposes that load and puts
 * back the host's earlier title.
 */
package app.rensafen;

import io.reactivex.rxjava3.functions.Consumer;

import app.bugreporting.BugReportingCallback;

import app.continuation.SessionLookupTask;

import app.mapping.DomainSnapshot;

import app.rx3.MultiStepHandler;

import app.ui.BaseContractPresenter;
import app.ui.BaseFragment;
import app.ui.ToolbarActivity;

import app.functions.IndexedConsumer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.lang.ref.WeakReference;

public class RensaFenPreviewFragment extends BaseFragment implements View.OnClickListener, RensaFenContract {
    /**
     * Host title saved in onCreate so that onDestroy can restore it after this screen replaces it
     * with the step title.
     */
    public String toolbarTitle;
    public BugReportingCallback callback;
    public ImageView screenshotView;
    public ProgressBar progressBar;
    /**
     * Built in onCreate from the arguments. It stays null when there are none, and then initViews
     * sets no content description and starts no load.
     */
    public DomainSnapshot reproStep;

    @Override
    public final int getLayout() {
        return R.layout.ibg_bug_fragment_repro_step_preview;
    }

    @Override
    public final void initViews(View view, Bundle bundle) {
        // The navigation description is set only when the host is ReportingContainerActivity and
        // its toolbar exists.
        if (getActivity() instanceof ReportingContainerActivity) {
            ToolbarActivity activity = (ReportingContainerActivity) getActivity();
            int goBackDescription = R.string.feature_request_go_back;
            Toolbar toolbar = activity.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationContentDescription(goBackDescription);
            }
        }
        // Setting a click listener makes the root clickable, so it takes taps even though onClick
        // does nothing.
        view.setOnClickListener(this);
        this.screenshotView = (ImageView) findViewById(R.id.step_preview);
        this.progressBar = (ProgressBar) findViewById(R.id.step_preview_prgressbar);
        RensaFenPresenter rensaFenPresenter = (RensaFenPresenter) this.presenter;
        if (this.screenshotView != null) {
            // The image starts invisible before the load begins.
            this.screenshotView.setVisibility(View.INVISIBLE);
            if (this.reproStep != null) {
                // Every occurrence of "Image" is removed, so a screen name of "HomeImage" becomes
                // the description "Home".
                this.screenshotView.setContentDescription(this.reproStep.screenName.replace("Image", ""));
            }
        }
        if (this.reproStep != null && rensaFenPresenter != null) {
            // The load runs only while the presenter's weak view reference still resolves; if the
            // view has been collected, nothing starts.
            WeakReference weakReference = (WeakReference) rensaFenPresenter.viewReference;
            if (weakReference != null) {
                RensaFenContract rensaFenContract = (RensaFenContract) weakReference.get();
                if (rensaFenContract != null) {
                    ((RensaFenPreviewFragment) rensaFenContract).progressBar.setVisibility(View.VISIBLE);
                    DomainSnapshot domainSnapshot = this.reproStep;
                    SessionLookupTask newTask = new SessionLookupTask(3, domainSnapshot.screenshotUri);
                    // The task runs on the RxJava IO scheduler, and its result is delivered on the
                    // Android main thread, where the handlers may touch views.
                    Observable source = Observable.fromCallable(newTask).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    IndexedConsumer consumer = new IndexedConsumer(11, rensaFenContract);
                    Consumer action = Functions.emptyConsumer();
                    // doOnNext gets a no-op. Errors go first to IndexedConsumer and then to
                    // RxJava's default error consumer, which sends them to the global plugin
                    // handler. The Disposable is kept on the presenter for onDestroy.
                    rensaFenPresenter.disposable = source.doOnNext(action).doOnError(consumer).subscribe(new MultiStepHandler(15, rensaFenContract), Functions.ERROR_CONSUMER);
                }
            }
        }
        this.presenter = rensaFenPresenter;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast happens only when the activity implements the interface; otherwise callback
        // stays null, and onCreate and onDestroy skip all title handling.
        if (getActivity() instanceof BugReportingCallback) {
            try {
                callback = (BugReportingCallback) getActivity();
            } catch (Exception e) {
                throw new RuntimeException("Must implement BugReportingActivityCallBack");
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needed so that onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true);
        this.presenter = new RensaFenPresenter(this);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys default to empty strings, so the step is built whenever arguments
            // exist, even if some keys are absent.
            String title = arguments.getString("title", "");
            String screenName = arguments.getString("screen_name", "");
            String screenshotUri = arguments.getString("uri", "");
            Intrinsics.checkNotNullExpressionValue(title, "getString(KEY_TITLE, \"\")");
            Intrinsics.checkNotNullExpressionValue(screenshotUri, "getString(KEY_SCREENSHOT_URI, \"\")");
            Intrinsics.checkNotNullExpressionValue(screenName, "getString(KEY_SCREEN_NAME, \"\")");
            this.reproStep = new DomainSnapshot(title, screenshotUri, screenName);
        }
        // callback was set in onAttach. The casts below assume the host is
        // ReportingContainerActivity, and any other host fails with ClassCastException.
        BugReportingCallback bugReportingCallback = this.callback;
        if (bugReportingCallback != null) {
            // String.valueOf turns a null title into the text "null", so the saved title is never
            // null once a callback exists.
            this.toolbarTitle = String.valueOf(((ReportingContainerActivity) bugReportingCallback).getTitle());
            DomainSnapshot domainSnapshot = this.reproStep;
            if (domainSnapshot != null) {
                ((ReportingContainerActivity) bugReportingCallback).Q(domainSnapshot.title);
            }
            ((ReportingContainerActivity) bugReportingCallback).O();
        }
    }

    @Override
    public final void onDestroy() {
        if (this.callback != null) {
            BaseContractPresenter basePresenter = this.presenter;
            if (basePresenter != null) {
                RensaFenPresenter rensaFenPresenter = (RensaFenPresenter) basePresenter;
                io.reactivex.rxjava3.disposables.Disposable disposable = rensaFenPresenter.disposable;
                // Dispose only a live subscription; a load that has finished or was already
                // cancelled is left as it is.
                if (disposable != null && !disposable.isDisposed()) {
                    rensaFenPresenter.disposable.dispose();
                }
            }
            String title = this.toolbarTitle;
            // Restores the title saved in onCreate, undoing the step title set there.
            if (title != null) {
                ((ReportingContainerActivity) this.callback).Q(title);
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home triggers the activity's back handling, yet both paths return false, so the item is
        // always reported as not handled.
        if (menuItem.getItemId() == android.R.id.home && getActivity() != null) {
            getActivity().onBackPressed();
            return false;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        View view = this.screenshotView;
        if (view != null) {
            // Moves focus to the image each time the fragment resumes.
            view.requestFocus();
        }
    }

    public void onClick(View view) {
    }
}
