/*
 * Runs one background job, picked by the integer taskId given at construction and dispatched by
 * the switch in run(). The jobs clean up and persist the chat caches, upload messages, votes,
 * announcements, ANRs and surveys, sync cached survey answers, and apply a fixed French locale,
 * texts, feature states and colour. Most cases wrap their work in try/catch and log failures under
 * a module tag such as IBG-BR, IBG-FR, IBG-CR or IBG-Surveys. Cases 2, 3, 12 and 18 have no try
 * block, so their exceptions leave run(). Because taskId is final, an instance always performs the
 * same job.
 */
package app.device;

import announcements.AnnouncementSubmitter;

import anr.AnrUploader;

import answers.SurveyAnswers;

import apicalls.ApiCallTask;

import apitasks.ApiArgTask;

import app.collections.CommonUtils;

import app.util2.CoreUtils;

import android.content.Context;
import android.graphics.Color;

import binding.BindingFactory;

import cache.CacheManager;
import cache.MemoryCache;

import chat.ChatEntry;

import com.instabug.chat.ChatPlugin;
import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.f_2;
import com.instabug.library.internal.module.InstabugLocale;
import com.instabug.library.v_2;


import app.core.util.DownloadQueueCleaner;

import identity.UserIdentity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import logging.AccessUtils;

import logs.ErrorLog;

import messaging.MessageUploader;

import app.instabug.core2.SdkHelper;



import settings.SettingsManager;
import settings.SettingsStore;

import submissions.SurveySubmitter;

import survey.state.SurveyState;
import survey.state.SurveyUtils;

import app.instabug.util.CoreUtilsKt;

import surveys.SurveyQuestionList;

import surveytasks.SurveyDbTask;

import app.attachments.MultiCallback;


import voting.FeatureVoter;


public final class BackgroundTaskRunnable implements Runnable {
    /**
     * Picks both the case run() executes and what toString() returns. Ids 16 and 17 do nothing,
     * and any id without its own case runs the default survey submission.
     */
    public final int taskId;

    public BackgroundTaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    private final void doNothing() {}

    private final void doNothingElse() {}

