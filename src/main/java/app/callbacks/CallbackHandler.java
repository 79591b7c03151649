package app.callbacks;

import app.data.realm.UnitDb;
import app.realm.UnitRepository;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;
import io.realm.Realm;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Task shared by several streams; the kind picks the work. Only the kinds whose callers compile
 * so far are written here.
 * Kind 20 (UnitRepository.handleResponse, run by CallbackDispatcher 28 inside a write
 * transaction): the server's answer to submitted unit updates maps each unit id, as text, to its
 * UnitUpdateResponseJson (the form UnitUpdateTask builds). For every accepted entry the stored
 * unit takes the status, score, completion date and time and attempt count the server reports.
 * Kind 23 (LoginManager.saveDomain, doOnNext; payload DomainManager, owner the branch held before
 * the new one was stored): a domain check that failed puts the earlier branch back.
 * Kind 26 (LoginManager.saveUserAccount; payload LoginManager, owner the chosen account): signs
 * in to the stored account that AccountTask 15 found. LoginManager.login sets its domain and
 * branch (resetting the session, and putting the old domain back on failure); then its stored
 * username, password, token and cookie go into the credentials and the automatic sign-in runs.
 */
public final class CallbackHandler implements Function1, io.reactivex.rxjava3.functions.Consumer,
        io.reactivex.rxjava3.functions.Function {
    public final Object payload;
    public final int kind;
    public final Object owner;

    public CallbackHandler(Object payload, int kind, Object owner) {
        this.payload = payload;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 20: {
                Realm realm = (Realm) input;
                Intrinsics.checkNotNullParameter(realm, "realm");
                ((UnitRepository) owner).getClass();
                Iterator it = ((Map) payload).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    UnitUpdateResponseJson response = (UnitUpdateResponseJson) entry.getValue();
                    if (response == null || !response.success) {
                        continue;
                    }
                    UnitDb unit = realm.where(UnitDb.class).equalTo("id", Integer.valueOf(String.valueOf(entry.getKey()))).findFirst();
                    if (unit == null) {
                        continue;
                    }
                    unit.setCompletionStatusText(response.getUnitStatus());
                    unit.setRatingValue(response.getScore());
                    unit.setCompletionDate(response.getCompletionDate());
                    unit.setTimeSpentValue(response.getCompletionTimestamp());
                    unit.setAttemptsSoFar(response.getAttemptsSoFar());
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("CallbackHandler kind " + kind);
        }
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 23: {
                if (!((app.api.DomainValidation) input).valid) {
                    ((app.domain.DomainManager) payload).networkParameters.setBranch((String) owner);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("CallbackHandler kind " + kind);
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 26: {
                com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson account =
                        (com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson) input;
                app.mapping.LoginManager loginManager = (app.mapping.LoginManager) payload;
                kotlin.jvm.functions.Function0 signIn = () -> {
                    // An account signed in by token has no password: the empty one makes the
                    // automatic sign-in use the token.
                    loginManager.credentials.clear();
                    if (account.username != null) {
                        loginManager.credentials.setCredentials(account.username, account.password == null ? "" : account.password);
                    }
                    if (account.token != null) {
                        loginManager.credentials.setToken(account.token);
                    }
                    loginManager.credentials.phpSessionCookie = account.phpSessionCookieValue;
                    return loginManager.session.signInAutomatically(true);
                };
                // The account's login result, or the domain's where the sign-in did not run.
                return loginManager.login(account.domain, account.branch, true, signIn).map(app.login.LoginTypeSpec.domainMapper);
            }
            default:
                throw new UnsupportedOperationException("CallbackHandler kind " + kind);
        }
    }
}
