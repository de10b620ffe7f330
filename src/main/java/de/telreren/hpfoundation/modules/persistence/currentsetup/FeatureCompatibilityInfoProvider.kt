/*
 * Answers whether the current HomePilot firmware supports a feature and whether the app version
 * fits that firmware. The firmware version is read from the repository on every call. Comparisons
 * go through Version, with a minimum-version check that returns false for a null or blank version.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup

import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.hpfoundation.common.Version
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureCompatibilityInfoProvider @Inject constructor(
    private val currentSetupRepository: CurrentSetupRepository,
    @ApplicationVersion
    private val appVersion: Version
) {
    private val hpFirmwareVersion: String?
        get() = currentSetupRepository.currentHomePilotFirmwareVersion

    /**
     * Maps each feature to its minimum firmware version; with no stored firmware version, every
     * feature reports unsupported.
     */
    fun supports(feature: FeatureSupport) =
        when (feature) {
            FeatureSupport.PAIRED_DEVICES_INFORMATION -> "5.2"
            FeatureSupport.CONTROL_LED_LIGHTS -> "5.2"
            FeatureSupport.CREATE_SCENES, FeatureSupport.CREATE_DEVICE_GROUPS -> "5.0"
            FeatureSupport.PUSH_NOTIFICATION_CENTER -> "5.2"
            FeatureSupport.CUSTOM_USER_HOLIDAYS -> "5.5"
        }.let { requiredHpFirmwareVersion ->
            isVersionGreaterThanOrEqual(hpFirmwareVersion, requiredHpFirmwareVersion)
        }

    /**
     * Both sides are cut to major.minor first, so patch levels are ignored; the app's major.minor
     * must be at least the HomePilot's.
     */
    fun isApplicationCompatibleWithCurrentHomePilot(): Boolean =
        isVersionGreaterThanOrEqual(
            appVersion.version.toMajorMinorVersion(),
            hpFirmwareVersion.toMajorMinorVersion()
        )

    /**
     * Examples: "5.2.1" becomes "5.2", "5" becomes "5.0", and null, blank or "5.x" become "0.0".
     */
    fun String?.toMajorMinorVersion(): String {
        if (isNullOrBlank()) {
            return DEFAULT_VERSION
        }

        val versionPartsSplit = split(VERSION_SPLIT_CHAR)
        return if (versionPartsSplit.any { it.toIntOrNull() == null }) {
            DEFAULT_VERSION
        } else {
            when (versionPartsSplit.size) {
                1 -> versionPartsSplit + 0
                else -> versionPartsSplit.take(2)
            }.joinToString(VERSION_SPLIT_CHAR)
        }
    }

    companion object {
        private const val VERSION_SPLIT_CHAR = "."
        private const val DEFAULT_VERSION = "0.0"

        /**
         * Returns true if version is not null or blank and is greater than or equal to minVersion.
         */
        private fun isVersionGreaterThanOrEqual(version: String?, minVersion: String): Boolean {
            if (version.isNullOrBlank())
                return false
            return Version(version).compareTo(Version(minVersion)) != -1
        }
    }
}
