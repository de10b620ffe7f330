/*
 * Runs each widget request as a JobScheduler job and does the work on an RxJava io thread. The
 * companion schedule packs an action, a target id and an optional command name into the job extras
 * and derives the job id from them. onStartJob subscribes to perform and calls jobFinished from
 * both the success and the error callback. jobDisposables maps each job id to its subscription, so
 * onStopJob can cancel just that job.
 */
package de.zennetor.widget

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import dagger.android.AndroidInjection
import de.zennetor.widget.helpers.HpWidgetCommandHelper
import de.zennetor.widget.helpers.HpWidgetDataRefreshHelper
import de.zennetor.widget.helpers.HpWidgetErrorHelper
import de.zennetor.widget.helpers.HpWidgetViewUpdateHelper
import de.zennetor.widget.helpers.PrefakePositionHelper
import de.telreren.core.common.extensions.plusAssign
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.network.Command
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Does the widget's work off the main thread: refreshing its data, and the commands, scenes and
 * automations started from it. [HpWidgetProvider] schedules one job per tap.
 */
class HpWidgetJobService : JobService() {

    @Inject lateinit var hpFoundation: HpFoundation
    @Inject lateinit var widgetDataRefreshHelper: HpWidgetDataRefreshHelper
    @Inject lateinit var widgetErrorHelper: HpWidgetErrorHelper
    @Inject lateinit var widgetCommandHelper: HpWidgetCommandHelper
    @Inject lateinit var widgetViewUpdateHelper: HpWidgetViewUpdateHelper
    @Inject lateinit var context: Application
    @Inject lateinit var appWidgetManager: AppWidgetManager
    @Inject lateinit var prefakePositionHelper: PrefakePositionHelper

    /**
     * Holds every subscription this service instance started; disposing it in onDestroy stops all
     * work still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Maps a job id to its subscription, so onStopJob can find the one job the system stops. A job
     * started again under the same id overwrites its entry.
     */
    private val jobDisposables = ConcurrentHashMap<Int, Disposable>()

    override fun onCreate() {
        // Fills the @Inject fields. They are lateinit, so any read before this call throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        val extras = params.extras
        // fromAction catches whatever perform throws, such as a failed !! or enum lookup, and
        // passes it to the error callback instead of crashing the service.
        val disposable = Completable.fromAction { perform(extras) }
            .subscribeOn(Schedulers.io())
            .subscribe({ jobFinished(params, false) }, { error ->
                widgetErrorHelper.handleError(error)
                // Both paths pass false, so a failed job is handed to widgetErrorHelper and is not
                // retried.
                jobFinished(params, false)
            })
        disposables += disposable
        jobDisposables[params.jobId] = disposable
        // True tells the system the work goes on in another thread, and the job stays held until
        // jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // CompositeDisposable.remove also disposes the subscription, so a stopped job no longer
        // reaches jobFinished. An id with no entry is ignored.
        jobDisposables.remove(params.jobId)?.let { disposables.remove(it) }
        return false
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun perform(extras: PersistableBundle) {
        // Jobs without a target carry the -1 default from schedule.
        val id = extras.getInt(EXTRA_JOB_ID)
        // Turns the stored enum name back into a Command; it is null when the job carries none.
        val command = extras.getString(EXTRA_JOB_COMMAND)?.let { Command.valueOf(it) }
        // An action that matches no branch goes straight to the final view update.
        when (extras.getString(EXTRA_JOB_ACTION)) {
            ACTION_WIDGETS_REFRESH -> {
                widgetViewUpdateHelper.showProgressIndicator()
                widgetDataRefreshHelper.refreshData()
            }
            // The command actions need a command in the extras. Without one, !! throws and the job
            // ends in the error callback.
            ACTION_WIDGET_SEND_ACTUATOR_COMMAND -> widgetCommandHelper.sendActuatorCommand(id, command!!)
            ACTION_WIDGET_SEND_ACTUATOR_GROUP_COMMAND -> widgetCommandHelper.sendActuatorGroupCommand(id, command!!)
            // Thermostats collect the taps and send once the user stops tapping.
            ACTION_WIDGET_SEND_THERMOSTAT_COMMAND -> widgetCommandHelper.sendThermostatCommand(id, command!!)
            ACTION_WIDGET_SEND_THERMOSTAT_GROUP_COMMAND -> widgetCommandHelper.sendThermostatGroupCommand(id, command!!)
            ACTION_WIDGET_SET_THERMOSTAT_PENDING_POSITION -> widgetCommandHelper.setThermostatPosition(id)
            ACTION_WIDGET_SET_THERMOSTAT_GROUP_PENDING_POSITION -> widgetCommandHelper.setThermostatGroupPosition(id)
            ACTION_WIDGET_EXECUTE_SCENE -> widgetCommandHelper.executeScene(id)
            ACTION_WIDGET_EXECUTE_AUTOMATION -> widgetCommandHelper.executeAutomation(id)
        }
        // Runs after every branch, refresh included. An exception inside a branch skips it.
        widgetViewUpdateHelper.updateOnDataRefreshed()
    }

    companion object {
        private const val EXTRA_JOB_ACTION = "EXTRA_JOB_ACTION"
        private const val EXTRA_JOB_ID = "EXTRA_JOB_ID"
        private const val EXTRA_JOB_COMMAND = "EXTRA_JOB_COMMAND"

        /**
         * A job for the same action, target and command replaces one that has not run yet.
         */
        fun schedule(context: Context, action: String, id: Int = -1, command: String? = null) {
            val extras = PersistableBundle().apply {
                putString(EXTRA_JOB_ACTION, action)
                putInt(EXTRA_JOB_ID, id)
                putString(EXTRA_JOB_COMMAND, command)
            }
            // The job id is the hash of the joined triple. For an action string A with the
            // defaults, the key is A:-1:null, so repeated taps with the same action, target and
            // command share one id. An override deadline of 0 lets the job run at once, without
            // waiting for any constraint.
            val job = JobInfo.Builder("$action:$id:$command".hashCode(), ComponentName(context, HpWidgetJobService::class.java))
                .setExtras(extras)
                .setOverrideDeadline(0)
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
