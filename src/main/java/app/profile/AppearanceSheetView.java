/*
 * Sheet content where the user picks the app's appearance: light, dark, or following the system.
 * The constructor inflates and binds the layout, sets up lazy Koin lookups of the SettingsProvider
 * and BroadcastManager, syncs the views and then wires click and switch listeners. setThemeMode
 * persists a choice, broadcasts a theme-change action when the rendered theme will change, and
 * resyncs through updateViews. Sentinel.primary maps to automatic, secondary to dark and tertiary
 * to light, matching the strings setThemeMode stores.
 */
package app.profile;

import app.unit2.WeakClickListener;

import app.binding.SheetAppearanceBinding;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import java.lang.ref.WeakReference;

import kotlin.LazyThreadSafetyMode;

import app.ui.core.SheetContent;
import app.ui.core.SheetView;
import theme.AppearanceMode;
import app.flags2.Sentinel;
import app.flags2.SettingsProvider;
import app.feedback2.BroadcastManager;
import app.instabug.util.CoreUtilsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class AppearanceSheetView implements SheetContent, KoinComponent {
    public final SheetAppearanceBinding binding;
    /**
     * A kotlin.Lazy whose value is used as the BroadcastManager; setThemeMode is its only reader,
     * so it resolves on the first broadcast.
     */
    public final Object eventBus;
    /**
     * A kotlin.Lazy whose value is used as the SettingsProvider; it supplies the stored mode and,
     * cast to AppSettingsStore, the store that setThemeMode writes.
     */
    public final Object appearanceMode;
    public final Context context;
    public final ConstraintLayout root;

    /**
     * Cleared while updateViews sets the switch and set true once construction has wired every
     * listener.
     */
    public boolean ready;

    public AppearanceSheetView(Context context) {
        this.context = context;
        // Inflated without a parent and not attached; the root is exposed through getView.
        View view = LayoutInflater.from(context).inflate(2131558676, null, false);
        // missingId is set before each lookup so a failed one is reported by its own id; the
        // barrier, two frame layouts, two image views and the space are only checked for presence
        // and not kept.
        int missingId = 2131361923;
        if ((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361923) != null) {
            missingId = 2131362136;
            View darkOption = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362136);
            if (darkOption != null) {
                missingId = 2131362137;
                if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362137) != null) {
                    missingId = 2131362138;
                    FrameLayout darkOptionContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362138);
                    if (darkOptionContainer != null) {
                        missingId = 2131362348;
                        FrameLayout systemModeContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362348);
                        if (systemModeContainer != null) {
                            missingId = 2131362490;
                            if ((ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362490) != null) {
                                missingId = 2131362491;
                                ShapeableImageView darkIcon = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362491);
                                if (darkIcon != null) {
                                    missingId = 2131362494;
                                    if ((ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362494) != null) {
                                        missingId = 2131362495;
                                        ShapeableImageView lightIcon = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362495);
                                        if (lightIcon != null) {
                                            missingId = 2131362721;
                                            View lightOption = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362721);
                                            if (lightOption != null) {
                                                missingId = 2131362722;
                                                if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362722) != null) {
                                                    missingId = 2131362723;
                                                    FrameLayout lightOptionContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362723);
                                                    if (lightOptionContainer != null) {
                                                        missingId = 2131362966;
                                                        AppCompatRadioButton darkIndicator = (AppCompatRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                2131362966);
                                                        if (darkIndicator != null) {
                                                            missingId = 2131362967;
                                                            AppCompatRadioButton lightIndicator = (AppCompatRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    2131362967);
                                                            if (lightIndicator != null) {
                                                                missingId = 2131363098;
                                                                if ((Space) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363098) != null) {
                                                                    missingId = 2131363167;
                                                                    SwitchCompat automaticModeSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            2131363167);
                                                                    if (automaticModeSwitch != null) {
                                                                        // The root must be a ConstraintLayout; another root
                                                                        // type throws ClassCastException here instead of the
                                                                        // missing-view error.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        this.binding = new SheetAppearanceBinding(root,
                                                                                darkOption, darkOptionContainer, systemModeContainer,
                                                                                darkIcon, lightIcon, lightOption, lightOptionContainer,
                                                                                darkIndicator, lightIndicator, automaticModeSwitch);
                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                        this.root = root;

                                                                        // SYNCHRONIZED lazies resolve on first getValue; the
                                                                        // settings one resolves right away in updateViews
                                                                        // below, during construction.
                                                                        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                                                                        this.appearanceMode = kotlin.LazyKt.lazy(mode, new DependencyResolver(this, 0));
                                                                        this.eventBus = kotlin.LazyKt.lazy(mode, new DependencyResolver(this, 1));

                                                                        // The initial sync runs before any listener is
                                                                        // attached, so the checked states it sets fire none
                                                                        // of them.
                                                                        updateViews();

                                                                        // Listeners get a WeakReference to this view instead
                                                                        // of a strong one.
                                                                        WeakReference<AppearanceSheetView> reference = new WeakReference<>(this);
                                                                        lightOption.setOnTouchListener(reference.get() != null ? new PressScaleTouchListener(lightOptionContainer) : null);
                                                                        lightOption.setOnClickListener(new WeakClickListener(reference, 2));
                                                                        darkOption.setOnTouchListener(reference.get() != null ? new PressScaleTouchListener(darkOptionContainer) : null);
                                                                        darkOption.setOnClickListener(new WeakClickListener(reference, 3));
                                                                        automaticModeSwitch.setOnCheckedChangeListener(new com.instabug.bug.view.reporting.u_2(this, 1, reference));

                                                                        this.ready = true;
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; the message names the missing view's
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reports the theme the configuration renders now and never returns primary. Example: uiMode
     * 0x21 masked with 0x30 gives 0x20, NIGHT_YES, so secondary (dark); 0x11 gives 0x10 and
     * undefined gives 0x00, both tertiary (light).
     */
    public final AppearanceMode getCurrentThemeMode() {
        Configuration configuration = this.context.getResources().getConfiguration();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? Sentinel.secondary : Sentinel.tertiary;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    public final void updateViews() {
        FrameLayout systemModeContainer = (FrameLayout) this.binding.systemModeContainer;
        // The system-mode container is shown (0, VISIBLE) only on API 29 and above, the level
        // where Android added a system-wide dark theme, and gone (8) below.
        systemModeContainer.setVisibility(Build.VERSION.SDK_INT >= 29 ? 0 : 8);

        // Keeps the switch listener from reacting while the switch is synced.
        this.ready = false;
        SwitchCompat automaticModeSwitch = (SwitchCompat) this.binding.automaticModeSwitch;
        AppearanceMode appearanceMode = ((SettingsProvider) ((kotlin.Lazy) this.appearanceMode).getValue()).getAppearanceMode();
        // On only when the stored mode is primary, the value saved as "automatic".
        automaticModeSwitch.setChecked(appearanceMode.equals(Sentinel.primary));
        this.ready = true;

        boolean checked;
        // checked means dark is selected: automatic follows the current configuration, secondary
        // is dark, tertiary is light, and any other value throws PlayCoreException.
        AppearanceMode manualMode = ((SettingsProvider) ((kotlin.Lazy) this.appearanceMode).getValue()).getAppearanceMode();
        if (manualMode.equals(Sentinel.primary)) {
            checked = getCurrentThemeMode().equals(Sentinel.secondary);
        } else if (manualMode.equals(Sentinel.secondary)) {
            checked = true;
        } else if (manualMode.equals(Sentinel.tertiary)) {
            checked = false;
        } else {
            throw new playcore.appupdate.PlayCoreException(14);
        }

        // Indicators and icons are set as opposites, so exactly one option shows as selected and
        // only its icon is visible.
        AppCompatRadioButton lightIndicator = (AppCompatRadioButton) this.binding.lightIndicator;
        lightIndicator.setChecked(!checked);

        ShapeableImageView lightIcon = (ShapeableImageView) this.binding.lightIcon;
        lightIcon.setVisibility(!checked ? 0 : 8);

        AppCompatRadioButton darkIndicator = (AppCompatRadioButton) this.binding.darkIndicator;
        darkIndicator.setChecked(checked);

        ShapeableImageView darkIcon = (ShapeableImageView) this.binding.darkIcon;
        darkIcon.setVisibility(checked ? 0 : 8);
    }

    @Override
    public final void attach(SheetView defaultSheetView) {
    }

    @Override
    public final void onStateChanged(SheetView sheetView) {
    }

    public final void setThemeMode(AppearanceMode mode) {
        // The old mode is read before the write below so the change test at the end compares
        // against it.
        AppearanceMode connectionStatus = ((SettingsProvider) ((kotlin.Lazy) this.appearanceMode).getValue()).getAppearanceMode();
        SettingsProvider settingsProvider = (SettingsProvider) ((kotlin.Lazy) this.appearanceMode).getValue();
        // The store receives the value first and the key second. Example: choosing secondary
        // stores "dark" under "settings.appearance_mode"; any mode outside the three throws before
        // anything is written.
        String storedValue;
        if (mode.equals(Sentinel.primary)) {
            storedValue = "automatic";
        } else if (mode.equals(Sentinel.tertiary)) {
            storedValue = "light";
        } else {
            if (!mode.equals(Sentinel.secondary)) {
                throw new playcore.appupdate.PlayCoreException(14);
            }
            storedValue = "dark";
        }
        ((settings.AppSettingsStore) settingsProvider).keyValueStore.put(storedValue, "settings.appearance_mode");

        // True when the screen already shows what mode asks for. For automatic, the current
        // theme's toNightMode value is compared with UiModeManager.getNightMode, and a missing
        // service leaves it false; otherwise the current theme is compared with mode directly.
        boolean connectionStatusChanged;
        if (mode.equals(Sentinel.primary)) {
            UiModeManager manager = (UiModeManager) androidx.core.content.ContextCompat.getSystemService(this.context, UiModeManager.class);
            connectionStatusChanged = false;
            if (manager != null) {
                int nightMode = manager.getNightMode();
                if (getCurrentThemeMode().toNightMode() == nightMode) {
                    connectionStatusChanged = true;
                }
            }
        } else {
            connectionStatusChanged = getCurrentThemeMode().equals(mode);
        }
        // Broadcasts only when the mode really changed and the rendered theme does not already
        // match. Example: stored light on a light screen, choosing dark differs from light and the
        // screen is not dark, so the action is sent; choosing dark while the system already
        // renders dark sends nothing.
        if (!connectionStatus.equals(mode) && !connectionStatusChanged) {
            CoreUtilsKt.dispatchString((BroadcastManager) ((kotlin.Lazy) this.eventBus).getValue(), "com.epignosishq.action.THEME_CHANGE_TRIGGERED");
        }

        // Resync after the write so the switch, indicators and icons reflect the new stored mode.
        updateViews();
    }

    @Override
    public final Koin getKoin() {
        // Uses KoinComponent's default, the global Koin context.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
