package mappers;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Label of a picker row, from (item, position), as the picker dialog's itemFactory. Kind 29: an
 * option of a fill-the-gaps gap, an (id, label) pair, shown by its label.
 */
public final class ItemLabelFunction implements Function2 {
    public final int kind;

    public ItemLabelFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        return ((Pair) item).getSecond();
    }
}
