package contexts;

/**
 * Base of the SDK cache classes (app.cache.base.SdkCacheBase); its subclasses use no member of it.
 */
public abstract class ContextHolder {
}
