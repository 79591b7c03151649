/*
 * A row holder for the unit list. It keeps the item's binding and sets the visibility of the
 * binding's typeface view when the holder is created.
 */
package app.course.unit;

import android.view.View;

import app.binding.ItemTitleBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.media.ScreenConfigChecker;
import app.ui.core.Sentinel;
import kotlin.Lazy;

public final class UnitViewHolder extends ViewHolder {

    public final ItemTitleBinding binding;

    public UnitViewHolder(UnitListAdapter unitListAdapter, View view, ItemTitleBinding itemTitleBinding) {
        super(view);
        this.binding = itemTitleBinding;
        // Uses View.GONE (8) on a tablet in landscape and View.VISIBLE (0) otherwise. The
        // adapter's lazy screen config is read twice and cast to ScreenConfigChecker each time.
        itemTitleBinding.typeface.setVisibility(

           ((ScreenConfigChecker) (Sentinel) ((Lazy) unitListAdapter.screenConfigLazy).getValue()).isTablet()
            && ((ScreenConfigChecker) (Sentinel) ((Lazy) unitListAdapter.screenConfigLazy).getValue()).isLandscape()
            ? 8 : 0);

    }
}
