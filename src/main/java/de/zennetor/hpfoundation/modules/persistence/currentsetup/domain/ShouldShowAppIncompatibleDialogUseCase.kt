package de.zennetor.hpfoundation.modules.persistence.currentsetup.domain

import de.zennetor.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShouldShowAppIncompatibleDialogUseCase @Inject constructor(
    private val compatibilityInfoProvider: FeatureCompatibilityInfoProvider
) {

    enum class CheckContext { APP_START, HP_CHANGE, HP_UPDATE }

    /**
     * The use case is a singleton, so this flag lasts for the whole process until resetCheckState
     * is called.
     */
    private var hasAlreadyShownOnAppStart = false

    fun execute(checkContext: CheckContext): Boolean {
        return when (checkContext) {
            CheckContext.APP_START -> {
                if (hasAlreadyShownOnAppStart) {
                    false
                } else {
                    // The flag is set before the check runs. A compatible result therefore also
                    // blocks later APP_START checks.
                    hasAlreadyShownOnAppStart = true
                    isApplicationNotCompatible()
                }
            }
            // These contexts never read or set the flag, so they report on every call.
            CheckContext.HP_CHANGE, CheckContext.HP_UPDATE -> {
                isApplicationNotCompatible()
            }
        }
    }

    fun resetCheckState() {
        hasAlreadyShownOnAppStart = false
    }

    private fun isApplicationNotCompatible(): Boolean {
        return compatibilityInfoProvider.isApplicationCompatibleWithCurrentHomePilot().not()
    }
}
