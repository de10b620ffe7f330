package de.cyvelia.hpcommons.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * @brief This function setups a single fragment and makes sure that it is definitely alive and attached to the view hierarchy. */
fun FragmentActivity.setupFragment(containerViewId: Int, addToBackStack: Boolean = false, fragment: () -> Fragment) : Fragment {
    // An existing fragment in the container is reused, so the factory runs only when the container
    // is empty. This keeps a fragment restored by the manager after recreation from being added a
    // second time.
    var currentFragment = supportFragmentManager.findFragmentById(containerViewId)
    if (currentFragment == null) {
        currentFragment = fragment()
        // The simple class name is used as both tag and back-stack name, but only when
        // addToBackStack is set. Otherwise the fragment gets no tag.
        val transaction = supportFragmentManager.beginTransaction()
            .add(
                containerViewId, currentFragment,
                if (addToBackStack) currentFragment::class.java.simpleName else null
            )
        if ( addToBackStack ) {
            transaction.addToBackStack(currentFragment::class.java.simpleName)
        }
        // commit() only schedules the transaction, so findFragmentById sees the new fragment only
        // after the transaction has run.
        transaction.commit()
    }
    return currentFragment
}


/**
 * @brief This function is as the function "setupFragment" but with the exception, that this function allows to add the fragment optionally.
 * As soon as the fragment is not attached, because the layout file without a fragment container view id, this function does nothing and returns a null instead of a fragment.
 * that means that this function can define the fragment to add, if there is a space left in the layout`s. */
fun FragmentActivity.setupFragmentOptional(containerViewId: Int, addToBackStack: Boolean = false, fragment: () -> Fragment) : Fragment?{
    // findViewById returns null when the inflated layout has no view with this id. In that case
    // the factory never runs and null is returned.
    val container = findViewById<ViewGroup>(containerViewId)
    var currentFragment : Fragment? = null
    if ( container != null ) {
        currentFragment = supportFragmentManager.findFragmentById(containerViewId)
        if (currentFragment == null) {
            currentFragment = fragment()
            val transaction = supportFragmentManager.beginTransaction()
                .add(
                    containerViewId, currentFragment,
                    if (addToBackStack) currentFragment::class.java.simpleName else null
                )
            if ( addToBackStack ) {
                transaction.addToBackStack(currentFragment::class.java.simpleName)
            }
            transaction.commit()
        }
    }
    return currentFragment
}

/**
 * @brief This function setups a new different fragment and makes sure that it is alive and attached the fragment to the view hierarchy.
 * A fragment in the container that is not of type T is treated as missing. */
inline fun <reified T: Fragment> FragmentManager.setupFragment(containerViewId: Int, addToBackStack: Boolean = false, fragment: () -> T) : T {
    // A fragment of another type is left in place, and the new T is added to the same container
    // alongside it.
    var currentFragment = findFragmentById(containerViewId) as? T
    if (currentFragment == null) {
        currentFragment = fragment()
        val transaction = beginTransaction()
            .add(
                containerViewId, currentFragment,
                if (addToBackStack) currentFragment::class.java.simpleName else null
            )
        if ( addToBackStack ) {
            transaction.addToBackStack(currentFragment::class.java.simpleName)
        }
        transaction.commit()
    }
    return currentFragment
}

/**
 * @brief This function setups a new different fragment and replace with a fragment and tag in one transaction. */
inline fun <reified T: Fragment> FragmentManager.setupFragmentReplaceWithTag(containerViewId: Int, fragmentTag: String,
                                                              fragment: () -> T
) : T {
    val currentFragment = findFragmentById(containerViewId) as? T
    // The factory runs on every call, so an existing T is always swapped for a fresh instance.
    val newFragment = fragment()

    val transaction = beginTransaction()
    // replace() removes whatever is in the container. A non-T fragment reads as null here, though,
    // so add() is used and the old fragment stays. Neither path goes on the back stack.
    if (currentFragment == null) {
        transaction.add(containerViewId, newFragment, fragmentTag)
    } else {
        transaction.replace(containerViewId, newFragment, fragmentTag)
    }
    transaction.commit()

    return newFragment
}

/**
 * @brief This function setups a new different fragment and adds with a fragment, hide the old and show the new fragment in one transaction. */
inline fun <reified T: Fragment> FragmentManager.setupFragmentAdd(containerViewId: Int, addToBackStack: Boolean = false, fragment: () -> T) : T {
    // Only a fragment of type T is hidden. A fragment of another type stays visible under the new
    // one.
    val currentFragment = findFragmentById(containerViewId) as? T
    val newFragment = fragment()
    val transaction = beginTransaction()
    if ( currentFragment == null ) {
        transaction.add(containerViewId, newFragment, if (addToBackStack) newFragment::class.java.simpleName else null)
    } else {
        // The old fragment is hidden, not removed. Popping the back stack undoes the add and the
        // hide together, so it shows again.
        transaction.hide(currentFragment)
        transaction.add(containerViewId, newFragment, if (addToBackStack) newFragment::class.java.simpleName else null)
    }
    if ( addToBackStack ) {
        transaction.addToBackStack(newFragment::class.java.simpleName)
    }
    transaction.commit()
    return newFragment
}

inline fun <reified T: Activity> Activity.startActivity() {
    val starter = Intent(this, T::class.java)
    startActivity(starter)
}

inline fun <reified T: Activity> Fragment.startActivity(): Unit? {
    // requireActivity() throws when the fragment is not attached to an activity.
    val hostActivity = requireActivity()
    val starter = Intent(hostActivity, T::class.java)
    return hostActivity.startActivity(starter)
}



/**
 * @brief    shows a toast
 * @param text the message to be displayed
 * @return Unit when the toast was shown, null if no toast was created
 */
fun Activity.toast(text: String): Unit? = Toast.makeText(this, text, Toast.LENGTH_LONG)?.show()

/**
 * @brief    shows a toast
 * @param stringId the message to be displayed
 * @return Unit when the toast was shown, null if no toast was created
 */
fun Activity.toast(stringId: Int): Unit? = Toast.makeText(
    this, getString(stringId),
    Toast.LENGTH_LONG
)?.show()


/**
 * activity is null while the fragment is detached.
 */
fun Fragment.toast(text: String): Unit? = activity?.let { Toast.makeText(it, text, Toast.LENGTH_LONG)?.show() }

fun Fragment.toast(stringId: Int): Unit? = activity?.let {
    Toast.makeText(
        it,
        it.getString(stringId), Toast.LENGTH_LONG
    )?.show()
}

/**
 * @brief    shows a toast
 * @param text the message to be displayed
 * @return Unit when the toast was shown, null if no toast was created
 */
fun Context.toast(text: String): Unit? = Toast.makeText(this, text, Toast.LENGTH_LONG)?.show()

/**
 * @brief    shows a toast
 * @param stringId the message to be displayed
 * @return Unit when the toast was shown, null if no toast was created
 */
fun Context.toast(stringId: Int): Unit? = Toast.makeText(
    this, getString(stringId),
    Toast.LENGTH_LONG
)?.show()
