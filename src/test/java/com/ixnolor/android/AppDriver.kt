package com.ixnolor.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch4.Router
import app.polling.SessionManager
import com.ixnolor.android.core.application.ui.MainActivity
import com.squareup.picasso.Picasso
import dependencies.AppDependencies
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import portal.DemoData
import portal.PortalServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlinx.coroutines.cancel

/**
 * The shared driver: runs the app from its start against the stand-in portal, as a user would.
 *
 * In a Robolectric test (annotate the class `@LazyApplication(LazyApplication.LazyLoad.ON)` and
 * `@RunWith(RobolectricTestRunner::class)`, as MainApplicationStartTest):
 *
 *     private val app = AppDriver()
 *     @Before fun start() = app.start()             // or app.start { portal -> extra seeding }
 *     @After fun stop() = app.stop()
 *     @Test fun x() { app.signIn(); app.tap("Workplace Safety Basics"); assertTrue(app.shows("...")) }
 *
 * start() starts PortalServer with DemoData (`app.portal` is it: seed more, read back what the app
 * sent), sets the system properties "portal.url", "portal.domainMapUrl" and "reporting.url" (the
 * reporting library's server) to it, then starts
 * MainApplication and MainActivity. Views are named by their id name ("login_next_button") or their
 * visible text; tap and type wait (up to 10 s) for the view to show (tap then scrolls the shown lists
 * down, then up, to find it), and await/until wait so for
 * anything that comes later (assert after them, not after a fixed pause). The same steps run as text,
 * one a line, through [step] (tap X, type ID TEXT, back, wait MS, show, shot FILE.png, swipe X, press X, longpress X, pull X,
 * script BRIDGE.METHOD ARGUMENT, network off|on, received, pick FILE): StartCommand is the README's command over them. An activity
 * that the app starts is started, shown and left by back as on a device ([shown]); `activity` stays MainActivity.
 * The system's part is done as on a device: a runtime permission that the app asks for is answered as a user who allows
 * it (or, with [allowPermissions] false, doesn't), a file that it asks the picker or camera for is given by [pick], and the app's own services bind (created, their onBind handed to the app).
 */
class AppDriver {
    val portal = PortalServer()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** The activities that the app started over MainActivity (Robolectric only records them), the shown one last. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** The activity shown: MainActivity or the last one that the app started over it. */
    val shown: Activity get() = started.lastOrNull()?.get() ?: activity

    fun start(seed: (PortalServer) -> Unit = {}) {
        clearStatics()
        // The reporting library's once-a-process build and plugins, as a new process has them: kept, they hold an earlier
        // test's application, which the report form's start went to.
        com.instabug.library.e_2.q = false
        com.instabug.library.core.plugin.f_2.b = null
        TestKeyStore.install()
        portal.start()
        DemoData.seed(portal)
        seed(portal)
        System.setProperty("portal.url", portal.url().removeSuffix("/"))
        System.setProperty("portal.domainMapUrl", portal.url() + "domainMap")
        System.setProperty("reporting.url", portal.url() + "reporting")
        // The system binds the app's own services (the recorder's): Robolectric creates the service and hands its onBind.
        System.setProperty("robolectric.bindRealServices", "true")
        // A device creates the manifest's providers as the process starts (Robolectric does not): androidx.startup's starts ProcessLifecycleOwner, the FileProvider opens the app's files to the camera (as its manifest entry has it).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixnolor.android.application.androidx-startup")
        val files = RuntimeEnvironment.getApplication().packageManager.resolveContentProvider("com.ixnolor.android.application.fileprovider", PackageManager.GET_META_DATA)
        Robolectric.buildContentProvider(FileProvider::class.java).create(files)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        pause(200)
    }

    fun stop() {
        GlobalContext.stopKoin()
        clearStatics()
        // A request the app still has in flight can outlast MockWebServer's 5 s wait: the test is over.
        runCatching { portal.shutdown() }
        System.clearProperty("portal.url")
        System.clearProperty("portal.domainMapUrl")
        System.clearProperty("reporting.url")
        System.clearProperty("robolectric.bindRealServices")
    }

