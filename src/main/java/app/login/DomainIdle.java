/*
 * Stateless DomainResultState variant shared through the single INSTANCE.
 */
package app.login;

public final class DomainIdle extends DomainResultState {
    public static final DomainIdle INSTANCE = new DomainIdle();
}
