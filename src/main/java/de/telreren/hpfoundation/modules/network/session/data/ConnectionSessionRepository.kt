package de.telreren.hpfoundation.modules.network.session.data

import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.network.session.domain.model.ConnectionSession
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-memory holder of the current [ConnectionSession] and of the failure flags
 * for the local and the WRC endpoint.
 */
@Singleton
class ConnectionSessionRepository @Inject constructor(
    appFoundation: AppFoundation
) {
    private var currentSession: ConnectionSession? = null
    private var localSessionFailed = AtomicBoolean(false)
    private var wrcSessionFailed = AtomicBoolean(false)

    /**
     * Read once at construction. Only a session whose baseUrl equals this exactly counts as WRC;
     * any other URL uses the local flag.
     */
    private val wrcUrl = appFoundation.wrcBaseUrl

    @Synchronized
    fun getCurrentSession(): ConnectionSession? = currentSession

    @Synchronized
    fun setCurrentSession(session: ConnectionSession) {
        logd(this, "ConnectionSession - Setting current session= $session")
        currentSession = session
    }

    @Synchronized
    fun clearCurrentSession() {
        logd(this, "ConnectionSession - Clearing current session= $currentSession")
        currentSession = null
    }


    // Without a session a fresh flag marked as failed is returned.
    private fun getCurrentSessionIsFailureStatus(): AtomicBoolean {
        val currentSession = currentSession ?: return AtomicBoolean(true)
        return if (currentSession.baseUrl == wrcUrl) {
            wrcSessionFailed
        } else localSessionFailed
    }

    @Synchronized
    fun onSessionFailed() {
        // With no current session the failure goes into a throwaway flag and is not recorded.
        getCurrentSessionIsFailureStatus().set(true)
    }

    @Synchronized
    fun onSessionSucceeded() {
        // A success clears both endpoints' flags, not only the current one's.
        clearSessionFailuresCache()
    }

    /** Returns whether the endpoint of the current session failed before. */
    @Synchronized
    fun didSessionFailPreviously() = getCurrentSessionIsFailureStatus().get()

    @Synchronized
    fun clearSessionFailuresCache() {
        localSessionFailed.set(false)
        wrcSessionFailed.set(false)
    }
}
