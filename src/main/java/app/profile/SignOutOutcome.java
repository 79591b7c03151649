package app.profile;

/**
 * What the profile screen does when signing out: SignOut (one account) or SignOutOfAll.
 */
public abstract class SignOutOutcome {
}
