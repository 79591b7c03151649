/*
 * Builds a lookup table from each DownloadProgress.Phase ordinal to a case number starting at 1,
 * so code can branch on a phase with an int switch on the table entry.
 */
package app.download;

import com.ixnolor.android.core.domain.entities.app.DownloadProgress;

public abstract class DownloadPhaseMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$app$DownloadProgress$Phase;

    static {
        // The table is sized by the enum's constant count at run time. Any constant not listed
        // below keeps 0, which matches no case.
        int[] is = new int[DownloadProgress.Phase.values().length];
        // Each entry sits in its own try block. A phase constant missing from the loaded enum
        // raises NoSuchFieldError and only leaves its own slot at 0, instead of failing class
        // loading. For example, if STOPPED were absent, the other ten slots are still filled.
        try {
            is[DownloadProgress.Phase.DOWNLOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.POST_PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.STOPPED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.RETRIEVING_METADATA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.RETRIEVING_URL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.COMPLETED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.COMPLETED_METADATA_ONLY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.ERROR_RECOVERABLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadProgress.Phase.ERROR_UNRECOVERABLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$app$DownloadProgress$Phase = is;
    }
}
