/*
 * Bundles sixteen two-argument callbacks (kinds 0 to 14 plus a default) into one function type:
 * the Int kind picks the branch, and target is cast to the object that branch acts on, so a
 * construction such as DialogCallbacks(0, fragment) fixes both the behaviour and the receiver.
 * Most branches read p1 as the dialog (a StepUpDialogState used as a BaseDialogFragment) and p2 as
 * the pressed button (a RequestSession), and act only when the dialog tag or button requestId
 * matches. Kinds 1, 4, 5, 6, 7 and 13 take other payloads. Every branch except kind 1 returns
 * Unit, and a mismatched kind and target fails at the cast.
 */
package app.callbacks

import android.webkit.HttpAuthHandler
import androidx.appcompat.widget.AppCompatTextView
import unit.videoandaudio.VideoAndAudioUnitFragment
import app.audio.AudioUnitFragment
import app.common.NullableBox
import app.confirmhost.ConfirmHostFragment
import app.course.unit.CourseUnitListFragment
import app.coursedetails.CourseDetailsFragment
import app.dialog.BaseDialogFragment
import app.maintabs.MainTabsFragment
import app.maintabs.Permissions
import app.media.UserProfile
import app.message2.MessageSingleFragment
import app.messagesend.MessageSendFragment
import app.navigation.ScreenRequest
import io.reactivex.rxjava3.internal.observers.LambdaObserver as CallbackObserver
import app.options.SelectableOption
import com.ixnolor.android.core.domain.entities.unit.CaptionsEntry
import app.profile.ProfileFragment
import app.profile.ProfileViewModel
import app.prompthost.PromptHostFragment
import app.prompts.PermissionManager
import app.search.SearchObjectFactory
import app.search.UnitSearchResult
import io.reactivex.rxjava3.subjects.Subject as EventSubject
import app.test.TestFragment
import app.ui.core.DialogCallbacksResult
import app.ui.core.RequestSession
import app.ui.core.StepUpDialogState
import app.upload.AttachmentUploader
import app.upload.events.UploadCancelled
import app.attachments.AttachmentUtils
import app.web.WebUnitFragment
import com.instabug.bug.BugReporting
import com.ixnolor.android.core.application.ui.NavigationScreens.Ids
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.text.Collator

