/*
 * Runs one of three edits on an AccountRepository's account list, chosen by step: 0 drops every
 * active account, 1 wipes the list from memory and storage, and any other value marks every
 * account inactive. Step 0 and the default path persist through saveAccounts, while step 1 writes
 * the field and removes the stored key directly.
 */
package account;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountLoadTask implements Runnable {
    /**
     * Selects the branch in run; only 0 and 1 have their own cases, so every other value, negative
     * ones included, takes the deactivate-all path.
     */
    public final int step;
    public final AccountRepository repository;

    public AccountLoadTask(AccountRepository accountRepository, int step) {
        this.step = step;
        this.repository = accountRepository;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                // Keeps only the inactive accounts
                AccountRepository accountRepository = this.repository;
                Iterable accounts = (Iterable) accountRepository.accounts;
                ArrayList inactiveAccounts = new ArrayList();
                Iterator it = accounts.iterator();
                while (it.hasNext()) {
                    Object account = it.next();
                    if (!((UserAccountJson) account).isActive) {
                        inactiveAccounts.add(account);
                    }
                }
                accountRepository.saveAccounts((List) inactiveAccounts);
                return;
            case 1:
                EmptyList emptyList = EmptyList.INSTANCE;
                AccountRepository accountRepository2 = this.repository;
                // The field is set directly rather than through saveAccounts, so the stored key is
                // removed instead of holding a serialized empty list.
                accountRepository2.accounts = emptyList;
                accountRepository2.keyValueStore.remove("accounts");
                return;
            default:
                AccountRepository accountRepository3 = this.repository;
                Iterable allAccounts = (Iterable) accountRepository3.accounts;
                // Mutates the account objects already held in the repository list, then saves that
                // same list; saveAccounts keeps a fresh copy of it.
                for (Object account : allAccounts) {
                    ((UserAccountJson) account).isActive = false;
                }
                accountRepository3.saveAccounts((List) allAccounts);
                return;
        }
    }
}
