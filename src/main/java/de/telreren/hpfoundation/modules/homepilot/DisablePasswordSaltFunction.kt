/*
 * Sends a password-disable request backed by the current password, using a salt the caller hands
 * in. The salted hash is computed lazily when the returned Single is subscribed, and flatMap then
 * chains the API call so its response becomes the result.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.ResponseV5
import io.reactivex.Single

internal class DisablePasswordSaltFunction(
    private val repository: HomePilotRepository,
    private val currentPassword: String,
    private val api: HomePilotApi
) : Function1<String, Single<ResponseV5>> {
    override fun invoke(salt: String): Single<ResponseV5> {
        val saltedOldHash = Single.fromCallable {
            repository.saltedPasswordProvider.getSaltedHash(
                hashInput = repository.saltedPasswordProvider.getHash(
                    currentPassword
                ),
                salt = salt
            )
        }

        // The same salt used for hashing is sent along with the hash.
        return saltedOldHash.flatMap {
            api.disablePassword(
                disablePasswordRequest = HomePilotApi.HpDisablePasswordRequest(
                    currentSaltedPasswordHash = it,
                    salt = salt
                )
            )
        }
    }
}
