/*
 * Static helpers shared across the app. They build unit completion updates and view state for a
 * course unit, and they decode, scale and compress bitmaps into files and icon URIs. Others cover
 * regex and Base64 strings, read and update a user row in SQLite, track fragment lifecycle steps
 * through cumulative state flags, delete bug reports with their attachments and state files, and
 * wrap RxJava streams to deliver on the Android main thread. The class holds no fields, so each
 * method works from its arguments and from shared singletons such as the database manager, thread
 * pools and caches. Fragment tracking relies on lowestSetBitMask and fragmentStateName together,
 * and bug deletion removes attachments before the state file.
 */
package app.util2;

import app.announcements.Announcement;
import app.announcements.AnnouncementAsset;
import app.announcements.AnnouncementItem;
import app.api.DisabledException;
import app.api.Job;
import app.api.JobRunner;
import app.api.NotBuiltException;
import app.api.VoidJob;
import app.api.VoidJobRunner;
import app.assetdownload.AssetDownloadTask;
import chatstore.AssetsCacheManager;
import app.assets.AttachmentRecords;
import app.attachments.AttachmentUtils;
import app.attachments.MultiCallback;
import app.attachments.TaggedCallback;
import app.bindings.ViewBindings;
import app.bitmapcallbacks.BitmapReadyCallback;
import app.bug.BugReportListener;
import downloads.AssetEntity;
import app.bugreport.BugUploadRequest;
import models.ReplayMetadata;
import app.bugstore.BugRepository;
import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.continuation.SessionTask;
import app.core.util.BitmapScaleTask;
import app.core.util.CommonHelpers;
import app.core.util.CompressResult;
import app.core.util.ReportTask;
import app.course.files.SharedFilesSelector;
import app.courselist.KoinProvider;
import app.data.realm.SlotEntity;
import database.SQLiteDatabaseWrapper;
import database.DatabaseManager;
import app.device.DeviceUtils;
import app.diagnostics.ErrorLogger;
import app.discussion3.DiscussionTopicDetails;
import app.discussion3.DiscussionVoteCounts;
import app.dispatch2.FragmentScreen;
import app.dispatch2.ScreenBase;
import app.dispatch2.ScreenRecord;
import kotlin.NoWhenBranchMatchedException;
import app.exceptions.ExceptionLogs;
import app.factory.CacheManager;
import kotlin.jvm.functions.Function1;
import app.jobs.CourseDbColumnInfo;
import kotlin.Lazy;
import app.logs.LogEntry;
import eh.RecipientInfoMapper;
import kotlin.sequences.Sequence;
import app.media.UnitUpdateSender;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import app.repro.RensaFenTracker;
import app.rx3.MultiStepHandler;
import app.rx3.ResultMapper;
import app.rx3.RxStream;
import app.rx3.SourceOperators;
import app.rxcompat.MergedCompletable;
import io.reactivex.rxjava3.core.ObservableSource;
import app.sdklog.AccessUtils;
import app.sectionlist.DividerItem;
import app.sectionlist.ErrorItem;
import app.sectionlist.FooterItem;
import app.sectionlist.PlaceholderItem;
import app.sectionlist.SessionItem;
import app.sectionlist.SessionItemModel;
import app.sectionlist.UnitInfo;
import kotlin.sequences.SequencesKt;
import app.sorting.SessionComparator;
import app.status.CompletionState;
import app.state.UiState;
import app.flags2.SettingsProvider;
import app.surveys.AnnouncementObserver;
import app.tasks.ActionTask;
import kotlin.text.Charsets;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import app.apm.logging.TraceStore;
import app.tracing.ConfigProvider;
import app.tracing2.AppTraceUtils;
import app.units.AnswerEntity;
import com.ixnolor.android.core.domain.entities.unit.ChildAnswer;
import app.units.ExtraEntity;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import app.units.SessionDetails;
import app.units.SessionEntity;
import app.units.SlotInfo;
import app.units.UnitDetails;
import app.units.UnitEntity;
import app.uritask.UriTask;
import app.util.DispatchPolicy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.session.NonFatalReporter;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;
import com.instabug.library.util.BitmapUtils$OnBitmapReady;
import com.instabug.library.util.threading.PoolProvider;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicAudienceOptionsJson;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CraftExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import com.ixnolor.android.core.platform.util.RegExMatch;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.realm.RealmHelpers;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.regex.Pattern;

public abstract class CoreUtils {

