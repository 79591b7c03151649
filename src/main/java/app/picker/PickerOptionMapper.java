package app.picker;

import com.ixnolor.android.core.domain.entities.unit.CaptionsEntry;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label of a picker row, from (item, position), as the picker dialog's itemFactory. Kind 10: a
 * subtitle track of a video unit, shown by its label.
 */
public final class PickerOptionMapper implements Function2 {
    public final int kind;

    public PickerOptionMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        CaptionsEntry entry = (CaptionsEntry) item;
        Intrinsics.checkNotNullParameter(entry, "item");
        return entry.getLabel();
    }
}
