/*
 * Renders a device configuration body, a tree of ConfigScreenBodyElement, into a given ViewGroup.
 * showBodyView removes earlier output, then doShowItems walks the visible elements. Each section
 * gets a view whose inner container is filled by a recursive call; every other element gets a
 * single view. DeviceConfigurationViewFactory builds all views, using the shared hue lamp data
 * provider and callback. setBodyViewEnabled then pushes each element's enabled flag down to all of
 * its descendants.
 */
package de.zennetor.ui.devices.configuration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import de.zennetor.R
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.deviceconfig.ConfigScreenBodyElement
import de.telreren.core.model.deviceconfig.ConfigScreenBodyElementType
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.extensions.children
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setMarginTop
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConfigurationPresenter @Inject constructor(
    private val viewFactory: DeviceConfigurationViewFactory,
    private val hueLampDataProvider: HueLampDataProvider
) {

    /**
     * The first child of the rootView stays; all other children from a previous build
     * are removed before the body is shown again.
     */
    fun showBodyView(body: List<ConfigScreenBodyElement>, rootView: ViewGroup, inflater: LayoutInflater, callback: DeviceConfigurationCallback) {
        // Each child after index 0 is removed.
        rootView.children.withIndex().forEach { (idx, child) ->
            if (idx > 0) rootView.removeView(child)
        }

        doShowItems(body, rootView, inflater, callback)
    }

    private fun doShowItems(items: List<ConfigScreenBodyElement>, rootView: ViewGroup, inflater: LayoutInflater, callback: DeviceConfigurationCallback) {
        try {
            // visibleIndex counts only visible elements, so for [hidden, section] the section gets
            // index 0 and the top adjustments. The index restarts in every nested call, so the
            // first element inside a section is treated as first too.
            items.filter { it.isVisible }.forEachIndexed { visibleIndex, item ->
                when (item.type) {
                    ConfigScreenBodyElementType.SECTION -> {
                        // The factory may return null, in which case the element is skipped
                        // without a view.
                        viewFactory.getViewFor(item, rootView, inflater, hueLampDataProvider, callback)?.let { sectionView ->
                            val sectionContainerView = sectionView.findViewById<LinearLayout>(R.id.uiSectionContainer)
                            // Only the first visible element gets the top adjustments.
                            if (visibleIndex == 0) {
                                sectionView.findViewById<View>(R.id.uiSectionSeparator).goneView()
                                sectionView.findViewById<View>(R.id.uiSectionLabel).setMarginTop(R.dimen.margin_small)
                            }

                            // A section's children go into its uiSectionContainer, not rootView,
                            // and a SECTION element must have non-null items.
                            doShowItems(item.items!!, sectionContainerView, inflater, callback)
                            // Applied after the children are built, so a disabled section also
                            // disables its nested views.
                            setBodyViewEnabled(item.isEnabled, sectionView as ViewGroup)
                            rootView.addView(sectionView)
                        }
                    }
                    else -> {
                        viewFactory.getViewFor(item, rootView, inflater, hueLampDataProvider, callback)?.let { itemView ->
                            if (visibleIndex == 0 && (item.type == ConfigScreenBodyElementType.TEXT_INPUT)) {
                                itemView.findViewById<View>(R.id.uiTextInputContainer).setMarginTop(R.dimen.margin_small)
                            }

                            setBodyViewEnabled(item.isEnabled, itemView as ViewGroup)
                            rootView.addView(itemView)
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            // The error is logged and rethrown, so callers still see it. A failure inside a nested
            // section is logged once at each level it passes through.
            loge("Error showing Device Configuration items!", throwable)
            throw throwable
        }
    }

    /**
     * Only ever turns views off: a view that is already disabled stays disabled even when
     * isEnabled is true. Nested ViewGroups are handled by recursion.
     */
    private fun setBodyViewEnabled(isEnabled: Boolean, viewGroup: ViewGroup) {
        if (viewGroup.isEnabled) viewGroup.isEnabled = isEnabled
        viewGroup.children.forEach { view ->
            if (view is ViewGroup) {
                setBodyViewEnabled(isEnabled, view)
            } else {
                if (view.isEnabled) view.isEnabled = isEnabled
            }

        }
    }
}
