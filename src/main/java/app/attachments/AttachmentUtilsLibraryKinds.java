/*
 * Holds static helpers of three kinds: coroutine continuation creation and interception,
 * reflection-based PopupWindow settings for API levels below 23, and lookup reporting plus type
 * substitution over class and package descriptors. The coroutine helpers work as a pair:
 * createCoroutineUnintercepted and its with-value variant build a continuation that is not yet
 * intercepted, and interceptContinuation wraps it in a DispatchedContinuation when its context
 * holds an interceptor. The popup helpers share the four static fields, which cache one reflective
 * lookup each. None of the helpers keep any other state between calls.
 */
package app.attachments;

import actions.ActionTask;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager2.widget.ViewPager2;

import apm.ApmSessionManager;

import app.tracing.ConfigProvider;

import app.prefs.ApmConfigStore;

import attachmentmodels.AttachmentRecord;

import app.bugs.BugStore;

import callbacks.CallbackSource;

import app.core.util.DownloadQueueCleaner;

import closing.CloseableHelpers;

import collections.CollectionOps;
import collections.CollectionSizes;
import app.collections.EmptyList;
import collections.MapConversions;

import com.instabug.library.f_2;
import com.instabug.library.j_2;
import com.instabug.library.util.threading.c_2;
import com.instabug.library.util.threading.k_2;
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitVideoSourceJson;

import composeevents.ComposeEventHandler;

import consumers.ErrorTrackingConsumer;

import coordination.ApmCoordinator;

import coroutineintrinsics.BareLambda;
import coroutineintrinsics.BareLambdaWithValue;
import coroutineintrinsics.ContextWrappedLambda;
import coroutineintrinsics.ContextWrappedLambdaWithValue;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import coroutinesjvm.BaseContinuationImpl;
import coroutinesjvm.ContinuationImpl;

import dao.AttachmentDao;

import app.data2.EncodedValue;
import database.PlaceholderMapper;
import app.data2.CursorWrapper;
import app.data2.SessionDatabase;

import descriptors.ClassDescriptor;
import descriptors.PackageFragmentDescriptor;
import descriptors.TypeParameterDescriptor;

import dispatch.TaskDispatcher;

import dispatchers.CoroutineDispatcher;

import dispatching.DispatchedContinuation;

import errors.ErrorTracker;

import executors.TaggedExecutorService;

import app.factory.CacheManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import functions.Function2;

import handlers.SharedHandler;

import hooks.ErrorTrackingHook;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.s_2;
import io.realm.b0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.zip.GZIPOutputStream;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.L_2;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlinsupport.Intrinsics;

import limits.RateLimiter;

import logging.AccessUtils;

import lookup.LookupLocation;
import lookup.LookupRecorder;

import packages.DeserializedPackage;

import permissions.PermissionApi23;
import permissions.PermissionApi31;
import permissions.PermissionApi32;
import permissions.PermissionCompat;

import popup.PopupWindowHost;

import popupcompat.PopupWindowApi23;

import app.feedback.FailureHandler;
import app.feedback.TaskHandler;

import rootviews.RootViewFinder;
import rootviews.RootViewInfo;

import schedulers.SchedulerFactory;

import screens.FragmentCallbacks;
import screens.FragmentNode;
import screens.ScreenNode;

import sessionactions.SessionAction;

import app.sectionlist.SessionComparator;
import sessionlist.SessionDefaults;
import sessionlist.SessionViewItem;

import sessionrules.SessionRules;

import sessions.SessionStore;

import app.instabug.util.CoreUtilsKt;

import streams.ObservableStream;

import sync.ListSync;

import tasks.CanvasTask;

import text.StringChecks;
import text.StringSearch;


import units.Instructor;
import units.Session;
import units.SessionEntry;
import units.VideoSource;

/**
 * Static helpers merged into AttachmentUtils whose bodies are copies of served libraries' code
 * (kotlin stdlib coroutine intrinsics, kotlin-reflect lookup/type substitution, AndroidX
 * PopupWindowCompat). Nothing in the tree calls them; the build takes that code from the
 * libraries themselves, so this file stays out of the build.
 */
