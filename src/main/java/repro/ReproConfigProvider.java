/*
 * Adds nothing to ConfigProvider; ReproConfigHandler casts instances to ReproConfigurations.
 */
package repro;

import app.repro.ConfigProvider;

public interface ReproConfigProvider extends ConfigProvider {
}
