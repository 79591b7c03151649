/*
 * Inflates its own layout: inflate creates the row view, adds it to parent when asked and passes
 * it to the private constructor, which finds the ten child views by id once so callers read fields
 * instead of searching the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnolor.android.application.R;

import ui.view.ViewProvider;

/**
 * Binding of view_domain_statistic_row: three statistic columns (title, value, description) and a
 * bottom divider.
 */
public final class ViewDomainStatisticRowBinding implements ViewProvider {
    public final LinearLayout root;
    public final TextView titleTextViewFirst;
    public final TextView mainTextViewFirst;
    public final TextView descriptionTextViewFirst;
    public final TextView titleTextViewSecond;
    public final TextView mainTextViewSecond;
    public final TextView descriptionTextViewSecond;
    public final TextView titleTextViewThird;
    public final TextView mainTextViewThird;
    public final TextView descriptionTextViewThird;
    public final View bottomDivider;

    /**
     * Private, so inflate is the only way in; findViewById gives null for an id missing from the
     * layout, and that null is kept without a check.
     */
    private ViewDomainStatisticRowBinding(LinearLayout root) {
        this.root = root;
        this.titleTextViewFirst = root.findViewById(R.id.title_text_view_first);
        this.mainTextViewFirst = root.findViewById(R.id.main_text_view_first);
        this.descriptionTextViewFirst = root.findViewById(R.id.description_text_view_first);
        this.titleTextViewSecond = root.findViewById(R.id.title_text_view_second);
        this.mainTextViewSecond = root.findViewById(R.id.main_text_view_second);
        this.descriptionTextViewSecond = root.findViewById(R.id.description_text_view_second);
        this.titleTextViewThird = root.findViewById(R.id.title_text_view_third);
        this.mainTextViewThird = root.findViewById(R.id.main_text_view_third);
        this.descriptionTextViewThird = root.findViewById(R.id.description_text_view_third);
        this.bottomDivider = root.findViewById(R.id.statistic_row_bottom_divider);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the row; with attachToParent the row is added to parent and bound from there. */
    public static ViewDomainStatisticRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself rather than parent, which the
        // LinearLayout cast below relies on; addView then attaches it by hand.
        View view = inflater.inflate(R.layout.view_domain_statistic_row, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call fails.
            parent.addView(view);
        }
        return new ViewDomainStatisticRowBinding((LinearLayout) view);
    }
}
