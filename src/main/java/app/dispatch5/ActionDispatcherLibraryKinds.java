/*
 * Keeps unrelated behaviours apart by the kind each constructor fixes, with primary and secondary
 * holding kind-specific state that each method casts back. Kind 1 pairs a review manager with a
 * main-looper Handler for requestReviewFlow and launchReviewFlow; kind 14 pairs a name-to-id map
 * with a counter for getTypeId; kind 18 pairs a w0_2 callback with a reusable j1.a_2 for the two
 * view-bounds methods. The load callbacks C, E, c, e and t first map an index and period id
 * through resolveEventParameters. A method called on an instance whose fields hold other types
 * fails with ClassCastException.
 */
package app.dispatch5;

import B0.D_2;
import B0.F_2;
import B0.K;
import B0.u_2;
import B0.z_2;
import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import java.util.concurrent.ConcurrentHashMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.reflect.jvm.internal.impl.types.H_2;
import org.xmlpull.v1.XmlPullParserException;
import app.ui.support.o_2;
import t1.w0_2;
import u0.M_2;
import u0.O_2;
import u0.P_2;
import u0.V_2;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;

/**
 * Second copy of library (media3 MediaSourceList forwarding event listener, AndroidX RecyclerView ViewBoundsCheck, AndroidX ConstraintLayoutStates.parseConstraintSet, kotlin-reflect TypeRegistry and TypeAttributes.create, Play review ReviewManager internals) code that was merged into ActionDispatcher; nothing in the tree builds
 * these kinds or calls these members. The lines are moved here verbatim (constructors renamed);
 * this file stays out of the build: the build takes that code from the library itself.
 */
public final class ActionDispatcherLibraryKinds implements K, x0.d_2 {
    /**
     * Fixed by the constructor that built the instance: 1, 14 or 18 in the constructors shown,
     * each pairing with a different content of primary and secondary.
     */
    public final int kind;
    /**
     * Kind-dependent: the review manager for kind 1, the name-to-id ConcurrentHashMap for kind 14,
     * the w0_2 callback for kind 18; resolveEventParameters casts it to O_2 instead.
     */
    public Object primary;
    /**
     * Kind-dependent partner of primary: a main-looper Handler (kind 1), the AtomicInteger id
     * counter (kind 14) or the reused j1.a_2 (kind 18); the load callbacks read it as P_2 and
     * parseConstraintSet as a SparseArray.
     */
    public Object secondary;

    /**
     * An empty list always yields the shared H_2.c instance, so no H_2 is built for it; any
     * non-empty list gets a fresh H_2 wrapping it.
     */
    public static H_2 createTypeAttributes(List list) {
        return list.isEmpty() ? H_2.c : new H_2(list);
    }

    /**
     * C, E and c build the same M_2 from this instance, the resolved pair and the load info and
     * data; only the trailing argument differs (2 here, 1 in E, 0 in c). When
     * resolveEventParameters returns null the event is dropped and nothing is called.
     */
    @Override
    public void C(int index, D_2 periodId, u_2 loadInfo, z_2 loadData) {
        Pair pair = resolveEventParameters(index, periodId);
        if (pair != null) {
            ((o_2) ((P_2) this.secondary).j).c(new M_2(this, pair, loadInfo, loadData, 2));
        }
    }

    /**
     * Same path as C, tagged 1.
     */
    @Override
    public void E(int index, D_2 periodId, u_2 loadInfo, z_2 loadData) {
        Pair pair = resolveEventParameters(index, periodId);
        if (pair != null) {
            ((o_2) ((P_2) this.secondary).j).c(new M_2(this, pair, loadInfo, loadData, 1));
        }
    }

    /**
     * Same path as C, tagged 0.
     */
    @Override
    public void c(int index, D_2 periodId, u_2 loadInfo, z_2 loadData) {
        Pair pair = resolveEventParameters(index, periodId);
        if (pair != null) {
            ((o_2) ((P_2) this.secondary).j).c(new M_2(this, pair, loadInfo, loadData, 0));
        }
    }

