package app.instabug.core;

/**
 * {@link settings.CoreSettings} under the name some of its callers use.
 */
public class CoreSettings extends settings.CoreSettings {

    protected CoreSettings() {
    }
}
