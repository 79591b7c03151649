/*
 * Runs one of many small, unrelated jobs chosen by the integer kind, using two untyped slots:
 * payload and target. Each case casts those slots to the types it expects, so the constructor that
 * builds a task must pair each kind with matching objects, or run throws ClassCastException. Kinds
 * 0 to 5 wrap their work in a Kotlin Result-style failure, then report and log any throwable under
 * one tag instead of letting it escape. Kind 13 builds a kind-14 task through the context
 * constructor and stores it on its owner, and kinds 20 and 24 pass this task into new callbacks.
 */
package app.continuation;

import B0.Q_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.instabug.bug.R;
import com.instabug.featuresrequest.models.b$a;
import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.view.ScaleImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind},
 * on the given payload and target objects.
 */
public final class DispatchTask implements Runnable {
	/**
	 * Chooses the switch case in run; any value without its own case, such as 6, 7, 8, 15 or 27,
	 * falls to the default branch.
	 */
	public final int kind;

	public final Object payload;
	public Object target;


	/**
	 * The trailing boolean is never read; it only gives this constructor a signature distinct from
	 * the (Object, int, Object) one.
	 */
	public DispatchTask(final int kindIn, final Object payloadIn, final Object targetIn,final boolean _dummyForErasure) {
		kind = kindIn;
		payload = payloadIn;
		target = targetIn;
	}

	public DispatchTask(final Object targetIn, final int kindIn, final Object payloadIn) {
		kind = kindIn;
		target = targetIn;
		payload = payloadIn;
	}

