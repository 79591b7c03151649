/*
 * A Runnable that runs one of five branches, picked by kind, on target and payload: kinds 6, 7, 8,
 * 15 and 27 act, and any other kind returns without doing anything. Kind 27 overwrites target as
 * it works, so the object carries its progress from one run to the next.
 */
package app.continuation;

import B0.Q_2;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.instabug.bug.R_2;
import com.instabug.featuresrequest.models.b$a;
import com.instabug.library.Feature$State;
import com.instabug.library.InstabugState;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.view.ScaleImageView;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * Kinds of DispatchTask whose bodies copy served library code (AndroidX core ActivityRecreator,
 * Retrofit KotlinExtensions, kotlinx-coroutines LimitedDispatcher). Nothing in the tree builds
 * DispatchTask with these kinds; kept out of the build.
 */
public final class DispatchTaskLibraryKinds implements Runnable {
	public final int kind;

	public final Object payload;
	/**
	 * Not final because kind 27 replaces it with each task it takes from the queue.
	 */
	public Object target;

	public DispatchTaskLibraryKinds(final Object targetIn, final int kindIn, final Object payloadIn) {
		kind = kindIn;
		target = targetIn;
		payload = payloadIn;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 6:
				((D.h_2)this.target).a = this.payload;
				return;
			case 7: ((Application)target).unregisterActivityLifecycleCallbacks((D.h_2) payload);
				return;

			case 8:{
				Object token = this.payload;
				Object activityThread = this.target;
				try {
					Method stopMethod = D.i.d;
					if (stopMethod != null) {
						stopMethod.invoke(activityThread, new Object[]{token, Boolean.valueOf(false), "AppCompat recreation"});
					} else {
						// Used only when the first reflected method is null; it takes the token
						// and false but no reason string.
						D.i.e.invoke(activityThread, new Object[]{token, Boolean.valueOf(false)});
					}
				} catch (RuntimeException runtimeException) {
					// Only a plain RuntimeException (not a subclass) whose message starts with
					// "Unable to stop" is rethrown; any other runtime exception is dropped without
					// logging, and only checked exceptions and errors reach the log.
					if ((runtimeException.getClass() == RuntimeException.class) && (runtimeException.getMessage() != null) && (runtimeException.getMessage().startsWith("Unable to stop"))) {
						throw runtimeException;
					}
				} catch (Throwable throwable) {
					Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
				}
				return;
			}

			case 15: {
				// The payload must be a Throwable; it is wrapped as a failed kotlin Result before
				// being passed on.
				A2.b_2.F((Lh.u_2) target).k(kotlin.ResultKt.createFailure((Throwable) payload));
				return;
			}

			case 27:{
				// Runs queued tasks, handing back to the dispatcher after 16 of them.
				int ranTasks = 0;
				Rg.g_2 dispatcher;
				do {
					try {
						((Runnable) target).run();
					} catch (Throwable throwable) {
						// A failing task is reported here and the loop goes on to the next task.
						Ng.s_2.h(xf.j_2.a, throwable);
					}
					dispatcher = (Rg.g_2) payload;
					Runnable runnable = dispatcher.B();
					if (runnable == null) {
						return;
					}
					// Keeping the next task in target means a later run of this object starts with
					// it.
					target = runnable;
				} while (++ranTasks < 16);
				Tg.l_2 workerDispatcher = dispatcher.c;
				workerDispatcher.v(dispatcher, this);
				return;
			}

		}
	}
}