    /**
     * The second Koin container's singles (the stored session among them) live in its static module,
     * the routers in static registries and the image loader's Picasso (set once a process,
     * ServiceDefinitions) in its static singleton, the event bus's LocalBroadcastManager (one a
     * process) with the receivers an earlier test's session registered (its sign-out receivers
     * took this test's sign-out): a test starts and ends without them, as a new process would.
     */
    private fun clearStatics() {
        // The session's poll (SessionManager, every 30 s on its own scope) ends with the process, which no test ends: it
        // would go on into the next test, ask that test's portal for messages with this app's token, be refused (401) and
        // sign that test's app out.
        AppDependencies.koinApplication?.koin?.getOrNull<SessionManager>()?.scope?.cancel()
        AppDependencies.koinApplication?.close()
        Router.routersByTag.clear()
        Router.attachedRouters.clear()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Ends MainActivity and starts it again in this process: the app's next start, its data kept. */
    fun restart() {
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        pause(200)
    }

    private val handlerBefore = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * The app's next start as a new process makes it, its data kept: MainActivity ends, the process's state goes (the
     * statics above, the reporting library's once-a-process build and plugins, its uncaught-exception handler),
     * MainApplication.onCreate runs again and MainActivity starts.
     */
    fun relaunch() {
        controller.pause().stop().destroy()
        GlobalContext.stopKoin()
        clearStatics()
        com.instabug.library.e_2.q = false
        com.instabug.library.core.plugin.f_2.b = null
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
        RuntimeEnvironment.getApplication().onCreate()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        pause(200)
    }

    /** Signs in on the login screen by typed steps. */
    fun signIn(user: String = DemoData.USER, password: String = DemoData.PASSWORD, domain: String = DemoData.TYPED_DOMAIN) {
        steps("type login_sites $domain\ntap login_next_button\ntype login_email $user\n" +
                "type login_password $password\ntap login_primary_button\nwait 1000")
    }

    fun steps(text: String) = text.lines().filter { it.isNotBlank() }.forEach { step(it) }

    /** Runs one typed step; returns what `show` prints, or null. */
    fun step(line: String): String? {
        val words = line.trim().split(" ", limit = 3)
        when (words[0]) {
            "tap" -> return tap(line.trim().substringAfter(" "))
            "type" -> type(words[1], words.getOrElse(2) { "" })
            "back" -> back()
            "wait" -> pause(words[1].toLong())
            "show" -> return screen()
            "shot" -> shot(File(words[1]))
            "swipe" -> swipe(line.trim().substringAfter(" "))
            "press" -> press(line.trim().substringAfter(" "))
            "longpress" -> longPress(line.trim().substringAfter(" "))
            "pull" -> pull(line.trim().substringAfter(" "))
            "script" -> script(words[1], words.getOrElse(2) { "" })
            "network" -> network(words[1] == "on")
            "received" -> return received()
            "pick" -> pick(File(line.trim().substringAfter(" ")))
            else -> throw IllegalArgumentException("Unknown step: $line")
        }
        return null
    }

    /** Runs the main looper's clock and real time (the portal answers on other threads) for ms. */
    fun pause(ms: Long) {
        var left = ms
        do {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(4)
            left -= 16
            followActivities()
            answerPermissions()
        } while (left > 0)
    }

    /** How the user answers the system's permission dialog: Allow, or, while false, Don't allow. */
    var allowPermissions = true

    private var answered: Any? = null

    /**
     * Does the system's part for a runtime permission that the shown activity asked for: its dialog pauses the activity,
     * the user answers ([allowPermissions]), and the answer goes back to the activity, which resumes.
     */
    private fun answerPermissions() {
        val top = started.lastOrNull() ?: controller
        val request = shadowOf(top.get()).lastRequestedPermission?.takeIf { it !== answered } ?: return
        answered = request
        // Robolectric records the system's dialog among the starts for a result: answered here, it is asked for no more
        // (back and pick would otherwise take it for an unanswered picker).
        shadowOf(top.get()).peekNextStartedActivityForResult()?.takeIf { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
            ?.let { shadowOf(top.get()).nextStartedActivityForResult }
        top.pause()
        val application = shadowOf(top.get().application)
        if (allowPermissions) application.grantPermissions(*request.requestedPermissions) else application.denyPermissions(*request.requestedPermissions)
        val result = if (allowPermissions) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        top.resume()
    }

    /**
     * Does the system's part for a file that the shown activity asked for (the activity it last started for a result), as a
     * user who picks or shoots [file]: a camera's request (MediaStore.EXTRA_OUTPUT) has the file's bytes written where the app
     * asked, a picker's has it handed back as a document (a content Uri that reads it and answers its name and size). The picker or camera covers the
     * activity, which stops, and the answer comes back as it starts again. With no request, nothing is answered.
     */
    fun pick(file: File) {
        val top = started.lastOrNull() ?: controller
        val request = checkNotNull(shadowOf(top.get()).nextStartedActivityForResult) { "No file was asked for\n${screen()}" }.intent
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        val document = Uri.parse("content://documents.test/" + Uri.encode(file.name))
        if (output != null) top.get().contentResolver.openOutputStream(output)!!.use { it.write(file.readBytes()) }
        else shadowOf(top.get().contentResolver).registerInputStreamSupplier(document) { file.inputStream() }
        // The document answers its name and size (OpenableColumns), as a device's document provider does.
        if (output == null) shadowOf(top.get().contentResolver).setCursor(document, RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)); setResults(arrayOf(arrayOf<Any>(file.name, file.length()))) })
        top.pause().stop()
        shadowOf(top.get()).receiveResult(request, Activity.RESULT_OK, if (output != null) Intent() else Intent().setData(document))
        top.restart().resume()
        pause(300)
    }

