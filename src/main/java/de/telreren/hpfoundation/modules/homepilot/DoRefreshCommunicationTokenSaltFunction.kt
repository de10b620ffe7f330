/*
 * Adapts a salt into a login call: it forwards the salt, with a fixed password hash, API and
 * HomePilot, to the repository's doLogin and returns its string result unchanged.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import io.reactivex.Single

internal class DoRefreshCommunicationTokenSaltFunction(
    private val repository: HomePilotRepository,
    private val passwordHash: String,
    private val api: HomePilotApi,
    private val homePilot: HomePilot
) : Function1<String, Single<String>> {
    override fun invoke(salt: String): Single<String> = repository.doLogin(
        passwordHash = passwordHash,
        salt = salt,
        api = api,
        homePilot = homePilot
    )
}
