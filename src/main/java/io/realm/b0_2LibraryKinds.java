package io.realm;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.Constants;
import app.ui.support.ViewUtils;

import io.realm.internal.OsList;
import io.realm.internal.Row;

/**
 * Outlined helpers moved out of b0_2: their bodies are copies of served libraries' own code
 * (Realm's proxies: g; RecyclerView: n; media3: y, E, z) and nothing in the tree calls them.
 */
public abstract class b0_2LibraryKinds {
    public static String n(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.C());
        return sb.toString();
    }

    /**
     * Writes the row's object key at the index before returning the sum, so the list changes even
     * if the caller ignores the result.
     */
    public static int g(Row row, OsList osList, long index, int first, int second) {
        osList.setRow(index, row.getObjectKey());
        return first + second;
    }

    public static void y(int first, int second, int third, int fourth, int fifth) {
        Constants.check(first);
        Constants.check(second);
        Constants.check(third);
        Constants.check(fourth);
        Constants.check(fifth);
    }

    public static void E(String prefix, String suffix, String tag) {
        ViewUtils.log(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void z(int value, String prefix, String tag) {
        ViewUtils.log(tag, new StringBuilder(prefix).append(value).toString());
    }
}
