/*
 * Bundles an automation's trigger, enabled flag, push message, scene ids and an optional list of
 * loaded scenes, and derives read-only views from the trigger's event and conditions. It
 * serializes itself field by field into an Android Parcel, and the CREATOR reads the fields back
 * in exactly that order. Equality and hashing are written by hand over the four other fields.
 */
package de.zennetor.hpfoundation.modules.automations

import android.os.Parcel
import android.os.Parcelable

import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.AutomationScene
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.AutomationTrigger
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.EventGroup
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.EventName
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.Message
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.TriggerCondition

import java.util.UUID

data class Automation(
    val trigger: AutomationTrigger,
    val isEnabled: Boolean,
    val pushMessage: Message,
    val sceneIds: List<Int>,
    val sceneList: List<AutomationScene>?
) : Parcelable {

    val id: Int get() = trigger.id

    /**
     * False both when the message has no types list and when that list is empty.
     */
    val hasNotifications: Boolean get() = pushMessage.types?.isNotEmpty() ?: false

    // Day-of-week conditions don't count as real conditions
    val hasConditions: Boolean get() = trigger.conditions.any { it.name != EventName.COND_INTERNAL_DAYOFWEEK }

    val hasUndefinedEventGroup: Boolean get() = eventGroup == EventGroup.UNKNOWN

    val event get() = trigger.event

    val eventGroup get() = trigger.event?.group ?: EventGroup.UNKNOWN

    /**
     * Matches by condition name and yields an empty result when no such condition exists or its
     * daysOfWeek is null.
     */
    val daysOfWeek get() = trigger.conditions.firstOrNull { it.name == EventName.COND_INTERNAL_DAYOFWEEK }?.daysOfWeek.orEmpty()

    val scenes get() = sceneList.orEmpty()

    /**
     * Matches by group, whereas daysOfWeek matches by name, so the two can select different
     * conditions.
     */
    val daysOfWeekCondition get() = trigger.conditions.find { it.group == EventGroup.INTERNAL_DAYOFWEEK }

    val selectedTargetIdList get() = scenes.map { it.id }

    /**
     * A null id returns null without scanning. Otherwise the first condition with that localId
     * wins.
     */
    fun getTriggerCondition(conditionId: UUID?): TriggerCondition? {
        if (conditionId == null) return null
        return trigger.conditions.firstOrNull { it.localId == conditionId }
    }

    /**
     * The positional arguments fill the trigger's first two parameters, which newAutomation's call
     * shows are id and name. All other fields are carried over unchanged.
     */
    fun duplicate(duplicateAutomationId: Int, name: String) = copy(trigger = trigger.copy(duplicateAutomationId, name))

    companion object {
        // The result is enabled, with a null event and no conditions. sceneList is an empty list
        // rather than null, so it parcels with presence flag 1.
        fun newAutomation(id: Int, name: String, description: String) = Automation(
            AutomationTrigger(id, name, description, null, emptyList()),
            isEnabled = true,
            pushMessage = Message.empty(),
            sceneIds = emptyList(),
            sceneList = emptyList()
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Automation> {
            // Each read must mirror writeToParcel's order, because reordering either side shifts
            // every later field.
            override fun createFromParcel(source: Parcel) = Automation(
                trigger = AutomationTrigger.CREATOR.createFromParcel(source),
                isEnabled = source.readInt() != 0,
                pushMessage = Message.CREATOR.createFromParcel(source),
                sceneIds = mutableListOf<Int>().also { list ->
                    repeat(source.readInt()) {
                        list.add(source.readInt())
                    }
                },
                sceneList = if (source.readInt() == 0) null else mutableListOf<AutomationScene>().also { list ->
                    repeat(source.readInt()) {
                        list.add(AutomationScene.CREATOR.createFromParcel(source))
                    }
                }
            )

            override fun newArray(size: Int): Array<Automation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    // sceneList is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Automation
        if (trigger != other.trigger) return false
        if (isEnabled != other.isEnabled) return false
        if (pushMessage != other.pushMessage) return false
        if (sceneIds != other.sceneIds) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal automations hash alike.
     */
    override fun hashCode(): Int {
        var result = trigger.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + pushMessage.hashCode()
        result = 31 * result + sceneIds.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        trigger.writeToParcel(dest, flags)
        dest.writeInt(if (isEnabled) 1 else 0)
        pushMessage.writeToParcel(dest, flags)
        dest.writeInt(sceneIds.size)
        sceneIds.forEach { dest.writeInt(it) }
        // For example, a null list writes a single 0. A two-scene list writes 1, then 2, then both
        // scenes.
        if (sceneList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(sceneList.size)
            sceneList.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
