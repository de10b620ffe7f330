package de.zennetor.hpfoundation.modules.network.generators.domain

import de.zennetor.hpcommons.extensions.isHttp404Error
import de.zennetor.hpfoundation.common.ApplicationError
import de.zennetor.hpfoundation.modules.homepilot.RefreshCommunicationTokenError
import de.zennetor.hpfoundation.modules.network.UnableToProvideAlternativeConnectionError

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

@Singleton
class ShouldReattemptRequestUseCase @Inject constructor() {

    /**
     * Answers the need to re-attempt a failed request based on the given [error].
     */
    fun execute(error: Throwable) =
        when {
            // These two error types are checked first and never retried, whatever else they are.
            error is UnableToProvideAlternativeConnectionError -> false

            error is RefreshCommunicationTokenError -> false

            // Application errors and http 404 responses are not reattempted.
            error !is ApplicationError &&
                (error !is HttpException || !error.isHttp404Error()) -> true

            else -> false
        }
}
