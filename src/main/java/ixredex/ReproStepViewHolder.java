/*
 * Holds one list row's views and handles its two click targets. Tapping the row opens a preview
 * fragment in the activity's fragment container when the screenshot file exists, passing the
 * title, screen name and uri in a bundle. Tapping the delete button removes the step from the
 * presenter's list, clears the matching screenshot reference among pending steps, runs a UriTask
 * on the step's path and refreshes the fragment's list. The step and title fields are set by the
 * adapter on each bind and read here.
 */
package ixredex;

import app.repro.RensaFenTask;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.F_2;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import androidx.fragment.app.FragmentManager;

import app.compat.L_2;

import app.data.r_2;

import n5.i;

import app.factory.h_2;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingDeque;

public final class ReproStepViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public final TextView titleView;
	public final TextView subTitleView;
	public final  ImageView screenshotView;
	public final  ImageView deleteView;
	public final RensaFenListFragment listener;
	public app.screenshots.ScreenshotItem step;
	public String title;

	public ReproStepViewHolder(View itemView, RensaFenListFragment listener) {
		super(itemView);

		// findViewById returns null when the layout lacks the id, which is why the adapter
		// null-checks each view.
		titleView = itemView.findViewById(R.id.ib_bug_repro_step_title);
		subTitleView = itemView.findViewById(R.id.ib_bug_repro_step_sub_title);
		screenshotView = itemView.findViewById(R.id.ib_bug_repro_step_screenshot);
		deleteView = itemView.findViewById(R.id.ib_bug_repro_step_delete);
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		RensaFenListFragment fragment = listener;
		if (v == this.itemView) {
			app.screenshots.ScreenshotItem step = this.step;
			// The label is preferred, and the bound title is the fallback when the label is null.
			String screenName = step.label == null ? title : step.label;
			String screenshotUri = step.path;
			// the preview is opened only when the screenshot file exists
			String screenshotPath = screenshotUri.replace("_e", "");
			if (new File(screenshotPath).exists()) {
				i callback = fragment.callback;
				// Without a callback, tapping an existing screenshot does nothing.
				if (callback != null) {
					ReportingContainerActivity activity = (ReportingContainerActivity) callback;
					int containerId = com.instabug.library.R.id.instabug_fragment_container;
					activity.P(containerId);
					FragmentManager fragmentManager = activity.getSupportFragmentManager();
					app.rensafen.RensaFenPreviewFragment previewFragment = new app.rensafen.RensaFenPreviewFragment();
					Bundle bundle = new Bundle();
					bundle.putString("title", title);
					bundle.putString("screen_name", screenName);
					bundle.putString("uri", screenshotUri);
					previewFragment.setArguments(bundle);
					F_2.a(fragmentManager, containerId, previewFragment, "visual_user_step_preview", true);
				}
			}
		} else if (v.getId() == R.id.ib_bug_repro_step_delete) {
			// Returns NO_POSITION, which is -1, when the holder is unbound or an adapter update is
			// pending; the range check below rejects that value.
			int index = getBindingAdapterPosition();
			app.screenshots.ScreenshotItem step = this.step;
			RensaFenListPresenter presenter = (RensaFenListPresenter) fragment.m0;
			if (presenter != null && fragment.getContext() != null) {
				Ka.a_2.Q("IBG-BR", "Deleting visual user step, Screen name: " + step);
				// Positions must match presenter.steps, because updateList copies the adapter
				// items from that list; with 3 steps, index 3 or -1 is skipped.
				if (index >= 0 && presenter.steps.size() > index) {
					String screenshotUri = step.fileName;
					RensaFenTask stepsStore = h_2.i();
					// The loop stops at the first pending step whose screenshot uri equals step.fileName;
					// other matches keep their reference.
					if (stepsStore.hasListeners()) {
						// drop the screenshot reference held by the matching pending step
						for (app.repro.RealmObjectContext pendingStep : (LinkedBlockingDeque<app.repro.RealmObjectContext>) stepsStore.captor.storage.deque) {
							app.repro.SheetCallback screenshot = pendingStep.callback;
							if (screenshot != null) {
								String uri = screenshot.tag;
								if (uri != null && uri.equals(screenshotUri)) {
									pendingStep.callback.tag = null;
									break;
								}
							}
						}
					}
					// Removal by index rather than by object relies on the adapter order and the
					// presenter order being the same.
					presenter.steps.remove(index);
					// Uses step.path, while the pending-step match above uses step.fileName.
					new app.uritask.UriTask(13, Uri.parse(step.path)).run(new r_2(13));
					// The refresh goes through the presenter's weak reference; if the fragment's
					// views are already gone, updateList returns without changes.
					Reference reference = (WeakReference) presenter.viewReference;
					if (reference != null) {
						RensaFenListView listView = (RensaFenListView) reference.get();
						if (listView != null) {
							((RensaFenListFragment) listView).updateList(presenter.steps);
						}
					}
				}
			}
			fragment.m0 = presenter;
		}
	}
}
