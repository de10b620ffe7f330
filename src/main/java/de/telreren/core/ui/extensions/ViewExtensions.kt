/*
 * Kotlin extension helpers for Android views, widgets, canvases, toolbars and RemoteViews. They
 * cover several jobs: switching visibility, often from nullable input, rendering a view or
 * drawable into a bitmap, setting a checked state or page without firing the caller's listener,
 * editing layout params, and reading styled attributes with the array always recycled. Most
 * helpers stand alone, but some build on each other. The text and image helpers delegate to
 * goneIf, visibleIf and the visibility helpers. setVectorResourceOrGone goes through
 * setVectorResource, which falls back to setVectorDrawable's bitmap drawing below API 21.
 */
package de.telreren.core.ui.extensions

import android.annotation.SuppressLint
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
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RemoteViews
import android.widget.Switch
import android.widget.TextView
import android.widget.ToggleButton

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText

import de.telreren.core.common.extensions.logw
import de.telreren.core.ui.R
import de.telreren.core.ui.display.DisplayUtils

/**
 * Returns the same view so calls can chain; on a null receiver nothing happens and the result is
 * null.
 */
fun View?.goneIf(condition: Boolean) = this?.apply {
    this.visibility = if (condition) View.GONE else View.VISIBLE
}

fun View?.visibleIf(condition: Boolean) = this?.apply {
    this.visibility = if (condition) View.VISIBLE else View.GONE
}

