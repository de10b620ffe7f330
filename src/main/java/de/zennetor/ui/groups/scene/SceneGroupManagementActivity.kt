/*
 * Shows a list of scene groups in one of two modes, chosen by an intent extra: in edit mode
 * tapping a row opens that group's configuration, and in delete mode each row shows a delete
 * button that asks for confirmation first. On each onStart, swipe-to-refresh or
 * SceneGroupRefreshEvent, the screen forces a poll and, only if the poll succeeds, subscribes to
 * the repository's scene groups. The poll and the load share loadScenesDsp, so starting a new
 * refresh cancels whichever step is still running. One dialog at a time is tracked through
 * dialogDsp, and all four subscriptions are disposed in onDestroy.
 */
package de.zennetor.ui.groups.scene

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

import de.zennetor.R
import de.zennetor.commons.eventbus.EventBus
import de.zennetor.commons.extensions.toFlowable
import de.zennetor.databinding.ActivitySceneGroupManagementBinding
import de.zennetor.databinding.LiSceneGroupBinding
import de.zennetor.ui.groups.configuration.GroupConfigurationActivity
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.extra
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import kotlin.LazyThreadSafetyMode

class SceneGroupManagementActivity : BaseActivity<ViewBinding>() {

    /**
     * Read from the intent extra stored under ARG_EDIT_MODE, which the two companion factories set
     * to EDIT or DELETE.
     */
    val mode: EditMode by extra(ARG_EDIT_MODE)

    companion object {
        private const val ARG_EDIT_MODE = "ARG_EDIT_MODE"

        // Intents should come from these factories so that the mode extra is always present.
        fun edit(context: Context): Intent =
                Intent(context, SceneGroupManagementActivity::class.java)
                        .withExtras(ARG_EDIT_MODE to EditMode.EDIT)

        fun delete(context: Context): Intent =
                Intent(context, SceneGroupManagementActivity::class.java)
                        .withExtras(ARG_EDIT_MODE to EditMode.DELETE)
    }

    override val binding: ActivitySceneGroupManagementBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySceneGroupManagementBinding.inflate(layoutInflater)
    }

    /**
     * Looked up from repositoriesFactory on every access, not cached in this activity.
     */
    val sceneRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)

    private lateinit var adapter: TypedViewHolderAdapter<SceneGroup>

    /**
     * Each Disposable starts as an empty one so that every subscribe method can dispose the
     * previous value without a null check.
     */
    private var loadScenesDsp: Disposable = Disposables.empty()

    private var deleteSceneDsp: Disposable = Disposables.empty()

    private var dialogDsp: Disposable = Disposables.empty()

    private var updatedEventDsp: Disposable = Disposables.empty()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.uiToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = when (mode) {
            EditMode.EDIT -> getString(R.string.scene_group_edit_title)
            EditMode.DELETE -> getString(R.string.scene_group_delete_title)
        }

        adapter = TypedViewHolderAdapter.Builder<SceneGroup>()
                .addFactory(object : TypedViewHolderFactory<SceneGroup, LiSceneGroupBinding>(SceneGroup::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<SceneGroup, LiSceneGroupBinding> {
                        return object : TypedViewHolder<SceneGroup, LiSceneGroupBinding>(LiSceneGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                            override fun bind(dataItem: SceneGroup, position: Int, dragListener: OnDragListener?) {
                                val model = dataItem

                                binding.uiSceneGroupName.text = model.name
                                // The delete button is gone in EDIT mode, so only DELETE mode can
                                // reach onDeleteSceneGroup from a row.
                                binding.uiSceneGroupBtnDelete.goneIf(mode != EditMode.DELETE)
                                binding.uiSceneGroupBtnDelete.setOnClickListener { onDeleteSceneGroup(model) }

                                // Every row gets this click listener, but onEditScene returns
                                // early unless the mode is EDIT.
                                binding.setOnClickListener { onEditScene(model) }
                            }
                        }
                    }
                })
                .build()

        binding.uiSwipeRefresh.setOnRefreshListener { subscribeRefreshScenes() }
        binding.uiRecyclerView.adapter = adapter

        // The scenes filter is set here, before onStart's first forcePoll, so the poll targets
        // scenes.
        pollManager.updateFilter(PollFilter.scenes())

        // The old event subscription is disposed before it is replaced, so only one subscription
        // stays active.
        updatedEventDsp.dispose()
        updatedEventDsp = EventBus.subscribe(SceneGroupRefreshEvent::class) { subscribeRefreshScenes() }
    }

    override fun onDestroy() {
        loadScenesDsp.dispose()
        dialogDsp.dispose()
        deleteSceneDsp.dispose()
        updatedEventDsp.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        // Reloading on every onStart refreshes the list after returning from
        // GroupConfigurationActivity.
        subscribeRefreshScenes()
        super.onStart()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun subscribeRefreshScenes() {
        binding.uiSwipeRefresh.isRefreshing = true
        loadScenesDsp.dispose()
        // Disposing loadScenesDsp first cancels an earlier poll or load that is still in flight,
        // so overlapping refreshes cannot both update the list.
        loadScenesDsp = pollManager.forcePoll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ subscribeLoadScenes() }, { e ->
                    loge("error occured during refreshDeviceGroups()", e)
                    binding.uiSwipeRefresh.isRefreshing = false
                    // If rows are already shown, a failed poll only shows a toast and keeps the
                    // stale list; with an empty list, a dialog offers a retry or closes the
                    // screen.
                    if (adapter.data.isNotEmpty()) {
                        toast(R.string.all_general_error)
                        return@subscribe
                    }
                    dialogDsp.dispose()
                    val dialog = AlertDialog.Builder(this)
                            .setTitle(R.string.all_general_error)
                            .setPositiveButton(R.string.retry_view_button_label) { _, _ ->
                                subscribeRefreshScenes()
                            }
                            .setNegativeButton(R.string.all_cancel) { _, _ -> finish() }
                            .create()
                    dialog.show()
                    // Wrapping dismiss in dialogDsp lets onDestroy or the next dialog close this
                    // one.
                    dialogDsp = Disposables.fromAction(dialog::dismiss)
                })
    }

    private fun subscribeLoadScenes() {
        binding.uiSwipeRefresh.isRefreshing = true
        loadScenesDsp.dispose()
        // On success the adapter's data is replaced and the empty-list view is hidden when there
        // is at least one group; for example, zero groups leaves it visible.
        loadScenesDsp = sceneRepository.getSceneGroups()
                .toFlowable(this)
                .ioMain()
                .subscribe({ scenes ->
                    adapter.setData(scenes)
                    // The safe call skips this step when the layout has no uiEmptyGroupList view.
                    binding.root.findViewById<View>(R.id.uiEmptyGroupList)?.goneIf(scenes.isNotEmpty())
                    binding.uiSwipeRefresh.isRefreshing = false
                }, { e ->
                    loge("Error downloading scene groups", e)
                    // Unlike a failed poll, a failed load always shows the dialog, and its retry
                    // repeats only the load without polling again.
                    dialogDsp.dispose()
                    val dialog = AlertDialog.Builder(this)
                            .setTitle(R.string.all_general_error)
                            .setPositiveButton(R.string.retry_view_button_label) { _, _ ->
                                subscribeLoadScenes()
                            }
                            .setNegativeButton(R.string.all_cancel) { _, _ -> finish() }
                            .create()
                    dialog.show()
                    dialogDsp = Disposables.fromAction(dialog::dismiss)
                    binding.uiSwipeRefresh.isRefreshing = false
                })
    }

    fun onEditScene(model: SceneGroup) {
        // Row clicks in DELETE mode end here, because that mode edits nothing.
        if (mode != EditMode.EDIT)
            return

        startActivity(GroupConfigurationActivity.editSceneGroup(model.id, this))
    }

    fun onDeleteSceneGroup(model: SceneGroup) {
        // Any dialog that is still open is dismissed first, so only one dialog is tracked at a
        // time.
        dialogDsp.dispose()

        val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.scenegroup_remove_confirm_title)
                .setCancelable(true)
                .setMessage(R.string.scenegroup_remove_confirm_message)
                .setPositiveButton(R.string.scenegroup_remove_confirm_yes) { _, _ -> subscribeDeleteSceneGroup(model) }
                .setNegativeButton(R.string.scenegroup_remove_confirm_no) { di, _ -> di.dismiss() }
                .create()

        dialog.show()

        dialogDsp = Disposables.fromAction(dialog::dismiss)
    }

    private fun subscribeDeleteSceneGroup(model: SceneGroup) {
        // A delete that is still running is disposed when a new one starts, so if two rows are
        // confirmed in quick succession, only the later request's result is observed.
        deleteSceneDsp.dispose()
        deleteSceneDsp = hpFoundation.apiGenerator.performSingle { api ->
            val currentSetupInfo = hpFoundation.currentSetupRepository.currentSetupInfo
            sceneRepository.deleteSceneGroup(model.id, api, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
        }
                .ioMain()
                .subscribe({
                    // A successful delete is only logged, and this method does not reload the list
                    // itself.
                    logd("Scene deleted successfully")
                }, { e ->
                    loge("Error deleting device group $model", e)
                    toast(R.string.scenegroup_remove_error)
                })
    }

    /**
     * The mode picks the toolbar title, whether delete buttons are shown, and whether row taps
     * open the editor.
     */
    enum class EditMode {
        EDIT,
        DELETE
    }
}
