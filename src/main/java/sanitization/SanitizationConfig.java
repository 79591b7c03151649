package sanitization;

/**
 * The network-log sanitization settings that ApmConfigurator updates from the APM config;
 * SharedPrefsSanitizationConfig is the implementation.
 */
public interface SanitizationConfig {
}
