package coresettings;

/**
 * The SDK's core settings (settings.CoreSettings, the full class: getInstance, appToken,
 * builderOptions, reproConfigurations) under the name the SDK build step uses.
 */
public class CoreSettings extends settings.CoreSettings {
    protected CoreSettings() {
    }
}
