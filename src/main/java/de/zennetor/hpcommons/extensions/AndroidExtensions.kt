package de.zennetor.hpcommons.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Get a variable that is required under this name. If the argument does not exists, an
 * IllegalStateException will be thrown.
 *
 * It can be saved in a companion object.
 */
fun <A> Fragment.arg(key: String, default: A? = null): ReadWriteProperty<Fragment, A> {
    return required(key, { arguments }, default)
}

/**
 * Get a variable that is optional under this name. If the argument does not exists, null ist returned.
 *
 * It can be saved in a companion object.
 */
fun <A> Fragment.argOptional(key: String, default: A? = null): ReadWriteProperty<Fragment, A?> {
    return optional(key, { arguments }, default)
}

/**
 * Get a variable that is required under this name from the intent. If the argument does not exists,
 * an IllegalStateException will be thrown.
 *
 * It can be saved in a companion object.
 */
fun <A> Activity.extra(key: String, default: A? = null): ReadWriteProperty<Activity, A> {
    return required(key, { intent.extras }, default)
}

/**
 * Get a variable that is optional under this name from the intent. If the argument does not exists,
 * null ist returned.
 *
 * It can be saved in a companion object.
 */
fun <A> Activity.extraOptional(key: String, default: A? = null): ReadWriteProperty<Activity, A?> {
    return optional(key, { intent.extras }, default)
}

/**
 * Get a variable that is optional under this name from the arguments. If the argument does not exists,
 * default value is returned.
 */
fun <A> Fragment.readArg(key: String, default: A? = null): A? {
    @Suppress("UNCHECKED_CAST")
    return arguments?.get(key) as? A ?: default
}

/**
 * Get a variable that is optional under this name from the extras. If the argument does not exists,
 * default value is returned.
 */
fun <A> Intent.readExtra(key: String, default: A? = null): A? {
    @Suppress("UNCHECKED_CAST")
    return extras?.get(key) as? A ?: default
}

/**
 * add values to the Fragment bundle (args)
 */
fun <T : Fragment> T.with(vararg args: Pair<String, Any?>): T {
    // Reuses existing arguments, so new pairs are merged over earlier ones instead of replacing
    // the bundle.
    val bundle = this.arguments ?: Bundle()
    this.arguments = bundle
    bundle.fillWith(args)
    return this
}

/**
 * add values to the DialogFragment bundle (args)
 */
fun <T : DialogFragment> T.with(vararg args: Pair<String, Any?>): T {
    val bundle = this.arguments ?: Bundle()
    this.arguments = bundle
    bundle.fillWith(args)
    return this
}

/**
 * add values to the Intent extras.
 *
 * @return Intent
 */
fun Intent.withExtras(vararg extras: Pair<String, Any?>): Intent {
    val bundle = Bundle()
    bundle.fillWith(extras)
    this.putExtras(bundle)
    return this
}

/**
 * fill extras to given Bundle.
 */
