/*
 * Builds the password-change request for a given salt: the current password is hashed and then
 * salted, while the new password is only hashed. Both hashes are computed lazily on subscription
 * and zipped. The zipper calls the API and waits for its reply, then emits that reply paired with
 * the new unsalted hash.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.ResponseV5
import io.reactivex.Single

internal class ChangePasswordSaltFunction(
    private val repository: HomePilotRepository,
    private val currentPassword: String,
    private val newPassword: String,
    private val api: HomePilotApi
) : Function1<String, Single<Pair<ResponseV5, String>>> {
    override fun invoke(salt: String): Single<Pair<ResponseV5, String>> {
        // Double hashing: SHA-256 of the plain password first, then SHA-256 of the salt plus that
        // hex digest.
        val saltedOldHash = Single.fromCallable {
            repository.saltedPasswordProvider.getSaltedHash(
                hashInput = repository.saltedPasswordProvider.getHash(
                    currentPassword
                ),
                salt = salt
            )
        }

        val newHashSingle = Single.fromCallable {
            repository.saltedPasswordProvider.getHash(newPassword)
        }

        return Single.zip(saltedOldHash, newHashSingle, { old, new ->
            api.changePassword(
                HomePilotApi.HpChangePasswordRequest(
                    currentSaltedPasswordHash = old,
                    newPasswordHash = new,
                    salt = salt
                )
            )
                .map { Pair(it, new) }
                .blockingGet()
        })
    }
}
