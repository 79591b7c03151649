/* Stand-in for the announcements submitter job (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch.CoreTask kind 12
 * starts it when answered announcements are ready to send; it hands them to announcements.AnnouncementSubmitter. */
package assets;

public final class AssetDownloader {
    private static final AssetDownloader INSTANCE = new AssetDownloader();

    public static AssetDownloader getInstance() {
        return INSTANCE;
    }

    public void start() {
        announcements.AnnouncementSubmitter.submit(com.instabug.library.f_2.c());
    }
}
