package variants;

/**
 * The sign-in credentials stored with an account, one of three kinds: app.mapping.UsernamePasswordCredentials,
 * app.mapping.SsoCredentials (a "token/username/name" link) or app.mapping.EmptyState (none).
 * app.dispatch3.MultiDispatcher's stored-account sign-in picks the kind and signs in by it.
 */
public abstract class Variant {
}
