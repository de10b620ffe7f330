package de.zennetor.ui.automations

import de.zennetor.R
import de.zennetor.ui.automations.details.AutomationDetailsListElement
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationOptions
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationScene
import de.telreren.hpfoundation.modules.automations.data.api.hasNotifications
import de.telreren.hpfoundation.modules.automations.data.api.daysOfWeek
import de.telreren.hpfoundation.modules.automations.domain.model.daysOfWeek
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationStepUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationWithExtraData
import de.telreren.hpfoundation.modules.automations.domain.model.SingleStepAutomation
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi.Twilight
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Data provider for single step based automations. Requires an [AutomationDetailsListElementFactory] for
 * the creation of the list elements.
 */
@Singleton
class SingleStepAutomationDataProvider @Inject constructor(
    private val itemFactory: AutomationDetailsListElementFactory,
) {

    /**
     * Generates structured data for a single step automation defined by an DL1 [AutomationWithExtraData]
     * object for its representation in a list.
     *
     * @param automationWithExtraData Automation data.
     */
    fun getDataDL1(
        automationWithExtraData: AutomationWithExtraData,
    ): List<AutomationDetailsListElement> {
        val automation = automationWithExtraData.automation
        // Throws IllegalArgumentException for any other automation type; the smart cast is what
        // makes hasNotifications and scenes readable below.
        require(automation is SingleStepAutomation)
        val ifSectionData = createIfSectionDL1(automationWithExtraData)
        val thenSectionData = createThenSectionDL1(
            hasPushMessage = automation.hasNotifications,
            scenes = automation.scenes,
        )
        // IF items always come before THEN items; each part starts with its own section marker.
        return ifSectionData + thenSectionData
    }

    /**
     * Generates structured data for a single step automation defined by an DL2 [AutomationStepUpdateData]
     * object for its representation in a list.
     *
     * @param firstStepData Step configuration data.
     * @param twilight Twilight data.
     * @param options Option data.
     */
    fun getDataDL2(
        firstStepData: AutomationStepUpdateData,
        twilight: Twilight,
        options: AutomationOptions,
    ): List<AutomationDetailsListElement> {
        val ifSectionData = createIfSectionDL2(
            firstStepData = firstStepData,
            twilight = twilight,
            options = options,
        )
        val thenSectionData = createThenSectionDL2(
            hasPushMessage = firstStepData.pushMessage.hasNotifications,
            scenes = firstStepData.scenes,
        )
        // Same order as DL1, IF section followed by THEN section.
        return ifSectionData + thenSectionData
    }

    /**
     * Provides the items for the IF section based on DL1 model data.
     *
     * @param automationWithExtraData Automation data.
     */
    private fun createIfSectionDL1(
        automationWithExtraData: AutomationWithExtraData,
    ): List<AutomationDetailsListElement> {
        val items = mutableListOf<AutomationDetailsListElement>()

        val automation = automationWithExtraData.automation
        val twilight = automationWithExtraData.twilight
        val options = automationWithExtraData.options

        items.add(
            AutomationDetailsListElement.SectionIfDTO
        )
        // The twilight and options assertions throw a NullPointerException when either is null, so
        // DL1 data must always carry both.
        items.add(
            itemFactory.createEventItem(
                event = automation.event,
                twilight = twilight!!,
                options = options!!,
            )
        )
        // DL1 leaves out the days element when no days are set, while DL2 always shows it so the
        // days can still be edited.
        if (automation.daysOfWeek.isNotEmpty())
        items.add(
            AutomationDetailsListElement.ElementDaysDTO(
                daysOfWeek = automation.daysOfWeek,
            )
        )
        // The aggregated conditions item is added only when the factory returns one; a null result
        // leaves the section without it.
        itemFactory.createAggregatedConditionsItem(
            conditions = automation.conditions
        )?.let { item -> items.add(item) }

        return items
    }

    /**
     * Provides the items for the THEN section based on DL1 model data.
     *
     * @param hasPushMessage Flag defining if the automation has a push message..
     * @param scenes Scenes.
     */
    private fun createThenSectionDL1(
        hasPushMessage: Boolean,
        scenes: List<AutomationScene>,
    ): List<AutomationDetailsListElement> {
        val items = mutableListOf<AutomationDetailsListElement>()

        items.add(
            AutomationDetailsListElement.SectionThenDTO
        )
        if (hasPushMessage) {
            items.add(itemFactory.createNotificationItem())
        }
        // Scenes are sorted case-insensitively by title; sortedBy is stable, so titles equal after
        // lowercasing keep their input order. Example: "b", "A", "a" becomes "A", "a", "b".
        scenes.map { scene ->
            AutomationDetailsListElement.ElementDTO(
                type = AutomationDetailsListElement.ElementType.GENERIC_ELEMENT,
                sceneId = scene.id,
                iconRes = when (scene.isManualExecutable) {
                    true -> R.drawable.ic_scene_manually_executable_white
                    else -> R.drawable.ic_scene_not_manually_executable_white
                },
                title = scene.name,
                subtitle = scene.description,
            )
        }
            .sortedBy { it.title.lowercase() }
            .let { items.addAll(it) }

        // If there are no items except for the section header, add a hint.
        if (items.size == 1) {
            items.add(
                AutomationDetailsListElement.EmptyDTO(
                    textRes = R.string.automation_edit_then_missing_hint,
                )
            )
        }
        return items
    }

    /**
     * Provides the items for the IF section based on DL2 model data.
     *
     * @param firstStepData Step configuration data.
     * @param twilight Twilight data.
     * @param options Option data.
     */
    private fun createIfSectionDL2(
        firstStepData: AutomationStepUpdateData,
        twilight: Twilight,
        options: AutomationOptions,
    ): List<AutomationDetailsListElement> {
        val items = mutableListOf<AutomationDetailsListElement>()
        items.add(
            AutomationDetailsListElement.SectionIfDTO
        )
        items.add(
            AutomationDetailsListElement.HeaderDTO(
                textRes = R.string.automation_configuration_dl3_if_event_section_title,
            )
        )
        // A missing (null) or empty event shows the add-event button.
        when (firstStepData.event?.isEmpty() != false) {
            true -> items.add(
                // Event not added yet.
                AutomationDetailsListElement.AddEventBtnDTO
            )
            false -> items.add(
                // Event added.
                itemFactory.createEventItem(
                    event = firstStepData.event,
                    twilight = twilight,
                    options = options,
                )
            )
        }
        items.add(
            AutomationDetailsListElement.HeaderDTO(
                textRes = R.string.automation_edit_if_days_section,
            )
        )
        items.add(
            AutomationDetailsListElement.ElementDaysDTO(
                daysOfWeek = firstStepData.conditions.daysOfWeek,
            )
        )
        items.add(
            AutomationDetailsListElement.HeaderDTO(
                textRes = R.string.automation_edit_if_conditions_section,
            )
        )
        // Conditions & add button (empty conditions lists will only represent the button).
        items.addAll(
            itemFactory.createConditionItemList(
                conditions = firstStepData.conditions,
            )
        )
        // The add-condition button is always last in the IF section, also when there are no
        // conditions.
        items.add(
            AutomationDetailsListElement.AddConditionBtnDTO
        )
        return items
    }

    /**
     * Provides the items for the THEN section based on DL2 model data.
     *
     * @param hasPushMessage Flag defining if the automation has a push message..
     * @param scenes Scenes.
     */
    private fun createThenSectionDL2(
        hasPushMessage: Boolean,
        scenes: List<AutomationScene>,
    ): List<AutomationDetailsListElement> {
        val items = mutableListOf<AutomationDetailsListElement>()
        items.add(
            AutomationDetailsListElement.SectionThenDTO
        )
        items.add(
            AutomationDetailsListElement.HeaderDTO(
                textRes = R.string.automation_configuration_then_notification_hint,
            )
        )
        // DL2 shows exactly one of these, the notification item or the button to add one, never
        // both and never neither.
        if (hasPushMessage) {
            items.add(itemFactory.createNotificationItem())
        } else {
            items.add(
                AutomationDetailsListElement.AddNotificationBtnDTO
            )
        }
        // The count is the size of the input list, which always equals the number of scene
        // elements below because map yields one element per scene.
        items.add(
            AutomationDetailsListElement.ScenesCountHeaderDTO(
                sceneCount = scenes.size,
            )
        )
        // Unlike DL1, which uses GENERIC_ELEMENT, these items are typed SCENE_ELEMENT; the sort is
        // the same case-insensitive, stable one.
        scenes.map { scene ->
            AutomationDetailsListElement.ElementDTO(
                type = AutomationDetailsListElement.ElementType.SCENE_ELEMENT,
                sceneId = scene.id,
                iconRes = when (scene.isManualExecutable) {
                    true -> R.drawable.ic_scene_manually_executable_white
                    else -> R.drawable.ic_scene_not_manually_executable_white
                },
                title = scene.name,
                subtitle = scene.description,
            )
        }
            .sortedBy { it.title.lowercase() }
            .let { items.addAll(it) }
        // The add/remove button is always last, even with zero scenes, so DL2 needs no empty hint.
        items.add(
            AutomationDetailsListElement.AddRemoveScenesBtnDTO
        )
        return items
    }
}