    /**
     * Unlike the three M_2 callbacks, the error and the wasCanceled flag travel with the load info
     * and data in a B0.H_2, tagged 1.
     */
    @Override
    public void e(int index, D_2 periodId, u_2 loadInfo, z_2 loadData, IOException error, boolean wasCanceled) {
        Pair pair = resolveEventParameters(index, periodId);
        if (pair != null) {
            ((o_2) ((P_2) this.secondary).j).c(new B0.H_2(this, pair, loadInfo, loadData, error, wasCanceled, 1));
        }
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex: for 5 and 2 it visits 5, 4,
     * 3; equal indices visit nothing and return null. Each child's start and end, with the
     * parent's from callback h and c, are loaded into the shared j1.a_2 before a() is asked; a
     * zero flag set skips its test.
     */
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        w0_2 callback = (w0_2) this.primary;
        int parentStart = callback.h();
        int parentEnd = callback.c();
        // The direction comes from the index order, so one loop serves forward and backward scans.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableView = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.g(fromIndex);
            int childStart = callback.f(child);
            int childEnd = callback.l(child);
            j1.a_2 boundFlags = (j1.a_2) this.secondary;
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            // The preferred test runs first and returns the child at once, ending the scan.
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            // An acceptable child is only remembered; a later acceptable child replaces it, so the
            // last one met in scan order is returned when no preferred child turns up.
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags;
                if (boundFlags.a()) {
                    acceptableView = child;
                }
            }
        }
        return acceptableView;
    }

    /**
     * Pairs the index shifted by holder.d with a period id rewritten for this holder: with
     * holder.d = 3 and index 2 the first element is 5. A null periodId skips the lookup and gives
     * a null second element.
     */
    public Pair resolveEventParameters(int index, D_2 periodId) {
        O_2 holder = (O_2) this.primary;
        D_2 resolvedId = null;
        if (periodId != null) {
            int position = 0;
            // Looks for an entry of holder.c whose d equals periodId.d; with d values 7 and 9 and
            // periodId.d 9 it stops at position 1. Running off the end returns null, so the
            // callers forward nothing.
            while (true) {
                if (position < holder.c.size()) {
                    if (((D_2) holder.c.get(position)).d != periodId.d) {
                        position++;
                        continue;
                    }
                    Object holderUid = holder.b;
                    int childIndex = V_2.k;
                    // The matched id is rebuilt through periodId.a from a Pair of holder.b and
                    // periodId.a; a null result also makes the whole method return null.
                    resolvedId = periodId.a(Pair.create(holderUid, periodId.a));
                } else {
                    resolvedId = null;
                }
                if (resolvedId == null) {
                    return null;
                }
                break;
            }
        }
        return Pair.create(index + holder.d, resolvedId);
    }

    /**
     * Gives each distinct string from kClass.a() a stable int, counting from the AtomicInteger's
     * start (0 for kind 14): names "a.B", "c.D", then "a.B" again get 0, 1, 0. A null name throws
     * at checkNotNull before the map is touched.
     */
    public int getTypeId(Nf.c_2 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
        String name = kClass.a();
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNullParameter(ids, "<this>");
        Integer existing = (Integer) ids.get(name);
        int id;
        // A miss is rechecked under the map's lock, so two threads racing on the same new name
        // share one counter value instead of taking two ids.
        if (existing == null) {
            synchronized (ids) {
                Number number = (Integer) ids.get(name);
                if (number == null) {
                    // The counter advances once per new name, inside the lock, so first-seen order
                    // decides the numbers.
                    int nextId = ((AtomicInteger) this.secondary).getAndIncrement();
                    number = nextId;
                    ids.putIfAbsent(name, nextId);
                }
                id = number.intValue();
            }
        } else {
            id = existing;
        }
        return id;
    }

    /**
     * Loads the j1.a_2 as findViewWithinBounds does, but for one view and with the fixed flag
     * value 24579 instead of caller-supplied sets; the answer is a() itself.
     */
    public boolean isViewWithinBounds(View view) {
        w0_2 callback = (w0_2) this.primary;
        int parentStart = callback.h();
        int parentEnd = callback.c();
        int childStart = callback.f(view);
        int childEnd = callback.l(view);
        j1.a_2 boundFlags = (j1.a_2) this.secondary;
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        boundFlags.a = 24579;
        return boundFlags.a();
    }

    public Hd.z_2 launchReviewFlow(Activity activity, E2.a_2 reviewInfo) {
        E2.b_2 info = (E2.b_2) reviewInfo;
        // When info.b is set no activity is started: a fresh Hd.z_2 gets a = true and d = null
        // under the lock on its b, is passed to n on its c, and is returned directly.
        if (info.b) {
            Hd.z_2 task = new Hd.z_2();
            synchronized (task.b) {
                task.g();
                task.a = true;
                task.d = null;
            }
            ((R6.h_2) task.c).n(task);
            return task;
        }
        // Otherwise PlayCoreDialogWrapperActivity is started with info.a, the decor view's system
        // UI visibility flags, and an E2.c_2 built from the main-looper Handler (secondary, kind
        // 1) and a new Z1.b_2.
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", info.a);
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        Z1.b_2 completionSource = new Z1.b_2();
        Handler handler = (Handler) this.secondary;
        intent.putExtra("result_receiver", new E2.c_2(handler, completionSource));
        // startActivity does not wait for the activity, so the completion source's task is
        // returned before that activity has run.
        activity.startActivity(intent);
        return completionSource.a;
    }

    @Override
    public void q() {
        int currentKind = this.kind;
    }

    /**
     * Scans the root tag's attributes for the first one named id, reads the rest of the document
     * into a new z.n_2, stores it in the SparseArray under that id and stops; with no id attribute
     * nothing is parsed or stored.
     */
    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        z.n_2 constraintSet = new z.n_2();
        int attributeCount = parser.getAttributeCount();
        int attributeIndex = 0;
        while (attributeIndex < attributeCount) {
            String attributeName = parser.getAttributeName(attributeIndex);
            String attributeValue = parser.getAttributeValue(attributeIndex);
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                attributeIndex++;
                continue;
            }
            int identifier;
            // A value such as "@+id/start" is looked up by the part after the first '/', here
            // "start", as an id resource of the app's package; getIdentifier answers 0, not -1,
            // when nothing matches.
            if (attributeValue.contains("/")) {
                String idName = attributeValue.substring(attributeValue.indexOf(47) + 1);
                identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            } else {
                identifier = -1;
            }
            // Reached only for values with no '/': "x42" parses its tail to 42, a non-numeric tail
            // throws NumberFormatException, and a one-character value only logs, leaving the set
            // stored under -1.
            if (identifier == -1) {
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                int eventType = parser.getEventType();
                z.i constraint = null;
                // Event types follow XmlPullParser: 1 ends the document, 2 starts a tag, 3 ends
                // one, 0 is the document start; a closing constraintset tag in any letter case
                // ends the scan early.
                for (; eventType != 1; eventType = parser.next()) {
                    if (eventType != 0) {
                        // The preset 3 is what "Barrier" keeps, so a Barrier is built as in case
                        // 3, with d.h0 set to 1.
                        int tagType = 3;
                        if (eventType != 2) {
                            if (eventType == 3) {
                                String endTag = parser.getName().toLowerCase(Locale.ROOT);
                                int endTagType;
                                switch (endTag) {
                                    case "guideline":
                                        endTagType = 3;
                                        break;
                                    case "constraint":
                                        endTagType = 1;
                                        break;
                                    case "constraintoverride":
                                        endTagType = 2;
                                        break;
                                    case "constraintset":
                                        endTagType = 0;
                                        break;
                                    default:
                                        endTagType = -1;
                                        break;
                                }
                                if (endTagType == 0) {
                                    break;
                                }
                                // Closing Constraint, ConstraintOverride or Guideline files the
                                // open constraint in the set under its a and clears it, so later
                                // child tags need a new opening tag.
                                if (endTagType == 1 || endTagType == 2 || endTagType == 3) {
                                    constraintSet.c.put(constraint.a, constraint);
                                    constraint = null;
                                }
                            }
                        } else {
                            String name = parser.getName();
                            switch (name) {
                                case "Layout":
                                    tagType = 6;
                                    break;
                                case "Motion":
                                    tagType = 7;
                                    break;
                                case "ConstraintOverride":
                                    tagType = 1;
                                    break;
                                case "PropertySet":
                                    tagType = 4;
                                    break;
                                case "Transform":
                                    tagType = 5;
                                    break;
                                case "Guideline":
                                    tagType = 2;
                                    break;
                                case "CustomMethod":
                                    tagType = 9;
                                    break;
                                case "Barrier":
                                    break;
                                case "CustomAttribute":
                                    tagType = 8;
                                    break;
                                case "Constraint":
                                    tagType = 0;
                                    break;
                                default:
                                    tagType = -1;
                                    break;
                            }
                            // Tags 0 to 3 open a constraint through z.n_2.h, passing true only for
                            // ConstraintOverride; Guideline also sets d.a to true.
                            switch (tagType) {
                                case 0:
                                    constraint = z.n_2.h(context, Xml.asAttributeSet(parser), false);
                                    break;
                                case 1:
                                    constraint = z.n_2.h(context, Xml.asAttributeSet(parser), true);
                                    break;
                                case 2:
                                    constraint = z.n_2.h(context, Xml.asAttributeSet(parser), false);
                                    constraint.d.a = true;
                                    break;
                                case 3:
                                    constraint = z.n_2.h(context, Xml.asAttributeSet(parser), false);
                                    constraint.d.h0 = 1;
                                    break;
                                case 4:
                                    // Child tags 4 to 9 must sit inside an open constraint;
                                    // otherwise parsing stops with a RuntimeException naming the
                                    // parser's line, which the catches below do not take.
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    constraint.b.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case 5:
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    constraint.e.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case 6:
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    constraint.d.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case 7:
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    constraint.c.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case 8:
                                case 9:
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    // CustomAttribute and CustomMethod both hand the parser
                                    // itself, not an attribute set, to z.a_2.a together with the
                                    // constraint's f.
                                    z.a_2.a(context, parser, constraint.f);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        parser.getName();
                    }
                }
            } catch (XmlPullParserException exception) {
                Log.e("ConstraintSet", "Error parsing XML resource", exception);
            } catch (IOException exception) {
                Log.e("ConstraintSet", "Error parsing XML resource", exception);
            }
            ((SparseArray) this.secondary).put(identifier, constraintSet);
            break;
        }
    }

    /**
     * Like C but with no load info: the pair and load data go into an F_2 tagged 21.
     */
    @Override
    public void t(int index, D_2 periodId, z_2 loadData) {
        Pair pair = resolveEventParameters(index, periodId);
        if (pair != null) {
            ((o_2) ((P_2) this.secondary).j).c(new F_2(this, pair, loadData, 21));
        }
    }

    /**
     * Logs the request with reviewManager.b, then returns one of two tasks: with no service, the
     * one Q9.h_2.m builds from a C2.a_2 carrying a Status of code -1; otherwise the completion
     * source's task for a request posted through service.a().
     */
    public Hd.z_2 requestReviewFlow() {
        E2.f_2 reviewManager = (E2.f_2) this.primary;
        Object[] args = {reviewManager.b};
        F2.e_2 logger = E2.f_2.c;
        logger.a("requestInAppReview (%s)", args);
        F2.i service = reviewManager.a;
        Hd.z_2 task;
        if (service == null) {
            Object[] logArgs = new Object[0];
            // 6 is Log.ERROR, so the line is written only when PlayCore logging at error level is
            // enabled.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        F2.e_2.c(logger.a, "Play Store app is either not installed or not the official version", logArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorMessages = G2.a_2.a;
            Integer errorKey = -1;
            // If G2.a_2.a has no entry for -1 the message ends right after "Review Error(-1): ";
            // otherwise that entry's text follows, with a reference suffix built from G2.a_2.b.
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorMessages.containsKey(errorKey) ? ""
                    : (String) errorMessages.get(errorKey)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) G2.a_2.b.get(errorKey) + ")");
            Status status = new Status(-1, message, null, null);
            task = Q9.h_2.m(new C2.a_2(status));
        } else {
            Z1.b_2 completionSource = new Z1.b_2();
            // The same Z1.b_2 is passed twice to both E2.d_2 and F2.g_2, and its a is the task
            // handed back.
            E2.d_2 callback = new E2.d_2(reviewManager, completionSource, completionSource);
            F2.g_2 request = new F2.g_2(service, completionSource, completionSource, callback);
            service.a().post(request);
            task = completionSource.a;
        }
        return task;
    }

    @Override
    public void y(IOException error) {
        int currentKind = this.kind;
    }

    /**
     * Kind 1, used by requestReviewFlow and launchReviewFlow; the Handler is bound to the main
     * looper whatever thread builds the instance.
     */
    public ActionDispatcherLibraryKinds(E2.f_2 reviewManager) {
        this.kind = 1;
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = reviewManager;
    }

    /**
     * Kind 14, used by getTypeId: an empty map and a counter at 0, so the first name seen gets id
     * 0.
     */
    public ActionDispatcherLibraryKinds() {
        this.kind = 14;
        this.primary = new ConcurrentHashMap<>();
        this.secondary = new AtomicInteger(0);
    }

    /**
     * Kind 18, used by the two view-bounds methods; the j1.a_2 starts with a = 0, and both methods
     * set its a, b, c, d and e before each a() call.
     */
    public ActionDispatcherLibraryKinds(w0_2 callback) {
        this.kind = 18;
        this.primary = callback;
        j1.a_2 boundFlags = new j1.a_2();
        boundFlags.a = 0;
        this.secondary = boundFlags;
    }
}
