/*
 * Gathers unrelated static helpers, plus two abstract typeface hooks for subclasses. The login,
 * banner and routing helpers read and change state held elsewhere: Router.routersByTag,
 * Router.attachedRouters, and a presenter's host reference and dismissJob. Announcements are
 * written to announcement_table through toContentValues and updateAnnouncement, which
 * saveAnnouncement and saveAnnouncements wrap in a transaction. They are read back by
 * getAnnouncementsByType and getAllAnnouncements, so column names and encodings must match on both
 * sides. Helpers that take a connection parameter never close it, leaving it to the caller; the
 * rest cover unsigned 64-bit arithmetic, Kotlin-reflection type capture and temp-file typeface
 * loading.
 */
package app.support;

import playcore.appupdate.PlayCoreException;

import login.result.Cancelled;
import login.result.GeneralError;
import login.result.Loading;
import login.result.LoginFailure;
import login.result.LoginResult;
import login.result.Pending;
import login.result.Ready;
import login.result.SsoError;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import app.ui.core.SettingsEvent;

import app.media.AppRatingPrompter;
import app.media.DeferredAction;

import app.banner.BannerAutoDismiss;
import app.banner.BannerPresenter;
import app.banner.BannerTransitionRunnable;
import app.banner.BannerView;

import app.discussion.ClickHandler;
import app.survey.ui.ClickListener;

import database.DatabaseManager;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.data2.CursorWrapper;

import app.core.SdkComponent;

import app.model.Titled;

import app.dispatch4.PlaceholderFragment;
import app.dispatch4.Router;

import app.screens.ContainerScreen;
import app.screens.Screen;
import app.screens.ScreenId;

import fragments.BannerAttachListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.network.ApiError;
import app.network.MaintenanceError;
import app.network.ApiResponseState;
import app.network.ConnectionLostException;
import app.network.OfflineError;
import app.network.ServerUnavailableError;

import com.ixnolor.android.core.domain.entities.unit.Captions;
import com.ixnolor.android.core.domain.entities.unit.Prerequisite;
import com.ixnolor.android.core.domain.entities.unit.CaptionsEntry;

import kotlin.Pair;
import kotlin.Lazy;

import logging.AccessUtils;

import database.SQLiteDatabaseWrapper;
import diagnostics.DiagnosticLogger;

import announcements.Announcement;
import announcements.AnnouncementItemsJson;

import surveystate.AnnouncementState;
import surveystate.Localization;
import surveystate.SurveyEventsJson;
import surveystate.TargetAudience;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.graphics.TypefaceCompatUtil;

import androidx.appcompat.widget.ResourceManagerInternal;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import androidx.media3.common.util.ParsableByteArray;

import json.JsonParsable;



import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;

import concurrency.MainThreadExecutor;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import app.instabug.util.CoreUtilsKt;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;


import app.accounts.SheetPendingAction;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.domain.entities.server.LoginSSOError;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.PrerequisiteJson;

