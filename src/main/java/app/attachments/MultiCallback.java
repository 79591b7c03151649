/*
 * Routes many unrelated callbacks through one class. Each interface method casts the shared target
 * to the class its caller expects, and accept, apply and subscribe switch on type to pick a
 * branch. The type is fixed at construction; the target is either passed in or, in the int-only
 * constructor, created per type. A caller must pair a type with a target of the matching class,
 * because a mismatch only shows up as a ClassCastException when the callback fires. Methods
 * without a switch ignore type and rely on the target alone.
 */
package app.attachments;

import app.coordinator.EmojiInitTask;

import app.discussion.single.RefreshParams;

import app.login.LoginFragment;
import app.login.LoginTypeSpec;

import morph.MorphShape;
import morph.MorphStyle;
import app.morph.MorphStyler;
import morph.NoDrawable;
import morph.RoundedRectShape;

import app.polling.SessionManager;

import app.search.UnifiedSearchViewModel;

import app.unit2.CompletionInfo;
import app.unit2.CompletionRequest;

import app.units.assignment.AssignmentUnitFragment;

import bugs.BugStateHandler;

import capture.CaptureResults;
import app.core.util.UriCallback;

import cleanup.CleanupTasks;

import kotlin.Unit;

import config.ConfigurationEvent;

import di.ContextModule;

import dialogs.AlertBuilder;
import dialogs.DialogAction;


import app.device2.ServiceRegistry;

import events.RefreshSignal;


import features.CloseAction;
import features.FeatureRequestFragment;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;



import imaging.BitmapCallback;

import app.twofactor.stepup.ActivityTracker;

import loading.ImageRequest;

import timber.log.Timber;
import logging.LogText;
import logging.AccessUtils;
import logging.SdkLogger;

import mappers.ErrorMapper;

import network.RequestCallbacks;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import overlay.OverlayController;

import playcore.appupdate.ValueProvider;

import providers.QueryWrapper;
import providers.ResultCallback;

import registry.EntryRegistry;

import reporting.ErrorSink;

import requests.ScreenshotRequest;

import results.MappedResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import safety.ThrowingSupplier;

import screens.HostActivity;

import screenshots.ScreenshotManager;

import settings.FeatureSettings;
import settings.SettingsTask;


import io.reactivex.rxjava3.core.ObservableEmitter;

import support.HolderRef;
import support.IoErrorCallback;

import thumbnails.ThumbnailBinding;
import thumbnails.ThumbnailViewHolder;



import widgets.InputField;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.widget.ImageView;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.o_2;
import com.instabug.bug.view.reporting.E_2;
import com.instabug.bug.view.reporting.t_2;
import com.instabug.featuresrequest.R_2;
import com.instabug.featuresrequest.ui.custom.p_2;
import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.InstabugState;
import com.instabug.library.networkv2.RequestResponse;


