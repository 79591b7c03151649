package app.flags2;

import app.logging.ConnectionStatus;

/**
 * Three distinct shared instances, each created once when the class loads.
 */
public final class Sentinel extends ConnectionStatus {
    public static final Sentinel primary = new Sentinel();
    public static final Sentinel secondary = new Sentinel();
    public static final Sentinel tertiary = new Sentinel();
}
