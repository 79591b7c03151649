/*
 * Static helpers for several separate chores: loading HTML into a WebView, building a DeviceInfo
 * snapshot, copying a UnitEntity field by field, writing remote JSON settings into preference
 * delegates, root detection, laying out folders on disk, assembling a data retention policy,
 * matching hosts and joining recipient lists. The directory helpers build on one another.
 * getInternalDirectory resolves the internal "instabug" folder, and getAutoRecordingDirectory,
 * getNamedDirectory and createAutoRecordingFile place their paths beneath it, creating any missing
 * folder together with a .nomedia marker. getStorageDirectory prefers mounted external storage and
 * otherwise falls back to that same internal location. extractDomain relies on matchesBaseUrl to
 * decide whether a host already belongs to the REST base URL. The class is abstract and leaves its
 * mode and text-field hooks to subclasses.
 */
package app.instabug.util;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;


import reporting.DeviceInfo;




import app.repro.ModesListener;

import app.ui.core.SheetView;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.webkit.WebView;



import app.data.realm.UnitEntity;

import app.device.DeviceUtils;

import hardware.DeviceHelpers;

import app.media.HtmlContentBuilder;





import app.storage.StorageDirs;


import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.session2.SessionTypeResolver;

import kotlin.jvm.functions.Function0;

import android.util.Pair;

import proactive.ProactiveReportingConfigProvider;
import proactive.ProactiveReportingKeys;

import configurations.ConfigurationsProvider;

import preferences.PreferencesHolder;

import logging.AccessUtils;

import appinfo.AppInfoProvider;

import recipients.RecipientGroups;


import com.instabug.library.f_2;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import realmcontext.RealmObjectContext;

import io.realm.b0_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;


import org.json.JSONObject;

import app.data.realm.UnitEntity;

/**
 * Every helper is static, so callers use them without an instance; only the abstract hooks further
 * down need a concrete subclass.
 */
public abstract class InstabugUtils implements ModesListener {
    /** The identity events subscription the SDK resume (app.bugs.BugStore.run) makes once. */
    public static io.reactivex.rxjava3.disposables.Disposable subscription;

    public static RealmObjectContext instance;

