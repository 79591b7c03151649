/*
 * Lets non-Koin code reach the global Koin container through KoinComponent's default getKoin.
 */
package serialization;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

public final class KoinComponentHolder implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
