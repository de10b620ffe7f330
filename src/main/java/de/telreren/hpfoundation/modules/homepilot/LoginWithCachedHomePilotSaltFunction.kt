/*
 * Logs in with a fixed hash and API against a HomePilot read from a shared reference at call time,
 * so whatever the reference holds when invoke runs is used.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import io.reactivex.Single
import kotlin.jvm.internal.Ref

internal class LoginWithCachedHomePilotSaltFunction(
    private val repository: HomePilotRepository,
    private val passwordHash: String,
    private val api: HomePilotApi,
    private val cachedHomePilot: Ref.ObjectRef<HomePilot>
) : Function1<String, Single<String>> {
    override fun invoke(salt: String): Single<String> {
        // An unset reference throws NullPointerException here.
        return repository.doLogin(
            passwordHash = passwordHash,
            salt = salt,
            api = api,
            homePilot = cachedHomePilot.element!!
        )
    }
}
