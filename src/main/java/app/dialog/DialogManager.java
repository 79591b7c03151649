/*
 * Keeps track of the dialog fragments shown in one AppCompatActivity, held weakly through
 * activityRef, and finds them in its FragmentManager by the tag "DefaultAlertDialog-" plus a type.
 * showDialog attaches the stored picker holder for the type, registers the shared dismissObserver
 * and shows the fragment under that tag; findDialog, hasDialogs and anchorPicker look fragments up
 * the same way. No method here assigns activityRef, so a caller must set it; until then, or after
 * the activity is collected, the lookups and showDialog do nothing or return null or false.
 */
package app.dialog;

import kotlin.text.StringsKt;

import android.view.View;

import anchor.AnchorPosition;

import app.ui.core.ErrorMessage;
import app.ui.core.ErrorMessageMapper;
import app.ui.core.StepUpDialogState;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DialogManager {
    public final ErrorMessageMapper errorMapper;

    /**
     * Picker holders kept between shows; anchorPicker adds at most one, and findPicker only ever
     * returns the first element.
     */
    public final ArrayList pickers;

    /**
     * One observer reused for every dialog; each showDialog repoints its fragmentRef at the newest
     * fragment.
     */
    public final WeakDialogObserver dismissObserver;

    public kotlin.jvm.functions.Function2 positiveButton;

    public kotlin.jvm.functions.Function2 selectionListener;

    public WeakReference activityRef;

    /**
     * Called by DialogShowListener with the fragment once that fragment's dialog window is shown;
     * null skips the notification.
     */
    public kotlin.jvm.functions.Function1 showCallback;

    public DialogManager(ErrorMessageMapper errorMessageMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessageMapper, "errorMessages");
        this.errorMapper = errorMessageMapper;
        this.pickers = new ArrayList();
        WeakDialogObserver weakDialogObserver = new WeakDialogObserver();
        // An empty reference rather than null, so the observer's get() call works even before any
        // dialog was shown.
        weakDialogObserver.fragmentRef = new WeakReference<>(null);
        this.dismissObserver = weakDialogObserver;
    }

    public final void anchorPicker(View view) {
        WeakReference compatActivityRef = this.activityRef;
        if (compatActivityRef == null) {
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) compatActivityRef.get();
        if (activity == null) {
            return;
        }
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        int[] viewLocation = {0, 0};
        view.getLocationInWindow(viewLocation);
        int[] contentLocation = {0, 0};
        contentView.getLocationInWindow(contentLocation);
        // Position is relative to the activity's content view. Example: view at window (120, 400)
        // and content at (0, 80) give AnchorPosition(120, 320, view width).
        AnchorPosition position = new AnchorPosition(viewLocation[0] - contentLocation[0], viewLocation[1] - contentLocation[1], view.getWidth());

        // The first call appends a new holder; later calls overwrite the bounds of the one already
        // stored, so later findPicker callers see the latest position.
        PickerHolder findPicker = findPicker("BranchPicker");
        if (findPicker == null) {
            ArrayList pickerList = this.pickers;
            PickerHolder pickerHolder = new PickerHolder();
            pickerHolder.bounds = position;
            pickerList.add(pickerHolder);
            findPicker = pickerHolder;
        } else {
            findPicker.bounds = position;
        }
        // Bounds are already saved at this point, so even if the activity is gone the next
        // showDialog of the branch picker receives them.
        WeakReference compatActivityRef2 = this.activityRef;
        if (compatActivityRef2 == null) {
            return;
        }
        AppCompatActivity activity2 = (AppCompatActivity) compatActivityRef2.get();
        if (activity2 == null) {
            return;
        }
        FragmentManager fragmentManager = activity2.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag("DefaultAlertDialog-".concat("BranchPicker"));
        BaseDialogFragment dialogFragment = null;
        if (fragment instanceof BaseDialogFragment) {
            dialogFragment = (BaseDialogFragment) fragment;
        }
        if (dialogFragment == null) {
            return;
        }
        // Only a branch picker dialog that is already shown is updated live; onPickerAttached,
        // empty in BaseDialogFragment, is the subclass hook for reacting to new bounds.
        dialogFragment.picker = findPicker;
        dialogFragment.onPickerAttached();
    }

    // Returns the first stored holder when the type is the branch picker.
    public final PickerHolder findPicker(String type) {
        // Any type other than "BranchPicker" walks the whole list and returns null, and an empty
        // list returns null for every type.
        Iterator iterator = this.pickers.iterator();
        while (true) {
            PickerHolder match = null;
            if (!iterator.hasNext()) {
                return null;
            }
            PickerHolder candidate = (PickerHolder) iterator.next();
            if ("BranchPicker".equals(type)) {
                match = candidate;
            }
            if (match != null) {
                return match;
            }
        }
    }

    /**
     * Returns the fragment under the typed tag only if it implements StepUpDialogState, which
     * every BaseDialogFragment does; a missing tag or another fragment class gives null.
     */
    public final StepUpDialogState findDialog(String type) {
        WeakReference compatActivityRef = this.activityRef;
        Fragment fragment = null;
        if (compatActivityRef != null) {
            AppCompatActivity activity = (AppCompatActivity) compatActivityRef.get();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragment = fragmentManager.findFragmentByTag("DefaultAlertDialog-".concat(type));
                }
            }
        }
        if (fragment instanceof StepUpDialogState) {
            return (StepUpDialogState) fragment;
        }
        return null;
    }

    public final boolean hasDialogs() {
        WeakReference compatActivityRef = this.activityRef;
        boolean found = false;
        if (compatActivityRef != null) {
            AppCompatActivity activity = (AppCompatActivity) compatActivityRef.get();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    List fragments = fragmentManager.getFragments();
                    if (fragments != null) {
                        Iterable iterable = fragments;
                        // Scans the fragments and returns true at the first tag starting with the
                        // prefix, case-sensitively; an empty list or only untagged fragments give
                        // false.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            String tag;
                            do {
                                if (!iterator.hasNext()) {
                                    return found;
                                }
                                tag = ((Fragment) iterator.next()).getTag();
                            } while (tag == null || !StringsKt.startsWith(tag, "DefaultAlertDialog-", false));
                            found = true;
                        }
                    }
                }
            }
        }
        return found;
    }

    public final boolean showDialog(BaseDialogFragment baseDialogFragment, String type) {
        WeakReference weakReference = this.activityRef;
        if (weakReference != null) {
            AppCompatActivity activity = (AppCompatActivity) weakReference.get();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    // The holder is attached and announced before show so the fragment already has
                    // it when its views are built; for types other than "BranchPicker" it becomes
                    // null.
                    baseDialogFragment.picker = findPicker(type);
                    baseDialogFragment.onPickerAttached();
                    WeakReference fragmentRef = new WeakReference<>(baseDialogFragment);
                    WeakDialogObserver weakDialogObserver = this.dismissObserver;
                    weakDialogObserver.fragmentRef = fragmentRef;
                    baseDialogFragment.getLifecycle().addObserver(weakDialogObserver);
                    try {
                        String tag = "DefaultAlertDialog-".concat(type);
                        baseDialogFragment.show(fragmentManager, tag);
                    } catch (Throwable e) {
                        // Failures while committing are ignored.
                    }
                    // Returns true whenever a FragmentManager was reached, even if show threw;
                    // false means only that no activity or manager was available.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The dialog is built from the mapped error's title and message, shown, and returned.
     */
    public final DialogMessageFragment buildErrorDialog(Throwable error) {
        ErrorMessage message = this.errorMapper.toErrorMessage(error);
        return android.support.v4.media.session.DialogExtensions.showMessage(this, message.message, message.title, false, null, null, false, null, null, null, 508);
    }
}
