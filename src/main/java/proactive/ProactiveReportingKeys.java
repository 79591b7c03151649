package proactive;

import android.util.Pair;

import java.util.concurrent.TimeUnit;

/** The keys of the proactive-reporting settings in the "bugs" config, each with its default. */
public final class ProactiveReportingKeys {
    /** Seconds between two proactive-reporting prompts (a day by default). */
    public static final Pair<String, Long> intervalKey = new Pair<>("gap_between_modals_seconds", TimeUnit.HOURS.toSeconds(24L));
    /** Seconds from a detection to its prompt. */
    public static final Pair<String, Long> timeoutKey = new Pair<>("modal_delay_after_detection_seconds", 2L);

    private ProactiveReportingKeys() {
    }
}
