package de.zennetor.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import de.zennetor.RdmApplication
import de.zennetor.ui.MainActivity
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.homepilot.RegisterHomePilotFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import de.zennetor.ui.wrconnect.SplashAnimationPresenter
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import de.telreren.hpfoundation.modules.network.session.domain.ConnectionSessionManager
import java.time.Duration
import kotlin.math.abs
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import standin.StandIns

/**
 * Drives the app as a user does, with Robolectric as its host: starts the stand-ins and the
 * launcher activity, starts each activity that the app starts (and puts the one below it in the
 * background), and finds, types into and clicks the views that the screens show.
 */
class AppDriver {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val stack = mutableListOf<ActivityController<out Activity>>()

    val gateway get() = StandIns.gateway
    val cloud get() = StandIns.cloud

    /** The activity in front (finished ones are dropped). */
    val activity: Activity get() = dropFinished().let { stack.last().get() }

    /**
     * Starts the app from its launcher (the test runner has started the stand-ins), on a phone in
     * the home's Wi-Fi, where the gateway answers at its local address.
     */
    fun launch(): AppDriver {
        connectBoundServicesAsTheHost()
        network(ConnectivityManager.TYPE_WIFI)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(app, RdmWrConnectActivity::class.java.name)
        open(Robolectric.buildActivity(RdmWrConnectActivity::class.java, intent))
        return this
    }

