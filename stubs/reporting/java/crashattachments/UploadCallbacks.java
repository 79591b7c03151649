/* Stand-in for the callbacks of a crash's attachments upload (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): told once every attachment of the crash went up, or of the first failure. */
package crashattachments;

public interface UploadCallbacks {
    void onUploadSucceeded(Boolean success);

    void onUploadError(crashes.CrashUploadData crash);
}
