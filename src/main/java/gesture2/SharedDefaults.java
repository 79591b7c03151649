/*
 * Holds one static CompanionObject, shared as the default transformer for describers.
 */
package gesture2;

import app.common.CompanionObject;

public abstract class SharedDefaults {
    public static final CompanionObject defaultTransformer = new CompanionObject(21);
}
