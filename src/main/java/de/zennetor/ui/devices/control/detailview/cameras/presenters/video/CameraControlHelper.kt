/*
 * Turns touches on the camera video surface into pan-tilt-zoom commands and runs a one-time
 * tutorial overlay. initialize installs this class as the touch listener only when a controls
 * overlay exists. onTouch first offers each event to a GestureDetector. For an event that the
 * detector does not handle, a finger down selects one of nine zones and a finger up sends stop.
 * While the tutorial is active, touches go to the view's own handling until the fade-out animation
 * ends and routing resumes. dispose removes the touch listener and cancels the timers.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters.video

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import de.cyvelia.hpcommons.extensions.setObjectAnimListener
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.isActionDown
import de.telreren.core.common.extensions.isActionUp
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

class CameraControlHelper(
        private val cameraControls: ViewGroup?,
        private val cameraVideo: CameraSurfaceView,
        private val ptzControlGestureCallback: PtzControlGestureCallback
) : GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {

	/**
	 * One command for each touch zone plus a stop command that is sent on finger up.
	 */
	interface PtzControlGestureCallback {
		fun onPtzTopLeft()
		fun onPtzTop()
		fun onPtzTopRight()
		fun onPtzLeft()
		fun onPtzCenter()
		fun onPtzRight()
		fun onPtzDownRight()
		fun onPtzDown()
		fun onPtzDownLeft()
		fun onPtzStop()
	}

	private var isControlTutorialShown = false
	private var isControlTutorialActive = false
	private val SHOW_CONTROLS_TIMEOUT_SEC = 2L
	/**
	 * This class is its own gesture listener.
	 */
	private val cameraGestureDetector = GestureDetector(cameraVideo.context, this)
	/**
	 * Holds the tutorial timer so that a later call or dispose can cancel it.
	 */
	private var showCameraControlsDisposable: Disposable = Disposables.empty()
	private var runCommandDisposable: Disposable = Disposables.empty()

	fun initialize() {
		if (cameraControls != null) {
			// Without an overlay no touch listener is set, so touches send no PTZ commands.
			cameraVideo.setOnTouchListener(this)
		}
	}

	fun showCameraControlsTutorial() {
		// The tutorial runs at most once for each helper instance.
		if (isControlTutorialShown) {
			return
		}
		showCameraControlsDisposable.dispose()
		showCameraControlsDisposable =
			Observable.timer(SHOW_CONTROLS_TIMEOUT_SEC, TimeUnit.SECONDS).ioMain()
				.doOnSubscribe { cameraControls?.visibleView() }
				.subscribe { animateCameraControlsVisibility(isVisible = false) }
		cameraControls?.let { views ->
			views.setOnClickListener { animateCameraControlsVisibility(isVisible = false) }
		}

		cameraVideo.setOnClickListener { animateCameraControlsVisibility(isVisible = false) }
		// Stays true until the fade-out animation ends.
		isControlTutorialActive = true
		isControlTutorialShown = true
	}

	fun dispose() {
		cameraVideo.setOnTouchListener(null)
		showCameraControlsDisposable.dispose()
		runCommandDisposable.dispose()
	}

	override fun onTouch(v: View, event: MotionEvent): Boolean {
		// While the tutorial is active, touches go to the view so its click listener fires.
		if (isControlTutorialActive) {
			return v.onTouchEvent(event)
		}
		if (!cameraGestureDetector.onTouchEvent(event)) {
			when {
				// Lifting the finger stops any movement started on finger down.
				event.isActionUp() -> ptzControlGestureCallback.onPtzStop()
				event.isActionDown() -> {
					val viewWidth = cameraVideo.measuredWidth
					val viewHeight = cameraVideo.measuredHeight
					val xPos = event.x.toInt()
					val yPos = event.y.toInt()
					// The view is split at quarter and three-quarter marks. For a 400x200 view the
					// x bounds are 100 and 300 and the y bounds are 50 and 150. A touch at (350,
					// 20) lands in topRight and sends onPtzTopRight.
					val topLeft = Rect(0, 0, (1 / 4f * viewWidth).toInt(), (1 / 4f * viewHeight).toInt())
					val top = Rect((1 / 4f * viewWidth).toInt(), 0, (3 / 4f * viewWidth).toInt(), (1 / 4f * viewHeight).toInt())
					val topRight = Rect((3 / 4f * viewWidth).toInt(), 0, viewWidth, (1 / 4f * viewHeight).toInt())
					val right = Rect((3 / 4f * viewWidth).toInt(), (1 / 4f * viewHeight).toInt(), viewWidth, (3 / 4f * viewHeight).toInt())
					val bottomRight = Rect((3 / 4f * viewWidth).toInt(), (3 / 4f * viewHeight).toInt(), viewWidth, viewHeight)
					val bottom = Rect((1 / 4f * viewWidth).toInt(), (3 / 4f * viewHeight).toInt(), (3 / 4f * viewWidth).toInt(), viewHeight)
					val bottomLeft = Rect(0, (3 / 4f * viewHeight).toInt(), (1 / 4f * viewWidth).toInt(), viewHeight)
					val left = Rect(0, (1 / 4f * viewHeight).toInt(), (1 / 4f * viewWidth).toInt(), (3 / 4f * viewHeight).toInt())
					val center = Rect((1 / 4f * viewWidth).toInt(), (1 / 4f * viewHeight).toInt(), (3 / 4f * viewWidth).toInt(), (3 / 4f * viewHeight).toInt())
					// Rect.contains excludes the right and bottom edges, so the zones do not
					// overlap. A touch exactly at x == viewWidth matches no zone and sends stop.
					when {
						topLeft.contains(xPos, yPos) -> ptzControlGestureCallback.onPtzTopLeft()
						top.contains(xPos, yPos) -> ptzControlGestureCallback.onPtzTop()
						topRight.contains(xPos, yPos) -> ptzControlGestureCallback.onPtzTopRight()
						right.contains(xPos, yPos) -> ptzControlGestureCallback.onPtzRight()
						bottomRight.contains(xPos, yPos) -> ptzControlGestureCallback.onPtzDownRight()
						bottom.contains(xPos, yPos) -> ptzControlGestureCallback.onPtzDown()
						bottomLeft.contains(xPos, yPos) -> ptzControlGestureCallback.onPtzDownLeft()
						left.contains(xPos, yPos) -> ptzControlGestureCallback.onPtzLeft()
						center.contains(xPos, yPos) -> ptzControlGestureCallback.onPtzCenter()
						else -> ptzControlGestureCallback.onPtzStop()
					}
				}
			}
		}
		// The event is always consumed, so outside the tutorial the view's own click handling
		// never runs.
		return true
	}

	/**
	 * Sends the center command directly, without a touch.
	 */
	fun onCenter() {
		ptzControlGestureCallback.onPtzCenter()
	}

	private fun animateCameraControlsVisibility(isVisible: Boolean) {
		val alpha1 = if (isVisible) 0f else 1f
		val alpha2 = if (isVisible) 1f else 0f
		// Fades the overlay's alpha over 200 ms; for hiding it goes from 1 to 0.
		ObjectAnimator.ofPropertyValuesHolder(cameraControls, PropertyValuesHolder.ofFloat("alpha", alpha1, alpha2))
			.apply {
				duration = 200
				setObjectAnimListener {
					// When the animation ends, the overlay is set gone, both tutorial click
					// listeners are cleared and onTouch returns to zone routing.
					onAnimationEnd {
						cameraControls?.goneView()
						cameraControls?.setOnClickListener(null)
						cameraVideo.setOnClickListener(null)
						isControlTutorialActive = false
					}
				}
				start()
			}
	}
}
