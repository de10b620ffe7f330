/*
 * Shows every voice control option as a checkable row and hands the chosen set back to the target
 * fragment when back is pressed. The starting selection arrives as an argument set by
 * withSelection and is copied once into StateViewModel. From then on, its HashSet holds the
 * selection, including when the view is recreated. Each row's checkbox listener adds its control
 * to that set or removes it, and onBackPressed turns the set into a list extra on an Intent.
 */
package de.zennetor.ui.scenes.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import de.zennetor.R
import de.zennetor.databinding.FragmentSceneVoiceControllBinding
import de.zennetor.databinding.LiSceneConfigVoiceControllBinding
import de.telreren.core.common.extensions.readArg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment

class SceneVoiceControllFragment : BaseFragment(R.layout.fragment_scene_voice_controll), BackHandledFragment {

    class StateViewModel : ViewModel() {
        var selectionSet: HashSet<SceneConfigDTO.VoiceControl>? = null
            private set

        /**
         * Seeds the set only while it is still null, so a call after the view is recreated keeps
         * the user's edits instead of resetting them to the argument list.
         */
        fun initSelection(selection: List<SceneConfigDTO.VoiceControl>) {
            if (selectionSet == null) {
                selectionSet = HashSet<SceneConfigDTO.VoiceControl>().apply { addAll(selection) }
            }
        }
    }

    /**
     * Scoped to this fragment through ViewModelProviders, so the same instance and selection
     * outlive view recreation.
     */
    val stateVM by lazy {
        ViewModelProviders.of(this).get(StateViewModel::class.java)
    }

    private val binding by viewBinding(FragmentSceneVoiceControllBinding::bind)

    lateinit var adapter: TypedViewHolderAdapter<SceneConfigDTO.VoiceControl>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this argument there is no starting selection, so the fragment throws
        // IllegalArgumentException instead of showing an empty one.
        stateVM.initSelection(readArg(ARG_VOICE_CONTROLL)
            ?: throw IllegalArgumentException("ARG_VOICE_CONTROLL is required! (but was not set)"))

        adapter = TypedViewHolderAdapter.Builder<SceneConfigDTO.VoiceControl>()
            .addFactory(object : TypedViewHolderFactory<SceneConfigDTO.VoiceControl, LiSceneConfigVoiceControllBinding>(
                SceneConfigDTO.VoiceControl::class.java) {

                override fun build(parent: ViewGroup): TypedViewHolder<SceneConfigDTO.VoiceControl, LiSceneConfigVoiceControllBinding> {
                    val viewBinding = LiSceneConfigVoiceControllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<SceneConfigDTO.VoiceControl, LiSceneConfigVoiceControllBinding>(viewBinding) {
                        override fun bind(dataItem: SceneConfigDTO.VoiceControl, position: Int, dragListener: OnDragListener?) {
                            val control = dataItem
                            with (binding) {
                                uiVoiceControlName.text = control.displayName
                                with (uiVoiceControlCheckbox) {
                                    // Used as an expression with no else branch, so a new enum
                                    // constant without a case here stops compilation.
                                    contentDescription = when (control) {
                                        SceneConfigDTO.VoiceControl.ALEXA -> "voice_control_alexa"
                                        SceneConfigDTO.VoiceControl.GOOGLE -> "voice_control_google"
                                    }

                                    // detach the listener so restoring the checked state doesn't alter the selection
                                    setOnCheckedChangeListener(null)
                                    // Checked state comes from the shared set, not the holder, so
                                    // a recycled view shows the state of the control it now binds.
                                    isChecked = stateVM.selectionSet?.contains(control) ?: false
                                    binding.uiVoiceControlCheckbox.setOnCheckedChangeListener { _, checked ->
                                        if (checked) {
                                            stateVM.selectionSet?.add(control)
                                        } else {
                                            stateVM.selectionSet?.remove(control)
                                        }
                                    }
                                }
                            }

                            // Tapping anywhere on the row toggles the checkbox, which fires the
                            // listener above and so updates the set as well.
                            binding.setOnClickListener { binding.uiVoiceControlCheckbox.toggle() }
                        }
                    }
                }

            }).build()

        // Every enum value gets a row, and the set alone decides which start checked.
        adapter.setData(SceneConfigDTO.VoiceControl.values().toList())
        binding.uiRecyclerView.adapter = adapter
    }

    override fun onBackPressed(): Boolean {
        // Stays null if onViewCreated never seeded the set, and then nothing is sent. Since the
        // source is a HashSet, the list order follows neither the enum nor the argument.
        val resultIntent = stateVM.selectionSet
            ?.toList()
            ?.let { Intent().withExtras(EXTRA_SELECTED_VOICE_CONTROL to it) }

        if (resultIntent != null) {
            // The selection is delivered with the result code RESULT_CANCELED under
            // EXTRA_SELECTED_VOICE_CONTROL.
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_CANCELED,
                resultIntent
            )
        }

        return false
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume rather than once, so the activity shows this title whenever the
        // screen comes back to the front.
        activity?.setTitle(R.string.scene_config_voice_controll_screen_title)
    }

    companion object {
        const val EXTRA_SELECTED_VOICE_CONTROL = "EXTRA_SELECTED_VOICE_CONTROL"
        private const val ARG_VOICE_CONTROLL = "ARG_VOICE_CONTROLL"

        /**
         * Stores the list under ARG_VOICE_CONTROLL, which onViewCreated requires.
         */
        fun withSelection(voiceControll: List<SceneConfigDTO.VoiceControl>): SceneVoiceControllFragment =
            SceneVoiceControllFragment().with(ARG_VOICE_CONTROLL to voiceControll)
    }
}
