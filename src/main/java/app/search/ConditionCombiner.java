/*
 * Three-argument function whose behaviour depends on kind. Kind 0 returns whether any of three
 * Boolean arguments is true. Any other kind takes a WebView and two strings, requires the first
 * two to be non-null, and always returns false.
 */
package app.search;

import android.webkit.WebView;

public final class ConditionCombiner implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public ConditionCombiner(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                Boolean bool3 = (Boolean) obj3;
                // The || short-circuits, so a true first argument returns without unboxing the
                // other two; later null arguments only throw once the earlier values are false.
                return Boolean.valueOf(bool.booleanValue() || bool2.booleanValue() || bool3.booleanValue());
            default:
                WebView webView = (WebView) obj;
                String str = (String) obj2;
                String str2 = (String) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<unused var>");
                return Boolean.FALSE;
        }
    }
}
