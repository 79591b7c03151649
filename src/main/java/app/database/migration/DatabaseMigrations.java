package app.database.migration;

import android.database.sqlite.SQLiteDatabase;
import checks.NullChecks;
import collections.CollectionSizes;
import collections.EmptyListSingleton;
import collections.IndexedItem;
import collections.IterableExtensions;
import crashes.CrashPreferences;
import database.SqliteCallback;
import declarations.Origin;
import declarations.Origins;
import declarations.TypeParameterNode;
import declarations.VisibilityValues;
import errors.UnhandledCaseException;
import functions.FunctionTypeClass;
import functions.InvokeDescriptor;
import callbacks2.ViewInspectorTask;
import io.realm.b0_2;
import iteration.IndexedIterable;
import iteration.IndexedIterator;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import markers.Marker;
import markers.Markers;
import parameters.ParameterNode;
import parameters.ReceiverParameter;
import replay.ReplayMetadata;
import spec.MigrationSpec;
import steps.EarlyStepMigration;
import steps.FinalStepMigration;
import steps.InitialStepMigration;
import steps.LateStepMigration;
import steps.MiddleStepMigration;
import traces.UiTracesMigration;

/**
 * Holds only static members. No method reads instance state, so callers never need an instance of
 * this abstract type.
 */
public abstract class DatabaseMigrations implements MigrationSpec {

    /**
     * Equal to 2^62 - 1. Two values within ±(2^62 - 1) sum to at most 2^63 - 2 in magnitude, so
     * adding two clamped values never overflows a long.
     */
    private static final long MAX_SAFE_LONG = 4611686018427387903L;

    /**
     * Symmetric with MAX_SAFE_LONG, so negating a clamped value stays in range, which does not
     * hold for Long.MIN_VALUE.
     */
    private static final long MIN_SAFE_LONG = -4611686018427387903L;
    public static ViewInspectorTask cachedHelper;
    public static Method cachedMethod;
    public static boolean cachedMethodFailed;
    public static Method cachedFallbackMethod;
    public static boolean cachedFallbackMethodFailed;

    // Clamps the value into half of the long range.
    public static long clampToSafeLong(long value) {
        // Bounds are inclusive. Long.MAX_VALUE becomes 4611686018427387903, -4611686018427387904
        // becomes -4611686018427387903, and 0 comes back unchanged.
        if (value < MIN_SAFE_LONG) {
            return MIN_SAFE_LONG;
        } else if (value > MAX_SAFE_LONG) {
            return MAX_SAFE_LONG;
        } else {
            return value;
        }
    }

    /**
     * A null argument throws NullPointerException from the switch itself.
     */
    public static final TypeVariance toTypeVariance(Variance $this$toTypeVariance) {
        TypeVariance typeVariance;
        switch ($this$toTypeVariance) {
            case INVARIANT: typeVariance = TypeVariance.INV; break;
            case IN_VARIANCE: typeVariance = TypeVariance.IN; break;
            case OUT_VARIANCE: typeVariance = TypeVariance.OUT; break;
            // Any Variance constant not listed above throws instead of mapping to a default.
            default: throw new UnhandledCaseException(14);
        }

        return typeVariance;
    }

