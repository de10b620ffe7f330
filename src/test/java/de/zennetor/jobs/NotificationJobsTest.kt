/*
 * Exercises the notification list opened from the News tab against the notifications the test
 * gateway stores. The list is paged: twenty rows come first, and scrolling to the last row fetches
 * the next page starting at index 21. Deleting works through a delete mode entered from the menu,
 * and each deletion is checked both in the rows and in the gateway's stored data, which kept reads
 * back by id.
 */
package de.zennetor.jobs

import androidx.recyclerview.widget.RecyclerView
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.devices.control.detailview.notifications.ActuatorNotificationDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.MultiStepAutomationNotificationDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.SensorNotificationDetailsFragment
import de.zennetor.ui.notifications.NotificationsOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The gateway's notification centre (News › Notifications). */
@RunWith(HostLikeTestRunner::class)
class NotificationJobsTest {

    private val app = AppDriver()

    private fun list() = app.view<RecyclerView>("uiNotificationsRecyclerView")

    /**
     * Counts the adapter's items; the !! fails the test if the list has no adapter yet.
     */
    private fun rows() = list().adapter!!.itemCount

    /** The ids of the notifications the gateway keeps. */
    private fun kept() = Regex("\"notification_id\":(\\d+)").findAll(app.gateway.read("notifications")).map { it.groupValues[1].toInt() }.toList()

    /**
     * Returns the driver; waiting for one known row makes sure the first page has loaded before
     * any count.
     */
    private fun openNotifications() = app.apply {
        reachMain().answerPermissions()
        click("action_news").until("notifications") { shown<NotificationsOverviewFragment>() }
        until("first page") { shows("Garage door") }
    }

    @Test
    fun listPagesOpensDetailsAndDeletesOneAndAll() {
        openNotifications()
        // The first page holds twenty rows.
        assertEquals(20, rows())
        assertTrue(app.shows("Obstacle in the door's way"))

        // each kind of notification opens its own details
        app.tapText("Sun protection").until("automation details") { app.shown<MultiStepAutomationNotificationDetailsFragment>() }
        assertTrue(app.shows("Sun protection\nThe blind goes down"))
        app.back().tapText("Garage door").until("actuator details") { app.shown<ActuatorNotificationDetailsFragment>() }
        app.back().tapText("Smoke alarm").until("sensor details") { app.shown<SensorNotificationDetailsFragment>() }
        assertTrue(app.shows("Smoke detected"))
        app.back()

        // scrolling to the end loads the next page, and back
        list().scrollToPosition(rows() - 1)
        // The second page adds two rows, 20 + 2 = 22, and its request starts at index 21 with a
        // page size of 20.
        app.until("second page") { rows() == 22 }
        assertTrue(app.gateway.calls.contains("GET notifications?startindex=21&size=20"))
        list().scrollToPosition(0)

        app.menu("menu_notifications_delete")
        // In delete mode a tap on a row asks for confirmation, and only the yes removes it.
        app.tapText("Garage door").clickText("notification_list_delete_confirm_yes")
        app.until("row gone") { rows() == 21 }
        // The row deleted here has id 21 on the gateway, the same id the next test renames to make
        // its delete fail.
        assertFalse(21 in kept())
        assertFalse(app.shows("Garage door"))

        // Delete-all is reached after leaving single-delete mode through the done item.
        app.menu("menu_notifications_delete_done")
        app.menu("menu_notifications_delete_all")
        app.clickText("notification_list_delete_all_confirm_yes")
        app.until("empty list") { app.shows("No notifications yet.") }
        assertEquals(emptyList<Int>(), kept())
    }

    @Test
    fun aNotificationDeletedElsewhereStaysListedWithAnError() {
        openNotifications()
        // another phone has deleted it meanwhile: the gateway answers 404
        app.gateway.write("notifications", app.gateway.read("notifications").replace("\"notification_id\":21,", "\"notification_id\":121,"))
        app.menu("menu_notifications_delete")
        app.tapText("Garage door").clickText("notification_list_delete_confirm_no")
        // Answering no leaves all twenty rows.
        assertEquals(20, rows())
        app.tapText("Garage door").clickText("notification_list_delete_confirm_yes")
        // Strings are compared by their resource names here, so the toast's text is the error's
        // key.
        app.until("error") { ShadowToast.getTextOfLatestToast() == "toast_undefined_error" }
        // After the failed delete the row count and the row itself stay.
        assertEquals(20, rows())
        assertTrue(app.shows("Garage door"))
    }
}
