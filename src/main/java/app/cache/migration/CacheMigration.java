/*
 * Defines the abstract shape of a cache migration: a name fixed at construction, plus attach,
 * shouldRun, getOrder, createTask and migrate for subclasses to supply.
 */
package app.cache.migration;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

public abstract class CacheMigration {

    public final String name;

    public CacheMigration(String name) {
        this.name = name;
    }

    public abstract void attach(Context context);

    public abstract boolean shouldRun();

    public abstract int getOrder();

    public abstract Observable createTask();

    public abstract void migrate();

    public String getName() {
        return name;
    }

}
