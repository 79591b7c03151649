/*
 * Runs three unrelated jobs that share two untyped fields, whose types depend on the method
 * called. isDebugApmEnabled reads payload as a Context and target as a TraceStore. apply reads
 * payload as a CourseViewModel and target as an IntRef call counter. run reads payload as a
 * ContentValuesBuilder and target as a TaskHandler. The caller must set both fields to the
 * matching types before calling; otherwise the casts throw ClassCastException.
 */
package app.storage2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import app.values.ContentValuesBuilder;

import app.course.unit.CourseViewModel;

import course.CourseInfo;

import courses.Course;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import app.html.ResultWrapper;

import io.realm.b0_2;

import jobs.Job;

import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.feedback2.InstabugReporter;

import io.reactivex.rxjava3.functions.Function;

import app.apm.logging.TraceStore;

import app.unit.UnitState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public final class AppPerformanceTask implements Job, Function {
    /**
     * Its type is set by whichever method will be called, as described above.
     */
    public Object payload;

    public Object target;

    // Reads the debug APM system property through reflection and compares it with this app's package
    public boolean isDebugApmEnabled() {
        Context context = (Context) this.payload;
        String message = "";
        // A null context gives an empty package name, so the method returns false.
        String packageName = context != null ? context.getApplicationContext().getPackageName() : "";
        TraceStore traceStore = (TraceStore) this.target;
        String debugApp = null;
        // Each reflection failure is logged with its message, or an empty string when the message
        // is null. debugApp then stays null, so the result is false.
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            try {
                Method declaredMethod = cls.getDeclaredMethod("get", String.class);
                try {
                    // SystemProperties.get is static, so invoke gets a null receiver.
                    debugApp = (String) declaredMethod.invoke(null, "debug.instabug.apm.app");
                } catch (IllegalAccessException e) {
                    String accessMessage = e.getMessage();
                    if (accessMessage != null) {
                        message = accessMessage;
                    }
                    traceStore.logError(message, e);
                } catch (InvocationTargetException e) {
                    String invocationMessage = e.getMessage();
                    if (invocationMessage != null) {
                        message = invocationMessage;
                    }
                    traceStore.logError(message, e);
                }
            } catch (NoSuchMethodException e) {
                String methodMessage = e.getMessage();
                traceStore.logError(methodMessage != null ? methodMessage : "", e);
            }
        } catch (ClassNotFoundException e) {
            String classMessage = e.getMessage();
            traceStore.logError(classMessage != null ? classMessage : "", e);
        }
        // Example: package "com.x" with the property "com.x" gives true. An empty package name
        // always gives false, even if the property is empty too.
        return !(packageName.length() == 0) && packageName.equals(debugApp);
    }

    @Override // rxfunctions.Function2
    public Object apply(Object obj) {
        Course course = (Course) obj;
        Intrinsics.checkNotNullParameter(course, "reloadedCourse");
        CourseViewModel courseViewModel = (CourseViewModel) this.payload;
        // The course is logged once per view model, and the flag stops later reloads from logging
        // again.
        if (!courseViewModel.viewState.hasLoggedCourse) {
            InstabugReporter crashLog = (InstabugReporter) courseViewModel.crashLog;
            int id = course.getId();
            String name = course.getName();
            // Example: id 12 and name "Algebra" log " Course: 12. Algebra", and a null name logs "
            // Course: 12. ".
            crashLog.logInfo(" Course: " + id + ". " + (name == null ? "" : name));
            courseViewModel.viewState.hasLoggedCourse = true;
        }
        courseViewModel.course = new CourseInfo(course, true);
        CourseInfo courseInfo = courseViewModel.course;
        IntRef intRef = (IntRef) this.target;
        // firstLoad is true exactly when the counter equals 1 at call time. The counter goes up by
        // one at the end of every call.
        courseInfo.firstLoad = intRef.element == 1;
        Iterable<CourseUnit> units = course.getUnits();
        Object pendingUnits;
        if (units != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(units));
            pendingUnits = arrayList;
            // Each unit is turned into a UnitState in source order, so pendingResult keeps the
            // course's unit order.
            for (CourseUnit courseUnit : units) {
                Intrinsics.checkNotNullParameter(courseUnit, "unit");
                UnitState unitState = new UnitState();
                // These defaults stay in effect for any field that update does not set from the
                // unit.
                unitState.unitId = -1;
                unitState.title = "";
                unitState.unitType = UnitType.unknown;
                unitState.completionStatus = UnitCompletionStatus.not_attempted;
                unitState.expanded = false;
                unitState.update(courseUnit);
                arrayList.add(unitState);
            }
        } else {
            // A course with null units yields an empty list instead of null.
            pendingUnits = EmptyList.INSTANCE;
        }
        courseViewModel.pendingResult = pendingUnits;
        // The counter is incremented after firstLoad is read, so the next call sees a value one
        // higher.
        intRef.element++;
        return new ResultWrapper(course);
    }

    @Override // jobs.Job
    public Object run() {
        TaskHandler taskHandler = (TaskHandler) this.target;
        // The open attempt comes first. If the database is still closed afterwards, the insert is
        // skipped, the problem is logged and -1 is returned.
        taskHandler.ensureDatabaseOpen();
        Long rowId = -1L;
        try {
            if (taskHandler.isDatabaseOpen()) {
                // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so a clashing row is
                // skipped and insertWithOnConflict returns -1 instead of failing.
                rowId = Long.valueOf(taskHandler.database.insertWithOnConflict("non_fatal_occurrence", null, ((ContentValuesBuilder) this.payload).build(), 4));
            } else {
                taskHandler.logDatabaseFallback("DB insertion with on conflict failed database is not initialized");
            }
        } catch (Exception e) {
            // Both Exception and OutOfMemoryError are logged through logDatabaseFallback instead
            // of being rethrown, and rowId stays -1.
            taskHandler.logDatabaseFallback(b0_2.u(e, new StringBuilder("DB insertion with on conflict failed: "), e, 0,
                    "DB insertion with on conflict failed due to: ").append(e.getMessage())
                    .append(Arrays.toString(e.getStackTrace())).toString());
        } catch (OutOfMemoryError e) {
            taskHandler.logDatabaseFallback(b0_2.v(e, new StringBuilder("DB insertion with on conflict failed: "), e, 0,
                    "DB insertion with on conflict failed due to: ").append(e.getMessage())
                    .append(Arrays.toString(e.getStackTrace())).toString());
        }
        // -1 stands for every failure path: a closed database, an ignored conflict or a caught
        // error.
        return rowId;
    }
}
