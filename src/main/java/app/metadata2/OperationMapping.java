/*
 * Builds a lookup from each JvmProtoBuf string-table record Operation ordinal to a case number
 * from 1 to 3, for int-switch dispatch.
 */
package app.metadata2;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public abstract class OperationMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation;

    static {
        int[] is = new int[JvmProtoBuf.StringTableTypes.Record.Operation.values().length];
        // Each slot is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // stopping class loading. Constants not listed here also stay 0.
        try {
            is[JvmProtoBuf.StringTableTypes.Record.Operation.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[JvmProtoBuf.StringTableTypes.Record.Operation.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[JvmProtoBuf.StringTableTypes.Record.Operation.DESC_TO_CLASS_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation = is;
    }
}