    /**
     * Builds an invoke descriptor for functionClass with kind DECLARATION. isSuspend is passed
     * through unchanged.
     */
    public static InvokeDescriptor createFunctionDescriptor(FunctionTypeClass functionClass, boolean isSuspend) {
        NullChecks.checkParameter(functionClass, "functionClass");
        // Created before the parameters because each ParameterNode below names result as its
        // owner.
        InvokeDescriptor result = new InvokeDescriptor(functionClass, null, CallableMemberDescriptor.Kind.DECLARATION, isSuspend);
        ReceiverParameter functionSub = functionClass.getThisReceiver();
        EmptyListSingleton списокТипизированныхПеременных = EmptyListSingleton.INSTANCE;
        // Order matters here, because both the value parameters and the return type are taken by
        // position from this list.
        List typeParameterDescriptors = functionClass.typeParameters;
        ArrayList inParameters = new ArrayList<>();
        // Only the leading in-variance type parameters become value parameters.
        for (Object typeParameter : typeParameterDescriptors) {
            // The loop stops at the first parameter that is not IN-variant, so a later IN
            // parameter is dropped. For [IN A, OUT B, IN C], only A becomes a value parameter,
            // named "a". Each element must be a TypeParameterNode or the cast throws.
            if (((TypeParameterNode) typeParameter).getVariance() != Variance.IN_VARIANCE) {
                break;
            }
            inParameters.add(typeParameter);
        }

        IndexedIterable indexedParameters = IterableExtensions.withIndex(inParameters);
        // The argument only sets the initial capacity, and ArrayList grows past it if needed.
        ArrayList valueParameters = new ArrayList<>(CollectionSizes.sizeOrDefault(indexedParameters));
        Iterator iterator = indexedParameters.iterator();

        while (true) {
            // Assumes withIndex returns an IndexedIterator. The loop ends when that iterator's
            // source has no more elements.
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            IndexedItem indexedValue = (IndexedItem) indexedIterator.next();
            int index = indexedValue.index;
            TypeParameterNode typeParameter = (TypeParameterNode) indexedValue.value;
            String baseName = typeParameter.getName().b();
            NullChecks.checkExpression(baseName, "typeParameter.name.asString()");
            String name;
            // Only an exact "T" or "E" gets a fixed name, and the match is case-sensitive. Names
            // are not de-duplicated, so "A" and "a" both yield "a".
            if (baseName.equals("T")) {
                name = "instance";
            } else if (baseName.equals("E")) {
                name = "receiver";
            } else {
                // Locale.ROOT keeps the result independent of the device locale. Under a Turkish
                // default locale, "I" would lower to a dotless i. For example, "P1" becomes "p1".
                name = baseName.toLowerCase(Locale.ROOT);
                NullChecks.checkExpression(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }

            Marker marker = Markers.DEFAULT;
            h_2 parameterName = h_2.e(name);
            A_2 defaultType = typeParameter.getDefaultType();
            NullChecks.checkExpression(defaultType, "typeParameter.defaultType");
            Origin origin = Origins.DEFAULT;
            // Only a leading run is taken, so the index from withIndex equals the type parameter's
            // position in the class's list.
            valueParameters.add(new ParameterNode(result, null, index, marker, parameterName, defaultType, false, false, false, null, origin));
        }

        // The last type parameter supplies the return type whether or not it is a value parameter.
        // If every type parameter is IN-variant, the last one is both a value parameter and the
        // return type. The same empty list fills both type-parameter slots, and the descriptor is
        // always abstract and public.
        result.initialize(null, functionSub, списокТипизированныхПеременных, списокТипизированныхПеременных, valueParameters, ((TypeParameterNode) IterableExtensions.last(typeParameterDescriptors)).getDefaultType(), Modality.ABSTRACT, VisibilityValues.PUBLIC);
        // Set only after initialize returns, so an exception there leaves the flag false.
        result.initialized = true;
        return result;
    }

    public static void applyLegacyMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only oldVersion picks the starting point. newVersion reaches only migrateDestructively,
        // so every listed case runs to the end of its chain whatever the target. Versions 13 and
        // 16 have no case and take the default branch, as does 30.
        switch (oldVersion) {
            case 12:
                // This is the full legacy chain of sixteen steps. Each later case repeats it minus
                // one more leading entry: 14 starts at EarlyStepMigration(6), 15 at
                // MiddleStepMigration(7), and so on down to 28 with two steps. Entries run in
                // array order, so a step added to the chain has to be added to every list.
                SqliteCallback[] legacy0 = new SqliteCallback[]{
                        new InitialStepMigration(6),
                        new EarlyStepMigration(6),
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy0.length == 0) {
                    b0_2.B(database);
                    break;
                }

                // Steps run one after another with no catch. If one throws, the remaining steps
                // are skipped, the exception reaches the caller, and this method does not undo the
                // steps already run.
                for (SqliteCallback migration : legacy0) {
                    migration.migrate(database);
                }

                return;
            case 14:
                SqliteCallback[] legacy1 = new SqliteCallback[]{
                        new EarlyStepMigration(6),
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy1.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy1) {
                    migration.migrate(database);
                }

                return;
            case 15:
                SqliteCallback[] legacy2 = new SqliteCallback[]{
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy2.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy2) {
                    migration.migrate(database);
                }

                return;
            case 17:
                SqliteCallback[] legacy3 = new SqliteCallback[]{
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy3.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy3) {
                    migration.migrate(database);
                }

                return;
            case 18:
                SqliteCallback[] legacy4 = new SqliteCallback[]{
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy4.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy4) {
                    migration.migrate(database);
                }

                return;
            case 19:
                SqliteCallback[] legacy5 = new SqliteCallback[]{
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy5.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy5) {
                    migration.migrate(database);
                }

                return;
            case 20:
                SqliteCallback[] legacy6 = new SqliteCallback[]{
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy6.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy6) {
                    migration.migrate(database);
                }

                return;
            case 21:
                SqliteCallback[] legacy7 = new SqliteCallback[]{
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy7.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy7) {
                    migration.migrate(database);
                }

                return;
            case 22:
                SqliteCallback[] legacy8 = new SqliteCallback[]{
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy8.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy8) {
                    migration.migrate(database);
                }

                return;
            case 23:
                SqliteCallback[] legacy9 = new SqliteCallback[]{
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy9.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy9) {
                    migration.migrate(database);
                }

                return;
            case 24:
                SqliteCallback[] legacy10 = new SqliteCallback[]{
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy10.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy10) {
                    migration.migrate(database);
                }

                return;
            case 25:
                SqliteCallback[] legacy11 = new SqliteCallback[]{
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy11.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy11) {
                    migration.migrate(database);
                }

                return;
            case 26:
                SqliteCallback[] legacy12 = new SqliteCallback[]{
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy12.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy12) {
                    migration.migrate(database);
                }

                return;
            case 27:
                SqliteCallback[] legacy13 = new SqliteCallback[]{
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy13.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy13) {
                    migration.migrate(database);
                }

                return;
            case 28:
                SqliteCallback[] legacy14 = new SqliteCallback[]{
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy14.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy14) {
                    migration.migrate(database);
                }

                return;
            // In the legacy path, version 29 runs no steps and rebuilds four tables instead.
            case 29:
                // Dropping first is what lets the CREATE statements below take effect: CREATE
                // TABLE IF NOT EXISTS leaves an existing table and its old columns untouched.
                // Every row in the four tables is lost.
                b0_2.C(database,
                        "DROP TABLE IF EXISTS crashes_table",
                        "DROP TABLE IF EXISTS anrs_table",
                        "DROP TABLE IF EXISTS bugs_table",
                        "DROP TABLE IF EXISTS ndk_crashes_table"
                );
                // Only ndk_crashes_table has a primary key, so a repeated session_id is rejected
                // there. The other three tables accept duplicate ids.
                b0_2.C(database,
                        "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )",
                        "CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL,uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)"
                );
                // The "crash_state" preference is removed only after both SQL calls return, so an
                // exception from them leaves it in place.
                CrashPreferences.remove("crash_state");
                return;
            default:
                // Any unlisted oldVersion, such as 11, 13, 16 or 30, is passed with both versions
                // to migrateDestructively.
                migrateDestructively(database, oldVersion, newVersion);
                return;
        }
    }

