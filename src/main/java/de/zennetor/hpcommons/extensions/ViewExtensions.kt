/*
 * Extension helpers for Android views, widgets, canvases and RemoteViews. The visibility helpers
 * accept a nullable receiver and return it through apply, so a null view is skipped and calls can
 * be chained. The text and image setters build on those helpers, hiding the view when the value is
 * null and showing it otherwise. The RemoteViews helpers chain together: setVectorResourceOrGone
 * calls setVectorResource, which on older SDKs renders the drawable into a bitmap through
 * setVectorDrawable.
 */
package de.zennetor.hpcommons.extensions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.Switch
import android.widget.TextView
import android.widget.ToggleButton
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zennetor.hpcommons.R
import de.zennetor.hpcommons.utils.DisplayUtils

/**
 * goneIf(true) sets GONE and goneIf(false) sets VISIBLE; a null receiver is returned unchanged.
 */
fun View?.goneIf(condition: Boolean) = apply {this?.visibility = if (condition) View.GONE else View.VISIBLE}
fun View?.visibleIf(condition: Boolean) = apply {this?.visibility = if (condition) View.VISIBLE else View.GONE}

fun View?.invisibleIf(condition: Boolean) = apply {this?.visibility = if (condition) View.INVISIBLE else View.VISIBLE}

/**
 * Only swaps VISIBLE and GONE; an INVISIBLE view is left as it is.
 */
fun View?.toggleVisibleGone() {
    if (this == null) return
    when {
        visibility == VISIBLE -> visibility = GONE
        visibility == GONE -> visibility = VISIBLE
    }
}

fun View?.goneView() = apply { this?.visibility = View.GONE }

fun View?.invisibleView() = apply { this?.visibility = View.INVISIBLE }

fun View?.visibleView() = apply { this?.visibility = View.VISIBLE }

fun View.containsChildWithTag(tag: String): Boolean = findViewWithTag<View>(tag) != null

/**
 * True only for GONE; an INVISIBLE view reads false.
 */
val View.gone
    get() = visibility == View.GONE

/**
 * Builds a new list at call time, so children added or removed later are not reflected in it.
 */
val ViewGroup.children
    get() = (0 until childCount).map(::getChildAt)

/**
 * For a LayoutManager, childCount counts the currently attached item views, not the adapter's
 * items.
 */
val RecyclerView.LayoutManager.children
    get() = (0 until childCount).map(::getChildAt)

/**
 * EXACTLY specs force the view to the given size, and layout must run before draw so the view has
 * bounds. Both sizes must be positive, because createBitmap rejects zero; toBitmap(200, 100)
 * yields a 200x100 ARGB_8888 bitmap.
 */
fun View.toBitmap(widthPx: Int, heightPx: Int): Bitmap {
    measure(
        View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, measuredWidth, measuredHeight)

    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)

    return bitmap
}

/**
 * An empty string still makes the view visible; only null hides it.
 */
fun TextView?.goneOrText(string: String?) = apply {
    goneIf(string == null)
    string?.let { this?.text = string }
}

/**
 * The Int is a string resource ID, resolved by setText(Int).
 */
fun TextView?.goneOrText(stringRes: Int?) = apply {
    goneIf(stringRes == null)
    stringRes?.let { this?.setText(stringRes) }
}

/**
 * The receiver is non-null, and the function returns Unit rather than the view.
 */
fun TextView.visibleIfText(string: String?) {
    visibleIf(string != null)
    string?.let { text = string }
}

fun TextView.visibleIfText(charSequence: CharSequence?) {
    visibleIf(charSequence != null)
    charSequence?.let { text = charSequence }
}

/**
 * INVISIBLE keeps the view's layout space, whereas goneOrImageRes below frees it.
 */
fun ImageView.invisibleOrImageRes(imageRes: Int?) {
    when (imageRes) {
        null -> invisibleView()
        else -> {
            visibleView()
            setImageResource(imageRes)
        }
    }
}

fun ImageView.goneOrImageRes(imageRes: Int?) {
    when (imageRes) {
        null -> goneView()
        else -> {
            visibleView()
            setImageResource(imageRes)
        }
    }
}

fun ImageView.tint(colorRes: Int) {
    // SRC_IN gives every non-transparent pixel the tint color and keeps its alpha.
    setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
}

