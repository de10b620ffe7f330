/*
 * Turns the outcome of a HomePilot call into an app-wide reachability broadcast. Callers pass the
 * error they got, or null on success. isHomePilotReachable decides reachability from the error's
 * type, and broadcastHpReachability logs any error and sends an Intent that carries that boolean.
 */
package de.telreren.hpfoundation.modules.feedback

import android.app.Application
import android.content.Intent
import de.telreren.core.common.extensions.isAnyOf
import de.telreren.core.common.extensions.loge
import de.telreren.hpfoundation.modules.homepilot.HomePilotNotDiscoveredError
import de.telreren.hpfoundation.modules.homepilot.HomePilotNotRegisteredError
import de.telreren.hpfoundation.modules.network.session.domain.model.UnableToProvideAlternativeConnectionError
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedbackBroadcaster
@Inject
constructor(
    private val context: Application,
) {
    fun broadcastHpReachability(error: Throwable?) {
        // Only logs when there is an error. A null error is a success and is broadcast silently.
        error?.let { loge(this, "Broadcasting HomePilot communication error", it) }
        val isReachable = isHomePilotReachable(error)
        val intent =
            Intent().apply {
                setAction(HP_REACHABILITY_RECEIVER)
                putExtra(ARG_HP_IS_REACHABLE, isReachable)
            }
        // The Intent names no package or component, so any receiver registered for this action
        // gets it.
        context.sendBroadcast(intent)
    }

    companion object {
        /**
         * Receivers must register for exactly this action string, and read ARG_HP_IS_REACHABLE as
         * a boolean extra.
         */
        const val HP_REACHABILITY_RECEIVER = "de.zennetor.HP_REACHABILITY"
        const val ARG_HP_IS_REACHABLE = "isReachable"

        /**
         * Only errors that isAnyOf matches against the listed connection and registration types
         * count as unreachable. For example, a SocketTimeoutException gives true, then not() gives
         * false, and false != false is false. Any other error, such as IllegalStateException,
         * gives false, then true, so it is still reported as reachable.
         */
        fun isHomePilotReachable(error: Throwable?): Boolean =
            error?.isAnyOf(
                UnableToProvideAlternativeConnectionError::class,
                SocketTimeoutException::class,
                SocketException::class,
                UnknownHostException::class,
                UnknownServiceException::class,
                HomePilotNotRegisteredError::class,
                HomePilotNotDiscoveredError::class,
            )?.not() != false // Returns true if error is null
    }
}
