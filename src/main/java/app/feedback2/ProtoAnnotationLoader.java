/*
 * Holds two untyped slots whose meaning depends on which entry point uses them. As a Consumer,
 * first is a composer binding and second a two-factor fragment, and the action button is enabled
 * whenever the typed code is valid. As a Function, both slots are integer refs and the result is a
 * percentage. getInstance builds one process-wide object whose slots hold survey preferences and
 * their editor. Two static helpers build a session event from a cursor row and a placeholder list.
 */
package app.feedback2;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.binding.MessageComposerBinding;
import app.cache.spans.TraceEvent;
import callbacks2.ActionHandler;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import ui.twofactor.TwoFactorCodeFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;



/**
 * Holder of two objects that serves several unrelated roles: annotation loading from metadata protos,
 * codec adapter creation, survey preferences and small callbacks.
 */
public final class ProtoAnnotationLoader implements Consumer, Function {
    /**
     * Set by getInstance; stays null for as long as no SDK context is available.
     */
    public static ProtoAnnotationLoader instance;
    public Object first;
    public Object second;

    public ProtoAnnotationLoader(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public ProtoAnnotationLoader() {
    }

    public static TraceEvent sessionFromCursor(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("session_id");
        int columnIndex2 = cursor.getColumnIndex("core_session_id");
        int columnIndex3 = cursor.getColumnIndex("core_session_version");
        int columnIndex4 = cursor.getColumnIndex("os");
        int columnIndex5 = cursor.getColumnIndex("app_version");
        int columnIndex6 = cursor.getColumnIndex("uuid");
        int columnIndex7 = cursor.getColumnIndex("duration");
        int columnIndex8 = cursor.getColumnIndex("started_at");
        int columnIndex9 = cursor.getColumnIndex("termination_code");
        int columnIndex10 = cursor.getColumnIndex("sync_status");
        // Values come from the cursor's current row, so the caller must have moved the cursor onto
        // a row.
        String sessionId = cursor.getString(columnIndex);
        String coreSessionId = cursor.getString(columnIndex2);
        String os = cursor.getString(columnIndex4);
        String appVersion = cursor.getString(columnIndex5);
        String uuid = cursor.getString(columnIndex6);
        long duration = cursor.getLong(columnIndex7);
        long startedAt = cursor.getLong(columnIndex8);
        String coreSessionVersion = cursor.getString(columnIndex3);
        int terminationCode = cursor.getInt(columnIndex9);
        cursor.getInt(columnIndex10);
        // The core session version is read third but passed as the ninth constructor argument.
        return new TraceEvent(sessionId, coreSessionId, os, appVersion, uuid, duration, startedAt, 0L, coreSessionVersion, terminationCode);
    }

    public static ProtoAnnotationLoader getInstance() {
        if (instance == null) {
            Context context = com.instabug.library.f_2.c();
            // Without a context nothing is cached and null is returned, so a later call tries
            // again.
            if (context != null) {
                ProtoAnnotationLoader surveysCacheManager = new ProtoAnnotationLoader();
                SharedPreferences preferences = context.getSharedPreferences("instabug_survey", Context.MODE_PRIVATE);
                surveysCacheManager.first = preferences;
                // The editor is created only when preferences were obtained; otherwise second
                // stays null.
                if (preferences != null) {
                    surveysCacheManager.second = preferences.edit();
                }
                instance = surveysCacheManager;
            }
        }
        return instance;
    }

    /**
     * Builds one "?" per bind argument, comma-separated in parentheses: 3 gives "(?,?,?)", while 0
     * or a negative size gives "()".
     */
    public static String buildPlaceholders(int size) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i < size - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void accept(Object obj) {
        String string = (String) obj;
        Intrinsics.checkNotNullParameter(string, "it");
        View morphableButton = (MorphableButton) ((MessageComposerBinding) this.first).actionButton;
        boolean isEnabled = morphableButton.isEnabled();
        TwoFactorCodeFragment.Companion companion = TwoFactorCodeFragment.Companion;
        ((TwoFactorCodeFragment) this.second).getClass();
        // setEnabled is called only when the button state differs from the code's validity, so
        // repeated input with the same result leaves the button untouched.
        if (isEnabled != TwoFactorCodeFragment.isValidCode(string)) {
            morphableButton.setEnabled(TwoFactorCodeFragment.isValidCode(string));
        }
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        int i = ((IntRef) this.first).element;
        // Returns second * 100 / first; with first 8 and second 2 this is 25.0. A total of zero or
        // less gives 0.0 instead of the Infinity or NaN that float division would produce.
        if (i > 0) {
            return Float.valueOf((((IntRef) this.second).element * 100.0f) / i);
        }
        return Float.valueOf(0.0f);
    }

}
