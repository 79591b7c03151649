/* Stand-in for the reporting library's APM usage quota (declared nowhere in the tree; see README "Stand-ins"). */
package quota;

/** How much of a capture quota is used (used) out of its limit. */
public final class UsageQuota {
    public final int used;
    public final int limit;

    public UsageQuota(int used, int limit) {
        this.used = used;
        this.limit = limit;
    }
}
