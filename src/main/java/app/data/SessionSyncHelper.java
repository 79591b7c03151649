/*
 * gathers helpers around sessions and stored data. chunk(...) splits sessions into upload batches
 * and moves values that every session of a batch shares into one common map. loadFragments and
 * deleteFragments read and clear rows of apm_fragment_spans through getDatabase(), catching and
 * logging any error instead of rethrowing it. onConfigure runs one schema step chosen by version,
 * getTabIndicatorBounds and animateIndicator place a tab indicator drawable between two tabs, and
 * onSuccess and onError only log an outcome.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.material.tabs.TabLayout;
import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionRemoteEntity;
import com.instabug.library.model.session.SessionsBatchDTO;

import app.access.AccessUtils;
import app.anim.Interpolators;
import app.annotations.RemoteField;
import app.cache.spans.FragmentSpansCacheModel;
import app.callback.OperationCallback;
import kotlin.collections.CollectionsKt;
import app.core.util.CommonHelpers;
import app.crash.CrashActions;
import app.device.DeviceUtils;
import app.errors.ErrorReporter;
import app.feature.FeatureComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.logging.ListSync;
import app.reflection.ReflectionContext;
import app.result.ResultUtils;
import kotlin.Unit;
import app.session.SessionFieldKeys;
import database.SQLiteDatabaseWrapper;
import database.DatabaseManager;
import app.support.ErrorHandler;
import app.tabs.TabItemView;
import app.tracing.ConfigProvider;
import database.SqliteCallback;
import io.realm.b0_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SessionSyncHelper implements OperationCallback, SqliteCallback, FeatureComponent {
    /**
     * picks the single schema step onConfigure runs; steps are not chained, so version 9 does not
     * also run the version 8 step
     */
    public final int version;
    public SessionSyncHelper(int version){
        this.version=version;
    }

    /**
     * null or empty sessions give an empty result and a batchSize below 1 is treated as 1; for
     * example 5 sessions with batchSize 2 form groups of 2, 2 and 1, hence three DTOs in input
     * order
     */
    public static ArrayList chunk(int batchSize,List sessions) {
        List groups = sessions != null && !sessions.isEmpty() ? CollectionsKt.chunked(sessions, Math.max(1,batchSize))
                : Collections.emptyList();
        ArrayList batches = new ArrayList();
        for (Object item: groups) {
            List group = List.class.cast(item);
            SessionsBatchDTO dto;
            if (0 == group.size()) {
                dto = SessionMapper.toDTO(Collections.<String,Object>emptyMap(),Collections.emptyList());
            } else if (1 == group.size()) {
                // a lone session is sent whole as one remote entity, with no shared map
                dto = SessionMapper.toDTO(SessionMapper.toRemoteEntity(CoreSession.class.cast(group.get(0))));
            } else {
                CoreSession first = CoreSession.class.cast(group.get(0));
                List others = group.subList(1, group.size());
                // values that every session of the group shares are sent once for the whole batch
                HashMap<String, Object> common = new HashMap<>();
                // a field counts as shared only if every other session has a declared field of
                // that name whose value equals the first session's non-null value; a failed
                // lookup, a mismatch or a null on the first session skips the field, so values
                // "a", "a", "b" across three sessions keep it out of common
                fields:
                for (Field field : first.getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    if (field.getAnnotation(RemoteField.class) != null) {
                        for (Object other : others) {
                            CoreSession session = CoreSession.class.cast(other);
                            Class sessionClass = session.getClass();
                            String name = field.getName();
                            ReflectionContext context = com.instabug.library.w_2.a;
                            Field otherField;
                            try {
                                otherField = sessionClass.getDeclaredField(name);
                                otherField.setAccessible(true);
                            } catch (Exception e) {
                                ((ErrorReporter) context.errorReporter).report(e);
                                otherField = null;
                            }
                            if (otherField == null) {
                                continue fields;
                            }
                            Object value = com.instabug.library.w_2.a(field, first);
                            Object otherValue = com.instabug.library.w_2.a(otherField, session);
                            // plain continue moves to the next session, while falling through to
                            // continue fields drops the field at the first mismatch
                            if (value != null && value.equals(otherValue)) {
                                continue;
                            }
                            continue fields;
                        }
                        // the key follows the first session's users-page setting, while the loop
                        // below builds keys from each session's own setting, and only keys found
                        // in common are left out there
                        String key = SessionFieldKeys.keyFor(field, first.isUsersPageEnabled());
                        Object value = com.instabug.library.w_2.a(field, first);
                        if (value != null) {
                            common.put(key, value);
                        }
                    }
                }
                ArrayList<SessionRemoteEntity> entities = new ArrayList<>();
                for (Object member : group) {
                    CoreSession session = CoreSession.class.cast(member);
                    // each session keeps only its annotated non-null fields whose key is not
                    // shared, so shared values are not repeated per entity
                    Set<String> commonKeys = common.keySet();
                    HashMap<String, Object> own = new HashMap<>();
                    for (Field field : session.getClass().getDeclaredFields()) {
                        field.setAccessible(true);
                        if (field.getAnnotation(RemoteField.class) != null) {
                            String key = SessionFieldKeys.keyFor(field, session.isUsersPageEnabled());
                            if (!commonKeys.contains(key)) {
                                Object value = com.instabug.library.w_2.a(field, session);
                                if (value != null) {
                                    own.put(key, value);
                                }
                            }
                        }
                    }
                    entities.add(SessionMapper.toRemoteEntity(session.getId(), own));
                }
                dto = SessionMapper.toDTO(common, entities);
            }
            // production usage comes from the last session of the group; the isEmpty guard keeps
            // get(size - 1) from asking for index -1
            if (false == group.isEmpty()) {
                dto.setProductionUsage(CoreSession.class.cast(group.get(-1+group.size())).getProductionUsage());
            }
            batches.add(dto);
        }
        return batches;
    }

    public static List loadFragments(String sessionID) {
        // each row whose session_id equals sessionID becomes a FragmentSpansCacheModel of id,
        // session_id and fragment_name; without a database the result is empty
        Intrinsics.checkNotNullParameter(sessionID,"sessionID");
        ArrayList list = new ArrayList();
        Cursor cursor = null;
        Object challenge;
        try {
            SQLiteDatabaseWrapper database = getDatabase();
            if(database!=null){
                cursor = database.query("apm_fragment_spans",
                        null,"session_id = ?", new String[]{sessionID}, null);
            }

            // cursor stays null when no database was opened, which ends the loop at once; a
            // missing column throws from getColumnIndexOrThrow and lands in the catch
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                String fragmentName = cursor.getString(cursor.getColumnIndexOrThrow("fragment_name"));
                Intrinsics.checkNotNullExpressionValue(fragmentName,"getString(getColumnIndex\u2026agmentEntry.COLUMN_NAME))");
                long fragmentSessionId = cursor.getLong(cursor.getColumnIndexOrThrow("session_id"));
                FragmentSpansCacheModel model = new FragmentSpansCacheModel(id, fragmentSessionId, fragmentName);
                list.add(model);
            }
            // challenge holds Unit on success or a failure wrapper of the caught throwable, which
            // exceptionOrNull below pulls out again
            challenge=Unit.INSTANCE;
        }catch (Throwable t){
            challenge=kotlin.ResultKt.createFailure(t);
        }
        finally {
            // the cursor is closed whether the loop finished or threw
            if(null!=cursor){
                cursor.close();
            }
        }
        Throwable err=ResultUtils.exceptionOrNull(challenge);
        // a failure is logged and not rethrown, and rows read before it stay in the returned list,
        // so a caller can get a partial result
        if(err!=null){
            ConfigProvider.getLogger().logError("Error while getting apm fragments from db db due to " + err.getMessage());
            ListSync.logFailure(err,new StringBuilder().append("Error while getting apm fragments from db db due to "),err, 0);

        }

        return CollectionsKt.toList(list);

    }

    private final void prepareDatabase(SQLiteDatabase database) {

    }

    /**
     * removes every row of apm_fragment_spans because the where clause is null; does nothing
     * without a database
     */
    public static void deleteFragments(){

        Object fn;
        try {
            SQLiteDatabaseWrapper database = getDatabase();
            fn = null;
            if (null != database) {
                fn = database.delete("apm_fragment_spans",null,null);
            }

        } catch (Throwable t) {
            fn = kotlin.ResultKt.createFailure(t);
        }

        Throwable error=ResultUtils.exceptionOrNull(fn);
        if(error!=null){
            ConfigProvider.getLogger().logError("Error while deleting apm fragments due to "+error.getMessage());
            ListSync.logFailure(error,new StringBuilder().append("Error while deleting apm fragments due to "),error, 0);


        }

    }

    public static SQLiteDatabaseWrapper getDatabase() {
        DatabaseManager manager;
        manager = ConfigProvider.getDatabaseManager();
        // null when no manager is configured, and both fragment methods then skip their query
        return null != manager ? manager.openDatabase() : null;
    }

    public static RectF getTabIndicatorBounds(TabLayout tabLayout, View view) {
        // a null view gives an empty rectangle at the origin
        if (view == null) {
            return new RectF();
        }
        // full-width indicators and views other than TabItemView use the view's own bounds
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof TabItemView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        TabItemView tabView = (TabItemView) view;
        int contentWidth = tabView.getContentWidth();
        int contentHeight = tabView.getContentHeight();
        // content narrower than 24dp is widened to 24dp
        int minWidth = (int) com.google.android.material.internal.ViewUtils.dpToPx(tabView.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int left = tabView.getLeft();
        int right = tabView.getRight();
        // the rectangle is centred on the tab and integer halving drops odd pixels; for example
        // left 100, right 300 and content width 50 give centre 200, half width 25 and x from 175
        // to 225
        int centerX = (right + left) / 2;
        int top = tabView.getTop();
        int centerY = (tabView.getBottom() + top) / 2;
        int halfWidth = contentWidth / 2;
        int halfHeight = contentHeight / 2;
        return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }

    @Override
    public void onError(Throwable error) {
        // logs the error with the failure message; nothing is retried
        ListSync.CALL("IBG-BR", new StringBuilder().append("Deleting visual user steps operation failed due to: "), error);
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {


        // exactly one case runs per call, picked by version
        switch (this.version){
            case 8:
                // rebuilds surveys_table by creating the temporary table, copying the listed
                // columns, dropping the old table and renaming the copy; the drop must come after
                // the copy or the rows are lost, and in_app_rating is not in the copy list, so
                // copied rows get its default 0
                b0_2.C(database,"CREATE TABLE IF NOT EXISTS surveys_table_temp ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,in_app_rating INTEGER DEFAULT 0 ,survey_title TEXT,survey_token TEXT,conditions_operator TEXT,answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,eventIndex INTEGER,shouldShowAgain INTEGER,paused INTEGER,sessionCounter INTEGER,questions TEXT,thanks_list TEXT,targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,surveyTargeting TEXT,surveyTriggerEvent TEXT,isLocalized BOOLEAN,currentLocale TEXT,supportedLocales TEXT)",
                        "INSERT INTO surveys_table_temp(survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale) SELECT survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale FROM surveys_table",
                        "DROP TABLE IF EXISTS surveys_table",
                        "ALTER TABLE surveys_table_temp RENAME TO surveys_table");

                break;
            case 9:
                // adds isDismissible, which reads 1 for existing rows
                database.execSQL("ALTER TABLE surveys_table ADD COLUMN isDismissible BOOLEAN DEFAULT 1");
                return;
            case 7:
                // version 7 changes nothing
                break;
            default:
            // any other version creates apm_experiment linked to apm_session_table with cascading
            // delete, adds experiments_total_count to apm_session_meta_data and drops sdk_api and
            // sdk_event; nothing runs when database is null
            if(null!=database){
                b0_2.C(database,"CREATE TABLE IF NOT EXISTS apm_experiment ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array BLOB,session_id INTEGER UNIQUE , CONSTRAINT session_id_foreign_key FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )",
                        "ALTER TABLE apm_session_meta_data ADD COLUMN experiments_total_count  INTEGER DEFAULT 0"
                        ,"DROP TABLE IF EXISTS sdk_api","DROP TABLE IF EXISTS sdk_event");

            }

       }
    }
    @Override
    public void onSuccess(Comparable comparable) {
        AccessUtils.ON("IBG-BR", "Deleting visual user steps operation succeeded");
    }

    @Override
    public String getTag() {
        return "crash";
    }

    @Override
    public Function0 getPriority() {
        return CrashActions.DEFAULT;
    }

    public void animateIndicator(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabIndicatorBounds = getTabIndicatorBounds(tabLayout, view);
        RectF tabIndicatorBounds2 = getTabIndicatorBounds(tabLayout, view2);
        // left and right edges move separately from the first tab's bounds toward the second's by
        // fraction f, and top and bottom stay as the drawable had them; for example start left
        // 100, end left 200 and f 0.25 give left 125, with bounds cast to int before interpolating
        int startLeft = (int) tabIndicatorBounds.left;
        LinearInterpolator interpolator = Interpolators.LINEAR;
        drawable.setBounds(Math.round((((int) tabIndicatorBounds2.left) - startLeft) * f) + startLeft, drawable.getBounds().top, Math.round((((int) tabIndicatorBounds2.right) - ((int) tabIndicatorBounds.right)) * f) + ((int) tabIndicatorBounds.right), drawable.getBounds().bottom);
    }
}
