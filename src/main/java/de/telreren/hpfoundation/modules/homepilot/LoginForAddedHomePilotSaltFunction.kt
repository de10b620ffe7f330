/*
 * Turns a salt into a login for a newly added HomePilot by forwarding it, with the fixed hash, API
 * and stub HomePilot, to the repository's doLogin.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import io.reactivex.Single

internal class LoginForAddedHomePilotSaltFunction(
    private val repository: HomePilotRepository,
    private val passwordHash: String,
    private val api: HomePilotApi,
    private val addedHomePilotStub: HomePilot
) : Function1<String, Single<String>> {
    override fun invoke(salt: String): Single<String> = repository.doLogin(
        passwordHash = passwordHash,
        salt = salt,
        api = api,
        homePilot = addedHomePilotStub
    )
}
