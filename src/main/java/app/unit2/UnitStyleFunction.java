/*
 * Shared instances that act either as style initializers or as Rx mapping functions, picked by
 * kind. As a StyleInitializer, kind 0 makes a view opaque with a set size and tint, and any other
 * kind hides it. As a Function, kind 2 turns a Pair into Unit, kind 3 maps an access status, and
 * any other kind wraps a Throwable.
 */
package app.unit2;

import android.content.Context;

import app.html.ResultWrapper;
import kotlin.jvm.internal.Intrinsics;
import access.AccessStatus;
import injection.KoinExtensions;
import io.reactivex.rxjava3.functions.Function;
import morph.MorphStyle;
import morph.StyleInitializer;
import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.Unit;

public final class UnitStyleFunction implements StyleInitializer, Function {
    public static final UnitStyleFunction styleTitle = new UnitStyleFunction(0);
    public static final UnitStyleFunction styleHidden = new UnitStyleFunction(1);
    public static final UnitStyleFunction resultMapper = new UnitStyleFunction(2);
    public static final UnitStyleFunction responseMapper = new UnitStyleFunction(3);
    public static final UnitStyleFunction errorMapper = new UnitStyleFunction(4);

    public final int kind;

    public UnitStyleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(MorphStyle style, Context context) {
        switch (this.kind) {
            case 0:
                style.height = style.width = -4;
                style.backgroundTint = ContextCompat.getColorStateList(context, 2131099775);
                style.alpha = 1.0F;
                return;
            default:
                // Only alpha is set; size and tint are not touched here.
                style.alpha = 0.0F;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                return Unit.INSTANCE;
            case 3: {
                final AccessStatus status = (AccessStatus) obj;
                Intrinsics.checkNotNullParameter(status, "it");
                return KoinExtensions.mapStatus(status);
            }
            default: {
                final Throwable t = (Throwable) obj;
                // UnitViewModel.loadUnit maps with responseMapper, while errorMapper lands here,
                // as would kinds 0 and 1.
                return new ResultWrapper(t);
            }
        }
    }
}
