/*
 * Decides from the stored home pilot firmware version which features are available, and whether
 * the app version is at least the firmware version. The firmware version is read from
 * CurrentSetupRepository on every call, so a changed selection takes effect immediately.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup

import de.zennetor.hpfoundation.common.Version
import de.zennetor.hpfoundation.core.dagger.qualifier.ApplicationVersion
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureCompatibilityInfoProvider @Inject constructor(
    private val currentSetupRepository: CurrentSetupRepository,
    @ApplicationVersion private val appVersion: Version
) {

    private val hpFirmwareVersion: String?
        get() = currentSetupRepository.currentHomePilotFirmwareVersion

    /**
     * Provides information whether the current home pilot supports a given feature. This
     * compatibility is based on the firmware version.
     *
     * @param feature The feature to check the support for.
     * @return true if the home pilot supports the feature, false otherwise.
     */
    fun supports(feature: FeatureSupport): Boolean {
        // The when has no else branch, so adding a FeatureSupport constant fails to compile until
        // it is mapped to a minimum firmware version.
        return when (feature) {
            FeatureSupport.PAIRED_DEVICES_INFORMATION,
            FeatureSupport.CONTROL_LED_LIGHTS,
            FeatureSupport.PUSH_NOTIFICATION_CENTER -> {
                isVersionGreaterThanOrEqual(hpFirmwareVersion, "5.2")
            }

            FeatureSupport.CUSTOM_USER_HOLIDAYS -> {
                isVersionGreaterThanOrEqual(hpFirmwareVersion, "5.5")
            }
        }
    }

    fun isApplicationCompatibleWithCurrentHomePilot(): Boolean {
        val currentMajorMinorApplicationVersion = appVersion.version.toMajorMinorVersion()
        val currentMajorMinorHomePilotFirmwareVersion = hpFirmwareVersion.toMajorMinorVersion()
        // Returns false only when compareTo yields -1; a missing firmware version becomes "0.0"
        // here.
        return Version(currentMajorMinorApplicationVersion)
            .compareTo(Version(currentMajorMinorHomePilotFirmwareVersion)) != -1
    }

    /**
     * Reduces a version to major.minor: "5.2.1" gives "5.2" and "5" gives "5.0", while null, blank
     * or any non-numeric segment such as "5.2-beta" gives "0.0".
     */
    fun String?.toMajorMinorVersion(): String {
        if (this.isNullOrBlank()) return "0.0"

        val resultNumbers = mutableListOf<String>()
        this.split(VERSION_SPLIT_CHAR).forEach {
            if (it.toIntOrNull() == null) return "0.0"
            resultNumbers.add(it)
        }

        if (resultNumbers.size == 1) resultNumbers += "0"

        return resultNumbers.take(2).joinToString(VERSION_SPLIT_CHAR)
    }

    companion object {
        private const val VERSION_SPLIT_CHAR = "."
        private fun isVersionGreaterThanOrEqual(
            version: String?,
            minVersion: String
        ): Boolean {
            // A null or blank firmware version short-circuits to false before any Version is
            // built, so unknown firmware supports no feature.
            return !version.isNullOrBlank() && Version(version)
                .compareTo(Version(minVersion)) != -1
        }
    }
}
