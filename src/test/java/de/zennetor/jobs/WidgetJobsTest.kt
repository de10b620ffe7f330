package de.zennetor.jobs

import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import de.zennetor.R
import de.zennetor.RdmApplication
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.widget.HpWidgetJobService
import de.zennetor.widget.HpWidgetProvider
import de.zennetor.widget.ListViewWidgetService
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.util.ReflectionHelpers

/**
 * The favourites widget on the home screen, placed and tapped the way a launcher does:
 * Robolectric's AppWidgetManager holds the widget, the jobs the provider schedules are run as the
 * system runs them, and the list rows come from the app's RemoteViewsService.
 */
@RunWith(HostLikeTestRunner::class)
@Config(shadows = [WidgetJobsTest.LauncherAppWidgetManager::class])
class WidgetJobsTest {

    /** The launcher applies a widget's views on its own main thread, not on the app's thread that sent them. */
    @Implements(AppWidgetManager::class)
    class LauncherAppWidgetManager : ShadowAppWidgetManager() {
        @Implementation
        override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) {
            Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetId, views) }
        }
    }

    private val app = AppDriver()
    private val context = ApplicationProvider.getApplicationContext<RdmApplication>()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    /** Runs the jobs the app has scheduled, as the system's job scheduler does, and waits for them. */
    private fun runJobs() {
        val scheduler = context.getSystemService(JobScheduler::class.java)
        val jobs = scheduler.allPendingJobs
        scheduler.cancelAll()
        jobs.forEach { job ->
            val service = Robolectric.buildService(HpWidgetJobService::class.java).create().get()
            val params = ReflectionHelpers.callConstructor(JobParameters::class.java,
                ReflectionHelpers.ClassParameter.from(android.os.IBinder::class.java, null),
                ReflectionHelpers.ClassParameter.from(String::class.java, null),
                ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, job.id),
                ReflectionHelpers.ClassParameter.from(android.os.PersistableBundle::class.java, job.extras),
                ReflectionHelpers.ClassParameter.from(Bundle::class.java, Bundle()),
                ReflectionHelpers.ClassParameter.from(android.content.ClipData::class.java, null),
                ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 0),
                ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
                ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
                ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
                ReflectionHelpers.ClassParameter.from(Array<android.net.Uri>::class.java, null),
                ReflectionHelpers.ClassParameter.from(Array<String>::class.java, null),
                ReflectionHelpers.ClassParameter.from(android.net.Network::class.java, null))
            service.onStartJob(params)
            app.until("widget job ${job.extras.getString("EXTRA_JOB_ACTION")}") { shadowOf(service).isJobFinished }
        }
    }

    /** The widget's list rows, as the launcher's list asks the app's RemoteViewsService for them. */
    private fun rows(widgetId: Int): List<RemoteViews> {
        val intent = Intent(context, ListViewWidgetService::class.java).putExtra("EXTRA_WIDGET_ID", widgetId)
        val factory = Robolectric.buildService(ListViewWidgetService::class.java, intent).create().get().onGetViewFactory(intent)
        // the launcher's list asks for the rows off the main thread
        val rows = java.util.concurrent.CompletableFuture.supplyAsync {
            factory.onCreate()
            factory.onDataSetChanged()
            (0 until factory.count).map { factory.getViewAt(it)!! }
        }
        app.until("widget rows") { rows.isDone }
        return rows.get()
    }

    /** The texts a row shows, applied as a list's row. */
    private fun RemoteViews.texts(): List<String> {
        addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD)
        return apply(context, FrameLayout(context)).texts()
    }

    /**
     * A tap on the view [viewId] of a list row: the launcher fills the list's intent template with
     * the intent that the row gave that view, and sends it.
     */
    private fun tap(widgetId: Int, row: RemoteViews, viewId: Int) {
        val template = widgets.getViewFor(widgetId).findViewById<View>(R.id.uiWidgetList).tag as PendingIntent
        val click = ReflectionHelpers.getField<List<Any>>(row, "mActions").first {
            it.javaClass.simpleName == "SetOnClickResponse" && ReflectionHelpers.getField<Int>(it, "mViewId") == viewId
        }
        template.send(context, 0, ReflectionHelpers.getField<Intent>(ReflectionHelpers.getField<Any>(click, "mResponse"), "mFillIntent"))
        app.run(300)
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theFavouritesWidgetShowsRunsAndOpens() {
        app.reachMain().answerPermissions()
        context.hpFoundation.dashboardRepository.addElement(1, DashboardItemType.SCENE)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait()
        val widgetId = widgets.createWidget(HpWidgetProvider::class.java, R.layout.widget_normal)
        runJobs()

        val scene = rows(widgetId).single()
        assertTrue(scene.texts().toString(), scene.texts().contains("Good morning"))

        tap(widgetId, scene, R.id.uiWidgetCommandExecute)
        runJobs()
        assertTrue(app.gateway.calls.toString(), app.gateway.calls.any { it.startsWith("POST scenes/1/actions") })

        tap(widgetId, scene, R.id.uiWidgetItemContainer)
        app.until("the scene's detail in the app") {
            // the detail's first-use tooltip is tapped away
            if (app.activity is OnboardingTooltipActivity) app.click("uiTouchInterceptor")
            app.activity.let { it is MainActivity && it.intent.hasExtra("EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO") } &&
                app.shows("Good morning") && app.shows("Lights and blinds")
        }
    }
}
