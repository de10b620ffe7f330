/*
 * Pins SaltedPasswordProvider's output for one password and salt: getHash of the plain password,
 * then getSaltedHash of that hash with the salt, each compared to a fixed hex digest.
 */
package de.telreren.hpfoundation.modules.homepilot

import org.junit.Assert.assertEquals
import org.junit.Test

class SaltedPasswordProviderTest {

    @Test
    fun theLoginHashIsSha256OfTheSaltBeforeThePasswordsSha256() {
        val provider = SaltedPasswordProvider()

        // As doLogin hashes a stored password hash with the gateway's salt
        val salted = provider.getSaltedHash(provider.getHash("geheim123"), "4f1c9a")

        assertEquals("e8c8a7411cc909f99144119279aff1976ea26ef280865a6d0a5530b868e7ca2d", provider.getHash("geheim123"))
        assertEquals("fc0e8b65e357e542fd37f0cf3b9fe22fa40ed138a6f472509c4deaa48cad8b3f", salted)
    }
}
