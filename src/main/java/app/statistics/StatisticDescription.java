/*
 * An immutable value holding a percentage text and two int resource IDs, one for a period and one
 * for a colour. Equality and hashing cover all three fields, so two descriptions with the same
 * text and IDs are interchangeable as keys or in diffs.
 */
package app.statistics;

import kotlin.jvm.internal.Intrinsics;


public final class StatisticDescription {
    public final String percentage;
    public final int periodRes;
    public final int colorRes;

    public StatisticDescription(String percentage, int periodRes, int colorRes) {
        // percentage must not be null; equals and hashCode call methods on it without their own
        // null checks.
        Intrinsics.checkNotNullParameter(percentage, "percentage");
        this.percentage = percentage;
        this.periodRes = periodRes;
        this.colorRes = colorRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatisticDescription)) {
            return false;
        }
        StatisticDescription statisticDescription = (StatisticDescription) other;
        if (!Intrinsics.areEqual(this.percentage, statisticDescription.percentage)) {
            return false;
        }
        if (this.periodRes != statisticDescription.periodRes) {
            return false;
        }
        return this.colorRes == statisticDescription.colorRes;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. Example: if the percentage hash is 10, periodRes is
        // 1 and colorRes is 2, the result is (10*31+1)*31+2 = 9643.
        return (((this.percentage.hashCode() * 31) + this.periodRes) * 31) + this.colorRes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Description(percentage=");
        sb.append(this.percentage);
        sb.append(", periodRes=");
        sb.append(this.periodRes);
        sb.append(", colorRes=");
        // The text begins with "Description(", not the class name.
        return sb.append(this.colorRes).append(")").toString();
    }
}
