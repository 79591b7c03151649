/*
 * Shows the captured screenshot steps inside a reporting container activity, or an empty-state
 * label when there are none. onCreate stores a new presenter in m0 and records the activity's
 * current title. When I0 receives the root view, it wires the adapter and then either shows steps
 * the presenter already holds, or shows a progress dialog and loads the steps with RxJava.
 * updateList diffs the new steps against the adapter's list. onDestroy cancels the pending load
 * and restores the title and close icon. onDestroyView drops the view references, so later
 * updateList calls return early.
 */
package ixredex;

import Cb.y_2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Scheduler;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.reflect.e_2;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import g7.f_2;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import n5.i;

import androidx.recyclerview.widget.DividerItemDecoration;

public class RensaFenListFragment extends f_2 implements RensaFenListView {
	public TextView emptyLabel;
	public LinearLayout listContainer;
	public RecyclerView recyclerView;
	public RensaFenAdapter adapter;
	public i callback;
	/**
	 * Stays "" unless a callback was attached before onCreate; onDestroy passes it back to the
	 * activity through Q.
	 */
	public String previousTitle = "";
	public String title;

	/**
	 * Created on first need in I0, reused while it is still set, and cleared in onDestroyView.
	 */
	public V9.a_2 progressDialog;

	@Override
	public int F0() {
		return R.layout.ibg_bug_fragment_repro_steps_list;
	}

