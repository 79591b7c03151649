/* Stand-in for the crash report linker (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): gives a stored crash report its link, under the report's uuid.
 * The link holds only the uuid. */
package linking;

import crash.CrashReport;

public final class CrashLinker {
    private CrashLinker() {
    }

    public static void link(CrashReport report) {
        report.link = new Link(report.uuid);
    }

    public static final class Link {
        public final String uuid;

        public Link(String uuid) {
            this.uuid = uuid;
        }
    }
}
