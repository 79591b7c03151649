package app.survey.support;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.session.NonFatalReporter;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.animation.TextAnimatorListener;

import app.callback.CallbackHolder;

import app.capture.ReproCapture;

import app.config.ConfigHolder;

import app.core.util.ConfigState;
import app.core.util.DownloadQueueCleaner;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.database.ProfileCallback;

import app.device.DeviceUtils;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import app.errors.ErrorLogger;

import androidx.core.text.HtmlCompat;

import app.jobs.CourseDbColumnInfo;

import logging.AccessUtils;

import app.logs.LogService;

import app.network2.KoinHolder;

import app.packages.PackageFlags;

import app.providers.ConfigProviderFactory;

import app.replay.ReplayMetadata;

import app.reporting.ListSync;

import app.repro.ConfigProvider;


import app.rx4.CrashReportHelper;

import app.services.ServiceLocator;

import app.surveys.SurveyInteraction;

import app.units.TerseUnitEntity;

import app.util2.CoreUtils;

import app.views.ViewTag;

import com.instabug.library.Feature;
import com.instabug.library.FeaturesManager;
import com.instabug.library.f_2;
import com.instabug.library.internal.dataretention.DataRetentionLimit;
import com.instabug.library.internal.video.RequestPermissionActivity;
import com.instabug.library.model.Attachment;
import com.ixnolor.android.core.platform.data.entities.generated.unit.TerseUnitJson;

import compat.AndroidCompat;

import java.io.File;
import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.PeerCertificatesSupplier;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

import org.json.JSONException;

public abstract class SurveyUtils {
    public static int requestType;
    public static Intent pendingIntent;

