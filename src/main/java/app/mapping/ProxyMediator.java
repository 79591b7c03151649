package app.mapping;

import account.AccountRepository;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stored accounts use case of the login and profile screens: it hands out the repository
 * (to switch, add or remove accounts) and the account list.
 */
public final class ProxyMediator {
    public final AccountRepository accountRepository;

    public ProxyMediator(AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountRepository = accountRepository;
    }

    /** The stored accounts, read when the stream is subscribed. */
    public final Observable getAccounts() {
        return Observable.fromCallable(() -> accountRepository.accounts);
    }
}
