package de.zennetor.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app the way its host does: the test runner creates the manifest's application
 * (RdmApplication), and the launcher activity (RdmWrConnectActivity) is started with the
 * package's launch intent. The screen then runs, the main looper's clock and real time side by
 * side so that the background schedulers can deliver, until [launch]'s condition holds.
 */
object AppStart {

    fun launch(timeoutMs: Long = 30_000, until: (Activity) -> Boolean): Activity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context, RdmWrConnectActivity::class.java.name)
        val controller = Robolectric.buildActivity(RdmWrConnectActivity::class.java, intent)
        AppDriver.opened += controller
        val activity = controller.setup().get()
        val deadline = System.currentTimeMillis() + timeoutMs
        val mainLooper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < deadline) {
            mainLooper.idleFor(Duration.ofMillis(100))
            if (until(activity)) break
            Thread.sleep(20)
        }
        mainLooper.idle()
        return activity
    }

    /** The resumed, visible fragments of the activity, the nested ones included. */
    fun shownFragments(activity: Activity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments
            .filter { it.isResumed && it.isVisible }
            .flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) } ?: emptyList()
    }

    /** The texts the screen shows, top to bottom: labels, buttons, the hints of empty fields. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            when {
                view is EditText && view.text.isNullOrBlank() -> view.hint?.let { texts += "[$it]" }
                view is TextView && !view.text.isNullOrBlank() -> texts += view.text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /**
     * Draws the window into a PNG. Returns null where the graphics in use cannot draw (Robolectric
     * draws pixels only in its native graphics mode).
     */
    fun screenshot(activity: Activity, file: File): File? = runCatching {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }.getOrNull()
}
