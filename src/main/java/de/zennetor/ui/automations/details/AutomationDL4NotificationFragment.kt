/*
 * Lets the user edit one automation notification message, meaning its push and email channels, its
 * image flag, its subject and its body, and returns the edited message when back is pressed.
 * onCreate copies the message from the fragment arguments into a parcelable State, and
 * onSaveInstanceState keeps that State across recreation. onViewCreated fills the switches and
 * text fields from State, then attaches listeners that write every change straight back into it.
 * onBackPressed merges State into a copy of the message and sends it with the step number to the
 * target fragment.
 */
package de.zennetor.ui.automations.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import de.zennetor.R
import de.zennetor.databinding.FragmentAutomDl4NotificationBinding
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.readArg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api

import java.util.EnumSet

@Suppress("SameParameterValue")
class AutomationDL4NotificationFragment : BaseFragment(R.layout.fragment_autom_dl4_notification), BackHandledFragment {

    companion object {
        /**
         * Public keys for the result Intent built in onBackPressed; the ARG_ keys below are used
         * only for the arguments bundle.
         */
        const val EXTRA_AUTOMATION_MESSAGE = "EXTRA_AUTOMATION_MESSAGE"
        const val EXTRA_STEP_NUMBER = "EXTRA_STEP_NUMBER"

        /**
         * The message may be null; onCreate then falls back to Message.empty(), so State.message
         * is never null.
         */
        fun create(message: AutomationV5Api.Message?, stepNumber: Int) = AutomationDL4NotificationFragment().with(
            ARG_AUTOMATION_MESSAGE to message,
            ARG_STEP_NUMBER to stepNumber,
        )

        private const val ARG_AUTOMATION_MESSAGE = "ARG_AUTOMATION_MESSAGE"
        private const val ARG_STEP_NUMBER = "ARG_STEP_NUMBER_AutomationDL4NotificationFragment"
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_AutomationDL4NotificationFragment"
    }

    private val binding by viewBinding(FragmentAutomDl4NotificationBinding::bind)

    /**
     * Assigned in onCreate before any view or save callback reads it; every listener mutates this
     * one object.
     */
    private lateinit var state: State

    private val argStepNumber: Int by arg(ARG_STEP_NUMBER)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An already assigned State is left untouched, so edits held in it are not replaced by the
        // argument values.
        if (this::state.isInitialized.not()) {
            // Builds the initial state from the message passed in the fragment arguments
            val reset: () -> State = {
                val message: AutomationV5Api.Message =
                    readArg(ARG_AUTOMATION_MESSAGE) ?: AutomationV5Api.Message.empty()
                val types = message.types
                State(
                    message = message,
                    typeSet = if (types == null || types.isEmpty()) EnumSet.noneOf(AutomationV5Api.MessageType::class.java) else EnumSet.copyOf(types),
                    messageSubject = message.subject ?: String(),
                    messageMessage = message.message ?: String(),
                )
            }

            // A saved bundle takes priority over the arguments so edits survive recreation; a
            // bundle without the key falls back to the arguments.
            state = if (savedInstanceState == null) {
                reset()
            } else {
                savedInstanceState.getParcelable<State>(KEY_INSTANCE_STATE) ?: reset()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save so the next onCreate restores the current edits rather than the
        // original message.
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.uiAutomMessagePushSwitch.run {
            this.switchView.contentDescription = "notification_settings_push_switch"
            this.statusIsChecked = state.typeSet.contains(AutomationV5Api.MessageType.PUSH)
        }

        binding.uiAutomMessageEmailSwitch.run {
            this.switchView.contentDescription = "notification_settings_email_switch"
            this.statusIsChecked = state.typeSet.contains(AutomationV5Api.MessageType.EMAIL)
        }

        binding.uiAutomMessagePictureSwitch.run {
            this.switchView.contentDescription = "notification_settings_add_picture_switch"
            this.statusIsChecked = state.message.includeImages
        }

        binding.uiAutomMessageMessage.run {
            this.contentDescription = "notification_reference_text"
            this.setText(state.messageMessage, TextView.BufferType.EDITABLE)
        }

        binding.uiAutomMessageSubject.run {
            this.contentDescription = "notification_reference"
            this.setText(state.messageSubject, TextView.BufferType.EDITABLE)
        }

        // Listeners are attached only after the switches and fields are filled above, so the
        // initial values do not pass through them.
        binding.uiAutomMessageEmailSwitch.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // typeSet is an EnumSet, so adding EMAIL twice still leaves a single entry and
                // removing an absent one does nothing.
                state.typeSet.add(AutomationV5Api.MessageType.EMAIL)
            } else {
                state.typeSet.remove(AutomationV5Api.MessageType.EMAIL)
            }
        }

        binding.uiAutomMessagePushSwitch.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                state.typeSet.add(AutomationV5Api.MessageType.PUSH)
            } else {
                state.typeSet.remove(AutomationV5Api.MessageType.PUSH)
            }
        }

        binding.uiAutomMessagePictureSwitch.switchView.setOnCheckedChangeListener { _, isChecked ->
            state.message = state.message.copy(includeImages = isChecked)
        }

        binding.uiAutomMessageMessage.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence becomes an empty string, which keeps both text fields
                // non-null for writeToParcel and the non-null reads in createFromParcel.
                state.messageMessage = s?.toString() ?: String()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.uiAutomMessageSubject.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                state.messageSubject = s?.toString() ?: String()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onResume() {
        // Runs on every resume, so the title is restored after returning from another screen.
        activity?.setTitle(R.string.automation_dl4_notification_title)
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        // types follows EnumSet iteration, which is enum declaration order, not the order the
        // switches were toggled; with both switches off the list is empty rather than null.
        val data = Intent().withExtras(
            EXTRA_AUTOMATION_MESSAGE to state.message.copy(
                types = state.typeSet.toList(),
                subject = state.messageSubject,
                message = state.messageMessage,
            ),
            EXTRA_STEP_NUMBER to argStepNumber,
        )

        // Nothing is delivered when no target fragment is set; the edited message is sent with
        // RESULT_CANCELED, and false is returned after the call.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, data)
        return false
    }

    /**
     * typeSet is a val but its contents change in place through the switch listeners; message and
     * both strings are reassigned.
     */
    class State(
        var message: AutomationV5Api.Message,
        val typeSet: EnumSet<AutomationV5Api.MessageType>,
        var messageSubject: String,
        var messageMessage: String,
    ) : Parcelable {

        /**
         * The write order here (message, typeSet, subject, body) must match the read order in
         * createFromParcel, or the fields are read back wrongly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(message, flags)
            parcel.writeSerializable(typeSet)
            parcel.writeString(messageSubject)
            parcel.writeString(messageMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {

                // Reads in the same order as writeToParcel; the !! checks hold because
                // writeToParcel only writes non-null message and string fields, and the EnumSet
                // comes back through Java serialization with an unchecked cast.
                override fun createFromParcel(parcel: Parcel): State {
                    return State(
                        message = parcel.readParcelable(State::class.java.classLoader)!!,
                        typeSet = parcel.readSerializable() as EnumSet<AutomationV5Api.MessageType>,
                        messageSubject = parcel.readString()!!,
                        messageMessage = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
