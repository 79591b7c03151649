/*
 * Holds the saved login session (username, password, token and PHP session cookie), loads it from
 * a KeyValueStore when constructed and writes it back in each setter. It also records whether this
 * is the first run. clear wipes both the stored keys and the fields.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

import app.download.AccountsStore;

public final class UserCredentials {
    public final AccountsStore config;
    public final KeyValueStore keyValueStore;
    public final boolean isFirstRun;
    public String username;
    public String password;
    public String token;
    public String phpSessionCookie;

    public UserCredentials(AccountsStore config, KeyValueStore keyValueStore) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(keyValueStore, "keyValueStore");
        this.config = config;
        this.keyValueStore = keyValueStore;
        // The flag is written on the first construction, so isFirstRun is true only until
        // "hasRunAtLeastOnce" is stored.
        String hasRunAtLeastOnce = keyValueStore.getString("hasRunAtLeastOnce");
        String str = "1";
        if (hasRunAtLeastOnce == null || hasRunAtLeastOnce.length() <= 0) {
            this.isFirstRun = true;
            keyValueStore.put(str, "hasRunAtLeastOnce");
        } else {
            this.isFirstRun = false;
        }
        // getString defaults to the empty string, so absent session values load as "" while clear
        // sets them to null; AccountRepository's blank checks treat both as absent.
        this.username = keyValueStore.getString("session.username");
        this.password = keyValueStore.getString("session.password");
        this.token = keyValueStore.getString("session.token");
        this.phpSessionCookie = keyValueStore.getString("session.phpSessionCookieValue");
    }

    public final void clear() {
        KeyValueStore keyValueStore = this.keyValueStore;
        keyValueStore.remove("session.username");
        keyValueStore.remove("session.password");
        keyValueStore.remove("session.token");
        keyValueStore.remove("session.phpSessionCookieValue");
        this.username = null;
        this.password = null;
        this.token = null;
        this.phpSessionCookie = null;
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.keyValueStore.put(token, "session.token");
    }

    /**
     * Stores both fields and their keys but leaves the token unchanged; setToken updates it
     * separately.
     */
    public final void setCredentials(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
        KeyValueStore keyValueStore = this.keyValueStore;
        keyValueStore.put(username, "session.username");
        keyValueStore.put(password, "session.password");
    }
}
