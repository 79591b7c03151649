/*
 * Immutable pair of a RealmFieldType and a boolean passed in as nullable.
 */
package io.realm;

public final class Q_2 {

    public final RealmFieldType a;
    public final boolean b;

    public Q_2(final RealmFieldType type, final boolean nullable) {
        this.a = type;
        this.b = nullable;
    }
}
