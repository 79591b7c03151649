package entities;

import io.reactivex.rxjava3.functions.Function;

/**
 * Whether a unit can be opened now, from its type, the connection and its stored download.
 */
public enum AccessAllowed {
    /** No check applies to the unit. */
    NOT_RESTRICTED,
    /** Online, or the content is at hand offline. */
    ALLOWED,
    /** Offline and the content is not downloaded. */
    UNAVAILABLE_OFFLINE,
    /** The unit can only be opened online. */
    REQUIRES_CONNECTION,
    /** Offline and the unit is not stored locally. */
    OFFLINE,
    /** Online but the unit was not found. */
    NOT_FOUND,
    /** Refused (SessionResponseMapper kind 2 maps false to it). */
    DENIED;

    /** Maps "the unit's content is downloaded" to ALLOWED, else UNAVAILABLE_OFFLINE. */
    public static final Function<Boolean, AccessAllowed> fromDownloaded = downloaded -> downloaded ? ALLOWED : UNAVAILABLE_OFFLINE;
}
