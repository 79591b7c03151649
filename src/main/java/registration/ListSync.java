package registration;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Builds the single-instance factory of a definition and indexes it in the module under the key.
 */
public final class ListSync {

    private ListSync() {
    }

    public static SingleInstanceFactory register(BeanDefinition definition, Module module, String key) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.saveMapping(key, factory);
        return factory;
    }
}
