/*
 * Draws a week strip for a day condition. Each of seven icons is filled when its ConditionWeekDay
 * is in daysOfWeek, and a subtitle lists the selected days' abbreviations.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.ConditionWeekDay
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ElementDaysDTO
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Looked up with findViewById on every access, so each bind repeats the lookups in the item view.
 */
private val View.uiAutomationDayFri: ImageView get() = findViewById(R.id.uiAutomationDayFri)
private val View.uiAutomationDayMon: ImageView get() = findViewById(R.id.uiAutomationDayMon)
private val View.uiAutomationDaySat: ImageView get() = findViewById(R.id.uiAutomationDaySat)
private val View.uiAutomationDaySun: ImageView get() = findViewById(R.id.uiAutomationDaySun)
private val View.uiAutomationDayThu: ImageView get() = findViewById(R.id.uiAutomationDayThu)
private val View.uiAutomationDayTue: ImageView get() = findViewById(R.id.uiAutomationDayTue)
private val View.uiAutomationDayWed: ImageView get() = findViewById(R.id.uiAutomationDayWed)
private val View.uiDaysSubTitle: TextView get() = findViewById(R.id.uiDaysSubTitle)


class DaysViewHolder(@LayoutRes layout: Int, parent: ViewGroup, private val fragment: AutomationDetailsFragment) : TypedViewHolder<ElementDaysDTO>(layout, parent) {
    override fun bind(dataItem: ElementDaysDTO, position: Int, dragListener: OnDragListener?) {

        itemView.apply {
            // The icon choice is delegated to the fragment. Example: daysOfWeek = {MON, FRI} gives
            // filled Monday and Friday icons and empty ones for the other five days.
            uiAutomationDayMon.setImageResource(fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.MON)))
            uiAutomationDayTue.setImageResource(fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.TUE)))
            uiAutomationDayWed.setImageResource(fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.WED)))
            uiAutomationDayThu.setImageResource(fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.THU)))
            uiAutomationDayFri.setImageResource(fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.FRI)))
            uiAutomationDaySat.setImageResource(fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.SAT)))
            uiAutomationDaySun.setImageResource(fragment.getDayIconRes(dataItem.daysOfWeek.contains(ConditionWeekDay.SUN)))
            // Abbreviations follow daysOfWeek's own iteration order, joined with joinToString's
            // default comma-and-space separator. An empty set gives no text and seven empty icons.
            uiDaysSubTitle.text = dataItem.daysOfWeek.joinToString(transform = { fragment.getString(it.abbreviationNameRes) })
        }
    }
}
