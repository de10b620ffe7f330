/*
 * Edits one scene held in memory as a SceneConfigDTO and writes it to the gateway when the user
 * goes back. loadScene fills it from the gateway by id, from a passed DTO as a copy without id, or
 * as a fresh default, and originalScene keeps the loaded state so an unchanged scene closes
 * without saving. Sub screens are pushed over this fragment with a request code and answer through
 * onActivityResult, which replaces part of the scene and redraws. The text fields are copied into
 * the scene before every sub screen, before state is saved and before saving.
 */
package de.zennetor.ui.scenes.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.FragmentSceneConfigurationBinding
import de.zennetor.databinding.LiTargetItemBinding
import de.zennetor.ui.MainActivity
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.quickopen.SceneFilteredAutomations
import de.zennetor.ui.target_select.presentation.TargetConfigurationFragment
import de.zennetor.ui.target_select.presentation.TargetReorderFragment
import de.zennetor.ui.target_select.presentation.TargetSelectOverviewFragment
import de.zennetor.ui.target_select.presentation.TargetViewHolder
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.readExtra
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.scenes.SceneId
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Creates, edits or duplicates a scene: name and description, the targets and their target
 * states in execution order, the voice assistants. Leaving the screen saves the scene.
 */
class SceneConfigurationFragment : BaseFragment(R.layout.fragment_scene_configuration), BackHandledFragment {

    companion object {
        private const val ARG_SCENE_ID = "ARG_SCENE_ID"
        private const val ARG_SCENE_DTO = "ARG_SCENE_DTO"
        private const val ARG_BLOCK_AUTOMATION_AFFILIATION = "ARG_BLOCK_AUTOMATION_AFFILIATION"
        private const val STATE_SCENE = "STATE_SCENE"
        private const val STATE_ORIGINAL_SCENE = "STATE_ORIGINAL_SCENE"

        /**
         * Each request code has its own branch in onActivityResult; any other code is passed on to
         * super.
         */
        private const val REQ_SELECT_TARGETS = 1
        private const val REQ_REORDER_TARGETS = 2
        private const val REQ_CONFIG_TARGET = 3
        private const val REQ_VOICE_CONTROL = 4

        /**
         * With a scene id the scene is edited, with a DTO it is duplicated, with neither a new one
         * is made.
         */
        fun create(sceneId: Int?, sceneConfigDTO: SceneConfigDTO?, blockAutomationAffiliation: Boolean) =
            SceneConfigurationFragment().with(
                ARG_SCENE_ID to sceneId,
                ARG_SCENE_DTO to sceneConfigDTO,
                ARG_BLOCK_AUTOMATION_AFFILIATION to blockAutomationAffiliation
            )
    }

    @Inject
    lateinit var hueLampDataProvider: HueLampDataProvider

    @Inject
    lateinit var automationResProvider: AutomationResProvider

    /**
     * All three are optional, and loadScene picks its source from whichever of the first two is
     * present.
     */
    private val argSceneId: Int? by argOptional(ARG_SCENE_ID)
    private val argSceneDTO: SceneConfigDTO? by argOptional(ARG_SCENE_DTO)
    /**
     * Nullable; only an explicit true hides the automations entry, so a missing argument acts like
     * false.
     */
    private val argBlockAutomationAffiliation: Boolean? by argOptional(ARG_BLOCK_AUTOMATION_AFFILIATION)

