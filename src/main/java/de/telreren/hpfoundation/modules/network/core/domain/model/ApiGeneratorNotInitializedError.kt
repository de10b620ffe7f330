package de.telreren.hpfoundation.modules.network.core.domain.model

/**
 * Initialize [ApiGenerator] before requesting APIs!
 */
object ApiGeneratorNotInitializedError : Throwable("Initialize ApiGenerator before requesting APIs!")