    /**
     * Empties the metadata's JSON strings and lists. A null list stays null.
     */
    public static final void resetListFields(ReplayMetadata $this$resetListFields) {
        NullChecks.checkParameter($this$resetListFields, "<this>");
        // Each string becomes "[]", an empty JSON array rather than an empty string.
        $this$resetListFields.primaryJson = "[]";
        $this$resetListFields.secondaryJson = "[]";
        List list = $this$resetListFields.primaryList;
        if (list != null) {
            try {
                // Clearing in place keeps every holder of the same list in sync. An unmodifiable
                // list can't be cleared, so the field is pointed at a new empty ArrayList instead,
                // and anyone still holding the old list keeps its contents.
                list.clear();
            } catch (UnsupportedOperationException unmodifiable) {
                $this$resetListFields.primaryList = new ArrayList<>();
            }
        }

        list = $this$resetListFields.secondaryList;
        if (list != null) {
            try {
                list.clear();
            } catch (UnsupportedOperationException unmodifiable) {
                $this$resetListFields.secondaryList = new ArrayList<>();
            }
        }

        $this$resetListFields.extraJson = "[]";
    }

    /**
     * Same switch shape as applyLegacyMigrations, but every chain ends with FinalStepMigration(9),
     * and version 29 runs two steps instead of rebuilding tables. newVersion again reaches only
     * the default branch.
     */
    public static void applyMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 12:
                // Version 12 runs seventeen steps. Each later case drops one leading entry, so 28
                // runs three and 29 runs two.
                SqliteCallback[] database18 = new SqliteCallback[]{
                        new InitialStepMigration(6),
                        new EarlyStepMigration(6),
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database18.length == 0) {
                    b0_2.B(database);
                    break;
                }