    @Override
    public String toString() {
        // Tasks 16 and 17, whose run() cases return at once, are named "EmptyRunnable". Every
        // other id falls back to Object's class-name@hash form.
        switch (this.taskId) {
            case 16:
                return "EmptyRunnable";
            case 17:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    public BackgroundTaskRunnable(com.instabug.survey.d_2 surveyDelegate) {
        // This constructor always builds the survey-answer sync job, task 12.
        this.taskId = 12;
    }

    @Override
    public final void run() {
        // Every case ends in its own return, so no case falls through into the next.
        switch (this.taskId) {
            case 0:
                try {
                    // A cleanup failure is logged under IBG-BR and not rethrown.
                    DeviceUtils.cleanupChats();
                    return;
                } catch (Exception e) {
                    StringBuilder message = new StringBuilder("failed to clean chat cache ");
                    ErrorLog.logFailure(e, message, "IBG-BR");
                    return;
                }
            case 1:
                try {
                    // Both steps share one try block, so if persisting the chats throws, the read
                    // queue is not saved either.
                    DeviceUtils.persistChatsToDisk();
                    SdkHelper.saveReadQueueToDisk();
                    return;
                } catch (Exception e) {
                    StringBuilder message = new StringBuilder("failed to dump chat cache ");
                    ErrorLog.logFailure(e, message, "IBG-BR");
                    return;
                }
            case 2:
                String str;
                MemoryCache memoryCache = CacheManager.getInstance().getCache("chats_memory_cache");
                MemoryCache diskCache = CacheManager.getInstance().getCache("chats_disk_cache");
                // Both caches must exist. If either lookup returns null, nothing is copied and
                // only a debug line is logged.
                if (memoryCache == null || diskCache == null) {
                    str = "Chats memory cache was null";
                } else {
                    CacheManager cacheManager = CacheManager.getInstance();
                    // Key type 1 keys each copied entry by its Chat id.
                    CacheKeyExtractor keyExtractor = new CacheKeyExtractor(1);
                    cacheManager.getClass();
                    CacheManager.copyCache(memoryCache, diskCache, keyExtractor);
                    str = "Chats memory cache had been persisted on-disk";
                }
                AccessUtils.logDebug("IBG-BR", str);
                return;
            case 3:
                MemoryCache chatsDiskCache = CacheManager.getInstance().getCache("chats_disk_cache");
                if (chatsDiskCache != null) {
                    // The values are read before clear() so they can be put back, and each one is
                    // re-added under its own chat.id key.
                    ArrayList cachedChats = chatsDiskCache.getValues();
                    chatsDiskCache.clear();
                    for (ChatEntry chat : (ArrayList<ChatEntry>) cachedChats) {
                        chatsDiskCache.put(chat.id, chat);
                    }
                    return;
                }
                return;
            case 4:
                // When f_2.c() is null, nothing is uploaded and only a warning is logged.
                if (f_2.c() != null) {
                    try {
                        // prepareUpload runs before the pending messages are fetched and sent,
                        // inside the same try block, so if it throws no messages are uploaded.
                        MessageUploader.prepareUpload();
                        MessageUploader.uploadMessages(DeviceUtils.getPendingMessages());
                        return;
                    } catch (Exception e) {
                        AccessUtils.logException("IBG-BR", "Error " + e.getMessage() + " occurred while uploading messages", e);
                        return;
                    }
                }
                AccessUtils.logWarning("IBG-BR", "Context was null while uploading messages");
                return;
            case 5:
                try {
                    // Cases 5 and 6 are identical: they read SurveyUtils.initMarker and fetch the
                    // SurveyState instance, logging any exception under IBG-Surveys.
                    int initMarker = SurveyUtils.initMarker;
                    SurveyState.getInstance().getClass();
                    return;
                } catch (Exception e) {
                    AccessUtils.logException("IBG-Surveys", "AfterShowingSurveyRunnable has been failed to run.", e);
                    return;
                }
            case 6:
                try {
                    int initMarker = SurveyUtils.initMarker;
                    SurveyState.getInstance().getClass();
                    return;
                } catch (Exception e) {
                    AccessUtils.logException("IBG-Surveys", "AfterShowingSurveyRunnable has been failed to run.", e);
                    return;
                }
            case 7:
                try {
                    FeatureVoter.submitVotes();
                    return;
                } catch (Exception e) {
                    // A failure while submitting votes is logged under IBG-FR with the exception
                    // message.
                    AccessUtils.logException("IBG-FR", "Error " + e.getMessage() + "occurred while voting for feature", e);
                    return;
                }
            case 12:
                // Pairs each cached survey with the answer stored for the current user and that
                // survey's id. The answer is written onto the entry itself, and only surveys that
                // have an answer are collected.
                List<SurveyQuestionList> cachedSurveys = CoreUtilsKt.getSurveysDbEntries();
                if (!cachedSurveys.isEmpty()) {
                    String currentId = UserIdentity.getCurrent();
                    ArrayList arrayList = new ArrayList();
                    for (SurveyQuestionList cacheList : cachedSurveys) {
                        BindingFactory surveyAnswer = SurveyAnswers.lookup(currentId, 0, cacheList.id);
                        if (surveyAnswer != null) {
                            cacheList.answer = surveyAnswer;
                            arrayList.add(cacheList);
                        }
                    }
                    if (!cachedSurveys.isEmpty()) {
                        // The collected surveys are wrapped in SurveyDbTask(1, …) and passed to
                        // execute on c_2.g("surveys-db-executor").
                        com.instabug.library.util.threading.c_2.g("surveys-db-executor")
                                .execute(new SurveyDbTask(1, arrayList));
                        return;
                    }
                    return;
                }
                return;
            case 13:
                if (f_2.c() != null) {
                    try {
                        // Announcements are submitted only when f_2.c() is non-null, and failures
                        // are logged under IBG-Surveys.
                        AnnouncementSubmitter.submit(f_2.c());
                        return;
                    } catch (Exception e) {
                        AccessUtils.logException("IBG-Surveys", "Error " + e.getMessage() + " occurred while submitting announcements", e);
                        return;
                    }
                }
                AccessUtils.logDebug("IBG-Surveys", "Context was null while trying to submit announcements");
                return;
            case 14:
                if (f_2.c() != null) {
                    try {
                        // ANR upload follows the same guard, but failures and the null case are
                        // logged under IBG-CR.
                        AnrUploader.upload(f_2.c());
                        return;
                    } catch (Exception e) {
                        AccessUtils.logException("IBG-CR", "Error " + e.getMessage() + " occurred while uploading ANRs", e);
                        return;
                    }
                }
                AccessUtils.logWarning("IBG-CR", "Couldn't upload ANRs due to null context");
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                // Applies a fixed French setup in this order: a locale built from
                // InstabugLocale.FRENCH's code and country, custom texts, two feature states, then
                // a primary colour.
                InstabugLocale instabugLocale = InstabugLocale.FRENCH;
                Locale locale = new Locale(instabugLocale.getCode(), instabugLocale.getCountry());
                CoreUtils.executeApi("Instabug.setLocale", new ApiArgTask(26, locale));
                MultiCallback placeholders = new MultiCallback(25);
                placeholders.set(InstabugCustomTextPlaceHolder.Key.INVALID_COMMENT_MESSAGE, "Hey, \u00e9crivez-nous un message pour nous aider.");
                placeholders.set(InstabugCustomTextPlaceHolder.Key.INVALID_EMAIL_MESSAGE, "Oups ! L\u2019email est invalide !, Retentez votre chance.");
                placeholders.set(InstabugCustomTextPlaceHolder.Key.REPORT_SUCCESSFULLY_SENT, "C\u2019est dans la bo\u00eete !\nGr\u00e2ce \u00e0 vous, notre application s\u2019am\u00e9liore !");
                placeholders.set(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, "Bonjour ! Que souhaitez-vous faire?");
                placeholders.set(InstabugCustomTextPlaceHolder.Key.EMAIL_FIELD_HINT, "Saisissez votre adresse e-mail");
                placeholders.set(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT, "D\u00e9crivez le bug rencontr\u00e9 en quelques mots. On met les d\u00e9buggers sur le coup !");
                placeholders.set(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK, "D\u00e9crivez votre super id\u00e9e en quelques mots. On met les d\u00e9veloppeurs sur le coup !");
                SettingsManager.getInstance().getClass();
                // Assigning the new placeholders replaces whatever customTexts object
                // SettingsStore held before.
                SettingsStore.getInstance().customTexts = placeholders;
                v_2.h().c("BUG_REPORTING", Feature.State.ENABLED);
                v_2.h().c("REPLIES", Feature.State.DISABLED);
                // For a six-digit #RRGGBB string, Color.parseColor returns an ARGB int with full
                // alpha, and that int is what the API call receives.
                int primaryColor = Color.parseColor("#DB2B6E");
                CoreUtils.executeApi("Instabug.setPrimaryColor", new ApiCallTask(primaryColor, 8));
                return;
            default:
                // Every taskId without its own case, such as 8 to 11, 15, negatives or anything
                // above 18, submits surveys here, and only when f_2.c() is non-null.
                if (f_2.c() != null) {
                    try {
                        SurveySubmitter.submit(f_2.c());
                        return;
                    } catch (Exception e) {
                        AccessUtils.logException("IBG-Surveys", "Error " + e.getMessage() + " occurred while submitting survey", e);
                        return;
                    }
                }
                AccessUtils.logDebug("IBG-Surveys", "Context was null while submitting surveys");
                return;
        }
    }
}
