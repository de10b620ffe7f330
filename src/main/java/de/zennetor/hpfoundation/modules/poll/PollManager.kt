package de.zennetor.hpfoundation.modules.poll

import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.config.FoundationConfiguration
import de.zennetor.hpfoundation.modules.devices.RefreshRepository
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

/**
 * PollManager owns a interval / polling action which itself runs
 * a action on a interval to get updated data from the Homepilot
 *
 * If you need to execute the poll action on demand use the publicly available
 * PollManager#forcePoll(pollAction)
 *
 */
@Singleton
class PollManager
@Inject constructor(
        homePilotRepository: HomePilotRepository,
        private val refreshRepository: RefreshRepository
) {

    companion object {
        const val BACKOFF_POLL_INTERVAL_SEC = 40L
        const val ERROR_ATTEMPTS = 10
    }

    private var attemptsCount = 0

    private var shouldKeepPinging = false

    // Starts disposed so that the first startPoll gets past the isDisposed check.
    private var pollDisposable = Disposables.disposed()
    private var pollScheduler: Scheduler = Schedulers.io()

    private val onPolledProcessor = PublishProcessor.create<Unit>()

    private var filter: PollFilter = PollFilter.nothing()

    // Shared by the interval thread and force polls, so a tick is skipped while any poll runs.
    private val isAlreadyPerformingPoll = AtomicBoolean(false)

    // Kept so that onCurrentSetupChanged restarts with the same interval.
    private var cachedPollingInterval: Long = FoundationConfiguration.pollingInterval

    // Kept so that onCurrentSetupChanged restarts with the same action.
    private var cachedPollAction: (() -> Completable)? = null

    // whenever the home pilot changes, let's cancel the poll and kick it off with a fresh disposable
    init {
        homePilotRepository.getCurrentHomePilotChangedStatus().subscribe { onCurrentSetupChanged() }
    }

    val onPollSucceededEvents: Flowable<Unit> get() = onPolledProcessor

    // Reads filter each time it runs, so updateFilter takes effect at the next poll.
    private val refreshAction: () -> Completable = { refreshRepository.refresh(filter) }

    fun startPoll(pollAction: () -> Completable) {
        startPoll(pollAction, FoundationConfiguration.pollingInterval)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun startPoll(pollingInterval: Long = FoundationConfiguration.pollingInterval) {
        startPoll(refreshAction, pollingInterval)
    }

    private fun startPoll(pollAction: () -> Completable, pollingInterval: Long) {
        // Set before the running check, so calling this on an active poll keeps it going.
        shouldKeepPinging = true

        // Only one interval subscription at a time. A new interval is ignored while one is active.
        if (!pollDisposable.isDisposed) return

        logd(this, "Start poll with interval= $pollingInterval")

        cachedPollingInterval = pollingInterval
        cachedPollAction = pollAction

        pollDisposable.dispose()

        // The first tick comes after one full interval, not right away.
        pollDisposable = Flowable
                .interval(pollingInterval, TimeUnit.SECONDS, pollScheduler)
                .flatMap { _ ->
                    // if a poll is already running (e.g. kicked off on demand by poll manager through force poll)
                    // we will skip the current interval cycle
                    //
                    // see PollManager#forcePoll()
                    if (shouldKeepPinging && !isAlreadyPerformingPoll.get()) {
                        logd(this, "Performing poll!")

                        // Set before the action starts, so overlapping ticks emit false and do
                        // nothing.
                        isAlreadyPerformingPoll.set(true)

                        pollAction()
                                .toSingle { true }
                                .toFlowable()
                    } else {
                        logd(this, "Skipping poll!")

                        Flowable.just(false)
                    }
                }
                .retryWhen { it.flatMap { throwable ->
                    loge(this, "Error occurred while polling - ${throwable.message}", throwable)

                    // Cleared because the failed action will not reach the success handler that
                    // would reset it.
                    isAlreadyPerformingPoll.set(false)

                    attemptsCount++

                    // retry right away until too many errors occurred, then wait for the backoff interval
                    if (attemptsCount < ERROR_ATTEMPTS) {
                        // The retry resubscribes to the interval, so the next poll still waits one
                        // full interval.
                        Flowable.timer(0, TimeUnit.SECONDS, pollScheduler)
                    } else {
                        loge(this, "Too many polling errors ($attemptsCount exceed limit= $ERROR_ATTEMPTS) - backoff interval active")

                        // With a pollingInterval of 10, this waits 30 s and the resubscribed
                        // interval waits 10 s more, 40 s in total.
                        Flowable.timer(BACKOFF_POLL_INTERVAL_SEC - cachedPollingInterval, TimeUnit.SECONDS, pollScheduler)
                    }
                } }
                .doOnSubscribe { logd(this, "Started polling!") }
                .subscribe(
                        {
                            // attempt count will get reset on every finished successful poll action

                            if (!it) return@subscribe

                            isAlreadyPerformingPoll.set(false)

                            // in case we deactivated polling while it was performing, well let's stop pollin then
                            if (!shouldKeepPinging) {
                                logd(this, "Stopping poll!")

                                pollDisposable.dispose()
                            } else {
                                logd(this, "Poll finished!")

                                // Disposing first lets the restart get past the isDisposed check.
                                if (attemptsCount >= ERROR_ATTEMPTS) {
                                    pollDisposable.dispose()

                                    // restart the poll with the same action and interval
                                    startPoll(pollAction, pollingInterval)
                                }

                                // Reset after every successful poll, so only consecutive errors
                                // count toward the limit.
                                attemptsCount = 0

                                // Emitted only for polls that succeeded while polling stays
                                // active.
                                onPolledProcessor.onNext(Unit)
                            }
                        },
                        {
                            loge(this, "Polling error", it)
                        }
                )
    }

    fun forcePoll(pollAction: () -> Completable) : Completable = doForcePoll(pollAction)

    fun forcePoll(): Completable = doForcePoll(refreshAction)

    /**
     * fire and forget poll
     */
    fun forcePollFireAndForget()
    {
        forcePollFireAndForget(refreshAction)
    }

    /**
     * fire and forget poll
     */
    fun forcePollFireAndForget(pollAction: () -> Completable) {
        // Errors are swallowed here and are only logged by doForcePoll.
        doForcePoll(pollAction).ioMain().subscribe({}, {})
    }

    /**
     * Kicks off a poll on demand
     */
    private fun doForcePoll(pollAction: () -> Completable) : Completable {
        // Nothing runs until it is subscribed. The flag is set on subscribe and cleared in
        // doFinally on completion, error or dispose.
        return pollAction()
            .doOnSubscribe {
                logd(this, "Performing force poll!")

                isAlreadyPerformingPoll.set(true)
            }
            .doOnComplete { logd(this, "Force poll success!") }
            .doOnError {
                loge(this, "Error occurred while force polling! Message= ${it.message}", it)
            }
            .doFinally { isAlreadyPerformingPoll.set(false) }
    }

    fun stopPoll() {
        logd(this, "Stopping poll")

        shouldKeepPinging = false
        // Cleared so that a poll cut off by dispose does not block later ticks.
        isAlreadyPerformingPoll.set(false)

        pollDisposable.dispose()
    }

    fun setPollScheduler(scheduler: Scheduler) {
        pollScheduler = scheduler
    }

    // Written here and read by refreshAction on the poll scheduler.
    @Synchronized
    fun updateFilter(newFilter: PollFilter) {
        logd(this, "Current poll filter updated!\n$newFilter")

        filter = newFilter
    }

    private fun onCurrentSetupChanged() {
        // we should only poll if poll action was initialized and subscribed prior to that

        if (!pollDisposable.isDisposed) {
            stopPoll()

            startPoll(cachedPollAction ?: refreshAction, cachedPollingInterval)
        }
    }
}