                // A throwing step stops the chain here too, and the steps already run are not
                // undone.
                for (SqliteCallback migration : database18) {
                    migration.migrate(database);
                }

                return;
            case 14:
                SqliteCallback[] database29 = new SqliteCallback[]{
                        new EarlyStepMigration(6),
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database29.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database29) {
                    migration.migrate(database);
                }

                return;
            case 15:
                SqliteCallback[] database25 = new SqliteCallback[]{
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database25.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database25) {
                    migration.migrate(database);
                }

                return;
            case 17:
                SqliteCallback[] database20 = new SqliteCallback[]{
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database20.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database20) {
                    migration.migrate(database);
                }

                return;
            case 18:
                SqliteCallback[] database16 = new SqliteCallback[]{
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database16.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database16) {
                    migration.migrate(database);
                }

                return;
            case 19:
                SqliteCallback[] database13 = new SqliteCallback[]{
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database13.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database13) {
                    migration.migrate(database);
                }

                return;
            case 20:
                SqliteCallback[] database11 = new SqliteCallback[]{
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database11.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database11) {
                    migration.migrate(database);
                }

                return;
            case 21:
                SqliteCallback[] database10 = new SqliteCallback[]{
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database10.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database10) {
                    migration.migrate(database);
                }

                return;
            case 22:
                SqliteCallback[] database9 = new SqliteCallback[]{
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database9.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database9) {
                    migration.migrate(database);
                }

                return;
            case 23:
                SqliteCallback[] database8 = new SqliteCallback[]{
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database8.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database8) {
                    migration.migrate(database);
                }

                return;
            case 24:
                SqliteCallback[] database7 = new SqliteCallback[]{
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database7.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database7) {
                    migration.migrate(database);
                }

                return;
            case 25:
                SqliteCallback[] database6 = new SqliteCallback[]{
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database6.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database6) {
                    migration.migrate(database);
                }

                return;
            case 26:
                SqliteCallback[] database5 = new SqliteCallback[]{
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database5.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database5) {
                    migration.migrate(database);
                }

                return;
            case 27:
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : migrations) {
                    migration.migrate(database);
                }

                return;
            case 28:
                SqliteCallback[] database3 = new SqliteCallback[]{
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database3.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database3) {
                    migration.migrate(database);
                }

                return;
            // Cases never fall through. A database at 29 gets only these two steps and none of the
            // version-30 statements below.
            case 29:
                SqliteCallback[] database2 = new SqliteCallback[]{
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database2.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database2) {
                    migration.migrate(database);
                }

                return;
            // Version 30 runs plain SQL instead of SqliteCallback steps, and no earlier version
            // reaches these statements.
            case 30:
                // apm_ui_loading is created before apm_ui_loading_stages, which references it. ON
                // DELETE CASCADE removes a trace's loading row and then its stages only when
                // foreign-key enforcement is on for the connection, and SQLite leaves it off by
                // default.
                b0_2.C(database,
                        "ALTER TABLE session_table ADD COLUMN stitched_session_lead BOOLEAN DEFAULT 0",
                        "CREATE TABLE IF NOT EXISTS apm_ui_loading ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_trace_id INTEGER UNIQUE ,duration_micro INTEGER,start_timestamp INTEGER,type TEXT, FOREIGN KEY (ui_trace_id) REFERENCES apm_ui_traces(id) ON DELETE CASCADE )",
                        "CREATE TABLE IF NOT EXISTS apm_ui_loading_stages ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_loading_metric_id INTEGER,stage TEXT,duration INTEGER, FOREIGN KEY (ui_loading_metric_id) REFERENCES apm_ui_loading(id) ON DELETE CASCADE )",
                        "ALTER TABLE apm_network_log ADD COLUMN graph_ql_query_name TEXT"
                );
                // SQLite rejects ADD COLUMN for a column that already exists, so running this case
                // twice against the same schema throws. Only the CREATE TABLE IF NOT EXISTS
                // statements above can be repeated.
                database.execSQL("ALTER TABLE apm_network_log ADD COLUMN server_side_error_message TEXT");
                // dangling_apm_network_log gets the same two new columns as apm_network_log, so
                // the extra columns in the two tables stay aligned.
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN graph_ql_query_name TEXT");
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN server_side_error_message TEXT");
                return;
            default:
                // Versions 13 and 16, anything below 12 and anything above 30 land here.
                migrateDestructively(database, oldVersion, newVersion);
                return;
        }
    }
}
