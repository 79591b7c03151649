/*
 * Holds a table from InfoMessageUnitViewModel.Action ordinals to switch case numbers:
 * VerifyTwoFactor maps to 1, and every other action stays 0.
 */
package app.unit2;

import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageUnitViewModel;

public abstract class InfoMessageActionMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$info_message$InfoMessageUnitViewModel$Action;

    static {
        int[] mapping = new int[InfoMessageUnitViewModel.Action.values().length];
        // The catch lets initialization finish even if VerifyTwoFactor is absent at run time.
        try {
            mapping[InfoMessageUnitViewModel.Action.VerifyTwoFactor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$info_message$InfoMessageUnitViewModel$Action = mapping;
    }
}
