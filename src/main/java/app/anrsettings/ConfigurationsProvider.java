package app.anrsettings;

/**
 * What hands out the ANR settings (MultiRoleHandler kind 23 keeps it as its target and reads it as
 * AnrConfigurations). Declares no members of its own.
 */
public interface ConfigurationsProvider {
}
