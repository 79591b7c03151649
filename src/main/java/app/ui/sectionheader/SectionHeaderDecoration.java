/*
 * Draws a sticky section header over a RecyclerView on every draw pass. It looks up the adapter
 * item for the first visible child and sets the header title to the upper-cased first letter of
 * that item's user surname. It then measures and lays out one lazily created header view to the
 * bounds last recorded from a section row, and draws it at the top of the canvas. When the second
 * visible child is a section row that has come close, the header is shifted up so the incoming
 * section appears to push it off. The bounds fields persist between frames, so they keep the last
 * section row's geometry while ordinary rows are on top.
 */
package app.ui.sectionheader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import kotlin.LazyKt;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapterItem;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import app.binding.SectionHeaderBinding;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

import app.screens.ScreenFactory;

public final class SectionHeaderDecoration extends ItemDecoration {
    /**
     * Horizontal bounds and width copied from the most recent section row seen as the top child;
     * they start at zero and are only updated when the top item is a SECTION.
     */
    public int headerLeft;
    public int headerRight;
    public int headerWidth;
    public final InfiniteAdapter adapter;
    /**
     * Created on the first getValue() from the factory given the RecyclerView, then returned again
     * on every later draw, so a single header binding serves all frames.
     */
    public final Lazy binding;

    public SectionHeaderDecoration(final InfiniteAdapter infiniteAdapter, final RecyclerView view) {
        super();
        Intrinsics.checkNotNullParameter(infiniteAdapter, "adapter");
        this.adapter = infiniteAdapter;
        this.binding = LazyKt.lazy(new ScreenFactory(11, view));
    }

    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView parent, final State state) {
        Object data = null;
        String substring = "";
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        final View child = parent.getChildAt(0);
        final View child2 = parent.getChildAt(1);
        final int position = parent.getChildAdapterPosition(child);
        // getOrNull turns an out-of-range position such as NO_POSITION (-1) into null, which
        // leaves the title as the empty string set above.
        final InfiniteAdapterItem infiniteAdapterItem = (InfiniteAdapterItem) kotlin.collections.CollectionsKt.getOrNull(this.adapter.items, position);
        if (infiniteAdapterItem != null && infiniteAdapterItem.type == InfiniteAdapterItem.Type.SECTION) {
            this.headerWidth = child.getWidth();
            this.headerLeft = child.getLeft();
            this.headerRight = child.getRight();
        }
        if (infiniteAdapterItem != null) {
            data = infiniteAdapterItem.data;
        }
        final DomainUserJson user;
        // Only items whose data is a DomainUserJson produce a letter; any other data, or a null or
        // empty surname, leaves the title empty.
        if (data instanceof DomainUserJson) {
            user = (DomainUserJson) data;
        }
        else {
            user = null;
        }
        if (user != null) {
            final String surname = user.getSurname();
            if (surname != null && !surname.isEmpty()) {
                // Example: surname "smith" gives "s" and then "S"; Locale.ROOT keeps the
                // upper-casing independent of the device language.
                substring = surname.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                final String upperCase = substring.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                substring = upperCase;
            }
        }
        ((SectionHeaderBinding) this.binding.getValue()).title.setText(substring);
        ((SectionHeaderBinding) this.binding.getValue()).position.setVisibility(8);
        final int paddingLeft = parent.getPaddingLeft();
        final int paddingRight = parent.getPaddingRight();
        if (child != null) {
            // An exact width spec (1073741824 is MeasureSpec.EXACTLY) with an unspecified height
            // (0) lets the header take its natural height at the recorded section width.
            this.getHeaderView().measure(View.MeasureSpec.makeMeasureSpec(this.headerWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            this.getHeaderView().layout(this.headerLeft, 0, this.headerRight, this.getHeaderView().getMeasuredHeight());
            this.getHeaderView().setPadding(paddingLeft, this.getHeaderView().getPaddingTop(), paddingRight, this.getHeaderView().getPaddingBottom());
        }
        final InfiniteAdapterItem infiniteAdapterItem2 = (InfiniteAdapterItem) kotlin.collections.CollectionsKt.getOrNull(this.adapter.items, parent.getChildAdapterPosition(child2));
        View child3;
        if (infiniteAdapterItem2 != null && infiniteAdapterItem2.type == InfiniteAdapterItem.Type.SECTION) {
            child3 = child2;
        }
        else {
            child3 = null;
        }
        // save and restore around the translation keep the vertical shift from leaking into later
        // drawing on the same canvas.
        canvas.save();
        float translationY;
        if (child3 != null) {
            final Context context = ((SectionHeaderBinding) this.binding.getValue()).rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            final Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Converts 8dp to pixels (unit 1 is COMPLEX_UNIT_DIP); at density 2.0 the margin is 16
            // px.
            final int margin = (int) TypedValue.applyDimension(1, 8.0f, resources.getDisplayMetrics());
            // The header is laid out from y=0, so a 48 px header with a 16 px margin gives a limit
            // of 64.
            final int limit = this.getHeaderView().getBottom() + margin;
            final View nextHeader = child3.findViewById(this.getHeaderView().getId());
            // The next section pushes the header up once it comes within the margin below it
            if (nextHeader != null && nextHeader.getVisibility() == 8 || child3.getTop() > limit) {
                // Not being pushed: the header follows the first child's top, but never less than
                // zero, so a row scrolled partly off screen still leaves it at 0.
                translationY = Math.max(child != null ? child.getTop() : 0, 0);
            }
            else {
                // Pushed: with the next section's top at 40 and a limit of 64 this is -24, moving
                // the header 24 px up.
                translationY = child3.getTop() - limit;
            }
        }
        else {
            // With no section row in the second slot, the header is drawn in place at the top.
            translationY = 0.0f;
        }
        canvas.translate(0.0f, translationY);
        this.getHeaderView().draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the root layout of the lazily created header binding; this one view is what gets
     * measured, laid out and drawn for every section.
     */
    public final ConstraintLayout getHeaderView() {
        final ConstraintLayout root = ((SectionHeaderBinding) this.binding.getValue()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
