/*
 * Runs one of several unrelated jobs chosen by an integer type code, casting the stored target to
 * whatever that job needs. The jobs are: applying retention to user rows read from the database,
 * deleting a legacy survey disk cache once, rethrowing an exception, finishing an activity,
 * launching announcement or survey screens after updating their shown state, running queued
 * database actions, showing the soft keyboard, showing a thanks screen or finishing a bug report,
 * dropping a table, and calling y() on a view pager. Type and target are fixed at construction and
 * must agree, because a target of the wrong class fails with ClassCastException inside run().
 */
package com.instabug.library.internal.dataretention;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import activityui.ActivityHolder;

import announcements.Announcement;

import bugreport.BugReportFragment;

import bugsettings.SdkState;

import cache.OnDiskCache;

import callables.DbQueryCallable;

import com.instabug.bug.view.InstabugThanksActivity;
import com.instabug.library.InstabugCoreHolder;
import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.threading.ExecutorProvider;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.SurveysManager;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.common.models.Action;
import com.instabug.survey.ui.SurveyActivity;

import app.flags2.DatabaseAction;
import database.SQLiteDatabaseWrapper;
import database.DatabaseManager;
import app.diagnostics2.MultiModeHandler;




import io.realm.b0_2;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.AccessUtils;




import app.feedback2.ProtoAnnotationLoader;

import reportsettings.SettingsManager;

import settingsstore.ListSync;

import app.data2.SessionDatabase;

import app.logging.ConnectionStatus;

import app.dispatch5.ActionDispatcher;
import app.dispatch5.DataRetentionTask;

import surveymodel.SurveyQuestion;
import surveymodel.SurveyQuestionList;

import surveystate.InteractionState;
import surveystate.StateEvent;
import surveystate.Targeting;

import surveyui.SurveyController;

import survey.state.SurveyUtils;


import app.twofactor.stepup.ActivityTracker;

/**
 * Runs one of several small UI and storage actions, selected by {@code type}, on {@code target}.
 */
public final class ActionRunnable implements Runnable {
    /**
     * The object the chosen action works on; its runtime class must match the cast used by the
     * case for type.
     */
    public final Object target;
    /**
     * Selects the case in run(); a value with no case of its own, such as 3 or 24, falls to
     * default and then needs a SurveyController target.
     */
    public final int type;

