/*
 * Pairs the crash RSA-availability preference key with its default value, false.
 */
package crashes;

import kotlin.Pair;

public abstract class CrashesRsaDefaults {
    public static final Pair rsaAvailability = new Pair("crashes_rsa_availability", Boolean.FALSE);
}
