/*
 * Shows one file from the view model inside a viewer screen. onViewCreated lays out the toolbar,
 * open and download buttons from viewModel.state, wires the dialog listener and subscribes three
 * reactive streams whose results return through UriOpener callbacks; showScreen swaps the
 * UnitFragment that renders the content into contentContainer. Downloads go through
 * checkPermissionAndDownload, which below API 29 asks for storage permission or shows a settings
 * dialog handled by DialogCallbacks kind 0, and onResume retries after the user comes back from
 * app settings. State that must survive view recreation (file, embedded layout, downloadLocked,
 * openedSettings) lives in viewModel.state, and every collaborator is a Lazy stored as Any and
 * cast at each use.
 */
package app.callbacks

import android.app.DownloadManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import app.binding.viewBinding
import android.view.View
import android.widget.FrameLayout
import app.audio.AudioUnitFragment
import app.banner.BannerPresenter
import androidx.core.content.ContextCompat as ContextHelper
import app.dialog.DialogManager
import app.filesupport.FileSupportChecker
import app.fragments.AppBaseFragment
import app.prompts.PermissionManager
import app.unit2.RefreshParams
import app.rx3.SourceOperators
import app.course.files.SharedFilesSelector
import app.rx3.RxStream
import app.util2.CoreUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.support.AppUtils
import app.ui.core.RequestSession
import app.ui.player.ExternalUrlHandler
import com.ixnolor.android.application.databinding.FragmentUnifiedFileViewerBinding
import com.ixnolor.android.core.application.ui.units.types.base.UnitFragment
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageFragment
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import app.callbacks.LazyDependency as FileViewerDependency
import app.callbacks.UnifiedFileViewerViewModel as FileViewerViewModel
import app.callbacks.EventHandler as FileViewerModelFunction
import app.callbacks.FunctionDispatch as FileViewerFunction
import app.callbacks.UriOpener as FileViewerCallback
import app.callbacks.ViewClickListener as FileViewerClickListener
import app.callbacks.WeakDelegateCallback as WeakViewerCallback

/**
 * The constructor argument goes to AppBaseFragment as is; each LazyDependency kind below yields a
 * different collaborator, created once, under synchronization, on first access.
 */
