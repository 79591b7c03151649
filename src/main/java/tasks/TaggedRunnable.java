package tasks;

import account.AccountRepository;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Background steps of the accounts store, told apart by kind. Kind 18 stores the account just
 * signed in as the active one: an earlier entry for the same user id and display domain is
 * replaced, and every other account becomes inactive.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaggedRunnable(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 18: {
                AccountRepository repository = (AccountRepository) this.target;
                UserAccountJson account = (UserAccountJson) this.value;
                List accounts = new ArrayList();
                for (Object item : (Iterable) repository.accounts) {
                    UserAccountJson other = (UserAccountJson) item;
                    if (other.id == account.id && Intrinsics.areEqual(other.displayDomain, account.displayDomain)) {
                        continue;
                    }
                    other.isActive = false;
                    accounts.add(other);
                }
                accounts.add(account);
                repository.saveAccounts(accounts);
                return;
            }
            default:
                throw new IllegalStateException("TaggedRunnable kind " + this.kind + " is not written yet");
        }
    }
}
