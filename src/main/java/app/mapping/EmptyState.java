/*
 * A single shared Variant instance with no fields, reached through INSTANCE.
 */
package app.mapping;

import variants.Variant;

public final class EmptyState extends Variant {
    public static final EmptyState INSTANCE = new EmptyState();
}
