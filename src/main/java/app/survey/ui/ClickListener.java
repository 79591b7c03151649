/*
 * Serves many widgets across the app as one click listener: the kind picks the action, and self is
 * cast to the type that kind expects. A kind paired with the wrong self fails with
 * ClassCastException on click, not at construction. Most kinds make a single call on self: a back
 * press, invoking a stored handler or callback, dismissing a banner or toggling a view. Kind 18
 * toggles a floating mute button and the system microphone. Kind 22 flips a view model flag and
 * rebinds. The default kind flips password visibility and its icon.
 */
package app.survey.ui;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton;
import com.instabug.bug.view.reporting.B_2;
import com.instabug.survey.ui.SurveyActivity;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.util.view.PasswordEditText;

import app.units.assignment.AssignmentSheetAction;
import app.banner.BannerView;
import kotlin.jvm.functions.Function0;
import app.dialog.DialogMessageFragment;
import app.dialog.PickerDialogFragment;
import app.discussion.DiscussionCommentFragment;
import app.discussion2.DiscussionActionHandler;
import app.discussion.single.DiscussionSingleCallback;
import errorlist.ErrorListFragment;
import app.ui.player.RetryErrorView;
import gesture.GestureHolder;
import androidx.fragment.app.Fragment;
import app.login2.LoginPopupFragment;
import app.message2.MessageSingleFragment;
import app.messagesend.RecipientsAdapter;
import app.profile.AccountSheetView;
import domain.CourseProgress;
import app.recipients.SelectRecipientsFragment;
import app.support.ErrorHandler;
import survey4.SurveyThanksFragment;
import app.unit2.IdleState;
import app.unit2.UnitBottomBar;

