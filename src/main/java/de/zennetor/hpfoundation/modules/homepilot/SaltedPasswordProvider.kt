/*
 * Hashes strings with SHA-256 and returns the digest as lowercase hex. The salted variant puts the
 * salt in front of the input before hashing, so getSaltedHash("x", "s") equals getHash("sx").
 */
package de.zennetor.hpfoundation.modules.homepilot

import org.apache.commons.codec.binary.Hex
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.Charsets

@Singleton
class SaltedPasswordProvider @Inject constructor(){
    @Throws(NoSuchAlgorithmException::class)
    fun getSaltedHash(hashInput: String, salt: String)
            : String = getHash(salt + hashInput)

    @Throws(NoSuchAlgorithmException::class)
    fun getHash(input: String): String {
        // Gets a new digest on each call, so concurrent callers share no MessageDigest state.
        val md = MessageDigest.getInstance(HASH_ALGORITHM)
        md.update(input.toByteArray(Charsets.UTF_8))
        return String(Hex.encodeHex(md.digest()))
    }

    companion object {
        private const val HASH_ALGORITHM = "SHA-256"
    }
}
