/*
 * Drives a single Toolbar and its parent AppBarLayout through several display modes: environmental
 * readings, a plain title, a login header and a dashboard edit mode. Each mode first strips the
 * custom views it recognises by tag or id, then sets insets, title and navigation icon. The
 * private set helper recolours the AppBarLayout background and sets its elevation and alpha. Edit
 * mode acts as a latch: while editModeActive is true, showReadings, showTitle and hideToolbar
 * change nothing visible. So showEditMode sets the title before raising the flag, and hideEditMode
 * lowers it before replaying the last cached reading. Both edit-mode methods need
 * toolbarDashboardAlphaScrollBehavior to be assigned first.
 */
package de.zennetor.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import de.zennetor.R
import de.zennetor.databinding.ToolbarEnvironmentReadingBinding
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.model.sensors.EnvironmentalSensorReading
import de.telreren.core.model.sensors.ReadingType
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.ToolbarDashboardAlphaScrollBehavior
import de.telreren.core.ui.ToolbarPresenter
import de.telreren.core.ui.extensions.getDefaultHeight
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.hpfoundation.modules.persistence.UserDataRepository

/**
 * defaultInsetLeft is the left content inset in pixels used for plain titles; readings and the
 * login header use zero insets instead.
 */
class RdmToolbarPresenter(
    private val toolbar: Toolbar,
    private val defaultInsetLeft: Int,
    private val userDataRepository: UserDataRepository,
) : ToolbarPresenter {

    companion object {
        /**
         * Looks the toolbar up in the activity's view hierarchy and truncates the inset dimension
         * to whole pixels, so 16.8px becomes 16.
         */
        fun createFrom(
            @IdRes toolbarId: Int,
            activity: FragmentActivity,
            userDataRepository: UserDataRepository
        ): RdmToolbarPresenter {
            return RdmToolbarPresenter(
                toolbar = activity.findViewById<Toolbar>(toolbarId),
                defaultInsetLeft = activity.resources
                    .getDimension(R.dimen.action_bar_inset_left)
                    .toInt(),
                userDataRepository = userDataRepository
            )
        }
    }

    /**
     * Inflated on first use without being attached; showReadings adds its root, and the tag is how
     * removeKnownViews and isShowingReadings find it again.
     */
    private val readingsFrameBinding: ToolbarEnvironmentReadingBinding by lazyFast {
        ToolbarEnvironmentReadingBinding.inflate(
            LayoutInflater.from(toolbar.context),
            toolbar,
            false,
        ).apply {
            root.tag = READINGS_VIEW_TAG
        }
    }

    /**
     * Must be assigned before showEditMode or hideEditMode, which otherwise throw
     * IllegalArgumentException.
     */
    override lateinit var toolbarDashboardAlphaScrollBehavior: ToolbarDashboardAlphaScrollBehavior
    /**
     * Last non-empty reading passed to showReadings, replayed by hideEditMode when edit mode ends.
     */
    private var cachedReadings: EnvironmentalSensorReading? = null
    private var editModeActive: Boolean = false
    /**
     * Inflated once at construction and reused for every login header display; the tag lets
     * removeKnownViews and isShowingLoginHeader recognise it.
     */
    private val loginHeaderFrame: ViewGroup = (LayoutInflater.from(toolbar.context)
        .inflate(R.layout.toolbar_login_header, toolbar, false) as ViewGroup)
        .apply {
            tag = LOGIN_HEADER_VIEW_TAG
        }

    override fun isEditModeActive() = editModeActive

    override fun showReadings(sensorReading: EnvironmentalSensorReading) {
        // Binding and caching happen before the edit-mode check, so readings that arrive during
        // edit mode still appear once hideEditMode replays the cache.
        bindReadings(sensorReading)
        if (isEditModeActive()) return
        // The readings frame is shown only if the user setting allows it and all three values are
        // present; otherwise the toolbar is hidden.
        if (userDataRepository.getShowEnvironmentSensorDataOnDashboard() && isReadingsValid(
                sensorReading
            )
        ) {
            toolbar.apply {
                visibleView()
                removeKnownViews()
                title = null
                setContentInsetsAbsolute(0, 0)
                if (!isShowingReadings()) {
                    addView(readingsFrameBinding.root)
                }
            }
        } else {
            hideToolbar()
        }
    }

    override fun showTitle(@StringRes titleRes: Int) {
        if (isEditModeActive()) return
        toolbar.apply {
            visibleView()
            removeKnownViews()
            // Plain titles use the default left inset, unlike readings and the login header, which
            // set both insets to zero.
            setContentInsetsAbsolute(defaultInsetLeft, 0)
            title = ""
            setTitle(titleRes)
        }
    }

    /**
     * Detaches every custom child this presenter knows about: the readings frame and login header
     * by tag, and a view with id uiWrcLoginHeader by id. Each removal is skipped when that view is
     * absent.
     */
    private fun removeKnownViews() {
        toolbar.apply {
            if (isShowingReadings()) {
                removeView(findViewWithTag(READINGS_VIEW_TAG))
            }
            if (isShowingLoginHeader()) {
                removeView(findViewWithTag(LOGIN_HEADER_VIEW_TAG))
            }
            if (isShowingWrcLoginHeader()) {
                removeView(findViewById(R.id.uiWrcLoginHeader))
            }
        }
    }

    override fun showEditMode(onStopEditMode: () -> Unit) {
        // Order matters here: the scroll behavior is disabled so it stops changing the style, and
        // showTitle runs before editModeActive is set because showTitle returns early once the
        // flag is true.
        if (::toolbarDashboardAlphaScrollBehavior.isInitialized) {
            toolbarDashboardAlphaScrollBehavior?.isEnabled = false
            applyDashboardEditStyle()
            showTitle(R.string.dashboard_editmode_appbar_title)
            toggleBackArrowVisibility(hasArrow = true, onStopEditMode)
            toolbar.apply {
                // Existing menu items are dropped so only the edit menu is shown; hideEditMode
                // clears the menu again.
                menu.clear()
                inflateMenu(R.menu.dashboard_edit_menu)
            }
            editModeActive = true
        } else {
            throw IllegalArgumentException("Edit mode works with toolbarAlphaScrollBehavior! It's missing...")
        }
    }

    override fun hideEditMode() {
        if (::toolbarDashboardAlphaScrollBehavior.isInitialized) {
            toolbar.menu.clear()
            // The flag is lowered before showReadings or hideToolbar run, because both return
            // early while edit mode is active.
            editModeActive = false
            toolbarDashboardAlphaScrollBehavior?.run {
                set(
                    alpha = cachedToolbarAlpha,
                    elevation = cachedToolbarElevation,
                    color = R.color.toolbar
                )
            }
            toolbarDashboardAlphaScrollBehavior?.isEnabled = true
            toggleBackArrowVisibility(hasArrow = false, null)
            // With no cached reading the toolbar is hidden rather than left showing the edit
            // title.
            cachedReadings?.let {
                showReadings(it)
            } ?: run {
                hideToolbar()
            }
        } else {
            throw IllegalArgumentException("Edit mode works with toolbarAlphaScrollBehavior! It's missing...")
        }
    }

    /**
     * When hasArrow is false the click handler argument is ignored, and both the icon and the
     * listener are removed.
     */
    override fun toggleBackArrowVisibility(hasArrow: Boolean, onBackArrowClick: (() -> Unit)?) {
        if (hasArrow) {
            toolbar.apply {
                navigationIcon =
                    ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)
                setNavigationOnClickListener {
                    onBackArrowClick?.let { it() }
                }
            }
        } else {
            toolbar.navigationIcon = null
            toolbar.setNavigationOnClickListener(null)
        }
    }

    /**
     * Variant with a caller-chosen drawable; it always shows the icon and has no removal branch.
     */
    override fun toggleBackArrowVisibility(
        @DrawableRes backArrowImgRes: Int,
        onBackArrowClick: (() -> Unit)?
    ) {
        toolbar.apply {
            navigationIcon =
                ContextCompat.getDrawable(context, backArrowImgRes)
            setNavigationOnClickListener {
                onBackArrowClick?.let { it() }
            }
        }
    }

    /**
     * Edit mode keeps the toolbar visible, so hiding is refused while it is active.
     */
    override fun hideToolbar() {
        if (isEditModeActive()) return
        toolbar.goneView()
    }

    override fun showDefaultToolbar(
        @StringRes title: Int,
        hasArrow: Boolean,
        onBackArrowClick: () -> Unit
    ) {
        // In edit mode showTitle changes nothing, but visibility, the arrow, the height and the
        // elevated style are still applied.
        toolbar.run {
            visibleView()
            showTitle(title)
            if (hasArrow) {
                toggleBackArrowVisibility(hasArrow = true, onBackArrowClick = onBackArrowClick)
            } else {
                navigationIcon = null
            }
            setDefaultToolbarHeight()
            applyWrcStyleElevated()
        }
    }

    override fun showDefaultToolbar(
        @StringRes title: Int,
        @DrawableRes backArrowImgRes: Int,
        onBackArrowClick: () -> Unit
    ) {
        toolbar.run {
            visibleView()
            showTitle(title)
            toggleBackArrowVisibility(backArrowImgRes, onBackArrowClick)
            setDefaultToolbarHeight()
            applyWrcStyleElevated()
        }
    }

    fun showLoginHeader() {
        // Assumes the toolbar sits in an AppBarLayout. The height switches to the taller login
        // dimension, and setDefaultToolbarHeight restores it.
        val updatedToolbarLayoutParams = (toolbar.layoutParams as AppBarLayout.LayoutParams).apply {
            height = toolbar.context.resources.getDimensionPixelSize(R.dimen.toolbar_login_height)
        }
        toolbar.apply {
            visibleView()
            navigationIcon = null
            layoutParams = updatedToolbarLayoutParams
            title = null
            setContentInsetsAbsolute(0, 0)
            // Removing before adding stops a second call from adding a view that already has a
            // parent, which ViewGroup.addView rejects with an exception.
            removeView(loginHeaderFrame)
            addView(loginHeaderFrame)
        }
    }

    override fun resetToDefault(isElevated: Boolean) {
        removeKnownViews()
        // true gives full alpha with action_bar_elevation; false gives full alpha with zero
        // elevation.
        when (isElevated) {
            true -> applyDefaultStyleElevated()
            false -> applyDefaultStyleFlat()
        }
        setDefaultToolbarHeight()
    }

    /**
     * Besides restoring the height, this also detaches the login header, making it the counterpart
     * of showLoginHeader.
     */
    private fun setDefaultToolbarHeight() {
        val updatedToolbarLayoutParams = (toolbar.layoutParams as AppBarLayout.LayoutParams).apply {
            height = toolbar.getDefaultHeight()
        }
        toolbar.apply {
            layoutParams = updatedToolbarLayoutParams
            removeView(loginHeaderFrame)
        }
    }

    /**
     * Alpha 0 makes the AppBarLayout background fully transparent, whereas the other styles use
     * 255 for a fully opaque one.
     */
    override fun applyDashboardDisplayStyle() {
        set(alpha = 0, elevation = 0.0f, color = R.color.toolbar)
    }

    override fun applyDefaultStyleFlat() {
        set(alpha = 255, elevation = 0.0f, color = R.color.toolbar)
    }

    override fun applyDefaultStyleElevated() {
        set(
            alpha = 255,
            elevation = toolbar.resources.getDimension(R.dimen.action_bar_elevation),
            color = R.color.toolbar
        )
    }

    fun applyWrcStyleElevated() {
        set(
            alpha = 255,
            elevation = toolbar.resources.getDimension(R.dimen.action_bar_elevation),
            color = R.color.toolbar
        )
    }

    /**
     * Uses the edit-mode colour instead of the normal toolbar colour, and also makes the toolbar
     * visible in case it was gone.
     */
    private fun applyDashboardEditStyle() {
        toolbar.visibleView()
        set(
            alpha = 255,
            elevation = toolbar.resources.getDimension(R.dimen.action_bar_elevation),
            color = R.color.toolbar_edit_mode
        )
    }

    private fun bindReadings(environmentReading: EnvironmentalSensorReading) {
        // An empty reading leaves the previous texts and cachedReadings untouched. A non-empty one
        // with a null value is cached but leaves the previous texts untouched.
        if (environmentReading.isEmpty) return
        // The non-null assertions below cannot fail because isReadingsValid has already checked
        // all three values.
        if (isReadingsValid(environmentReading)) readingsFrameBinding.run {
            uiTemperature.text =
                FormatUtils.formatTemperature(rawTemperature = environmentReading.temperatureCelsius!!)
            uiWind.text =
                FormatUtils.formatWindVelocity(rawWindValue = environmentReading.windVelocityMetersPerSec!!)
            uiSunIntensity.text =
                FormatUtils.formatLightValue(rawLightValue = environmentReading.lightValueLx!!)
        }
        cachedReadings = environmentReading
    }

    /**
     * An EMPTY_READING type or any null value disqualifies a reading; for example, temperature and
     * wind present but lightValueLx null yields false.
     */
    private fun isReadingsValid(environmentReading: EnvironmentalSensorReading) =
        environmentReading.type != ReadingType.EMPTY_READING
                && environmentReading.temperatureCelsius != null
                && environmentReading.windVelocityMetersPerSec != null
                && environmentReading.lightValueLx != null


    /**
     * findViewWithTag searches the toolbar and its descendants, so this reflects whether the frame
     * is currently attached.
     */
    private fun isShowingReadings() = toolbar.findViewWithTag<View?>(READINGS_VIEW_TAG) != null

    private fun isShowingLoginHeader() =
        toolbar.findViewWithTag<View?>(LOGIN_HEADER_VIEW_TAG) != null

    private fun isShowingWrcLoginHeader() =
        toolbar.findViewById<View?>(R.id.uiWrcLoginHeader) != null

    /**
     * Styles the toolbar's parent, not the toolbar itself, and throws ClassCastException if that
     * parent is not an AppBarLayout. setBackgroundColor runs first so the background is a colour
     * drawable, whose alpha (0 to 255) is then set.
     */
    private fun set(alpha: Int, elevation: Float, @ColorRes color: Int) {
        val parent = toolbar.parent as AppBarLayout
        parent.setBackgroundColor(ContextCompat.getColor(toolbar.context, color))
        ViewCompat.setElevation(parent, elevation)
        parent.background.alpha = alpha
    }

}
