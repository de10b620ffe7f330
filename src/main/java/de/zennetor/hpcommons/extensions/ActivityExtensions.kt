/*
 * Extension helpers for Android activities, fragments and contexts: putting fragments into a
 * container view, finding the top back-stack fragment, fixing screen orientation, starting
 * activities by type, showing long toasts, forcing the soft keyboard and observing LiveData. Each
 * fragment helper looks up what the container currently holds, builds a fragment from the lambda,
 * and commits one transaction. Where an entry goes on the back stack, the fragment's tag equals
 * the entry's name, which is what lets topFragment find it later. commit() only schedules the
 * transaction, so a returned fragment is not yet attached when the call returns.
 */
package de.zennetor.hpcommons.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

@Suppress("unused")
inline fun FragmentActivity.setupFragment(@IdRes containerId: Int, addToBackstack: Boolean = false, fragment: () -> Fragment): Fragment {
    // The lambda runs only when the container is empty; otherwise the existing fragment is
    // returned and the factory is never called, so repeated calls, such as after activity
    // recreation, do not stack duplicates.
    val contentFragment = supportFragmentManager.findFragmentById(containerId) ?: fragment().apply fragment@{
        supportFragmentManager.beginTransaction().apply {
            // The tag matches the back-stack name below, so topFragment can resolve this fragment.
            add(containerId, this@fragment, if (addToBackstack) this@fragment.javaClass.simpleName else null)
            if (addToBackstack) {
                addToBackStack(this@fragment.javaClass.simpleName)
            }
        }.commit()
    }
    return contentFragment
}

@Suppress("unused")
inline fun FragmentActivity.setupFragmentReplace(@IdRes containerId: Int, addToBackstack: Boolean = false, tag: String? = null, fragment: () -> Fragment): Fragment {
    val currentFragment = supportFragmentManager.findFragmentById(containerId)
    // Unlike setupFragment, the factory always runs and a new fragment is always committed.
    val newFragment = fragment()
    supportFragmentManager.beginTransaction().apply {
        if(currentFragment == null) {
            // An explicit tag wins; without one, the class simple name is used only when pushing
            // to the back stack, else the tag is null. Example: addToBackstack=true, tag=null and
            // a class ListFragment give the tag and back-stack name "ListFragment".
            add(containerId, newFragment, if (addToBackstack && tag == null) newFragment.javaClass.simpleName else tag)
        } else {
            // The current fragment is hidden and then removed by replace within the same
            // transaction.
            hide(currentFragment)
            replace(containerId, newFragment, if (addToBackstack && tag == null) newFragment.javaClass.simpleName else tag)
        }
        if (addToBackstack) {
            addToBackStack(tag ?: newFragment.javaClass.simpleName)
        }
    }.commit()
    return newFragment
}

@Suppress("unused")
inline fun FragmentActivity.setupFragmentOptional(@IdRes containerId: Int, addToBackstack: Boolean = false, fragment: () -> Fragment): Fragment? =
    findViewById<ViewGroup>(containerId)?.let {
        setupFragment(containerId, addToBackstack, fragment)
    }

@Suppress("unused")
inline fun <reified T: Fragment> FragmentManager.setupFragment(@IdRes containerId: Int, addToBackstack: Boolean = false, fragment: () -> T): T {
    // The safe cast treats a fragment of another type as absent, so a new T is added to the same
    // container instead of the existing one being returned.
    val contentFragment = findFragmentById(containerId) as? T ?: fragment().apply fragment@{
        beginTransaction().apply {
            add(containerId, this@fragment, if (addToBackstack) this@fragment.javaClass.simpleName else null)
            if (addToBackstack) {
                addToBackStack(this@fragment.javaClass.simpleName)
            }
        }.commit()
    }
    return contentFragment
}

@Suppress("unused")
inline fun <reified T: Fragment> FragmentManager.setupFragmentReplaceWithTag(@IdRes containerId: Int, fragmentTag: String, fragment: () -> T): T {
    // If the container holds a fragment of another type, the cast yields null and the new fragment
    // is added beside it rather than replacing it.
    val currentFragment = findFragmentById(containerId) as? T
    val newFragment = fragment()
    beginTransaction().apply {
        if(currentFragment == null) {
            add(containerId, newFragment, fragmentTag)
        } else {
            replace(containerId, newFragment, fragmentTag)
        }
    }.commit()
    return newFragment
}

