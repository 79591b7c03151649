/*
 * A Kotlin no-argument function that reports whether session logging is enabled by config, read
 * from the SessionLogConfig held by FeatureConfigHolder. INSTANCE is one shared instance built
 * with arity 0.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.featureconfig.FeatureConfigHolder;
import app.features.SessionLogConfig;

public final class ConfigProviderFunction extends Lambda implements Function0 {
   public static final ConfigProviderFunction INSTANCE = new ConfigProviderFunction(0);

   public ConfigProviderFunction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      FeatureConfigHolder holder = FeatureConfigHolder.INSTANCE;
      SessionLogConfig config = (SessionLogConfig) FeatureConfigHolder.getConfig();

      return config.isEnabledByConfig();
   }
}
