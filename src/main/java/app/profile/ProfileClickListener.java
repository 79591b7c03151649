/*
 * Click listener for the profile screen whose actionId picks one of three behaviours: flipping the
 * absolute-value display of course progress, storing the mobile-data notification switch, or
 * opening the theme settings sheet. It keeps only the fragment and reaches view model state,
 * settings and bindings through it.
 */
package app.profile;

import android.view.View;

import domain.CourseProgress;
import app.domain.NetworkStatusMonitor;
import app.flags2.SettingsProvider;
import app.polling.SessionManager;
import kotlin.reflect.KProperty;
import settings.AppSettingsStore;

public final class ProfileClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        ProfileFragment fragment = this.fragment;
        switch (actionId) {
            case 0: {
                CourseProgress course = fragment.course;
                if (course != null) {
                    // XOR with true flips the flag, and the course is rebound straight after so
                    // the new mode shows; with a null course the flag stays untouched.
                    fragment.getViewModel().state.shouldShowAbsoluteValues ^= true;
                    fragment.bindCourseProgress(course, false);
                    return;
                }
                return;
            }
            case 1: {
                KProperty[] properties = ProfileFragment.bindingProperties;
                SettingsProvider settings = fragment.getAppSettings();
                // The switch's checked state is stored on the next line, as a Boolean under the
                // downloader mobile-data notification key.
                boolean checked = fragment.getBinding2().toggleSwitch.isChecked();
                ((AppSettingsStore) settings).keyValueStore.put(Boolean.valueOf(checked), "downloader.notify_about_mobile_data");
                SessionManager contentAndProgressSynchronizer = fragment.getViewModel().profileUseCase.contentAndProgressSynchronizer;
                // The current reachability status goes to onReachabilityChanged only after the
                // setting is stored, so the synchronizer is notified with the new value already in
                // place.
                contentAndProgressSynchronizer.onReachabilityChanged(((NetworkStatusMonitor) contentAndProgressSynchronizer.reachabilityManager).getCurrentStatus());
                return;
            }
            default: {
                KProperty[] properties = ProfileFragment.bindingProperties;
                // Every actionId other than 0 and 1 opens the theme settings sheet, passing null.
                fragment.showThemeSettingsSheet(null);
                return;
            }
        }
    }
}
