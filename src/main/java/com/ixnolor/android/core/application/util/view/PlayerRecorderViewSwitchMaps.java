/*
 * Holds two ordinal-to-case tables for switches: PlayerRecorderView.Mode maps PLAYER, RECORDER and
 * NOT_SET to 1, 2 and 3, and Lifecycle.Event maps only ON_STOP to 1. Every other event keeps the
 * array default 0, which matches no numbered case. A constant missing at run time raises
 * NoSuchFieldError, which is skipped, leaving that slot 0.
 */
package com.ixnolor.android.core.application.util.view;

import androidx.lifecycle.Lifecycle;

public abstract class PlayerRecorderViewSwitchMaps {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$util$view$PlayerRecorderView$Mode;
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] modeOrdinals = new int[PlayerRecorderView.Mode.values().length];
        try {
            modeOrdinals[PlayerRecorderView.Mode.PLAYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[PlayerRecorderView.Mode.RECORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[PlayerRecorderView.Mode.NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$util$view$PlayerRecorderView$Mode = modeOrdinals;
        int[] eventOrdinals = new int[Lifecycle.Event.values().length];
        try {
            eventOrdinals[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventOrdinals;
    }

}