    /**
     * Builds an update from the sender, fills in status, score, extras and per-question answers,
     * then hands it back to the same sender to send. A set bit in defaultsMask drops the matching
     * argument to null: 32 for questions, 64 for answersList, 256 for scormExtra and 512 for
     * craftExtra; other bits change nothing here.
     */
    public static void updateUnitStatus(UnitUpdateSender sender, int courseId, int unitId, UnitUpdateStatus status, Float score, List<? extends Question> questions, ArrayList<QuestionAnswers> answersList, Map<String, ? extends Object> attemptedResponse, ScormExtraJson scormExtra, CraftExtraJson craftExtra, int defaultsMask) {
        if ((defaultsMask & 32) != 0) {
            questions = null;
        }
        if ((defaultsMask & 64) != 0) {
            answersList = null;
        }
        ScormExtraJson scormExtra2 = (defaultsMask & 256) != 0 ? null : scormExtra;
        CraftExtraJson craftExtra2 = (defaultsMask & 512) != 0 ? null : craftExtra;
        // The status check runs after the defaults are applied, so a null status throws before
        // buildUpdate is ever called.
        Intrinsics.checkNotNullParameter(status, "status");
        UnitUpdateJson unitUpdateJson = sender.buildUpdate(courseId, unitId);
        unitUpdateJson.status = status;
        // A missing score is sent as 100. The SCORM branch below overwrites this with the raw
        // score, so a SCORM update can carry a null score.
        unitUpdateJson.score = score == null ? Float.valueOf(100.0f) : score;
        if (scormExtra2 != null) {
            unitUpdateJson.score = score;
            // Each extra branch assigns a fresh ExtraJson, so when both extras are given only the
            // craft extra remains on the update.
            unitUpdateJson.extra = new ExtraJson();
            ExtraEntity extra = unitUpdateJson.getExtra();
            if (extra != null) {
                ((ExtraJson) extra).set_scorm_extra(scormExtra2);
            }
        }
        if (craftExtra2 != null) {
            unitUpdateJson.extra = new ExtraJson();
            ExtraEntity extra2 = unitUpdateJson.getExtra();
            if (extra2 != null) {
                ((ExtraJson) extra2).set_craft_extra(craftExtra2);
            }
        }
        // Questions are paired with answers by position, and the loop stops when either list runs
        // out. Three questions with two answers give two question updates, and answers past the
        // last question are ignored. Without both lists the update carries no questions at all.
        if (answersList != null && questions != null) {
            ArrayList questionUpdates = new ArrayList<>();
            int answerCount = answersList.size();
            int index = 0;
            for (Question question : questions) {
                if (index >= answerCount) {
                    break;
                }
                QuestionUpdateJson questionUpdateJson = new QuestionUpdateJson();
                Integer id = question.getId();
                // A question with a null id is sent with id 0.
                questionUpdateJson.setId(id != null ? id.intValue() : 0);
                QuestionAnswers answerDb = answersList.get(index);
                Intrinsics.checkNotNullParameter(answerDb, "<this>");
                // The answers go through the same conversion twice: once here for the question's
                // own answers, and again on the next lines to read its child answers for the
                // nested updates.
                questionUpdateJson.set_answers(CommonHelpers.toAnswersJson(AppTraceUtils.toAnswerDb(answerDb, null)));
                QuestionAnswers answerDb2 = answersList.get(index);
                Intrinsics.checkNotNullParameter(answerDb2, "<this>");
                ArrayList childAnswers = new ArrayList<>(CommonHelpers.toAnswersJson(AppTraceUtils.toAnswerDb(answerDb2, null)).getChildAnswers());
                ArrayList childUpdates = new ArrayList<>(CollectionUtils.capacityFor(childAnswers));
                for (ChildAnswer childAnswer : (ArrayList<ChildAnswer>) childAnswers) {
                    // Child updates are one level deep. Each carries its own converted answers, or
                    // null when it has none, and an explicit null children list.
                    QuestionUpdateJson childUpdateJson = new QuestionUpdateJson();
                    childUpdateJson.setId(childAnswer.getId());
                    QuestionAnswers answers = childAnswer.getAnswers();
                    childUpdateJson.set_answers(answers != null ? CommonHelpers.toAnswersJson(answers) : null);
                    childUpdateJson.setChildren(null);
                    childUpdates.add(childUpdateJson);
                }
                questionUpdateJson.setChildren(childUpdates);
                questionUpdates.add(questionUpdateJson);
                index++;
            }
            unitUpdateJson.setQuestions((List) questionUpdates);
        }
        // The update is sent even when no questions were attached, with only status, score and any
        // extra set.
        sender.sendUpdate(unitUpdateJson);
    }

    /**
     * Does nothing when context is null; the context is only checked, never passed on. Catching
     * Throwable also covers Errors such as OutOfMemoryError, which compressImageFile's own
     * Exception handler lets through.
     */
    public static void compressImageSafely(Context context, File file) {
        if (context != null) {
            try {
                compressImageFile(file);
            } catch (Throwable th) {
                ErrorLogger.reportError("Error occur while compress images" + th.getMessage(), "IBG-Core", th);
            }
        }
    }

    /**
     * Rewrites the file in place at a lower resolution. A bounds-only decode reads the size
     * without pixels, then the sample size doubles while both sides would still be at least 900
     * after one more halving. A 4000x3000 image gets sample size 2 and is saved at about
     * 2000x1500. An image with either side under 1800 keeps sample size 1 and is only re-encoded.
     */
    public static void compressImageFile(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            options.inJustDecodeBounds = true;
            // The bounds stream is closed before the file is opened again, because the full decode
            // needs a fresh stream that starts at the beginning of the file.
            FileInputStream boundsStream = new FileInputStream(file);
            BitmapFactory.decodeStream(boundsStream, null, options);
            boundsStream.close();
            while (options.outWidth / sampleSize / 2 >= 900 && options.outHeight / sampleSize / 2 >= 900) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = sampleSize;
            FileInputStream inputStream = new FileInputStream(file);
            try {
                Bitmap decoded = BitmapFactory.decodeStream(inputStream, null, options2);
                if (decoded != null) {
                    // Opening the output truncates the same file that inputStream read from; the
                    // bitmap is already fully decoded by then.
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        // The format is chosen from the file name: a name containing png anywhere
                        // is written as PNG, and every other name as JPEG, both at quality 100.
                        decoded.compress(file.getName().contains("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, outputStream);
                    } finally {
                        outputStream.close();
                    }
                    // The recycle call comes only after the write; when compress throws, control
                    // skips it and goes to the outer catch.
                    decoded.recycle();
                }
            } finally {
                inputStream.close();
            }
        } catch (Exception e) {
            // Any failure lands here, such as a missing file or an image that cannot be decoded.
            // The file is left as it was unless the output stream had already been opened.
            e.printStackTrace();
            ExceptionLogs.logException(e, new StringBuilder("bitmap doesn't compressed correctly "), "IBG-Core");
        }
    }