/**
 * Click Listener
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Untyped so that one class can serve every kind; its real type is set by the kind chosen at
     * construction.
     */
    public final Object self;
    public final int kind;

    public ClickListener(int kind, Object self) {
        this.kind = kind;
        this.self = self;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Kind 0 is the close button of the rate-us survey screen. Nothing happens if the
                // fragment has no activity.
                SurveyRateUsFragment fragment = (SurveyRateUsFragment) self;

                SurveyActivity activity = (SurveyActivity) fragment.getActivity();
                if (activity != null) {
                    activity.O(true);
                }
                break;
            }
            case 1: {
                DiscussionCommentFragment fragment = (DiscussionCommentFragment) self;

                // Kinds 1, 14, 20, 24 and 25 each hand the click to that fragment's own
                // onBackPressed.
                fragment.onBackPressed();
                break;
            }
            case 2: {
                // Kinds 2 to 5 behave the same way, each invoking the DiscussionActionHandler.
                // Kinds 8 to 10 and 11 to 13 repeat this for their own callback types.
                DiscussionActionHandler handler = (DiscussionActionHandler) self;

                handler.invoke();
                break;
            }
            case 3: {
                DiscussionActionHandler handler = (DiscussionActionHandler) self;

                handler.invoke();
                break;
            }
            case 4: {
                DiscussionActionHandler handler = (DiscussionActionHandler) self;

                handler.invoke();
                break;
            }
            case 5: {
                DiscussionActionHandler handler = (DiscussionActionHandler) self;

                handler.invoke();
                break;
            }
            case 6: {
                SurveyThanksFragment fragment = (SurveyThanksFragment) self;

                // Kind 6 does the same for the survey thanks screen, again only when an activity
                // is attached.
                SurveyActivity activity = (SurveyActivity) fragment.getActivity();
                if (activity != null) {
                    activity.Q(false);
                }
                break;
            }
            case 7: {
                UnitBottomBar activity = (UnitBottomBar) self;

                // Kind 7 pushes IdleState.SECOND_INSTANCE into the bottom bar's unitActionStyle
                // consumer.
                activity.unitActionStyle.accept(IdleState.SECOND_INSTANCE);
                break;
            }
            case 8: {
                DiscussionSingleCallback callback = (DiscussionSingleCallback) self;

                callback.invoke();
                break;
            }
            case 9: {
                DiscussionSingleCallback callback = (DiscussionSingleCallback) self;

                callback.invoke();
                break;
            }
            case 10: {
                DiscussionSingleCallback callback = (DiscussionSingleCallback) self;

                callback.invoke();
                break;
            }
            case 11: {
                AssignmentSheetAction action = (AssignmentSheetAction) self;

                action.invoke();
                break;
            }
            case 12: {
                AssignmentSheetAction action = (AssignmentSheetAction) self;

                action.invoke();
                break;
            }
            case 13: {
                AssignmentSheetAction action = (AssignmentSheetAction) self;

                action.invoke();
                break;
            }
            case 14: {
                SelectRecipientsFragment fragment = (SelectRecipientsFragment) self;

                fragment.onBackPressed();
                break;
            }
            case 15: {
                // Kind 15 accepts any Fragment and forwards the click to its activity's back
                // press; a fragment without an activity does nothing.
                Fragment active = (Fragment) self;
                if (active.getActivity() != null) {
                    active.getActivity().onBackPressed();
                }
                break;
            }
            case 16: {
                ErrorListFragment fragment = (ErrorListFragment) self;

                // Kind 16 goes back through the fragment's screen cache, not through
                // onBackPressed.
                fragment.getScreenCache().goBack();
                break;
            }
            case 17: {
                LoginPopupFragment fragment = (LoginPopupFragment) self;

                fragment.finishFlow();
                break;
            }
            case 18: {
                GestureHolder holder = (GestureHolder) self;

                // Kind 18 needs a context from the static lookup. When there is none, only a null
                // check on the holder runs and nothing is toggled.
                Context context = com.instabug.library.f_2.c();
                if (context != null) {
                    MuteFloatingActionButton muteButton = holder.muteButton;
                    if (muteButton != null) {
                        // H is read twice. Its value before the toggle picks n() or o(). If it is
                        // true afterwards, the mic error handler runs, microphoneMuted becomes
                        // false and the audio steps below are skipped.
                        if (muteButton.H) {
                            muteButton.n();
                        } else {
                            muteButton.o();
                        }
                        if (muteButton.H) {
                            ErrorHandler.handleMicError(context);
                            holder.microphoneMuted = false;
                            break;
                        }
                    }
                    // Reached when there is no mute button or when H is false after the toggle. It
                    // sets the audio mode to normal, mutes the microphone if it is not already
                    // muted, and records microphoneMuted as true.
                    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    am.setMode(AudioManager.MODE_NORMAL);
                    if (!am.isMicrophoneMute()) {
                        am.setMicrophoneMute(true);
                    }
                    holder.microphoneMuted = true;
                } else {
                    holder.getClass();
                }
                break;
            }
            case 19: {
                RecipientsAdapter adapter = (RecipientsAdapter) self;

                // Kind 19 runs the adapter's stored avatarLoader.
                adapter.avatarLoader.invoke();
                break;
            }
            case 20: {
                MessageSingleFragment fragment = (MessageSingleFragment) self;

                fragment.onBackPressed();
                break;
            }
            case 21: {
                B_2 fragment = (B_2) self;

                // Kind 21 inverts the checked state of the CheckBox held in F, so checked becomes
                // unchecked and the reverse.
                CheckBox checkBox = (CheckBox) fragment.F.getValue();
                checkBox.setChecked(!checkBox.isChecked());
                break;
            }
            case 22: {
                DomainUserProfileFragment fragment = (DomainUserProfileFragment) self;

                // Kind 22 does nothing until a user is loaded. Otherwise it flips showCounts on
                // the view model and calls bindUser again with the same user and false.
                CourseProgress user = fragment.domainUser;
                if (user != null) {
                    DomainUserProfileViewModel viewModel = fragment.getViewModel();
                    viewModel.showCounts = !viewModel.showCounts;
                    fragment.bindUser(user, false);
                }
                break;
            }
            case 23: {
                AccountSheetView view = (AccountSheetView) self;

                // Kinds 23 and 28 call an optional Function0 field and do nothing when it is null.
                Function0 callback = view.onDeleteAccount;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 24: {
                DialogMessageFragment fragment = (DialogMessageFragment) self;

                fragment.onBackPressed();
                break;
            }
            case 25: {
                PickerDialogFragment fragment = (PickerDialogFragment) self;

                fragment.onBackPressed();
                break;
            }
            case 26: {
                BannerView view = (BannerView) self;

                view.dismiss();
                break;
            }
            case 27: {
                ExpandableHtmlView view = (ExpandableHtmlView) self;

                view.toggleExpanded();
                break;
            }
            case 28: {
                RetryErrorView view = (RetryErrorView) self;

                Function0 callback = view.buttonAction;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default: {
                // The default kind covers every value outside 0 to 28, and self must be a
                // PasswordEditText. Visibility is flipped first and the icon is chosen from the
                // new value, so the icon matches the state after the tap.
                PasswordEditText passwordEditText = (PasswordEditText) self;

                passwordEditText.setPasswordVisible(!passwordEditText.isPasswordVisible());
                ImageButton imageButton = (ImageButton) passwordEditText.binding.label;
                imageButton.setImageResource((passwordEditText.isPasswordVisible() ? 2131231258 : 2131231339));
                break;
            }
        }
    }
}