fun View?.invisibleIf(condition: Boolean) = this?.apply {
    this.visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

/**
 * Only flips between VISIBLE and GONE; an INVISIBLE view or a null receiver is left as is.
 */
fun View?.toggleVisibleGone() {
    when {
        this?.visibility == View.VISIBLE -> this.visibility = View.GONE
        this?.visibility == View.GONE -> this.visibility = View.VISIBLE
    }
}

@Suppress("MemberVisibilityCanPrivate")
inline val View.gone get() = visibility == View.GONE

fun View?.goneView() = this?.apply { this.visibility = View.GONE }

fun View?.invisibleView() = this?.apply { this.visibility = View.INVISIBLE }

fun View?.visibleView() = this?.apply { this.visibility = View.VISIBLE }

fun View.containsChildWithTag(tag: String): Boolean = findViewWithTag<View>(tag) != null

/**
 * Builds a new list of the children present at call time; later adds or removes are not reflected
 * in it.
 */
val ViewGroup.children get() = (0 until this.childCount).map { this.getChildAt(it) }

val RecyclerView.LayoutManager.children get() = (0 until this.childCount).map { this.getChildAt(it) }

/**
 * EXACTLY specs make the view take the given size before layout at the origin, so it has a size
 * when drawn. For example, toBitmap(200, 100) normally yields a 200x100 ARGB_8888 bitmap of 80,000
 * bytes. A zero size makes createBitmap throw.
 */
fun View.toBitmap(widthPx: Int, heightPx: Int): Bitmap {
    val widthSpec = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
    measure(widthSpec, heightSpec)
    layout(0, 0, measuredWidth, measuredHeight)

    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    draw(canvas)

    return bitmap
}

/**
 * Null hides the view and keeps its old text; any non-null string, even an empty one, shows the
 * view and sets it.
 */
fun TextView?.goneOrText(string: String?) = this?.apply {
    goneIf(string == null)
    string?.let(this::setText)
}

fun TextView?.goneOrText(@StringRes stringRes: Int?) = this?.apply {
    goneIf(stringRes == null)
    stringRes?.let(this::setText)
}

/**
 * A blank but non-null string hides the view and is still written into text; only null leaves the
 * text untouched.
 */
fun TextView.visibleIfText(string: String?) {
    visibleIf(!string.isNullOrBlank())
    if (string != null) {
        text = string
    }
}

/**
 * Unlike the String overload, only null hides here, so empty text stays visible; String arguments
 * resolve to the other overload.
 */
fun TextView.visibleIfText(charSequence: CharSequence?) {
    visibleIf(charSequence != null)
    charSequence?.let { text = it }
}

/**
 * INVISIBLE keeps the view's layout space when there is no image, whereas goneOrImageRes below
 * frees that space.
 */
fun ImageView.invisibleOrImageRes(@DrawableRes imageRes: Int?) {
    if (imageRes != null) {
        visibleView()
        setImageResource(imageRes)
    } else invisibleView()
}

fun ImageView.goneOrImageRes(@DrawableRes imageRes: Int?) {
    if (imageRes != null) {
        visibleView()
        setImageResource(imageRes)
    } else goneView()
}

/**
 * SRC_IN paints the resolved color wherever the image has pixels, keeping the image's alpha shape
 * and dropping its own colors.
 */
fun ImageView.tint(@ColorRes colorRes: Int) {
    setColorFilter(
        ContextCompat.getColor(context, colorRes),
        PorterDuff.Mode.SRC_IN
    )
}

fun ImageView.tintColor(color: Int) {
    setColorFilter(
        color,
        PorterDuff.Mode.SRC_IN
    )
}

/**
 * Sets the other three compound drawables to null and sizes the drawable by its intrinsic bounds;
 * returns the view for chaining.
 */
fun TextView.setDrawableRight(drawable: Drawable): TextView {
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    return this
}

//Can be used to avoid the ViewPager sending events to the tab listener and creating a feedback loop
fun ViewPager.safeSetCurrentItem(tabPosition: Int, forListener: ViewPager.OnPageChangeListener) {
    // forListener is added back even if it was not registered before, so calling this always
    // leaves it attached.
    removeOnPageChangeListener(forListener)
    currentItem = tabPosition
    addOnPageChangeListener(forListener)
}

/**
 * Default [Switch] or [SwitchMaterial] have an OnCheckedChangeListener.
 * When checking them, the listener will trigger itself too, so we need to suppress it.
 */
fun Switch.safeSetChecked(checked: Boolean, forListener: CompoundButton.OnCheckedChangeListener) {
    // A view holds a single checked-change listener, so any listener set before is replaced by
    // forListener.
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

fun RadioButton.safeSetChecked(checked: Boolean, forListener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(forListener)
}

/**
 * Integer division runs before the conversion, so a width of 101 gives 50.0, not 50.5.
 */
fun Canvas.centerX(): Float = (width / 2).toFloat()

fun Canvas.centerY(): Float = (height / 2).toFloat()

fun View.heightWrapContent() {
    // Assigning layoutParams back makes the view request a new layout. This fails if the view has
    // no layout params yet.
    layoutParams = layoutParams.apply {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

/**
 * Takes a pixel height or a LayoutParams constant such as WRAP_CONTENT.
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
 * A null text leaves the current content unchanged.
 */
fun EditText.setEditable(text: String?) {
    text?.let { setText(it, TextView.BufferType.EDITABLE) }
}

//region #Toolbar
fun Toolbar.getDefaultHeight(): Int {
    val tv = TypedValue()
    val resultHeight: Int
    // Resolves the theme's actionBarSize and converts that dimension to whole pixels; if the
    // attribute does not resolve, it uses the module's toolbar_default_height dimension.
    if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
        resultHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
    else {
        logw("getDefaultHeight failed! - using toolbar_default_height")
        resultHeight = context.resources.getDimensionPixelSize(R.dimen.toolbar_default_height)
    }
    return resultHeight
}
//endregion

//region #RemoteViews
fun RemoteViews.setVectorResourceOrGone(imageViewResId: Int, @DrawableRes vectorResource: Int?, context: Context) {
    when {
        // The non-null branch makes the view visible again through setVectorResource.
        vectorResource == null -> setViewVisibility(imageViewResId, View.GONE)
        else -> setVectorResource(imageViewResId, vectorResource, context)
    }
}

fun RemoteViews.setVectorDrawableOrGone(imageViewResId: Int, drawable: Drawable?) {
    when {
        drawable == null -> setViewVisibility(imageViewResId, View.GONE)
        else -> {
            // The drawable is drawn at its intrinsic size, so it needs a positive intrinsic width
            // and height; otherwise createBitmap throws.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            setImageViewBitmap(imageViewResId, bitmap)
            setViewVisibility(imageViewResId, View.VISIBLE)
        }
    }
}

fun RemoteViews.setVectorResource(imageViewResId: Int, @DrawableRes vectorResource: Int, context: Context) {
    // From API 21 the resource id is passed as is; older levels load the drawable with
    // AppCompatResources and send it as a bitmap. The !! throws if the drawable cannot be loaded.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        setImageViewResource(imageViewResId, vectorResource)
        setViewVisibility(imageViewResId, View.VISIBLE)
    } else {
        val drawable = AppCompatResources.getDrawable(context, vectorResource)!!
        setVectorDrawable(imageViewResId, drawable)
    }
}

fun RemoteViews.setVectorDrawable(imageViewResId: Int, drawable: Drawable) {
    // Rasterizing lets the RemoteViews carry the image as a bitmap instead of a resource id.
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    setImageViewBitmap(imageViewResId, bitmap)
    setViewVisibility(imageViewResId, View.VISIBLE)
}

fun RemoteViews.setTextOrGone(textViewResId: Int, text: String?) {
    when {
        // Null hides the text view; otherwise the text is set and the view is shown again.
        text == null -> setViewVisibility(textViewResId, View.GONE)
        else -> {
            setTextViewText(textViewResId, text)
            setViewVisibility(textViewResId, View.VISIBLE)
        }
    }
}
//endregion

fun View.setMarginTop(@DimenRes topMarginRes: Int) {
    // Only MarginLayoutParams are changed; other params return without change. Left, right and
    // bottom margins are reset to 0.
    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        val topMargin = DisplayUtils.dpDimenToPixel(topMarginRes, context)
        setMargins(0, topMargin, 0, 0)
    } ?: return
}

/**
 * Helper Method for memory issues due to forgotten construct with [View] or [Context]
 *
 * @param set AttributeSet?, @param defStyleAttr: Int, @param defStyleRes: Int
 * -  Pass 0 when there is no default style to apply
 * @param lambda -  Access styleable by using [TypedArray] extension functions or
 * get the attributes directly from the [TypedArray] object
 */
fun View.obtainStyledAttributes(set: AttributeSet?, @SuppressLint("Recycle") @StyleableRes attrs: IntArray, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int, lambda: (a: TypedArray) -> Unit) {
    val ta = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
    // recycle runs in finally even if lambda throws, so the TypedArray must not be kept or used
    // after lambda returns.
    try {
        lambda(ta)
    } finally {
        ta.recycle()
    }
}

fun TextInputEditText.setCaretToTheEnd() {
    // Null text gives -1, which is coerced to 0, so the caret goes to position 0 instead of
    // throwing.
    this.setSelection((this.text?.length ?: -1).coerceAtLeast(0))
}

/**
 * Helper for ViewBindings.
 */
@Suppress("unused")
fun ViewBinding.setOnClickListener(listener: View.OnClickListener) {
    (this.root).setOnClickListener(listener)
}

/**
 * View Extension Function to set an `alpha` to represent the enabled or disabled state
 */
fun View.setDisabledColoring(isDisabled: Boolean = true) {
    // Changes only the look; isEnabled stays as it was, so clicks still arrive.
    alpha = if (isDisabled) .5f else 1f
}