	/**
	 * Always builds a kind-14 task and holds the context only through a WeakReference, so a
	 * pending task does not keep the context reachable.
	 */
	public DispatchTask(L5.b_2 owner, Context context) {
		this.kind = 14;
		this.payload = owner;
		this.target = new WeakReference<>(context);
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:{
				Object result;
				// Any throwable is turned into a failure value, so the shared reporting code below
				// handles both a thrown error and a failure value returned by storeLog.
				try {
					result = ((LogStore) this.target).storeLog((reporting.log.LogEntry) payload);
				} catch (Throwable t) {
					result = kotlin.ResultKt.createFailure(t);
				}
				Throwable e = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
				if (e != null) {
					String errorMsg = eh.e_2.o("Failure while storing log", e);
					android.support.v4.media.session.NonFatalReporter.report(errorMsg, 0, e);
					Ka.a_2.n("IBG-SR", errorMsg, e);
				}
				return;
			}
			case 1:{
				Object result;
				try {
					ScreenshotStore.storeScreenshot((ScreenshotStore) this.target, (reporting.log.ScreenshotLog) payload);
					result = kotlin.Unit.INSTANCE;
				} catch (Throwable t) {
					result = kotlin.ResultKt.createFailure(t);
				}
				Throwable e = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
				if (e != null) {
					String errorMsg = eh.e_2.o("Failure while storing screenshot", e);
					android.support.v4.media.session.NonFatalReporter.report(errorMsg, 0, e);
					Ka.a_2.n("IBG-SR", errorMsg, e);
				}
				return;
			}
			case 2:{
				Object result;
				try {
					// The event's runtime type picks the handler; an event matching none of the
					// three types is ignored and still counts as success.
					Object event = this.target;
					SessionReplayManager2 controller = (SessionReplayManager2) payload;
					if (event instanceof app.events.SessionEvent) {
						SessionReplayManager2.onSessionEvent(controller, (app.events.SessionEvent) event);
					} else if (event instanceof app.events.ConfigChangedEvent) {
						SessionReplayManager2.onConfigurationsFetched(controller, (app.events.ConfigChangedEvent) event);
					} else if (event instanceof c7.l_2) {
						Map configurations = ((c7.l_2) event).b;
						app.storage.IbgLogger.log(2, "Repro configurations changed, processing new configurations", "IBG-SR");
						// The map is applied before the monitor is told of the state change, so
						// the event it receives carries the already-updated configuration object;
						// the applier runs last on that same object.
						app.replayconfig.ReplayConfigurations configHandler = controller.config;
						((app.replayconfig.ReplayConfigurationsImpl) configHandler).applyMap(configurations);
						app.monitoring.StateChangedEvent configUpdate = new app.monitoring.StateChangedEvent(configHandler, controller.featureEnabled);
						controller.monitor.onStateChanged(configUpdate);
						controller.configApplier.applyConfigurations(configHandler);
					}
					result = kotlin.Unit.INSTANCE;
				} catch (Throwable t) {
					result = kotlin.ResultKt.createFailure(t);
				}
				Throwable e = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
				if (e != null) {
					String errorMsg = eh.e_2.o("Failure while handling new event", e);
					android.support.v4.media.session.NonFatalReporter.report(errorMsg, 0, e);
					Ka.a_2.n("IBG-SR", errorMsg, e);
				}
				return;
			}
			case 3:{
				Object result;
				try {
					((SessionReplayManager2) this.target).pendingLogsTask = (FutureTask) payload;
					result = kotlin.Unit.INSTANCE;
				} catch (Throwable t) {
					result = kotlin.ResultKt.createFailure(t);
				}
				Throwable e = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
				if (e != null) {
					String errorMsg = eh.e_2.o("Failure while setting pending log", e);
					android.support.v4.media.session.NonFatalReporter.report(errorMsg, 0, e);
					Ka.a_2.n("IBG-SR", errorMsg, e);
				}
				return;
			}
			case 4:{
				app.sync.SyncResult syncResult = (app.sync.SyncResult) payload;
				Object result;
				try {
					SessionReplayManager2 controller = (SessionReplayManager2) this.target;
					SessionReplayManager2.onSyncEvent(controller, syncResult);
					result = kotlin.Unit.INSTANCE;
				} catch (Throwable t) {
					result = kotlin.ResultKt.createFailure(t);
				}
				Throwable e = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
				if (e != null) {
					String errorMsg = eh.e_2.o("Something went wrong while handling V3SessionSyncResult", e);
					android.support.v4.media.session.NonFatalReporter.report(errorMsg, 0, e);
					Ka.a_2.n("IBG-SR", errorMsg, e);
				}
				return;
			}
			case 5:{
				Object result;
				try {
					((A_2) this.target).b = (String) payload;
					result = kotlin.Unit.INSTANCE;
				} catch (Throwable t) {
					result = kotlin.ResultKt.createFailure(t);
				}
				Throwable e = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
				if (e != null) {
					String errorMsg = eh.e_2.o("Failure while setting current span ID", e);
					android.support.v4.media.session.NonFatalReporter.report(errorMsg, 0, e);
					Ka.a_2.n("IBG-SR", errorMsg, e);
				}
				return;
			}
			case 9:{
				// Payload holds its view through a Reference; if that is null or cleared, or there
				// is no current activity, the view is left where it is, but H5.i.b still runs.
				Reference reference = ((H5.i)payload).a;
				View view = reference != null ? (View) reference.get() : null;
				if (view != null && app.twofactor.stepup.ActivityTracker.INSTANCE.getCurrentActivity() != null) {
					// Setting Y to the window height puts the view's top edge at the bottom of the
					// window.
					view.setY(eh.ProcessorUtils.getWindowHeight(app.twofactor.stepup.ActivityTracker.INSTANCE.getCurrentActivity()));
				}
				H5.i.b(((H5.i) payload), (v7.b_2) target);
				return;
			}
			case 10: ((EditText) target).addTextChangedListener((android.text.TextWatcher) payload);
				return;
			case 11: {
				// The descriptor is appended only when the state is not DISABLED, a current
				// session exists, its a field is non-zero and a recorder exists; otherwise nothing
				// happens.
				if ((InstabugState) com.instabug.library.j_2.j().b != InstabugState.DISABLED) {
					M8.o_2 currentSession = (M8.o_2) ((n8.a_2) ((A9.c_2) payload).c).b;
					if (currentSession != null && currentSession.a != 0) {
						I8.a_2 recorder = (I8.a_2) ((A9.c_2) payload).b;
						if (recorder != null) {
							M8.n_2 sessionDescriptor = (M8.n_2) target;
							recorder.f.append(sessionDescriptor);
						}
					}
				}
				return;
			}

			case 12:{
				if (E.c_2.h().j) {
					// Below the threshold of 50, matching the log text, the SDK is disabled,
					// payload.d is set and the method returns early, so the D1.c_2 post at the end
					// is skipped.
					if (C5.d_2.z() < 50L) {
						com.instabug.library.f_2.h();
						Ka.a_2.m("IBG-Core", "Instabug was disabled temporary because of low disk storage '< 50MB' and it will be resumed next session one there is available disk storage");
						((K9.r_2)this.payload).d = true;
						return;
					}
					// This flag makes the re-enable and resume call happen once; it is cleared
					// right after.
					if (C5.d_2.a_3) {
						com.instabug.library.v_2.h().c("INSTABUG", Feature.State.ENABLED);
						x8.a_2.w("Instabug.resumeSdk", new u2.e_2(18));
						C5.d_2.a_3 = false;
					}
					com.instabug.library.y_2.f().i();
					I9.a_2.s();
					I9.e_2.a().j = false;
				}

				// Runs whether or not the E.c_2 check passed, but not after the low-storage
				// return.
				com.instabug.library.util.threading.c_2.m(new D1.c_2(5, this));
				return;
			}

			case 13:{
				// The no-argument Handler binds to the calling thread's Looper, so this case must
				// run on a thread that has one.
				Handler handler = new Handler();
				L5.b_2 owner = (L5.b_2)this.payload;
				owner.a = handler;
				owner.b_3 = new DispatchTask(owner, (Context)this.target);
				// D5.a_2.c is created lazily on first use and then reused by every later kind-13
				// task.
				if (D5.a_2.c == null) {
					D5.a_2.c = new D5.a_2(7);
				}
				owner.c_3 = D5.a_2.c.t1(owner.g);
				return;
			}

			case 14:
				// Posts its follow-up only when na.a_2.j() is true; otherwise the task does
				// nothing.
				if ((na.a_2.j()))
					com.instabug.library.util.threading.c_2.l(new D1.c_2(7, this));
				return;

			case 16:{
				G.b_2 callback = (G.b_2) ((K9.v_2) target).b_3;
				// A null callback means nobody is waiting for the typeface, so the result is
				// dropped.
				if(callback != null)
					callback.i((Typeface)payload);
				return;
			}

			case 17:
				((M.d_2) target).accept(this.payload);
				return;

			case 18:{
				Ne.v_2 waiter = (Ne.v_2) target;
				// The waiter is flagged before it is removed from payload's list a.
				waiter.d = true;
				((Ne.w_2) payload).a.remove(waiter);
				return;
			}

			case 19:{
				O5.h_2 fragment = (O5.h_2) ((D1.c_2) ((K5.b_2) payload).b).b;
				ScaleImageView imageView = fragment.o0;
				if(imageView != null){
					Bitmap bitmap = (Bitmap) target;
					if(bitmap != null){
						// A null bitmap stands for a failed load: instead of an image, an error
						// toast is shown if the fragment still has a context.
						imageView.setImageBitmap(bitmap);
					}
					else {
						Context context = fragment.F();
						if(context != null)
							Toast.makeText(context, R.string.instabug_str_image_loading_error, 0).show();
					}

					// 0 and 8 are View.VISIBLE and View.GONE; the n0 view is hidden after either
					// outcome, but only when the image view exists.
					if(fragment.n0.getVisibility() == 0){
						fragment.n0.setVisibility(8);
					}
				}
				return;
			}

			case 20:{
				O5.l_2 loadTask = (O5.l_2) payload;
				View loadingView = ((O5.o_2) ((M.j_2) loadTask.b).c).l;
				if(loadingView != null){
					loadingView.setVisibility(8);
				}
				M.j_2 holder = (M.j_2) loadTask.b;
				ImageView imageView = ((O5.o_2) holder.c).i;
				if(imageView != null){
					imageView.setVisibility(0);
				}
				// The file path is loaded off this thread through Q_2, with a callback that
				// captures this task, so the image is filled in later by another kind.
				String path = ((M8.a_2) target).c.getPath();
				A2.e_2 callback = new A2.e_2(14, this);
				com.instabug.library.util.threading.c_2.k(new Q_2(path, 24, callback));
				View clickableView = ((O5.o_2) holder.c).k;
				if(clickableView != null){
					clickableView.setOnClickListener(new O5.k_2(0, this));
				}
				return;
			}

			case 21:{
				A2.j_2 holder = (A2.j_2)payload;
				((O5.m_2) holder.b).b.setImageBitmap((Bitmap) target);
				O5.m_2 item = (O5.m_2) holder.b;
				if(item.c){
					O5.p_2 adapter = item.d;
					if(adapter.g){
						adapter.e.setSelection(adapter.b.size() - 1);
						item.d.g = false;
					}
				}
				return;

			}

			case 22:
				((Ng.d_2) target).w((Og.c_2) payload);
				return;

			case 23: {
				te.e_2 connectionProvider = ((P3.d_2) ((Hd.o_2) this.payload).c).c;
				v3.e_2 work = new v3.e_2(connectionProvider, (x3.e_2) this.target, 0);
				((Integer) ((A2.e_2) (Object) connectionProvider.a).i(work, Integer.valueOf(0))).intValue();
				return;
			}
			case 24: {

				A2.e_2 errorHandler = ((P3.d_2) this.payload).d;
				K9.v_2 wrapper = new K9.v_2(15, this);
				try {
					((P3.d_2) ((DispatchTask) wrapper.b_3).payload).h.execute(new D1.c_2(10, wrapper));
				} catch (Exception e1) {

					((D8.a_2) errorHandler.b).b(e1);
				}
				return;
			}

			case 25:{
				Pb.j_2 companion = Pb.l_2.Q0;
				Pb.l_2 fragment = (Pb.l_2) payload;
				fragment.M0().a(fragment.K0().b);
				return;
			}

			case 26: {
				L6.c_2 response = (L6.c_2) target;
				ArrayList items = response.c;
				R6.h_2 request = (R6.h_2) payload;
				// Paging state changes only when items arrived. Example: a refresh on page 3 with
				// more pages left clears the list, sets the page to 1, appends, then increments it
				// to 2; with no more pages the page stays 1 and pager.b becomes false.
				if (items != null && items.size() > 0) {
					boolean refresh = request.b;
					N.j_2 pager = (N.j_2) request.c;
					if (refresh) {
						Q6.a_2 pagedList = (Q6.a_2) pager.c;
						pagedList.c();
						pagedList.b = 1;
					}
					ArrayList newItems = response.c;
					((Q6.a_2) pager.c).d(newItems);
					if (response.b) {
						((Q6.a_2) pager.c).b++;
					} else {
						pager.b = false;
					}
				}
				R6.i presenter = (R6.i) request.d;
				R6.e_2 view = presenter.c;
				if (view != null) {
					g7.f_2 fragment = (g7.f_2) view;
					// UI updates are skipped once the fragment is detached or has no context.
					if (fragment.isAdded() && fragment.getContext() != null) {
						R6.f_2 screen = (R6.f_2) view;
						SwipeRefreshLayout refreshLayout = screen.x0;
						if (refreshLayout != null) {
							refreshLayout.setRefreshing(false);
						}
						// With no items, the online check picks between two empty-state screens;
						// otherwise the list is refreshed and the progress bar stays visible only
						// while the presenter's d.b is true.
						if (presenter.w1() == 0) {
							if (NetworkManager.isOnline()) {
								screen.M0();
							} else {
								screen.N0();
							}
						} else {
							if (screen.o0 != null) {
								screen.K0();
								BaseAdapter adapter = screen.p0;
								if (adapter != null) {
									adapter.notifyDataSetChanged();
								}
							}
							ProgressBar progressBar = screen.u0;
							g7.b_2 screenPresenter = screen.m0;
							if (screenPresenter != null && progressBar != null) {
								if (((R6.i) screenPresenter).d.b) {
									progressBar.setVisibility(0);
								} else {
									AbsListView listView = screen.o0;
									if (listView != null) {
										// Once no more pages are expected, the scroll listener is
										// removed so scrolling stops asking for more.
										listView.setOnScrollListener(null);
									}
									progressBar.setVisibility(8);
								}
							}
							screen.u0 = progressBar;
							screen.y0 = false;
						}
					}
				}
				return;
			}

			case 28: {
				D0.u_2 commandSink = (D0.u_2) target;
				R1.c_2[] commands = (R1.c_2[]) payload;
				// Every throwable from the command sink is swallowed, so a failed send never
				// reaches the caller.
				try {
					commandSink.b(commands);
				} catch (Throwable ignored) {
				}
				return;
			}
			default:{
				S6.f_2 presenter = (S6.f_2) payload;
				if (presenter.c != null) {
					L6.g_2 response = (L6.g_2) target;
					ArrayList entries = response.b_3;
					// A null or empty entry list only shows the empty view; the current adapter
					// and list are left unchanged.
					if (entries != null && entries.size() > 0) {
						S6.c_2 screen = (S6.c_2) presenter.c;
						ListView listView = screen.D0;
						if (listView != null) {
							// A fresh list and adapter are made on every non-empty response,
							// replacing earlier entries instead of appending.
							screen.G0 = new ArrayList<>();
							screen.F0 = new S6.j_2(screen.G0, screen);
							listView.setAdapter(screen.F0);
							screen.G0.addAll(response.b_3);
							screen.F0.notifyDataSetChanged();
							View emptyView = screen.B0;
							if (emptyView != null) {
								emptyView.setVisibility(8);
							}
							listView.invalidate();
							i5.c_2.e(listView);
						}
						screen.D0 = listView;
						S6.c_2 currentScreen = (S6.c_2) presenter.c;
						if (currentScreen.G0.size() > 0) {
							// Only the first L6.e_2 entry decides, and only when both action views
							// exist: a Completed status hides the action view and disables r0, any
							// other status shows and enables them, and the method returns either
							// way.
							for (int i = 0; i < currentScreen.G0.size(); i++) {
								L6.f_2 entry = (L6.f_2) currentScreen.G0.get(i);
								if (entry instanceof L6.e_2) {
									View actionView = currentScreen.C0;
									if (actionView != null && currentScreen.r0 != null) {
										if (((L6.e_2) entry).d == b$a.Completed) {
											actionView.setVisibility(8);
											currentScreen.r0.setEnabled(false);
											return;
										}
										actionView.setVisibility(0);
										currentScreen.r0.setEnabled(true);
										return;
									}
								}
							}
						}
					} else {
						View emptyView = ((S6.c_2) presenter.c).B0;
						if (emptyView != null) {
							emptyView.setVisibility(0);
						}
					}
				}
				return;
			}
		}

	}

}