import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallback implements ValueProvider, Consumer, RequestCallbacks, Function, ObservableOnSubscribe, IoErrorCallback, SettingsTask, MorphStyler, UriCallback, QueryWrapper, p_2, ResultCallback, BitmapCallback {
    /**
     * Selects the branch in accept, apply and subscribe; any value not listed falls to that
     * switch's default branch.
     */
    public final int type;
    /**
     * Not final: its class depends on type and on which callback runs, and type 21 leaves it null.
     */
    public Object target;

    public MultiCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onSucceeded(Object obj) {
        // A null response is ignored entirely, so neither success nor error is reported for it.
        RequestResponse requestResponse = (RequestResponse) obj;
        if (requestResponse != null) {
            // Logs the code and body at verbose level before the outcome is decided.
            StringBuilder message = LogText.appendResponseCode(requestResponse, new StringBuilder("triggeringChatRequest Succeeded, Response code: "), "IBG-BR", "triggeringChatRequest Succeeded, Response body: ");
            message.append(requestResponse.getResponseBody());
            SdkLogger.verbose("IBG-BR", message.toString());
            int responseCode = requestResponse.getResponseCode();
            EmojiInitTask emojiInitTask = (EmojiInitTask) this.target;
            // Any code other than 200, including other 2xx codes, is reported as an error that
            // carries the code in its message.
            if (responseCode != 200) {
                emojiInitTask.onTriggerError(new Throwable("Triggering chat got error with response code:" + requestResponse.getResponseCode()));
                return;
            }
            // A body such as {"chat_number":"42"} yields onChatTriggerResponse("42"). A null body,
            // or a JSONException from a malformed body or a missing key, ends without any
            // callback.
            try {
                if (requestResponse.getResponseBody() != null) {
                    emojiInitTask.onChatTriggerResponse(new JSONObject((String) requestResponse.getResponseBody()).getString("chat_number"));
                }
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        ((CaptureResults) this.target).getClass();
        // Publishes null as the capture result, on the same channel onSuccess uses for a real Uri.
        CaptureResults.publish(null);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                UnifiedSearchViewModel unifiedSearchViewModel = (UnifiedSearchViewModel) this.target;
                // The emitted list replaces the view model's items as is, with no merge or copy
                // here.
                unifiedSearchViewModel.items = list;
                break;
            case 6:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                ((ServiceRegistry) ((SessionManager) this.target).crashLog).getClass();
                // Only logs the error through Timber; nothing is rethrown.
                Timber.Forest.e(th);
                break;
            case 7:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "error");
                ((io.reactivex.rxjava3.core.ObservableEmitter) this.target).onError(th2);
                break;
            case 18:
                Configuration configuration = ((ConfigurationEvent) obj).configuration;
                // Rebuilds the overlay only when the event carries a configuration and an activity
                // is current; otherwise the event is dropped.
                if (configuration != null) {
                    OverlayController controller = (OverlayController) this.target;
                    controller.getClass();
                    // The controller reattaches to whichever activity is current, not to one
                    // stored earlier.
                    Activity activity = ActivityTracker.INSTANCE.getCurrentActivity();
                    if (activity != null) {
                        // Detaches first and clears anchorView, so the overlay is attached again
                        // from scratch with the new dimensions.
                        controller.detach();
                        controller.anchorView = null;
                        // Converts dp to pixels with the display density: screenWidthDp 360 at
                        // density 3.0 gives 1080, and height is converted the same way.
                        controller.screenWidth = (int) (configuration.screenWidthDp * activity.getApplicationContext().getResources().getDisplayMetrics().density);
                        int screenHeight = (int) (configuration.screenHeightDp * activity.getApplicationContext().getResources().getDisplayMetrics().density);
                        controller.screenHeight = screenHeight;
                        controller.attach(activity, controller.screenWidth, screenHeight);
                        break;
                    }
                }
                break;
            case 24:
                Throwable th3 = (Throwable) obj;
                t_2 presenter = (t_2) this.target;
                // Decrements the presenter's counter f, then passes the view from the weak
                // reference to t_2.x1; that view is null once the reference has been cleared.
                presenter.f--;
                WeakReference weakReference = (WeakReference) presenter.b_3;
                if (weakReference != null) {
                    t_2.x1(presenter, (E_2) weakReference.get());
                }
                break;
            default:
                // Instabug was disabled: drop the pending bug reporting state.
                if (((InstabugState) obj) == InstabugState.DISABLED) {
                    // Runs under the handler's monitor, so these reset steps don't interleave with
                    // other code synchronized on the same handler.
                    BugStateHandler handler = (BugStateHandler) this.target;
                    synchronized (handler) {
                        o_2.e().h();
                        o_2.e().a_3 = null;
                        CleanupTasks cleaner = (CleanupTasks) handler.cleaner;
                        cleaner.cancelAll();
                        cleaner.clear();
                        com.instabug.library.core.plugin.a_2 plugin = (BugPlugin) com.instabug.library.core.plugin.f_2.a(BugPlugin.class);
                        // The plugin lookup may yield null, and its state is set to 0 only when
                        // one is found.
                        if (plugin != null) {
                            plugin.setState(0);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 9:
                // The signal only triggers the mapping; the request always wraps the target info
                // with the flag true.
                Intrinsics.checkNotNullParameter((RefreshSignal) obj, "it");
                return new CompletionRequest((CompletionInfo) this.target, true);
            case 11:
                Unit unitValue = (Unit) obj;
                // Ignores the Unit and keeps only the target's sort, with both leading flags set
                // to true.
                return new RefreshParams(true, true, ((RefreshParams) this.target).sort, null, 24);
            case 13:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ((AssignmentUnitFragment) this.target).refreshed = true;
                return Unit.INSTANCE;
            case 22:
                // Restores each key view's stored visibility; after the loop, the bitmap held as
                // target is returned unchanged.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    ((View) entry.getKey()).setVisibility(((Integer) entry.getValue()).intValue());
                }
                return (Bitmap) this.target;
            default:
                // Maps the error through the target function into a stream and converts it with
                // asFlow.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                return ((app.rx3.RxStream) ((kotlin.jvm.functions.Function1) this.target).invoke(th)).asFlow();
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        // The target is the client acquired in the Context-and-Uri constructor; it is null when no
        // provider matched, and then no query runs.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection "query = ?" binds its placeholder from strArr2, the projection is
            // strArr, and both sort order and cancellation signal are null.
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e2) {
            // A remote failure is logged and turned into a null cursor, the same result as having
            // no client.
            Log.w("FontsProvider", "Unable to query the content provider", e2);
            return null;
        }
    }

    @Override
    public final void showBitmap(Bitmap bitmap) {
        ImageView imageView;
        // Walks from the request through binding and holder ref to the view holder's imageView. A
        // null bitmap or a null view leaves the image unchanged.
        if (bitmap == null || (imageView = ((ThumbnailViewHolder) ((HolderRef) ((ThumbnailBinding) ((ImageRequest) this.target).target).holder).value).imageView) == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public final void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // A null client, when no provider was found, makes close a no-op.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final void onSuccess(Uri uri) {
        ((CaptureResults) this.target).getClass();
        // Publishes the captured Uri; onError publishes null on the same channel.
        CaptureResults.publish(uri);
    }

    @Override
    public final void e() {
        FeatureRequestFragment fragment = (FeatureRequestFragment) this.target;
        InputField field = fragment.firstField;
        // Leaves at once if any of the four fields is missing, or if all four are empty, where
        // null text counts as empty. One filled field is enough to ask for confirmation.
        if (field == null || fragment.secondField == null || fragment.thirdField == null || fragment.fourthField == null || ((field.getText() == null || fragment.firstField.getText().toString().isEmpty()) && ((fragment.secondField.getText() == null || fragment.secondField.getText().toString().isEmpty()) && ((fragment.thirdField.getText() == null || fragment.thirdField.getText().toString().isEmpty()) && (fragment.fourthField.getText() == null || fragment.fourthField.getText().toString().isEmpty()))))) {
            // With no host activity, nothing happens on this path or on the dialog path.
            if (fragment.hostActivity() != null) {
                fragment.hostActivity().onBackPressed();
                return;
            }
            return;
        }
        HostActivity hostActivity = fragment.hostActivity();
        if (hostActivity != null) {
            // Yes closes the host activity through CloseAction, and no runs DialogAction(4).
            AlertBuilder builder = new AlertBuilder(hostActivity);
            builder.message = fragment.localizedString(R_2.string.feature_request_close_dialog_message);
            String yesText = fragment.localizedString(R_2.string.instabug_alert_dialog_yes);
            builder.positiveText = yesText;
            builder.positiveAction = new CloseAction(hostActivity, 0);
            String noText = fragment.localizedString(R_2.string.instabug_alert_dialog_no);
            builder.negativeText = noText;
            builder.negativeAction = new DialogAction(4);
            builder.show();
        }
    }

    @Override
    public final Object get() {
        // Returns the context held by the target module.
        return (Context) ((ContextModule) this.target).context;
    }

    @Override
    public final void onFailed(Object obj) {
        // Logs the failure and passes the same throwable to the task's error handler, like the
        // non-200 path of onSucceeded.
        Throwable th = (Throwable) obj;
        LogText.logError("IBG-BR", new StringBuilder("triggeringChatRequest got error: "), th);
        ((EmojiInitTask) this.target).onTriggerError(th);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.type) {
            case 10:
                // Prepares the screenshot manager before emitting, then emits the request as the
                // only item and completes.
                ScreenshotManager.getInstance().prepare();
                emitter.onNext((ScreenshotRequest) this.target);
                emitter.onComplete();
                break;
            default:
                // Sizes a full-screen bitmap from the real display size and emits it, choosing the
                // pixel format by available memory.
                Activity activity = (Activity) this.target;
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                int width = 0;
                int height;
                // A null display, resources or metrics leaves both dimensions at 0. createBitmap
                // then throws IllegalArgumentException, which the catch below routes to onError.
                if (defaultDisplay == null || activity.getResources() == null || activity.getResources().getDisplayMetrics() == null) {
                    height = 0;
                } else {
                    Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    if (defaultDisplay2 != null) {
                        // getRealSize reports the whole display, including system bars.
                        defaultDisplay2.getRealSize(point);
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    Pair cutoutInsets = null;
                    if (sdkInt >= 28) {
                        // Cutout insets are read only from SDK 29: on 28 the inner test fails, on
                        // 29 they are always read, and from 30 only when the mode is neither 1 nor
                        // 3.
                        int layoutInDisplayCutoutMode = activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
                        // Cutout insets only count when the window does not already lay out into the cutout.
                        if ((sdkInt < 30 || layoutInDisplayCutoutMode != 3 && layoutInDisplayCutoutMode != 1) && sdkInt >= 29) {
                            DisplayCutout cutout = activity.getWindowManager().getDefaultDisplay().getCutout();
                            if (cutout != null) {
                                cutoutInsets = Pair.create(Integer.valueOf(cutout.getSafeInsetLeft()), Integer.valueOf(cutout.getSafeInsetRight()));
                            }
                        }
                    }
                    if (cutoutInsets != null) {
                        // Left plus right insets are subtracted from the real width, so 1080 wide
                        // with insets 40 and 0 gives 1040; height is not reduced.
                        width = ((Integer) cutoutInsets.second).intValue() + ((Integer) cutoutInsets.first).intValue();
                    }
                    width = point.x - width;
                    height = point.y;
                }
                // Counts four bytes per pixel, as for ARGB_8888: 1080 by 2400 needs 10,368,000
                // bytes. The long arithmetic keeps large products from overflowing int.
                long byteCount = (long) width * height * 4L;
                try {
                    ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    // Uses ARGB_8888 when that byte count is below available memory, and otherwise
                    // the two-byte RGB_565 format, which halves the allocation.
                    emitter.onNext((Bitmap) (byteCount < memoryInfo.availMem ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)));
                } catch (IllegalArgumentException | OutOfMemoryError th) {
                    // Bad dimensions and a failed allocation are both logged and sent as the
                    // stream's error instead of being thrown.
                    SdkLogger.error("IBG-Core", "Something went wrong while capturing " + th.getMessage(), th);
                    emitter.onError(th);
                }
                break;
        }
    }

    /**
     * Returns the supplier's value, or fallback when it yields null or throws. Exceptions go to
     * the target ErrorSink and are not rethrown, but Errors still propagate.
     */
    public final Object safeGet(ThrowingSupplier supplier, Object fallback) {
        try {
            Object value = supplier.get();
            return value != null ? value : fallback;
        } catch (Exception e2) {
            ((ErrorSink) this.target).report(e2);
            return fallback;
        }
    }

    /** setPlaceHolder, under the name BackgroundTaskRunnable kind 18 calls. */
    public final void set(InstabugCustomTextPlaceHolder.Key key, String str) {
        setPlaceHolder(key, str);
    }

    public final void setPlaceHolder(InstabugCustomTextPlaceHolder.Key key, String str) {
        // The target is a TaggedCallback whose own target is the HashMap of stored texts.
        TaggedCallback store = (TaggedCallback) this.target;
        store.getClass();
        com.instabug.library.internal.utils.a_2.a(key);
        HashMap entries = (HashMap) store.target;
        // A limit of -1 or less means no limit. Otherwise a longer text is cut, so a 50-character
        // text with limit 35 keeps its first 35 characters after a warning.
        if (key.charLimit() > -1 && str.length() > key.charLimit()) {
            // The warning names the field "title" when the limit is 35 and "description" for any
            // other limit.
            Log.w("INSTABUG", new StringBuilder("The max ").append(key.charLimit() == 35 ? "title" : "description").append(" length is ").append(key.charLimit()).append(". Any extra characters will be trimmed.").toString());
            str = kotlin.text.StringsKt.take(str, key.charLimit());
        }
        // A later call for the same key replaces the earlier text.
        entries.put(key, str);
    }

    @Override
    public final void applyStyle(MorphStyle style, Context context) {
        LoginFragment fragment = (LoginFragment) this.target;
        ColorDrawable drawable = null;
        Float maxSide = null;
        // Each measurement sits in its own try block, so a failing binding leaves it null and the
        // style untouched.
        try {
            LoginTypeSpec loginTypeSpec = LoginFragment.SPEC;
            maxSide = Math.max((float) fragment.binding().root.getWidth(), (float) fragment.binding().root.getHeight());
        } catch (Throwable ignored) {
        }
        Float innerSide = null;
        try {
            LoginTypeSpec loginTypeSpec2 = LoginFragment.SPEC;
            // Takes the container's side along the root's longer axis: container width when the
            // root is wider than tall, otherwise container height.
            innerSide = (float) (fragment.binding().root.getWidth() > fragment.binding().root.getHeight() ? fragment.binding().container.getWidth() : fragment.binding().container.getHeight());
        } catch (Throwable ignored) {
        }
        // Skips styling when either size is missing or the inner side is 0, which avoids dividing
        // by zero.
        if (maxSide != null && innerSide != null && innerSide.floatValue() != 0.0f) {
            KClass typeHandle = Reflection.getOrCreateKotlinClass(Drawable.class);
            if (!typeHandle.equals(Reflection.getOrCreateKotlinClass(int.class)) && !typeHandle.equals(Reflection.getOrCreateKotlinClass(long.class)) && !typeHandle.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                // Since the class tested is Drawable, this chain ends with drawable set to
                // NoDrawable.INSTANCE.
                if (typeHandle.equals(Reflection.getOrCreateKotlinClass(Drawable.class))) {
                    drawable = NoDrawable.INSTANCE;
                } else if (typeHandle.equals(Reflection.getOrCreateKotlinClass(ColorStateList.class))) {
                    ColorStateList.valueOf(0);
                } else if (!typeHandle.equals(Reflection.getOrCreateKotlinClass(CharSequence.class))) {
                    if (typeHandle.equals(Reflection.getOrCreateKotlinClass(Size.class))) {
                        new Size(0, 0);
                    } else if (typeHandle.equals(Reflection.getOrCreateKotlinClass(MorphShape.class))) {
                        new RoundedRectShape(0);
                    }
                }
            }
            style.icon = drawable;
            // A root of 1080 by 2400 with a container height of 600 gives a scale of 2400 / 600 *
            // 1.5 = 6.0.
            style.scale = maxSide / innerSide * 1.5f;
            style.backgroundTint = ColorStateList.valueOf(-1);
            style.duration = 300L;
        }
    }

    @Override
    public final void onNothing() {
    }

    @Override
    public final void run() {
        Feature.State state = (Feature.State) this.target;
        // Logs the requested state, then stores it under VIEW_HIERARCHY_V2.
        SdkLogger.debug("IBG-BR", "setViewHierarchyState: " + state);
        FeatureSettings.setState("VIEW_HIERARCHY_V2", state);
    }

    @Override
    public final void onIoError(IOException exception) {
    }

    public MultiCallback(int type) {
        this.type = type;
        // Creates the target per type: 8 gets an empty HashMap, 15 a thread-safe set backed by
        // ConcurrentHashMap, 21 stays null, 25 a TaggedCallback of kind 25, and any other type an
        // EntryRegistry(3).
        switch (type) {
            case 8:
                this.target = new HashMap();
                break;
            case 15:
                this.target = Collections.newSetFromMap(new ConcurrentHashMap());
                break;
            case 21:
                break;
            case 25:
                this.target = new TaggedCallback(25);
                break;
            default:
                this.target = new EntryRegistry(3);
                break;
        }
    }

    public MultiCallback(Context context, Uri uri) {
        this.type = 12;
        // Type 12 holds an unstable provider client for uri, which query and close then use; it is
        // null when no provider matches.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
