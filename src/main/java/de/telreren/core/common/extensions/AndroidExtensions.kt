/*
 * Extension helpers for common Android chores: property delegates that read Fragment arguments or
 * Activity extras, builders that pack key/value pairs into Bundles, view-binding factories,
 * SharedPreferences shortcuts, screen and theme checks, and version-aware PendingIntent creation.
 * The argument delegates (arg, extra and their optional forms) read values that with() or
 * withExtras() wrote through fillWith, so a value only reads back under the same key and type it
 * was put with. Most helpers are independent one-call wrappers with no shared state.
 */
package de.telreren.core.common.extensions

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import de.telreren.core.common.viewbinding.FragmentViewBindingDelegate
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.io.Serializable
import kotlin.LazyThreadSafetyMode
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sqrt
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <A> Fragment.arg(key: String, default: A? = null): ReadWriteProperty<Fragment, A> =
        required(key, { this.arguments }, default)

fun <A> Fragment.argOptional(key: String, default: A? = null): ReadWriteProperty<Fragment, A?> =
        optional(key, { this.arguments }, default)

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
        FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * The parent binding's root is passed as a lambda, so parentBindingFactory is called only when the
 * delegate asks for the root view, not when this property is declared.
 */
fun <T : ViewBinding> Fragment.includedViewBinding(parentBindingFactory: () -> ViewBinding, viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
        FragmentViewBindingDelegate(
                this,
                viewBindingFactory,
                { parentBindingFactory().root }
        )

fun <A> Activity.extra(key: String, default: A? = null): ReadWriteProperty<Activity, A> =
        required(key, { this.intent.extras }, default)

fun <A> Activity.extraOptional(key: String, default: A? = null): ReadWriteProperty<Activity, A?> =
        optional(key, { this.intent.extras }, default)

/**
 * NONE drops locking, so the binding must be first read on one thread; layoutInflater is read on
 * that first access, not at declaration.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
        lazy(LazyThreadSafetyMode.NONE) {
            bindingInflater.invoke(layoutInflater)
        }

/**
 * The cast to A? is unchecked under erasure, so a stored value of another type passes here and
 * fails where it is used; a missing key or bundle yields default.
 */
fun <A> Fragment.readArg(key: String, default: A? = null): A? = this.arguments?.get(key) as A? ?: default
fun <A> Intent.readExtra(key: String, default: A? = null): A? = this.extras?.get(key) as A? ?: default

/**
 * Existing arguments are reused, so earlier keys survive and a repeated key is overwritten by the
 * newer value.
 */
fun <T : Fragment> T.with(vararg args: Pair<String, Any?>): T {
    val bundle = this.arguments ?: Bundle()
    this.arguments = bundle
    fillWith(bundle, args)
    return this
}

fun <T : DialogFragment> T.with(vararg args: Pair<String, Any?>): T {
    val bundle = this.arguments ?: Bundle()
    this.arguments = bundle
    fillWith(bundle, args)
    return this
}

/**
 * A fresh Bundle is merged into the intent's current extras by putExtras, so unrelated extras are
 * kept.
 */
fun Intent.withExtras(vararg extras: Pair<String, Any?>): Intent {
    val bundle = Bundle()
    fillWith(bundle, extras)
    this.putExtras(bundle)
    return this
}

/**
 * Pairs are written in order, so an unsupported value throws after the earlier pairs are already
 * in the bundle.
 */
private fun fillWith(bundle: Bundle, args: Array<out Pair<String, Any?>>) {
    args.forEach {
        val key = it.first
        // Branch order decides the put method: a String matches CharSequence first and is stored
        // with putCharSequence, and an object that is both Parcelable and Serializable is stored
        // as Parcelable.
        when (val value = it.second) {
            is Boolean -> bundle.putBoolean(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is Byte -> bundle.putByte(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is Char -> bundle.putChar(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Double -> bundle.putDouble(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is Float -> bundle.putFloat(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is Int -> bundle.putInt(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is Long -> bundle.putLong(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is Short -> bundle.putShort(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is String -> bundle.putString(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            // A null value writes nothing, so any older value under that key in a reused bundle
            // stays.
            null -> {
            }
            else -> throw IllegalArgumentException("$key cannot be put in bundle.")
        }
    }
}

/**
 * Lookup order is bundle value, then default, then an IllegalStateException naming the property;
 * e.g. a missing key with default 5 gives 5.
 */
private fun <T, A> required(key: String, bundle: () -> Bundle?, default: A?): Lazy<T, A> =
        Lazy({ _, desc -> bundle()?.get(key) as A? ?: default ?: argumentNotFound(desc) })

/**
 * Like required, but yields null instead of throwing when both the bundle value and default are
 * absent.
 */
private fun <T, A> optional(key: String, bundle: () -> Bundle?, default: A?): OptionalLazy<T, A?> =
        OptionalLazy({ _, _ -> bundle()?.get(key) as A? ?: default })

private fun argumentNotFound(desc: KProperty<*>): Nothing =
        throw IllegalStateException("Argument for '${desc.name}' not found.")

/**
 * Return whether an application is installed or not.
 *
 * @param appPackageName application package' name.
 * @return `true`: installed<br></br>`false`: not installed
 */
fun PackageManager.isAppInstalled(appPackageName: String): Boolean {
    // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the next
    // line means the package exists.
    return try {
        this.getPackageInfo(appPackageName, PackageManager.GET_META_DATA)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Re-observe data if `viewLifecycleOwner` was replaced in [Fragment]
 */
fun <T> Fragment.reObserveLiveData(data: LiveData<T>, observer: Observer<T>) {
    // LiveData rejects one observer attached to two owners, so the old registration is removed
    // before binding to the current view lifecycle owner.
    with(data) {
        removeObserver(observer)
        observe(getViewLifecycleOwner(), observer)
    }
}

fun Context.isTablet(): Boolean {
    // The diagonal is rounded first, so a 6.5-inch screen rounds to 7 and counts as a tablet.
    return getScreenDiagonalInInch() >= 7
}

fun Context.getScreenDiagonalInInch(): Long {
    // Pixels divided by dots per inch give physical inches per axis; e.g. 1080 px at 420 xdpi is
    // about 2.57 in and 2220 px at 420 ydpi about 5.29 in, giving sqrt(6.61 + 27.94) ≈ 5.88,
    // returned as 6.
    val wi = resources.displayMetrics.widthPixels / resources.displayMetrics.xdpi
    val hi = resources.displayMetrics.heightPixels / resources.displayMetrics.ydpi
    val x = wi.toDouble().pow(2.0)
    val y = hi.toDouble().pow(2.0)
    return sqrt(x.plus(y)).roundToLong()
}

fun SharedPreferences.saveString(key: String, value: String?) = edit().putString(key, value).apply()
fun SharedPreferences.saveInt(key: String, value: Int) = edit().putInt(key, value).apply()
fun SharedPreferences.saveLong(key: String, value: Long) = edit().putLong(key, value).apply()
fun SharedPreferences.saveBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
fun SharedPreferences.removeKey(key: String) = edit().remove(key).apply()

/**
 * contains() separates a missing key (null) from a stored false, which getBoolean alone cannot.
 */
fun SharedPreferences.getBooleanOrNull(key: String): Boolean? =
        if (!contains(key))
            null
        else
            getBoolean(key, false)

/**
 * The dialog is shown at once; disposing the returned Disposable dismisses it.
 */
fun AlertDialog.Builder.showDisposable(): Disposable {
    val dialog = show()
    return Disposables.fromAction { dialog.dismiss() }
}

/**
 * Sample usage:
 * ```
 * res.getResValueAs<Float>(R.dimen.sixty_percent)
 * res.getResValueAs<Int>(R.integer.max_length)
 * ```
 */
inline fun <reified T> Resources.getResValueAs(resourceId: Int) : T {
    val value = TypedValue()
    // Float resolves references and reads the TypedValue's float data, Int uses getInteger, and
    // any other type throws before the cast.
    val requestedTypeData = when (T::class) {
        Float::class -> {
            getValue(resourceId, value, true)
            value.float
        }
        Int::class -> getInteger(resourceId)
        else -> throw UnsupportedOperationException("No getResValueAs() provided for type= ${T::class}!")
    }
    return requestedTypeData as T
}

fun MotionEvent.isActionUp() =
        action == MotionEvent.ACTION_UP

fun MotionEvent.isActionDown() =
        action == MotionEvent.ACTION_DOWN

fun SharedPreferences.edit(actions: SharedPreferences.Editor.() -> Unit) {
    with(edit()) { actions(this); apply() }
}

fun Context.isDarkMode() =
        resources?.isDarkMode() ?: false

/**
 * Only the night bits of uiMode are compared, so other uiMode flags don't affect the result.
 */
fun Resources.isDarkMode() =
        configuration?.let {
            (it.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
        } ?: false

fun Any.throwIfDebug(error: Throwable) {
    loge(error.message.orEmpty())
}

/**
 * The translucent flag is cleared and system-bar drawing enabled so that the window paints
 * statusBarColor itself.
 */
fun Window.setCustomStatusBarColor(@ColorRes colorRes: Int, context: Context) {
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = ContextCompat.getColor(context, colorRes)
}

/**
 * use defined View.id for containerViewId
 */
fun FragmentManager.showFragment(@IdRes containerViewId: Int, tag: String, create: () -> Fragment) {
    // create() runs on every call, so each call adds a new instance; the tag names both the
    // fragment and its back-stack entry, and commit() runs the transaction asynchronously.
    beginTransaction()
            .replace(containerViewId, create(), tag)
            .addToBackStack(tag)
            .commit()
}
/**
 * From Android 12 (S) a mutability flag is required, so FLAG_IMMUTABLE is added unless isMutable;
 * e.g. FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE. Older versions get flags
 * unchanged.
 */
fun Context.getBroadcastCompatPendingIntent(
  requestCode: Int,
  intent: Intent,
  flags: Int,
  isMutable: Boolean = false
): PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    PendingIntent.getBroadcast(
      this,
      requestCode,
      intent,
      flags or if (isMutable) PendingIntent.FLAG_MUTABLE
      else PendingIntent.FLAG_IMMUTABLE,
    )
} else {
    PendingIntent.getBroadcast(this, requestCode, intent, flags)
}

/**
 * Same version split as the broadcast variant, for PendingIntents that start an activity.
 */
fun Context.getActivityCompatPendingIntent(
  requestCode: Int,
  intent: Intent,
  flags: Int,
  isMutable: Boolean = false
): PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    PendingIntent.getActivity(
      this,
      requestCode,
      intent,
      flags or if (isMutable) PendingIntent.FLAG_MUTABLE
      else PendingIntent.FLAG_IMMUTABLE,
    )
} else {
    PendingIntent.getActivity(this, requestCode, intent, flags)
}
