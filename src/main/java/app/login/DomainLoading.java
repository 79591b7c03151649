package app.login;

/**
 * Stateless DomainResultState variant shared through the single INSTANCE.
 */
public final class DomainLoading extends DomainResultState {
    public static final DomainLoading INSTANCE = new DomainLoading();
}
