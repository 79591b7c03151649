/*
 * Builds two int tables once, at class initialization, indexed by enum ordinal, for switches over
 * Lifecycle.Event and UnitType. ON_STOP maps to 1, ON_START to 2, test to 1 and survey to 2, and
 * every other constant stays 0, meaning no case.
 */
package app.unit2;

import androidx.lifecycle.Lifecycle;

import com.ixnolor.android.core.domain.entities.unit.UnitType;

public abstract class LifecycleUnitSwitchMaps {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType;

    static {
        int[] lifecycleEvents = new int[Lifecycle.Event.values().length];
        try {
            // If the constant is absent from the enum at run time, NoSuchFieldError is caught and
            // the slot keeps 0.
            lifecycleEvents[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleEvents;
        int[] unitTypes = new int[UnitType.values().length];
        try {
            unitTypes[UnitType.test.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            unitTypes[UnitType.survey.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType = unitTypes;
    }
}
