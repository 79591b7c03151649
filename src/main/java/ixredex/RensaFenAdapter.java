/*
 * Feeds a RecyclerView with one row per screenshot step. Each row is bound through a
 * ReproStepViewHolder that sends its clicks back to the owning list fragment. The fragment sets
 * both public fields right after construction and later refills items in place, so the count and
 * positions follow that list.
 */
package ixredex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.reflect.e_2;

import app.screenshots.ScreenshotItem;

import com.instabug.bug.R;
import com.instabug.library.InstabugCustomTextPlaceHolder;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class RensaFenAdapter extends RecyclerView.Adapter {

	public RensaFenListFragment fragment;
	public ArrayList<ScreenshotItem> items;

	@Override public int getItemCount() {
		return items.size();
	}

	/**
	 * The position doubles as the id, so the ids of later rows shift down by one when an earlier
	 * step is deleted.
	 */
	@Override public long getItemId(int position) {
		return position;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ReproStepViewHolder viewHolder = (ReproStepViewHolder) holder;

		// populate holder with appropriate data
		ScreenshotItem step = items.get(position);
		// Stored so that the holder's click handling can read the step's path, label and file
		// name.
		viewHolder.step = step;

		View view = viewHolder.itemView;
		// The numbering title is the placeholder text followed by step.index.
		String title = e_2.Y(
				view.getContext(),
				InstabugCustomTextPlaceHolder.Key.REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE,
				R.string.IBGRensaFenListItemName
		) + step.index;

		String subTitle = step.label;
		// A null label becomes "" so that setText and the delete-button description format receive
		// an empty string.
		if (subTitle == null)
			subTitle = "";

		// Kept on the holder as the preview title and as the screen-name fallback when the label
		// is null.
		viewHolder.title = title;

		TextView titleView = viewHolder.titleView;
		if (titleView != null)
			titleView.setText(title);
		TextView subTitleView = viewHolder.subTitleView;
		if (subTitleView != null)
			subTitleView.setText(subTitle);
		ImageView screenshotView = viewHolder.screenshotView;
		if (screenshotView != null)
			screenshotView.setImageBitmap(step.bitmap);

		// The row and its delete button share one listener, and the holder tells them apart by the
		// clicked view.
		view.setOnClickListener(viewHolder);
		View deleteView = viewHolder.deleteView;
		if (deleteView != null) {
			deleteView.setContentDescription(deleteView.getContext()
					.getString(R.string.ibg_bug_visited_screen_delete_btn_content_description, title, subTitle));
			deleteView.setOnClickListener(viewHolder);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the returned row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ibg_bug_repro_steps_item, parent, false);
		return new ReproStepViewHolder(view, fragment);
	}
}
