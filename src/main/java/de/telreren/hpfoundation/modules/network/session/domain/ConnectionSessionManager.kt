/*
 * Singleton entry point that hands out a RetrofitApiWrapper for the current connection session.
 * initialize must run before getApiWrapper, otherwise the lateinit use cases are read
 * uninitialized. getApiWrapper looks up the session only when subscribed, then passes it to the
 * wrapper use case.
 */
package de.telreren.hpfoundation.modules.network.session.domain

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.network.session.domain.model.ConnectionSession
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetApiWrapperUseCase
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetConnectionSessionUseCase
import io.reactivex.Single

object ConnectionSessionManager {

    private lateinit var getConnectionSessionUseCase: GetConnectionSessionUseCase
    private lateinit var getApiWrapperUseCase: GetApiWrapperUseCase

    fun initialize(
        getConnectionSession: GetConnectionSessionUseCase,
        getApiWrapper: GetApiWrapperUseCase,
    ): ConnectionSessionManager {
        // Only the first call stores the use cases; later calls keep the first ones and ignore
        // their arguments.
        if (!::getConnectionSessionUseCase.isInitialized) {
            getConnectionSessionUseCase = getConnectionSession
            getApiWrapperUseCase = getApiWrapper
        }
        return this
    }

    /**
     * Resolves the current [ConnectionSession] on subscription.
     */
    private fun getConnectionSession(): Single<ConnectionSession> {
        return Single.fromCallable {
            getConnectionSessionUseCase.invoke()
        }
    }

    fun getApiWrapper(): Single<RetrofitApiWrapper> {
        // Exceptions from the session lookup or from the wrapper use case reach the subscriber as
        // onError, not as a thrown exception.
        return getConnectionSession().flatMap {
            Single.just(getApiWrapperUseCase.invoke(it))
        }
    }
}
