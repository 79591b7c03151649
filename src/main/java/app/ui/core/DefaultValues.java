package app.ui.core;

import java.util.List;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
    /**
     * Both list fields are set once, at class load, from -1 and -2.
     */
    public static final List minusOneCodes = kotlin.collections.CollectionsKt.listOf(-1);
    public static final List minusTwoCodes = kotlin.collections.CollectionsKt.listOf(-2);
    /**
     * The amplitudes given when no waveform could be made (ResultEmitter); the -2 list, which the
     * recorder view shows as a placeholder.
     */
    public static final List fallbackValues = minusTwoCodes;
}