// `kind` selects which callback this instance performs on `target`.
class DialogCallbacks(val kind: Int, val target: Any) : (Any?, Any?) -> Any {
    /**
     * Casts happen inside each branch, so the argument types only matter for the chosen kind;
     * arguments a branch never reads (p1 in kinds 4, 7, 11, 13 and the default, p2 in kind 10) may
     * be anything, including null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val dialog = p1 as StepUpDialogState
                val button = p2 as RequestSession
                // Acts only on the storage-permission dialog's app-settings button; openedSettings
                // is set before leaving the app so FileViewerFragment.onResume can retry the
                // download once the user returns.
                if ((dialog as BaseDialogFragment).getFragmentTag() == "DialogPermissions" && button.requestId == "ButtonAppSettings") {
                    val fragment = target as FileViewerFragment
                    fragment.viewModel.state.openedSettings = true
                    ((fragment.permissionManager as Lazy<*>).value as PermissionManager).openAppSettings()
                }
                Unit
            }
            1 -> {
                val result = p1 as UnitSearchResult
                val other = p2 as UnitSearchResult
                // Orders search results by unit title using the Collator's locale rules: negative
                // when the first title sorts earlier, zero for titles that collate equal, positive
                // otherwise.
                val title1 = result.unit.title
                val title2 = other.unit.title
                (target as Collator).compare(title1, title2)
            }
            2 -> {
                val dialog = p1 as StepUpDialogState
                val button = p2 as RequestSession
                (target as MessageSingleFragment).onDiscardConfirmed(dialog, button)
                Unit
            }
            3 -> {
                val dialog = p1 as StepUpDialogState
                val button = p2 as RequestSession
                TestFragment.onExitDialogButton(target as TestFragment, dialog, button)
                Unit
            }
            4 -> {
                val result = p2 as DialogCallbacksResult
                // Completing right after the single onNext makes the stream deliver exactly one
                // dialog result.
                val emitter = target as io.reactivex.rxjava3.core.ObservableEmitter<Any>
                emitter.onNext(result)
                emitter.onComplete()
                Unit
            }
            5 -> {
                val username = p1 as String
                val password = p2 as String
                // The credentials go to the stored WebView auth handler; when no handler is stored
                // the call does nothing.
                val handler: HttpAuthHandler? = (target as WebUnitFragment).viewModel.authRequest.handler
                handler?.proceed(username, password)
                Unit
            }
            6 -> {
                val permissions = p1 as Permissions
                val count = p2 as Int
                // Without message permission the badge is left as it was. A count of 0 or below
                // makes it INVISIBLE (4), so it still takes up space, and clears its text; a count
                // of 3 makes it VISIBLE (0) showing "3".
                if (permissions.canUseMessages) {
                    val fragment = target as MainTabsFragment
                    fragment.binding.tabBar.messagesBadge.visibility = if (count <= 0) 4 else 0
                    val badge = fragment.binding.tabBar.messagesBadge
                    (badge as AppCompatTextView).text = if (count > 0) count.toString() else null
                }
                Unit
            }
            7 -> {
                val fragment = target as AudioUnitFragment
                val options = fragment.availableOptions()
                val option = p2 as? SelectableOption
                // The flag is true only when p2 sits in the caption list at an index above 0. The
                // first entry, and any value not in the list (indexOf gives -1, also when p2 is
                // not a SelectableOption), pass false; the CaptionsEntry is null unless p2 is one.
                fragment.selectSubtitleTrack(options.indexOf(option) > 0, p2 as? CaptionsEntry)
                Unit
            }
            8 -> {
                val dialog = p1 as StepUpDialogState
                val button = p2 as RequestSession
                (target as PromptHostFragment).onDiscardConfirmed(dialog, button)
                Unit
            }
            9 -> {
                val dialog = p1 as StepUpDialogState
                val button = p2 as RequestSession
                MessageSendFragment.onDialogButtonClick(target as MessageSendFragment, dialog, button)
                Unit
            }
            10 -> {
                val dialog = (p1 as StepUpDialogState) as BaseDialogFragment
                // Only the attachment upload progress dialog is handled. The cancel event is
                // pushed to the session's subject before its observer is disposed, so listeners
                // still see the cancellation; the dialog closes even when no session exists.
                if (dialog.getFragmentTag() == "UploadAttachmentProgressDialog") {
                    val session = (target as AttachmentUploader).uploadSession
                    if (session != null) {
                        (session.events as EventSubject<Any>).onNext(UploadCancelled)
                        val subscription = session.subscription as CallbackObserver<*>?
                        if (subscription != null) {
                            DisposableHelper.dispose(subscription)
                        }
                    }
                    dialog.close()
                }
                Unit
            }
            11 -> {
                val button = p2 as RequestSession
                // Any other button id does nothing.
                if (button.requestId == "submit_feedback_yes") {
                    BugReporting.show(1)
                }
                Unit
            }
            12 -> {
                val dialog = p1 as StepUpDialogState
                val button = p2 as RequestSession
                // Both the force-sign-out dialog tag and its button id must match; the profile
                // screen's forceSignOutEvents subject then receives one Unit.
                if ((dialog as BaseDialogFragment).getFragmentTag() == "DialogForceSignOut" && button.requestId == "ButtonForceSignOut") {
                    (target as ProfileFragment).forceSignOutEvents.onNext(Unit)
                }
                Unit
            }
            13 -> {
                val profileNullable = p2 as NullableBox
                // An empty box (null profile) does nothing. Admin takes precedence: a profile with
                // both flags goes to ADMIN_VIEW, one with only user management goes to
                // DOMAIN_USERS, and one with neither stays put; missing details count as false.
                val profile = profileNullable.value as UserProfile?
                if (profile != null) {
                    val isAdmin = profile.details()?.isAdmin() ?: false
                    val managesUsers = profile.details()?.canManageUsers() ?: false
                    val navigator = (target as ProfileViewModel).navigator
                    if (isAdmin) {
                        navigator.navigate(ScreenRequest(Ids.ADMIN_VIEW, SearchObjectFactory(16)))
                    } else if (managesUsers) {
                        navigator.navigate(ScreenRequest(Ids.DOMAIN_USERS, SearchObjectFactory(15)))
                    }
                }
                Unit
            }
            14 -> {
                val dialog = p1 as StepUpDialogState
                val button = p2 as RequestSession
                (target as ConfirmHostFragment).onDiscardDialogButton(dialog as BaseDialogFragment, button)
                Unit
            }
            else -> {
                val button = p2 as RequestSession
                val buttonId = button.requestId
                val confirmed = buttonId == "CONFIRM_DOWNOAD_BUTTON"
                val fragment = target as CourseDetailsFragment
                if (confirmed) {
                    fragment.startDownload()
                } else if (buttonId == "CANCEL_DOWNLOAD_BUTTON") {
                    val pager = fragment.binding.viewPager
                    val manager = fragment.childFragmentManager
                    val child = AttachmentUtils.findCurrentFragment(pager, manager)
                    if (child is CourseUnitListFragment) {
                        // Forwards to toggleSheet with showing and changeSheetState set to true
                        // and no callback.
                        child.cancelDownloads(true, true, null)
                    }
                }
                Unit
            }
        }
    }
}

// First-commit names of the members these callbacks reach.
private val app.sso.login.SsoLoginViewModel.authRequest get() = state
private val app.sso.login.SsoLoginState.handler get() = authHandler
private fun VideoAndAudioUnitFragment.availableOptions() = getCaptionList()
private val app.upload.session.UploadSession.events get() = subject
private val app.upload.session.UploadSession.subscription get() = observer
private fun BaseDialogFragment.close() = dismissSafely()
private fun profile.UserProfile.details() = permissions()
/**
 * isAdmin and canManageUsers read the domain_statistics_view and domain_users_view flags that kind
 * 13 routes on.
 */
private fun profile.ProfileDetails.isAdmin() = domain_statistics_view
private fun profile.ProfileDetails.canManageUsers() = domain_users_view
private val ProfileViewModel.navigator get() = router
private fun CourseDetailsFragment.startDownload() = requestContentDownload()
private val app.binding.PagerSheetBinding.viewPager get() = pager
private fun CourseUnitListFragment.cancelDownloads(showing: Boolean, changeSheetState: Boolean, callback: Function0<*>?) = toggleSheet(showing, changeSheetState, callback)
