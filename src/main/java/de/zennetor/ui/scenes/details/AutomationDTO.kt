/*
 * Carries an automation's id, name, description and optional event group through Android Parcels,
 * built from a V5 scene trigger. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order. The event group is written as a 0 or 1 presence flag, followed by its
 * enum constant name only when present.
 */
package de.zennetor.ui.scenes.details

import android.os.Parcel
import android.os.Parcelable
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.scenes.SceneV5Api

class AutomationDTO(val id: Int, val name: String, val desc: String, val eventGroup: EventGroup?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutomationDTO> = Creator()

        fun from(trigger: SceneV5Api.SceneConfig.Trigger): AutomationDTO {
            return AutomationDTO(trigger.id, trigger.name, trigger.desc, trigger.eventGroup)
        }
    }

    class Creator : Parcelable.Creator<AutomationDTO> {
        /**
         * Reads in write order; a flag of 0 gives a null event group, otherwise valueOf maps the
         * name back to the constant and throws if none matches.
         */
        override fun createFromParcel(parcel: Parcel) = AutomationDTO(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else EventGroup.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<AutomationDTO?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(desc)
        if (eventGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(eventGroup.name)
        }
    }

}