import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AppUtils {

    public AppUtils() {
        new ConcurrentHashMap<>();
    }

    /**
     * Comparison ignores case, so "transfer-encoding" gives false and "Content-Type" gives true.
     * Any name outside the eight listed, null included, gives true, because equalsIgnoreCase(null)
     * is false.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name)
                && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name)
                && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name)
                && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name)
                && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * Equality is decided by two identity fields only. obj must be a SheetPendingAction (null
     * fails instanceof and gives false) with the same getId() under ==, and keys equal under
     * Intrinsics.areEqual, which treats two null keys as equal.
     */
    public static final boolean equalsById(SheetPendingAction sheetPendingAction, Object obj) {
        Intrinsics.checkNotNullParameter(sheetPendingAction, "<this>");
        if (!(obj instanceof SheetPendingAction)) {
            return false;
        }
        SheetPendingAction sheetPendingAction2 = (SheetPendingAction) obj;
        return sheetPendingAction.getId() == sheetPendingAction2.getId() && Intrinsics.areEqual(sheetPendingAction.getKey(), sheetPendingAction2.getKey());
    }

    /**
     * Turns a LoginResult into a user-facing string resource. Only LoginFailure results produce
     * text; any other result returns null. A GeneralError is classified by its throwable; the
     * other LoginError kinds are matched by singleton equality or, for SsoError, by its enum code.
     */
    public static final String getErrorMessage(LoginResult loginResult, Context context) {
        String string = null;
        Intrinsics.checkNotNullParameter(loginResult, "<this>");
        if (loginResult instanceof LoginFailure) {
            login.result.LoginError loginError = ((LoginFailure) loginResult).loginError;
            if (loginError instanceof GeneralError) {
                GeneralError generalError = (GeneralError) loginError;
                Throwable th = generalError != null ? generalError.throwable : null;
                // Only throwables that are ApiResponseState are classified. Any other throwable,
                // or none, makes the method return null rather than a generic message.
                ApiResponseState apiResponseState = th instanceof ApiResponseState ? (ApiResponseState) th : null;
                if (apiResponseState == null) {
                    return null;
                }
                // The checks run in this order, so a ConnectionLostException is never tested
                // against the later branches.
                if (apiResponseState instanceof ConnectionLostException) {
                    string = context.getString(2131886793);
                } else if (apiResponseState.equals(OfflineError.INSTANCE)) {
                    string = context.getString(2131886794);
                } else if (apiResponseState instanceof ServerUnavailableError) {
                    string = context.getString(2131886791);
                } else if (apiResponseState instanceof ApiError || apiResponseState.equals(MaintenanceError.INSTANCE)) {
                    ApiError apiErrorException = apiResponseState instanceof ApiError ? (ApiError) apiResponseState : null;
                    if (apiErrorException == null) {
                        string = context.getString(2131886789);
                    } else {
                        ApiErrorJson apiErrorJson = apiErrorException.error;
                        // A 403 maps to the security message only when the error body's type is
                        // security_error. A 403 with any other type, or no body, falls through to
                        // the locked_error check and then to the fallback resource.
                        if (apiErrorException.statusCode == 403 && (apiErrorJson == null ? null : apiErrorJson.type) == ApiErrorCategory.security_error) {
                            string = context.getString(2131886792);
                        } else if ((apiErrorJson == null ? null : apiErrorJson.type) == ApiErrorCategory.locked_error) {
                            string = context.getString(2131886796);
                        } else {
                            string = context.getString(2131886795);
                        }
                    }
                } else {
                    // Any other ApiResponseState reuses the ServerUnavailableError resource.
                    string = context.getString(2131886791);
                }
                return string;
            }
            // For non-GeneralError failures, Loading, Pending and Cancelled are compared against
            // their singleton instances, SsoError maps its code, and Ready reuses the ApiError
            // fallback resource. Any other LoginError leaves string null.
            if (loginError.equals(Loading.INSTANCE)) {
                string = context.getString(2131886366);
            } else if (loginError.equals(Pending.INSTANCE)) {
                string = context.getString(2131886790);
            } else if (loginError.equals(Cancelled.INSTANCE)) {
                string = context.getString(2131886797);
            } else if (loginError instanceof SsoError) {
                LoginSSOError loginSSOError = ((SsoError) loginError).ssoError;
                // A null ssoError code leaves string null. Each listed constant has its own
                // resource. A LoginSSOError constant with no case here reaches default and throws
                // PlayCoreException(14) instead of returning text.
                if (loginSSOError != null) {
                    switch (loginSSOError) {
                        case unknown:
                            string = context.getString(2131886835);
                            break;
                        case token_missing:
                            string = context.getString(2131886834);
                            break;
                        case locked_error:
                            string = context.getString(2131886820);
                            break;
                        case idp_username_required:
                            string = context.getString(2131886819);
                            break;
                        case idp_firstname_required:
                            string = context.getString(2131886815);
                            break;
                        case idp_lastname_required:
                            string = context.getString(2131886817);
                            break;
                        case idp_email_required:
                            string = context.getString(2131886813);
                            break;
                        case idp_username_maxlength:
                            string = context.getString(2131886818);
                            break;
                        case idp_firstname_maxlength:
                            string = context.getString(2131886814);
                            break;
                        case idp_lastname_maxlength:
                            string = context.getString(2131886816);
                            break;
                        case idp_email_maxlength:
                            string = context.getString(2131886812);
                            break;
                        case idp_email_invalid:
                            string = context.getString(2131886811);
                            break;
                        case idp_email_already_exists:
                            string = context.getString(2131886810);
                            break;
                        case domain_max_users:
                            string = context.getString(2131886808);
                            break;
                        case branch_max_users:
                            string = context.getString(2131886801);
                            break;
                        case generic_rmunify_error:
                            string = context.getString(2131886809);
                            break;
                        case sso_wrong_userpass:
                            string = context.getString(2131886833);
                            break;
                        case sso_create_request:
                            string = context.getString(2131886821);
                            break;
                        case sso_logout_request:
                            string = context.getString(2131886825);
                            break;
                        case sso_metadata:
                            string = context.getString(2131886826);
                            break;
                        case sso_process_assertion:
                            string = context.getString(2131886829);
                            break;
                        case sso_logout_info:
                            string = context.getString(2131886824);
                            break;
                        case sso_response_error:
                            string = context.getString(2131886830);
                            break;
                        case sso_invalid_cert:
                            string = context.getString(2131886823);
                            break;
                        case sso_no_cert:
                            string = context.getString(2131886827);
                            break;
                        case sso_unknown_cert:
                            string = context.getString(2131886831);
                            break;
                        case sso_user_aborted:
                            string = context.getString(2131886832);
                            break;
                        case sso_no_state:
                            string = context.getString(2131886828);
                            break;
                        case sso_generic_error:
                            string = context.getString(2131886822);
                            break;
                        case configuration_email_missing:
                            string = context.getString(2131886806);
                            break;
                        case configuration_firstname_missing:
                            string = context.getString(2131886804);
                            break;
                        case configuration_lastname_missing:
                            string = context.getString(2131886805);
                            break;
                        case configuration_name_missing:
                            string = context.getString(2131886807);
                            break;
                        case com_ixnolor_android_unknown_integration_type:
                            string = context.getString(2131886803);
                            break;
                        case com_ixnolor_android_no_integration_url:
                            string = context.getString(2131886802);
                            break;
                        default:
                            throw new PlayCoreException(14);
                    }
                }
            } else if (loginError.equals(Ready.INSTANCE)) {
                string = context.getString(2131886795);
            }
        }
        return string;
    }

    /**
     * Reads a 33-bit timestamp from a fixed-layout packet starting at offset i. It returns
     * -9223372036854775807 (one above Long.MIN_VALUE) whenever the layout does not match. The
     * four-byte header is rejected if bit 0x800000 is set, or if bits 8 to 20 do not equal i2, and
     * it must also have bit 0x20 set.
     */
    public static long readTimestamp(ParsableByteArray byteReader, int i, int i2) {
        byteReader.setPosition(i);
        // Fewer than five bytes cannot hold the four-byte header plus the length byte that follows
        // it.
        if (byteReader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int readInt = byteReader.readInt();
        if ((8388608 & readInt) != 0 || ((2096896 & readInt) >> 8) != i2) {
            return -9223372036854775807L;
        }
        if ((readInt & 32) != 0) {
            // The && chain consumes bytes as it goes. The length byte is read first and must be at
            // least 7, at least seven bytes must then remain, and only then is the next byte read
            // and tested for bit 0x10. A failed check therefore leaves the reader at different
            // positions.
            if (byteReader.readUnsignedByte() >= 7 && byteReader.bytesLeft() >= 7 && (byteReader.readUnsignedByte() & 16) == 16) {
                byte[] bArr = new byte[6];
                byteReader.readBytes(bArr, 0, 6);
                // Assembles 33 bits big-endian: four whole bytes shifted to bits 25, 17, 9 and 1,
                // plus the top bit of the fifth byte. With bytes 00 00 00 01 80 the result is (1
                // << 1) | (0x80 >> 7) = 3. Masking with 255L stops negative bytes from
                // sign-extending into the upper bits.
                return (bArr[0] & 255L) << 25 | (bArr[1] & 255L) << 17 | (bArr[2] & 255L) << 9 | (bArr[3] & 255L) << 1 | (bArr[4] & 255L) >> 7;
            }
        }
        return -9223372036854775807L;
    }

    /**
     * Compares the two values as unsigned 64-bit numbers. Adding Long.MIN_VALUE flips the sign
     * bit, which turns unsigned order into signed order. For j = -1 (2^64 - 1 unsigned) and j2 =
     * 1, j4 = Long.MAX_VALUE and j5 = Long.MIN_VALUE + 1, so the result is 1.
     */
    public static int compareUnsigned(long j, long j2) {
        long j3 = Long.MIN_VALUE;
        long j4 = j + j3;
        long j5 = j2 + j3;
        if (j4 < j5) {
            return -1;
        }
        return j4 > j5 ? 1 : 0;
    }

    /**
     * Returns the remainder of j divided by j2 with both read as unsigned 64-bit values, so for
     * nonzero j2 the result lies in [0, j2) unsigned. A zero j2 throws ArithmeticException from
     * the division on both paths that divide.
     */
    public static long floorMod(long j, long j2) {
        // A negative j2 is at least 2^63 unsigned, so the quotient can only be 0 or 1, and one
        // unsigned comparison picks the remainder.
        if (j2 < 0) {
            if (compareUnsigned(j, j2) < 0) {
                return j;
            }
            return j - j2;
        } else if (j >= 0) {
            return j % j2;
        } else {
            // For j of 2^63 or more, shifting right with >>> makes half of j fit a signed long.
            // The doubled quotient is at most one short, which leaves j3 below 2 * j2, so a single
            // subtraction finishes. For j = -1 and j2 = 10: the doubled quotient times 10 wraps to
            // -16, j3 = 15, and 15 - 10 gives 5, matching (2^64 - 1) mod 10.
            long j3 = j - (((j >>> 1) / j2) << 1) * j2;
            return j3 - ((compareUnsigned(j3, j2) < 0) ? 0 : j2);
        }
    }

    /**
     * Shows a banner in the presenter's host Activity and returns it; it returns null when the
     * presenter has no live host. Bits of i replace arguments with defaults: 4 makes the banner
     * non-dismissible, 8 forces a timeout of 5, 16 generates a random UUID id, 32 drops the anchor
     * and 128 turns highlighting off. Values 1 and 2 are not tested, so charSequence and num are
     * always used as passed. For example, i = 24 with l = 30 still gives timeout 5 and a fresh id.
     */
    public static BannerView showSnackbar(BannerPresenter bannerPresenter, CharSequence charSequence, Integer num, boolean z, Long l, String str, SettingsEvent settingsEvent, boolean z2, int i) {
        boolean highlighted = false;
        boolean isDismissible = (i & 4) != 0 ? false : z;
        Long timeout = (i & 8) != 0 ? 5L : l;
        String snackbarId = (i & 16) != 0 ? UUID.randomUUID().toString() : str;
        Job noJob = null;
        BannerView bannerView = null;
        SettingsEvent anchorView = (i & 32) != 0 ? null : settingsEvent;
        // set bit 0x40 defers showing until the view has been laid out
        int showDeferred = (i & 64) != 0 ? 1 : 0;
        if ((i & 128) == 0) {
            highlighted = z2;
        }
        bannerPresenter.getClass();
        Intrinsics.checkNotNullParameter(snackbarId, "id");
        Reference reference = bannerPresenter.hostRef;
        if (reference != null) {
            Activity activity = (Activity) reference.get();
            if (activity != null) {
                // A BannerView passed as settingsEvent is reused in place. Anything else, null
                // included, leads to a new banner added to the Activity's content FrameLayout:
                // full width, wrapping its height, pinned to the bottom with a dimension-resource
                // margin.
                if (anchorView instanceof BannerView) {
                    bannerView = (BannerView) anchorView;
                } else {
                    FrameLayout rootContainer = (FrameLayout) activity.findViewById(android.R.id.content);
                    bannerView = new BannerView(activity);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.bottomMargin = (int) activity.getResources().getDimension(2131166037);
                    rootContainer.addView(bannerView, layoutParams);
                }
                // settingsEventHolder is read as a Lazy, so the prompter is created on first use.
                // The DeferredAction is handed to MainThreadExecutor.post rather than run inline.
                AppRatingPrompter prompter = (AppRatingPrompter) ((Lazy) bannerPresenter.settingsEventHolder).getValue();
                prompter.getClass();
                MainThreadExecutor.post(new DeferredAction(0, prompter, true));
                bannerView.addOnAttachStateChangeListener(new BannerAttachListener(bannerPresenter, bannerView));
                View root = bannerView.binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Visibility 0 is View.VISIBLE, so a banner already on screen is first told to
                // hide. Any pending auto-dismiss from the previous show is then cancelled, so the
                // old timer cannot close the new message.
                if (root.getVisibility() == 0) {
                    bannerView.setShowing(false);
                }
                Job previousJob = bannerPresenter.dismissJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                // 4 is View.INVISIBLE, so the banner keeps its layout space but stays hidden while
                // its id, icon, text and listeners are replaced below.
                bannerView.getBinding().root.setVisibility(4);
                bannerView.setId(snackbarId);
                bannerView.setIconResId(num);
                bannerView.setMessage(charSequence);
                bannerView.setDismissable(isDismissible);
                // The auto-dismiss coroutine runs in the lifecycle scope of the banner's view-tree
                // LifecycleOwner, so it ends with that lifecycle. When no owner is found,
                // dismissJob becomes null and no timer runs, although setDuration still receives
                // the timeout. A null l without bit 8 means no auto-dismiss at all.
                if (timeout != null) {
                    long longValue = timeout.longValue();
                    LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(bannerView);
                    bannerPresenter.dismissJob = lifecycleOwner != null ? BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerAutoDismiss(longValue, bannerPresenter, bannerView, null)) : noJob;
                } else {
                    timeout = null;
                }
                bannerView.setDuration(timeout);
                bannerView.setPresenter(bannerPresenter);
                // Clicks on the body go to the presenter through ClickHandler, and the dismiss
                // button gets its own ClickListener. Each setOnClickListener call replaces
                // whatever listener a reused banner had.
                bannerView.getBinding().container.setOnClickListener(new ClickHandler(bannerPresenter, 16, bannerView));
                bannerView.getBinding().dismissButton.setOnClickListener(new ClickListener(26, bannerView));
                // Highlighting only adds styling: a background drawable, equal padding on all four
                // sides, the message colour and a tint on the close icon.
                if (highlighted) {
                    bannerView.getBinding().container.setBackground(AppCompatResources.getDrawable(bannerView.getContext(), 2131231403));
                    View container = bannerView.getBinding().container;
                    int dimensionPixelSize = bannerView.getResources().getDimensionPixelSize(2131166134);
                    container.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                    bannerView.getBinding().message.setTextColor(ContextCompat.getColor(bannerView.getContext(), 2131100665));
                    AppCompatImageView closeIcon = bannerView.getBinding().dismissButton;
                    Context bannerContext = bannerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(bannerContext, "getContext(...)");
                    CoreUtilsKt.tintImageView(closeIcon, 2131099715, bannerContext);
                }
                if (showDeferred != 0) {
                    bannerView.post(new BannerTransitionRunnable(bannerPresenter, bannerView));
                } else {
                    // Without the deferred bit, the banner is shown synchronously inside this
                    // call.
                    bannerView.setShowing(true);
                }
            }
        }
        return bannerView;
    }

    /**
     * Builds "<JVM internal class name>.<memberName>". A Kotlin built-in class that
     * JavaToKotlinClassMap maps to a Java class uses that class's internal name, so kotlin.Any
     * with member "hashCode" gives "java/lang/Object.hashCode". Any other class gets the internal
     * name computed from its descriptor.
     */
    public static final String getInternalMemberName(ClassDescriptor classDescriptor, String memberName) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        JavaToKotlinClassMap jvmBuiltInsMapper = JavaToKotlinClassMap.INSTANCE;
        kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe fqNameUnsafe = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe();
        Intrinsics.checkNotNullExpressionValue(fqNameUnsafe, "fqNameSafe.toUnsafe()");
        kotlin.reflect.jvm.internal.impl.name.ClassId classId = jvmBuiltInsMapper.mapKotlinToJava(fqNameUnsafe);
        String internalName;
        if (classId != null) {
            String internalName2 = JvmClassName.byClassId(classId)
                    .getInternalName();
            Intrinsics.checkNotNullExpressionValue(internalName2, "byClassId(it).internalName");
            internalName = internalName2;
        } else {
            internalName = DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE);
        }
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return internalName + "." + memberName;
    }

    public static final Pair pairOf(String first, String second) {
        return new Pair(first, second);
    }

    /**
     * Copies id, title and subtitle into a new AttachmentJson and sets no other field. A null
     * argument throws NullPointerException at the first getter.
     */
    public static AttachmentJson toAttachmentJson(Titled titledAttachment) {
        AttachmentJson attachmentJson = new AttachmentJson();
        attachmentJson.id = titledAttachment.getId();
        attachmentJson.title = titledAttachment.getTitle();
        attachmentJson.subtitle = titledAttachment.getSubtitle();
        return attachmentJson;
    }

    /**
     * Copies the three prerequisite fields. Intrinsics.checkNotNullParameter rejects a null entity
     * before anything is built.
     */
    public static PrerequisiteJson toPrerequisiteJson(Prerequisite prerequisiteEntity) {
        Intrinsics.checkNotNullParameter(prerequisiteEntity, "<this>");
        PrerequisiteJson prerequisiteJson = new PrerequisiteJson();
        prerequisiteJson.setCourse_id(prerequisiteEntity.getCourse_id());
        prerequisiteJson.setCourse_name(prerequisiteEntity.getCourse_name());
        prerequisiteJson.setRule_set(prerequisiteEntity.getRule_set());
        return prerequisiteJson;
    }

    /**
     * Looks up the router registered in the static Router.routersByTag under the screen id's name.
     */
    public static Router findByName(ScreenId screenId) {
        Intrinsics.checkNotNullParameter(screenId, "id");
        return (Router) Router.routersByTag.get(screenId.getName());
    }

    /**
     * Maps a fragment back to its router through its tag, which must exactly match the name of a
     * NavigationScreens.Ids constant, case included. A null tag, or one that valueOf rejects,
     * returns null instead of throwing.
     */
    public static Router findScreenForFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        String str = fragment.getTag();
        if (str == null) {
            return null;
        }
        NavigationScreens.Ids ids;
        try {
            ids = NavigationScreens.Ids.valueOf(str);
        } catch (Throwable unused) {
            return null;
        }
        return findByName(ids);
    }

    /**
     * Passes initialize = false, so the class's static initializers do not run here. Only
     * ClassNotFoundException becomes null; linkage errors still propagate. A null classLoader
     * makes Class.forName use the bootstrap loader.
     */
    public static final Class loadClassOrNull(ClassLoader classLoader, String fqName) {
        Class cls;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            cls = Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        return cls;
    }

    /**
     * Keeps, in order, the items whose text is non-null and at least one character long, so
     * whitespace-only text is kept. A null list gives EmptyList.INSTANCE rather than a new list.
     */
    public static final List<CaptionsEntry> getNonBlankItems(Captions prerequisiteContainer) {
        Intrinsics.checkNotNullParameter(prerequisiteContainer, "<this>");
        // The value tested is getUrl() of each entry. Every element is cast to CaptionsEntry, so
        // an element of another type throws ClassCastException.
        Iterable prerequisites = prerequisiteContainer.getCaptionEntries();
        List result;
        if (prerequisites != null) {
            ArrayList nonBlank = new ArrayList<>();
            result = nonBlank;
            for (Object item : prerequisites) {
                String text = ((CaptionsEntry) item).getUrl();
                if (text != null && text.length() > 0) {
                    nonBlank.add(item);
                }
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    /**
     * Returns a substitution whose arguments are captured where needed. For an
     * IndexedParametersSubstitution, arguments and parameters are paired by index up to the
     * shorter array, so with three arguments and two parameters only two pairs are made. Each pair
     * goes through captureIfNeeded. Any other substitution is wrapped by
     * wrapWithCapturingSubstitution with true.
     */
    public static TypeSubstitution substituteArguments(TypeSubstitution substitution) {
        TypeSubstitution result;
        if (substitution instanceof IndexedParametersSubstitution) {
            IndexedParametersSubstitution type = (IndexedParametersSubstitution) substitution;
            kotlin.reflect.jvm.internal.impl.types.TypeProjection[] arguments = type.getArguments();
            Intrinsics.checkNotNullParameter(arguments, "<this>");
            TypeParameterDescriptor[] parameters = type.getParameters();
            Intrinsics.checkNotNullParameter(parameters, "other");
            int min = Math.min(arguments.length, parameters.length);
            ArrayList pairs = new ArrayList<>(min);
            for (int index = 0; index < min; index++) {
                kotlin.reflect.jvm.internal.impl.types.TypeProjection argument = arguments[index];
                TypeParameterDescriptor parameter = parameters[index];
                pairs.add(new Pair(argument, parameter));
            }
            // collectionSizeOrDefault returns pairs.size() here because pairs is a Collection, so
            // the list is sized exactly.
            ArrayList captured = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
            for (Pair pair : (ArrayList<Pair>) pairs) {
                captured.add(captureIfNeeded((kotlin.reflect.jvm.internal.impl.types.TypeProjection) pair.getFirst(), (TypeParameterDescriptor) pair.getSecond()));
            }
            kotlin.reflect.jvm.internal.impl.types.TypeProjection[] capturedArguments = (kotlin.reflect.jvm.internal.impl.types.TypeProjection[]) captured.toArray(new kotlin.reflect.jvm.internal.impl.types.TypeProjection[0]);
            // The rebuilt substitution keeps the full parameters array even when fewer arguments
            // survived the pairing, and passes true as its third argument.
            result = new IndexedParametersSubstitution(parameters, capturedArguments, true);
        } else {
            result = CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true);
        }
        return result;
    }

    /**
     * Serialises an announcement into the columns of announcement_table. Most flags become Integer
     * 1 or 0, items and audiences become JSON text, and surveyState becomes its toString(). Title
     * and currentLocale are left out when null, so an update keeps whatever those columns already
     * held. A JSONException from building the JSON propagates.
     */
    public static ContentValues toContentValues(Announcement announcement) throws JSONException {
        ContentValues contentValues = new ContentValues();
        contentValues.put("announcement_id", Long.valueOf(announcement.id));
        String announcementTitle = announcement.title;
        if (announcementTitle != null) {
            contentValues.put("announcement_title", announcementTitle);
        }
        contentValues.put("announcement_type", Integer.valueOf(announcement.type));
        contentValues.put("conditions_operator", announcement.state.targetAudience.conditionsOperator);
        contentValues.put("answered", Integer.valueOf(announcement.state.answered ? 1 : 0));
        contentValues.put("dismissed_at", Long.valueOf(announcement.state.dismissedAt));
        AnnouncementState announcementState = announcement.state;
        // This changes the caller's object. When shownAt is 0 but dismissedAt is set, shownAt is
        // copied from dismissedAt, so shownAt 0 with dismissedAt 1500 is both stored and left in
        // memory as 1500.
        if (announcementState.shownAt == 0) {
            long shownAt = announcementState.dismissedAt;
            if (shownAt != 0) {
                announcementState.shownAt = shownAt;
            }
        }
        contentValues.put("shown_at", Long.valueOf(announcementState.shownAt));
        contentValues.put("isCancelled", Integer.valueOf(announcement.state.cancelled ? 1 : 0));
        contentValues.put("eventIndex", Integer.valueOf(announcement.state.eventIndex));
        contentValues.put("shouldShowAgain", Integer.valueOf(announcement.shouldShowAgain() ? 1 : 0));
        contentValues.put("paused", Integer.valueOf(announcement.paused ? 1 : 0));
        contentValues.put("sessionCounter", Integer.valueOf(announcement.state.sessionCounter));
        contentValues.put("announcement", AnnouncementItemsJson.toJsonArray(announcement.items).toString());
        TargetAudience targetAudience = announcement.state.targetAudience;
        contentValues.put("targetAudiences", new JSONObject(targetAudience.toJson()).toString());
        contentValues.put("surveyEvents", SurveyEventsJson.toJsonArray(announcement.state.targetAudience.surveyEvents).toString());
        // getAllAnnouncements parses this column back with valueOf, so the stored text must stay a
        // constant name of the enum it parses with.
        contentValues.put("surveyState", announcement.state.surveyState.toString());
        contentValues.put("announceAssetsStatus", Integer.valueOf(announcement.assetsStatus));
        contentValues.put("isAlreadyShown", Integer.valueOf(announcement.state.alreadyShown ? 1 : 0));
        Localization localization = announcement.localization;
        // isLocalized goes in as a Boolean, unlike the other flags, which are Integer 1 or 0. Both
        // readers decode it with getInt(...) == 1.
        contentValues.put("isLocalized", Boolean.valueOf(localization.localized));
        List list = localization.supportedLocales;
        // A null supportedLocales list is stored as the empty JSON array "[]" rather than skipped,
        // so the readers' new JSONArray call still has text to parse.
        if (list == null) {
            list = Collections.emptyList();
        }
        contentValues.put("supportedLocales", new JSONArray(list).toString());
        String currentLocale = localization.currentLocale;
        if (currentLocale != null) {
            contentValues.put("currentLocale", currentLocale);
        }
        return contentValues;
    }

    /**
     * Loads every announcement of type i. Column positions are looked up by name once, then each
     * row becomes an Announcement with its state, localization, items and target audience rebuilt.
     * The surveyState column is not read here, so these announcements keep whatever new
     * Announcement() sets; only getAllAnnouncements restores it.
     */
    public static ArrayList getAnnouncementsByType(int i) {
        ArrayList arrayList;
        DatabaseManager databaseProvider = DatabaseManager.getInstance();
        SQLiteDatabaseWrapper database = databaseProvider.openDatabase();
        Cursor query = database.query("announcement_table", null, "announcement_type=? ", new String[]{String.valueOf(i)}, null);
        if (query == null) {
            return new ArrayList();
        }
        int columnIndex = query.getColumnIndex("announcement_id");
        int columnIndex2 = query.getColumnIndex("announcement_type");
        int columnIndex3 = query.getColumnIndex("announcement_title");
        int columnIndex4 = query.getColumnIndex("conditions_operator");
        int columnIndex5 = query.getColumnIndex("answered");
        int columnIndex6 = query.getColumnIndex("dismissed_at");
        int columnIndex7 = query.getColumnIndex("shown_at");
        int columnIndex8 = query.getColumnIndex("isCancelled");
        int columnIndex9 = query.getColumnIndex("eventIndex");
        int columnIndex10 = query.getColumnIndex("isAlreadyShown");
        int columnIndex11 = query.getColumnIndex("paused");
        int columnIndex12 = query.getColumnIndex("targetAudiences");
        int columnIndex13 = query.getColumnIndex("announcement");
        int columnIndex14 = query.getColumnIndex("announceAssetsStatus");
        int columnIndex15 = query.getColumnIndex("supportedLocales");
        int columnIndex16 = query.getColumnIndex("isLocalized");
        int columnIndex17 = query.getColumnIndex("currentLocale");
        boolean empty = false;
        // There are two try levels. The inner one turns any Exception or OutOfMemoryError during
        // reading or JSON parsing into a logged, empty list, discarding rows already parsed. The
        // outer one closes the cursor and the database for any other Throwable, then rethrows it.
        try {
            try {
                // When moveToFirst fails there are no rows: the cursor is closed at once, and the
                // empty flag sends control through the closing path below.
                if (query.moveToFirst()) {
                    arrayList = new ArrayList();
                    do {
                        long j = query.getLong(columnIndex);
                        int i2 = query.getInt(columnIndex2);
                        String string = query.getString(columnIndex3);
                        String string2 = query.getString(columnIndex4);
                        int i3 = query.getInt(columnIndex5);
                        int i4 = query.getInt(columnIndex6);
                        int i5 = query.getInt(columnIndex7);
                        int i6 = query.getInt(columnIndex8);
                        int i7 = query.getInt(columnIndex9);
                        int i8 = query.getInt(columnIndex10);
                        int i9 = query.getInt(columnIndex11);
                        String string3 = query.getString(columnIndex12);
                        String string4 = query.getString(columnIndex13);
                        int i10 = query.getInt(columnIndex14);
                        String string5 = query.getString(columnIndex15);
                        int i11 = query.getInt(columnIndex16);
                        String string6 = query.getString(columnIndex17);
                        Announcement announcement = new Announcement();
                        announcement.id = j;
                        announcement.type = i2;
                        announcement.title = string;
                        // state is the announcement's own AnnouncementState, so writes through it
                        // update the announcement. It is still that object when targetAudience is
                        // replaced below.
                        AnnouncementState state = announcement.state;
                        state.answered = i3 == 1;
                        state.dismissedAt = i4;
                        state.shownAt = i5;
                        state.cancelled = i6 == 1;
                        state.eventIndex = i7;
                        state.alreadyShown = i8 == 1;
                        announcement.paused = i9 == 1;
                        announcement.paused = i9 == 1;
                        announcement.items = AnnouncementItemsJson.fromJsonArray(new JSONArray(string4));
                        announcement.assetsStatus = i10;
                        announcement.localization.parseSupportedLocales(new JSONArray(string5));
                        Localization localization = announcement.localization;
                        localization.currentLocale = string6;
                        localization.localized = i11 == 1;
                        // The audience is parsed from its JSON column first and conditionsOperator
                        // is set afterwards, so the conditions_operator column overrides any value
                        // parseJson set.
                        TargetAudience targetAudience = new TargetAudience();
                        targetAudience.parseJson(string3);
                        announcement.state.targetAudience = targetAudience;
                        state.targetAudience.conditionsOperator = string2;
                        arrayList.add(announcement);
                    } while (query.moveToNext());
                    AccessUtils.logInfo("IBG-Surveys", arrayList.size() + " announcements have been retrieved from DB");
                } else {
                    query.close();
                    arrayList = new ArrayList();
                    empty = true;
                }
            } catch (Exception | OutOfMemoryError e) {
                DiagnosticLogger.error("announcement conversion failed due to " + e.getMessage(), "IBG-Surveys", e);
                arrayList = new ArrayList();
            }
        } catch (Throwable th) {
            query.close();
            database.close();
            throw th;
        }
        query.close();
        if (empty) {
            // an empty table closes the connection as well
            synchronized (database) {
            }
            database.close();
            return arrayList;
        }
        database.close();
        return arrayList;
    }

    /**
     * Writes every announcement in one transaction, on a connection opened here and ended and
     * closed in finally. Only update is used, so an announcement with no existing row changes
     * nothing. updateAnnouncement catches its own failures, so one bad announcement does not stop
     * the rest, and the transaction is still marked successful.
     */
    public static synchronized void saveAnnouncements(ArrayList<Announcement> arrayList) {
        DatabaseManager databaseProvider = DatabaseManager.getInstance();
        SQLiteDatabaseWrapper database = databaseProvider.openDatabase();
        try {
            database.beginTransaction();
            Iterator<Announcement> it = arrayList.iterator();
            while (it.hasNext()) {
                updateAnnouncement(database, it.next());
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Updates only the columns present in contentValues for the matching id, and logs the update
     * whether or not a row matched. The caller owns the connection and any transaction.
     */
    public static synchronized void updateAnnouncementById(SQLiteDatabaseWrapper dbConnection, long j, ContentValues contentValues) {
        dbConnection.update("announcement_table", contentValues, "announcement_id=? ", new String[]{String.valueOf(j)});
        AccessUtils.logInfo("IBG-Surveys", "announcement with id: " + j + " has been updated in DB");
    }

    /**
     * Writes just the paused column, through the caller's connection.
     */
    public static void updatePausedState(SQLiteDatabaseWrapper dbConnection, Announcement announcement) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("paused", Boolean.valueOf(announcement.paused));
        updateAnnouncementById(dbConnection, announcement.id, contentValues);
    }

    /**
     * Walks a fragment tree depth first, reconnecting fragments to their routers. If a fragment's
     * router has a ContainerScreen, that router is reactivated inside the fragment's child
     * FragmentManager. A PlaceholderFragment also refreshes its router's weak fragment reference
     * and, when it is its parent router's root, activates and attaches that router. Each fragment
     * is handled before its children.
     */
    public static void restoreScreenState(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Router findScreenForFragment = findScreenForFragment(fragment);
        if (findScreenForFragment != null) {
            Screen screen = findScreenForFragment.screen;
            if (screen instanceof ContainerScreen) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                findScreenForFragment.activate(childFragmentManager, ((ContainerScreen) screen).getContainerId());
            }
        }
        if (fragment instanceof PlaceholderFragment) {
            Router findScreenForFragment2 = findScreenForFragment(fragment);
            if (findScreenForFragment2 != null) {
                // The weak reference is refreshed for every PlaceholderFragment that has a router,
                // even when the root check below fails.
                findScreenForFragment2.fragmentRef = new WeakReference<>(fragment);
                Reference reference = findScreenForFragment2.parentRouterRef;
                Router router = null;
                Router router2 = reference != null ? (Router) reference.get() : null;
                if (router2 != null) {
                    Reference reference2 = router2.rootFragmentRef;
                    if (reference2 != null) {
                        router = (Router) reference2.get();
                    }
                }
                // findScreenForFragment2 is non-null here, so a match needs the parent's root
                // reference to resolve to a router equal to this one. A missing parent or root
                // leaves router null and skips activation.
                if (Intrinsics.areEqual(router, findScreenForFragment2)) {
                    PlaceholderFragment placeholderFragment = (PlaceholderFragment) fragment;
                    FragmentManager childFragmentManager2 = placeholderFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    findScreenForFragment2.activate(childFragmentManager2, placeholderFragment.viewId);
                    findScreenForFragment2.attach();
                }
            }
        }
        // Children are visited after the fragment itself, in the order getFragments() returns
        // them, each through this same method.
        for (Fragment childFragment : (List<Fragment>) fragment.getChildFragmentManager().getFragments()) {
            Intrinsics.checkNotNull(childFragment);
            restoreScreenState(childFragment);
        }
    }

    /**
     * A transform, when given, wins even for null or CharSequence values. Otherwise null appends
     * "null", a CharSequence is appended as is, a Character as a single char, and anything else
     * through String.valueOf.
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        Intrinsics.checkNotNullParameter(sb, "<this>");
        if (function1 != null) {
            sb.append((CharSequence) function1.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) String.valueOf(obj));
        }
    }

    /**
     * Loads all rows of announcement_table, including surveyState, which the type-filtered reader
     * skips. Parsing failures are reported and give an empty list rather than a partial one.
     */
    public static ArrayList getAllAnnouncements() {
        ArrayList arrayList;
        Cursor cursor = null;
        DatabaseManager databaseProvider = DatabaseManager.getInstance();
        SQLiteDatabaseWrapper database = databaseProvider.openDatabase();
        boolean noCursor = false;
        try {
            try {
                cursor = database.query("announcement_table", null, null, null, null);
                if (cursor == null) {
                    arrayList = new ArrayList();
                    noCursor = true;
                } else {
                    int columnIndex = cursor.getColumnIndex("announcement_id");
                    int columnIndex2 = cursor.getColumnIndex("announcement_type");
                    int columnIndex3 = cursor.getColumnIndex("announcement_title");
                    int columnIndex4 = cursor.getColumnIndex("conditions_operator");
                    int columnIndex5 = cursor.getColumnIndex("answered");
                    int columnIndex6 = cursor.getColumnIndex("dismissed_at");
                    int columnIndex7 = cursor.getColumnIndex("shown_at");
                    int columnIndex8 = cursor.getColumnIndex("isCancelled");
                    int columnIndex9 = cursor.getColumnIndex("eventIndex");
                    int columnIndex10 = cursor.getColumnIndex("isAlreadyShown");
                    int columnIndex11 = cursor.getColumnIndex("paused");
                    int columnIndex12 = cursor.getColumnIndex("targetAudiences");
                    int columnIndex13 = cursor.getColumnIndex("announcement");
                    int columnIndex14 = cursor.getColumnIndex("announceAssetsStatus");
                    int columnIndex15 = cursor.getColumnIndex("supportedLocales");
                    int columnIndex16 = cursor.getColumnIndex("isLocalized");
                    int columnIndex17 = cursor.getColumnIndex("currentLocale");
                    int columnIndex18 = cursor.getColumnIndex("surveyState");
                    if (cursor.moveToFirst()) {
                        arrayList = new ArrayList();
                        do {
                            long j = cursor.getLong(columnIndex);
                            String string = cursor.getString(columnIndex3);
                            int i = cursor.getInt(columnIndex2);
                            String string2 = cursor.getString(columnIndex4);
                            int i2 = cursor.getInt(columnIndex5);
                            int i3 = cursor.getInt(columnIndex6);
                            int i4 = cursor.getInt(columnIndex7);
                            int i5 = cursor.getInt(columnIndex8);
                            int i6 = cursor.getInt(columnIndex9);
                            int i7 = cursor.getInt(columnIndex10);
                            int i8 = cursor.getInt(columnIndex11);
                            String string3 = cursor.getString(columnIndex12);
                            String string4 = cursor.getString(columnIndex13);
                            int i9 = cursor.getInt(columnIndex14);
                            String string5 = cursor.getString(columnIndex15);
                            int i10 = cursor.getInt(columnIndex16);
                            String string6 = cursor.getString(columnIndex17);
                            String string7 = cursor.getString(columnIndex18);
                            Announcement announcement = new Announcement();
                            announcement.id = j;
                            announcement.type = i;
                            announcement.title = string;
                            AnnouncementState state = announcement.state;
                            state.answered = i2 == 1;
                            state.dismissedAt = i3;
                            state.shownAt = i4;
                            state.cancelled = i5 == 1;
                            state.eventIndex = i6;
                            state.alreadyShown = i7 == 1;
                            announcement.paused = i8 == 1;
                            announcement.items = AnnouncementItemsJson.fromJsonArray(new JSONArray(string4));
                            announcement.assetsStatus = i9;
                            announcement.localization.parseSupportedLocales(new JSONArray(string5));
                            Localization localization = announcement.localization;
                            localization.currentLocale = string6;
                            localization.localized = i10 == 1;
                            // valueOf throws IllegalArgumentException for a name that is not a
                            // constant and NullPointerException for a SQL NULL column. The catch
                            // below handles both, and either one empties the whole result.
                            com.instabug.survey.common.models.f_2 valueOf = com.instabug.survey.common.models.f_2.valueOf(string7);
                            announcement.state.surveyState = valueOf;
                            TargetAudience targetAudience = new TargetAudience();
                            targetAudience.parseJson(string3);
                            announcement.state.targetAudience = targetAudience;
                            state.targetAudience.conditionsOperator = string2;
                            arrayList.add(announcement);
                        } while (cursor.moveToNext());
                        AccessUtils.logInfo("IBG-Surveys", arrayList.size() + " announcements have been retrieved from DB");
                    } else {
                        cursor.close();
                        arrayList = new ArrayList();
                    }
                }
            } catch (Exception | OutOfMemoryError e) {
                android.support.v4.media.session.NonFatalReporter.report(" Retrieving announcements failed: " + e.getMessage(), 0, e);
                arrayList = new ArrayList();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            throw th;
        }
        if (noCursor) {
            // a failed query leaves the connection open
            synchronized (database) {
            }
            return arrayList;
        }
        if (cursor != null) {
            cursor.close();
        }
        database.close();
        return arrayList;
    }

    /**
     * Writes only currentLocale and the serialised items, each skipped when null, through the
     * caller's connection. Other columns keep their stored values.
     */
    public static void updateLocalization(SQLiteDatabaseWrapper dbConnection, Announcement announcement) throws JSONException {
        ContentValues contentValues = new ContentValues();
        String currentLocale = announcement.localization.currentLocale;
        if (currentLocale != null) {
            contentValues.put("currentLocale", currentLocale);
        }
        ArrayList items = announcement.items;
        if (items != null) {
            contentValues.put("announcement", AnnouncementItemsJson.toJsonArray(items).toString());
        }
        updateAnnouncementById(dbConnection, announcement.id, contentValues);
    }

    /**
     * Writes the full row built by toContentValues for the matching id and returns update's
     * result. It returns -1 when building or writing the row fails; the failure is reported, not
     * thrown. It does not open, close or commit the connection. Being static synchronized, it
     * shares the class lock with the other synchronized helpers, which re-enter it while already
     * holding that lock.
     */
    public static synchronized long updateAnnouncement(SQLiteDatabaseWrapper dbConnection, Announcement announcement) {
        String[] whereArgs = {String.valueOf(announcement.id)};
        try {
            long updated = dbConnection.update("announcement_table", toContentValues(announcement), "announcement_id=? ", whereArgs);
            AccessUtils.logInfo("IBG-Surveys", "announcement id: " + announcement.id + " has been updated");
            return updated;
        } catch (Exception | OutOfMemoryError e) {
            android.support.v4.media.session.NonFatalReporter.report("announcement updating failed due to " + e.getMessage(), 0, e);
            return -1L;
        }
    }

    /**
     * Single-announcement form of saveAnnouncements: one update inside a transaction on a fresh
     * connection, which finally ends and closes. A failed update is reported by
     * updateAnnouncement, and the transaction is still marked successful.
     */
    public static synchronized void saveAnnouncement(Announcement announcement) {
        DatabaseManager databaseProvider = DatabaseManager.getInstance();
        SQLiteDatabaseWrapper database = databaseProvider.openDatabase();
        try {
            database.beginTransaction();
            updateAnnouncement(database, announcement);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Flattens ChainedScope inputs by one level and drops empty scopes: kotlin-reflect's own
     * ChainedMemberScope.create does this work.
     */
    public static MemberScope createChainedScope(String debugName, Iterable iterable) {
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        return ChainedMemberScope.Companion.create(debugName, iterable);
    }

    /**
     * Decides how one type argument stands in for its parameter. A null parameter or an invariant
     * projection is returned unchanged. When the parameter's declared variance equals the
     * projection kind, for example out T with an out String argument, the projection is rebuilt as
     * a TypeProjectionImpl of its type. Any other case, such as in T with out String, is replaced
     * by a CapturedType over the projection.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.TypeProjection captureIfNeeded(kotlin.reflect.jvm.internal.impl.types.TypeProjection projection,
            TypeParameterDescriptor typeParameter) {
        if (typeParameter != null && projection.getProjectionKind() != Variance.INVARIANT) {
            if (typeParameter.getVariance() == projection.getProjectionKind()) {
                TypeProjectionImpl wrapped;
                if (projection.isStarProjection()) {
                    // A star projection's type is wrapped lazily through LazyWrappedType with
                    // NO_LOCKS, so projection.getType() runs only when the type is first needed,
                    // and without synchronisation.
                    kotlin.reflect.jvm.internal.impl.storage.StorageManager noLocks = kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager.NO_LOCKS;
                    Intrinsics.checkNotNullExpressionValue(noLocks, "NO_LOCKS");
                    Function0 typeSupplier = () -> projection.getType();
                    kotlin.reflect.jvm.internal.impl.types.LazyWrappedType lazyType = new kotlin.reflect.jvm.internal.impl.types.LazyWrappedType(noLocks,
                            typeSupplier);
                    wrapped = new TypeProjectionImpl(lazyType);
                } else {
                    KotlinType type = projection.getType();
                    wrapped = new TypeProjectionImpl(type);
                }
                return wrapped;
            }
            // The captured type is built from the original projection, with false as its third
            // argument and empty TypeAttributes.
            CapturedTypeConstructor constructor = new CapturedTypeConstructorImpl(projection);
            TypeAttributes.Companion.getClass();
            TypeAttributes attributes = TypeAttributes.Companion.getEmpty();
            CapturedType capturedType = new CapturedType(projection, constructor, false, attributes);
            return new TypeProjectionImpl(capturedType);
        }
        return projection;
    }

    /**
     * Replaces Router.attachedRouters with only the entries whose referent is still alive, then returns
     * the last entry's referent. A referent can still be cleared between the filter and get, so
     * null is possible even with entries left. An empty list also gives null.
     */
    public static Router findLastLiveRouter() {
        Iterable instances = Router.attachedRouters;
        ArrayList alive = new ArrayList<>();
        for (Object item : instances) {
            if (((WeakReference) item).get() != null) {
                alive.add(item);
            }
        }
        // Router.attachedRouters is reassigned to a new list rather than trimmed in place, so code
        // still holding the old list keeps seeing the cleared entries.
        Reference reference = (WeakReference) CollectionsKt.lastOrNull(Router.attachedRouters = (ArrayList) CollectionsKt.toMutableList((Collection) alive));
        return reference != null ? (Router) reference.get() : null;
    }

    /**
     * Builds an Announcement through its public no-argument constructor and fills it from json.
     * Null json and every caught failure give null. The reflection failures all log the same
     * message, and a JSONException is logged only when it has a message.
     */
    public static JsonParsable parseJson(String json) {
        if (json != null) {
            try {
                // getConstructor with a null parameter-type array finds the public no-argument
                // constructor, and newInstance with a null argument array calls it.
                JsonParsable parsable = (JsonParsable) Announcement.class.getConstructor((Class<?>[]) null).newInstance((Object[]) null);
                // fromJson fills the new instance in place. An exception of a type not caught
                // below, such as a RuntimeException from fromJson, propagates to the caller.
                parsable.fromJson(json);
                return parsable;
            } catch (JSONException e) {
                if (e.getMessage() != null) {
                    AccessUtils.logError("IBG-Core", "Error while parsing json", e);
                }
                return null;
            } catch (NoSuchMethodException e) {
                AccessUtils.logError("IBG-Core", "The object must have a public default constructor", e);
                return null;
            } catch (IllegalAccessException e) {
                AccessUtils.logError("IBG-Core", "The object must have a public default constructor", e);
                return null;
            } catch (InstantiationException e) {
                AccessUtils.logError("IBG-Core", "The object must have a public default constructor", e);
                return null;
            } catch (InvocationTargetException e) {
                AccessUtils.logError("IBG-Core", "The object must have a public default constructor", e);
                return null;
            }
        }
        return null;
    }

    /**
     * True only for the exact value 1, so 2 or -1 read as false. getColumnIndexOrThrow throws
     * IllegalArgumentException for an unknown column name instead of returning -1.
     */
    public static final boolean getBoolean(CursorWrapper cursorWrapper, String key) {
        return cursorWrapper.getInt(cursorWrapper.cursor.getColumnIndexOrThrow(key)) == 1;
    }

    /**
     * Drawable loading goes through AppCompat's process-wide ResourceManagerInternal instance.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * Uses the same column lookup as getBoolean, with the value returned as a long.
     */
    public static final long getLong(CursorWrapper cursorWrapper, String key) {
        return cursorWrapper.getLong(cursorWrapper.cursor.getColumnIndexOrThrow(key));
    }

    /**
     * Can return null for a SQL NULL column, unlike getString below.
     */
    public static final String getNullableString(CursorWrapper cursorWrapper, String key) {
        return cursorWrapper.getString(cursorWrapper.cursor.getColumnIndexOrThrow(key));
    }

    /**
     * Requires a non-null column value. A SQL NULL fails the checkNotNullExpressionValue check
     * with an exception instead of returning null.
     */
    public static final String getString(CursorWrapper cursorWrapper, String key) {
        String string = cursorWrapper.getString(cursorWrapper.cursor.getColumnIndexOrThrow(key));
        Intrinsics.checkNotNullExpressionValue(string, "getString(getColumnIndexOrThrow(key))");
        return string;
    }

    /**
     * Returns null when getTempFile gives no file, when copyToFile returns false, or when a RuntimeException
     * is thrown. Once a file is obtained it is deleted on every path, after the typeface has been
     * built from it.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        File file;
        file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(file, inputStream)) {
                return null;
            }
            Typeface createFromFile = Typeface.createFromFile(file.getPath());
            return createFromFile;
        } catch (RuntimeException unused) {
        } finally {
            file.delete();
        }
        return null;
    }

    /**
     * Picks the font closest to the style bits in i: bit 1 asks for weight 700 instead of 400, and
     * bit 2 asks for italic. The score is twice the weight distance plus 1 for an italic mismatch,
     * so weight always dominates and italic only breaks ties. For a bold upright request, a 700
     * italic scores 1 and a 600 upright scores 200, so the italic wins. Ties keep the earlier
     * font, and an empty array gives null.
     */
    public FontInfo findBestFont(FontInfo[] fonts, int i) {
        new SdkComponent(4);
        int targetWeight = (i & 1) == 0 ? 400 : 700;
        boolean targetItalic = (i & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            int score = Math.abs(font.getWeight() - targetWeight) * 2 + (font.isItalic() == targetItalic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Copies a font resource to a temp file, builds the typeface from it, and deletes the file on
     * every exit path. No temp file, a failed copy or a RuntimeException gives null. Any other
     * Throwable is rethrown after the delete.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int id, String fileName, int priority) {
        File tmp = TypefaceCompatUtil.getTempFile(context);
        if (tmp == null) {
            return null;
        } else {
            try {
                if (!TypefaceCompatUtil.copyToFile(tmp, resources, id)) {
                    tmp.delete();
                    return null;
                } else {
                    Typeface typeface = Typeface.createFromFile(tmp.getPath());
                    tmp.delete();
                    return typeface;
                }
            } catch (RuntimeException ignored) {
                tmp.delete();
                return null;
            } catch(Throwable e) {
                tmp.delete();
                throw e;
            }
        }
    }

    /**
     * Subclass hook that builds a Typeface from candidate fonts. findBestFont and
     * createTypefaceFromStream are instance methods available to implementations.
     */
    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fontInfos, int i);

    /**
     * Subclass hook for a font family resource entry. createTypefaceFromResource is available to
     * implementations for loading single resource fonts through a temp file.
     */
    public abstract Typeface createFromFamilyEntry(Context context, FontFamilyFilesResourceEntry fontFamilyEntry, Resources resources, int i);

    public AppUtils(int variant) {}

    // The message with its cause's message, as eh.RecipientInfoMapper.buildErrorMessage makes it.
    public static String withCause(String message, Throwable cause) {
        return eh.RecipientInfoMapper.buildErrorMessage(message, cause);
    }
}