    /**
     * Relative links and resources in the HTML resolve against the fixed base URL, with the
     * content read as UTF-8 text/html; the null history URL leaves back navigation with no extra
     * entry. A null WebView or html string fails the Kotlin checks with a NullPointerException
     * before anything loads.
     */
    public static final void loadHtml(WebView webView, String html) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        Intrinsics.checkNotNullParameter(html, "html");
        webView.loadDataWithBaseURL("https://learning.example", html, "text/html", "utf-8", null);
    }

    /**
     * The builder produces the whole string here; passing false is the only choice this method
     * makes.
     */
    public static String toDisplayString(HtmlContentBuilder htmlContentBuilder) {
        return htmlContentBuilder.viewportMeta(false);
    }

    /**
     * Gathers each field from a separate source and passes them to the DeviceInfo constructor in a
     * fixed order: SDK version, OS level, device type, app version, the constant "14.0.0", locale
     * and screen size. On an emulator whose model name is "Pixel", the device type becomes
     * "Emulator - Pixel"; on real hardware it is the model name alone.
     */
    public static DeviceInfo collectDeviceInfo(SessionTypeResolver sessionTypeResolver) {
        String osString = DeviceUtils.getOsLevelString();
        Intrinsics.checkNotNullExpressionValue(osString, "getOS()");

        Context context = f_2.c();
        // When f_2.c() yields no context, the app version is reported as null and is not resolved.
        String versionWithCodePush = context != null ? DeviceUtils.getAppVersionWithCodePush(context) : null;
        String deviceType;
        if (DeviceHelpers.isEmulator()) {
            StringBuilder stringBuilder = new StringBuilder("Emulator - ");
            stringBuilder.append(DeviceHelpers.getDeviceModelName());
            deviceType = stringBuilder.toString();
        } else {
            deviceType = DeviceHelpers.getDeviceModelName();
            Intrinsics.checkNotNullExpressionValue(deviceType, "getDeviceType()");
        }
        String sdkVersion = AppInfoProvider.instance.getVersion();
        String locale = DeviceUtils.getLocaleTag(f_2.c());
        String screenSize = DeviceUtils.getScreenSize(f_2.c());
        return new DeviceInfo(sdkVersion, osString, deviceType, versionWithCodePush, "14.0.0", locale, screenSize);
    }

    /**
     * Builds a fresh UnitEntity and copies every field whose name is absent from exclude; a null
     * exclude list copies all of them. Each field is filled from a reader method on the source,
     * and the pairing is fixed by the code (url takes readTitle(), fileId takes readStatus(), and
     * so on). For example, with exclude = ["url", "status"], url keeps the UnitEntity default and
     * updateDownloadStatus is never called.
     */
    public static final UnitEntity copyExcludingFields(UnitEntity $this$copyExcludingFields, List exclude) {
        Intrinsics.checkNotNullParameter($this$copyExcludingFields, "<this>");
        UnitEntity entity = new UnitEntity();
        boolean notExcluded = exclude == null || !exclude.contains("unitId");
        if (notExcluded)
            entity.unitId = $this$copyExcludingFields.readOrder();
        if (exclude == null || ! exclude.contains("url")) {
            entity.url = $this$copyExcludingFields.readTitle();
        }
        if (exclude == null || ! exclude.contains("contentMetadataJson")) {
            entity.contentMetadataJson = $this$copyExcludingFields.readLocalPath();
        }
        if (exclude == null || ! exclude.contains("hasDeterminedUrl")) {
            entity.hasDeterminedUrl = $this$copyExcludingFields.readDownloaded();
        }
        if (exclude == null || ! exclude.contains("urlDeterminedTimeStamp")) {
            entity.urlDeterminedTimeStamp = $this$copyExcludingFields.readTimestamp();
        }
        if (exclude == null || ! exclude.contains("supportsDownloadableContent")) {
            entity.supportsDownloadableContent = $this$copyExcludingFields.readAvailable();
        }
        if (exclude == null || ! exclude.contains("supportsUrlCaching")) {
            entity.supportsUrlCaching = $this$copyExcludingFields.readLocked();
        }
        if (exclude == null || ! exclude.contains("requiresPostProcessing")) {
            entity.requiresPostProcessing = $this$copyExcludingFields.readHidden();
        }
        if (exclude == null || ! exclude.contains("groupId")) {
            entity.groupId = $this$copyExcludingFields.readGroupIndex();
        }
        if (exclude == null || ! exclude.contains("contentAlreadyDownloaded")) {
            entity.contentAlreadyDownloaded = $this$copyExcludingFields.readExpanded();
        }
        if (exclude == null || ! exclude.contains("fileId")) {
            entity.fileId = $this$copyExcludingFields.readStatus();
        }
        if (exclude == null || ! exclude.contains("filePath")) {
            entity.filePath = $this$copyExcludingFields.readType();
        }
        if (exclude == null || ! exclude.contains("downloadPercent")) {
            entity.downloadPercent = $this$copyExcludingFields.readPosition();
        }
        if (exclude == null || ! exclude.contains("status")) {
            // Status is the one field set through a method instead of direct assignment, so
            // whatever updateDownloadStatus does to the entity also happens on the copy.
            entity.updateDownloadStatus($this$copyExcludingFields.parseDownloadStatus());
        }
        if (exclude == null || ! exclude.contains("orderWithinCourse")) {
            entity.orderWithinCourse = $this$copyExcludingFields.readProgress();
        }
        if (exclude == null || ! exclude.contains("priority")) {
            entity.priority = $this$copyExcludingFields.readRetries();
        }
        if (exclude == null || ! exclude.contains("isRefreshing")) {
            entity.isRefreshing = $this$copyExcludingFields.readCached();
        }
        if (exclude == null || ! exclude.contains("lastRefreshTimeStamp")) {
            entity.lastRefreshTimeStamp = $this$copyExcludingFields.readSize();
        }
        if (exclude == null || ! exclude.contains("isStale")) {
            entity.isStale = $this$copyExcludingFields.readPassed();
        }
        return entity;
    }

    /**
     * Acts only when both "bugs" and its nested "proactive_reporting" object are present;
     * otherwise every stored setting stays as it was. Inside that object, a missing "enabled" or
     * "drop_state_logs" key counts as true, and each preference delegate is written with the
     * KProperty at the index that matches it (0 to 3).
     */
    public static void applyProactiveReportingConfig(JSONObject json) {
        JSONObject bugsObject = json.optJSONObject("bugs");
        JSONObject proactiveObject = null;
        if (bugsObject != null) {
            proactiveObject = bugsObject.optJSONObject("proactive_reporting");
        }
        if (proactiveObject != null) {
            ProactiveReportingConfigProvider proactiveConfigProvider = ProactiveReportingConfigProvider.instance;
            Intrinsics.checkNotNullExpressionValue(proactiveConfigProvider, "getProactiveReportingConfigProvider()");
            boolean enabled = proactiveObject.optBoolean("enabled", true);
            KProperty[] properties = ProactiveReportingConfigProvider.properties;
            ProactiveReportingConfigProvider.enabledPreference.setValue(properties[0], enabled);
            Intrinsics.checkNotNullExpressionValue(proactiveConfigProvider, "getProactiveReportingConfigProvider()");
            boolean dropStateLogs = proactiveObject.optBoolean("drop_state_logs", true);
            ProactiveReportingConfigProvider.dropStateLogsPreference.setValue(properties[1], dropStateLogs);
            Intrinsics.checkNotNullExpressionValue(proactiveConfigProvider, "getProactiveReportingConfigProvider()");
            Pair key = ProactiveReportingKeys.intervalKey;
            // The Pair carries the JSON key name in first and the fallback number in second, so an
            // absent key stores that default rather than leaving the old value.
            long interval = proactiveObject.optLong((String) key.first, ((Number) key.second).longValue());
            ProactiveReportingConfigProvider.reportingIntervalPreference.setValue(properties[2], interval);
            Intrinsics.checkNotNullExpressionValue(proactiveConfigProvider, "getProactiveReportingConfigProvider()");
            Pair key2 = ProactiveReportingKeys.timeoutKey;
            long timerLimit = proactiveObject.optLong((String) key2.first, ((Number) key2.second).longValue());
            ProactiveReportingConfigProvider.timerLimitPreference.setValue(properties[3], timerLimit);
        }
    }

    /**
     * A null activity counts as not secure; otherwise the result depends only on that one flag bit
     * in the window attributes.
     */
    public static final boolean isSecureWindow(Activity activity) {
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        return activity != null && (activity.getWindow().getAttributes().flags & 8192) != 0;
    }

    /**
     * Rethrows only throwable types that leave the VM or class loading in an unusable state; for
     * every other throwable it returns normally, so the caller can go on to log or swallow it.
     */
    public static void rethrowIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * Builds the policy list with the USER_DATA entry first, followed by whatever every registered
     * plugin reports. The plugin list is read inside a synchronized block on the shared lock
     * object, so it cannot run alongside other code that holds the same lock. If the check call
     * returns false, only the USER_DATA entry is used.
     */
    public static com.instabug.library.j_2 collectDataRetentionPolicy() {
        ArrayList compositeList = new ArrayList();
        com.instabug.library.internal.dataretention.g_2 category = com.instabug.library.internal.dataretention.g_2.USER_DATA;
        compositeList.add(new com.instabug.library.internal.dataretention.b_2(category));

        Object lock;
        lock = com.instabug.library.core.plugin.f_2.a;
        ArrayList pluginPolicies;
        synchronized (lock) {
            pluginPolicies = new ArrayList();
            if(com.instabug.library.core.plugin.f_2.c("getDataDisposalPolicies()")) {
                Iterator iterator = ((ArrayList) com.instabug.library.core.plugin.f_2.b).iterator();
                while(iterator.hasNext()) {
                        com.instabug.library.core.plugin.a_2 plugin = (com.instabug.library.core.plugin.a_2)iterator.next();
                        pluginPolicies.addAll(plugin.getDataDisposalPolicies());
                }
            }
        }
        compositeList.addAll(pluginPolicies);
        return new com.instabug.library.j_2(25, compositeList);
    }

    /**
     * A missing "user_consent" key stores true. SharedPreferences.apply() writes to disk
     * asynchronously, and the write is skipped silently when no preferences object is available.
     * The consent limit (6 when its key is absent) goes to its delegate in every case.
     */
    public static void applyUserConsentConfig(JSONObject json) {
        ConfigurationsProvider config = ConfigurationsProvider.instance;
        Intrinsics.checkNotNullExpressionValue(config, "getConfigurationsProvider()");
        boolean existingValue = json.optBoolean("user_consent", true);
        SharedPreferences instabugPreference = PreferencesHolder.getPreferences();
        SharedPreferences.Editor userConsentValue;
        if (instabugPreference != null) {
            userConsentValue = instabugPreference.edit();
        } else {
            userConsentValue = null;
        }
        if (userConsentValue != null) {
            SharedPreferences.Editor editConsentValue = userConsentValue.putBoolean("user_consent", existingValue);
            if (editConsentValue != null) {
                editConsentValue.apply();
            }
        }
        Intrinsics.checkNotNullExpressionValue(config, "getConfigurationsProvider()");
        int existingLimit = json.optInt("user_consent_limit", 6);
        ConfigurationsProvider.userConsentLimitPreference.setValue(ConfigurationsProvider.properties[0], existingLimit);
    }

    /**
     * Runs three checks in order and stops at the first positive one. A Build.TAGS value
     * containing "test-keys" returns true at once. Otherwise an existing Superuser.apk returns
     * true. Otherwise the result depends on "which su". Any exception in the file check or the
     * process start counts as "not found". For example, with release tags, no APK and "which"
     * printing one path, the list has one line and the result is true.
     */
    public static boolean isRooted() {
        boolean rooted = true;
        String tags = Build.TAGS;
        if (tags == null || !tags.contains("test-keys")) {
            boolean superuserExists = false;
            try {
                superuserExists = new File("/system/app/Superuser.apk").exists();
            } catch (Exception e) {
            }
            if (!superuserExists) {
                ArrayList arrayList = new ArrayList();
                boolean suFound = false;
                Process exec = null;
                try {
                    exec = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                } catch (Exception e) {
                }
                if (exec != null) {
                    // Reads the process's standard output line by line until end of stream,
                    // logging each line as it arrives.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream(), Charset.forName("UTF-8")));
                    try {
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            AccessUtils.log("IBG-Core", "SHELL --> Line received: " + line);
                            arrayList.add(line);
                        }
                    } catch (Exception e) {
                        // a read failure ends the scan with the lines collected so far
                    } finally {
                        // Runs on both normal and failed reads, so the child process is ended and
                        // the reader closed before the result is decided.
                        exec.destroy();
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                        }
                    }
                    StringBuilder responseLog = new StringBuilder("SHELL --> Full response was: ");
                    responseLog.append(arrayList);
                    AccessUtils.log("IBG-Core", responseLog.toString());
                    // Only the presence of output matters here; the printed path itself is never
                    // inspected.
                    if (arrayList.size() != 0) {
                        suFound = true;
                    }
                }
                rooted = suFound;
            }
        }
        return rooted;
    }

    /**
     * When context is null and f_2.f() returns true, the context from f_2.c() is used instead; if
     * none is available, the method returns null. External files storage is used only when it
     * resolves and its state is "mounted", and otherwise the internal files path is used. The
     * result is the "/instabug/" folder under whichever base was chosen.
     */
    public static File getStorageDirectory(Context context) {
        File file;
        Context safeContext = context != null || ! f_2.f() ? context : f_2.c();
        if (safeContext == null) return null;
        File externalDirectory = (File) StorageDirs.EXTERNAL_FILES.resolve(safeContext);
        String absolutePath;
        if (externalDirectory != null && Environment.getExternalStorageState().equals("mounted")) {
            try {
                absolutePath = externalDirectory.getAbsolutePath();
            } catch (NullPointerException e) {
                absolutePath = CoreUtilsKt.getInternalFilesPath(safeContext);
            }
        } else {
            absolutePath = CoreUtilsKt.getInternalFilesPath(safeContext);
        }
        file = new File(b0_2.o(absolutePath, "/instabug/"));
        // The .nomedia marker keeps Android's media scanner from indexing files in the folder. It
        // is created only together with a new folder, and a failed creation is printed and then
        // ignored.
        if (!file.exists()) {
            file.mkdirs();
            File noMedia = new File(file, ".nomedia");
            try {
                noMedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Applies the same context fallback as getStorageDirectory but always uses internal storage,
     * which makes it the root for the auto-recording and named subfolders.
     */
    public static File getInternalDirectory(Context context) {
        if (context == null && f_2.f()) {
            context = f_2.c();
        }
        if (context == null) {
            return null;
        }

        String internalFilesPath = CoreUtilsKt.getInternalFilesPath(context);
        File dir = new File(b0_2.o(internalFilesPath, "/instabug/"));
        if (!dir.exists()) {
            dir.mkdirs();
            File noMedia = new File(dir, ".nomedia");
            try {
                noMedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir;
    }

    /**
     * Returns only a File path; no file is created. The name embeds the current time to the
     * millisecond in yyyy-MM-dd_HH-mm-ss.SSS form with English locale digits, so two calls within
     * the same millisecond produce the same name.
     */
    public static File createAutoRecordingFile(Context context) {
        final File autoRecordingDir = getAutoRecordingDirectory(context);
        String recordName = "auto-recording-" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss.SSS", Locale.ENGLISH).format(new Date()) + ".mp4";
        return new File(autoRecordingDir, recordName);
    }

    public static File getAutoRecordingDirectory(Context context) {
        // The subfolder path is built from the string form of the internal directory plus
        // "/auto_recording/", and it gets its own .nomedia marker when first created.
        File dir = new File(InstabugUtils.getInternalDirectory(context) + "/auto_recording/");
        if (!dir.exists()) {
            dir.mkdirs();
            File file = new File(dir, ".nomedia");
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir;
    }

    /** The SDK's storage directory (getStorageDirectory), under the name StartupTask calls. */
    public static File getBasePath(Context context) {
        return getStorageDirectory(context);
    }

    /** The named directory (getNamedDirectory), under the name StartupTask calls. */
    public static File getDirectory(Context context, String name) {
        return getNamedDirectory(context, name);
    }

    /**
     * Creates the folder on first use, together with a .nomedia marker; for example, name "logs"
     * resolves to the "logs" folder inside the internal instabug directory.
     */
    public static File getNamedDirectory(Context context, String name) {
        File dir = new File(InstabugUtils.getInternalDirectory(context) + "/" + name + "/");
        if (!dir.exists()) {
            dir.mkdirs();
            File file = new File(dir, ".nomedia");
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir;
    }

    /**
     * Bridge for Kotlin default arguments. Bit 1 of mask sets animated to true and bit 2 sets
     * callback to null, so mask 3 leads to dismiss(true, 8, null) whatever was passed in. The cast
     * means any SheetView that is not a DefaultSheetView throws ClassCastException.
     */
    public static void showSheet$default(SheetView $this, boolean animated, Function0 callback, int mask) {
        if ((mask & 1) != 0) {
            animated = true;
        }
        if ((mask & 2) != 0) {
            callback = null;
        }
        ((DefaultSheetView) $this).dismiss(animated, 8, callback);
    }

    /** showSheet$default under the name some Java callers use (same mask rules). */
    public static void showSheet(SheetView $this, boolean animated, Function0 callback, int mask) {
        showSheet$default($this, animated, callback, mask);
    }

    /**
     * The answer comes from running services, not activities: it is true as soon as any service
     * reports foreground and false when the list is empty, unavailable or has no foreground entry.
     * Passing Integer.MAX_VALUE places no practical cap on how many services are listed.
     */
    public static final boolean isAppInForeground(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List appProcesses = activityManager != null ? activityManager.getRunningServices(Integer.MAX_VALUE) : null;
        if (appProcesses != null && !appProcesses.isEmpty()) {
            Iterator iterator = appProcesses.iterator();

            ActivityManager.RunningServiceInfo it;
            do {
                if(! iterator.hasNext()) {
                    return false;
                }

                it = (ActivityManager.RunningServiceInfo)iterator.next();
            } while(! it.foreground);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Instance hooks left to concrete subclasses; none of the static helpers in this class call
     * them.
     */
    public abstract void setTrackingEnabled(boolean enabled);

    public abstract void setLoggingEnabled(boolean enabled);

    public abstract TransformationMethod applyTransformation(TransformationMethod transformationMethod);

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilters);

    public abstract boolean isCapturing();

    /**
     * Deletes depth-first so each directory is already empty when its own delete runs, because
     * File.delete does not remove a non-empty directory. A null listing from an I/O error skips
     * the children, and every delete result is ignored.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File child : listFiles) {
                    deleteRecursively(child);
                }
            }
            file.delete();
        } else {
            file.delete();
        }
    }

    /**
     * Lowercases only the url, then requires the whole string to be the base URL preceded by a run
     * of word characters or hyphens and one more character. With base "example.com",
     * "api.example.com" matches but "example.com" alone does not, because the pattern needs at
     * least one character in front. The base URL goes into the pattern as regex text.
     */
    public static final boolean matchesBaseUrl(String restApiBaseURL, String url) {
        Intrinsics.checkNotNullParameter(restApiBaseURL, "restApiBaseURL");
        Intrinsics.checkNotNullParameter(url, "url");
        String toLowerCase = url.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "toLowerCase(...)");
        StringBuilder patternBuilder = new StringBuilder("^([\\w-]*).");
        patternBuilder.append(restApiBaseURL);
        patternBuilder.append("$");
        String pattern = patternBuilder.toString();
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(...)");
        return compiled.matcher(toLowerCase).find();
    }

    public static final String extractDomain(String restApiBaseURL, String domain) {
        Intrinsics.checkNotNullParameter(restApiBaseURL, "restApiBaseURL");
        Intrinsics.checkNotNullParameter(domain, "domain");

        String lowerCased = domain.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCased, "toLowerCase(...)");
        lowerCased = StringsKt.replace(lowerCased, "https://", "", true);
        String strippedDomain = StringsKt.replace(lowerCased, "http://", "", true);
        if (matchesBaseUrl(restApiBaseURL, strippedDomain)) {
            return strippedDomain;
        }
        MatchResult matchResult = new Regex("^(.*:/*)*(([\\w-]|-|\\.)*)/?").find(strippedDomain, 0);
        if (matchResult != null) {
            // Group 2 is the host run; when the regex finds no match, the stripped text is
            // returned unchanged.
            MatchGroup hostGroup = matchResult.getGroups().get(2);
            String host = hostGroup != null ? hostGroup.getValue() : null;
            if (host != null) {
                strippedDomain = host;
            }
        }
        return strippedDomain;
    }

    /**
     * Concatenates groups, allRecipients, courses, branches, users and selectedUsers in that
     * order, treating each null list as empty and rendering items with toString. The limit of -1
     * means the "..." truncation never applies. For example, groups ["A"] and users ["B"] give "A,
     * B", and all-empty input gives "-".
     */
    public static final String joinTags(RecipientGroups $this$joinTags) {
        Object groups = $this$joinTags.getGroups();
        Iterable emptyList = EmptyList.INSTANCE;
        Collection list = (Collection) (groups == null ? emptyList : groups);

        Iterable allRecipients = $this$joinTags.getAllRecipients();
        if (allRecipients == null) {
            allRecipients = emptyList;
        }

        List mergedList1 = CollectionsKt.plus(list, allRecipients);
        Iterable courses = $this$joinTags.getCourses();
        if (courses == null) {
            courses = emptyList;
        }

        List mergedList2 = CollectionsKt.plus(mergedList1, courses);
        Iterable branches = $this$joinTags.getBranches();
        if (branches == null) {
            branches = emptyList;
        }

        List mergedList3 = CollectionsKt.plus(mergedList2, branches);
        Iterable users = $this$joinTags.getUsers();
        if (users == null) {
            users = emptyList;
        }

        List mergedList4 = CollectionsKt.plus(mergedList3, users);
        ArrayList selectedUsers = $this$joinTags.getSelectedUsers();
        Iterable allTags = selectedUsers != null ? selectedUsers : emptyList;

        List result = CollectionsKt.plus(mergedList4, allTags);
        String tags = CollectionsKt.joinToString(result, ", ", "", "", -1, "...", null);
        return tags.length() == 0 ? "-" : tags;
    }
}
