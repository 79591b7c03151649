/*
 * Keeps the title, value and subtitle views of one statistics row together as an immutable value.
 * The constructor rejects a null view, and equals, hashCode and toString each cover all three
 * views in the same order.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_statistics;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

public final class StatisticsRow {

    public final TextView titleLabel;

    public final TextView valueLabel;

    public final TextView subtitleLabel;

    public StatisticsRow(TextView titleLabel, TextView valueLabel, TextView subtitleLabel) {
        // Each check throws, naming the parameter, before any field is assigned, so a built row
        // never holds a null view.
        Intrinsics.checkNotNullParameter(titleLabel, "titleLabel");
        Intrinsics.checkNotNullParameter(valueLabel, "valueLabel");
        Intrinsics.checkNotNullParameter(subtitleLabel, "subtitleLabel");
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
        this.subtitleLabel = subtitleLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsRow)) {
            return false;
        }
        StatisticsRow statisticsRow = (StatisticsRow) obj;
        if (!Intrinsics.areEqual(this.titleLabel, statisticsRow.titleLabel) || !Intrinsics.areEqual(this.valueLabel, statisticsRow.valueLabel) || !Intrinsics.areEqual(this.subtitleLabel, statisticsRow.subtitleLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (title*31 + value)*31 + subtitle over the views' hash codes; with codes 1, 2
        // and 3 that gives (31+2)*31+3 = 1026. All three fields are non-null, so no null guard is
        // needed.
        return this.subtitleLabel.hashCode() + ((this.valueLabel.hashCode() + (this.titleLabel.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StatisticsRow(titleLabel=" + this.titleLabel + ", valueLabel=" + this.valueLabel + ", subtitleLabel=" + this.subtitleLabel + ")";
    }
}