    /**
     * Runs the cleanup only once: it returns early when the preference flag says the cache was
     * already removed, or when the plugin's context reference is missing or cleared. Otherwise it
     * deletes the surveys.cache file and sets the flag, so later calls skip the work; the flag is
     * written even when no file existed.
     */
    private void clearOldSurveyCache() {
        int i = SurveyUtils.version;
        ProtoAnnotationLoader protoAnnotationLoader = ProtoAnnotationLoader.getInstance();
        // The loader's first field is read as the preferences and its second field (used below) as
        // their editor; if there is no loader, the flag counts as unset.
        SharedPreferences preferences = protoAnnotationLoader != null ? (SharedPreferences) ProtoAnnotationLoader.getInstance().first : null;
        if ((preferences != null ? preferences.getBoolean("should_remove_old_survey_cache_file", false) : false) || ((SurveyPlugin) this.target).contextWeakReference == null || ((SurveyPlugin) this.target).contextWeakReference.get() == null) {
            return;
        }
        OnDiskCache diskCache = new OnDiskCache((Context) ((SurveyPlugin) this.target).contextWeakReference.get(), "surveys_disk_cache", "/surveys.cache", SurveyQuestionList.class);
        File file = diskCache.cacheFile;
        if (file != null && file.exists()) {
            AccessUtils.logVerbose("OnDiskCache", "Cache file  exist");
            // Deleting while holding the monitor of the cacheFile instance orders the delete with
            // any other code that locks the same object.
            synchronized (diskCache.cacheFile) {
                diskCache.cacheFile.delete();
            }
        }
        if (ProtoAnnotationLoader.getInstance() != null) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) ProtoAnnotationLoader.getInstance().second;
            if (editor != null) {
                editor.putBoolean("should_remove_old_survey_cache_file", true);
                // apply() saves to disk in the background, but the new value is visible at once to
                // reads through the same preferences.
                editor.apply();
            }
        }
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                // For each retention target, this reads the uuid and last_seen of every user row
                // and passes them, with that target's limit, to applyRetention; the database is
                // opened and closed once per target.
                Iterator it = ((ArrayList) ((InstabugCoreHolder) this.target).retentionTargets).iterator();
                while (it.hasNext()) {
                    RetentionTarget retentionTarget = (RetentionTarget) it.next();
                    long limit = retentionTarget.source.getRetentionLimit();
                    List list = Collections.emptyList();
                    SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
                    String[] columns = {"uuid", "last_seen"};
                    ArrayList<RecordPair> result = new ArrayList<>();
                    Cursor cursor = null;
                    try {
                        try {
                            // Null selection arguments return all rows; a null or empty cursor
                            // leaves result empty, and applyRetention is still called with it.
                            cursor = database.query("user", columns, null, null, null);
                            if (cursor != null && cursor.getCount() > 0) {
                                int columnIndex = cursor.getColumnIndex("uuid");
                                int columnIndex2 = cursor.getColumnIndex("last_seen");
                                while (cursor.moveToNext()) {
                                    String string = cursor.getString(columnIndex);
                                    long lastSeen = cursor.getLong(columnIndex2);
                                    // Each row becomes one pair, with the uuid handler as key and
                                    // the last_seen handler as value.
                                    result.add(new RecordPair(new MultiModeHandler("uuid", 8, string), new MultiModeHandler("last_seen", 8, Long.valueOf(lastSeen))));
                                }
                            }
                        } catch (Exception e) {
                            // A query failure is logged and swallowed, so retention still runs on
                            // the rows read before the failure.
                            AccessUtils.logError("IBG-Core", "DB query failed: ", e);
                        }
                    } catch (Throwable th) {
                        // An error that escapes the query closes the cursor and database, then is rethrown
                        if (cursor != null) {
                            cursor.close();
                        }
                        database.close();
                        throw th;
                    }
                    // On the normal path the cursor and the database are closed before
                    // applyRetention is called, so the connection is not held during retention.
                    if (cursor != null) {
                        cursor.close();
                    }
                    database.close();
                    synchronized (database) {
                    }
                    InstabugCoreHolder.applyRetention(result, limit, list);
                }
                return;
            case 1:
                clearOldSurveyCache();
                return;
            case 2:
                // The target must be an Exception; wrapping and throwing it makes the failure
                // surface on whichever thread runs this.
                throw new RuntimeException((Exception) this.target);
            case 7:
                // The UI-closed notice is sent before the held activity is finished.
                ConnectionStatus.onUiClosed();
                ((ActivityHolder) this.target).activity.finish();
                return;
            case 11:
                Announcement announcement = (Announcement) this.target;
                // An announcement that shouldShow rejects is only logged; no state changes and
                // nothing is shown.
                if (!announcement.shouldShow()) {
                    StringBuilder sb2 = new StringBuilder("this announcement ");
                    sb2.append(announcement.id);
                    sb2.append(" is answered and outdated");
                    AccessUtils.logWarning("IBG-Surveys", sb2.toString());
                    return;
                }
                ActivityTracker activityTracker = ActivityTracker.INSTANCE;
                Activity currentActivity = activityTracker.getCurrentActivity();
                // Without a current activity or a SurveysManager, nothing is shown and the
                // announcement's state is left as it was.
                if (currentActivity != null && SurveysManager.getInstance() != null) {
                    SurveysManager.getInstance().prepareForDisplay();
                    ConnectionStatus.onUiShown();
                    Announcement shownAnnouncement = (Announcement) this.target;
                    long currentTimeSeconds = TimeUtils.currentTimeSeconds();
                    surveystate.AnnouncementState announcementState = shownAnnouncement.state;
                    // Stores the shown time and advances the counter; for example, eventIndex 4
                    // becomes 5, and the SHOW event is created with index 5.
                    announcementState.shownAt = currentTimeSeconds;
                    int announcementEventIndex = announcementState.eventIndex + 1;
                    announcementState.eventIndex = announcementEventIndex;
                    StateEvent announcementEvent = new StateEvent(Action.Type.SHOW, TimeUtils.currentTimeSeconds(), announcementEventIndex);
                    surveystate.AnnouncementState shownState = shownAnnouncement.state;
                    shownAnnouncement.target.events.add(announcementEvent);
                    Intent intent = new Intent(currentActivity, (Class<?>) AnnouncementActivity.class);
                    // The state is updated before the announcement is put into the intent, so the
                    // extra carries the new shown time and SHOW event.
                    intent.putExtra("announcement", (Announcement) this.target);
                    currentActivity.startActivity(intent);
                    return;
                }
                return;
            case 12:
                DataRetentionTask dataRetentionTask = (DataRetentionTask) this.target;
                ActionDispatcher taskListener = dataRetentionTask.listener;
                long surveyId = dataRetentionTask.survey.id;
                // Reads the stored copy of the survey by id on the single-thread
                // surveys-db-executor and uses the value that call returns; a null result leads to
                // the warning below.
                SurveyQuestionList surveyQuestionList = (SurveyQuestionList) ExecutorProvider.getSingleThreadExecutor("surveys-db-executor").executeAndGet(new DbQueryCallable(surveyId, 2));
                if (surveyQuestionList != null) {
                    InteractionState state = surveyQuestionList.state;
                    Targeting targeting = state.targeting;
                    int frequencyType = targeting.frequency.type;
                    boolean isRecurring = frequencyType == 2;
                    boolean answered = state.answered;
                    boolean isOneTime = frequencyType == 1;
                    long lastShownAt = state.lastShownAt;
                    // Counts whole days since the survey was last shown; for example, 200000 s
                    // gives 2 days, which passes an interval of 2 but not one of 3.
                    long seconds = System.currentTimeMillis() / 1000L - lastShownAt;
                    boolean intervalPassed = (int) TimeUnit.SECONDS.toDays(seconds) >= targeting.frequency.intervalDays();
                    // Shows the survey unless it was answered and may not be shown again yet
                    if (isRecurring || !answered || !isOneTime && intervalPassed || surveyQuestionList.isForceShown()) {
                        Activity surveyActivity = ActivityTracker.INSTANCE.getCurrentActivity();
                        if (surveyActivity != null && SurveysManager.getInstance() != null) {
                            SurveysManager.getInstance().prepareForDisplay();
                            ConnectionStatus.onUiShown();
                            // Answers are cleared only when the survey can reset, has at least one
                            // question and is not locked; the show decision above came from the
                            // stored copy, but this and the updates below change the task's own
                            // survey object.
                            if (((DataRetentionTask) this.target).survey.canReset() && ((DataRetentionTask) this.target).survey.getQuestions() != null && ((DataRetentionTask) this.target).survey.getQuestions().size() > 0 && !((DataRetentionTask) this.target).survey.isLocked()) {
                                Iterator it2 = ((DataRetentionTask) this.target).survey.questions.iterator();
                                while (it2.hasNext()) {
                                    ((SurveyQuestion) it2.next()).answer = null;
                                }
                            }
                            DataRetentionTask dataRetentionTask2 = (DataRetentionTask) this.target;
                            ActionDispatcher actionDispatcher = dataRetentionTask2.listener;
                            SurveyQuestionList surveyQuestionList2 = dataRetentionTask2.survey;
                            surveyQuestionList2.state.lastShownAt = TimeUtils.currentTimeSeconds();
                            InteractionState surveyState = surveyQuestionList2.state;
                            surveyState.shownCount++;
                            int surveyEventIndex = surveyState.eventIndex + 1;
                            surveyState.eventIndex = surveyEventIndex;
                            // The SHOW event reuses lastShownAt as its time, so the event time
                            // equals the recorded shown time; shownCount and eventIndex each rise
                            // by one per display.
                            StateEvent surveyEvent = new StateEvent(Action.Type.SHOW, surveyState.lastShownAt, surveyEventIndex);
                            InteractionState eventState = surveyQuestionList2.state;
                            eventState.targeting.events.add(surveyEvent);
                            Intent intent2 = new Intent(surveyActivity, (Class<?>) SurveyActivity.class);
                            intent2.putExtra("survey", ((DataRetentionTask) this.target).survey);
                            surveyActivity.startActivity(intent2);
                            // Passing 0 for both animations launches the survey screen without a
                            // transition.
                            surveyActivity.overridePendingTransition(0, 0);
                            return;
                        }
                        return;
                    }
                }
                // Reached both when no stored copy was found and when the show rule rejected the
                // survey.
                AccessUtils.logWarning(ActionDispatcher.class.getSimpleName(), "this survey " + ((DataRetentionTask) this.target).survey.id + " is answered and outdated");
                return;
            case 13:
                // Runs the pending actions in list order; an Exception from one action is logged
                // and the loop goes on, while an Error stops the loop.
                Iterator it3 = ((ArrayList) ((SQLiteDatabaseWrapper) this.target).pendingActions).iterator();
                while (it3.hasNext()) {
                    DatabaseAction action = (DatabaseAction) it3.next();
                    try {
                        action.run();
                    } catch (Exception e) {
                        AccessUtils.logError("IBG-Core", "Error while running action: " + e.getMessage(), e);
                    }
                }
                return;
            case 17:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            case 18:
                SdkState sdkState = ListSync.getSdkState();
                // When there is no SdkState, the success screen counts as enabled.
                boolean showSuccessScreen = sdkState != null ? sdkState.successScreenEnabled : true;
                BugReportFragment reportFragment = (BugReportFragment) this.target;
                // The thanks screen opens only when it is enabled and the settings do not skip it;
                // otherwise reporting finishes directly. If the fragment has no activity, neither
                // happens.
                if (showSuccessScreen && !SettingsManager.instance.shouldSkipSuccessScreen()) {
                    android.app.Activity hostActivity = reportFragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.startActivityForResult(new Intent(hostActivity, (Class<?>) InstabugThanksActivity.class), 3940);
                        return;
                    }
                    return;
                }
                reportFragment.finishReporting();
                return;
            case 22:
                SessionDatabase sessionDatabase = (SessionDatabase) this.target;
                // The table is dropped only if the database opened; otherwise the failure is
                // logged, and nothing is thrown either way.
                sessionDatabase.openDatabase();
                try {
                    if (sessionDatabase.isDatabaseOpen()) {
                        sessionDatabase.database.execSQL("DROP TABLE IF EXISTS bugs_table", null);
                    } else {
                        sessionDatabase.logOperationFailed("DB execution a sql failed");
                    }
                    return;
                } catch (Exception exception) {
                    // Exceptions and OutOfMemoryError are both logged with message and stack trace
                    // and are not rethrown.
                    sessionDatabase.logOperationFailed(b0_2.u(exception, new StringBuilder("DB execution a sql failed: "), exception, 0, "DB execution a sql failed due to: ").append(exception.getMessage()).append(Arrays.toString(exception.getStackTrace())).toString());
                    return;
                } catch (OutOfMemoryError outOfMemoryError) {
                    sessionDatabase.logOperationFailed(b0_2.v(outOfMemoryError, new StringBuilder("DB execution a sql failed: "), outOfMemoryError, 0, "DB execution a sql failed due to: ").append(outOfMemoryError.getMessage()).append(Arrays.toString(outOfMemoryError.getStackTrace())).toString());
                    return;
                }
            case 23:
                ((InstabugViewPager) this.target).y();
                return;
            default:
                // The default case expects a SurveyController; a null viewPager skips the call.
                InstabugViewPager instabugViewPager = ((SurveyController) this.target).viewPager;
                if (instabugViewPager != null) {
                    instabugViewPager.y();
                    return;
                }
                return;
        }
    }

    /**
     * Builds the announcement display action (type 11) for the given announcement.
     */
    public ActionRunnable(ActionDispatcher actionDispatcher, Announcement announcement) {
        this.type = 11;
        this.target = announcement;
    }

    /**
     * The caller must pair the type with a target of the class that its case casts to.
     */
    public ActionRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
