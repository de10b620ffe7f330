/*
 * Drives a camera's detail screen through AppDriver to check its still picture, saving that
 * picture, the full-screen view, live video with its quality toggle, and what the screen does when
 * no picture or video arrives. The @Config entry swaps in DisplayedSurfaceView for every
 * SurfaceView, so the video view gets a holder with a surface and a drawable canvas. Each test
 * first runs openCamera, which goes from the device list past the one-time tip to the details. The
 * tests then wait with until for each result before they assert anything.
 */
package de.zennetor.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.ImageView
import de.zennetor.R
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.devices.cameras.CameraFullScreenPreviewActivity
import de.zennetor.ui.devices.control.detailview.cameras.presenters.video.CameraSurfaceView
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast

/**
 * The phone's display behind a SurfaceView, which Robolectric's host lacks (its holder has no
 * surface): a valid surface whose canvas draws into a bitmap.
 */
@Implements(SurfaceView::class)
class DisplayedSurfaceView : ShadowSurfaceView() {
    private val surface = Surface()
    /**
     * Every SurfaceHolder call goes to fakeSurfaceHolder, except the four overridden below.
     */
    private val holder = object : SurfaceHolder by fakeSurfaceHolder {
        override fun getSurface() = this@DisplayedSurfaceView.surface
        // Each lock hands out a fresh 640×360 ARGB_8888 bitmap, so nothing drawn is kept from one
        // frame to the next.
        override fun lockCanvas(): Canvas = Canvas(Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888))
        // The dirty rectangle is ignored, and the whole canvas is returned.
        override fun lockCanvas(dirty: Rect?): Canvas = lockCanvas()
        // Posting does nothing, because the canvas's bitmap is not shown anywhere.
        override fun unlockCanvasAndPost(canvas: Canvas) = Unit
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder
}

/** A camera's picture, its live video with the quality toggle, saving a picture, full screen. */
@RunWith(HostLikeTestRunner::class)
@Config(shadows = [DisplayedSurfaceView::class])
class CameraJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test drives its own AppDriver.
     */
    private val app = AppDriver()

    /** From the launcher to the camera's details, past the one-time tip on its favourite button. */
    private fun openCamera() = app.apply {
        // The cameras filter narrows the list so that "Garden camera" can be found and tapped.
        openDevices().filter("device_list_filter_cameras")
        until("camera") { shows("Garden camera") }.tapText("Garden camera")
        until("tip") { activity is OnboardingTooltipActivity }
        // Clicking the interceptor of OnboardingTooltipActivity dismisses the tip.
        click("uiTouchInterceptor")
        until("camera details") { activity is MainActivity && views().any { it.id == R.id.uiCameraImage } }
    }

    /**
     * This gives null while the ImageView has no drawable. A drawable of any other type than
     * BitmapDrawable makes the cast throw.
     */
    private fun picture(): Bitmap? = (app.view<ImageView>("uiCameraImage").drawable as BitmapDrawable?)?.bitmap

    private fun video() = app.view<CameraSurfaceView>("uiCameraVideo")

    @Test
    fun watchTheCameraSaveItsPictureAndGoFullScreen() {
        openCamera().until("picture") { picture() != null }
        // The shown picture must be 640 pixels wide.
        assertEquals(640, picture()!!.width)

        app.click("uiCameraDownloadButton")
        assertEquals("toast_download_picture_successful", ShadowToast.getTextOfLatestToast())
        // single() requires exactly one insert into the content resolver, so a save that did not
        // happen fails here, and so does a second save.
        val saved = shadowOf(app.activity.contentResolver).insertStatements.single()
        // The saved image's display name starts with the app-name key followed by the camera's
        // name.
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("hp_app_name_Garden camera_"))

        // Tapping the picture opens the full-screen preview, and the picture is then looked up
        // again in that activity.
        app.click("uiCameraImage").until("full screen") { app.activity is CameraFullScreenPreviewActivity }
        app.until("full-screen picture") { picture() != null }
        app.click("uiCameraCloseButton").until("details again") { app.activity is MainActivity && picture() != null }
    }

    @Test
    fun liveVideoInHighThenLowQuality() {
        openCamera().until("picture") { picture() != null }
        app.click("uiCameraVideoButton").until("notice") { app.shows("alert_video_support_removal_confirm_button") }
        app.clickText("alert_video_support_removal_confirm_button")
        app.until("video") { video().snap() != null }
        assertEquals(640, video().snap().width)

        // The quality button should halve the frame width, from 640 to 320.
        app.click("uiCameraQualityButton").until("low quality") { video().snap()?.width == 320 }
        // Once frames arrive in low quality, no progress bar is left showing.
        assertFalse(app.views().any { it.id == R.id.uiCameraProgressBar })
    }

    @Test
    fun aCameraWithoutPictureIsNotSavedAndOneWithAnotherPasswordSendsNoVideo() {
        // With an empty pictures object, the gateway has no image to give for the camera.
        app.gateway.write("cameras", """{"pictures": {}}""")
        // The camera's p2p password is changed to one the app does not hold, so its video cannot
        // connect.
        app.changeHomeDevice(30) { getJSONObject("p2pinfo").put("p2ppw", "an-old-password") }

        // The test waits only until the app has asked for device 30's image, because no image will
        // ever arrive.
        openCamera().until("picture asked for") { app.gateway.calls.any { it.endsWith("devices/30/getimage") } }
        // A further second of run time gives any late picture the chance to appear before the null
        // check.
        app.run(1000)
        assertNull(picture())
        app.click("uiCameraDownloadButton")
        assertEquals("toast_download_picture_failed", ShadowToast.getTextOfLatestToast())
        // Without a picture, tapping the image does not open the full-screen activity.
        app.click("uiCameraImage")
        assertTrue(app.activity is MainActivity)

        app.click("uiCameraVideoButton").until("notice") { app.shows("alert_video_support_removal_confirm_button") }
        app.clickText("alert_video_support_removal_confirm_button")
        // Two seconds is given for frames to arrive; with the wrong password, none should.
        app.run(2000)
        assertNull(video().snap())
    }
}