    /**
     * Returns true only when the bitmap is not recycled and compress reports success. A recycled
     * bitmap is skipped without touching the stream, and any exception is logged and turned into
     * false. The caller keeps ownership of the stream and closes it.
     */
    public static boolean compressBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, OutputStream outputStream) {
        boolean compressed = false;
        try {
            if (!bitmap.isRecycled() && bitmap.compress(compressFormat, 100, outputStream)) {
                compressed = true;
            }
            return compressed;
        } catch (Exception e) {
            ExceptionLogs.logException(e, new StringBuilder("Error while compressing bitmap "), "IBG-Core");
            return false;
        }
    }

    /**
     * Widens an int[] into a new long[] element by element, returns a long[] argument as that same
     * array, and returns null for null or any other type. For example, new int[]{1, 2} gives {1L,
     * 2L}.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Copies title, description and visibility unchanged; each must be non-null, or the Kotlin
     * null checks throw before any JSON is returned.
     */
    public static final DiscussionTopicToPostJson toDiscussionTopicJson(DiscussionTopicDetails from) {
        Intrinsics.checkNotNullParameter(from, "from");
        DiscussionTopicToPostJson discussionTopicToPostJson = new DiscussionTopicToPostJson();
        String title = from.getTitle();
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        discussionTopicToPostJson.title = title;
        String description = from.getDescription();
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        discussionTopicToPostJson.description = description;
        DiscussionTopicVisibility visibility = from.getVisibility();
        Intrinsics.checkNotNullParameter(visibility, "<set-?>");
        discussionTopicToPostJson.visibility = visibility;
        DiscussionVoteCounts vote = from.getVoteCounts();
        // Audience options are set only when vote counts exist; otherwise audienceOptions keeps
        // whatever default a new DiscussionTopicToPostJson has.
        if (vote != null) {
            DiscussionTopicAudienceOptionsJson discussionTopicAudienceOptionsJson = new DiscussionTopicAudienceOptionsJson();
            discussionTopicAudienceOptionsJson.upVotes = vote.getUpVotes();
            discussionTopicAudienceOptionsJson.downVotes = vote.getDownVotes();
            discussionTopicToPostJson.audienceOptions = discussionTopicAudienceOptionsJson;
        }
        discussionTopicToPostJson.attachmentId = from.getPosition();
        return discussionTopicToPostJson;
    }

    /**
     * Decodes the file scaled down by a power of two, only when a side is over 500. The sample
     * size doubles while both halved sides, divided by it, stay at least 500. For 2400x2000 the
     * halves are 1200 and 1000, which give sample size 2 and then 4. The loop stops at 4 because
     * 1200 / 4 is 300, so the image decodes at 600x500.
     */
    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        options.inJustDecodeBounds = true;
        // A bounds-only decode returns no bitmap but fills outWidth and outHeight. For a missing
        // or undecodable file these are -1, so the final decode runs at sample size 1 and returns
        // null.
        BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > 500 || width > 500) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / sampleSize >= 500 && halfWidth / sampleSize >= 500) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        // inJustDecodeBounds must be cleared here, or the second decode would again return only
        // the size and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Decodes with Base64 flags 0 and reads the bytes as UTF-8. Any failure, such as input that is
     * not valid Base64, gives an empty string instead of an exception.
     */
    public static final String base64Decode(String encoded) {
        String decodedText = null;
        try {
            byte[] decode = Base64.decode(encoded, 0);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            decodedText = new String(decode, Charsets.UTF_8);
        } catch (Throwable ignored) {
        }
        return decodedText == null ? "" : decodedText;
    }

    /**
     * Chooses one UiState for the unit and builds a session model for each session with it. The
     * cases are tried in order: completed with a result gives SessionItem, and failed with a
     * result gives ErrorItem. An active session whose entries are all completed gives DividerItem,
     * any other active session gives FooterItem, and everything else, including a null unit, gives
     * PlaceholderItem.
     */
    public static UnitInfo buildCompletionInfo(UnitEntity unitEntity, int courseId, int unitId, UnitCompletionStatus status) {
        List emptyList = EmptyList.INSTANCE;
        String empty = "";
        SessionItemModel currentItem = null;
        UiState state;
        resolve: {
            if (unitEntity != null) {
                UnitDetails details = unitEntity.getUnitDetails();
                if ((details != null ? details.getResult() : null) != null && status == UnitCompletionStatus.completed) {
                    UnitDetails scoreDetails = unitEntity.getUnitDetails();
                    Integer score;
                    int scoreValue;
                    // Score and label are read through separate getUnitDetails calls; missing
                    // details or values fall back to 0 and an empty label.
                    if (scoreDetails != null && (score = scoreDetails.getScore()) != null) {
                        scoreValue = score;
                    } else {
                        scoreValue = 0;
                    }
                    UnitDetails labelDetails = unitEntity.getUnitDetails();
                    String label;
                    if (labelDetails != null) {
                        label = labelDetails.getLabel();
                    } else {
                        label = null;
                    }
                    String text = label != null ? label : empty;
                    state = new SessionItem(scoreValue, text);
                    break resolve;
                }
            }
            if (unitEntity != null) {
                UnitDetails details = unitEntity.getUnitDetails();
                // Example: a failed unit whose details have a result but no score or label ends up
                // as ErrorItem(0, "").
                if ((details != null ? details.getResult() : null) != null && status == UnitCompletionStatus.failed) {
                    UnitDetails scoreDetails = unitEntity.getUnitDetails();
                    Integer score;
                    int scoreValue;
                    if (scoreDetails != null && (score = scoreDetails.getScore()) != null) {
                        scoreValue = score;
                    } else {
                        scoreValue = 0;
                    }
                    UnitDetails labelDetails = unitEntity.getUnitDetails();
                    String label;
                    if (labelDetails != null) {
                        label = labelDetails.getLabel();
                    } else {
                        label = null;
                    }
                    String text = label != null ? label : empty;
                    state = new ErrorItem(scoreValue, text);
                    break resolve;
                }
            }
            if (unitEntity != null && RecipientInfoMapper.hasActiveSession(unitEntity)) {
                SessionEntity session = RecipientInfoMapper.getCurrentSession(unitEntity);
                // A null current session skips the entry check and falls through to the next test,
                // where an active session yields FooterItem.
                if (session != null) {
                    List entries = session.getEntries();
                    // Null entries count as an empty list, so a session with no entries ends the
                    // loop at once and gives DividerItem. The first entry that is not completed
                    // leaves the loop, and the state is decided by the next test.
                    Iterator iterator = (entries == null ? emptyList : entries).iterator();
                    // Every entry is completed when the iteration runs out
                    do {
                        if (!iterator.hasNext()) {
                            state = DividerItem.INSTANCE;
                            break resolve;
                        }
                    } while (RecipientInfoMapper.isCompleted((AnswerEntity) iterator.next()));
                }
            }
            if (unitEntity != null && RecipientInfoMapper.hasActiveSession(unitEntity)) {
                state = FooterItem.INSTANCE;
            } else {
                state = PlaceholderItem.INSTANCE;
            }
        }
        ArrayList sessionItems;
        if (unitEntity != null) {
            ArrayList sessions = unitEntity.getSessions();
            List sorted;
            if (sessions == null) {
                sorted = emptyList;
            } else {
                // Sessions are sorted with SessionComparator(2) and then narrowed to the
                // registered ones when at least one is registered; if none is, every sorted
                // session is kept. A session counts as registered only when isRegistered is
                // exactly TRUE, so null counts as not registered.
                sorted = CollectionsKt.sortedWith(sessions, new SessionComparator(2));
                ArrayList registered = new ArrayList<>();
                for (Object session : sorted) {
                    SessionDetails sessionDetails = ((SessionEntity) session).getSessionDetails();
                    if (sessionDetails != null ? Intrinsics.areEqual(sessionDetails.isRegistered(), Boolean.TRUE) : false) {
                        registered.add(session);
                    }
                }
                if (!registered.isEmpty()) {
                    sorted = registered;
                }
            }
            sessionItems = new ArrayList<>();
            for (SessionEntity sessionEntity : (Iterable<SessionEntity>) sorted) {
                // Every model gets the same unit-level state, and sessions for which
                // buildSessionModel returns null are left out of the list.
                SessionItemModel sessionModel = AttachmentUtils.buildSessionModel(sessionEntity, state);
                if (sessionModel != null) {
                    sessionItems.add(sessionModel);
                }
            }
        } else {
            sessionItems = null;
        }
        // A null unit gives UnitInfo an empty list, not null.
        List items = sessionItems == null ? emptyList : sessionItems;
        if (unitEntity != null) {
            // The current session is built again on its own so UnitInfo can carry it separately.
            // It stays null for a null unit or when there is no current session.
            SessionEntity currentSession = RecipientInfoMapper.getCurrentSession(unitEntity);
            if (currentSession != null) {
                currentItem = AttachmentUtils.buildSessionModel(currentSession, state);
            }
        }
        return new UnitInfo(items, courseId, unitId, state, currentItem);
    }

    /** inflateView under the name the course list adapter calls. */
    public static final View inflate(ViewGroup viewGroup, int layoutId) {
        return inflateView(viewGroup, layoutId);
    }

    public static final View inflateView(ViewGroup viewGroup, int layoutId) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // attachToRoot is false, so the view gets layout params from the parent but is not added
        // to it; adding it is left to the caller.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public static void loadBitmapAsync(Context context, String url, BitmapUtils$OnBitmapReady callback) {
        if (context != null) {
            // Looks the asset up through the assets cache and reports the bitmap through a
            // BitmapReadyCallback that wraps the caller's callback. With a null context nothing is
            // looked up and the callback is never called.
            AssetsCacheManager.getAssetEntity(AssetsCacheManager.createEntity(context, url), new BitmapReadyCallback(1, callback));
        }
    }

    /**
     * Runs a call of the reporting library's public API on the calling thread (the user attributes
     * MultiRoleHandler kind 7 sets), only once the SDK is built and enabled; otherwise, and when the
     * call throws, the API name is logged and nothing is rethrown (VoidJobRunner).
     */
    public static void runChecked(String apiName, app.tasks.RunnableTask task) {
        new VoidJobRunner(task::run, apiName, 0).run();
    }

    public static void logExecutionFailure(String apiName, Exception exc) {
        // The message wraps the API name in braces and ends with "due to", and the exception is
        // passed alongside it to the logger.
        ExceptionLogs.logException(exc, new StringBuilder().append("Instabug failed to execute {" + apiName + "}").append(" due to"), "IBG-Core");
    }

    public static void logNotBuilt(String apiName) {
        AccessUtils.logError("IBG-Core", "Instabug API {" + apiName + "} was called before the SDK is built. To build it, please call Instabug.Builder().build().");
    }

    public static void logDisabled(String apiName) {
        AccessUtils.logError("IBG-Core", "Instabug API {" + apiName + "} was called while the SDK is disabled. To enable it, please call Instabug.enable().");
    }

    /** The same regex group lookup as regexFind, under the name HtmlMediaSourceTask calls. */
    public static String findGroup(String str, String pattern, int group, Set options, RegExMatch match, int defaultsMask) {
        return regexFind(str, pattern, group, options, match, defaultsMask);
    }

    /**
     * Finds the matches of pattern in str and returns the given group of the first or last match.
     * It returns null when nothing matches, when the group did not take part, or when the group
     * index is out of range. Bit 4 of defaultsMask makes options empty and bit 8 makes match LAST.
     * For example, with str a1b2, pattern [a-z](\d) and group 1, LAST gives 2 and FIRST gives 1.
     */
    public static String regexFind(String str, String pattern, int group, Set options, RegExMatch match, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            options = EmptySet.INSTANCE;
        }
        if ((defaultsMask & 8) != 0) {
            match = RegExMatch.LAST;
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(match, "match");
        Iterator it = options.iterator();
        int flags = 0;
        // Each RegexOption contributes its Java Pattern flag value, and the values are OR-ed into
        // a single flags int.
        while (it.hasNext()) {
            flags |= ((RegexOption) it.next()).getValue();
        }
        // Case-insensitive matching also turns on Unicode case folding
        Pattern compile = Pattern.compile(pattern, (flags & 2) != 0 ? flags | 0x40 : flags);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        // findAll is lazy, so FIRST stops at the first match while LAST walks every match to the
        // end of the string.
        Sequence matches = new Regex(compile).findAll(str, 0);
        MatchResult result;
        switch (match) {
            case FIRST:
                result = (MatchResult) SequencesKt.firstOrNull(matches);
                break;
            case LAST:
                result = (MatchResult) SequencesKt.lastOrNull(matches);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String value = null;
        if (result != null) {
            try {
                // Asking for a group index past the group count throws, and the catch below turns
                // that into a null result.
                MatchGroup matchGroup = result.getGroups().get(group);
                if (matchGroup != null) {
                    value = matchGroup.getValue();
                }
            } catch (Throwable ignored) {
            }
        }
        return value;
    }

    /**
     * Returns null for a null bitmap. It returns the same bitmap when both sizes are zero, or when
     * the requested orientation differs from the source, for example a 100x200 source asked for
     * 300x150. Otherwise the source is stretched to fill a new ARGB_8888 bitmap of the requested
     * size without keeping its aspect ratio; a 200x100 source at 100x50 is scaled by 0.5 on both
     * axes.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        if (bitmap == null) {
            return null;
        }
        if (width == 0.0f && height == 0.0f) {
            return bitmap;
        }
        // The requested sizes are truncated to int, so 99.9 becomes 99.
        Bitmap createBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        if (bitmap.getWidth() < bitmap.getHeight() && width > height) {
            return bitmap;
        }
        if (bitmap.getWidth() > bitmap.getHeight() && width < height) {
            return bitmap;
        }
        Canvas canvas = new Canvas(createBitmap);
        Matrix matrix = new Matrix();
        if (bitmap.getWidth() < bitmap.getHeight()) {
            matrix.setScale(width / bitmap.getWidth(), height / bitmap.getHeight());
        } else {
            matrix.setScale(width / bitmap.getWidth(), height / bitmap.getHeight());
        }
        canvas.drawBitmap(bitmap, matrix, new Paint());
        return createBitmap;
    }

    /**
     * Writes the bitmap as PNG into dir under the name prefix_<current millis>.png and returns its
     * file URI. Quality 70 is passed, but PNG is lossless and ignores it.
     */
    public static Uri saveBitmapToFile(Bitmap bitmap, File dir, String prefix) throws IOException {
        File file = new File(dir, RealmHelpers.startBuilder(prefix, "_").append(System.currentTimeMillis()).append(".png").toString());
        OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        CompressResult compressResult;
        compress: {
            try {
                // A recycled bitmap, or a false return from compress, falls out of the try and
                // ends as a plain failure.
                if (!bitmap.isRecycled() && bitmap.compress(compressFormat, 70, outputStream)) {
                    compressResult = new CompressResult(true, false);
                    break compress;
                }
            } catch (OutOfMemoryError e) {
                // Low memory is kept apart from other failures so it can be rethrown as
                // OutOfMemoryError after the stream is closed. Other exceptions are logged and end
                // as a plain failure.
                AccessUtils.logError("IBG-Core", "Error while compressing bitmap due to low memory " + e.getMessage());
                compressResult = new CompressResult(false, true);
                break compress;
            } catch (Exception e) {
                ExceptionLogs.logException(e, new StringBuilder("Error while compressing bitmap "), "IBG-Core");
            }
            compressResult = new CompressResult(false, false);
        }
        // The stream is closed on every path before anything is thrown; the file stays on disk
        // whether or not the write succeeded.
        outputStream.close();
        Uri fromFile = Uri.fromFile(file);
        boolean outOfMemory = compressResult.outOfMemory;
        if (outOfMemory) {
            throw new OutOfMemoryError();
        }
        // Any failure that is not out of memory reaches the caller as an IOException.
        if (!compressResult.success && !outOfMemory || fromFile == null) {
            throw new IOException("uri is null");
        }
        return fromFile;
    }

    /**
     * Turns a drawable into a PNG named icon_<id>.png in the cache directory and returns its file
     * URI. It returns null for a null drawable, when no bitmap could be produced, or when
     * compression fails. The calling thread blocks on every future it waits for.
     */
    public static Uri drawableToIconUri(Drawable drawable, long id) throws InterruptedException, ExecutionException {
        boolean compressed = false;
        Uri uri = null;
        if (drawable == null) {
            return null;
        }
        Future future = null;
        // A BitmapDrawable's own bitmap goes through ReportTask, run right here on the calling
        // thread; the FutureTask only gives both paths a common Future to read.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                FutureTask task = new FutureTask<>(new ReportTask(0, bitmap));
                future = task;
                task.run();
            }
        }
        if (future == null) {
            Context context = com.instabug.library.f_2.c();
            if (context != null) {
                // Other drawables are rendered only when an app context exists and both intrinsic
                // sides fit within 72 units at the screen's horizontal dpi. An xdpi of 320 gives
                // round(320 / 160 * 72) = 144 pixels, so a 200x100 drawable is skipped and the
                // method returns null.
                int maxSize = Math.round(context.getResources().getDisplayMetrics().xdpi / 160.0F * 72);
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                if (intrinsicWidth <= maxSize && intrinsicHeight <= maxSize) {
                    Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // A fresh instance from the constant state is drawn when one exists; otherwise
                    // the caller's drawable itself is drawn.
                    Drawable newDrawable = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable() : drawable;
                    SessionTask drawTask = new SessionTask(newDrawable, 3, canvas);
                    int threadCount = PoolProvider.THREAD_COUNT;
                    FutureTask task = new FutureTask<>(drawTask);
                    // Drawing is posted to the main thread and get waits for it to finish. The
                    // scaling task then runs on the IO pool, and its result is read below.
                    PoolProvider.postMainThreadTask(task);
                    task.get();
                    future = PoolProvider.submitIOTask(new BitmapScaleTask(intrinsicWidth, intrinsicHeight, bitmap));
                }
            }
        }
        Bitmap bitmap;
        if (future != null) {
            bitmap = (Bitmap) future.get();
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            File directory = CacheManager.getFileStore().getCacheDirectory();
            File file = new File(directory, "icon_" + id + ".png");
            BufferedOutputStream bufferedOutputStream = null;
            try {
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                // compressBitmap reports false instead of throwing, so an IOException caught here
                // comes from opening the file.
                compressed = compressBitmap(bitmap, Bitmap.CompressFormat.PNG, bufferedOutputStream);
            } catch (IOException e) {
                AccessUtils.logError("IBG-Core", "can't compress bitmap");
            } finally {
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e) {
                        AccessUtils.logError("IBG-Core", "can't close BufferedOutputStream");
                    }
                }
            }
            // Only a successful write gives a URI; a failed one leaves uri null.
            if (compressed) {
                uri = Uri.fromFile(file);
            }
        }
        return uri;
    }

    /**
     * Encodes the UTF-8 bytes with Base64 flags 0; any failure gives an empty string.
     */
    public static final String base64Encode(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        String encoded = null;
        try {
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            encoded = Base64.encodeToString(bytes, 0);
        } catch (Throwable ignored) {
        }
        return encoded == null ? "" : encoded;
    }

    /**
     * Only the value is carried over, as the entity's url; the other SlotEntity fields keep their
     * defaults.
     */
    public static SlotEntity mapToEntity(SlotInfo slotInfo) {
        SlotEntity slotEntity = new SlotEntity();
        slotEntity.url = slotInfo.getValue();
        return slotEntity;
    }

    // Adds every bit below the given state bit: the low nibble for states before 16, bits 4 to 6 after it
    public static int lowestSetBitMask(int state) {
        // Worked values: state 4 has two trailing zeros, mask 3 and result 7. State 16 returns 16
        // unchanged. State 32 gives mask 31 AND 112 = 16 and result 48, and state 64 gives mask 63
        // AND 112 = 48 and result 112. State 0 has 32 trailing zeros, so the mask fills every bit
        // and the result is 255.
        int bit = 0;
        int result = 16;
        int lowerBits;
        if (state < 16) {
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(state);
            int mask = 0;
            for (; bit < numberOfTrailingZeros; bit++) {
                mask |= 1 << bit;
            }
            lowerBits = mask & 255;
        } else {
            if (state == 16) {
                return result;
            }
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(state);
            int mask = 0;
            for (; bit < numberOfTrailingZeros; bit++) {
                mask |= 1 << bit;
            }
            lowerBits = mask & 112;
        }
        result = state | lowerBits;
        return result;
    }

    /**
     * Reads the user row with the given uuid and returns its session count and last-seen time. It
     * returns null when there is no row, when the query gives no cursor, or when reading fails.
     * Only the first matching row is read.
     */
    public static CourseDbColumnInfo getUserByUuid(String uuid) {
        AccessUtils.logDebug("IBG-Core", "retrieving user by uuid");
        SQLiteDatabaseWrapper dbHelper = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = dbHelper.query("user", null, "uuid =?", new String[]{uuid}, null);
        noRow: {
            if (cursor != null) {
                failed: {
                    CourseDbColumnInfo user;
                    try {
                        try {
                            // An empty result breaks out to the shared cleanup at the end, which
                            // closes the cursor and the database and returns null.
                            if (!cursor.moveToFirst()) {
                                break noRow;
                            }
                            int sessionCountIndex = cursor.getColumnIndex("session_count");
                            int lastSeenIndex = cursor.getColumnIndex("last_seen");
                            user = new CourseDbColumnInfo(uuid, cursor.getInt(sessionCountIndex), cursor.getLong(lastSeenIndex));
                        } catch (Exception e) {
                            // A read error is reported and leads to the failed block's cleanup,
                            // which closes the cursor and the database and returns null.
                            ErrorLogger.reportError("Error while retrieving user", "IBG-Core", e);
                            break failed;
                        }
                    } catch (Throwable e) {
                        // Anything thrown by the reporting itself still closes the cursor and the
                        // database before being rethrown.
                        cursor.close();
                        dbHelper.close();
                        throw e;
                    }
                    cursor.close();
                    synchronized (dbHelper) {
                    }
                    return user;
                }
                cursor.close();
                dbHelper.close();
                return null;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();
        return null;
    }

    public static final String getExecutorName() {
        // Example: on a thread named worker-1 this gives ordered executor(worker-1).
        return "ordered executor(" + Thread.currentThread().getName() + ")";
    }

    /**
     * Records a fragment lifecycle step once per state. It acts only while the SDK state is
     * ENABLED, and it returns at once if the fragment already has the state's bit. Otherwise it
     * replaces the fragment's flags with the cumulative mask from lowestSetBitMask.
     */
    public static void updateFragmentState(int state, FragmentScreen fragmentScreen, ScreenBase parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if ((InstabugState) InstabugStateProvider.getInstance().state == InstabugState.ENABLED) {
            // Example: a fragment at flags 0 receives state 4 and its flags become 7, so a later
            // state 1 or 2 call returns here without a second step. After state 64 the flags are
            // 112, which clears the low four bits, so a new attach is recorded again.
            if ((fragmentScreen.stateFlags & state) > 0) {
                return;
            }
            fragmentScreen.stateFlags = lowestSetBitMask(state);
            FragmentScreen parentScreen;
            if (parent instanceof FragmentScreen) {
                parentScreen = (FragmentScreen) parent;
            } else {
                parentScreen = null;
            }
            // For attach through resume, the states below 16, a fragment parent that has not
            // reached the state yet is brought to it first, and its step is recorded before the
            // child's. Later states never touch the parent.
            if (parentScreen != null && (parentScreen.stateFlags & state) == 0 && state < 16) {
                parentScreen.stateFlags = lowestSetBitMask(state);
                String fragmentStateName = fragmentStateName(state, parentScreen);
                if (fragmentStateName != null) {
                    RensaFenTracker tracker = CacheManager.getReproTracker();
                    ScreenRecord record = parentScreen.record;
                    tracker.addFragmentStep(fragmentStateName, record.name, record.className);
                }
            }
            // States with no name, such as combined flags, still update the flags but record no
            // step.
            String fragmentStateName2 = fragmentStateName(state, fragmentScreen);
            if (fragmentStateName2 != null) {
                RensaFenTracker tracker = CacheManager.getReproTracker();
                ScreenRecord record = fragmentScreen.record;
                tracker.addFragmentStep(fragmentStateName2, record.name, record.className);
            }
        }
    }

    /**
     * Deletes the local file, logging only when the delete succeeds, and then the attachment
     * record. The record is deleted by id when the id is not -1, otherwise by name and bug id when
     * both are present; with neither, no record is removed.
     */
    public static final void deleteUploadedAttachment(BugUploadRequest bugUploadRequest, String bugId) {
        String localPath = bugUploadRequest.localPath;
        if (localPath != null && new File(localPath).delete()) {
            AccessUtils.logVerbose("IBG-BR", "uploadingBugAttachmentRequest succeeded, attachment file deleted successfully");
        }
        long attachmentId = bugUploadRequest.id;
        if (attachmentId != -1L) {
            AttachmentRecords.deleteById(attachmentId);
        } else {
            String name = bugUploadRequest.name;
            if (name != null && bugId != null) {
                AttachmentRecords.deleteByName(name, bugId);
            }
        }
    }

    /**
     * Deletes the attachments first, then the state file. Any Exception from either is reported as
     * a non-fatal carrying the bug id instead of reaching the caller, so a failure among the
     * attachments also skips the state file.
     */
    public static final void deleteBugSafely(BugReportListener bugReportListener, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            deleteBugAttachments(bugReportListener);
            deleteBugStateFile(bugReportListener, context);
        } catch (Exception e) {
            NonFatalReporter.report("couldn't delete Bug " + bugReportListener.id, 0, e);
        }
    }

    /**
     * Downloads the assets of the first announcement item only, one download for each asset with a
     * non-empty URL. onErrorComplete turns any failure into completion, so the observer sees
     * completion even when a download fails. When the items or the first item's assets are null,
     * nothing is subscribed; an empty download list is still subscribed.
     */
    public static void downloadAnnouncementAssets(Announcement announcement) {
        AccessUtils.logDebug("IBG-Surveys", "downloading announcement assets for: " + announcement.id);
        ArrayList items = announcement.items;
        ArrayList downloads = null;
        if (items != null) {
            int index = 0;
            AnnouncementItem item = (AnnouncementItem) items.get(0);
            if (item.assets != null) {
                downloads = new ArrayList<>(item.assets.size());
                for (; index < item.assets.size(); index++) {
                    AnnouncementAsset asset = (AnnouncementAsset) item.assets.get(index);
                    String url = asset.url;
                    if (url != null && !url.equals("")) {
                        long itemId = item.id;
                        AssetDownloadTask downloadTask = new AssetDownloadTask(asset, itemId);
                        downloads.add(new MergedCompletable(0, downloadTask));
                    }
                }
            }
        }
        if (downloads == null) {
            return;
        }
        new MergedCompletable(downloads).onErrorComplete(Functions.alwaysTrue()).subscribe(new AnnouncementObserver(1, announcement));
    }

    /**
     * Logs a failure of the ordered executor. An interruption is only a warning. Execution errors,
     * out of memory and every other throwable are logged as errors and also reported as non-fatals
     * with the same message.
     */
    public static final void logThreadError(Throwable th) {
        ConfigProvider.checkState();
        if (th instanceof InterruptedException) {
            TraceStore.warn(getExecutorName() + " has been interrupted");
        } else {
            String message;
            if (th instanceof ExecutionException) {
                message = getExecutorName() + " encountered execution error: " + th.getMessage();
            } else if (th instanceof OutOfMemoryError) {
                message = getExecutorName() + " encountered an OOM error";
            } else {
                message = getExecutorName() + " encountered an error " + th.getMessage();
            }
            TraceStore.error(message, th);
            NonFatalReporter.report(message, 0, th);
        }
    }

    /**
     * Adds the entry only when its value has content: null, empty, {} and [] are dropped. The key
     * is changed in place to upper case with underscores turned into spaces, so app_version
     * becomes APP VERSION.
     */
    public static void addFormattedEntry(LogEntry entry, ArrayList entries) {
        String value = entry.value;
        if (value == null || value.isEmpty() || entry.value.equals("{}") || entry.value.equals("[]")) {
            return;
        }
        entry.key = entry.key.toUpperCase().replace('_', ' ');
        entries.add(entry);
    }

    /**
     * Decodes the cached file and passes the bitmap on. A file that opens but does not decode
     * reaches onBitmapReady with null, not onBitmapFailedToLoad. Only an IOException, such as a
     * missing file or a failed close, takes the failure path.
     */
    public static void loadAssetBitmap(AssetEntity assetEntity, BitmapUtils$OnBitmapReady callback) {
        try (FileInputStream fileInputStream = new FileInputStream(assetEntity.file)) {
            callback.onBitmapReady(BitmapFactory.decodeStream(fileInputStream));
        } catch (IOException e) {
            AccessUtils.logWithThrowable("IBG-Core", "Asset Entity downloading got FileNotFoundException error", e);
            callback.onBitmapFailedToLoad();
        }
    }

    /**
     * Resolving the lazy value forces its creation before the stream is built, and the value
     * itself is not used. The call then delegates to observeWithMapper with
     * SharedFilesSelector(12).
     */
    public static final RxStream observeDefault(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        ((app.download.AccountsStore) ((Lazy) new KoinProvider(20).koinLazy).getValue()).getClass();
        return observeWithMapper(observable, new SharedFilesSelector(12));
    }

    public static final RxStream observeWithFilter(Flowable downloadSubscriber, Function1 function1) {
        Intrinsics.checkNotNullParameter(downloadSubscriber, "<this>");
        // The Flowable form of observeWithMapper: main thread, errors to function1, then the end.
        Flowable source = downloadSubscriber.observeOn(AndroidSchedulers.mainThread());
        // materialize turns each item, error and completion into a Notification value, so the
        // filter can see errors as data. dematerialize with identity turns the notifications that
        // were kept back into signals.
        Flowable sourceFilter = source.materialize();
        MultiStepHandler multiStepHandler = new MultiStepHandler(0, function1);
        Flowable sourceMap = sourceFilter.filter(multiStepHandler);
        Function mapper = Functions.identity();
        Flowable source2 = sourceMap.dematerialize(mapper);
        SourceOperators defaultValue = SourceOperators.VALUE_MAPPER;
        return new RxStream(source2, defaultValue);
    }

    public static final RxStream observeWithMapper(Observable observable, Function1 function1) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // Delivers on the main thread; each error goes to function1 and then ends the stream.
        Observable source = observable.observeOn(AndroidSchedulers.mainThread());
        // The same materialize, filter and dematerialize shape as observeWithFilter, with
        // ResultMapper as the filter.
        Observable sourceFilter = source.materialize();
        ResultMapper resultMapper = new ResultMapper(function1);
        Observable transform = sourceFilter.filter(resultMapper).dematerialize(Functions.identity());
        return new RxStream(transform);
    }

    public static final RxStream observeWithHandler(Observable observable, Function1 function1) {
        // Errors are not filtered here: onErrorResumeNext switches to whatever source
        // MultiCallback returns for the error.
        Observable source = observable.observeOn(AndroidSchedulers.mainThread());
        MultiCallback multiCallback = new MultiCallback(29, function1);
        Observable doOnNext = source.onErrorResumeNext(multiCallback);
        return new RxStream(doOnNext);
    }

    public static final RxStream observeElement(Observable observable, Object element) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(element, "element");
        Observable source = observable.observeOn(AndroidSchedulers.mainThread());
        TaggedCallback taggedCallback = new TaggedCallback(29, element);
        // onErrorReturn turns an error into one last item, which TaggedCallback builds with
        // element, and then the stream completes.
        Observable doOnNext = source.onErrorReturn(taggedCallback);
        return new RxStream(doOnNext);
    }

    /**
     * Names only the single flags 1 to 64, where state 8 depends on isDialog. Any other value,
     * including combined flags and 0, gives null.
     */
    public static String fragmentStateName(int state, FragmentScreen fragmentScreen) {
        return state != 1 ? state != 2 ? state != 4 ? state != 8 ? state != 16 ? state != 32 ? state != 64 ? null : "FRAGMENT_DETACHED" : "FRAGMENT_STOPPED" : "FRAGMENT_PAUSED" : fragmentScreen.isDialog ? "DIALOG_FRAGMENT_RESUMED" : "FRAGMENT_RESUMED" : "FRAGMENT_STARTED" : "FRAGMENT_VIEW_CREATED" : "FRAGMENT_ATTACHED";
    }

    /**
     * synchronized on the class, so concurrent updates run one at a time. It writes session_count
     * and last_seen to rows whose uuid matches; with no such row the update changes nothing and no
     * row is inserted.
     */
    public static synchronized void updateUserInDb(CourseDbColumnInfo user) {
        AccessUtils.logDebug("IBG-Core", "updating user in DB");
        SQLiteDatabaseWrapper dbHelper = DatabaseManager.getInstance().openDatabase();
        String[] whereArgs = {(String) user.uuid};
        dbHelper.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("session_count", Integer.valueOf(user.sessionCount));
            contentValues.put("last_seen", Long.valueOf(user.lastSeen));
            dbHelper.update("user", contentValues, "uuid = ?", whereArgs);
            dbHelper.setTransactionSuccessful();
        } catch (Exception e) {
            // The error is reported, and the finally still ends the transaction; since
            // setTransactionSuccessful was not reached, the update is rolled back.
            ErrorLogger.reportError("Error while updating user", "IBG-Core", e);
            return;
        } finally {
            dbHelper.endTransaction();
            dbHelper.close();
        }
    }

    /**
     * Nothing happens for a bug without an id. Otherwise the bug's file at the path from
     * CompletionState is deleted when a path is returned, and then the bug is removed from the
     * repository.
     */
    public static final void deleteBugFiles(BugReportListener bugReportListener) {
        String bugId = bugReportListener.id;
        if (bugId != null) {
            String path = CompletionState.getFilePath(com.instabug.library.f_2.c(), bugReportListener.id);
            if (path != null) {
                new File(path).delete();
            }
            ((BugRepository) DeviceUtils.getBugRepository()).deleteBug(bugId);
        }
    }

    /**
     * With a state URI, removal goes through UriTask with a MultiStepHandler for this bug. Without
     * one, the bug's files and record are deleted directly, and DispatchPolicy is told that one
     * bug was deleted.
     */
    public static final void deleteBugStateFile(BugReportListener bugReportListener, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ReplayMetadata replayMetadata = bugReportListener.state;
        if (replayMetadata != null && replayMetadata.uri != null) {
            AccessUtils.logVerbose("IBG-BR", "attempting to delete state file for bug with id: " + bugReportListener.id);
            Object lock = UriTask.LOCK;
            ReplayMetadata currentState = bugReportListener.state;
            Intrinsics.checkNotNull(currentState);
            Uri uri = currentState.uri;
            new UriTask(13, uri).run(new MultiStepHandler(7, bugReportListener));
        } else {
            AccessUtils.logWarning("IBG-BR", "No state file found. deleting the bug");
            deleteBugFiles(bugReportListener);
            DispatchPolicy.INSTANCE.onBugsDeleted(1);
        }
    }

    /**
     * Writes two lowercase hex digits per byte, and a negative byte prints as its unsigned value.
     * So {10, -1} gives 0aff, and an empty array gives an empty string.
     */
    public static String bytesToHexFormatted(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int index = 0; index < bytes.length; index++) {
            sb.append(String.format("%02x", Byte.valueOf(bytes[index])));
        }
        return sb.toString();
    }

    /**
     * Collects the attachments that have a local path and deletes each one. Attachments without a
     * file are skipped, so their records stay as well.
     */
    public static final void deleteBugAttachments(BugReportListener bugReportListener) {
        List attachments = bugReportListener.getAttachments();
        if (attachments != null) {
            ArrayList withFiles = new ArrayList<>();
            for (Object attachment : (CopyOnWriteArrayList) attachments) {
                if (((BugUploadRequest) attachment).localPath != null) {
                    withFiles.add(attachment);
                }
            }
            for (BugUploadRequest request : (ArrayList<BugUploadRequest>) withFiles) {
                Intrinsics.checkNotNullExpressionValue(request, "it");
                deleteUploadedAttachment(request, bugReportListener.id);
            }
        }
    }

    /**
     * Runs the job on the single-thread executor named API-executor and blocks until JobRunner
     * gives a result, with fallback handed to JobRunner. Being called from a thread named main
     * only logs a warning, and the call still blocks.
     */
    public static Object runOnApiExecutor(String apiName, Job job, Serializable fallback) {
        if (Thread.currentThread().getName().equals("main")) {
            AccessUtils.logWarningVerbose("IBG-Core", "Threading violation: {" + apiName + "} should only be called from a background thread, but was called from main thread.");
        }
        return PoolProvider.getSingleThreadExecutor("API-executor").executeAndGet(new JobRunner(job, apiName, fallback));
    }

    public static void postOnApiExecutor(String apiName, VoidJob job) {
        // Queues the job on the executor named API-executor and returns at once; VoidJobRunner
        // gets 1 as its third argument, where runChecked passes 0.
        com.instabug.library.util.threading.c_2.g("API-executor").execute(new VoidJobRunner(job, apiName, 1));
    }

    /** postOnApiExecutor under the name app.device.BackgroundTaskRunnable calls it by. */
    public static void executeApi(String apiName, VoidJob job) {
        postOnApiExecutor(apiName, job);
    }

    public static void checkSdkBuilt() {
        if (!com.instabug.library.f_2.f()) {
            throw new NotBuiltException("Instabug API called before Instabug.Builder().build() was called");
        }
    }

    public static void checkSdkEnabled() {
        if (!com.instabug.library.f_2.g()) {
            throw new DisabledException("Instabug API called while Instabug SDK was disabled");
        }
    }

    /**
     * A null closeable does nothing. With no cause, a failure from close propagates, rethrown
     * unchecked even when it is a checked IOException. With a cause, a close failure is added to
     * cause as suppressed and swallowed, so the caller can rethrow cause carrying both failures.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        ViewBindings.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write throw sneakyThrow(...), so the compiler sees
        // that path end. The method always throws, and erasure makes the cast unchecked at run
        // time.
        throw (T) thrown;
    }

    /**
     * The observable as a view-side stream that emits item first.
     */
    public static final RxStream startWith(Observable observable, Object item) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        return new RxStream(observable).startWith(item);
    }

    /**
     * Reports an error the caller recovers from as a non-fatal, with its message.
     */
    public static final void reportError(Throwable error) {
        // A null message is reported as the text null.
        android.support.v4.media.session.NonFatalReporter.report(String.valueOf(error.getMessage()), 0, error);
    }
    /** kotlin.io.CloseableKt.closeFinally, under the name the session replay sync (app.continuation.SessionSynchronizer) calls. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        // Closes the resource; when cause is not null, a close failure is added to cause as
        // suppressed instead of being thrown.
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
