/*
 * Identifies a media period by a uid plus ad group, ad index, window sequence number and next ad
 * group index, with -1 marking a field that is absent. The shorter constructors fill the missing
 * fields with -1. The type is immutable: withPeriodUid returns either this or a copy.
 */
package app.jobs;

public final class PeriodId {

    public final int adGroupIndex;
    public final int adIndex;
    public final Object periodUid;
    public final int nextAdGroupIndex;
    public final long windowSequenceNumber;

    /**
     * PeriodId(uid) sets all four numbers to -1, so isAd is false.
     */
    public PeriodId(Object obj) {
        this(obj, -1L);
    }

    public PeriodId(Object obj, long j) {
        this(obj, -1, -1, j, -1);
    }

    /**
     * The int sets nextAdGroupIndex and the long sets windowSequenceNumber; the ad fields stay -1.
     */
    public PeriodId(int i, long j, Object obj) {
        this(obj, -1, -1, j, i);
    }

    public PeriodId(Object obj, int i, int i2, long j, int i3) {
        this.periodUid = obj;
        this.adGroupIndex = i;
        this.adIndex = i2;
        this.windowSequenceNumber = j;
        this.nextAdGroupIndex = i3;
    }

    /**
     * periodUid must be non-null here and in equals and hashCode; an equal uid returns this rather
     * than a copy.
     */
    public final PeriodId withPeriodUid(Object obj) {
        return this.periodUid.equals(obj) ? this : new PeriodId(obj, this.adGroupIndex, this.adIndex, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    /**
     * Only adGroupIndex is tested; adIndex is not consulted.
     */
    public final boolean isAd() {
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // All five fields must match, with the uid compared by equals.
        return this == obj || (obj instanceof PeriodId && this.periodUid.equals(((PeriodId) obj).periodUid) && this.adGroupIndex == ((PeriodId) obj).adGroupIndex && this.adIndex == ((PeriodId) obj).adIndex && this.windowSequenceNumber == ((PeriodId) obj).windowSequenceNumber && this.nextAdGroupIndex == ((PeriodId) obj).nextAdGroupIndex);
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 times 31; casting windowSequenceNumber to int drops its high 32 bits,
        // which equal objects still share, so they still hash equally.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndex) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.nextAdGroupIndex;
    }
}
