/*
 * Keeps the user's accounts as a list of UserAccountJson held in memory and mirrored as JSON under
 * the "accounts" key of a KeyValueStore. On construction it parses the stored JSON. When that
 * yields nothing, it tries to build a single active account from a signed-in session in
 * UserCredentials, the first database user and the network parameters, and persists the outcome.
 * After that, saveAccounts updates the field and the store together, though AccountLoadTask also
 * writes the field directly.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import app.realm.ContactListFunction;
import app.realm.ProfileWriter;
import app.domain.NetworkParameters;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.threading.AppSchedulers;
import app.unit.model2.UnitRecord;
import app.instabug.util.CoreUtilsKt;

import app.storage.RealmAccess;

import json.JsonParser;

import serialization.MoshiJsonConverter;

import java.util.Collection;
import java.util.List;

public final class AccountRepository {
    public final KeyValueStore keyValueStore;
    public final JsonParser jsonSerialization;
    public final AppSchedulers schedulers;
    /**
     * Current account list; AccountLoadTask reads and writes it directly and casts its elements to
     * UserAccountJson.
     */
    public List accounts;

    public AccountRepository(KeyValueStore keyValueStore, JsonParser jsonSerialization, UserCredentials userCredentials, AppSchedulers schedulers, NetworkParameters networkParameters, ProfileWriter dbUsers) {
        Intrinsics.checkNotNullParameter(keyValueStore, "keyValueStore");
        Intrinsics.checkNotNullParameter(jsonSerialization, "jsonSerialization");
        Intrinsics.checkNotNullParameter(userCredentials, "userCredentials");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        Intrinsics.checkNotNullParameter(dbUsers, "dbUsers");
        this.keyValueStore = keyValueStore;
        this.jsonSerialization = jsonSerialization;
        this.schedulers = schedulers;
        List result;
        // The empty-string default makes getTyped use the String getter; a null result skips
        // parsing and leaves the list empty without any migration.
        String storedAccounts = (String) keyValueStore.getTyped("", "accounts");
        EmptyList emptyList = EmptyList.INSTANCE;
        if (storedAccounts != null) {
            result = ((MoshiJsonConverter) jsonSerialization).listFromJson(UserAccountJson.class, storedAccounts);
            Collection collection = (Collection) result;
            // A null or empty parse result triggers the migration below; a non-empty one is kept
            // as it is.
            if (collection == null || collection.isEmpty()) {
                // No stored accounts: turn a still signed-in single session into the first account
                String username = userCredentials.username;
                String password = userCredentials.password;
                String token = userCredentials.token;
                // Either a non-blank username or a non-blank password counts as a login, and a
                // non-blank token is still required below; blank and null values are treated
                // alike.
                boolean hasLogin = (username != null && !StringsKt.isBlank(username)) || (password != null && !StringsKt.isBlank(password));
                if (hasLogin) {
                    if (token != null && !StringsKt.isBlank(token)) {
                        // Only the first user returned by the database query is used; an empty
                        // result yields no account.
                        UnitRecord dbUser = (UnitRecord) CollectionsKt.firstOrNull((List) RealmAccess.withRealm(new ContactListFunction(dbUsers, 0)));
                        if (dbUser != null) {
                            UserAccountJson account = new UserAccountJson();
                            account.id = dbUser.getIdentifier();
                            String domain = networkParameters.getDomain();
                            String str = "";
                            // A missing domain or display domain is stored as an empty string,
                            // while the branch is copied even when it is null.
                            if (domain == null) {
                                domain = str;
                            }
                            account.domain = domain;
                            String displayDomain = networkParameters.getDisplayDomain();
                            if (displayDomain != null) {
                                str = displayDomain;
                            }
                            account.displayDomain = str;
                            account.branch = networkParameters.getBranch();
                            account.username = dbUser.getSummary();
                            account.password = password;
                            account.token = token;
                            account.phpSessionCookieValue = userCredentials.phpSessionCookie;
                            account.isActive = true;
                            result = CoreUtilsKt.toSingletonList(account);
                        } else {
                            result = emptyList;
                        }
                    } else {
                        result = emptyList;
                    }
                } else {
                    result = emptyList;
                }
                // Runs for every outcome of the migration, including an empty list, so the store
                // then holds serialized JSON for the result.
                saveAccounts(result);
            }
        } else {
            result = emptyList;
        }
        this.accounts = result;
    }

    /**
     * Replaces the in-memory list with a copy of list, then serializes the given list and writes
     * it under "accounts". The field keeps its own list, though the account objects are shared. A
     * null JSON result would remove the stored key, since put treats null as removal.
     */
    public final void saveAccounts(List list) {
        this.accounts = CollectionsKt.toList((Iterable) list);
        String json = ((MoshiJsonConverter) this.jsonSerialization).toJson((Object) list);
        this.keyValueStore.put(json, "accounts");
    }
}
