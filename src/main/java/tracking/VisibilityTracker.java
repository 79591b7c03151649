package tracking;

/**
 * Whether its owner is on screen: LifecycleEventHandler (kind 3) sets visible on ON_START and
 * clears it on ON_STOP.
 */
public final class VisibilityTracker {
    public boolean visible;
}
