/*
 * Holder for unit rows. `bind` shows the HTML-parsed title and picks the status icon from the
 * item's completion status ordinal. Ordinals 0, 2, 3 and 4 use the same drawable as ordinal 1, but
 * are also tinted with a color resource when the adapter's fragment can still be reached and has a
 * context. Ordinal 5 uses a different drawable.
 */
package app.galvemex;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.binding.ImageTextBinding;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.Fragment;
import androidx.core.text.HtmlCompat;
import app.courses.CourseRuleItem;
import app.instabug.util.CoreUtilsKt;

public final class UnitRuleViewHolder extends RuleViewHolder {
    /**
     * Used only to reach `fragmentRef` for a tinting context.
     */
    public final GalveMexAdapter adapter;
    public final ImageTextBinding binding;

    public UnitRuleViewHolder(GalveMexAdapter adapter, View view, ImageTextBinding binding) {
        super(view);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bind(CourseRuleItem item) {
        ImageTextBinding binding = this.binding;
        binding.text.setText(HtmlCompat.fromHtml(item.title, 0));
        // Cases are UnitCompletionStatus ordinals.
        int ordinal = item.status.ordinal();
        ImageView icon = binding.icon;
        switch (ordinal) {
            case 0:
            case 3:
            case 2:
            case 4:
                {
                    icon.setImageResource(2131231351);
                    // `get()` may yield null, and a fragment may have no context; either case
                    // skips the tint but keeps the drawable.
                    Fragment fragment = (Fragment) adapter.fragmentRef.get();
                    if (fragment != null) {
                        Context context = fragment.getContext();
                        if (context == null) {
                            break;
                        }
                        CoreUtilsKt.tintImageView(icon, 2131099713, context);
                    }
                    break;
                }
            case 1:
                icon.setImageResource(2131231351);
                break;
            case 5:
                icon.setImageResource(2131231352);
                break;
            // Throws for any status ordinal above 5 instead of showing no icon.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
