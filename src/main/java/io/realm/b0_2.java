/*
 * Collects static helpers used by unrelated callers. They cover string building, hash and bit-flag
 * arithmetic, batched SQLite statements, error reporting with stack traces, Rx disposable
 * bookkeeping, and building a CaptureRequest. The class holds no state. Several helpers mutate a
 * caller-supplied StringBuilder and then return it or turn it into a String.
 */
package io.realm;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import app.attachments.MultiCallback;
import checks.TypeNames;
import app.compat.DispatchHolder;
import capture.CaptureCallback;
import capture.CaptureRequest;
import flow.Mode;
import flow.Modes;
import flow.Provider;
import flow.Providers;
import flow.Step;
import flow.StepGroups;
import flow.StepSet;
import flow.Steps;
import app.jobs.MultiTypeHolder;
import listener.Listener;
import migration.UiTracesMigration;
import scope.Scope;
import scopes.Scopes;
import sync.ListSync;
import app.collections.SetUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public abstract class b0_2 {
    /**
     * Appends the four strings in argument order and returns nothing, so the caller keeps using
     * the same builder.
     */
    public static void F(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * The returned string is the builder's whole content, including anything it held before this
     * call.
     */
    public static String t(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String m(TypeNames typeNames, Class type, StringBuilder sb) {
        sb.append(typeNames.nameOf(type));
        return sb.toString();
    }

    /**
     * Gives prefix followed by the decimal value; for example, 42 with "id=" gives "id=42".
     */
    public static String l(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String G(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    public static String o(String first, String second) {
        return first + second;
    }

    /**
     * Adds seed to the key's hash code and multiplies by factor in int arithmetic, wrapping on
     * overflow. For example, hash 10, seed 3 and factor 31 give 403. A null key throws
     * NullPointerException.
     */
    public static int f(Object key, int seed, int factor) {
        return (key.hashCode() + seed) * factor;
    }

    /**
     * ORs the four inputs and always sets bit 128; for example, 1, 2, 4 and 8 give 143.
     */
    public static int b(int first, int second, int third, int fourth) {
        return first | second | third | 128 | fourth;
    }

    /**
     * Runs the four statements in order. If one throws, the later ones never run, and this method
     * does not undo the earlier ones.
     */
    public static void C(SQLiteDatabase database, String first, String second, String third, String fourth) {
        database.execSQL(first);
        database.execSQL(second);
        database.execSQL(third);
        database.execSQL(fourth);
    }

    /**
     * Appends the message and the stack frames, then reports the combined text with code and the
     * separate reported exception. Returns a fresh builder seeded with prefix, not the one passed
     * in.
     */
    public static StringBuilder u(Exception exception, StringBuilder sb, Exception reported, int code, String prefix) {
        sb.append(exception.getMessage());
        sb.append(Arrays.toString(exception.getStackTrace()));
        android.support.v4.media.session.NonFatalReporter.report(sb.toString(), code, reported);
        return new StringBuilder(prefix);
    }

    /**
     * Follows the same steps as u, but for OutOfMemoryError.
     */
    public static StringBuilder v(OutOfMemoryError error, StringBuilder sb, OutOfMemoryError reported, int code, String prefix) {
        sb.append(error.getMessage());
        sb.append(Arrays.toString(error.getStackTrace()));
        android.support.v4.media.session.NonFatalReporter.report(sb.toString(), code, reported);
        return new StringBuilder(prefix);
    }

    /**
     * Builds the step set from the default step plus every default group. The activity taken from
     * holder.first is held only through a WeakReference.
     */
    public static CaptureRequest a(MultiTypeHolder multiTypeHolder) {
        Scope scope = Scopes.DEFAULT;
        Set set = SetUtils.setOf(new Step[]{Steps.DEFAULT});
        set.addAll((Collection) StepGroups.DEFAULTS);
        StepSet stepSet = new StepSet(set);
        Listener listener = new Listener(15);
        DispatchHolder dispatchHolder = new DispatchHolder(stepSet, listener);
        MultiCallback multiCallback = new MultiCallback(21);
        multiCallback.target = new WeakReference((Activity) multiTypeHolder.first);
        Provider provider = Providers.DEFAULT;
        boolean enabled = ListSync.getInstance().enabled;
        Mode mode = null;
        // A specific mode is only chosen while the feature is enabled and a provider exists
        if ((!enabled ? null : provider) != null) {
            int number = multiTypeHolder.number;
            // A number of 0 picks FIRST and 1 picks SECOND. Any other number leaves mode null.
            if (number != 0) {
                if (number == 1) {
                    mode = Modes.SECOND;
                }
            } else {
                mode = Modes.FIRST;
            }
        }
        // Falls back to the provider default whenever no mode was chosen, for example when the
        // feature is off or number is 2.
        Mode resolvedMode = mode == null ? Provider.DEFAULT_MODE : mode;
        return new CaptureRequest((CaptureCallback) multiTypeHolder.second, multiCallback, resolvedMode, dispatchHolder);
    }

    /**
     * Keeps only bit 64, so the result is either 64 or 0.
     */
    public static int d(int flags) {
        return flags & 64;
    }

    /**
     * Keeps bits 128 and 256; for example, 448 gives 384.
     */
    public static int c(int flags) {
        return flags & 384;
    }

    public static StringBuilder x(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder w(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Puts firstKey before secondKey, so if the two keys are equal, secondValue is what remains.
     */
    public static void A(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
    }

    public static String s(StringBuilder sb, String str, char ch) {
        sb.append(str);
        sb.append(ch);
        return sb.toString();
    }

    public static String r(StringBuilder sb, Object key, String str) {
        sb.append(key);
        sb.append(str);
        return sb.toString();
    }

    public static String q(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Fails fast when handler is null, using name as the parameter name in the message. Adds
     * result to the composite, while the returned subscription to key is untracked and left to the
     * caller.
     */
    public static Disposable i(CompositeDisposable handler, String name, Disposable result, Observable key) {
        Intrinsics.checkNotNullParameter(handler, name);
        handler.add(result);
        return key.subscribe();
    }

    /**
     * Counts from the end, so offset 1 is the last element. An offset of 0 or one above size
     * throws IndexOutOfBoundsException.
     */
    public static Object j(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    public static String k(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Works like f for strings; for example, hash 5, seed 1 and factor 2 give 12.
     */
    public static int h(String str, int seed, int factor) {
        return (str.hashCode() + seed) * factor;
    }

    /**
     * Looks only at the low three bits. Type 4 always passes and type 3 passes only with
     * allowThree. For example, flags 12 give type 4 (true), and flags 11 give type 3.
     */
    public static boolean e(int flags, boolean allowThree) {
        int type = flags & 7;
        return type == 4 || (allowThree && type == 3);
    }

    /**
     * Only the onConfigure step is invoked, and the migration object is dropped afterwards.
     */
    public static void B(SQLiteDatabase database) {
        new UiTracesMigration(5).onConfigure(database);
    }

    /**
     * Accepts only null; any non-null argument throws ClassCastException.
     */
    public static void D(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
