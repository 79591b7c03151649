/*
 * Writes one piece of session data for a given session serial, the kind chosen by mode. Mode 0
 * reads the experiments settings and, when enabled, cuts the stored experiments down to the
 * configured limit and inserts them as one batch into session_experiment_table, or logs a warning
 * when disabled. Every other mode fetches feature flags from the features cache and either inserts
 * them as a JSON array string under the serial into session_features_flags_table or, with none to
 * store, deletes that serial's rows. Database failures are caught and logged rather than thrown.
 */
package session.sync;

import app.data2.EncodedValue;
import app.data2.SessionDatabase;

import app.instances.InstanceCache;

import app.preferences.PreferenceProperty;

import caches.SessionCache;
import caches.SessionFeaturesCache;

import configs.ExperimentsConfig;

import experiments.ExperimentsStore;

import featureflags.model.KeyValue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import logging.InstabugSDKLogger;

import messages.ErrorMessages;

import org.json.JSONObject;

import serialization.InsertResultSerializerKt;

import session.SessionModule;
import session.model.ExperimentsBatch;

import values.ContentValuesBuilder;

import java.util.ArrayList;
import java.util.List;

public final class SessionDataSyncTask implements Runnable {
    /**
     * 0 selects the experiments path; any other value selects the feature-flags path.
     */
    public final int mode;
    /**
     * Key written into each inserted row and matched by the delete.
     */
    public final long sessionSerial;

    public SessionDataSyncTask(long serial, int mode) {
        this.mode = mode;
        this.sessionSerial = serial;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            List list = null;
            Object obj = null;
            // Stays 1 unless the list fits: with limit 5, eight experiments keep overLimit at 1
            // and give dropped = 3, while four give 0 and are stored as they are.
            int overLimit = 1;
            long serial = this.sessionSerial;
            switch (this.mode) {
                case 0: {
                    SessionModule sessionModule = SessionModule.instance;
                    ExperimentsConfig configs = ExperimentsConfig.instance;
                    Intrinsics.checkNotNullParameter(configs, "configurations");
                    PreferenceProperty enabledProperty = ExperimentsConfig.enabledProperty;
                    KProperty[] props = ExperimentsConfig.props;
                    // A false enabled preference nulls configs, which leaves experimentsBatch and
                    // obj null and leads to the warning instead of a write.
                    if (!((Boolean) enabledProperty.getValue(props[6], configs)).booleanValue()) {
                        configs = null;
                    }
                    ExperimentsBatch experimentsBatch;
                    if (configs != null) {
                        int limit = ((Number) ExperimentsConfig.limitProperty.getValue(props[7], configs)).intValue();
                        InstanceCache.getInstance();
                        List experiments = ExperimentsStore.getExperiments();
                        if (experiments == null) {
                            experiments = uf.t_2.a;
                        }
                        if (experiments.size() <= limit) {
                            overLimit = 0;
                        }
                        // Only the newest `limit` experiments are kept; the rest is counted as dropped
                        List kept = overLimit != 0 ? uf.l_2.I0(limit, experiments) : experiments;
                        int dropped = overLimit != 0 ? experiments.size() - limit : 0;
                        // The batch holds the serial, the kept list and how many were cut off.
                        experimentsBatch = new ExperimentsBatch(serial, kept, dropped);
                    } else {
                        experimentsBatch = null;
                    }
                    if (experimentsBatch != null) {
                        ((SessionCache) SheetCallback.experimentsCache.getValue()).getClass();
                        SessionDatabase sessionDatabase = (SessionDatabase) SessionCache.database.getValue();
                        Object result;
                        try {
                            // Any Throwable from building the values or inserting is caught here,
                            // so it never reaches the outer handler.
                            result = sessionDatabase.insert("session_experiment_table", InsertResultSerializerKt.getValues(experimentsBatch));
                        } catch (Throwable th) {
                            result = ca.a_2.l(th);
                        }
                        // On error the message is built, passed to b_2.i and logged at error
                        // level; obj becomes Unit either way, so a failed insert never triggers
                        // the disabled-account warning.
                        Throwable error = tf.i.a(result);
                        if (error != null) {
                            String message = ErrorMessages.describe("something went wrong while inserting experiments", error);
                            android.support.v4.media.session.b_2.i(message, 0, error);
                            InstabugSDKLogger.e("IBG-Core", message, error);
                        }
                        obj = Unit.INSTANCE;
                    }
                    if (obj == null) {
                        SheetCallback sheetCallback = SheetCallback.instance;
                        InstabugSDKLogger.w("IBG-Core", "experiments weren't saved as Experiments seems to be disabled for your Instabug company account. Please contact support for more information.");
                    }
                    return;
                }
                default: {
                    SessionFeaturesCache featuresCache = (SessionFeaturesCache) SheetCallback.featuresCache.getValue();
                    List fetch = featuresCache.cache.fetch(1.0f);
                    SessionDatabase sessionDatabase = featuresCache.database;
                    // list and obj are set only for a non-empty fetch, so a null or empty result
                    // falls through to the delete, removing any flags already stored for this
                    // serial.
                    if (fetch != null) {
                        if (!fetch.isEmpty()) {
                            list = fetch;
                            obj = list;
                        }
                        if (obj != null) {
                            ArrayList flags = uf.l_2.h0(list);
                            ArrayList arrayList = new ArrayList<>(uf.n_2.U(flags));
                            // Each flag becomes a key/value JSON object; the list's toString then
                            // gives, for two flags, [{"key":"a","value":"1"},
                            // {"key":"b","value":"2"}], stored as one string column.
                            for (KeyValue keyValue : (ArrayList<KeyValue>) flags) {
                                // A null entry fails this check and its exception escapes run,
                                // since it lies outside the insert's try.
                                Intrinsics.checkNotNullParameter(keyValue, "<this>");
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.put("key", keyValue.key);
                                jSONObject.put("value", keyValue.value);
                                arrayList.add(jSONObject);
                            }
                            ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder(11);
                            contentValuesBuilder.set(true, "session_serial", serial);
                            contentValuesBuilder.setString("features_flags_array", arrayList.toString(), false);
                            Object result;
                            try {
                                result = sessionDatabase.insert("session_features_flags_table", contentValuesBuilder);
                            } catch (Throwable th) {
                                result = ca.a_2.l(th);
                            }
                            Throwable error = tf.i.a(result);
                            if (error != null) {
                                String message = ErrorMessages.describe("Something went wrong while inserting session features flags", error);
                                android.support.v4.media.session.b_2.i(message, 0, error);
                                InstabugSDKLogger.e("IBG-Core", message, error);
                            }
                            return;
                        }
                    }
                    Object result;
                    try {
                        ArrayList selectionArgs = new ArrayList<>();
                        // The serial is bound to the ? placeholder as a string, not spliced into
                        // the SQL.
                        selectionArgs.add(new EncodedValue(String.valueOf(serial), true));
                        result = sessionDatabase.delete("session_features_flags_table", "session_serial=? ", selectionArgs);
                    } catch (Throwable th) {
                        result = ca.a_2.l(th);
                    }
                    Throwable error = tf.i.a(result);
                    if (error != null) {
                        String message = ErrorMessages.describe("Something went wrong while clearing session features flags", error);
                        android.support.v4.media.session.b_2.i(message, 0, error);
                        InstabugSDKLogger.e("IBG-Core", message, error);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Only failures outside the insert and delete tries, such as a JSONException from put,
            // reach here and are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // JSONObject.put declares a checked JSONException; it is rethrown unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is, and the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
