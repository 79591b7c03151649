/* Stand-in for part of the embedded reporting library's core: the view holder of a report screen's attachment list (declared nowhere in the tree; see README "Stand-ins"). */
package bugreport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.view.reporting.o_2;

/** Holds the report screen that its row's clicks go to. */
public class ReportingViewHolder extends RecyclerView.ViewHolder {
    public final o_2 fragment;

    public ReportingViewHolder(View itemView, o_2 fragment) {
        super(itemView);
        this.fragment = fragment;
    }
}
