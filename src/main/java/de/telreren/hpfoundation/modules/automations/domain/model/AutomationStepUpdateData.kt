/*
 * AutomationStepUpdateData carries one automation step (optional trigger event, conditions, push
 * message, scene ids, scenes, newly created scene ids and target elements) through Android
 * Parcels. writeToParcel writes the fields in a fixed order, putting a size before each list and a
 * 1/0 flag before the nullable event. The companion CREATOR reads them back in exactly that order,
 * so a change to one side must be made on the other side too, or every later field is read from
 * the wrong offset.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationScene
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.Message
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerCondition
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerEvent
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO

data class AutomationStepUpdateData(
    val event: TriggerEvent?,
    val conditions: List<TriggerCondition>,
    val pushMessage: Message,
    val sceneIds: List<Int>,
    val scenes: List<AutomationScene>,
    val newCreatedSceneIdList: List<Int>,
    val elements: List<TargetDTO>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing only the flag when the event is null keeps the stream aligned: the reader checks
     * this int before it tries to read any event data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        event.let {
            if(it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)}
            else
                parcel.writeInt(0)
        }

        // The size tells the reader how many TriggerCondition records follow, so an empty list is
        // written as a single 0 with nothing after it.
        parcel.writeInt(conditions.size)
        conditions.forEach { it.writeToParcel(parcel, flags) }

        // pushMessage is non-null and has no flag, so the reader always expects a Message at this
        // point.
        pushMessage.writeToParcel(parcel, flags)

        parcel.writeInt(sceneIds.size)
        sceneIds.forEach { parcel.writeInt(it) }

        parcel.writeInt(scenes.size)
        scenes.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(newCreatedSceneIdList.size)
        newCreatedSceneIdList.forEach { parcel.writeInt(it) }

        parcel.writeInt(elements.size)
        elements.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AutomationStepUpdateData> {
        override fun createFromParcel(parcel: Parcel): AutomationStepUpdateData {

            // A leading 0 marks a missing event
            val event = when(parcel.readInt()) {
                // Only 0 means absent; any other value, not just 1, makes the reader parse an
                // event.
                0 -> null
                else -> TriggerEvent.CREATOR.createFromParcel(parcel)
            }

            // Each count is read right before its items; a count of 0 gives an empty list and
            // reads nothing more for that field.
            val conditionsLength : Int = parcel.readInt()
            val conditions = ArrayList<TriggerCondition>(conditionsLength).apply {
                for(i in 0 until conditionsLength)
                    add(TriggerCondition.CREATOR.createFromParcel(parcel))
            }

            val messageVal = Message.CREATOR.createFromParcel(parcel)

            val sceneIdsLength = parcel.readInt()
            val sceneIds = ArrayList<Int>(sceneIdsLength).apply {
                for(i in 0 until sceneIdsLength)
                    add(parcel.readInt())
            }

            val scenesLength : Int = parcel.readInt()
            val scenes = ArrayList<AutomationScene>(scenesLength).apply {
                for(i in 0 until scenesLength)
                    add(AutomationScene.CREATOR.createFromParcel(parcel))
            }

            val newSceneIdsLength = parcel.readInt()
            val newSceneIds = ArrayList<Int>(newSceneIdsLength).apply {
                for(i in 0 until newSceneIdsLength)
                    add(parcel.readInt())
            }

            val elementsLength = parcel.readInt()
            val elements = ArrayList<TargetDTO>(elementsLength).apply {
                for(i in 0 until elementsLength)
                    add(TargetDTO.CREATOR.createFromParcel(parcel))
            }

            // The ids read as newSceneIds fill newCreatedSceneIdList, the sixth constructor
            // argument, matching the write order.
            return AutomationStepUpdateData(event, conditions, messageVal, sceneIds, scenes, newSceneIds, elements)
        }

        override fun newArray(size: Int): Array<AutomationStepUpdateData?> {
            return arrayOfNulls(size)
        }
    }

}
