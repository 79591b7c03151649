package contexts;

/**
 * Base of the SDK cache classes (app.cache.base.SdkCacheBase); its subclasses use no member of it.
 */
public abstract class ContextHolder {
    /** The context it holds (app.attachments.ContextModule hands it to the services it builds). */
    public android.content.Context context;
}
