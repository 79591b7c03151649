package calls;

import app.realm.ContactListFunction;
import app.realm.ProfileWriter;
import app.storage.RealmAccess;

import java.util.concurrent.Callable;

/**
 * A deferred read, chosen by `kind`. Kind 27: the stored users of the ProfileWriter's database
 * (ContactListFunction case 0), as a List (UserRepository).
 */
public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;

    public CallableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return RealmAccess.withRealm(new ContactListFunction((ProfileWriter) target, 0));
    }
}
