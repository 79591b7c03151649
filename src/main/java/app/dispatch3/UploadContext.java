package app.dispatch3;

/**
 * What the log file upload (MultiDispatcher kind 0, uploadLogFiles) keeps beside its network
 * manager. Nothing in the tree builds that kind or reads it.
 */
public class UploadContext {
}
