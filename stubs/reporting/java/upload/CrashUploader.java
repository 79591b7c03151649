/* The crash reports uploader (uploading.CrashUploader) under the name app.dispatch.CoreTask calls it by. */
package upload;

public final class CrashUploader extends uploading.CrashUploader {
    private CrashUploader() {
    }
}