    /**
     * Does the device's part for the activities that the app starts: the next started intent for one of the app's own
     * activities starts it over the shown one, which stops; one that has finished ends, and the one below comes back.
     */
    private fun followActivities() {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val top = started.lastOrNull() ?: controller
        // The intent taken is the one started: the next is the newest, and the app's other threads may start one between the look and the take.
        val intent = application.peekNextStartedActivity()?.takeIf { it.component?.packageName == activity.packageName }?.let { application.nextStartedActivity }
        if (intent?.component?.packageName == activity.packageName) {
            top.pause()
            @Suppress("UNCHECKED_CAST")
            started += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            top.stop().get().window.decorView.visibility = View.INVISIBLE
        } else if (started.isNotEmpty() && top.get().isFinishing) {
            top.pause()
            started.removeAt(started.size - 1)
            (started.lastOrNull() ?: controller).restart().resume().visible()
            top.stop().destroy()
        }
    }

    /**
     * Taps the view or its first parent that can be tapped: a touch (down, up) where it has a touch listener, else a click.
     * A disabled one takes nothing, as on a device: returns that it is disabled (the step prints it), else null.
     */
    fun tap(target: String): String? {
        var view: View? = await(target, touch = true) ?: seek(target)
        while (view != null && !view.isClickable && shadowOf(view).onTouchListener == null) view = view.parent as? View
        checkNotNull(view) { "Nothing to tap at \"$target\"\n${screen()}" }
        if (!view.isEnabled) return "  \"$target\" is disabled: nothing tapped\n"
        if (shadowOf(view).onTouchListener == null) view.performClick()
        else for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, view.width / 2f, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        pause(300)
        return null
    }

    /** Presses the view, or its first parent that takes a long press, long. */
    fun longPress(target: String) {
        var view: View? = await(target, touch = true)
        while (view != null && !view.isLongClickable) view = view.parent as? View
        checkNotNull(view) { "Nothing to press long at \"$target\"\n${screen()}" }.performLongClick()
        pause(300)
    }

