package de.telreren.features.common

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.forceShowKeyboard

/**
 * A base class for getting input fields through [inputFieldMap] and validating them through [onValidateField].
 */
abstract class BaseFormFragment(
    @LayoutRes
    layoutRes: Int
) : BaseFragment(layoutRes),
    TextView.OnEditorActionListener,
    View.OnFocusChangeListener {

    /**
     * A map of input fields to their corresponding error views.
     */
    abstract val inputFieldMap: LinkedHashMap<Int, Int>

    /**
     * A scroll view containing all form data.
     */
    abstract val uiScrollView: ScrollView?

    /**
     * A button for submitting the form input.
     */
    abstract val uiSubmitButton: Button?

    /**
     * A swipe refresh view holding any content view.
     */
    abstract val uiSwipeRefresh: SwipeRefreshLayout?

    // ------------------------ LIFECYCLE -------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after super so that view exists; the init steps look up fields through it.
        super.onViewCreated(view, savedInstanceState)
        initFormFields()
        initSubmitButton()
        initSwipeRefresh()
    }

    // ------------------------ LISTENERS -------------------------

    override fun onEditorAction(field: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                field?.let { onValidateField(it.id) }
            }
            EditorInfo.IME_ACTION_DONE -> {
                field?.let { onValidateField(it.id) }
                toggleKeyboardVisibility(isVisible = false)
            }
        }
        // Returning false leaves the event unconsumed, so the default action, such as moving focus
        // on NEXT, still happens.
        return false
    }

    override fun onFocusChange(field: View?, hasFocus: Boolean) =
        when (field) {
            is EditText -> {
                // Only the focused field shows a cursor.
                field.isCursorVisible = hasFocus
                if (!hasFocus) {
                    // Leaving a field validates it immediately.
                    onValidateField(field.id)
                } else {
                    toggleKeyboardVisibility(isVisible = true)
                }
            }
            else -> {
                // nothing to do
            }
        }


    // ------------------------ UI ACTIONS ------------------------

    protected fun toggleProgressVisibility(isVisible: Boolean) {
        uiSwipeRefresh?.isRefreshing = isVisible
    }

    protected fun toggleKeyboardVisibility(isVisible: Boolean) {
        activity?.let {
            if (isVisible) {
                it.forceShowKeyboard()
            } else {
                it.forceHideKeyboard()
            }
        }
    }


    // ------------------------ ABSTRACTION LAYER ------------------------

    abstract fun onSubmitForm()

    abstract fun onValidateField(viewResId: Int)


    // ------------------------ BASIC SETUP ------------------------

    /**
     * This method ensures that all listeners are setup correctly for all [EditText]s.
     */
    private fun initFormFields() {
        // Keys are visited in insertion order; ids not found or not an EditText are skipped.
        inputFieldMap.keys.forEach { inputResId ->
            (view?.findViewById<View>(inputResId))?.run {
                when (this) {
                    is EditText -> {
                        setOnEditorActionListener(this@BaseFormFragment)
                        setOnFocusChangeListener(this@BaseFormFragment)
                        // A tap on an already focused field fires no focus change, so the keyboard
                        // is reopened here.
                        setOnClickListener {
                            if (it.hasFocus()) {
                                toggleKeyboardVisibility(isVisible = true)
                            } else {
                                // nothing to do
                            }
                        }
                    }
                    else -> {
                        // nothing to do
                    }
                }
            }
        }
    }

    /**
     * Validates all fields on click and submits the form if it is valid.
     */
    private fun initSubmitButton() {
        uiSubmitButton?.run {
            setOnClickListener {
                // Every field is validated first, so isFormValid reads fresh error state.
                inputFieldMap.keys.forEach {
                    onValidateField(it)
                }
                if (isFormValid()) {
                    // Disabled against repeat submits; this class never re-enables it.
                    isEnabled = false
                    toggleKeyboardVisibility(isVisible = false)
                    onSubmitForm()
                }
            }
        }
    }

    private fun initSwipeRefresh() {
        uiSwipeRefresh?.run {
            // Disabled so swiping cannot trigger it; it only serves as a progress indicator via
            // isRefreshing.
            isEnabled = false
        }
    }


    // ------------------------ FORM VALIDATION ------------------------

    /**
     * Checks and counts all available error views.
     */
    protected fun isFormValid(): Boolean {
        val validationErrors = mutableListOf<Boolean>()
        var tempErrorView: View? = null
        val allErrorViews = inputFieldMap.values
        allErrorViews.forEach {
            // Throws if an error view id is not found in the layout.
            val errorView = view?.findViewById<View>(it) as View
            when (errorView) {
                is TextInputLayout -> {
                    // A null error is not counted; an empty error counts as valid.
                    errorView.error?.let {
                        if (it.isNotEmpty() && tempErrorView == null) {
                            // The first erroneous view in map order becomes the scroll and focus
                            // target.
                            tempErrorView = errorView
                        }
                        validationErrors += it.isNotEmpty()
                    }
                }
                is TextView -> {
                    if (errorView.visibility == View.VISIBLE && tempErrorView == null) {
                        tempErrorView = errorView
                    }
                    validationErrors += errorView.visibility == View.VISIBLE
                }
                else -> {
                    throw IllegalArgumentException("An error cannot be found for the view: $errorView")
                }
            }
        }
        val errorCount = validationErrors.filter { it }.size
        tempErrorView?.let {
            // Posted so scrolling happens after the pending layout pass.
            uiScrollView?.post {
                uiScrollView?.smoothScrollTo(0, it.top)
            }
            it.requestFocus()
        }
        return errorCount == 0
    }
}
