/*
 * Window-insets listener that sets a view's padding to fixed base values plus the current insets.
 * Each pass starts again from the stored base padding, so repeated inset dispatches replace the
 * padding rather than add to it.
 */
package app.ui.core;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class WindowInsetsPadding implements OnApplyWindowInsetsListener {
    /**
     * Base padding, in the pixel units that View.setPadding takes.
     */
    public final int paddingLeft;
    /**
     * Governs only the left and right sides. Top always adds the mask-7 top inset, and the bottom
     * inset is never switched off.
     */
    public final boolean useSystemInsets;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public WindowInsetsPadding(boolean useSystemInsets, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.useSystemInsets = useSystemInsets;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Insets barInsets = windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
        Insets imeInsets = windowInsets.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
        // Bottom takes the larger of the two inset sets. Example: a bottom of 48 under mask 7 and
        // 300 under mask 8 gives 300 plus paddingBottom.
        int bottom = Math.max(barInsets.bottom, imeInsets.bottom);
        int left = this.useSystemInsets ? barInsets.left : 0;
        int top = barInsets.top;
        int right = this.useSystemInsets ? barInsets.right : 0;
        view.setPadding(this.paddingLeft + left, this.paddingTop + top, this.paddingRight + right, bottom + this.paddingBottom);
        // Returned as received, not consumed.
        return windowInsets;
    }
}
