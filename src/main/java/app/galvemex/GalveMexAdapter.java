/*
 * Adapter for `CourseRuleItem` rows with three layouts. `getItemViewType` maps each row's `Type`
 * to a `ViewType` ordinal, and `onCreateViewHolder` inflates the matching layout, checks that the
 * icon and text children exist, and wraps them in a binding. Header and Course rows get
 * `TextRuleViewHolder` with variants 1 and 0, and all other rows get `UnitRuleViewHolder`, which
 * keeps the adapter so it can reach the fragment. `onBindViewHolder` then just forwards the row to
 * the holder's `bind`.
 */
package app.galvemex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapterbinding.FragmentRecyclerBinder;

import kotlin.collections.CollectionsKt;

import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.ViewType;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Type;

import org.koin.core.component.KoinComponent;

import app.binding.ImageTextBinding;
import app.binding.LabelBinding;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.courses.CourseRuleItem;

import app.util2.CoreUtils;

public final class GalveMexAdapter extends FragmentRecyclerBinder implements KoinComponent {
    /**
     * Assigned by the fragment's data consumer. It must be set before the RecyclerView asks for a
     * count, since `getItemCount` reads it directly.
     */
    public List<CourseRuleItem> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // `getOrNull` gives null for an out-of-range position, and that case falls through to the
        // UNIT type.
        CourseRuleItem item = (CourseRuleItem) CollectionsKt.getOrNull(items, position);
        Type type = null;
        if (item != null) {
            type = item.type;
            // A row whose `type` was never assigned throws the lateinit exception instead of
            // picking a layout.
            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("type");
                throw null;
            }
        }
        int viewType;
        if (type == null) {
            viewType = ViewType.UNIT.ordinal();
        } else {
            switch (type) {
                case Header:
                    viewType = ViewType.HEADER.ordinal();
                    break;
                case Course:
                    viewType = ViewType.COURSE.ordinal();
                    break;
                // Every other `Type` uses the unit layout.
                default:
                    viewType = ViewType.UNIT.ordinal();
                    break;
            }
        }
        return viewType;
    }

    @Override
    public final Koin getKoin() {
        // Uses Koin's default lookup instead of an instance injected here.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CourseRuleItem item = (CourseRuleItem) CollectionsKt.getOrNull(items, position);
        // Out-of-range positions leave the holder unbound. Otherwise the cast holds because every
        // holder created below extends `RuleViewHolder`.
        if (item == null) {
            return;
        }
        ((RuleViewHolder) holder).bind(item);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int headerType = ViewType.HEADER.ordinal();
        // Starts as the text view's ID and switches to the icon's ID when the icon is absent, so
        // the exception names whichever lookup failed first.
        int missingId = 2131363300;
        if (viewType == headerType) {
            View view = CoreUtils.inflateView(parent, 2131558634);
            // The header and course layouts only need the icon to exist. The binding keeps just
            // the root and the label.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362526) != null) {
                TextView label = (TextView) ViewBindings.findChildViewById(view, 2131363300);
                if (label != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    LabelBinding binding = new LabelBinding(layout, label, 1);
                    // Variant 1 marks a header row; the course branch below uses 0.
                    return new TextRuleViewHolder(view, binding, 1);
                }
            } else {
                missingId = 2131362526;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        if (viewType == ViewType.COURSE.ordinal()) {
            View view = CoreUtils.inflateView(parent, 2131558633);
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362526) != null) {
                TextView label = (TextView) ViewBindings.findChildViewById(view, 2131363300);
                if (label != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    LabelBinding binding = new LabelBinding(layout, label, 0);
                    return new TextRuleViewHolder(view, binding, 0);
                }
            } else {
                missingId = 2131362526;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Unit rows and any unrecognised view type use the icon-and-text layout, whose binding
        // keeps both views.
        View view = CoreUtils.inflateView(parent, 2131558635);
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362526);
        if (icon != null) {
            TextView text = (TextView) ViewBindings.findChildViewById(view, 2131363300);
            if (text != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                ImageTextBinding binding = new ImageTextBinding(layout, icon, text, 1);
                // The adapter is passed so the holder can reach the fragment for tinting.
                return new UnitRuleViewHolder(this, view, binding);
            }
        } else {
            missingId = 2131362526;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public GalveMexAdapter(Fragment fragment) {
        super(fragment);
    }
}
