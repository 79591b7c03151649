/*
 * A field-less resend state with two shared instances; with no equals override, they compare by
 * identity, so primary never equals secondary.
 */
package app.twofactor.email;

public final class EmptyState extends ResendState {
    public static final EmptyState primary = new EmptyState();
    public static final EmptyState secondary = new EmptyState();
}
