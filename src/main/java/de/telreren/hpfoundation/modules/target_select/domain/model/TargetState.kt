/*
 * Holds what a target should be set to, in one of two forms: one capability type with its values,
 * or a map from several capability types to their values. The from factories normalize input, so a
 * capability map with more than one key stays a map, and anything else collapses to the
 * single-type form with capabilities null. Scene-execute executables get a marker capability type
 * with no values, which isSceneExecuteTarget later recognizes. The extension functions read
 * whichever form is set. writeToParcel and Creator must handle the fields in the same order.
 */
package de.telreren.hpfoundation.modules.target_select.domain.model

import android.os.Parcel
import android.os.Parcelable

import de.telreren.hpfoundation.modules.target_select.data.api.Executable
import de.telreren.hpfoundation.modules.target_select.data.api.getAsTargetStateMap
import de.telreren.hpfoundation.modules.target_select.data.api.ExecutableCapability

data class TargetState(
	val capabilityType: String?,
	val values: List<String>?,
	val capabilities: Map<String, List<String>>?
) : Parcelable {
	companion object {
		fun empty() = TargetState(capabilityType = null, values = null, capabilities = null)

		fun from(capabilityType: String?, values: List<String>?, capabilities: Map<String, List<String>>?): TargetState {
			// More than one key counts as combined, and then all three inputs are kept unchanged.
			if(capabilities?.hasCombinedCapabilities == true) {
				return TargetState(capabilityType = capabilityType, values = values, capabilities = capabilities)
			}

			// values fall back to the entry of the resolved capability type
			val resolvedCapabilityType = capabilityType ?: capabilities?.keys?.firstOrNull()
			// Example: capabilityType null and capabilities {"ON_OFF": ["on"]} give capabilityType
			// "ON_OFF", values ["on"] and capabilities null.
			return TargetState(
				capabilityType = resolvedCapabilityType,
				values = values ?: capabilities?.get(resolvedCapabilityType) ?: emptyList(),
				capabilities = null
			)
		}

		/**
		 * For SCENE_EXECUTE the executable's own capability data is ignored.
		 */
		fun from(executable: Executable) = when(executable.type) {
			ExecutableType.SCENE_EXECUTE -> TargetState(
				capabilityType = "START_SCENE_FAKE_CAPABILITY",
				values = emptyList(),
				capabilities = null
			)
			else -> TargetState.Companion.from(
				capabilityType = executable.capabilityType,
				values = executable.values,
				capabilities = executable.capabilities?.getAsTargetStateMap()
			)
		}

		@JvmField
		val CREATOR: Parcelable.Creator<TargetState> = Creator()
	}

	override fun describeContents(): Int = 0

	/**
	 * The parcel layout is the type string, the values list, a 0/1 flag for null capabilities,
	 * then the map size and key/list pairs.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(capabilityType)
		out.writeStringList(values)
		if(capabilities == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(capabilities.size)
			capabilities.forEach { (key, value) ->
				out.writeString(key)
				out.writeStringList(value)
			}
		}
	}

	class Creator : Parcelable.Creator<TargetState> {
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel) = TargetState(
			parcel.readString(),
			parcel.createStringArrayList(),
			if(parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				// Keys and lists read back are nullable, so the map is cast to non-null types
				// without a check.
				val map = LinkedHashMap<String?, List<String>?>(size)
				repeat(size) {
					map[parcel.readString()] = parcel.createStringArrayList()
				}
				map as Map<String, List<String>>
			}
		)

		override fun newArray(size: Int): Array<TargetState?> = arrayOfNulls(size)
	}
}

/**
 * returns the already zipped list of all executable capabilities. Calculate this in your use case,
 * if needed a lot
 */
fun TargetState.getExecutableCapabilities(): List<String> {
    // capabilityType takes precedence, so a state holding both forms yields only the single type.
    return when {
        capabilityType != null -> listOf(capabilityType!!)
        capabilities != null -> capabilities!!.keys.toList()
        else -> emptyList()
    }
}

val TargetState.hasCombinedCapabilities: Boolean
    get() = capabilities?.hasCombinedCapabilities == true

//check if the capability list contains more than 1 capability per controllable
val Map<String, List<String>>.hasCombinedCapabilities: Boolean
    get() = this.size > 1

/**
 * Each key becomes one ExecutableCapability with its list, in the map's key order.
 */
val Map<String, List<String>>.asExecutableCapabilityList: List<ExecutableCapability>
    get() = keys.map {
        ExecutableCapability(capabilityType = it, values = this[it])
    }

fun TargetState.getCapabilityValues(capabilityName: String): List<String> {
    // The map lookup comes first. Otherwise values are returned only when capabilityType matches
    // the name, and in every other case the result is empty.
    return capabilities?.get(capabilityName) ?: if (capabilityType == capabilityName) values
        ?: emptyList() else emptyList()
}

fun TargetState.isEmpty(): Boolean {
    // Empty strings and empty collections count as empty, just like null.
    return capabilityType.isNullOrEmpty() && values.isNullOrEmpty() && capabilities.isNullOrEmpty()
}

fun TargetState.isCapabilitiesSelected(capabilitiesToCheckIfSelected: List<String>): Boolean {
    // A single name is compared only with capabilityType, while several names must all be map
    // keys. An empty list reaches all{}, which returns true.
    return if (capabilitiesToCheckIfSelected.size == 1) {
        this.capabilityType == capabilitiesToCheckIfSelected.first()
    } else {
        //check if all capabilities exist in the local capability map
        capabilitiesToCheckIfSelected.all {
            this.capabilities?.keys?.contains(it) == true
        }
    }
}

fun TargetState.isSceneExecuteTarget(): Boolean {
    val executableCapabilities = this.getExecutableCapabilities()
    // This matches the marker set by from(executable) for SCENE_EXECUTE.
    return executableCapabilities.size == 1 && executableCapabilities.first() == "START_SCENE_FAKE_CAPABILITY"
}
