package app.galvemex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapterbinding.FragmentRecyclerBinder;

import collections.ListExtensions;

import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.GalveMexAdapter.ViewType;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.CourseRuleItemViewModel;

import component.InjectionComponent;

import app.binding.ImageTextBinding;
import app.binding.LabelBinding;

import fragments.AppFragment;

import helpers.Helpers;

import java.util.List;

import jvmsupport.Checks;

import koinext.KoinExtensions;

import recycler.BaseViewHolder;

import app.courses.CourseRuleItem;

import scope.KoinScope;

import views.ViewInflater;

/**
 * Backs the completion-rules list with three row kinds: header, course and unit. items must be
 * assigned before the list asks for its size, because getItemCount reads it directly.
 */
public final class GalveMexAdapter extends FragmentRecyclerBinder implements InjectionComponent {
    /**
     * Replaced as a whole by the data callback, which then calls notifyDataSetChanged.
     */
    public List<CourseRuleItem> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // An out-of-range position gives null and falls back to the unit view type. A present item
        // whose type is null throws instead.
        CourseRuleItem item = (CourseRuleItem) ListExtensions.getOrNull(position, items);
        CourseRuleItemViewModel.Type type = null;
        if (item != null) {
            type = item.type;
            if (type == null) {
                Checks.throwUninitialized("type");
                throw null;
            }
        }
        int viewType;
        if (type == null) {
            viewType = ViewType.UNIT.ordinal();
        } else {
            // Header and Course get their own layouts; every other type renders as a unit row.
            switch (type) {
                case Header:
                    viewType = ViewType.HEADER.ordinal();
                    break;
                case Course:
                    viewType = ViewType.COURSE.ordinal();
                    break;
                default:
                    viewType = ViewType.UNIT.ordinal();
                    break;
            }
        }
        return viewType;
    }

    @Override
    public final KoinScope getKoin() {
        return KoinExtensions.koinOf(this);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // A position with no item leaves the holder unchanged.
        CourseRuleItem item = (CourseRuleItem) ListExtensions.getOrNull(position, items);
        if (item == null) {
            return;
        }
        ((RuleViewHolder) holder).bind(item);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch requires both the icon view and the label view. missingId starts as the
        // label's ID and switches to the icon's ID when the icon is absent, so the exception names
        // the first view missing.
        int headerType = ViewType.HEADER.ordinal();
        int missingId = 2131363300;
        if (viewType == headerType) {
            View view = ViewInflater.inflate(parent, 2131558634);
            if ((ImageView) Helpers.findChildViewById(view, 2131362526) != null) {
                TextView label = (TextView) Helpers.findChildViewById(view, 2131363300);
                if (label != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    // Variant 1 marks a heading row for TextRuleViewHolder.
                    LabelBinding binding = new LabelBinding(layout, label, 1);
                    return new TextRuleViewHolder(view, binding, 1);
                }
            } else {
                missingId = 2131362526;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        if (viewType == ViewType.COURSE.ordinal()) {
            View view = ViewInflater.inflate(parent, 2131558633);
            if ((ImageView) Helpers.findChildViewById(view, 2131362526) != null) {
                TextView label = (TextView) Helpers.findChildViewById(view, 2131363300);
                if (label != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    // Variant 0 marks a course row.
                    LabelBinding binding = new LabelBinding(layout, label, 0);
                    return new TextRuleViewHolder(view, binding, 0);
                }
            } else {
                missingId = 2131362526;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Any view type other than header or course gets the unit layout, which binds both the
        // icon and the text.
        View view = ViewInflater.inflate(parent, 2131558635);
        ImageView icon = (ImageView) Helpers.findChildViewById(view, 2131362526);
        if (icon != null) {
            TextView text = (TextView) Helpers.findChildViewById(view, 2131363300);
            if (text != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                ImageTextBinding binding = new ImageTextBinding(layout, icon, text, 1);
                return new UnitRuleViewHolder(this, view, binding);
            }
        } else {
            missingId = 2131362526;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The fragment goes to the base binder; UnitRuleViewHolder reads it back through fragmentRef
     * to tint icons.
     */
    public GalveMexAdapter(AppFragment fragment) {
        super(fragment);
    }
}