class FileViewerFragment : AppBaseFragment(2131558512) {
    val viewModelDelegate: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FileViewerDependency(this, 5))
    val binding: FragmentUnifiedFileViewerBinding by viewBinding { FileViewerBinder.BINDER.invoke(it) as FragmentUnifiedFileViewerBinding }
    val sharedDependency: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FileViewerDependency(this, 0))
    val fileSupport: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FileViewerDependency(this, 1))
    val dialogManager: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FileViewerDependency(this, 2))
    val permissionManager: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FileViewerDependency(this, 3))
    val bannerPresenter: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FileViewerDependency(this, 4))
    /**
     * Held weakly and empty until showScreen runs, so back handling before any screen is shown
     * skips stopping and detaching.
     */
    var currentScreen: WeakReference<UnitFragment?> = WeakReference(null)
    /**
     * One tag value, computed once, is reused for every replace in showScreen.
     */
    val fragmentTagDelegate: Any = lazy(FileViewerLazyValue(0, this))
    @JvmField
    val refreshSubject = BehaviorSubject.create<Any>()
    /**
     * Receives every value passed to setLoading.
     */
    val loadingSubject = BehaviorSubject.create<Boolean>()

    val viewModel: FileViewerViewModel
        get() = (viewModelDelegate as Lazy<*>).value as FileViewerViewModel

    /**
     * The child is stopped and detached before the viewer closes; the method returns true on every
     * call.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        currentScreen.get()?.stopContent()
        currentScreen.get()?.detachFromViewer()
        // Then the viewer closes, as its toolbar's close button does.
        dismiss()
        return true
    }

    /**
     * Any exception leaves success null, and a missing context, file or DownloadManager leaves it
     * false; both cases show the error snackbar. For example, a file named report.pdf is queued
     * for Downloads/report.pdf, and the success snackbar appears once enqueue returns.
     */
    fun downloadFile() {
        var ok = false
        // Disables the download button and sets downloadLocked before trying; nothing in this
        // method undoes either.
        setLoading(false)
        var success: Boolean? = null
        try {
            val ctx = context
            if (ctx != null) {
                val file = viewModel.state.file
                if (file != null) {
                    val name = file.name
                    val request = DownloadManager.Request(Uri.parse(file.url))
                        .setTitle(name)
                        .setDescription(getString(2131886178))
                        .setNotificationVisibility(1)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                    val manager = ContextHelper.getSystemService(ctx, DownloadManager::class.java)
                    if (manager != null) {
                        manager.enqueue(request)
                        ok = true
                    }
                }
            }
            success = ok
        } catch (t: Throwable) {}

        // The banner callback is swapped for one holding only a weak reference to this fragment
        // before the snackbar shows; onStart sets it back to FunctionDispatch(1).
        val reference = WeakReference(this)
        val presenter = (bannerPresenter as Lazy<*>).value as BannerPresenter
        presenter.callback = WeakViewerCallback(reference, 0)

        if (success == true) {
            val shownPresenter = (bannerPresenter as Lazy<*>).value as BannerPresenter
            val text = getString(2131887242)
            AppUtils.showSnackbar(shownPresenter, text, 2131231330, false, null, null, null, false, 252)
        } else {
            val shownPresenter = (bannerPresenter as Lazy<*>).value as BannerPresenter
            val text = getString(2131886360)
            AppUtils.showSnackbar(shownPresenter, text, 2131231332, false, null, null, null, false, 252)
        }
    }

    /**
     * From API 29 on no permission is checked and the download starts at once. Below that, a
     * granted permission also downloads directly. Otherwise the method returns without
     * downloading: when canRequest is true it launches the system request, and when it is false it
     * shows the DialogPermissions dialog, whose ButtonAppSettings leads to the retry in onResume.
     */
    fun checkPermissionAndDownload() {
        if (Build.VERSION.SDK_INT < 29) {
            val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
            val handler = (permissionManager as Lazy<*>).value as PermissionManager
            if (!handler.isGranted(permission)) {
                val showRationale = handler.canRequest(permission)
                if (showRationale) {
                    val requester = (permissionManager as Lazy<*>).value as PermissionManager
                    val event = viewModel.permissionEvent
                    // Stored before the launch; a null launcher skips the request, but the
                    // permission is still added to requestedPermissions.
                    requester.pendingPermissionEvent = event
                    val launcher = requester.launcher
                    if (launcher != null) {
                        launcher.launch(permission)
                    }
                    requester.requestedPermissions.add(permission)
                } else {
                    val manager = (dialogManager as Lazy<*>).value as DialogManager
                    val title = getString(2131886372)
                    val message = getString(2131887244)
                    val positive = getString(2131886270)
                    // DialogCallbacks kind 0 matches on the button ids, not the labels, and only
                    // ButtonAppSettings triggers an action.
                    val positiveButton = RequestSession(positive, 26, "ButtonCancel", false)
                    val negative = getString(2131886269)
                    val negativeButton = RequestSession(negative, 26, "ButtonAppSettings", false)
                    android.support.v4.media.session.DialogExtensions.showMessage(
                        manager,
                        message,
                        title,
                        false,
                        "DialogPermissions",
                        null,
                        false,
                        null,
                        null,
                        listOf(positiveButton, negativeButton),
                        244
                    )
                }
                return
            }
        }
        downloadFile()
    }

    fun openExternally() {
        val u = viewModel.state.file
        // No file or no URL does nothing.
        u?.url?.let {
            ExternalUrlHandler(binding.rootLayout.context, 0).open(it)
        }
    }

    /**
     * Closes the viewer: the toolbar's left button goes back on the screen router.
     */
    fun dismiss() {
        getScreenCache().goBack()
    }

    /**
     * height must be non-null, since it is forced with !! here and in the EmbeddedModeOptions
     * setter. It is first stored in the embedded options, when present, so it outlives the view,
     * and then applied to the container.
     */
    fun setContentHeight(height: Int?) {
        viewModel.state.layout?.let { it.height = height }
        val w = binding.contentContainer
        w.layoutParams.height = height!!
        w.requestLayout()
    }

    /**
     * Passing true enables the download button and clears downloadLocked; passing false disables
     * the button and sets the lock. onViewCreated replays the stored lock through this method.
     */
    fun setLoading(loading: Boolean) {
        viewModel.state.downloadLocked = !loading
        binding.buttonDownload.isEnabled = loading
        loadingSubject.onNext(loading)
    }

    fun showScreen(screen: UnitFragment) {
        val divider = binding.toolbarDivider
        val hidden = viewModel.state.layout?.fullscreen ?: false
        // The divider is GONE (8) in fullscreen embedded mode or for info-message content, and
        // VISIBLE (0) otherwise.
        divider.visibility = if (hidden || screen is InfoMessageFragment) 8 else 0

        // replace removes any previous child from contentContainer, and currentScreen points at
        // the new one right after commit.
        val tx = childFragmentManager.beginTransaction()
        tx.replace(binding.contentContainer.id, screen, (fragmentTagDelegate as Lazy<*>).value as String)
        tx.setReorderingAllowed(true)
        tx.commit()
        currentScreen = WeakReference(screen)

        screen.attachToViewer()
        screen.startContent()

        (screen as? AudioUnitFragment)?.viewerCallback = FileViewerCallback(this, 0)
    }

    override fun onStart() {
        super.onStart()
        val presenter = (bannerPresenter as Lazy<*>).value as BannerPresenter
        // Every start resets the banner callback; downloadFile later swaps in the weak callback.
        presenter.callback = FileViewerFunction(1)
    }

    override fun onResume() {
        super.onResume()
        // This flag is set by DialogCallbacks kind 0 before it opens app settings. It is cleared
        // before the check, so the retry happens at most once per visit; if permission is still
        // missing, nothing happens.
        if (viewModel.state.openedSettings) {
            viewModel.state.openedSettings = false
            val handler = (permissionManager as Lazy<*>).value as PermissionManager
            if (handler.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                downloadFile()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole block is skipped when no file is set, including the title and the embedded
        // layout.
        viewModel.state.file?.let { model ->
            val current = viewModel.state.file
            // The open-externally button is VISIBLE (0) only when isSupported (isProxyUrl) is
            // false for the file URL, and GONE (8) otherwise.
            binding.buttonOpen.visibility =
                if (current != null && !((fileSupport as Lazy<*>).value as FileSupportChecker).isSupported(current.url)) {
                    0
                } else {
                    8
                }
            binding.toolbar.setTitle(model.name)
            viewModel.state.layout?.let { state ->
                if (state.fullscreen) {
                    binding.toolbar.visibility = 8
                    binding.toolbarDivider.visibility = 8
                    val lp = binding.contentContainer.layoutParams
                    val flp = lp as? FrameLayout.LayoutParams
                    flp?.let {
                        flp.topMargin = 0
                        flp.bottomMargin = 0
                    }
                }
                // Runs for any embedded options, fullscreen or not.
                setContentHeight(state.height)
            }
        }

        binding.toolbar.leftButton.setOnClickListener(FileViewerClickListener(this, 1))
        binding.buttonDownload.setOnClickListener(FileViewerClickListener(this, 2))
        binding.buttonOpen.setOnClickListener(FileViewerClickListener(this, 0))

        ((dialogManager as Lazy<*>).value as DialogManager).buttonListener = DialogCallbacks(0, this)
        // Restores the button state from the view model: a locked download keeps the button
        // disabled.
        setLoading(!viewModel.state.downloadLocked)

        // mapValue is map, flatMapValue is filter and onValue is doOnNext (see the extensions
        // below), so values whose model function returns false are dropped. loadedState runs once,
        // for the single RefreshParams(false, false).
        val stream = SourceOperators.just(RefreshParams(false, false))
        val downloadData = SourceOperators.asStream(refreshSubject)
        val model = viewModel
        val loadedState = stream
            .mapValue(FileViewerModelFunction(model, 0))
            .flatMapValue(FileViewerModelFunction(model, 1))
            .onValue(FileViewerModelFunction(model, 2))
        // Combines refresh events with the filtered initial stream, using null as the optional
        // default, then filters and maps again; its results reach UriOpener kind 2.
        val failedState = SourceOperators.combineWithOptionalDefault(
            downloadData,
            stream.flatMapValue(FileViewerModelFunction(model, 3)).mapValue(FileViewerFunction(4)),
            null,
            12
        )
            .flatMapValue(FileViewerModelFunction(model, 4))
            .mapValue(FileViewerFunction(5))
            .onValue(FileViewerModelFunction(model, 5))
        // Values from model.resultSubject are mapped by SharedFilesSelector(12) and handed to
        // UriOpener kind 3.
        val jsonCleared = CoreUtils.observeWithMapper(model.resultSubject, SharedFilesSelector(12))

        val disposable1 = loadedState
            .flatMapValue(FileViewerFunction(2))
            .mapValue(FileViewerFunction(3))
            .subscribe(FileViewerCallback(this, 1))
        // Each subscription goes into compositeDisposable so that all of them are released
        // together.
        compositeDisposable.add(disposable1)

        val d4 = failedState.subscribe(FileViewerCallback(this, 2))
        compositeDisposable.add(d4)

        val d5 = jsonCleared.subscribe(FileViewerCallback(this, 3))
        compositeDisposable.add(d5)
    }

    /** Shown in embedded mode: the screen that opened the viewer gave embedded-mode options. */
    val isEmbedded: Boolean
        get() = viewModel.state.embeddedModeOptions != null

    /** showScreen under the name the viewer's callbacks (UriOpener) call. */
    fun showUnit(screen: UnitFragment) = showScreen(screen)

    /**
     * Loads the file again: the same refresh as UriOpener kind 0 (refreshSubject), which the
     * viewer's failed-state stream waits on.
     */
    fun reloadContent() = refreshSubject.onNext(Unit)

    /**
     * defaultOptions is always null.
     */
    companion object {
        /** The companion as app.callbacks.WeakDelegateCallback kind 0 reads it (typed SdkComponent there); it only reads it. */
        @JvmField
        val defaultOptions: app.core.SdkComponent? = null
    }
}

// First-commit names of the members this screen calls.
private fun UnitFragment.stopContent() = suspendUnit()
private fun UnitFragment.detachFromViewer() = destroyUnit()
// Queued as the unit pager queues them: the screen's view does not exist yet (commit is asynchronous).
private fun UnitFragment.attachToViewer() = addAction(com.ixnolor.android.core.application.ui.units.types.base.Action.PRELOAD)
private fun UnitFragment.startContent() = addAction(com.ixnolor.android.core.application.ui.units.types.base.Action.DISPLAY)
/**
 * canRequest is shouldShowPermissionRationale: checkPermissionAndDownload launches the request
 * when it is true and shows the settings dialog when it is false.
 */
private fun PermissionManager.canRequest(permission: String) = shouldShowPermissionRationale(permission)
private val PermissionManager.launcher get() = permissionCallback
private val PermissionManager.requestedPermissions get() = rationaleShownPermissions
private val FileViewerViewModel.permissionEvent get() = subscriberKey
private fun ExternalUrlHandler.open(uri: String) = handle(uri)
private val State.layout get() = embeddedModeOptions
/**
 * The setter forces a non-null value, as setContentHeight does.
 */
private var EmbeddedModeOptions.height: Int?
    get() = contentHeight
    set(value) {
        contentHeight = value!!
    }
private val EmbeddedModeOptions.fullscreen get() = shouldHideToolbars
/**
 * isSupported is isProxyUrl; onViewCreated shows the open button when it returns false.
 */
private fun FileSupportChecker.isSupported(uri: String) = isProxyUrl(uri)
private fun com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop.setTitle(value: String?) {
    title = value
}
private var DialogManager.buttonListener
    get() = positiveButton
    set(value) {
        positiveButton = value
    }
private fun RxStream.mapValue(mapper: Function1<*, *>) = map(mapper)
/**
 * Runs filter rather than a flat map: values for which the predicate returns false are dropped.
 */
private fun RxStream.flatMapValue(predicate: Function1<*, *>) = filter(predicate)
private fun RxStream.onValue(action: Function1<*, *>) = doOnNext(action)
