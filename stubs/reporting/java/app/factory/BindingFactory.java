/* Stand-in for the bug-report library's settings holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the default settings (config.FactoryConfig). */
package app.factory;

import config.FactoryConfig;

public final class BindingFactory {
    public static final FactoryConfig defaultConfig = new FactoryConfig();

    private BindingFactory() {
    }
}
