/*
 * Turns an automation and its extra data into the flat lists of row objects that a list shows, in
 * two layouts that share the same row types. getDataDL1 gives a compact form that leaves out rows
 * with nothing to show and adds a hint when a section is empty. getDataDL2 adds header rows,
 * always shows the days row and ends its sections with add buttons. Both place an IF part before a
 * THEN part. Labels, icons and values come from AutomationResProvider, which takes the current
 * model types, so values are first converted with toCurrent.
 */
package de.zennetor.ui.automations

import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import de.zennetor.R
import de.zennetor.dagger.qualifier.ForApplication
import de.zennetor.hpfoundation.modules.automations.Automation
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api
import de.zennetor.hpfoundation.modules.automations.AutomationWithExtraData
import de.zennetor.ui.automations.details.AutomationDL2ListElement
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ElementDTO
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ElementDaysDTO
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ElementType
import de.zennetor.ui.automations.details.AutomationDL2ListElement.EmptyDTO
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ScenesCountHeaderDTO
import de.zennetor.ui.automations.details.AutomationDL2ListElement.SectionThenDTO
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutomationDataProvider @Inject constructor(
    @ForApplication private val context: Context,
    private val automationResProvider: AutomationResProvider,
) {
    /**
     * The spread operators join the IF and THEN rows into one read-only list, with IF rows first
     * and THEN rows after.
     */
    fun getDataDL1(automationWithExtraData: AutomationWithExtraData): List<AutomationDL2ListElement> {
        return listOf(
            *createIfSectionDL1(automationWithExtraData).toTypedArray(),
            *createThenSectionDL1(automationWithExtraData.automation).toTypedArray(),
        )
    }

    fun getDataDL2(automationWithExtraData: AutomationWithExtraData): List<AutomationDL2ListElement> {
        return listOf(
            *createIfSectionDL2(automationWithExtraData).toTypedArray(),
            *createThenSectionDL2(automationWithExtraData.automation).toTypedArray()

        )
    }

    /**
     * The IF section starts with SectionIfDTO, then the event, days and conditions. Each row is
     * added only when it has content.
     */
    private fun createIfSectionDL1(automationWithExtraData: AutomationWithExtraData): MutableList<AutomationDL2ListElement> {
        val list = mutableListOf<AutomationDL2ListElement>()
        val automation = automationWithExtraData.automation
        val twilight = automationWithExtraData.twilight
        val options = automationWithExtraData.options
        list.add(AutomationDL2ListElement.SectionIfDTO)


        // EVENT
        if (automation.trigger.event?.isEmpty() == false) {
            // The value shown in the event row is worked out from the event together with the
            // twilight data and options. Each of them is first converted to the current type.
            val value =
                automationResProvider.getTriggerEventSettingValue(automation.trigger.event?.toCurrent(), twilight.toCurrent(), options.toCurrent())
            list.add(
                ElementDTO(
                    type = ElementType.EVENT_ELEMENT,
                    iconRes = automationResProvider.getIconRes(automation.eventGroup.toCurrent()),
                    title = automation.eventGroup?.let { automationResProvider.getEventGroupName(it.toCurrent()) }.orEmpty(),
                    subtitle = automation.trigger.event?.deviceName.orEmpty(),
                    status = value,
                )
            )
        }
        // A size of 1 means only the section marker is there, so no event was added. The hint then
        // goes right under the marker, and it is still shown when days or conditions follow.
        if (list.size == 1) {
            list.add(AutomationDL2ListElement.EmptyDTO(R.string.automation_edit_if_missing_hint))
        }

        // DAYS
        if (automation.daysOfWeek.isNotEmpty()) {
            list.add(ElementDaysDTO(automation.daysOfWeek))
        }

        // CONDITIONS
        val conditions = getConditionItems(automation)
        // All conditions are grouped into a single summary row. For three conditions, the plural
        // string is picked for quantity 3 and formatted with 3. The subtitle joins the condition
        // names with the default ", " separator.
        if (conditions.isNotEmpty()) {
            list.add(
                ElementDTO(
                    type = ElementType.GENERIC_ELEMENT,
                    iconRes = R.drawable.ic_automation_condition,
                    title = String.format(
                        context.resources.getQuantityString(
                            R.plurals.android_automation_details_conditions_count,
                            conditions.size
                        ),
                        conditions.size
                    ),
                    subtitle = conditions.filter { it.group != null }.joinToString { automationResProvider.getConditionName(it.group!!.toCurrent()) },

                    )
            )
        }
        return list
    }

    /**
     * The THEN section lists an optional notification row and then one row per scene. When there
     * are neither, it shows a hint instead.
     */
    private fun createThenSectionDL1(automation: Automation): List<AutomationDL2ListElement> {
        val list = mutableListOf<AutomationDL2ListElement>()

        list.add(SectionThenDTO)

        if (automation.hasNotifications) {
            list.add(
                ElementDTO(
                    type = ElementType.GENERIC_ELEMENT,
                    iconRes = R.drawable.ic_automation_notification,
                    title = context.getString(R.string.automation_details_notification_title),
                    subtitle = context.getString(R.string.automation_details_notification_subtitle),
                )
            )
        }

        // Only the scene rows are sorted, so the notification row stays above them.
        list.addAll(automation.scenes.map {
            ElementDTO(
                type = ElementType.GENERIC_ELEMENT,
                iconRes = if (it.isManualExecutable) R.drawable.ic_scene_manually_executable_white
                else R.drawable.ic_scene_not_manually_executable_white,
                title = it.name,
                subtitle = it.description,
                sceneId = it.id
            )
        }.sortedBy {
            // Titles are lowercased with the default locale, so "alarm" and "Alarm" sort together.
            // sortedBy is stable, so equal titles keep the order of automation.scenes.
            it.title.lowercase(Locale.getDefault())
        })

        // A size of 1 here means there is no notification and no scene.
        if (list.size == 1) {
            list.add(EmptyDTO(R.string.automation_edit_then_missing_hint))
        }

        return list
    }

    /**
     * Unlike DL1, each part gets a HeaderDTO. A missing part is replaced by an add button rather
     * than a hint, and the conditions end with an add button in every case.
     */
    private fun createIfSectionDL2(automationWithExtraData: AutomationWithExtraData): MutableList<AutomationDL2ListElement> {
        val list = mutableListOf<AutomationDL2ListElement>()

        val automation = automationWithExtraData.automation
        val twilight = automationWithExtraData.twilight
        val options = automationWithExtraData.options
        list.add(AutomationDL2ListElement.SectionIfDTO)

        // EVENT
        list.add(AutomationDL2ListElement.HeaderDTO(R.string.automation_configuration_dl3_if_event_section_title))
        // This is true when the event is null or empty, which is the opposite of the test in
        // createIfSectionDL1.
        if (automation.trigger.event?.isEmpty() != false) {
            list.add(AutomationDL2ListElement.AddEventBtnDTO)
        } else {
            val value =
                automationResProvider.getTriggerEventSettingValue(automation.trigger.event?.toCurrent(), twilight.toCurrent(), options.toCurrent())
            list.add(
                ElementDTO(
                    type = ElementType.EVENT_ELEMENT,
                    iconRes = automationResProvider.getIconRes(automation.eventGroup.toCurrent()),
                    title = automation.eventGroup?.let { automationResProvider.getEventGroupName(it.toCurrent()) }.orEmpty(),
                    subtitle = automation.trigger.event?.deviceName.orEmpty(),
                    status = value,
                )
            )
        }

        // DAYS
        list.add(AutomationDL2ListElement.HeaderDTO(R.string.automation_edit_if_days_section))
        // The days row is added even when daysOfWeek is empty, while DL1 leaves it out in that
        // case.
        list.add(AutomationDL2ListElement.ElementDaysDTO(automation.daysOfWeek))

        list.add(AutomationDL2ListElement.HeaderDTO(R.string.automation_edit_if_conditions_section))
        // There is one row per condition, and each carries its localId and group so that a later
        // action can find it.
        getConditionItems(automation).forEach {
            list.add(
                ElementDTO(
                    type = ElementType.CONDITION_ELEMENT,
                    iconRes = R.drawable.ic_automation_condition,
                    title = automationResProvider.getConditionName(it.group!!.toCurrent()),
                    subtitle = it.deviceName.orEmpty(),
                    conditionLocalId = it.localId,
                    conditionEventGroup = it.group,
                    status = automationResProvider.getConditionValue(it.toCurrent())
                )
            )
        }
        list.add(AutomationDL2ListElement.AddConditionBtnDTO)
        return list
    }

    /**
     * The THEN section always has a notification header, then either the notification row or an
     * add button, a scene count header, the sorted scene rows and a final button for adding or
     * removing scenes.
     */
    private fun createThenSectionDL2(automation: Automation): List<AutomationDL2ListElement> {
        val list = mutableListOf<AutomationDL2ListElement>()
        list.add(SectionThenDTO)

        list.add(
            AutomationDL2ListElement.HeaderDTO(R.string.automation_configuration_then_notification_hint)
        )

        if (automation.hasNotifications) {
            list.add(
                ElementDTO(
                    type = ElementType.NOTIFICATION_ELEMENT,
                    iconRes = R.drawable.ic_automation_notification,
                    title = context.getString(R.string.automation_details_notification_title),
                    subtitle = context.getString(R.string.automation_details_notification_subtitle),
                )
            )
        } else {
            list.add(AutomationDL2ListElement.AddNotificationBtnDTO)
        }


        // The count is taken before mapping, so an automation without scenes gets a header showing
        // 0. No empty hint is added in this layout.
        val scenesCount = automation.scenes.size
        list.add(ScenesCountHeaderDTO(scenesCount))

        list.addAll(automation.scenes.map {
            ElementDTO(
                type = ElementType.SCENE_ELEMENT,
                iconRes = if (it.isManualExecutable) R.drawable.ic_scene_manually_executable_white
                else R.drawable.ic_scene_not_manually_executable_white,
                title = it.name,
                subtitle = it.description,
                sceneId = it.id
            )
        }.sortedBy {
            // Scenes are ordered in the same case-insensitive way as in createThenSectionDL1, so
            // both layouts list them alike.
            it.title.lowercase(Locale.getDefault())
        })


        list.add(AutomationDL2ListElement.AddRemoveScenesBtnDTO)

        return list
    }

    /**
     * Both layouts use this filter. It drops conditions that have no group, so later code can
     * assert group is non-null. It also drops the internal day-of-week condition, which is shown
     * as its own days row built from daysOfWeek instead.
     */
    private fun getConditionItems(automation: Automation): List<AutomationV5Api.TriggerCondition> {
        return automation.trigger.conditions.filter {
            it.group != null && it.name != AutomationV5Api.EventName.COND_INTERNAL_DAYOFWEEK
        }
    }

    // AutomationResProvider takes the current automation types: the middle-version values are
    // handed on in their shared JSON form, the event groups by name.
    private inline fun <reified T : Any> Any.toCurrent(): T = jsonMapper.convertValue(this, T::class.java)

    /**
     * The enum is mapped by constant name. Enum valueOf throws IllegalArgumentException when the
     * target enum has no constant with that name.
     */
    private fun AutomationV5Api.EventGroup.toCurrent() = de.telreren.core.model.automations.EventGroup.valueOf(name)

    private companion object {
        // There is one shared mapper for every conversion. The Kotlin module lets Jackson build
        // Kotlin classes through their constructors. Turning off FAIL_ON_UNKNOWN_PROPERTIES lets
        // source properties that the target type lacks be dropped instead of raising an error.
        val jsonMapper: ObjectMapper = ObjectMapper().registerKotlinModule()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

}
