package profile;

/**
 * Holds the process-wide {@link ProfileCache}, under the name the main tabs read it by.
 */
public final class ProfileCacheHolder {
    public static final ProfileCache INSTANCE = ProfileCache.instance;

    private ProfileCacheHolder() {
    }
}
