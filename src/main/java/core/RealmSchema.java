package core;

/**
 * The type that KoinProvider's third kind looks up in the fragment's Koin scope. No caller in the
 * tree reads a member of it; AppBaseFragment builds only kinds 0 and 1.
 */
public interface RealmSchema {
}
