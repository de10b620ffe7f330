/*
 * Runs a poll action repeatedly on an RxJava interval and also lets callers trigger one-off forced
 * polls. Both paths share the isAlreadyPerformingPoll flag, so interval ticks that arrive while a
 * poll is running are skipped rather than queued. Failures are counted across resubscriptions, and
 * once ERROR_ATTEMPTS is reached the next retry waits out a longer backoff before the interval
 * starts again. Each successful interval poll resets that count and emits on the processor
 * returned by getOnPollSucceededEvents. The default refresh action reads the current filter, which
 * updateFilter replaces and stashCurrentFilter and restoreFilter save and bring back by tag, and a
 * change of the current setup restarts a running poll.
 */
package de.telreren.hpfoundation.modules.poll

import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.hpfoundation.config.FoundationConfiguration
import de.telreren.hpfoundation.modules.devices.RefreshRepository
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PollManager @Inject constructor(
        homePilotRepository: HomePilotRepository,
        private val refreshRepository: RefreshRepository
) {

    companion object {
        const val ERROR_ATTEMPTS = 10
        const val BACKOFF_POLL_INTERVAL_SEC = 40L
    }

    /**
     * Counts consecutive failed polls and is reset to zero only after a successful interval poll.
     */
    private var attemptsCount = 0
    /**
     * Checked on every tick and after every success, so a poll that completes after stopPoll
     * disposes the subscription instead of reporting success.
     */
    private var shouldKeepPinging = false

    /**
     * Starts out disposed so that the first startPoll passes its isDisposed check.
     */
    private var pollDisposable: Disposable = Disposables.disposed()
    private var pollScheduler: Scheduler = Schedulers.io()

    private val onPolledProcessor = PublishProcessor.create<Unit>()

    private var filter = PollFilter.nothing()

    private val isAlreadyPerformingPoll = AtomicBoolean(false)

    /**
     * Holds the interval of the last started poll, which is reused when the setup changes and to
     * shorten the backoff delay.
     */
    private var cachedPollingInterval = FoundationConfiguration.pollingInterval

    private var cachedPollAction: (() -> Completable)? = null

    private val stashedFilters : ConcurrentHashMap<String, PollFilter> = ConcurrentHashMap()

    /**
     * The lambda reads filter when it is invoked, so a filter set by updateFilter applies to the
     * next poll without a restart.
     */
    private val refreshAction = { refreshRepository.refresh(filter) }

    init {
        // The subscription lasts for the singleton's lifetime, and its disposable is not kept.
        homePilotRepository.getCurrentHomePilotChangedStatus().subscribe { onCurrentSetupChanged() }
    }

    fun getOnPollSucceededEvents(): Flowable<Unit> {
        return onPolledProcessor
    }

    /**
     * Start polling a specific [pollAction]. This method passes in default polling interval
     */
    fun startPoll(pollAction: () -> Completable) {
        startPoll(pollAction, FoundationConfiguration.pollingInterval)
    }

    /**
     * Start polling with a specific [pollingInterval]. This method defaults the [pollAction]
     * to the refresh repository call -> [RefreshRepository.refresh]
     */
    fun startPoll(pollingInterval: Long = FoundationConfiguration.pollingInterval) {
        startPoll(refreshAction, pollingInterval)
    }

    /**
     * Start polling a specific [pollAction] with a specific [pollingInterval]
     */
    private fun startPoll(pollAction: () -> Completable, pollingInterval: Long) {
        shouldKeepPinging = true

        // A running poll keeps its original action and interval, so a second start only switches
        // shouldKeepPinging back on.
        if (!pollDisposable.isDisposed) {
            return
        }

        logd(this, "Start poll with interval= $pollingInterval")
        cachedPollingInterval = pollingInterval
        cachedPollAction = pollAction

        pollDisposable.dispose()
        // The interval's first tick comes after one full interval, not immediately.
        pollDisposable = Flowable.interval(pollingInterval, TimeUnit.SECONDS, pollScheduler)
                .flatMap {
                    if (shouldKeepPinging && !isAlreadyPerformingPoll.get()) {
                        logd(this, "Performing poll!")
                        isAlreadyPerformingPoll.set(true)
                        // The completed action is mapped to true so it can be told apart from a
                        // skipped tick, which emits false.
                        pollAction().toSingle{true}.toFlowable()
                    } else {
                        logd(this, "Skipping poll!")
                        Flowable.just(false)
                    }
                }
                .retryWhen { errors ->
                    errors.flatMap {
                        loge(this, "Error occurred while polling - ${it.message}", it)
                        isAlreadyPerformingPoll.set(false)
                        attemptsCount++

                        if (attemptsCount < ERROR_ATTEMPTS) {
                            // Below the limit the chain resubscribes at once, and the new interval
                            // supplies the delay.
                            Flowable.timer(0, TimeUnit.SECONDS, pollScheduler)
                        } else {
                            loge(this, "Too many polling errors ($attemptsCount exceed limit= $ERROR_ATTEMPTS) - backoff interval active")
                            // The timer is shortened by the interval so the whole gap equals the
                            // backoff. For example, an interval of 10 gives a 30 s timer plus the
                            // first 10 s tick, which is 40 s after the error.
                            Flowable.timer(BACKOFF_POLL_INTERVAL_SEC -
                                    cachedPollingInterval,
                                    TimeUnit.SECONDS,
                                    pollScheduler)
                        }
                    }
                }
                .doOnSubscribe { logd(this, "Started polling!") }
                .subscribe({ wasPollSuccessful ->
                    if (wasPollSuccessful) {
                        isAlreadyPerformingPoll.set(false)

                        if (!shouldKeepPinging) {
                            logd(this, "Stopping poll!")
                            pollDisposable.dispose()
                        } else {
                            logd(this, "Poll finished!")

                            // Restart with the same action and interval after the backoff phase
                            if (attemptsCount >= ERROR_ATTEMPTS) {
                                // startPoll only builds a new chain once pollDisposable is
                                // disposed, so it has to be disposed first.
                                pollDisposable.dispose()
                                startPoll(pollAction, pollingInterval)
                            }

                            attemptsCount = 0
                            onPolledProcessor.onNext(Unit)
                        }
                    }
                }, {
                    loge(this, "Polling error", it)
                })
    }

    /**
     * Execute an immediate poll task.
     * @param pollAction The action to poll.
     */
    fun forcePoll(pollAction: () -> Completable) : Completable {
        return doForcePoll(pollAction)
    }

    fun forcePoll() : Completable {
        return doForcePoll(refreshAction)
    }

    fun forcePollFireAndForget() {
        forcePollFireAndForget(refreshAction)
    }

    fun forcePollFireAndForget(pollAction: () -> Completable) {
        // Both outcomes are ignored here because doForcePoll already logs errors.
        doForcePoll(pollAction).ioMain().subscribe({}, {})
    }

    /**
     * pollAction() is called right away to build the Completable, but the flag is raised only when
     * that Completable is subscribed. The flag is cleared in doFinally on completion, error or
     * disposal, and interval ticks that fall in between are skipped.
     */
    private fun doForcePoll(pollAction: () -> Completable) : Completable {
        return pollAction()
                .doOnSubscribe {
                    logd(this, "Performing force poll!")
                    isAlreadyPerformingPoll.set(true)
                }.doOnComplete {
                    logd(this, "Force poll success!")
                }.doOnError {
                    loge(this, "Error occurred while force polling! Message= ${it?.message}", it)
                }.doFinally {
                    isAlreadyPerformingPoll.set(false)
                }
    }

    /**
     * Stop the polling process
     */
    fun stopPoll() {
        logd(this, "Stopping poll")

        shouldKeepPinging = false
        // Cleared so that a poll cancelled mid-flight does not block the ticks of a later
        // startPoll.
        isAlreadyPerformingPoll.set(false)
        pollDisposable.dispose()
    }

    /**
     * Set the scheduler used for polling.
     */
    fun setPollScheduler(scheduler: Scheduler) {
        pollScheduler = scheduler
    }

    /**
     * Update the filter.
     * @param newFilter The new poll filter.
     */
    @Synchronized fun updateFilter(newFilter: PollFilter) {
        logd(this, "Current poll filter updated!\n$newFilter")
        filter = newFilter
    }

    /**
     * Stash a filter. This is a key-based system, when you pop the filter you must
     * provide the same tag used to stash.
     */
    fun stashCurrentFilter(tag : String) {
        stashedFilters[tag] = filter
    }

    fun restoreFilter(tag : String) {
        // An unknown tag leaves the filter unchanged. A matched stash is removed, so each stash
        // can be restored only once.
        stashedFilters.remove(tag)?.run(this::updateFilter)
    }

    private fun onCurrentSetupChanged() {
        // Only a running poll is restarted, and a stopped one stays stopped.
        if (!pollDisposable.isDisposed) {
            stopPoll()
            startPoll(cachedPollAction ?: refreshAction, cachedPollingInterval)
        }
    }
}
