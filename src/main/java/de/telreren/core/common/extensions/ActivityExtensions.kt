package de.telreren.core.common.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

fun Activity.setLandscape() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun Activity.setPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/**
 * Finds the fragment whose tag equals the name of the newest back stack entry. Returns null when
 * the back stack is empty or that entry has no name. setupFragmentReplace gives the tag and the
 * entry name the same value, so fragments it adds can be found here.
 */
fun FragmentManager.topFragment(): Fragment? =
    if (backStackEntryCount == 0) {
        null
    } else {
        getBackStackEntryAt(
            backStackEntryCount - 1
        ).name?.let { findFragmentByTag(it) }
    }

/**
 * Observe [data] and execute [action] given with the updated value as [T] every time
 *
 * @param data the [LiveData] to observe
 * @param action the action to execute with the updated value
 * @param T the type of [data]
 */
fun <T> AppCompatActivity.observeLiveData(data: LiveData<T>, action: (T) -> Unit) {
    data.observe(this) {
        action(it)
    }
}

/**
 * Will close the keyboard no matter how.
 */
fun Activity.forceHideKeyboard() {
    // When nothing has focus, a new View is used so there is still a view to read a window token
    // from.
    val view = this.currentFocus ?: View(this)
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Will show the keyboard no matter how.
 */
fun Activity.forceShowKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = this.currentFocus
    if (view != null) {
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    } else {
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}

/**
 * Will close the keyboard no matter how.
 */
fun Fragment.forceHideKeyboard(): InputMethodManager {
    val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Throws if called while the fragment has no view, that is before onCreateView or after
    // onDestroyView.
    inputManager.hideSoftInputFromWindow(view!!.windowToken, 0)
    return inputManager
}

/**
 * Will setup a fragment inside [FragmentManager] OR replace an already existing fragment of the same type
 * NOTE: The existing fragment is hidden before
 */
inline fun <reified T : Fragment> FragmentManager.setupFragmentReplace(
    @IdRes containerId: Int,
    addToBackstack: Boolean = false,
    tag: String? = null,
    fragment: () -> T
): T {
    // Only a fragment of type T counts as existing. A fragment of another type in the container
    // leads to an add on top of it instead of a replace.
    val existingFragment = findFragmentById(containerId) as? T
    // The factory always runs, even when a fragment of the same type is already shown.
    val newFragment = fragment()

    beginTransaction().apply {
        existingFragment?.let {
            hide(it)
        }

        if (existingFragment == null) {
            // With a back stack entry and no tag, the class simple name becomes both the tag and
            // the entry name (for example "HomeFragment"), which lets topFragment find it again.
            add(containerId, newFragment, if (addToBackstack && tag == null) newFragment.javaClass.simpleName else tag)
        } else {
            replace(containerId, newFragment, if (addToBackstack && tag == null) newFragment.javaClass.simpleName else tag)
        }

        if (addToBackstack) {
            addToBackStack(if (tag == null) newFragment.javaClass.simpleName else tag)
        }
        // commit() only schedules the transaction, so the returned fragment may not be attached
        // yet.
        commit()
    }

    return newFragment
}

/**
 * Will setup a fragment inside [FragmentActivity] OR replace an already existing fragment
 * IMPORTANT: The existing fragment is hidden before
 */
inline fun FragmentActivity.setupFragmentReplace(
    @IdRes containerId: Int,
    addToBackstack: Boolean = false,
    tag: String? = null,
    fragment: () -> Fragment
): Fragment {
    val supportFragmentManager = supportFragmentManager
    // Unlike the generic version, any fragment in the container is replaced, whatever its type.
    val existingFragment = supportFragmentManager.findFragmentById(containerId)
    val newFragment = fragment()

    supportFragmentManager.beginTransaction().apply {
        if (existingFragment is Fragment) {
            existingFragment?.let {
                hide(it)
            }
        }

        if (existingFragment == null) {
            add(containerId, newFragment, if (addToBackstack && tag == null) newFragment.javaClass.simpleName else tag)
        } else {
            replace(containerId, newFragment, if (addToBackstack && tag == null) newFragment.javaClass.simpleName else tag)
        }

        if (addToBackstack) {
            addToBackStack(if (tag == null) newFragment.javaClass.simpleName else tag)
        }
        commit()
    }
    return newFragment
}