    /**
     * Calls a method of a bridge that a shown web page registered ("Android.openGap"), with the text that follows as
     * its arguments (the last takes the rest), as the page's script would: this host's WebView runs no script.
     */
    fun script(call: String, arguments: String) {
        val (name, method) = call.split(".", limit = 2)
        val bridge = checkNotNull(roots().flatMap { it.all() }.filter { it is WebView && it.isShown }
            .sortedByDescending { it.getGlobalVisibleRect(android.graphics.Rect()) }.firstNotNullOfOrNull { shadowOf(it as WebView).getJavascriptInterface(name) }) { "No page has the bridge $name" }
        val function = bridge.javaClass.methods.first { it.name == method && it.isAnnotationPresent(JavascriptInterface::class.java) }
        function.invoke(bridge, *arguments.split(" ", limit = function.parameterCount).toTypedArray())
        pause(300)
    }

    private var network: NetworkInfo? = null

    /** Turns the device's connection off or on as the system announces it (CONNECTIVITY_ACTION); the portal can't be reached while it is off. */
    fun network(on: Boolean) {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        network = network ?: manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(if (on) network else null)
        portal.offline = !on
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        pause(300)
    }

    private var receivedShown = 0

    /** What the portal received since the last call: method, path and the body's start, one a line. */
    fun received(): String = portal.received().drop(receivedShown).also { receivedShown += it.size }
        .joinToString("") { "  " + it.replace(Regex("\\s+"), " ").take(160).trim() + "\n" }.ifEmpty { "  (nothing)\n" }

    /** The shown view target, else scrolls the shown lists down, then up, half a list at a time as a user looks for a row, until one shows it (both where a touch reaches, as [find]). */
    fun seek(target: String): View? {
        find(target, touch = true)?.let { return it }
        for (list in roots(touch = true).asReversed().flatMap { it.all() }.filterIsInstance<RecyclerView>().filter { it.isShown }) for (direction in intArrayOf(1, -1)) {
            while (list.canScrollVertically(direction)) {
                list.scrollBy(0, direction * maxOf(list.height / 2, 1))
                pause(50)
                find(target, touch = true)?.let { return it }
            }
        }
        return null
    }

    fun type(target: String, text: String) {
        val view = checkNotNull(await(target, touch = true)) { "Nothing to type in at \"$target\"\n${screen()}" }
        val edit = view as? EditText ?: (view as ViewGroup).all().filterIsInstance<EditText>().first()
        edit.requestFocus()
        edit.setText(text)
        pause(100)
    }

    /** Swipes the list row that shows target from the list's end to its start, as a finger would. */
    fun swipe(target: String) = touchRow(target, 10)

    /** Touches the list row that shows target at the list's end, where a swipe leaves the row's buttons. */
    fun press(target: String) = touchRow(target, 0)

