/*
 * Declares a builder whose setters return the builder and whose createPeriod turns a MediaItem
 * into a MediaSource.
 */
package app.jobs;

import mediacore.MediaItem;
import app.bugs.BugStore;

public interface PeriodBuilder {
    PeriodBuilder setEnabled(boolean enabled);

    MediaSource createPeriod(MediaItem periodId);

    PeriodBuilder setDrmSessionManager(BugStore store);
}
