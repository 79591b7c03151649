package app.polling;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;

import app.network.ApiError;
import app.network.ApiResponseState;
import app.network.ApiResult;
import app.network.CancelledFailure;
import app.network.ConnectionLostException;
import app.network.MaintenanceError;
import app.network.OfflineError;
import app.network.ParseFailure;
import app.network.SslError2;
import app.network.TimeoutError;
import app.network.UnknownFailure;
import kotlin.Pair;
import app.discussion.tabs.TabConfig;
import app.discussion.tabs.TabPagerAdapter;
import app.device.DeviceUtils;
import app.units.assignment.UnitTask;
import login.result.Cancelled;
import login.result.GeneralError;
import login.result.Loading;
import login.result.LoginFailure;
import login.result.LoginResult;
import login.result.Pending;
import login.result.Ready;
import login.result.TwoFactorRequired;
import login.result.Unauthenticated;

import java.io.IOException;

import jh.D_2;

import kotlin.jvm.internal.Intrinsics;

import t1.N_2;

import w0.L_2;

/**
 * Each constructor gives lock, listeners, result, exception and completed different types. Every
 * method casts them for one layout only, so it must be called on an instance built by the matching
 * constructor.
 */
public final class CompletionTask implements io.reactivex.rxjava3.functions.Function {
    public final Object lock;
    public Object listeners;
    public Object result;
    public Object exception;
    public boolean completed;

    public CompletionTask() {
        this.lock = new Object();
        this.listeners = new R6.h_2();
    }

    /**
     * Uses the cache layout, where exception holds the cache used as the monitor. The completed
     * flag makes later calls return early, so the code after the block runs once.
     */
    public void completeAndClose() {
        synchronized ((Ug.f_2) exception) {
            if (completed) {
                return;
            }
            completed = true;
        }
        Vg.f_2.b((D_2) listeners);
        try {
            if (false) {
                throw (IOException) null;
            }
            ((D0.m_2) lock).i();
        } catch (IOException e) {
        }
    }