	@Override
	public void I0(View rootView, Bundle savedInstanceState) {
		TextView descriptionText = (TextView) D0(R.id.instabug_vus_list_header);
		if (descriptionText != null) {
			descriptionText.setText(e_2.Y(getContext(),
					InstabugCustomTextPlaceHolder.Key.REPRO_STEPS_LIST_DESCRIPTION,
					R.string.IBGRensaFenListHeader
			));
		}

		// The toolbar description is set only when the host is a ReportingContainerActivity.
		if (getActivity() instanceof ReportingContainerActivity) {
			g7.e_2 activity = (ReportingContainerActivity) getActivity();
			int backDescription = R.string.ibg_bug_visited_screen_back_btn_content_description;
			Toolbar toolbar = activity.toolbar;
			if (toolbar != null) {
				toolbar.setNavigationContentDescription(backDescription);
			}
		}

		emptyLabel = (TextView) D0(R.id.instabug_vus_empty_label);
		recyclerView = (RecyclerView) D0(R.id.instabug_vus_list);
		listContainer = (LinearLayout) D0(R.id.instabug_vus_list_container);

		if (listContainer != null) {
			// Kept invisible until updateList makes it visible, so neither the list nor the empty
			// label shows before data arrives.
			listContainer.setVisibility(View.INVISIBLE);
		}

		// setup the recyclerView
		adapter = new RensaFenAdapter();
		adapter.fragment = this;
		adapter.items = new ArrayList<>();

		this.adapter = adapter;
		// Without a context or a list view, setup stops before the presenter is consulted, so no
		// steps are loaded for this view.
		if (getContext() == null) return;

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		if (recyclerView == null) {
			return;
		}
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		DividerItemDecoration decoration = new DividerItemDecoration(
				recyclerView.getContext(),
				layoutManager.getOrientation()
		);
		recyclerView.addItemDecoration(decoration);
		// Normally set, because onCreate assigns m0 before the view is created.
		g7.b_2 presenter = m0;
		if (presenter == null) return;

		RensaFenListPresenter CASTprensenter = (RensaFenListPresenter) presenter;
		Reference reference = (WeakReference) CASTprensenter.viewReference;
		if (reference != null) {
			RensaFenListView listview = (RensaFenListView) reference.get();
			// Steps the presenter already holds, for example after the view is recreated, are
			// shown directly with no dialog and no new load.
			if (listview != null && !CASTprensenter.steps.isEmpty()) {
				((RensaFenListFragment) listview).updateList(CASTprensenter.steps);
			} else if (listview != null) {
				RensaFenListFragment fragment = (RensaFenListFragment) listview;
				V9.a_2 dialog = fragment.progressDialog;
				if (dialog != null) {
					if (!dialog.b()) {
						fragment.progressDialog.c();
					}
				} else if (fragment.getActivity() != null) {
					int themeRes = com.instabug.library.R.style.InstabugDialogStyle;
					String message = e_2.Y(fragment.getContext(),
							InstabugCustomTextPlaceHolder.Key.REPRO_STEPS_PROGRESS_DIALOG_BODY,
							R.string.instabug_str_dialog_message_preparing
					);
					Intrinsics.checkNotNullParameter(message, "message");
					FragmentActivity context = fragment.getActivity();
					Intrinsics.checkNotNullParameter(context, "context");
					(fragment.progressDialog = new V9.a_2(context, null, themeRes, message)).c();
				}
				// load the steps in the background and deliver them after a one second delay
				app.core.util.ReportTask loadTask = new app.core.util.ReportTask(6, CASTprensenter);
				// The loading callable runs on the io scheduler and gets the presenter as its
				// argument.
				Single source = Single.fromCallable(loadTask).subscribeOn(Schedulers.io());
				TimeUnit unit = TimeUnit.SECONDS;
				Scheduler scheduler = Schedulers.computation();
				java.util.Objects.requireNonNull(unit, "unit is null");
				java.util.Objects.requireNonNull(scheduler, "scheduler is null");
				// The disposable is kept on the presenter so onDestroy can cancel delivery. Errors
				// go to Functions.ON_ERROR_MISSING, which reports them to RxJava's global error
				// handler as OnErrorNotImplementedException.
				CASTprensenter.disposable = source.delay(1, unit, scheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe(new v3.d_2(CASTprensenter, listview), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING);
			}
		}
	}

	public void updateList(ArrayList<app.screenshots.ScreenshotItem> screenshotItems) {
		// Any null view, as after onDestroyView, makes a late delivery do nothing.
		if (listContainer == null || recyclerView == null || emptyLabel == null)
			return;

		if (adapter == null)
			return;

		listContainer.setVisibility(View.VISIBLE);

		// With an empty list, the container becomes visible but shows only the empty label, and
		// the adapter keeps its old items.
		if (screenshotItems.isEmpty()) {
			recyclerView.setVisibility(View.GONE);

			emptyLabel.setVisibility(View.VISIBLE);
			emptyLabel.setText(e_2.Y(
					getContext(),
					InstabugCustomTextPlaceHolder.Key.REPRO_STEPS_LIST_EMPTY_STATE_DESCRIPTION,
					R.string.IBGRensaFenListEmptyStateLabel));
			InstabugColorTheme theme = app.core.util.DownloadQueueCleaner.getColorTheme();
			// The light theme gets the light background. Any other theme gets the dark background
			// and zero margins, which requires the label's layout params to be MarginLayoutParams.
			if (theme == InstabugColorTheme.InstabugColorThemeLight) {
				emptyLabel.setBackgroundDrawable(getResources().getDrawable(R.drawable.ibg_bug_vus_empty_view_background_light));

			} else {
				emptyLabel.setBackgroundDrawable(getResources().getDrawable(R.drawable.ibg_bug_vus_empty_view_background_dark));

				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) emptyLabel.getLayoutParams();
				params.setMargins(0, 0, 0, 0);
			}
			return;
		}

		recyclerView.setVisibility(View.VISIBLE);
		emptyLabel.setVisibility(View.GONE);

		RensaFenAdapter rensaFenAdapter = this.adapter;

		// The diff must be computed before items is cleared below, because it is given the
		// adapter's own list, which is then refilled in place.
		androidx.recyclerview.widget.DiffUtil.DiffResult calculateDiff = androidx.recyclerview.widget.DiffUtil.calculateDiff(new y_2(rensaFenAdapter.items, screenshotItems, 1));

		ArrayList<app.screenshots.ScreenshotItem> items = rensaFenAdapter.items;
		items.clear();
		// The adapter keeps a copy, so removing from presenter.steps does not change the rows
		// until the next updateList.
		items.addAll(screenshotItems);

		calculateDiff.dispatchUpdatesTo(rensaFenAdapter);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// callback stays null for any other host, and each later use of it checks for null first.
		if (getActivity() instanceof i) {
			try {
				callback = (i) getActivity();
			} catch (Exception e) {
				throw new RuntimeException("Must implement BugReportingActivityCallBack");
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		if (getActivity() != null) {
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}


		final BaseBundle args = getArguments();
		// getString may return null when the key is absent, and a null title skips the call to Q.
		title = args == null ? "" : args.getString("title");
		if (callback != null) {
			previousTitle = String.valueOf(((ReportingContainerActivity) callback).getTitle());

			if (title != null) {
				((ReportingContainerActivity) callback).Q(title);
			}

			((ReportingContainerActivity) callback).O();

		}

		RensaFenListPresenter repropresenter = new RensaFenListPresenter(this);
		repropresenter.steps = new ArrayList<>();
		// A fresh presenter with an empty step list is made on each onCreate, so steps are
		// reloaded on each new fragment instance.
		m0 = repropresenter;

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing the menu removes every item added before this call, leaving this screen without
		// options.
		menu.clear();
	}


	@Override
	public void onDestroy() {
		g7.b_2 presenter = m0;
		if (presenter != null) {
			RensaFenListPresenter repPresenter = (RensaFenListPresenter) m0;
			io.reactivex.rxjava3.disposables.Disposable disposable = repPresenter.disposable;
			// Disposing stops a delayed delivery from reaching the destroyed fragment.
			if (disposable != null && !disposable.isDisposed()) {
				repPresenter.disposable.dispose();
			}
			com.instabug.library.util.threading.c_2.k(new B6.a_2(10));
		}

		i callback = this.callback;
		if (callback != null) {
			Toolbar toolbar = ((ReportingContainerActivity) callback).toolbar;
			if (toolbar != null) {
				// The close icon replaces the navigation icon so the host no longer shows this
				// screen's back navigation.
				toolbar.setNavigationIcon(R.drawable.ibg_core_ic_close);
			}

			((ReportingContainerActivity) this.callback).Q(previousTitle);
		}

		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The dialog is dismissed through a only while the activity is not finishing, but the
		// reference is dropped in every case.
		if (getActivity() != null && !getActivity().isFinishing()) {
			V9.a_2 dialog = progressDialog;
			if (dialog != null) {
				if (dialog.b()) {
					progressDialog.a();
				}
			}
		}
		// With these null, I0 builds a new dialog and adapter next time, and updateList returns
		// immediately until then.
		progressDialog = null;
		recyclerView = null;
		listContainer = null;
		emptyLabel = null;
		adapter = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			if (getActivity() != null) {
				getActivity().onBackPressed();
			}
		}
		// Returning false even for home lets the event continue to other handlers after the back
		// press.
		return false;
	}

}
