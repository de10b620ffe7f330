package de.zennetor.jobs

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorWheelView
import de.telreren.core.ui.controlview.hue.colorpicker.temperature.TemperatureColorWheelPaletteView
import de.telreren.core.ui.controlview.dimmers.BaseDimmerControlView
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.ui.hue.favourite.FavouriteColorsView
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A colour lamp switched, dimmed, coloured, set to a colour temperature and to a favourite colour. */
@RunWith(HostLikeTestRunner::class)
class ColourLampJobsTest {

    private val app = AppDriver()

    private fun status(key: String) = app.status(6, key)

    /** Taps the colour wheel at the point [dx], [dy] (fractions of its radius) from its centre. */
    private fun tapWheel(dx: Float, dy: Float) {
        val wheel = app.control<BaseColorWheelView>()
        val x = drawn(wheel, "centerX") as Float
        val y = drawn(wheel, "centerY") as Float
        val radius = drawn(wheel, "radius") as Float
        app.touch(wheel, x + dx * radius, y + dy * radius)
    }

    /** The favourite colours shown, as the row's tappable swatches. */
    private fun favourites(): List<SemanticsNode> {
        val row = app.control<FavouriteColorsView>().getChildAt(0) as ViewRootForTest
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return row.semanticsOwner.unmergedRootSemanticsNode.all().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    @Test
    fun switchDimAndColourTheLampThenPickAFavourite() {
        app.openDevices()
        app.openDetails("Sofa lamp")
        app.slideSwitch(-10f)
        app.until("lamp off") { status("Position") == 0 }

        val dimmer = app.control<BaseDimmerControlView>()
        app.slide(dimmer, "dimmerControlSlideBarView.draggableThumbArea", 30f)
        app.until("brightness") { status("Position") == dimmer.controlModel.commonPosition && status("Position") != 0 }

        tapWheel(1f, 0f)
        app.until("red") { status("rgb") == "0xFF0000" }

        // the colour temperature: its palette beside the wheel, then the middle of its wheel
        app.tap(app.control<TemperatureColorWheelPaletteView>())
        tapWheel(0f, 0f)
        app.until("colour temperature") { status("colormode") == "ct" && status("colortemperature") != 300 }
        val temperature = status("colortemperature")

        // the colour last used is the first favourite the next time
        app.back()
        app.openDetails("Sofa lamp")
        assertEquals(listOf(temperature, 500, 153), app.control<FavouriteColorsView>().colors.map { (it.colorData as TemperatureColor).value })
        favourites()[1].config[SemanticsActions.OnClick].action!!.invoke()
        app.until("favourite colour") { status("colortemperature") == 500 }
    }

    @Test
    fun aDefaultColourTheFavouritesDoNotShowBecomesAFavourite() {
        app.openDevices()
        app.openDetails("Sofa lamp")
        tapWheel(0f, 1f)
        app.until("violet") { status("rgb") != "0xFFAA00" }
        val violet = status("rgb").toString().replace("0x", "#")
        app.back()
        // one colour kept: the favourites show it, red and green
        app.openDetails("Sofa lamp")
        tapWheel(-0.5f, 0.8660254f)
        app.until("blue") { status("rgb") == "0x0000FF" }
        app.back()
        app.openDetails("Sofa lamp")
        assertEquals(listOf("#0000FF", violet, "#FF0000"), app.control<FavouriteColorsView>().colors.map { (it.colorData as RgbColor).value })
    }
}