    @Override
    public Object apply(Object obj) {
        Pair requestAndResponse = (Pair) obj;
        Intrinsics.checkNotNullParameter(requestAndResponse, "requestAndResponse");
        ApiResult apiResult = (ApiResult) requestAndResponse.getSecond();
        ((UserSessionManager) this.lock).getClass();
        ApiResponseState apiResponseState = apiResult.state;
        // succeeded is true only when the state equals CancelledFailure.INSTANCE. That state maps
        // to Unauthenticated and leads to sign-in below.
        boolean succeeded = Intrinsics.areEqual(apiResponseState, CancelledFailure.INSTANCE);
        LoginResult unauthenticated = Unauthenticated.INSTANCE;
        LoginResult loginResult;
        if (succeeded) {
            loginResult = unauthenticated;
        } else if (apiResponseState instanceof ApiError) {
            ApiError apiErrorException = (ApiError) apiResponseState;
            // A 401 with category invalid_request_error becomes Pending, any other 401 a
            // GeneralError, and any other status ServerError.
            if (apiErrorException.statusCode == 401) {
                ApiErrorJson apiErrorJson = apiErrorException.error;
                if ((apiErrorJson != null ? apiErrorJson.type : null) == ApiErrorCategory.invalid_request_error) {
                    loginResult = new LoginFailure(Pending.INSTANCE);
                } else {
                    loginResult = new LoginFailure(new GeneralError(apiResponseState));
                }
            } else {
                loginResult = new LoginFailure(Ready.INSTANCE);
            }
        } else if (apiResponseState instanceof TimeoutError) {
            loginResult = new LoginFailure(Loading.INSTANCE);
        } else if (apiResponseState instanceof app.network.TwoFactorRequired) {
            loginResult = new TwoFactorRequired(((app.network.TwoFactorRequired) apiResponseState).challenge);
        } else if (Intrinsics.areEqual(apiResponseState, MaintenanceError.INSTANCE) || (apiResponseState instanceof ConnectionLostException) || Intrinsics.areEqual(apiResponseState, OfflineError.INSTANCE) || Intrinsics.areEqual(apiResponseState, UnknownFailure.INSTANCE) || Intrinsics.areEqual(apiResponseState, ParseFailure.INSTANCE) || (apiResponseState instanceof SslError2)) {
            loginResult = new LoginFailure(new GeneralError(apiResponseState));
        } else {
            // Any state not listed above throws instead of yielding a result.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Only the Unauthenticated outcome reaches sign-in. With no profile it becomes
        // LoginFailure(Cancelled). With a profile, completeSignIn runs with the stored strings and
        // flag, and Unauthenticated.INSTANCE is returned.
        if (loginResult.equals(unauthenticated)) {
            UserProfileJson userProfileJson = (UserProfileJson) apiResult.data;
            if (userProfileJson == null) {
                unauthenticated = new LoginFailure(Cancelled.INSTANCE);
            } else {
                ((UserSessionManager) this.lock).completeSignIn((String) this.listeners, userProfileJson, (String) this.result, "", (String) this.exception, this.completed);
            }
        } else {
            unauthenticated = loginResult;
        }
        return unauthenticated;
    }

    public void addListener(Z1.a_2 listener) {
        Lh.a_2 executor = Z1.c_2.a;
        Z1.d_2 completionListener = new Z1.d_2(executor, listener);
        ((R6.h_2) listeners).m(completionListener);
        // Dispatching right after registering means a listener added after completion is still
        // notified.
        dispatchCompletion();
    }

    public Exception getException() {
        synchronized (lock) {
            return (Exception) exception;
        }
    }

    public Object getResult() {
        Object value;
        synchronized (lock) {
            // Reading before completion is an error, and a stored failure is rethrown wrapped
            // instead of returning the result.
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            Exception failure = (Exception) exception;
            if (failure != null) {
                throw new B2.q_2(failure, 8);
            }
            value = this.result;
        }
        return value;
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            if (completed) {
                if ((Exception) exception == null) {
                    return true;
                }
            }
            return false;
        }
    }

    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.lock;
        // Existing tabs are cleared first, so repeated calls do not duplicate them. When exception
        // holds no adapter, the layout is left empty.
        tabLayout.j();
        N_2 adapter = (N_2) this.exception;
        if (adapter != null) {
            int tabCount = adapter.b();
            for (int position = 0; position < tabCount; position++) {
                w2.h_2 tab = tabLayout.h();
                UnitTask unitTask = (UnitTask) this.result;
                // The title comes from the same position in the owner's tab list, so that list
                // needs at least as many entries as the adapter reports.
                String title = ((TabConfig) ((TabPagerAdapter) unitTask.owner).tabs.get(position)).title;
                TextView textView = new TextView(tab.e.getContext());
                // 17 is Gravity.CENTER and alignment 1 is TEXT_ALIGNMENT_GRAVITY. Width -1 and
                // height -2 below are MATCH_PARENT and WRAP_CONTENT.
                textView.setGravity(17);
                textView.setTextAlignment(1);
                tab.c = textView;
                w2.k_2 tabView = tab.e;
                if (tabView != null) {
                    tabView.d();
                }
                textView.setText(title);
                textView.getLayoutParams().width = -1;
                textView.getLayoutParams().height = -2;
                DeviceUtils.setTextAppearanceCompat(textView, unitTask.id);
                // Tabs are added unselected, and selection is set once after the loop.
                tabLayout.b(tab, false);
            }
            if (tabCount > 0) {
                int lastTab = tabLayout.getTabCount() - 1;
                // The pager position is clamped to the last tab: with the pager on item 5 and 3
                // tabs, tab 2 is chosen. The tab is selected only when that position differs from
                // the current selection.
                int current = Math.min(((ViewPager2) this.listeners).getCurrentItem(), lastTab);
                if (current != tabLayout.getSelectedTabPosition()) {
                    tabLayout.k(tabLayout.g(current), true);
                }
            }
        }
    }

    public void throwIfCompleted() {
        // Throws whenever the task has already completed. The message reports the result,
        // "failure" or "unknown issue".
        if (completed) {
            int classMarker = De.e_2.a;
            boolean done;
            synchronized (lock) {
                done = completed;
            }
            IllegalStateException error;
            if (done) {
                Exception failure = getException();
                String outcome = failure == null ? isSuccessful() ? "result ".concat(String.valueOf(getResult())) : "unknown issue" : "failure";
                error = new De.e_2("Complete with: ".concat(outcome), failure);
            } else {
                error = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw error;
        }
    }

    public void dispatchCompletion() {
        // completed is checked under the lock, but listeners are notified outside it.
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        ((R6.h_2) listeners).n(this);
    }

    public CompletionTask(UserSessionManager userSessionManager, String listeners, String result, String exception, boolean completed) {
        this.lock = userSessionManager;
        this.listeners = listeners;
        this.result = result;
        this.exception = exception;
        this.completed = completed;
    }

    public CompletionTask(TabLayout tabLayout, ViewPager2 viewPager2, UnitTask unitTask) {
        this.lock = tabLayout;
        this.listeners = viewPager2;
        this.result = unitTask;
    }

    public CompletionTask(Context context) {
        this.lock = context;
        w0.e_2 defaults = w0.e_2.c;
        this.result = L_2.a;
    }

    /**
     * Cache layout: exception holds the cache, lock the editor, and listeners the sink from
     * editor.s(1). Methods that synchronize on lock therefore lock the editor here.
     */
    public CompletionTask(Ug.f_2 cache, D0.m_2 editor) {
        this.exception = cache;
        this.lock = editor;
        D_2 sink = editor.s(1);
        this.listeners = sink;
        this.result = new Ug.e_2(cache, this, sink);
    }
}