fun ImageView.tintColor(@ColorInt color: Int) {
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * Clears any left, top and bottom compound drawables; the drawable is sized to its intrinsic
 * bounds.
 */
fun TextView.setDrawableRight(drawable: Drawable): TextView = apply {
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

/**
 * The listener is detached while currentItem changes, so this programmatic change is not reported
 * to it. It is attached again afterwards, even if it was not registered before.
 */
fun ViewPager.safeSetCurrentItem(tabPosition: Int, forListener: ViewPager.OnPageChangeListener) {
    removeOnPageChangeListener(forListener)
    currentItem = tabPosition
    addOnPageChangeListener(forListener)
}

fun Switch.safeSetChecked(checked: Boolean, forListener: CompoundButton.OnCheckedChangeListener) {
    // Clearing the listener keeps the isChecked change from firing a callback; afterwards
    // forListener replaces any earlier listener.
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(forListener)
}

fun SwitchMaterial.safeSetChecked(checked: Boolean, forListener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(forListener)
}

fun ToggleButton.safeSetChecked(checked: Boolean, forListener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(forListener)
}

/**
 * Divides integers before converting, so a width of 101 gives 50.0.
 */
fun Canvas.centerX() = (width / 2).toFloat()
fun Canvas.centerY() = (height / 2).toFloat()

fun View.heightWrapContent() {
    // Requires existing layoutParams; reassigning the mutated object makes the view apply the new
    // height.
    layoutParams = layoutParams.apply {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

/**
 * Takes pixels, or the MATCH_PARENT and WRAP_CONTENT constants.
 */
fun View.updateHeight(measuredHeight: Int) {
    layoutParams = layoutParams.apply {
        height = measuredHeight
    }
}

fun View.updateWidth(measuredWidth: Int) {
    layoutParams = layoutParams.apply {
        width = measuredWidth
    }
}

fun FrameLayout.isEmpty() = childCount == 0

/**
 * A null text leaves the current content untouched.
 */
fun EditText.setEditable(text: String?) {
    if (text != null) {
        setText(text, TextView.BufferType.EDITABLE)
    }
}

fun Toolbar.getDefaultHeight(): Int {
    val height: Int
    val value = TypedValue()

    // Resolves the theme's actionBarSize; for example, 56dp at density 3.0 becomes 168px. If it
    // does not resolve, the library's dimen is used instead.
    if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
        height = TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    } else {
        logw("getDefaultHeight failed! - using toolbar_default_height")
        height = context.resources.getDimensionPixelSize(R.dimen.toolbar_default_height)
    }

    return height
}
fun RemoteViews.setVectorResourceOrGone(
    imageViewResId: Int,
    @DrawableRes vectorResource: Int?,
    context: Context
) {
    // Passes non-null resources to setVectorResource, which also makes the view visible.
    if (vectorResource == null) this.setViewVisibility(imageViewResId, GONE)
    else this.setVectorResource(imageViewResId, vectorResource, context)
}

fun RemoteViews.setVectorResource(
    imageViewResId: Int,
    @DrawableRes vectorResource: Int,
    context: Context
) {
    // VectorDrawable is a platform class from API 21, so older versions receive a pre-rendered
    // bitmap. The !! throws if the drawable cannot be loaded.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.setImageViewResource(imageViewResId, vectorResource)
        this.setViewVisibility(imageViewResId, VISIBLE)
    } else {
        val drawable = AppCompatResources.getDrawable(context, vectorResource)!!
        this.setVectorDrawable(imageViewResId, drawable)
    }
}

fun RemoteViews.setVectorDrawable(
    imageViewResId: Int,
    drawable: Drawable
) {
    // Sized from the intrinsic dimensions, which must be positive or createBitmap throws.
    val bitmap: Bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // A drawable paints only inside its bounds, so they are set to cover the whole bitmap.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    this.setImageViewBitmap(imageViewResId, bitmap)
    this.setViewVisibility(imageViewResId, VISIBLE)
}

fun RemoteViews.setTextOrGone(textViewResId: Int, text: String?) {
    if (text == null) this.setViewVisibility(textViewResId, GONE)
    else {
        this.setTextViewText(textViewResId, text)
        this.setViewVisibility(textViewResId, VISIBLE)
    }
}

fun View.setMarginTop(@DimenRes topMarginRes: Int) {
    // Returns without change when the params do not support margins. setMargins also resets the
    // left, right and bottom margins to 0.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return

    params.setMargins(0, DisplayUtils.dpDimenToPixel(topMarginRes, context), 0, 0)
    layoutParams = params
}

/**
 * The finally block recycles the TypedArray even if lambda throws, so the array must not be kept
 * after lambda returns.
 */
inline fun View.obtainStyledAttributes(set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int, lambda: (TypedArray) -> Unit) {
    context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes).let { typedArray ->
        try {
            lambda(typedArray)
        } finally {
            typedArray.recycle()
        }
    }
}
