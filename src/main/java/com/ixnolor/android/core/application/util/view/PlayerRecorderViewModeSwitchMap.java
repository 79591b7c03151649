/*
 * Maps each PlayerRecorderView.Mode ordinal to a fixed case number, PLAYER 1, RECORDER 2 and
 * NOT_SET 3, so switches branch on stable numbers even if the enum is reordered. A constant
 * missing at run time raises NoSuchFieldError, which is skipped, leaving its slot 0.
 */
package com.ixnolor.android.core.application.util.view;

public abstract class PlayerRecorderViewModeSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$util$view$PlayerRecorderView$Mode;

    static {
        int[] ordinals = new int[PlayerRecorderView.Mode.values().length];
        try {
            ordinals[PlayerRecorderView.Mode.PLAYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerRecorderView.Mode.RECORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerRecorderView.Mode.NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$util$view$PlayerRecorderView$Mode = ordinals;
    }

}
