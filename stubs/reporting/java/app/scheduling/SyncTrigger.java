/* Stand-in for what triggers a scheduled sync (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.scheduling;

public enum SyncTrigger {
    DEFAULT
}