private fun Bundle.fillWith(extras: Array<out Pair<String, Any?>>) {
    // Order matters: boxed primitives and primitive arrays are Serializable too, so they must
    // match before the Parcelable and Serializable branches.
    for ((key, value) in extras) when (value) {
        is Boolean -> putBoolean(key, value)
        is BooleanArray -> putBooleanArray(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Double -> putDouble(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is Float -> putFloat(key, value)
        is FloatArray -> putFloatArray(key, value)
        is Int -> putInt(key, value)
        is IntArray -> putIntArray(key, value)
        is Long -> putLong(key, value)
        is LongArray -> putLongArray(key, value)
        is Short -> putShort(key, value)
        is ShortArray -> putShortArray(key, value)
        is String -> putString(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        // A null value is skipped, not stored, so an earlier entry under that key stays.
        null -> Unit
        else -> throw IllegalArgumentException("$key cannot be put in bundle.")
    }
}

/**
 * Get a variable that is required under this name.
 * If variable not found, an IllegalStateException will be throw.
 */
private fun <T, A> required(key: String, bundle: () -> Bundle?, default: A?): Lazy<T, A> {
    @Suppress("UNCHECKED_CAST")
    return Lazy { _, desc -> bundle()?.get(key) as? A ?: default ?: argumentNotFound(desc) }
}

/**
 * Get a variable that is optional under this name.
 * If variable not found, null will be returned
 */
private fun <T, A> optional(key: String, bundle: () -> Bundle?, default: A?): OptionalLazy<T, A?> {
    @Suppress("UNCHECKED_CAST")
    return OptionalLazy { _, _ -> bundle()?.get(key) as? A ?: default }
}

private fun argumentNotFound(desc: kotlin.reflect.KProperty<*>): Nothing {
    throw IllegalStateException("Argument for '${desc.name}' not found.")
}

/**
 * Caches the first non-null result; null means "not loaded yet", so a null set through setValue
 * makes the next read run the initializer again. The cache belongs to this delegate, not to
 * thisRef.
 */
internal class Lazy<in T, A>(private val initializer: (T, KProperty<*>) -> A) : ReadWriteProperty<T, A> {
    private var value: A? = null

    override fun getValue(thisRef: T, property: KProperty<*>): A {
        return if (value == null) {
            value = initializer(thisRef, property)
            value!!
        } else value!!
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: A) {
        this.value = value
    }
}

/**
 * A null result is never cached, so while the key is absent every read queries the bundle again.
 */
internal class OptionalLazy<in T, A>(private val initializer: (T, KProperty<*>) -> A?) : ReadWriteProperty<T, A?> {
    private var value: A? = null

    override fun getValue(thisRef: T, property: KProperty<*>): A? {
        return if (value == null) {
            value = initializer(thisRef, property)
            value
        } else value
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: A?) {
        this.value = value
    }
}

/**
 * check if an App is installed on the same device. Simply make an safe try to getPackageInfo.
 *
 * @param appPackageName the package name of the app like "com.example.app"
 * @return true if installed
 */
fun PackageManager.isAppInstalled(appPackageName: String): Boolean {
    return try {
        // Only NameNotFoundException is caught; any other exception propagates.
        getPackageInfo(appPackageName, PackageManager.GET_META_DATA)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Helper function. The current Fragment will remove the given Observer and add it again to the given
 * LiveData.
 *
 * Be careful to use this. If you change the fragments view hierarchy, like put it back, then it would
 * increase the number of observer that you can not get rid of.
 */
fun <T> Fragment.reObserveLiveData(data: LiveData<T>, observer: Observer<T>) {
    // Removing first keeps LiveData from rejecting the same observer registered under a different
    // view lifecycle owner.
    data.removeObserver(observer)
    data.observe(viewLifecycleOwner, observer)
}

/**
 * Check if the current device will be handled as a Tablet (screen diagonal at least 7'')
 */
fun Context.isTablet() = getScreenDiagonalInInch() >= 7

/**
 * Calculate the display diagonal in inch.
 */
fun Context.getScreenDiagonalInInch(): Long {
    // Example: 1080x1920 px at 420 dpi gives 2.57 and 4.57 inches, sqrt(27.5) = 5.24, rounded to
    // 5.
    val x = Math.pow((resources.displayMetrics.widthPixels / resources.displayMetrics.xdpi).toDouble(), 2.0)
    val y = Math.pow((resources.displayMetrics.heightPixels / resources.displayMetrics.ydpi).toDouble(), 2.0)
    // Rounds to the nearest inch, so a 6.5'' screen already counts as a tablet.
    return Math.round(Math.sqrt(x + y))
}

fun SharedPreferences.saveString(key: String, value: String?) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.saveInt(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

fun SharedPreferences.saveLong(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.removeKey(key: String) {
    edit().remove(key).apply()
}

fun SharedPreferences.getBooleanOrNull(key: String): Boolean? {
    return if (contains(key)) {
        // The false default is never returned, because contains() was checked first.
        getBoolean(key, false)
    } else {
        null
    }
}

fun AlertDialog.Builder.showDisposable(): Disposable {
    // The dialog is shown immediately; disposing only dismisses it.
    val dialog = show()
    return Disposables.fromAction { dialog.dismiss() }
}

/**
 * Resources Extension to get the values of float and int resources.
 */
inline fun <reified T> Resources.getResValueAs(resourceId: Int): T {
    val value = TypedValue()
    return when (T::class) {
        // resolveRefs follows resource references; value.float is read from the resolved value.
        Float::class -> getValue(resourceId, value, true).run {
            value.float as T
        }
        Int::class -> getInteger(resourceId) as T
        else -> throw UnsupportedOperationException("No getResValueAs() provided for type= ${T::class}!")
    }
}

fun MotionEvent.isActionUp() = action == MotionEvent.ACTION_UP
fun MotionEvent.isActionDown() = action == MotionEvent.ACTION_DOWN

fun SharedPreferences.edit(actions: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    // apply() commits in memory at once and writes to disk asynchronously.
    editor.actions()
    editor.apply()
}

fun Context.isDarkMode() = resources?.isDarkMode() ?: false

fun Resources.isDarkMode(): Boolean {
    val uiMode = configuration?.uiMode ?: return false
    // Only the night bits of uiMode are compared; an undefined night mode counts as not dark.
    return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Logs the message of the given error.
 */
fun Any.throwIfDebug(error: Throwable) {
    // Never throws; a null message is logged as an empty string.
    loge(msg = error.message ?: "")
}
