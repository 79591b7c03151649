/*
 * Holds the Android Context passed in, so other code can reach it through one object.
 */
package app.http;

import android.content.Context;

import app.download.AccountsStore;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context, AccountsStore accountsStore) {
        this.context = context;
    }
}
