package com.ixnolor.android.core.application.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.fragments.AppBaseFragment
import app.fragments.BaseActivity
import app.support.AppUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.banner.BannerPresenter
import app.dialog.DialogManager
import app.media.AndroidUtilImpl
import app.media.AppRatingPrompter
import app.media.ResultConsumer
import app.media.UpdateDialogController
import app.media.checkForUpdate
import app.media.WeakRefHolder
import app.ui.core.AndroidUtil
import app.banner.ViewLifecycleObserver
import app.domain.NetworkStatusMonitor
import app.dispatch4.FragmentScreen
import app.dispatch4.Router
import app.dispatch4.ScreenCache
import app.screens.ActivityServiceLookup
import app.screens.BackgroundTask
import app.feedback2.BroadcastManager
import app.screens.SessionController
import app.navigation.ScreenRequest
import app.screens.LoginScreenProvider
import app.screens.ScreenFactory
import app.screens.TwoFactorFactory
import app.twofactor2.TwoFactorChallengeListener
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson
import com.github.terrakok.cicerone.Cicerone
import com.ixnolor.android.application.R
import com.ixnolor.android.core.domain.network.UnreachableState
import fragments.TaskRunnable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.get
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.coroutines.launch

/**
 * The single activity. Its root router (a FragmentScreen) hosts the screens in activityContainer inside the root
 * (2131362740), the theme-change snapshot image (2131362499) above it, the overlay and fullscreen
 * containers, and the network bar. Services come from the root Koin scope through
 * ActivityServiceLookup(this, index); the SessionController view model through its default index.
 */
class MainActivity : BaseActivity(R.layout.activity_main), TwoFactorChallengeListener {

    /** Observers tied to this activity's lifecycle; each removes itself on DESTROYED. */
    @JvmField
    val observers: MutableList<ViewLifecycleObserver> = ArrayList()

    private val sessionController by lazy(ActivityServiceLookup(this, 8) as () -> Any?)
    // 0 UiCoordinator, 1 BannerPresenter, 2 DialogManager, 3 UiStateStore, 4 BroadcastManager,
    // 5 HtmlContentBuilder, 6 WeakRefHolder, 7 UpdateDialogController (see ActivityServiceLookup).

    /** The activity's root router; ScreenCache finds it as its first cached router. */
    private lateinit var rootRouter: Router

