package app.tasks;

import account.AccountRepository;
import app.accounts.SheetPendingAction;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 15 (LoginManager.saveUserAccount, subscribed on the io scheduler): the account the user
 * picked is a list entry without its secrets, so the stored UserAccountJson with the same user id
 * and display domain (the key the accounts store replaces entries by) is looked up and emitted.
 * When none is stored, the stream fails.
 */
public final class AccountTask implements ObservableOnSubscribe {
    public final AccountRepository repository;
    public final int kind;
    public final SheetPendingAction account;

    public AccountTask(AccountRepository repository, int kind, SheetPendingAction account) {
        this.repository = repository;
        this.kind = kind;
        this.account = account;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        for (Object item : (Iterable) this.repository.accounts) {
            UserAccountJson stored = (UserAccountJson) item;
            if (stored.id == this.account.getId() && Intrinsics.areEqual(stored.displayDomain, this.account.displayDomainName())) {
                emitter.onNext(stored);
                emitter.onComplete();
                return;
            }
        }
        emitter.onError(new NoSuchElementException("No stored account for " + this.account.usernameValue()));
    }
}