    private val binding by viewBinding(FragmentSceneConfigurationBinding::bind)
    /**
     * Looked up from the repositories factory on every access rather than kept.
     */
    private val sceneRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class) as SceneRepository
    private val targetSelectApiModule by lazy { hpFoundation.targetSelectApiModule }

    /**
     * Rebuilt in each onViewCreated, so it belongs to the current view.
     */
    private lateinit var adapter: TypedViewHolderAdapter<TargetDTO>
    /**
     * Disposed in onDestroy rather than with the view, so calls started here outlive a recreated
     * view.
     */
    private val disposables = CompositeDisposable()

    /** The scene as edited, and as it was loaded: saving happens only when they differ. */
    private var scene: SceneConfigDTO? = null
    /**
     * Null before loading and for any scene without an id, so a new or duplicated scene never
     * equals it and back always saves it.
     */
    private var originalScene: SceneConfigDTO? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored state takes precedence; otherwise the values already in memory stay, so a view
        // recreated on the same fragment instance skips loadScene.
        scene = savedInstanceState?.getParcelable(STATE_SCENE) ?: scene
        originalScene = savedInstanceState?.getParcelable(STATE_ORIGINAL_SCENE) ?: originalScene

        // Each row's click opens that target's configuration sub screen through onConfigureTarget.
        adapter = TypedViewHolderAdapter.Builder<TargetDTO>()
            .addFactory(object : TypedViewHolderFactory<TargetDTO, LiTargetItemBinding>(TargetDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<TargetDTO, LiTargetItemBinding> =
                    TargetViewHolder(
                        parent,
                        hueLampDataProvider,
                        automationResProvider,
                        targetSelectApiModule.getTargetStateValueUseCase
                    ) { onConfigureTarget(it) }
            })
            .build()
        with(binding) {
            uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            uiRecyclerView.adapter = adapter
            uiSceneEditBtn.setOnClickListener { onSelectTargets() }
            uiSceneReorderBtn.setOnClickListener { onReorderTargets() }
            uiSceneSnapshotBtn.setOnClickListener { onSnapshot() }
            uiSceneVoiceControl.setOnClickListener { onSelectVoiceControl() }
            uiSceneAutomations.setOnClickListener { onShowAutomations() }
        }

        // Loads only when no scene is held yet; a restored or kept scene is shown straight away.
        if (scene == null) loadScene() else showScene()
    }

    override fun onResume() {
        super.onResume()
        // Empty until a scene exists; showScene sets the name once it arrives.
        activity?.title = scene?.name ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the typed text first so unsaved typing is part of the stored scene.
        readInputs()
        outState.putParcelable(STATE_SCENE, scene)
        outState.putParcelable(STATE_ORIGINAL_SCENE, originalScene)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    // region load and show

    private fun loadScene() {
        val sceneId = argSceneId
        // An id takes precedence over a DTO, so passing both edits the stored scene and ignores
        // the DTO.
        val source: Single<SceneConfigDTO> = when {
            sceneId != null -> hpFoundation.apiGenerator.performSingle {
                sceneRepository.fetchSceneConfigWithTargetInfos(sceneId, it)
            }.map { SceneConfigDTO.from(it, targetSelectApiModule.mapExecutableToTargetUseCase) }
            // A duplicate is saved as a new scene.
            argSceneDTO != null -> Single.just(argSceneDTO!!.copy(id = null))
            else -> Single.just(SceneConfigDTO.new(resources))
        }
        binding.uiLoadingLayout.show = true
        disposables.add(source.ioMain().subscribe({
            binding.uiLoadingLayout.show = false
            scene = it
            originalScene = if (it.id == null) null else it
            showScene()
        }, {
            loge("Error loading scene $sceneId", it)
            binding.uiLoadingLayout.show = false
            errorPresenter.showUndefinedErrorToast()
            // A scene that cannot be loaded closes the whole activity instead of leaving an empty
            // editor.
            requireActivity().finish()
        }))
    }

    private fun showScene() {
        // Has no effect before a scene exists, so calls made while loading change nothing.
        val scene = scene ?: return
        with(binding) {
            // Fields are filled only while empty, so text the user has typed is not overwritten
            // when the screen is redrawn after a sub screen.
            if (uiSceneConfigName.text.isNullOrEmpty()) uiSceneConfigName.setText(scene.name)
            if (uiSceneConfigDescription.text.isNullOrEmpty()) uiSceneConfigDescription.setText(scene.description)
            uiSceneVoiceControlLabel.text = scene.voiceControl.joinToString(", ") { it.displayName }
            uiSceneAutomationsNumLabel.text = scene.automations.size.toString()
            // Automations can't be opened from the automation editor, nor for an unsaved scene.
            uiSceneAutomations.goneIf(scene.id == null || argBlockAutomationAffiliation == true)
            uiSceneSnapshotBtn.goneIf(scene.id == null)
            // Reordering needs at least two targets; with zero or one the button is hidden.
            uiSceneReorderBtn.goneIf(scene.targets.size < 2)
        }
        // The adapter gets the whole list and a full refresh, not the changed rows.
        adapter.setData(scene.targets)
        adapter.notifyDataSetChanged()
        activity?.title = scene.name
    }

    private fun readInputs() {
        // A name that is empty after trimming keeps the previous one, so typing "  " leaves
        // "Kitchen" as it was, while the description may become empty.
        val name = binding.uiSceneConfigName.text?.toString()?.trim().orEmpty()
        // Does nothing while scene is null.
        scene = scene?.let {
            it.copy(
                name = name.ifEmpty { it.name },
                description = binding.uiSceneConfigDescription.text?.toString()?.trim().orEmpty()
            )
        }
    }

    // endregion

    // region sub screens

    private fun onSelectTargets() {
        val scene = scene ?: return
        // The current targets become the starting selection; showSubScreen reads the inputs before
        // the screen opens.
        showSubScreen(TargetSelectOverviewFragment.withSelection(scene.targets, TargetContext.SCENE_CONFIG), REQ_SELECT_TARGETS)
    }

    private fun onReorderTargets() {
        // Read here, ahead of showSubScreen's own read, because the reorder screen is built with
        // the scene's name and must get the typed one.
        readInputs()
        val scene = scene ?: return
        showSubScreen(TargetReorderFragment.create(scene.name, TargetContext.SCENE_CONFIG, scene.targets), REQ_REORDER_TARGETS)
    }

    private fun onConfigureTarget(target: TargetDTO) {
        showSubScreen(TargetConfigurationFragment.configure(target, TargetContext.SCENE_CONFIG), REQ_CONFIG_TARGET)
    }

    private fun onSelectVoiceControl() {
        val scene = scene ?: return
        showSubScreen(SceneVoiceControllFragment.withSelection(scene.voiceControl), REQ_VOICE_CONTROL)
    }

    private fun onShowAutomations() {
        // The typed name labels the filtered automation list, so it is read first; a scene without
        // an id stops here.
        readInputs()
        val scene = scene ?: return
        val sceneId = scene.id ?: return
        MainActivity.quickOpenFilteredAutomations(SceneFilteredAutomations(sceneId, scene.name), requireContext())
    }

    private fun showSubScreen(fragment: Fragment, requestCode: Int) {
        readInputs()
        // The target fragment and request code are how the sub screen's result reaches
        // onActivityResult below.
        fragment.setTargetFragment(this, requestCode)
        // This fragment is hidden, not removed, so its view and fields survive; popping the back
        // stack removes the sub screen and shows this one again.
        requireFragmentManager().beginTransaction()
            .hide(this)
            .add(R.id.uiFragmentContainer, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * The sub screens report with RESULT_CANCELED when they are left by back, so only the data
     * counts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive before a scene exists are dropped.
        val scene = scene ?: return
        when (requestCode) {
            REQ_SELECT_TARGETS -> data?.let { onTargetsSelected(scene, it) }
            // A missing intent or extra leaves the scene unchanged.
            REQ_REORDER_TARGETS -> data?.readExtra<List<TargetDTO>>(TargetReorderFragment.EXTRA_REORDERED_TARGETS)?.let {
                this.scene = scene.copy(targets = it)
            }
            REQ_CONFIG_TARGET -> data?.readExtra<TargetDTO>(TargetConfigurationFragment.EXTRA_UPDATED_TARGET_ITEM)?.let { updated ->
                this.scene = scene.copy(targets = scene.targets.map {
                    // Matched by id and target type together, so a device and a group with the
                    // same id stay apart; the order of the targets is kept.
                    if (it.id == updated.id && it.targetType == updated.targetType) updated else it
                })
            }
            REQ_VOICE_CONTROL -> data?.readExtra<List<SceneConfigDTO.VoiceControl>>(SceneVoiceControllFragment.EXTRA_SELECTED_VOICE_CONTROL)?.let {
                // Filtering the enum values keeps the enum's order and drops duplicates: a result
                // of GOOGLE, ALEXA, GOOGLE becomes ALEXA, GOOGLE.
                this.scene = scene.copy(voiceControl = SceneConfigDTO.VoiceControl.values().filter { control -> control in it })
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
        // Redraws only while a view exists; otherwise the new scene waits in the field.
        if (view != null) showScene()
    }

    /**
     * New targets get their default target states; targets that stay keep theirs.
     */
    private fun onTargetsSelected(scene: SceneConfigDTO, data: Intent) {
        // The result is applied to this.scene as it is when the call finishes, not to the scene
        // captured here; a kind with no extra counts as an empty selection.
        disposables.add(
            targetSelectApiModule.overridePostSelectedDefaultTargetStatesUseCase(
                newDeviceTargetsSelection = data.readExtra(TargetSelectOverviewFragment.EXTRA_SELECTED_DEVICES) ?: emptyList(),
                newGroupsSelection = data.readExtra(TargetSelectOverviewFragment.EXTRA_SELECTED_GROUPS) ?: emptyList(),
                newScenesSelection = data.readExtra(TargetSelectOverviewFragment.EXTRA_SELECTED_SCENES) ?: emptyList(),
                newAutomationsSelection = data.readExtra(TargetSelectOverviewFragment.EXTRA_SELECTED_AUTOMATIONS) ?: emptyList(),
                existingTargets = scene.targets
            ).ioMain().subscribe({
                this.scene = this.scene?.copy(targets = it)
                if (view != null) showScene()
            }, {
                loge("Error updating the scene's targets", it)
                errorPresenter.showUndefinedErrorToast()
            })
        )
    }

    /**
     * Stores the devices' current states as the scene's target states.
     */
    private fun onSnapshot() {
        // Only a saved scene has an id to snapshot; the button is hidden for the others.
        val sceneId = scene?.id ?: return
        binding.uiLoadingLayout.show = true
        disposables.add(
            hpFoundation.apiGenerator.performSingle { wrapper ->
                sceneRepository.sceneSnapshot(SceneId(sceneId), wrapper)
                    .flatMap { sceneRepository.fetchSceneConfigWithTargetInfos(sceneId, wrapper) }
            }.map { SceneConfigDTO.from(it, targetSelectApiModule.mapExecutableToTargetUseCase) }
                .ioMain()
                .subscribe({
                    binding.uiLoadingLayout.show = false
                    // Only the targets are taken over; name, description and voice choices stay as
                    // edited.
                    scene = scene?.copy(targets = it.targets)
                    // The gateway already holds the snapshot, so giving originalScene the same
                    // targets keeps it from counting as an unsaved change on back.
                    originalScene = originalScene?.copy(targets = it.targets)
                    showScene()
                }, {
                    loge("Error taking the snapshot of scene $sceneId", it)
                    binding.uiLoadingLayout.show = false
                    errorPresenter.showUndefinedErrorToast()
                })
        )
    }

    // endregion

    // region save

    override fun onBackPressed(): Boolean {
        // Copies the typed text so it takes part in the comparison below.
        readInputs()
        // Before a scene exists, back is not consumed and falls through to the default handling.
        val scene = scene ?: return false
        // Data class equality compares every field, lists included, so any edited field or target
        // triggers a save.
        if (scene == originalScene) {
            requireActivity().finish()
            return true
        }
        // The account id and gateway uid are read once, before the call, and used for both the
        // update and the refresh.
        val setupInfo = hpFoundation.currentSetupRepository.currentSetupInfo
        binding.uiLoadingLayout.show = true
        disposables.add(
            hpFoundation.apiGenerator.performSingle { wrapper ->
                sceneRepository.updateScene(
                    scene.toSceneUpdate(targetSelectApiModule.mapTargetToExecutableUpdateUseCase),
                    wrapper, setupInfo.accountId, setupInfo.homePilotUid
                ).flatMap { sceneId ->
                    sceneRepository.refreshScene(sceneId.id, setupInfo.accountId, setupInfo.homePilotUid, wrapper)
                        .ignoreElements().toSingleDefault(sceneId)
                }
            }.ioMain().subscribe({
                binding.uiLoadingLayout.show = false
                requireActivity().finish()
            }, {
                loge("Error saving scene ${scene.id}", it)
                binding.uiLoadingLayout.show = false
                // On failure the screen stays open with the edits kept, so pressing back again
                // retries the save.
                errorPresenter.showUndefinedErrorToast()
            })
        )
        // Back is consumed in both cases; the activity finishes only after the save succeeds.
        return true
    }

    // endregion
}