    public static Handshake handshakeFromSession(SSLSession session) throws IOException {
        List localCertificatesList;
        List peerCertificatesList;
        List emptyList = EmptyList.INSTANCE;
        // A null-cipher suite means no protection was negotiated. It is rejected with an
        // IOException rather than turned into a Handshake.
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion.Companion.getClass();
        TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);
        // If the peer was not authenticated, the result has no peer certificates instead of the
        // call failing.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            // The arrays are copied into immutable lists so the Handshake does not share the
            // session's arrays.
            if (peerCertificates != null) {
                peerCertificatesList = Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerCertificatesList = emptyList;
            }
        } catch (SSLPeerUnverifiedException e) {
            peerCertificatesList = emptyList;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            localCertificatesList = Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length));
        } else {
            localCertificatesList = emptyList;
        }
        return new Handshake(tlsVersion, suite, localCertificatesList, new PeerCertificatesSupplier(1, peerCertificatesList));
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.BOARD.equals("QC_Reference_Phone") || Build.MANUFACTURER.contains("Genymotion") || Build.MANUFACTURER.contains("unknown") || Build.HOST.startsWith("Build") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT);
    }

    public static boolean isTablet(Context context) {
        // 15 is the screen-size mask. Size values 3 (large) and 4 (xlarge) count as a tablet.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    public static boolean isMediaProjectionActive() {
        // At API 34 and above this always reports false, even when an intent is stored.
        return pendingIntent != null && Build.VERSION.SDK_INT < 34;
    }

    public static String getAppPackageName(Context context) {
        try {
            return context.getApplicationInfo().packageName;
        } catch (Exception e) {
            AccessUtils.logInfo("IBG-Core", "failed to get package name" + e);
            // A fixed text is returned instead of null when the lookup fails.
            return "Could not get information";
        }
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlags.defaultFlags());
            }
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            AccessUtils.logInfo("IBG-Core", "Failed to get package info" + e);
            // An empty PackageInfo is returned rather than null, so its fields are unset on
            // failure.
            return new PackageInfo();
        }
    }

    public static String getDeviceModelName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static Integer getAppVersionCode() {
        CrashReportHelper crashReportHelper = new CrashReportHelper(2);
        // Stays -1 when there is no context or the lookup fails.
        Integer versionCode = -1;
        try {
            Context context = f_2.c();
            if (context != null) {
                versionCode = Integer.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            }
        } catch (Exception e) {
            crashReportHelper.report(e);
        }
        return versionCode;
    }

    public static boolean isInAppMessagingAndRepliesEnabled() {
        return DownloadQueueCleaner.isFeatureEnabled("IN_APP_MESSAGING") && DownloadQueueCleaner.isFeatureEnabled("REPLIES");
    }

    public static boolean hasMediaProjectionPermission(Context context) {
        // Below API 34 this always returns true. A non-zero result means the permission is not
        // granted.
        if (Build.VERSION.SDK_INT >= 34 && AndroidCompat.checkMediaProjectionPermission(context) != 0) {
            AccessUtils.logWarning("IBG-Core", "Can't found FOREGROUND_SERVICE_MEDIA_PROJECTION permission!");
            return false;
        }
        return true;
    }

    public static void startVideoPermissionRequest(Activity activity, boolean isInitial, ProfileCallback profileCallback) {
        Intent intent = new Intent(activity, RequestPermissionActivity.class);
        intent.putExtra("isVideo", false);
        intent.putExtra("isInitial", isInitial);
        activity.overridePendingTransition(0, 0);
        activity.startActivityForResult(intent, 2030);
        RequestPermissionActivity.callback = profileCallback;
    }

    public static void saveUser(int sessionCount, String uuid) {
        // Runs only for a uuid that has no stored user yet, and only while the INSTABUG feature is
        // enabled.
        if (CoreUtils.getUserByUuid(uuid) == null && FeaturesManager.getInstance().getFeatureState("INSTABUG") == Feature.State.ENABLED) {
            CourseDbColumnInfo userByUuid = CoreUtils.getUserByUuid(uuid);
            long lastSeen = userByUuid != null ? userByUuid.lastSeen : 0L;
            CourseDbColumnInfo courseDbColumnInfo = new CourseDbColumnInfo(uuid, sessionCount, lastSeen);
            // Serializes the insert with other code that locks CoreUtils.class.
            synchronized (CoreUtils.class) {
                AccessUtils.logInfo("IBG-Core", "inserting user to DB");
                ProfileCallback database = CallbackHolder.getInstance().getDatabase();
                database.beginTransaction();
                try {
                    // When the stored users reach the retention limit, the rows with the oldest
                    // last_seen are removed first. Ties on that value remove several rows at once.
                    if (database.count("user") >= DataRetentionLimit.USER_DATA.getLimit()) {
                        database.execSQL("DELETE FROM user WHERE last_seen = (SELECT MIN(last_seen) FROM user)");
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("session_count", Integer.valueOf(sessionCount));
                    contentValues.put("last_seen", Long.valueOf(lastSeen));
                    contentValues.put("uuid", uuid);
                    // insert returns -1 on failure, and the existing row is updated instead.
                    if (database.insert("user", contentValues) == -1) {
                        CoreUtils.updateUserInDb(courseDbColumnInfo);
                    }
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    ErrorLogger.logError("Error while inserting user", "IBG-Core", e);
                } finally {
                    database.endTransaction();
                    database.close();
                }
            }
        }
    }

    /**
     * Reads 4 bytes at offset..offset+3 as an unsigned little-endian value, so offset + 3 must be
     * inside the array. The mask applies only to the top-byte term, which is the only one that can
     * come out negative as an int. For example, bytes {0x01, 0x00, 0x00, 0x80} give 0x80000001 =
     * 2147483649, not a negative number.
     */
    public static long readIntLe(byte[] bytes, int offset) {
        return 4294967295L & ((bytes[offset + 3] & 255) << 24) | ((bytes[offset] & 255) << 0) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
    }

    /**
     * Writes the low 4 bytes of value in little-endian order. Any bits above bit 31 are dropped,
     * so callers mask or reduce first.
     */
    public static void writeIntLe(byte[] bytes, int offset, long value) {
        for (int index = 0; index < 4; index++) {
            bytes[offset + index] = (byte) (255 & value);
            value >>= 8;
        }
    }

    // Poly1305 one-time authenticator, computed with 26-bit limbs.
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        // The first 16 bytes are r and the last 16 are s. Any other length cannot be split that
        // way.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // These masks clamp r and split it into five 26-bit limbs. Each read starts 3 bytes later
        // and shifts right by 2 more bits, so r0 starts at bit 0, r1 at bit 26, and so on up to r4
        // at bit 104.
        long r0 = readIntLe(key, 0) & 67108863;
        long r1 = (readIntLe(key, 3) >> 2) & 67108611;
        long r2 = (readIntLe(key, 6) >> 4) & 67092735;
        long r3 = (readIntLe(key, 9) >> 6) & 66076671;
        long r4 = (readIntLe(key, 12) >> 8) & 1048575;
        // 2^130 is congruent to 5 mod 2^130 - 5. A limb product that lands at or above 2^130
        // therefore folds back into the low limbs multiplied by 5.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;
        // Holds 16 message bytes plus the appended 0x01 byte.
        byte[] block = new byte[17];
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;
        long h0 = 0;
        int i = 0;
        // For an empty message this loop never runs, so h stays 0 and the tag is just s.
        while (i < message.length) {
            int min = Math.min(16, message.length - i);
            System.arraycopy(message, i, block, 0, min);
            // The 0x01 byte goes right after the data. A short final block is then zero-filled, so
            // bytes left over from the previous block cannot leak in.
            block[min] = 1;
            if (min != 16) {
                Arrays.fill(block, min + 1, 17, (byte) 0);
            }
            long m0 = h0 + (readIntLe(block, 0) & 67108863);
            long m1 = h1 + ((readIntLe(block, 3) >> 2) & 67108863);
            long m2 = h2 + ((readIntLe(block, 6) >> 4) & 67108863);
            long m3 = h3 + ((readIntLe(block, 9) >> 6) & 67108863);
            // block[16] is the appended high bit, 2^128 = 2^(4*26 + 24). For a full block it sits
            // at bit 24 of limb 4.
            long m4 = h4 + ((readIntLe(block, 12) >> 8) & 67108863 | block[16] << 24);
            // This is a limb-by-limb multiply of (h + m) by r. Each column carries its overflow
            // above 26 bits into the next one. Products stay well inside a signed long because the
            // limbs are at most about 26 bits and r is clamped.
            long d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
            long d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 >> 26);
            long d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 >> 26);
            long d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 >> 26);
            long d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 >> 26);
            h4 = d4 & 67108863;
            // The carry out of limb 4 is worth 2^130, so it wraps into limb 0 multiplied by 5.
            long carry = (d4 >> 26) * 5 + (d0 & 67108863);
            h1 = (d1 & 67108863) + (carry >> 26);
            i += 16;
            h2 = d2 & 67108863;
            h3 = d3 & 67108863;
            h0 = carry & 67108863;
        }
        // After the loop the limbs can still be slightly over 26 bits. One more carry pass, with
        // the wrap from limb 4 times 5 into limb 0, makes h fully carried.
        long f2 = h2 + (h1 >> 26);
        long t2 = f2 & 67108863;
        long f3 = h3 + (f2 >> 26);
        long t3 = f3 & 67108863;
        long f4 = h4 + (f3 >> 26);
        long t4 = f4 & 67108863;
        long f0 = (f4 >> 26) * 5 + h0;
        long t0 = f0 & 67108863;
        long t1 = (h1 & 67108863) + (f0 >> 26);
        // g = h + 5 - 2^130; its sign selects between h and g.
        long g0 = t0 + 5;
        long g1 = t1 + (g0 >> 26);
        long g2 = t2 + (g1 >> 26);
        long g3 = t3 + (g2 >> 26);
        long g4 = t4 + (g3 >> 26) - 67108864;
        // mask is all ones when g4 went negative, meaning h < 2^130 - 5, so h is kept. Otherwise
        // it is zero and the reduced g is used. Both choices are made with bit operations rather
        // than a branch.
        long mask = g4 >> 63;
        long notMask = ~mask;
        long u1 = t1 & mask | g1 & 67108863 & notMask;
        long u2 = t2 & mask | g2 & 67108863 & notMask;
        long u3 = t3 & mask | g3 & 67108863 & notMask;
        // Repacks the 26-bit limbs into four 32-bit words and adds s word by word, carrying
        // upward. The last carry is discarded because the tag is h + s mod 2^128.
        long out0 = readIntLe(key, 16) + ((t0 & mask | g0 & 67108863 & notMask | u1 << 26) & 4294967295L);
        long out1 = readIntLe(key, 20) + ((u1 >> 6 | u2 << 20) & 4294967295L) + (out0 >> 32);
        long out2 = readIntLe(key, 24) + ((u2 >> 12 | u3 << 14) & 4294967295L) + (out1 >> 32);
        long out3 = readIntLe(key, 28) + (((g4 & notMask | t4 & mask) << 8 | u3 >> 18) & 4294967295L) + (out2 >> 32) & 4294967295L;
        byte[] tag = new byte[16];
        writeIntLe(tag, 0, out0 & 4294967295L);
        writeIntLe(tag, 4, out1 & 4294967295L);
        writeIntLe(tag, 8, out2 & 4294967295L);
        writeIntLe(tag, 12, out3);
        return tag;
    }

    /**
     * Bounds are checked before order. For example, (0, 6, 5) throws IndexOutOfBoundsException and
     * (2, 1, 5) throws IllegalArgumentException. An empty range such as (3, 3, 5) passes.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(ListSync.buildMessage("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
        }
    }

    public static void addReproScreenshotAttachment(Context context, ReproCapture reproCapture) {
        try {
            ConfigProvider emptyConfig;
            if (reproCapture.useConfigHolder) {
                emptyConfig = ConfigHolder.getConfig();
            } else {
                ConfigState configState = ConfigHolder.state;
                emptyConfig = ConfigProviderFactory.getConfigHolderConfigProvider();
            }
            if (emptyConfig.isCaptureEnabled()) {
                ConfigProviderFactory configProviderFactory = ConfigProviderFactory.INSTANCE;
                File crashesDirectory = ServiceLocator.getCrashManager().getCrashesDirectory();
                // Without a crashes directory, or later without a URI, nothing is attached and no
                // error is raised.
                if (crashesDirectory == null) {
                    return;
                }
                Pair incidentAttachment = DeviceUtils.buildIncidentAttachment(context, reproCapture.incidentId, reproCapture.getScreenshotFile(context), crashesDirectory);
                String uriString = (String) incidentAttachment.getFirst();
                if (uriString == null) {
                    return;
                }
                Uri uri = Uri.parse(uriString);
                Attachment.Type attachmentType = Attachment.Type.VISUAL_USER_STEPS;
                boolean isIncluded = ((Boolean) incidentAttachment.getSecond()).booleanValue();
                reproCapture.attachments.addAttachment(uri, attachmentType, isIncluded);
            }
        } catch (Throwable throwable) {
            ListSync.logError(throwable, new StringBuilder("Error while adding Repro screenshots attachment to crash incident: "), throwable, 0);
        }
    }

    public static void updateReproInteractions(ReproCapture reproCapture) {
        try {
            ReplayMetadata replayMetadata = reproCapture.replayMetadata;
            if (replayMetadata != null) {
                ConfigProvider emptyConfig;
                if (reproCapture.useConfigHolder) {
                    emptyConfig = ConfigHolder.getConfig();
                } else {
                    ConfigState configState = ConfigHolder.state;
                    emptyConfig = ConfigProviderFactory.getConfigHolderConfigProvider();
                }
                if (emptyConfig.isRecordingEnabled()) {
                    replayMetadata.reproInteractions = ServiceLocator.getInteractionManager().getValue();
                }
            }
        } catch (Throwable throwable) {
            ListSync.logError(throwable, new StringBuilder("Error while updating Repro interactions in crash incident: "), throwable, 0);
        }
    }

    public static Spanned fromHtmlCompat(String html, int flags) {
        // Below API 24 the flags are ignored.
        return Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(html, flags) : Html.fromHtml(html);
    }

    public static Spanned fromHtmlWithImages(String html, Html.ImageGetter imageGetter) {
        // 63 is FROM_HTML_MODE_COMPACT.
        return Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(html, 63, imageGetter, null) : Html.fromHtml(html, imageGetter, null);
    }

    public static final ClickableSpan getClickedSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(spannable, "buffer");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Converts raw screen coordinates into layout coordinates. It subtracts the view's screen
        // position and padding and adds the scroll offset.
        float x = (motionEvent.getRawX() - left) - textView.getTotalPaddingLeft() + textView.getScrollX();
        float y = (motionEvent.getRawY() - top) - textView.getTotalPaddingTop() + textView.getScrollY();
        int lineForVertical = textView.getLayout().getLineForVertical((int) y);
        float lineLeft = textView.getLayout().getLineLeft(lineForVertical);
        float lineRight = textView.getLayout().getLineWidth(lineForVertical) + lineLeft;
        float lineTop = textView.getLayout().getLineTop(lineForVertical);
        float lineBottom = textView.getLayout().getLineBottom(lineForVertical);
        // A span counts only inside the drawn extent of the line. A tap past the end of a short
        // line does not hit the span on its last character.
        if (lineLeft <= x && x <= lineRight && lineTop <= y && y <= lineBottom) {
            int offsetForHorizontal = textView.getLayout().getOffsetForHorizontal(lineForVertical, x);
            Object[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
            return (ClickableSpan) ArraysKt.firstOrNull(spans);
        }
        return null;
    }

    public static synchronized void updateSurveyInteraction(SurveyInteraction surveyInteraction) {
        ProfileCallback database = CallbackHolder.getInstance().getDatabase();
        // The row is matched on survey id, uuid and action type together.
        String[] whereArgs = {String.valueOf(surveyInteraction.surveyId), surveyInteraction.uuid, String.valueOf(surveyInteraction.actionOnType)};
        try {
            database.beginTransaction();
            database.update("user_interaction", toContentValues(surveyInteraction), "survey_id=? AND uuid=? AND action_on_type=?", whereArgs);
            database.setTransactionSuccessful();
            AccessUtils.logInfo("IBG-Surveys", "survey user interaction with survey id: " + surveyInteraction.surveyId + " and uuid: " + surveyInteraction.uuid + " has been updated ");
        } catch (JSONException e) {
            AccessUtils.logWarning("IBG-Surveys", "survey updating failed due to " + e.getMessage());
            NonFatalReporter.report("survey updating failed due to " + e.getMessage(), 0, e);
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    public static ContentValues toContentValues(SurveyInteraction surveyInteraction) throws JSONException {
        ContentValues contentValues = new ContentValues();
        contentValues.put("survey_id", Long.valueOf(surveyInteraction.surveyId));
        String uuid = surveyInteraction.uuid;
        // A null uuid is stored as the text "null", not as SQL NULL.
        if (uuid == null) {
            uuid = "null";
        }
        contentValues.put("uuid", uuid);
        contentValues.put("action_on_type", Integer.valueOf(surveyInteraction.actionOnType));
        contentValues.put("surveyTargeting", surveyInteraction.targeting.toJson());
        contentValues.put("answered", Integer.valueOf(surveyInteraction.answered ? 1 : 0));
        contentValues.put("dismissed_at", Long.valueOf(surveyInteraction.dismissedAt));
        contentValues.put("shown_at", Long.valueOf(surveyInteraction.shownAt));
        contentValues.put("isCancelled", Integer.valueOf(surveyInteraction.isCancelled ? 1 : 0));
        contentValues.put("attemptCount", Integer.valueOf(surveyInteraction.attemptCount));
        contentValues.put("eventIndex", Integer.valueOf(surveyInteraction.eventIndex));
        contentValues.put("shouldShowAgain", Integer.valueOf(surveyInteraction.shouldShowAgain ? 1 : 0));
        contentValues.put("sessionCounter", Integer.valueOf(surveyInteraction.sessionCounter));
        contentValues.put("is_already_shown", Integer.valueOf(surveyInteraction.isAlreadyShown ? 1 : 0));
        return contentValues;
    }

    public static void executeRequest(Function2 block, Object receiver, Continuation continuation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation)), Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(throwable));
            throw throwable;
        }
    }

    public static final void animateText(TextView view, int target, boolean animate) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        // With animate false the duration is 0, so the text jumps straight to target.
        animator.setDuration(animate ? view.getResources().getInteger(2131427403) : 0L);
        animator.addUpdateListener(new TextAnimatorListener(view, 1));
        animator.start();
    }

    public static final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((LogService) ((Lazy) new KoinHolder(18).lazyValue).getValue()).getClass();
    }

    public static final void setViewTag(View view, ViewTag viewTag) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(2131363418, viewTag);
    }

    public static long getVideoDurationMs(String path) {
        // Stays -1 when the file cannot be read or has no duration entry. 9 is
        // METADATA_KEY_DURATION, given in milliseconds.
        long duration = -1;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            try {
                mediaMetadataRetriever.setDataSource(path);
                String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                if (!TextUtils.isEmpty(extractMetadata)) {
                    duration = Long.parseLong(extractMetadata);
                }
            } catch (Exception e) {
                AccessUtils.logInfo("IBG-Core", "Error while extracting video duration" + e);
            }
            return duration;
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                AccessUtils.logInfo("IBG-Core", "Error while releasing mediaMetadataRetriever" + e);
            }
        }
    }

    public static TerseUnitJson toTerseUnitJson(TerseUnitEntity terseUnitEntity) {
        Intrinsics.checkNotNullParameter(terseUnitEntity, "<this>");
        TerseUnitJson terseUnitJson = new TerseUnitJson();
        terseUnitJson.id = terseUnitEntity.getId();
        terseUnitJson.name = terseUnitEntity.getName();
        return terseUnitJson;
    }

    public abstract void handle(String value);
}
