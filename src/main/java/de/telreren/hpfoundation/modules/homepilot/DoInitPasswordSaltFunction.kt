/*
 * Logs in with a password hash and an API taken from shared mutable references, and discards the
 * login result so callers only learn success or failure.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import io.reactivex.Single
import kotlin.jvm.internal.Ref

internal class DoInitPasswordSaltFunction(
    private val repository: HomePilotRepository,
    private val passwordHash: Ref.ObjectRef<String>,
    private val cachedApi: Ref.ObjectRef<HomePilotApi>,
    private val homePilot: HomePilot
) : Function1<String, Single<Unit>> {
    /**
     * Both references must be filled before invoke runs; an empty one throws NullPointerException
     * here, before any Single is built.
     */
    override fun invoke(salt: String): Single<Unit> {
        return repository.doLogin(
            passwordHash = passwordHash.element!!,
            salt = salt,
            api = cachedApi.element!!,
            homePilot = homePilot
        ).map { Unit }
    }
}
