/*
 * Builds the unit row binding either by inflating item_unit through inflate or by binding an
 * existing view through bind; both end in bind, which looks up eight child views by id in a fixed
 * order and passes them with the root to the constructor. A view absent from the hierarchy stops
 * the lookup and throws NullPointerException naming that view's resource, so a binding is only
 * created when every child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

/**
 * Views of one unit row of the course unit list (item_unit), as UnitViewHolder2 binds them.
 */
public final class UnitItemBinding implements ui.view.ViewProvider {
    public final FrameLayout root;

    public final View completedBadge;

    public final View divider;

    public final View overlay;

    public final ProgressBar progressBar;

    public final ImageView statusIcon;

    public final TextView subtitle;

    public final TextView title;

    public final ImageView typeIcon;

    public UnitItemBinding(FrameLayout root, View completedBadge, View divider, View overlay,
            ProgressBar progressBar, ImageView statusIcon, TextView subtitle, TextView title,
            ImageView typeIcon) {
        this.root = root;
        this.completedBadge = completedBadge;
        this.divider = divider;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.subtitle = subtitle;
        this.title = title;
        this.typeIcon = typeIcon;
    }

    public static UnitItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the call returns the item's own root rather than
        // the parent, while still using parent, when given, for layout parameters; the root is
        // then added by hand only when asked.
        View root = inflater.inflate(R.layout.item_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnitItemBinding bind(View rootView) {
        int id = R.id.unit_item_completed_badge;
        // id always holds the id being looked up, so when a lookup returns null and the labeled
        // block is left, id names the first missing view; for example, with the divider absent,
        // the message names unit_item_divider's resource and no later view is searched.
        missingId: {
            View completedBadge = ViewBindings.findChildViewById(rootView, id);
            if (completedBadge == null) break missingId;
            id = R.id.unit_item_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            id = R.id.unit_item_overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) break missingId;
            id = R.id.unit_item_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.unit_item_status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) break missingId;
            id = R.id.unit_item_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) break missingId;
            id = R.id.unit_item_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.unit_item_type_icon;
            ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) break missingId;
            // The cast throws ClassCastException when the given root view is not a FrameLayout.
            return new UnitItemBinding((FrameLayout) rootView, completedBadge, divider, overlay,
                    progressBar, statusIcon, subtitle, title, typeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
