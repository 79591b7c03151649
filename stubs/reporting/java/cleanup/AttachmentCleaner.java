/* Stand-in for the bug-report library's attachments table cleaner (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The stand-in keeps no attachment rows, so there is none to delete. */
package cleanup;

public final class AttachmentCleaner {

    private AttachmentCleaner() {
    }

    public static void deleteById(long id) {
    }

    public static void deleteByKey(String name, String crashId) {
    }
}
