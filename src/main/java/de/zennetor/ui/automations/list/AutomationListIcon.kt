/*
 * A FrameLayout that inflates its own icon row and exposes properties whose setters update the
 * child views at once. Callers set the flags, the event-group icon and the weekdays after
 * construction. Each setter stores the value and then changes the visibility or image of the
 * matching view, so reading a property returns the last value set.
 */
package de.zennetor.ui.automations.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes

import de.zennetor.R
import de.zennetor.databinding.IncLiAutomationIconBinding
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.automations.ConditionWeekDay.FRI
import de.telreren.core.model.automations.ConditionWeekDay.MON
import de.telreren.core.model.automations.ConditionWeekDay.SAT
import de.telreren.core.model.automations.ConditionWeekDay.SUN
import de.telreren.core.model.automations.ConditionWeekDay.THU
import de.telreren.core.model.automations.ConditionWeekDay.TUE
import de.telreren.core.model.automations.ConditionWeekDay.WED
import de.telreren.core.ui.extensions.invisibleView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView

class AutomationListIcon @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) :
	FrameLayout(context, attrs, defStyleAttr) {

	var isHavingConditions = false
		set(havingConditions) {
			field = havingConditions
			binding.uiAutomationCondition.visibleIf(havingConditions)
		}

	var isHavingNotifications = false
		set(havingNotifications) {
			field = havingNotifications
			binding.uiAutomationNotification.visibleIf(havingNotifications)
		}

	var isHavingPendingAutoConfig = false
		set(havingPendingAutoConfig) {
			field = havingPendingAutoConfig
			binding.uiAutoConfigIndicator.visibleIf(havingPendingAutoConfig)
		}

	/**
	 * -1 means no group icon and hides the image; any other value is treated as a drawable
	 * resource and shown.
	 */
	@DrawableRes
	var groupIcon = -1
		set(iconRes) {
			field = iconRes

			binding.uiAutomationEventGroup.run {
				if (iconRes != -1) {
					visibleView()
					setImageResource(iconRes)
				} else
					invisibleView()
			}
		}

	/**
	 * Each of the seven day images is filled if its day is in the list and empty otherwise. Order
	 * and duplicates have no effect, and an empty list shows every day empty.
	 */
	var weekDays: List<ConditionWeekDay> = emptyList()
		set(value) {
			field = value
			binding.uiAutomationDayMon.setImageResource(getDayIconRes(value.contains(MON)))
			binding.uiAutomationDayTue.setImageResource(getDayIconRes(value.contains(TUE)))
			binding.uiAutomationDayWed.setImageResource(getDayIconRes(value.contains(WED)))
			binding.uiAutomationDayThu.setImageResource(getDayIconRes(value.contains(THU)))
			binding.uiAutomationDayFri.setImageResource(getDayIconRes(value.contains(FRI)))
			binding.uiAutomationDaySat.setImageResource(getDayIconRes(value.contains(SAT)))
			binding.uiAutomationDaySun.setImageResource(getDayIconRes(value.contains(SUN)))
		}


	/**
	 * Initialized after the properties above. Their default values bypass the setters, so binding
	 * is not touched before this line, but a setter run during construction before it would find
	 * it unset.
	 */
	private val binding = IncLiAutomationIconBinding.inflate(LayoutInflater.from(context), this, true)

	private fun getDayIconRes(condition: Boolean) = if (condition) {
		R.drawable.ic_sensor_automation_days_filled
	} else R.drawable.ic_sensor_automation_days_empty


}