public final class AttachmentUtilsLibraryKinds {
    /**
     * Cached reflective handle to PopupWindow's setWindowLayoutType(int). It stays null until the
     * first lookup below API 23, and also stays null if that lookup failed, so setWindowLayoutType
     * then does nothing.
     */
    public static Method windowLayoutTypeMethod;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so the reflective lookup
     * runs at most once per process.
     */
    public static boolean windowLayoutTypeChecked;
    /**
     * Cached reflective handle to PopupWindow's mOverlapAnchor field. It stays null when the field
     * could not be found, which makes setOverlapAnchor a no-op below API 23.
     */
    public static Field overlapAnchorField;
    /**
     * Set after the first attempt to fetch mOverlapAnchor, so a missing field is not searched for
     * again on each call.
     */
    public static boolean overlapAnchorChecked;

    /**
     * Only a ContinuationImpl is intercepted; any other continuation is returned unchanged. The
     * result is cached in the impl's intercepted field, so repeated calls return the same object
     * and the interceptor is looked up only once.
     */
    public static Continuation interceptContinuation(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            continuation = continuationImpl.intercepted;
            if (continuation == null) {
                CoroutineContext context = continuationImpl._context;
                // A ContinuationImpl reaching this point with a null context fails here rather
                // than during the lookup.
                Intrinsics.checkNotNull(context);
                // The interceptor is read from the context under ContinuationInterceptorKey.KEY.
                // It is cast to CoroutineDispatcher below, so an interceptor of any other type
                // throws ClassCastException.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptorKey.KEY);
                Continuation intercepted;
                if (interceptor != null) {
                    intercepted = new DispatchedContinuation((CoroutineDispatcher) interceptor, continuationImpl);
                } else {
                    // With no interceptor in the context, the continuation intercepts to itself.
                    // Caching it still means the next call skips the context lookup.
                    intercepted = continuationImpl;
                }
                continuationImpl.intercepted = intercepted;
                continuation = intercepted;
            }
        }
        return continuation;
    }

    /**
     * All four arguments are null-checked first. With the NONE recorder the method returns at
     * once; otherwise it only reads the location and records nothing.
     */
    public static final void reportLookup(LookupRecorder lookupRecorder, LookupLocation lookupLocation, ClassDescriptor classDescriptor, Name name) {
        Intrinsics.checkNotNullParameter(lookupRecorder, "<this>");
        Intrinsics.checkNotNullParameter(lookupLocation, "from");
        Intrinsics.checkNotNullParameter(classDescriptor, "scopeOwner");
        Intrinsics.checkNotNullParameter(name, "name");
        if (lookupRecorder == LookupRecorder.NONE) {
            return;
        }
        lookupLocation.getLocation();
    }

    /**
     * The descriptor is cast to DeserializedPackage, so any other PackageFragmentDescriptor throws
     * ClassCastException. Its member scope is loaded and the name converted before the recorder is
     * checked, so both happen even for NONE.
     */
    public static final void reportLookupFromScope(LookupRecorder lookupRecorder, LookupLocation lookupLocation, PackageFragmentDescriptor packageFragmentDescriptor, Name name) {
        Intrinsics.checkNotNullParameter(lookupRecorder, "<this>");
        Intrinsics.checkNotNullParameter(lookupLocation, "from");
        Intrinsics.checkNotNullParameter(packageFragmentDescriptor, "scopeOwner");
        Intrinsics.checkNotNullParameter(name, "name");
        DeserializedPackage deserializedPackage = (DeserializedPackage) packageFragmentDescriptor;
        deserializedPackage.memberScope.ensureLoaded();
        String asString = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString, "name.asString()");
        if (lookupRecorder != LookupRecorder.NONE) {
            lookupLocation.getLocation();
        }
    }

    /**
     * From API 23 the call goes through PopupWindowApi23. Below that, the private mOverlapAnchor
     * field is set reflectively. A lookup or access failure is only logged, leaving the popup
     * unchanged.
     */
    public static void setOverlapAnchor(PopupWindowHost popupWindow, boolean z2) {
        if (Build.VERSION.SDK_INT >= 23) {
            PopupWindowApi23.setOverlapAnchor(popupWindow, z2);
            return;
        }
        if (!overlapAnchorChecked) {
            try {
                Field declaredField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                overlapAnchorField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e6) {
                Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e6);
            }
            // The flag is set outside the try, so a NoSuchFieldException also marks the lookup as
            // done and later calls skip straight to the null check.
            overlapAnchorChecked = true;
        }
        Field field = overlapAnchorField;
        if (field != null) {
            try {
                // The flag is boxed because Field.set takes an Object. An IllegalAccessException
                // is logged and swallowed.
                field.set(popupWindow, Boolean.valueOf(z2));
            } catch (IllegalAccessException e7) {
                Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e7);
            }
        }
    }

    /**
     * This follows the same once-only reflective pattern as setOverlapAnchor, but it targets the
     * hidden setWindowLayoutType method. Unlike that helper, every exception from the lookup or
     * the invoke is swallowed without logging.
     */
    public static void setWindowLayoutType(PopupWindow popupWindow, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            PopupWindowApi23.setWindowLayoutType(popupWindow, i);
            return;
        }
        if (!windowLayoutTypeChecked) {
            try {
                // Integer.TYPE selects the overload taking a primitive int, not Integer.
                Method declaredMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
                windowLayoutTypeMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (Exception unused) {
            }
            windowLayoutTypeChecked = true;
        }
        Method method = windowLayoutTypeMethod;
        if (method != null) {
            try {
                // The int is boxed for Method.invoke, and reflection unboxes it back to the
                // primitive parameter.
                method.invoke(popupWindow, Integer.valueOf(i));
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * A suspend lambda compiled as BaseContinuationImpl builds its own continuation through
     * create(obj, completion). Any other Function2 is wrapped instead. The result is not
     * intercepted, so a caller wanting dispatch passes it through interceptContinuation before
     * resuming it.
     */
    public static Continuation createCoroutineUninterceptedWithValue(Function2 function2, Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation;
        if (function2 instanceof BaseContinuationImpl) {
            continuation = ((BaseContinuationImpl) function2).create(obj, completion);
        } else {
            CoroutineContext context = completion.getContext();
            // The context is compared by identity with EmptyCoroutineContext.INSTANCE. Only that
            // exact instance gets the bare wrapper; any other context, even one with no elements,
            // is carried by ContextWrappedLambdaWithValue.
            continuation = context == EmptyCoroutineContext.INSTANCE ? new BareLambdaWithValue(function2, obj, completion) : new ContextWrappedLambdaWithValue(completion, context, function2, obj);
        }
        return continuation;
    }

    /**
     * Pairs the type parameters of the two classes by position. Each type constructor of from's
     * parameters is mapped to a projection of the default type of to's parameter at the same
     * index. For example, from<A, B> and to<X, Y> give {A → X-projection, B → Y-projection}, and
     * that map is wrapped in an L_2 with false.
     */
    public static final L_2 createTypeSubstitution(ClassDescriptor classDescriptor, ClassDescriptor classDescriptor2) {
        Intrinsics.checkNotNullParameter(classDescriptor, "from");
        Intrinsics.checkNotNullParameter(classDescriptor2, "to");
        classDescriptor.getDeclaredTypeParameters().size();
        classDescriptor2.getDeclaredTypeParameters().size();
        List declaredTypeParameters = classDescriptor.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(declaredTypeParameters, "from.declaredTypeParameters");
        // collectionSizeOrDefault presizes the list from the parameter count, so filling it never
        // grows the backing array.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(declaredTypeParameters));
        for (TypeParameterDescriptor typeParameter : (Iterable<TypeParameterDescriptor>) declaredTypeParameters) {
            arrayList.add(typeParameter.getTypeConstructor());
        }
        List declaredTypeParameters2 = classDescriptor2.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(declaredTypeParameters2, "to.declaredTypeParameters");
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(declaredTypeParameters2));
        for (TypeParameterDescriptor typeParameter : (Iterable<TypeParameterDescriptor>) declaredTypeParameters2) {
            SimpleType defaultType = typeParameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "it.defaultType");
            // Each default type is turned into a type projection through
            // ConfigProvider.toTypeProjection before pairing, so the map's values are projections
            // rather than bare types.
            arrayList2.add(ConfigProvider.toTypeProjection(defaultType));
        }
        // zip pairs the two lists index by index, and toMap turns those pairs into the
        // substitution map keyed by type constructor.
        Map map = MapConversions.toMap(CollectionOps.zip(arrayList, arrayList2));
        return new L_2(map, false);
    }

    /**
     * This is the no-argument counterpart of createCoroutineUninterceptedWithValue.
     * BaseContinuationImpl lambdas use create(completion); other lambdas become BareLambda for the
     * exact empty context, or ContextWrappedLambda otherwise. The result is still
     * uninterceptedContinuation.
     */
    public static Continuation createCoroutineUnintercepted(Function1 function1, Continuation completion) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation;
        if (function1 instanceof BaseContinuationImpl) {
            continuation = ((BaseContinuationImpl) function1).create(completion);
        } else {
            CoroutineContext context = completion.getContext();
            continuation = context == EmptyCoroutineContext.INSTANCE ? new BareLambda(function1, completion) : new ContextWrappedLambda(completion, context, function1);
        }
        return continuation;
    }
}
