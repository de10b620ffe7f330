/*
 * Renders one weekday-selection row. Seven day icons show whether each ConditionWeekDay is in the
 * DTO's daysOfWeek, and a subtitle lists the chosen day names. A click is routed to
 * EditDaysClickListener along with the fragment. Every bound view is set again on each bind, so a
 * reused holder keeps nothing from its earlier item.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomConfigDaysEntryBinding
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class ElementDaysViewHolder(
    binding: LiAutomConfigDaysEntryBinding,
    private val fragment: BaseAutomationDL2Fragment
) : TypedViewHolder<AutomationDetailsListElement.ElementDaysDTO, LiAutomConfigDaysEntryBinding>(
    binding
) {
    override fun bind(dataItem: AutomationDetailsListElement.ElementDaysDTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            uiContainer.contentDescription = "day_of_week"
            // Each icon gets getDayIconRes of a membership test. With daysOfWeek = {MON, FRI}, Mon
            // and Fri pass true and the other five days pass false.
            uiAutomationDayMon.setImageResource(BaseAutomationDL2Fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.MON)))
            uiAutomationDayTue.setImageResource(BaseAutomationDL2Fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.TUE)))
            uiAutomationDayWed.setImageResource(BaseAutomationDL2Fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.WED)))
            uiAutomationDayThu.setImageResource(BaseAutomationDL2Fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.THU)))
            uiAutomationDayFri.setImageResource(BaseAutomationDL2Fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.FRI)))
            uiAutomationDaySat.setImageResource(BaseAutomationDL2Fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.SAT)))
            uiAutomationDaySun.setImageResource(BaseAutomationDL2Fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.SUN)))
            // Names are joined in the collection's iteration order with the default ", "
            // separator, and WeekDayNameFormatter produces each name. An empty set gives an empty
            // subtitle.
            uiAutomDaysElementSubtitle.text =
                dataItem.daysOfWeek.joinToString(transform = WeekDayNameFormatter(fragment))
            setOnClickListener(EditDaysClickListener(fragment))
        }
    }
}
