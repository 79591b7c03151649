/*
 * Builds a lookup table from Mode ordinals to case numbers: SWITCH_MAP maps to 1 and FLAT_MAP to
 * 2.
 */
package app.fragments;


public abstract class BindingFactory {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$base$BaseViewModel$LongRunningTask$Mode;

    static {
        int[] iArr = new int[BaseViewModel.LongRunningTask.Mode.values().length];
        // A NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
        try {
            iArr[BaseViewModel.LongRunningTask.Mode.SWITCH_MAP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BaseViewModel.LongRunningTask.Mode.FLAT_MAP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ixnolor$android$core$application$ui$base$BaseViewModel$LongRunningTask$Mode = iArr;
    }
}