    /**
     * The phone's active network: a ConnectivityManager.TYPE_* (Robolectric's default is mobile
     * data), or null for none; the app hears of the change as from the system.
     */
    fun network(type: Int?): AppDriver {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(type?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
        })
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        return this
    }

    private fun open(controller: ActivityController<out Activity>) {
        opened += controller
        stack += controller.setup()
    }

    /** Lets the app run (main looper and background threads) for [ms] of clock and real time. */
    fun run(ms: Long = 100) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + ms
        do {
            looper.idleFor(Duration.ofMillis(50))
            followStartedActivities()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Draws the screen frame by frame, as the display does, until the shown pages have slid in (a
     * ViewPager moves its pages only while a frame is drawn, e.g. after a tap on a tab). Robolectric's
     * canvas can't draw every image (a list row's Compose vector); the pages have moved by then.
     */
    fun slid() = until("the page slid in") {
        val screen = activity.window.decorView
        runCatching { screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))) }
        run(20)
        views().filterIsInstance<ViewPager>().all { it.scrollX == it.currentItem * it.width }
    }

    /** Runs the app until [condition] holds, or fails after [seconds] with [what] and the screen. */
    fun until(what: String, seconds: Int = 60, condition: () -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            run(100)
            if (runCatching(condition).getOrDefault(false)) return this
        }
        fail("$what: not reached in $seconds s; ${activity.javaClass.simpleName} shows ${texts()}")
        return this
    }

    private fun followStartedActivities() {
        val started = shadowOf(app).nextStartedActivity ?: return
        val name = started.component?.className ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        if (started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { moveTo(it, Lifecycle.State.DESTROYED) }
            stack.clear()
        } else {
            stack.lastOrNull()?.let { moveTo(it, Lifecycle.State.CREATED) }
        }
        open(Robolectric.buildActivity(type, started))
    }

    /** Drops finished activities (their results to the one below) and brings the one below back to the front. */
    private fun dropFinished() {
        while (stack.size > 1 && stack.last().get().isFinishing) {
            val finished = stack.removeAt(stack.size - 1)
            moveTo(finished, Lifecycle.State.DESTROYED)
            // its result goes to the activity that started it for one
            runCatching {
                shadowOf(stack.last().get()).receiveResult(finished.intent, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent)
            }
            runCatching { stack.last().restart().resume() }
        }
    }

    /** The roots that are shown: the activity's window and the open dialog, if any. */
    private fun roots(): List<View> {
        dropFinished()
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(dialog?.window?.decorView, activity.window.decorView)
    }

    private fun walk(view: View, found: MutableList<View>) {
        if (!view.isShown) return
        found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), found)
    }

    fun views(): List<View> = roots().flatMap { root -> mutableListOf<View>().also { walk(root, it) } }

    /** The texts shown, dialogs first: labels, buttons, the hints of empty fields in brackets. */
    fun texts(): List<String> = views().mapNotNull { view ->
        when {
            view is EditText && view.text.isNullOrBlank() -> view.hint?.let { "[$it]" }
            view is TextView && !view.text.isNullOrBlank() -> view.text.toString()
            else -> null
        }
    }

    fun shows(text: String) = texts().any { it.contains(text, ignoreCase = true) }

    /** The shown view with the id named [idName] (R.id.<idName>). */
    fun <T : View> view(idName: String): T {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        @Suppress("UNCHECKED_CAST")
        return views().firstOrNull { it.id == id } as T?
            ?: throw AssertionError("no view $idName shown; the screen shows ${texts()}")
    }

    fun type(idName: String, text: String) = typeInto(view(idName), text)

    /** Types [text] into [field] where a finger reaches it (see [reachable]). */
    fun typeInto(field: EditText, text: String): AppDriver {
        reachable(field).requestFocus()
        field.setText(text)
        return this
    }

    fun click(idName: String) = tapFound { view(idName) }

    /**
     * Taps the view that [find] looks up once the lists stand still. A list that rebinds its rows
     * meanwhile (a poll's update) may show it in another row: a user looks again, and so this does once.
     */
    fun tapFound(find: () -> View): AppDriver {
        fun look() = settle().let { reachable(find()) }
        val view = runCatching { look() }.getOrElse { first -> runCatching { look() }.getOrElse { throw it.apply { addSuppressed(first) } } }
        // what the app posted before the finger comes down is handled first, as the touch is queued after it
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        run()
        return this
    }

    /** Waits, as a user does before a tap, until the shown lists stand still (no rows moving in or out, no update pending). */
    fun settle(): AppDriver {
        repeat(40) {
            if (views().none { it is RecyclerView && (it.isAnimating || it.hasPendingAdapterUpdates() || it.isLayoutRequested) }) return this
            run(50)
        }
        return this
    }

    /** Taps [view] where a finger does (see [reachable]). */
    fun tap(view: View): AppDriver = tapFound { view }

    /**
     * [view] once a finger can tap it at its centre (or at [at], in the view's own coordinates):
     * scrolled into view where it lies in a list or scroll view (dragged out from under a bar, as a
     * finger does), with an area inside its window, in the dialog in front when one is shown, and
     * the control that the tap reaches is [view], one inside it or one that holds it. Fails naming
     * the view otherwise.
     */
    fun reachable(view: View, at: Point? = null): View {
        if (System.getProperty("reach") != null) reach(this)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        run(50)
        val scroller = generateSequence(view.parent) { it.parent }.firstOrNull {
            it is RecyclerView || it is ScrollView || it is NestedScrollView || it is AbsListView
        } as View?
        var miss = miss(view, at)
        if (miss != null) { settle(); miss = miss(view, at) }
        for (drag in 1..8) {
            if (miss == null || scroller == null || view.width == 0 || view.height == 0) break
            drag(scroller, view)
            settle()
            miss = miss(view, at)
        }
        miss?.let { throw AssertionError("a finger can't reach ${name(view)} (${view.width}x${view.height} px): $it") }
        return view
    }

    /** Why a tap on [view] (at [at]) would miss it, or null when it reaches it. */
    private fun miss(view: View, at: Point?): String? {
        val seen = Rect()
        val offset = Point()
        if (!view.isShown || !view.getGlobalVisibleRect(seen, offset) || seen.isEmpty) return "it has no area in its window"
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity.let { owner -> owner == null || owner === activity } }
        if (dialog != null && view.rootView !== dialog.window?.decorView) return "it lies under the dialog ${dialog.javaClass.name}, which shows ${texts()}"
        val x = at?.let { offset.x + it.x } ?: seen.centerX()
        val y = at?.let { offset.y + it.y } ?: seen.centerY()
        if (!seen.contains(x, y)) return "at ($x, $y) it shows only $seen"
        val hit = hit(view.rootView, x, y)
        return if (hit != null && hit !== view && !within(hit, view) && !within(view, hit)) "a tap on it lands on ${name(hit)}" else null
    }

    /**
     * A finger's drag on [scroller], along the way it scrolls, that moves [view] towards the middle
     * of what the scroller shows: put down, moved slowly, held and lifted, so that nothing flings.
     */
    private fun drag(scroller: View, view: View) {
        val vertical = (scroller as? RecyclerView)?.layoutManager?.canScrollVertically() ?: true
        val shown = Rect().also { scroller.getGlobalVisibleRect(it) }
        val place = IntArray(2).also { view.getLocationInWindow(it) }
        val origin = IntArray(2).also { scroller.getLocationInWindow(it) }
        val distance = if (vertical) (shown.centerY() - place[1] - view.height / 2).coerceIn(-shown.height() / 2, shown.height() / 2)
            else (shown.centerX() - place[0] - view.width / 2).coerceIn(-shown.width() / 2, shown.width() / 2)
        // a shorter move is a tap, which the view under the finger would take
        if (abs(distance) <= ViewConfiguration.get(scroller.context).scaledTouchSlop * 2) return
        val x = shown.exactCenterX() - origin[0]
        val y = shown.exactCenterY() - origin[1]
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, after: Long, moved: Float) = MotionEvent.obtain(time, time + after, action,
            if (vertical) x else x + moved, if (vertical) y + moved else y, 0).also { scroller.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0, 0f)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step * 20L, distance * step / 10f)
        send(MotionEvent.ACTION_MOVE, 600, distance.toFloat())
        send(MotionEvent.ACTION_UP, 600, distance.toFloat())
        run(100)
    }

    /** Clicks the shown view whose text is [text]. */
    fun clickText(text: String): AppDriver = tapFound {
        views().lastOrNull { it is TextView && it.text.toString().equals(text, ignoreCase = true) }
            ?: throw AssertionError("no \"$text\" shown; the screen shows ${texts()}")
    }

    /** Taps the shown text [text] where a finger does: on the row or tab around it that takes the tap. */
    fun tapText(text: String): AppDriver = tapFound {
        var target: View? = views().lastOrNull { it is TextView && it.text.toString().equals(text, ignoreCase = true) }
            ?: throw AssertionError("no \"$text\" shown; the screen shows ${texts()}")
        while (target != null && !target.isClickable) target = target.parent as? View
        target ?: throw AssertionError("\"$text\" takes no tap")
    }

    /** Answers the permission request that the activity in front asked the user, as the system dialog does. */
    fun answerPermissions(grant: Boolean = true): AppDriver {
        val request = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("no permission asked")
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        run()
        return this
    }

    /**
     * Another app hands [intent] to the system (e.g. a file manager's "open with"): the activity of
     * this app whose intent filter takes it is started over the one in front.
     */
    fun openWith(intent: Intent): AppDriver {
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
            ?: throw AssertionError("no activity of the app takes $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(target.name) as Class<out Activity>
        stack.lastOrNull()?.let { moveTo(it, Lifecycle.State.CREATED) }
        open(Robolectric.buildActivity(type, Intent(intent).setClassName(app, target.name)))
        run()
        return this
    }

    /** The back key. */
    fun back(): AppDriver {
        @Suppress("DEPRECATION") activity.onBackPressed()
        run()
        dropFinished()
        return this
    }

    /** The home key: the activity in front is paused and stopped, the app goes to the background. */
    fun home(): AppDriver {
        dropFinished()
        stack.last().pause().stop()
        run(1000)
        return this
    }

    /** Back to the app from the recent apps: the activity in front starts and resumes again. */
    fun reopen(): AppDriver {
        stack.last().restart().resume()
        run()
        return this
    }

    /** The fragments shown in front, the nested ones included. */
    fun fragments() = AppStart.shownFragments(activity)

    inline fun <reified T> shown() = fragments().any { it is T }

    /**
     * True once the start screen's splash is over: the splash animation has ended and no delayed
     * hand-over to the screen of the login state is pending (it shows that screen anew).
     */
    fun splashOver(): Boolean {
        val start = activity as? RdmWrConnectActivity ?: return true
        fun field(name: String) = RdmWrConnectActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(start)
        return (field("splashAnimationPresenter") as SplashAnimationPresenter).isSplashFinished &&
            (field("showUiSubscription") as Disposable).isDisposed
    }

    /** From the launcher to the cloud login, the splash over. */
    fun atLogin() = launch().until("login") { shown<RdmWrcLoginFragment>() && splashOver() }

    /** Logs in to the cloud account [email] on the login screen. */
    fun logIn(email: String, password: String) =
        type("uiWrcLoginEmailInput", email).type("uiWrcLoginPasswordInput", password).click("uiWrcLoginSubmitButton")

    /**
     * From the launcher to the main screen as a new user goes: the cloud login (the stand-in's
     * account [email]), the "account added" note, then the gateway at the stand-in's address,
     * which asks for its password, and the prompt to register the gateway with the account, which
     * is skipped unless [register].
     */
    fun reachMain(email: String = "anna@example.org", password: String = "Sunny-Day-7",
                  gatewayPassword: String = "Gateway-Pass-1", register: Boolean = false): AppDriver {
        atLogin().logIn(email, password)
        until("account added") { shows("alert_accountadded_button_ok") }
        clickText("alert_accountadded_button_ok")
        until("add gateway") { shown<AddHomePilotFragment>() }
        type("uiAddHomePilotAddressInput", gateway.address).type("uiAddHomePilotFriendlyNameInput", "Home")
        click("uiAddHomePilotSubmit")
        until("gateway login") { shown<HpLoginDialogFragment>() }
        type("uiLoginInput", gatewayPassword).click("uiLoginButton")
        until("register prompt") { shown<RegisterHomePilotFragment>() }
        click(if (register) "uiRegisterHomePilotSubmit" else "uiRegisterHomePilotSkip")
        return until("main screen") { activity is MainActivity }
    }

    /** Picks the options-menu entry with the id named [idName] from a shown toolbar, as a tap on it (or on it in the overflow) does. */
    fun menu(idName: String): AppDriver {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        val toolbar = views().filterIsInstance<androidx.appcompat.widget.Toolbar>().firstOrNull { it.menu.findItem(id)?.isVisible == true }
            ?: throw AssertionError("no menu entry $idName shown; the screen shows ${texts()}")
        reachable(toolbar)
        toolbar.menu.performIdentifierAction(id, 0)
        run()
        return this
    }

    /** Swipes the shown lists up, a half list at a time, until [text] is shown. */
    fun scrollTo(text: String): AppDriver {
        repeat(20) {
            if (texts().contains(text)) return this
            views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height / 2) }
            run()
        }
        throw AssertionError("\"$text\" not found by scrolling; the screen shows ${texts()}")
    }

    /** The view [idName] in the list row that shows [text]. */
    fun <T : View> inRow(text: String, idName: String): T {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        var row = views().last { it is TextView && it.text.toString() == text }.parent as View
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)
    }

    /** Clicks the button [text] of the dialog in front. */
    fun answerDialog(text: String) = tap(views().first { it is TextView && it.text.toString() == text })

    /** Clicks the view [idName] in the list row that shows [text]. */
    fun clickInRow(text: String, idName: String) = tapFound { inRow(text, idName) }

    /** Swipes the swipe button [idName] from its start to its end, as a finger does. */
    fun swipe(idName: String) = apply {
        val button = view<View>(idName)
        until("$idName laid out") { button.width > 0 }
        reachable(button, Point(1, button.height / 2))
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = MotionEvent.obtain(time, time, action, x, button.height / 2f, 0)
            .also { button.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 1f)
        touch(MotionEvent.ACTION_MOVE, button.width * 0.5f)
        touch(MotionEvent.ACTION_MOVE, button.width * 0.9f)
        touch(MotionEvent.ACTION_UP, button.width * 0.9f)
        run(1000)
    }

    /**
     * Firebase Sessions, which starts with the app, binds its SessionLifecycleService; Robolectric
     * connects it with a null binder, on which the client then fails at each lifecycle event (and
     * Crashlytics' handler of those failures holds Firebase's threads, so that a login waits long
     * for the push token). As the host does, the connection gets the service's binder.
     */
    private fun connectBoundServicesAsTheHost() {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).allStartedServices.firstOrNull { it.component?.className == SESSIONS_SERVICE } ?: return
        val service = Class.forName(SESSIONS_SERVICE).asSubclass(android.app.Service::class.java)
        val binder = Robolectric.buildService(service, intent).create().get().onBind(intent)
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
            .forEach { it.onServiceConnected(intent.component, binder) }
    }

    companion object {
        private const val SESSIONS_SERVICE = "com.google.firebase.sessions.SessionLifecycleService"

        /** The activities the tests have started, in order. */
        internal val opened = mutableListOf<ActivityController<out Activity>>()

        /** Moves an activity down to [state] the way the host does: pause, stop, destroy, as far as due. */
        private fun moveTo(controller: ActivityController<out Activity>, state: Lifecycle.State) {
            val current = (controller.get() as? LifecycleOwner)?.lifecycle?.currentState ?: return
            runCatching {
                if (current >= Lifecycle.State.RESUMED && state < Lifecycle.State.RESUMED) controller.pause()
                if (current >= Lifecycle.State.STARTED && state < Lifecycle.State.STARTED) controller.stop()
                if (current >= Lifecycle.State.CREATED && state < Lifecycle.State.CREATED) controller.destroy()
            }
        }

        /**
         * Ends the app after a test as its host ends it: its activities are stopped and destroyed
         * (which ends their screens' timers and requests) and the app leaves the foreground; the
         * process-wide lifecycle no longer reports to this app. Without this a later test in the
         * same JVM would run the left-over work of this one (HostLikeTestRunner calls it).
         */
        @JvmStatic
        fun endApp() {
            opened.reversed().forEach { moveTo(it, Lifecycle.State.DESTROYED) }
            opened.clear()
            runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            (app as? RdmApplication)?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it.hpFoundation.applicationObserver) }
            forgetProcessObjects()
        }

        /**
         * The app's process-wide objects start anew in a new process: ConnectionSessionManager keeps
         * the use cases (and through them the tokens) of the app it was first initialised by.
         */
        private fun forgetProcessObjects() {
            val manager = ConnectionSessionManager::class.java
            listOf("getConnectionSessionUseCase", "getApiWrapperUseCase").forEach {
                manager.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
            // So is androidx.startup's record of what it has started: the next app's start then
            // attaches the process lifecycle (ProcessLifecycleInitializer) to that app again.
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            // Its background work ends with the process too: the threads of RxJava's schedulers are
            // stopped (a request left waiting would hold up the next app's work) and started anew.
            Schedulers.shutdown()
            Schedulers.start()
        }
    }
}