@Suppress("unused")
inline fun <reified T: Fragment> FragmentManager.setupFragmentReplace(@IdRes containerId: Int, addToBackstack: Boolean = false, tag: String? = null, fragment: () -> T): T {
    val currentFragment = findFragmentById(containerId) as? T
    val newFragment = fragment()
    beginTransaction().apply {
        if(currentFragment == null) {
            add(containerId, newFragment, if (addToBackstack && tag == null) newFragment.javaClass.simpleName else tag)
        } else {
            hide(currentFragment)
            replace(containerId, newFragment, if (addToBackstack && tag == null) newFragment.javaClass.simpleName else tag)
        }
        if (addToBackstack) {
            addToBackStack(tag ?: newFragment.javaClass.simpleName)
        }
    }.commit()
    return newFragment
}

@Suppress("unused")
inline fun <reified T: Fragment> FragmentManager.setupFragmentAdd(@IdRes containerId: Int, addToBackstack: Boolean = false, fragment: () -> T): T {
    // Unlike replace, the old fragment stays in the manager, only hidden; popping this back-stack
    // entry undoes both the hide and the add.
    val oldFragment = findFragmentById(containerId) as? T
    val newFragment = fragment()
    beginTransaction().apply {
        if(oldFragment == null) {
            add(containerId, newFragment, if (addToBackstack) newFragment.javaClass.simpleName else null)
        } else {
            hide(oldFragment)
            add(containerId, newFragment, if (addToBackstack) newFragment.javaClass.simpleName else null)
        }
        if (addToBackstack) {
            addToBackStack(newFragment.javaClass.simpleName)
        }
    }.commit()
    return newFragment
}

fun FragmentManager.topFragment(): Fragment? =
    if(backStackEntryCount == 0) null else getBackStackEntryAt(backStackEntryCount - 1).name?.let { findFragmentByTag(it) }

@Suppress("unused")
fun Activity.setLandscape() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

@Suppress("unused")
fun Activity.setPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

@Suppress("unused")
inline fun <reified T: Activity> Activity.startActivity() {
    startActivity(Intent(this, T::class.java))
}

@Suppress("unused")
inline fun <reified T: Activity> Fragment.startActivity() {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    requireActivity().startActivity(Intent(requireActivity(), T::class.java))
}

@Suppress("unused")
fun Activity.toast(text: String) =
    Toast.makeText(this, text, Toast.LENGTH_LONG)?.show()

@Suppress("unused")
fun Activity.toast(@StringRes stringId: Int) =
    Toast.makeText(this, getString(stringId), Toast.LENGTH_LONG)?.show()

@Suppress("unused")
fun Fragment.toast(text: String) =
    activity?.let { Toast.makeText(it, text, Toast.LENGTH_LONG)?.show() }

@Suppress("unused")
fun Fragment.toast(@StringRes stringId: Int) =
    activity?.let { Toast.makeText(it, it.getString(stringId), Toast.LENGTH_LONG)?.show() }

@Suppress("unused")
fun Context.toast(text: String) =
    Toast.makeText(this, text, Toast.LENGTH_LONG)?.show()

@Suppress("unused")
fun Context.toast(@StringRes stringId: Int) =
    Toast.makeText(this, getString(stringId), Toast.LENGTH_LONG)?.show()

@Suppress("unused")
fun Activity.forceHideKeyboard() {
    // With nothing focused, a fresh View stands in, so the call still has a view to read a window
    // token from.
    val view = currentFocus ?: View(this)
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

@Suppress("unused")
fun Activity.forceShowKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Only with nothing focused does this toggle, so a keyboard already on screen is hidden then.
    val view = currentFocus
    if (view != null) inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    else inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

@Suppress("unused")
fun Fragment.forceHideKeyboard(): InputMethodManager {
    val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // view!! throws NullPointerException if this is called before onCreateView or after
    // onDestroyView.
    inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
    return inputMethodManager
}

@Suppress("unused")
inline fun <reified T> AppCompatActivity.observeLiveData(data: LiveData<T>, crossinline action: (T) -> Unit) =
    data.observe(this, androidx.lifecycle.Observer { action(it) })
