/*
 * Mutable box whose weak activity reference ActivityTracker swaps as activities resume, pause and
 * are destroyed.
 */
package app.twofactor.stepup;

import java.lang.ref.WeakReference;

public final class ActivityHolder {

    public WeakReference activityRef;
}
