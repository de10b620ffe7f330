/*
 * Drives one app-bar Toolbar through several display modes: environment sensor readings, a plain
 * title, a login header and a dashboard edit mode. Each mode first removes the custom child views
 * it knows about, found by tag or id. It then sets the insets, title, navigation icon and height,
 * and the parent AppBarLayout's background color, alpha and elevation. While edit mode is active,
 * showReadings, showTitle and hideToolbar return early, and the last reading is cached so
 * hideEditMode can restore it.
 */
package de.zennetor.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import de.zennetor.R
import de.zennetor.commons.ToolbarAlphaScrollBehavior
import de.zennetor.hpcommons.extensions.getDefaultHeight
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository
import de.zennetor.hpuikit.ui.FormatUtils
import de.zennetor.ui.devices.EnvironmentSensorItem

/**
 * defaultInsetLeft is the left content inset in pixels that showTitle restores after the readings
 * or login modes have set it to zero.
 */
class ToolbarPresenter(
    private val toolbar: Toolbar,
    private val defaultInsetLeft: Int,
    private val userDataRepository: UserDataRepository
) {
    /**
     * Inflated once without attaching, so the same frame can be added to and removed from the
     * toolbar repeatedly. The tag is how removeKnownViews and isShowingReadings find it.
     */
    private val readingsFrame: ViewGroup =
        (LayoutInflater
            .from(toolbar.context)
            .inflate(R.layout.toolbar_environment_reading, toolbar, false) as ViewGroup)
            .apply { tag = READINGS_VIEW_TAG }

    /**
     * Same pattern as readingsFrame. showLoginHeader and setDefaultToolbarHeight remove this frame
     * directly, without a tag lookup.
     */
    private val loginHeaderFrame: ViewGroup =
        (LayoutInflater
            .from(toolbar.context)
            .inflate(R.layout.toolbar_login_header, toolbar, false) as ViewGroup)
            .apply { tag = LOGIN_HEADER_VIEW_TAG }

    /**
     * Holds the last non-empty reading given to showReadings, even one received during edit mode.
     * hideEditMode replays it, or hides the toolbar when it is null.
     */
    private var cachedReadings: EnvironmentSensorItem? = null

    /**
     * Must be assigned before showEditMode or hideEditMode, or their require check throws
     * IllegalArgumentException.
     */
    var toolbarAlphaScrollBehavior: ToolbarAlphaScrollBehavior? = null
    var isEditModeActive = false
        private set

    companion object {
        /**
         * The inset dimension is truncated to whole pixels by toInt, so 16.8 becomes 16.
         */
        fun createFrom(toolbarId: Int, activity: FragmentActivity, userDataRepository: UserDataRepository): ToolbarPresenter {
            val toolbar = activity.findViewById<View>(toolbarId) as Toolbar
            return ToolbarPresenter(
                toolbar = toolbar,
                defaultInsetLeft = activity.resources.getDimension(R.dimen.action_bar_inset_left).toInt(),
                userDataRepository = userDataRepository
            )
        }
    }

    /**
     * Binding happens before the edit-mode check, so readings that arrive during edit mode are
     * still cached for hideEditMode. The readings show only when the user setting is on and all
     * values are present; otherwise the toolbar is hidden.
     */
    fun showReadings(sensorItem: EnvironmentSensorItem) {
        bindReadings(sensorItem)

        if (isEditModeActive) return

        if (userDataRepository.getShowEnvironmentSensorDataOnDashboard() && isReadingsValid(sensorItem)) {
            toolbar.visibleView()
            removeKnownViews()

            toolbar.title = null
            // Zero insets let the readings frame use the full toolbar width.
            toolbar.setContentInsetsAbsolute(0, 0)

            if (isShowingReadings().not()) {
                toolbar.addView(readingsFrame)
            }
            return
        }

        hideToolbar()
    }

    /**
     * Does nothing in edit mode, so any caller needing a title during edit mode must call it
     * before isEditModeActive becomes true.
     */
    fun showTitle(titleRes: Int) {
        if (isEditModeActive) return

        toolbar.visibleView()
        removeKnownViews()

        toolbar.setContentInsetsAbsolute(defaultInsetLeft, 0)
        toolbar.title = ""
        toolbar.setTitle(titleRes)
    }

    private fun removeKnownViews() {
        if (isShowingReadings()) {
            toolbar.removeView(toolbar.findViewWithTag(READINGS_VIEW_TAG))
        }

        if (isShowingLoginHeader()) {
            toolbar.removeView(toolbar.findViewWithTag(LOGIN_HEADER_VIEW_TAG))
        }

        if (isShowingWrcLoginHeader()) {
            toolbar.removeView(toolbar.findViewById(R.id.uiWrcLoginHeader))
        }
    }

    /**
     * The order matters: showTitle runs before isEditModeActive is set, because it would return
     * early afterwards. The scroll behavior is disabled so it cannot change the alpha of the edit
     * style.
     */
    fun showEditMode(onStopEditMode: () -> Unit) {
        require(toolbarAlphaScrollBehavior != null) { "Edit mode works with toolbarAlphaScrollBehavior! It's missing..." }

        toolbarAlphaScrollBehavior!!.isEnabled = false
        applyDashboardEditStyle()
        showTitle(R.string.dashboard_editmode_appbar_title)
        toggleBackArrowVisibility(true, onStopEditMode)
        toolbar.menu.run {
            clear()
            toolbar.inflateMenu(R.menu.dashboard_edit_menu)
        }
        isEditModeActive = true
    }

    /**
     * The flag is cleared first so that the final showReadings or hideToolbar call acts instead of
     * returning early.
     */
    fun hideEditMode() {
        require(toolbarAlphaScrollBehavior != null) { "Edit mode works with toolbarAlphaScrollBehavior! It's missing..." }

        toolbar.menu.clear()
        isEditModeActive = false
        with(toolbarAlphaScrollBehavior!!) {
            // Restores the alpha and elevation cached by the scroll behavior, with the normal
            // toolbar color.
            toolbar.set(
                alpha = cachedToolbarAlpha,
                elevation = cachedToolbarElevation,
                bgColor = R.color.toolbar
            )
        }
        toolbarAlphaScrollBehavior?.isEnabled = true
        toggleBackArrowVisibility(false)

        cachedReadings?.run { showReadings(this) } ?: hideToolbar()
    }

    /**
     * With a null callback, the arrow is shown but a click does nothing.
     */
    fun toggleBackArrowVisibility(hasArrow: Boolean,
                                  onBackArrowClick: (() -> Unit)? = null) {
        if (hasArrow) {
            toolbar.navigationIcon = ContextCompat.getDrawable(toolbar.context, R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener { onBackArrowClick?.invoke() }
        } else {
            toolbar.navigationIcon = null
            toolbar.setNavigationOnClickListener(null)
        }
    }

    /**
     * Always shows an icon, using the given drawable instead of the default arrow.
     */
    fun toggleBackArrowVisibility(
        @DrawableRes backArrowImgRes: Int,
        onBackArrowClick: (() -> Unit)? = null
    ) {
        toolbar.navigationIcon = ContextCompat.getDrawable(toolbar.context, backArrowImgRes)
        toolbar.setNavigationOnClickListener { onBackArrowClick?.invoke() }
    }

    fun hideToolbar() {
        // Don't hide toolbar if it's still in use by edit mode
        if (isEditModeActive) return

        toolbar.goneView()
    }

    /**
     * In edit mode, showTitle returns early, but the arrow, height and elevated style are still
     * applied.
     */
    fun showDefaultWrcToolbar(
        @StringRes title: Int,
        hasArrow: Boolean,
        onBackArrowClick: () -> Unit = {}
    ) {
        toolbar.visibleView()
        showTitle(title)

        if (hasArrow) toggleBackArrowVisibility(true, onBackArrowClick)
        else toolbar.navigationIcon = null

        setDefaultToolbarHeight()

        applyWrcStyleElevated()
    }

    fun showDefaultWrcToolbar(
        @StringRes title: Int,
        @DrawableRes backArrowImgRes: Int,
        onBackArrowClick: () -> Unit = {}
    ) {
        toolbar.visibleView()
        showTitle(title)

        toggleBackArrowVisibility(backArrowImgRes, onBackArrowClick)

        setDefaultToolbarHeight()

        applyWrcStyleElevated()
    }

    /**
     * Removing before adding keeps the frame from being added twice, because addView throws when a
     * child already has a parent. The custom height replaces the default height until
     * setDefaultToolbarHeight runs.
     */
    fun showLoginHeader() {
        val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        layoutParams.height = toolbar.context.resources.getDimensionPixelSize(R.dimen.toolbar_login_height)

        with(toolbar) {
            visibleView()
            navigationIcon = null
            setLayoutParams(layoutParams)
            title = null
            setContentInsetsAbsolute(0, 0)
            removeView(loginHeaderFrame)
            addView(loginHeaderFrame)
        }
    }

    /**
     * Removes readings and login views, then restores the style and default height. It does not
     * change the title or the navigation icon.
     */
    fun resetToDefault(isElevated: Boolean) {
        removeKnownViews()

        if (isElevated) applyDefaultStyleElevated()
        else applyDefaultStyleFlat()

        setDefaultToolbarHeight()
    }

    /**
     * Also removes the login header frame, so restoring the height fully leaves login mode.
     */
    private fun setDefaultToolbarHeight() {
        val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        layoutParams.height = toolbar.getDefaultHeight()
        toolbar.layoutParams = layoutParams
        toolbar.removeView(loginHeaderFrame)
    }

    fun applyDashboardDisplayStyle() {
        // Alpha 0 makes the app bar background fully transparent. Elevation falls back to 0f.
        toolbar.set(alpha = 0, bgColor = R.color.toolbar)
    }

    fun applyDefaultStyleFlat() {
        toolbar.set(alpha = 255, bgColor = R.color.toolbar)
    }

    fun applyDefaultStyleElevated() {
        val resources = toolbar.resources
        with(resources) {
            toolbar.set(
                alpha = 255,
                elevation = getDimension(R.dimen.action_bar_elevation),
                bgColor = R.color.toolbar
            )
        }
    }

    fun applyWrcStyleElevated() {
        val resources = toolbar.resources

        with(resources) {
            toolbar.set(
                alpha = 255,
                elevation = getDimension(R.dimen.action_bar_elevation),
                bgColor = R.color.toolbar
            )
        }
    }

    private fun applyDashboardEditStyle() {
        val resources = toolbar.resources

        toolbar.visibleView()

        with(resources) {
            toolbar.set(
                alpha = 255,
                elevation = getDimension(R.dimen.action_bar_elevation),
                bgColor = R.color.toolbar_edit_mode
            )
        }
    }

    /**
     * The non-null assertions below depend on isReadingsValid having checked all three values.
     */
    private fun bindReadings(sensorItem: EnvironmentSensorItem) {
        // An empty reading leaves the views and cachedReadings unchanged. A reading with a missing
        // value is cached but leaves the views unchanged.
        if (sensorItem.sensorReading.isEmpty) return

        if (isReadingsValid(sensorItem)) {
            readingsFrame.findViewById<TextView>(R.id.uiTemperature).text =
                FormatUtils.formatTemperature(
                    sensorItem.environmentReading.temperatureCelsius!!,
                    readingsFrame.context
                )

            readingsFrame.findViewById<TextView>(R.id.uiWind).text =
                FormatUtils.formatWindVelocity(
                    sensorItem.environmentReading.windVelocityMetersPerSec!!,
                    readingsFrame.context
                )

            readingsFrame.findViewById<TextView>(R.id.uiSunIntensity).text =
                FormatUtils.formatLightValue(
                    sensorItem.environmentReading.lightValueLx!!,
                    readingsFrame.context
                )
        }

        cachedReadings = sensorItem
    }

    /**
     * These lookups search the whole toolbar hierarchy, so a matching view nested deeper also
     * counts as showing.
     */
    private fun isShowingReadings() = toolbar.findViewWithTag<View>(READINGS_VIEW_TAG) != null
    private fun isShowingLoginHeader() = toolbar.findViewWithTag<View>(LOGIN_HEADER_VIEW_TAG) != null
    private fun isShowingWrcLoginHeader() = toolbar.findViewById<View>(R.id.uiWrcLoginHeader) != null

    /**
     * Valid only when the reading type is not EMPTY_READING and temperature, wind and light are
     * all non-null. A single missing value hides the readings in showReadings.
     */
    private fun isReadingsValid(it: EnvironmentSensorItem) =
        it.sensorReading.type != ReadingType.EMPTY_READING
            && it.environmentReading.temperatureCelsius != null
            && it.environmentReading.windVelocityMetersPerSec != null
            && it.environmentReading.lightValueLx != null

    /**
     * The alpha is set after the color, so it applies to the new background. For example, 128
     * gives roughly half opacity. The cast throws ClassCastException unless the toolbar's direct
     * parent is an AppBarLayout.
     */
    private fun View.set(
        @IntRange(from = 0, to = 255) alpha: Int,
        elevation: Float = 0f,
        @ColorRes bgColor: Int
    ) {
        val appBar = parent as AppBarLayout
        with(appBar) {
            setBackgroundColor(ContextCompat.getColor(context, bgColor))
            ViewCompat.setElevation(appBar, elevation)
            background.alpha = alpha
        }
    }
}