    private var themeChanging = false
    private var offline = false
    private var connectionWatch: Disposable? = null
    private var themeChangeReceiver: java.util.UUID? = null
    private val softInputModes = ArrayList<Int>()
    private var defaultSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored appearance applies from the start, as ThemeChangeSnapshotActivity applies a change of it.
        delegate.localNightMode = get<app.flags2.SettingsProvider>().appearanceMode.toNightMode()
        super.onCreate(savedInstanceState)
        defaultSoftInputMode = window.attributes.softInputMode
        Router.activityRef = WeakReference(this)
        supportFragmentManager.registerFragmentLifecycleCallbacks(Router.lifecycleCallbacks, true)
        rootRouter = Router(FragmentScreen("activity"), null, Cicerone.create())
        get<ScreenCache>().cache = WeakHashMap<Any, Router>().apply { put(this@MainActivity, rootRouter) }
        rootRouter.activate(supportFragmentManager, R.id.activityContainer)
        rootRouter.attach()
        // The back button is the own back press (AppBaseFragment.onBackPressed) of the innermost
        // shown screen that was opened on top of another; with none, the app is left.
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val screen = openedScreen(supportFragmentManager)
                if (screen is app.fragments.AppBaseFragment) screen.onBackPressed() else finish()
            }
        })
        // Banners (AppUtils.showSnackbar) show in this activity; the observer re-shows a captured
        // banner on resume and drops itself on destroy.
        val bannerPresenter = ActivityServiceLookup(this, 1).invoke() as BannerPresenter
        bannerPresenter.hostRef = WeakReference(this)
        val bannerObserver = ViewLifecycleObserver(bannerPresenter, WeakReference<Any?>(null), this, 0)
        observers.add(bannerObserver)
        lifecycle.addObserver(bannerObserver)
        // Dialogs and the video player's full-screen host are shown in this activity.
        (ActivityServiceLookup(this, 2).invoke() as DialogManager).activityRef = WeakReference(this)
        (ActivityServiceLookup(this, 6).invoke() as WeakRefHolder).ref = WeakReference(this)
        // Picker, camera and permission results come back through AndroidUtilImpl's event bus.
        val androidUtil = get<AndroidUtil>() as AndroidUtilImpl
        androidUtil.activityRef = WeakReference(this)
        androidUtil.pickerCallback = registerForActivityResult(ActivityResultContracts.OpenDocument()) { ResultConsumer(0, androidUtil).onActivityResult(it) }
        androidUtil.captureCallback = registerForActivityResult<Any?, Any?>(androidUtil.cameraSettings) { ResultConsumer(1, androidUtil).onActivityResult(it) }
        androidUtil.permissionCallback = registerForActivityResult(ActivityResultContracts.RequestPermission()) { ResultConsumer(2, androidUtil).onActivityResult(it) }
        // The Play Store update check (UpdateCheckJob) runs on this activity's lifecycle scope.
        val updateController = ActivityServiceLookup(this, 7).invoke() as UpdateDialogController
        updateController.activityRef = WeakReference(this)
        lifecycleScope.launch { updateController.checkForUpdate() }
        // The network bar shows while the connection is down; once it is back TaskRunnable kind 7 hides it on the UI thread.
        connectionWatch = NetworkStatusMonitor.statusSubject.subscribe { status ->
            if (status == UnreachableState) runOnUiThread { updateConnectionState(true) }
            else if (offline) TaskRunnable(7, WeakReference(this)).run()
        }
        // An appearance change (the profile's appearance sheet) snapshots this screen and opens
        // ThemeChangeSnapshotActivity over it (BackgroundTask 0), which switches this activity's
        // night mode (it finds this activity in ProfileCache) and is finished once this activity is back.
        profile.ProfileCache.instance.activity = WeakReference(this)
        profile.ProfileCache.instance.callback?.invoke()
        themeChangeReceiver = (ActivityServiceLookup(this, 4).invoke() as BroadcastManager)
            .registerReceiver("com.epignosishq.action.THEME_CHANGE_TRIGGERED") { BackgroundTask(WeakReference(this), 0, this).run() }
        // System back goes to the screen on top of the current router, whose onBackPressed closes
        // its sheet or leaves it (AppBaseFragment); with no such screen back goes on as before.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A tab's router holds its screens in its placeholder; the activity's, in the activity.
                val holder = AppUtils.findLastLiveRouter()?.fragmentRef?.get() as? androidx.fragment.app.Fragment
                val screens = (holder?.childFragmentManager ?: supportFragmentManager).fragments
                var screen = screens.lastOrNull { it.isVisible } as? AppBaseFragment
                // The innermost shown screen takes it first (a unit's page, a course's tab): it closes its own
                // sheet or hands the press up to its parent (BaseUnitFragment, CourseUnitListFragment).
                while (screen != null) screen = screen.childFragmentManager.fragments.lastOrNull { it.isResumed && it.isVisible } as? AppBaseFragment ?: break
                if (screen != null) {
                    screen.onBackPressed()
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
        // The session controller opens the first screen (main tabs or login) on the root router.
        sessionController as SessionController
    }

    private fun openedScreen(manager: androidx.fragment.app.FragmentManager): androidx.fragment.app.Fragment? =
        manager.fragments.lastOrNull { it.isVisible }?.let { shown ->
            openedScreen(shown.childFragmentManager) ?: shown.takeIf { manager.backStackEntryCount > 0 }
        }

    override fun onStart() {
        super.onStart()
        // The rating prompt shows in this activity; its session (cleared on sign-out) starts when the activity is shown.
        val ratingPrompter = get<AppRatingPrompter>()
        ratingPrompter.activityRef = WeakReference(this)
        if (ratingPrompter.sessionStartTime == null) ratingPrompter.sessionStartTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        if (Router.activityRef?.get() === this) Router.activityRef = WeakReference(null)
        // The screens' routers leave the static registries with this activity's fragments, so the
        // next activity of this process builds its own (a router kept would reach a destroyed
        // fragment manager). An activity recreated for a configuration change (the appearance's
        // night mode) keeps them: its restored fragments take them up again (AppUtils.restoreScreenState).
        if (!isChangingConfigurations) rootRouter.detach()
        connectionWatch?.dispose()
        themeChangeReceiver?.let { (ActivityServiceLookup(this, 4).invoke() as BroadcastManager).unregisterReceiver(it) }
        super.onDestroy()
    }

    fun getNavigator() = rootRouter.activeNavigator

    /** Sets (true) or clears (false) a WindowManager.LayoutParams flag, e.g. 128 keep-screen-on. */
    fun setWindowFlag(flag: Int, enabled: Boolean) {
        if (enabled) window.addFlags(flag) else window.clearFlags(flag)
    }

    /** While enabled the given soft-input mode applies; when the last one is cleared the default returns. */
    fun setSoftInputMode(mode: Int, enabled: Boolean) {
        if (enabled) softInputModes.add(mode) else softInputModes.remove(mode)
        window.setSoftInputMode(softInputModes.lastOrNull() ?: defaultSoftInputMode)
    }

    /** Shows view (a WebView's custom view) above everything, or removes the shown one (null, false). */
    fun setOverlayView(view: View?, show: Boolean) {
        val overlay = requireViewById<FrameLayout>(R.id.overlayContainer)
        overlay.removeAllViews()
        if (show && view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            overlay.addView(view, FrameLayout.LayoutParams(-1, -1))
            overlay.visibility = View.VISIBLE
        } else {
            overlay.visibility = View.GONE
        }
        setSystemBarsHidden(show && view != null)
    }

    /** Moves a video player's view into the fullscreen container, or puts fullscreen away. */
    fun setFullscreenContent(view: View?, fullscreen: Boolean) {
        val container = requireViewById<FrameLayout>(R.id.fullscreenContainer)
        container.removeAllViews()
        if (fullscreen && view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view, FrameLayout.LayoutParams(-1, -1))
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
        setSystemBarsHidden(fullscreen && view != null)
    }

    fun setThemeChanging(changing: Boolean) {
        themeChanging = changing
    }

    /** Shows the network bar while offline (true); TaskRunnable kind 8 hides it and passes false. */
    fun updateConnectionState(offline: Boolean) {
        this.offline = offline
        if (offline) requireViewById<View>(R.id.networkBar).visibility = View.VISIBLE
    }

    private fun setSystemBarsHidden(hidden: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (hidden) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    // The two-factor screens that the login opens on the root router report here (ScreenFactory
    // 14, 16): a backup code asked for, the code accepted, or the sign-in given up (log out).
    override fun onChallenge(challenge: TwoFactorAuthChallengeJson) =
        get<ScreenCache>().navigateTo(ScreenRequest(NavigationScreens.Ids.TWO_FACTOR_AUTHENTICATOR_CODE, TwoFactorFactory(challenge, 1)))

    override fun onRetry() = get<ScreenCache>().navigate(navigation.MainScreenRequest(NavigationScreens.Ids.MAIN_TABS, ScreenFactory(7, null)))

    override fun onDismiss() = get<ScreenCache>().navigate(LoginScreenProvider.createLoginScreen(3, null, null))

    companion object {
        @JvmField
        val requestCode = 1001
    }
}
