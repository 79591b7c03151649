package serialization;

import koincomponent.KoinComponent;

import koinsupport.KoinExtensions;

import koincore.KoinScope;

/**
 * Lets static code reach the default Koin instance through getKoin().
 */
public final class KoinComponentHolder implements KoinComponent {
    @Override
    public final KoinScope getKoin() {
        return KoinExtensions.defaultKoin(this);
    }
}
