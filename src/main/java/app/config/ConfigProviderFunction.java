package app.config;

import Gf.a_2;
import Hf.n_2;

import app.featureconfig.FeatureConfigHolder;
import app.features.SessionLogConfig;

/**
 * Function of arity 0 that reads the SessionLogConfig enabled flag again on every call, so config
 * changes are seen.
 */
public final class ConfigProviderFunction extends n_2 implements a_2 {
   public static final ConfigProviderFunction INSTANCE = new ConfigProviderFunction(0);

   public ConfigProviderFunction(int arity) {
      super(arity);
   }

   @Override
   public final Object g() {
      FeatureConfigHolder holder = FeatureConfigHolder.INSTANCE;
      SessionLogConfig config = (SessionLogConfig) FeatureConfigHolder.getConfig();

      return config.isEnabledByConfig();
   }
}
