/*
 * Resolves one of five property reads from a bound receiver, picked by index. Indices 0 and 3
 * return the same static call's result, 1 returns the receiver's file directory, 2 its simple
 * class name, and any other index its current session directory.
 */
package app.events2;

import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.commons.caching.SessionCacheDirectory;

import featureconfig.FeatureConfigHolder;

import providers.ApplicationProvider;

import runtime.BoundPropertyReference;

public final class CacheDirectoryGetter extends BoundPropertyReference {
    /**
     * The receiver's type must match the branch this index selects, or the cast in get throws
     * ClassCastException.
     */
    public final int index;

    public CacheDirectoryGetter(int arity, int index, Class owningClass, Object receiver, String name, String signature) {
        super(receiver, owningClass, name, signature, arity);
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            // A null receiver makes the getClass call throw NullPointerException before the static
            // call is reached.
            case 0: {
                ((FeatureConfigHolder) this.receiver).getClass();
                ApplicationProvider provider = ApplicationProvider.INSTANCE;
                return com.instabug.library.f_2.c();
            }

            case 1:
                return ((FileCacheDirectory) this.receiver).getFileDirectory();

            case 2:
                return this.receiver.getClass().getSimpleName();

            case 3:
                ((ApplicationProvider) this.receiver).getClass();
                return com.instabug.library.f_2.c();

            default:
                return ((SessionCacheDirectory) this.receiver).getCurrentSessionDirectory();
        }
    }
}
