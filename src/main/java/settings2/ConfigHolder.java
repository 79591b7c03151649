/*
 * Holds a ConfigData; the constructor also takes a CompanionObject, which it does not keep.
 */
package settings2;

import app.companion.CompanionObject;

import app.config.ConfigData;

public final class ConfigHolder {
    public final ConfigData config;

    public ConfigHolder(CompanionObject jsonRepresentation, ConfigData config) {
        this.config = config;
    }
}
