/*
 * Builds two ordinal lookup tables once, when the class is first loaded: one for the row position
 * and one for the statistic kind. Each maps an enum constant's ordinal to a small case number that
 * a switch can branch on.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_statistics;

import com.ixnolor.android.core.domain.entities.domain.DomainStatisticActual;

/* Ordinal lookup tables used by switches over these enums. */
public abstract class StatisticsRowSwitchMaps {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$administrator$domain_statistics$StatisticsRowView$Position;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$domain$DomainStatisticActual;

    static {
        // The array is sized by the enum's constant count at run time, so every ordinal is a valid
        // index; a constant that is not listed keeps 0, which matches no case.
        int[] is = new int[StatisticsRowView.Position.values().length];
        // If a listed constant is absent from the enum at run time, the NoSuchFieldError is
        // swallowed and that entry is skipped, leaving the rest of the table built.
        try {
            is[StatisticsRowView.Position.First.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StatisticsRowView.Position.Second.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StatisticsRowView.Position.Third.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$administrator$domain_statistics$StatisticsRowView$Position = is;
        // The statistic kind table has two entries: number gives 1 and time_interval_seconds gives
        // 2.
        int[] is1 = new int[DomainStatisticActual.values().length];
        try {
            is1[DomainStatisticActual.number.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DomainStatisticActual.time_interval_seconds.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$domain$DomainStatisticActual = is1;
    }
}
