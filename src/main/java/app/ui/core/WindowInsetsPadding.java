package app.ui.core;

import P.u0_2;
import P.w0_2;

import android.view.View;

public final class WindowInsetsPadding implements P.s_2 {
    public final int paddingLeft;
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
    public final w0_2 p(View view, w0_2 windowInsets) {
        Hf.l_2.e(view, "v");
        u0_2 impl = windowInsets.a;
        H.f_2 barInsets = impl.f(7);
        Hf.l_2.d(barInsets, "getInsets(...)");
        H.f_2 imeInsets = impl.f(8);
        Hf.l_2.d(imeInsets, "getInsets(...)");
        // Bottom takes the larger of bar and ime insets, not their sum: bar 48 with ime 300 gives
        // 300, plus paddingBottom.
        int bottom = Math.max(barInsets.d, imeInsets.d);
        // Left and right insets apply only with useSystemInsets; top always adds the bar inset.
        int left = this.useSystemInsets ? barInsets.a : 0;
        int top = barInsets.b;
        int right = this.useSystemInsets ? barInsets.c : 0;
        view.setPadding(this.paddingLeft + left, this.paddingTop + top, this.paddingRight + right, bottom + this.paddingBottom);
        return windowInsets;
    }
}
