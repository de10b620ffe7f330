/*
 * Turns a HomePilot communication error into one reachable or unreachable flag and sends it across
 * the app as a broadcast. broadcastHpReachability logs any non-null error. It then classifies the
 * error with the isHomePilotReachable extension, first unwrapping known wrapper exceptions.
 * Finally it sends an intent with action HP_REACHABILITY_RECEIVER carrying the flag under
 * ARG_HP_IS_REACHABLE. A null error yields reachable.
 */
package de.zennetor.hpfoundation.modules.feedback

import android.app.Application
import android.content.Intent

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.homepilot.HomePilotNotDiscoveredError
import de.zennetor.hpfoundation.modules.homepilot.HomePilotNotRegisteredError
import de.zennetor.hpfoundation.modules.network.UnableToProvideAlternativeConnectionError

import io.reactivex.exceptions.CompositeException

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedbackBroadcaster @Inject constructor(private val context: Application) {

    fun broadcastHpReachability(error: Throwable?) {

        error?.let { it.loge("Broadcasting HomePilot communication error", it) }

        // Wrappers are unwrapped one level. A composite is reachable only if every inner exception
        // is, and a wrapper without a cause counts as reachable. For example, a RuntimeException
        // caused by SocketTimeoutException gives false. The CompositeException branch must stay
        // above RuntimeException, because RxJava's CompositeException is a RuntimeException.
        val isReachable = when (error) {
            is UnableToProvideAlternativeConnectionError -> (error.cause?.isHomePilotReachable() ?: true)
            is CompositeException -> error.exceptions.all { it.isHomePilotReachable() }
            is RuntimeException -> (error.cause?.isHomePilotReachable() ?: true)
            else -> error.isHomePilotReachable()
        }

        val intent = Intent().setAction(HP_REACHABILITY_RECEIVER)
        intent.putExtra(ARG_HP_IS_REACHABLE, isReachable)
        context.sendBroadcast(intent)
    }

    companion object {
        const val HP_REACHABILITY_RECEIVER = "de.zennetor.HP_REACHABILITY"
        const val ARG_HP_IS_REACHABLE = "isReachable"

        // Connection and discovery failures mean the HomePilot could not be reached
        fun Throwable?.isHomePilotReachable() = when (this) {
            // No error means reachable, and any type not listed below also counts as reachable.
            null -> true
            is SocketTimeoutException -> false
            is SocketException -> false
            is UnknownHostException -> false
            is UnknownServiceException -> false
            is HomePilotNotRegisteredError -> false
            is HomePilotNotDiscoveredError -> false
            else -> true
        }
    }

}
