package app.units;

/**
 * The extra data of a unit update, as CoreUtils reads it back from the update it builds; every
 * zd.ExtraInfo is one.
 */
public interface ExtraEntity {
}