    /**
     * Puts a finger on the list row that shows target 20 px from the list's end and moves it in
     * [moves] steps to 20 px from its start. Robolectric draws no frames by itself, and a list's
     * swipe helper moves its rows and places their buttons as they are drawn: each step draws the window.
     */
    private fun touchRow(target: String, moves: Int) {
        var row = checkNotNull(await(target, touch = true)) { "Nothing to touch at \"$target\"\n${screen()}" }
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as View
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val root = list.rootView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        val down = SystemClock.uptimeMillis()
        for (i in 0..moves + 1) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; moves + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val x = at[0] + list.width - 20f - (list.width - 40f) * minOf(i, moves) / maxOf(moves, 1)
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at[1] + row.top + row.height / 2f, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            pause(16)
            root.draw(canvas)
        }
        repeat(10) { pause(50); root.draw(canvas) }
    }

    /**
     * Pulls the refresh layout that holds target down, as a finger would: down on target (found as [tap] finds it), 10 moves
     * 200 dp down (the layout starts a refresh once it is pulled 64 dp, half the finger's way), up. The touches go to the layout
     * itself, as [tap] acts on its view: the faded error views that lie over a list (alpha 0) would take a finger on their Retry.
     * The layout's spinner then slides to its place and calls the app's listener when that view animation ends on a drawn
     * frame: Robolectric runs view animations on its own clock and ends them without the view's end, so here a device's frames
     * run them (real view animations, each step drawing the window at the frame's time, as Robolectric's own screenshots do
     * with them) until the layout's animations end. Returns the layout.
     */
    fun pull(target: String): SwipeRefreshLayout {
        val view = checkNotNull(await(target, touch = true) ?: seek(target)) { "Nothing to pull at \"$target\"\n${screen()}" }
        val layout = checkNotNull(generateSequence(view) { it.parent as? View }.firstOrNull { it is SwipeRefreshLayout }) { "Nothing to refresh at \"$target\"" } as SwipeRefreshLayout
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val from = IntArray(2).also { layout.getLocationInWindow(it) }
        val root = view.rootView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        val frame = { ShadowView::class.java.getDeclaredMethod("setDrawingTime", Long::class.java).apply { isAccessible = true }.invoke(shadowOf(root), SystemClock.uptimeMillis()); root.draw(canvas) }
        val down = SystemClock.uptimeMillis()
        ShadowView.setUseRealViewAnimations(true)
        try {
            for (i in 0..11) {
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] - from[0] + view.width / 2f, at[1] - from[1] + view.height / 2f + 20 * layout.resources.displayMetrics.density * minOf(i, 10), 0)
                layout.dispatchTouchEvent(event)
                event.recycle()
                pause(16)
                frame()
            }
            repeat(60) { if ((0 until layout.childCount).any { layout.getChildAt(it).animation != null }) { pause(16); frame() } }
        } finally {
            ShadowView.setUseRealViewAnimations(false)
        }
        pause(300)
        return layout
    }

    /**
     * The device's back: the key goes to the top window, so a dialog, sheet or popup shown over the activity takes it first
     * (its own onBackPressed, or its key listener, closes it); with none, the shown activity goes back. A picker or camera
     * that the shown activity asked for and [pick] didn't answer lies over all of them: it takes the key and closes, cancelled.
     */
    fun back() {
        val top = roots().lastOrNull()
        val asker = started.lastOrNull() ?: controller
        val asked = shadowOf(asker.get()).peekNextStartedActivityForResult()?.takeIf { it.requestCode >= 0 }?.intent?.takeIf { it.component?.packageName != activity.packageName }
        if (asked != null) {
            shadowOf(asker.get()).nextStartedActivityForResult
            // The answer carries no document; the empty Uri opens nothing, as a device's resolver has no provider for it.
            shadowOf(asker.get().contentResolver).registerInputStreamSupplier(Uri.EMPTY) { throw java.io.FileNotFoundException("No content provider: ") }
            asker.pause().stop()
            shadowOf(asker.get()).receiveResult(asked, Activity.RESULT_CANCELED, null)
            asker.restart().resume()
        } else if (top != null && top !== shown.window.decorView) for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        else (shown as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: shown.onBackPressed()
        pause(300)
    }

    fun shows(target: String) = find(target) != null

    /** Shows and is not faded out: the empty and error views wait at alpha 0 on them or a parent. */
    fun seen(target: String) = find(target)?.let { view -> generateSequence(view) { it.parent as? View }.all { it.alpha > 0f } } == true

    /**
     * The shown view whose id name or text (or content description) is target, top window first; "A > B" is the first B after an A (one of two rows' "Agree").
     * With [touch], only in the windows that a touch reaches ([roots]): tap, type, longpress, swipe and press act on no view beneath a shown dialog.
     */
    fun find(target: String, touch: Boolean = false): View? = roots(touch).asReversed().flatMap { it.all() }.filter { it.isShown }
        .let { views -> views.drop(if (" > " in target) views.indexOfFirst { names(it, target.substringBefore(" > ")) }.takeIf { it >= 0 } ?: views.size else 0) }
        .firstOrNull { names(it, target.substringAfter(" > ")) }

    private fun names(view: View, target: String) = idName(view) == target || (view as? TextView)?.text?.toString() == target ||
            view.contentDescription?.toString() == target

    fun await(target: String, timeoutMs: Long = 10_000, touch: Boolean = false): View? = await(timeoutMs) { find(target, touch) }

    /**
     * Runs the app (as [pause]) until [value] gives one, for timeoutMs of the looper's clock and at
     * least as long in real time (on a loaded machine the portal and the app's threads answer later); null if none came.
     */
    fun <T : Any> await(timeoutMs: Long = 10_000, value: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        var left = timeoutMs
        while (left > 0 || System.currentTimeMillis() < end) {
            value()?.let { return it }
            pause(50)
            left -= 50
            if (left % 1000 == 0L) relayout()
        }
        return value()
    }

    /**
     * Lays the shown windows out anew, as a device does when its keyboard or insets change: a pager
     * that adds a page's view while it lays itself out (ViewPager2's FragmentStateAdapter) can leave
     * that page unlaid, its list's rows never made.
     */
    private fun relayout() = roots().forEach { root -> root.all().forEach { it.forceLayout() }; root.requestLayout() }

    /** Runs the app until [condition] holds (as [await]); whether it did. */
    fun until(timeoutMs: Long = 10_000, condition: () -> Boolean) = await(timeoutMs) { condition().takeIf { it } } == true

    /** The screen as text: activity, fragments shown, each window's shown views (not faded out, as [seen]), latest toast. */
    fun screen(): String = buildString {
        append("activity: ").append(shown.javaClass.simpleName).append('\n')
        append("fragments: ").append(shownFragments((shown as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()).joinToString(" > ")).append('\n')
        for (root in roots()) {
            if (root !== shown.window.decorView) append("window: ").append(root.javaClass.simpleName).append('\n')
            for (view in root.all()) {
                val text = (view as? TextView)?.text?.toString().orEmpty()
                if (!view.isShown || generateSequence(view) { it.parent as? View }.any { it.alpha == 0f } || (text.isEmpty() && !view.isClickable && view !is EditText && shadowOf(view).onTouchListener == null)) continue
                val id = idName(view)
                append("  ").append(id ?: "-")
                if (text.isNotEmpty()) append(" \"").append(text.replace("\n", "\\n")).append('"')
                append('\n')
            }
        }
        ShadowToast.getTextOfLatestToast()?.let { append("toast: ").append(it).append('\n') }
    }

    /**
     * Writes a picture of the screen (Robolectric's native graphics draw it): the activity's window, then the windows
     * shown over it (dialogs, sheets) in order, each at its place on the screen and dimming what lies below as it asks.
     */
    fun shot(file: File) {
        val root = shown.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // A device draws frames all along, this host none between steps: a view that places its parts as it is drawn
        // (RoundedProgressBar moves its fill in dispatchDraw, sliding it there) shows them from its next frame on. The
        // screen is drawn once and the slides that drawing starts run (300 ms) before the picture.
        root.draw(Canvas(Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)))
        pause(400)
        val canvas = Canvas(bitmap)
        for (window in roots().let { it.drop(maxOf(it.indexOf(root), 0)) }) {
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (window !== root && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun shownFragments(list: List<Fragment>): List<String> = list.filter { it.isVisible }.flatMap {
        listOf(it.javaClass.simpleName) + shownFragments(it.childFragmentManager.fragments)
    }

    /**
     * The shown windows, bottom first; with [touch], only the top modal one (neither FLAG_NOT_TOUCH_MODAL nor FLAG_NOT_FOCUSABLE: a dialog, a sheet,
     * a focusable popup, the activity's own) and those over it: on a device a modal window takes every touch, and the windows beneath get none until it closes.
     */
    private fun roots(touch: Boolean = false): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
        .let { roots -> if (touch) roots.drop(maxOf(roots.indexOfLast { modal(it) }, 0)) else roots }

    private fun modal(root: View) = (root.layoutParams as? WindowManager.LayoutParams)
        ?.let { it.flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 } == true

    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
}
