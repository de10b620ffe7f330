/*
 * Drives the poll manager for a camera screen and refreshes the attached presenter after each
 * successful poll. The presenter passed to init decides the mode. Picture previews poll the camera
 * item. Any other type polls the sensor item, and init stops polling for it. For picture previews,
 * the reachability observer and restartAppInactivityTimer set an interval of 4 and schedule a drop
 * to 60 after 300 seconds. Losing reachability cancels that drop. Each of the two disposables is
 * disposed before it is replaced.
 */
package de.zennetor.ui.devices.cameras

import androidx.lifecycle.Observer
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPresenter
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

class CameraPollingHelper(private val pollManager: PollManager) {

    /**
     * Starts out disposed, so the first restart with onlyIfNotAlreadyStarted = true sees no
     * running timer and schedules one.
     */
    private var appInactivityTimerDisposable: Disposable = Disposables.disposed()
    private var pollingEventsDisposable: Disposable = Disposables.empty()
    private var cameraPresenter: CameraPresenter? = null
    /**
     * Null until the observer first fires; restartAppInactivityTimer does anything only while this
     * is true.
     */
    private var cachedIsHomePilotWrcReachable: Boolean? = null

    val homepilotConnectionObserver = Observer<Boolean> { isReachable ->
        if (isReachable == true) {
            // Only a change into reachable restarts the timer, and repeated true values are
            // ignored. Even on a change, a countdown that is already pending is kept.
            if (cachedIsHomePilotWrcReachable != isReachable) {
                logd(
                    "CameraPollingHelper detected HP reachability change from is WRC reachable=" +
                            " $cachedIsHomePilotWrcReachable to $isReachable -> doing restartAppInactivityTimer"
                )
                cachedIsHomePilotWrcReachable = isReachable
                restartAppInactivityTimer(
                    onlyIfNotAlreadyStarted = true
                )
            }
        } else {
            cachedIsHomePilotWrcReachable = false
            // A false or null value lands here. It cancels the slowdown timer and, for picture
            // previews, returns to the interval of 4.
            setNormalPolling()
        }
    }


    private val shouldPollForPictures: Boolean
        get() = arrayOf(
            CameraPreviewType.PICTURE_DETAILS,
            CameraPreviewType.PICTURE_FULLSCREEN
        ).contains(cameraPresenter?.type)

    fun init(forPresenter: CameraPresenter?) {
        cameraPresenter = forPresenter
        // With a null presenter or a non-picture type, both the timer and polling stop here.
        if (!shouldPollForPictures) {
            stopAppInactivityTimer()
            pollManager.stopPoll()
        }
    }

    /**
     *  start 5 minutes timer, danach Polling herunter auf 1 Minute !
     */
    fun restartAppInactivityTimer(onlyIfNotAlreadyStarted: Boolean = false) {
        if (cachedIsHomePilotWrcReachable == true) {
            if (!shouldPollForPictures) {
                return
            }
            // Example: with a countdown pending and onlyIfNotAlreadyStarted true, this block is
            // skipped. A forced call resets the interval to 4 and restarts the 300-second
            // countdown.
            if (appInactivityTimerDisposable.isDisposed || !onlyIfNotAlreadyStarted) {
                setNormalPolling()
                appInactivityTimerDisposable.dispose()
                appInactivityTimerDisposable = Observable.timer(
                    300L, TimeUnit.SECONDS
                ).ioMain().subscribe {
                    setPollingInterval(
                        60L
                    )
                }
            }
        }
    }

    fun stopAppInactivityTimer() {
        appInactivityTimerDisposable.dispose()
    }

    fun startPolling(itemId: Int) {
        val filter = if (shouldPollForPictures) {
            PollFilter.singleOfType(PollFilter.Type.CAMERA, itemId)
        } else {
            PollFilter.singleOfType(PollFilter.Type.SENSOR, itemId)
        }
        pollManager.updateFilter(filter)
        setPollingInterval(4L)
    }

    fun stopPolling() {
        pollManager.stopPoll()
        pollingEventsDisposable.dispose()
    }

    fun reEnablePreviousPolling() {
        pollManager.stopPoll()
        pollManager.startPoll()
    }

    private fun setNormalPolling() {
        stopAppInactivityTimer()
        if (shouldPollForPictures) {
            setPollingInterval(4L)
        }
    }

    private fun setPollingInterval(pollingInterval: Long) {
        logd("CameraPollingHelper -> setPollingInterval= $pollingInterval")
        pollManager.stopPoll()
        pollManager.startPoll(pollingInterval)
        // Dropping the old subscription first means each successful poll triggers only one refresh
        // after an interval change.
        pollingEventsDisposable.dispose()
        pollingEventsDisposable = pollManager.getOnPollSucceededEvents()
            .ioMain()
            .subscribe {
                cameraPresenter?.refresh()
            }
    }
}
