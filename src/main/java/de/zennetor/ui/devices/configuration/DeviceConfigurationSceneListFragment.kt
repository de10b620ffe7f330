/*
 * Shows, below an info box, the scenes that the device under configuration takes part in. Nothing
 * is set up until the fragment becomes visible: then the info box is filled, a SceneItem adapter
 * is built for the RecyclerView and the ScenesViewModel's scene LiveData is observed. Each list
 * update is filtered against the cached device capabilities of the shared
 * DeviceConfigurationViewModel before it reaches the adapter. Hiding the fragment calls abort on
 * that same view model, and the toolbar's back action calls its navigateBack.
 */
package de.zennetor.ui.devices.configuration

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.R
import de.zennetor.base.BaseFragment
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.extensions.goneOrText
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.reObserveLiveData
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderAdapter
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.scenes.list.SceneItem
import de.zennetor.ui.scenes.list.ScenesViewModel

class DeviceConfigurationSceneListFragment : BaseFragment(R.layout.fragment_device_configuration_scene_list),
    VisibilityBasedFragment {

    /**
     * The hosting activity must implement DeviceConfigurationFragmentCallback or this cast throws;
     * lazy delays the lookup until first use, when the fragment is attached.
     */
    private val configViewModel: DeviceConfigurationViewModel by lazy {
        (requireActivity() as DeviceConfigurationFragmentCallback).deviceConfigViewModel
    }

    override fun onResume() {
        super.onResume()
        toolbarPresenter.showDefaultWrcToolbar(R.string.device_configuration_scene_list_title, true) {
            configViewModel.navigateBack()
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Both init methods dereference view with !!, so this must only run while the fragment's
        // view exists; each time it turns visible the adapter is rebuilt and the observer
        // registered again.
        if (isVisible) {
            initInfoBox()
            initSceneList()
        } else {
            configViewModel.abort()
        }
    }

    private fun initInfoBox() {
        with(view!!.findViewById<RelativeLayout>(R.id.uiDeviceManagementInfobox)) {
            // The shared info box layout is reused with its button and title hidden, leaving only
            // the icon and text.
            findViewById<ImageButton>(R.id.uiDeviceManagementInfoboxButton).goneView()
            findViewById<TextView>(R.id.uiDeviceManagementInfoboxTitle).goneView()
            findViewById<ImageView>(R.id.uiDeviceManagementInfoboxIcon).setImageResource(R.drawable.ic_info)
            findViewById<TextView>(R.id.uiDeviceManagementInfoboxText).setText(
                R.string.device_configuration_scene_list_info_text
            )
        }
    }

    private fun initSceneList() {
        @LayoutRes val layout = R.layout.li_device_config_scene
        // The adapter is typed for Any items, and the one registered factory, keyed by
        // SceneItem::class.java, builds the rows for SceneItem data.
        val sceneAdapter = TypedViewHolderAdapter.Builder<Any>().apply {
            addFactory(object : TypedViewHolderFactory<SceneItem>(SceneItem::class.java) {
                override fun build(parent: ViewGroup) = object : TypedViewHolder<SceneItem>(layout, parent) {
                    override fun bind(dataItem: SceneItem, position: Int, dragListener: OnDragListener?) {
                        with(itemView) {
                            findViewById<TextView>(R.id.uiDetailsName).text = dataItem.name
                            findViewById<TextView>(R.id.uiDetailsName).setTextColor(ContextCompat.getColor(context,R.color.on_surface_primary))
                            findViewById<TextView>(R.id.uiDetailsDescription).text = dataItem.description
                            findViewById<TextView>(R.id.uiDetailsDescription).setTextColor(ContextCompat.getColor(context,R.color.on_surface_secondary))
                            // Passes null for active scenes and the inactive label for inactive
                            // ones, so only inactive scenes get a status text.
                            findViewById<TextView>(R.id.uiSceneStatus).goneOrText(
                                when (dataItem.isActive) {
                                    true -> null
                                    false -> context.getString(R.string.scenes_list_state_inactive)
                                }
                            )
                            findViewById<ImageView>(R.id.uiItemIcon).setImageResource(
                                when(dataItem.isManuallyExecutable) {
                                    true -> R.drawable.ic_scene_manually_executable_blue
                                    false -> R.drawable.ic_scene_not_manually_executable_blue
                                }
                            )
                        }
                    }
                }
            })
        }.build()
        with(view?.findViewById<RecyclerView>(R.id.uiScenesRecyclerView)!!) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = sceneAdapter
        }
        // The same sceneListObserver field is passed on every visibility change, so repeated calls
        // refer to one observer instance.
        reObserveLiveData(getFragmentViewModel(ScenesViewModel::class.java).scenesLiveData, sceneListObserver)
    }

    /**
     * Null lists are skipped, so the adapter keeps its previous data.
     */
    private val sceneListObserver = Observer<List<SceneItem>> { sceneList ->
        sceneList?.let { onSceneListUpdate(it) }
    }

    /**
     * A scene is kept if any cached capability scene has the same id; with capability ids 3 and 7
     * and incoming sceneIds 3, 5 and 7, scenes 3 and 7 are shown.
     */
    private fun onSceneListUpdate(sceneList: List<SceneItem>) {
        // Keep only the scenes that the configured device takes part in
        val ourScenes = sceneList.filter { scene ->
            configViewModel.cachedDeviceCapabilities.scenes.any { it.id == scene.sceneId }
        }
        // Relies on initSceneList having set this adapter; the !! and the cast throw if an update
        // arrives while the view or adapter is absent.
        with(view?.findViewById<RecyclerView>(R.id.uiScenesRecyclerView)!!.adapter as TypedViewHolderAdapter<Any>) {
            setData(ourScenes)
        }
    }
}
