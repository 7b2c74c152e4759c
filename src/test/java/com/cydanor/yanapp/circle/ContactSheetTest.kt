/*
 * Tests the sheets opened from the circle screen: a friend's ContactInfoBottomSheet, the
 * DeleteContactsBottomSheet confirmation and the ShareAlertBottomSheet for the whole circle. It
 * checks the intents each sending choice starts, location taken from Robolectric's LocationManager
 * shadow, a phone with no messaging app, and sheets that are dismissed or recreated. openCircle
 * saves friends first and waits until CircleHome has drawn all of them, because tapFriend touches
 * the coordinates CircleHome computed. A choice is made by tapping its card and then btn_send, and
 * started() reads what was launched.
 */
package com.cydanor.yanapp.circle

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cydanor.yanapp.AppTest
import com.cydanor.yanapp.R
import com.cydanor.yanapp.session.Preference
import com.cydanor.yanapp.ui.features.DeleteContactsBottomSheet
import com.cydanor.yanapp.ui.features.ShareAlertBottomSheet
import com.cydanor.yanapp.ui.features.circle.AddContactsFragment
import com.cydanor.yanapp.ui.features.circle.bottomSheets.ContactInfoBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A friend's sheet, and the alert to the whole circle. */
class ContactSheetTest : AppTest() {

    /**
     * The text expected when a message without location is sent, both to one friend and to the
     * whole circle.
     */
    private val help = "🔴Yanapp🟡 Necesito ayuda, llámame."
    /**
     * The location link built from the coordinates that locationOn reports.
     */
    private val link = "http://maps.google.com/maps?daddr=-12.05,-77.04"

    @Before
    fun tutorialSeen() {
        Preference.showTutorial = false
    }

    /**
     * Grants location, turns the GPS provider on or off, and posts a location at -12.05, -77.04,
     * the coordinates the link above carries.
     */
    private fun locationOn(gps: Boolean = true) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -12.05; longitude = -77.04 })
    }

    private fun openCircle(vararg phones: String) = run {
        // The wait compares with phones.size, so the function returns only once every saved friend
        // is drawn.
        saveFriends(*phones)
        (openFromHome(1) as AddContactsFragment).also { idleUntil { it.circle().elements!!.size == phones.size } }
    }

    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Checks the activity's own started intents first; null when nothing was started.
     */
    private fun Fragment.started(): Intent? = shadowOf(requireActivity()).nextStartedActivity ?: nextStartedIntent()

    /** Taps the circle's first friend where CircleHome drew it, and returns its sheet. */
    private fun AddContactsFragment.tapFriend(): ContactInfoBottomSheet {
        // The first element's x and y are where CircleHome drew it, so a down and an up event
        // there count as a tap on that friend.
        val item = circle().elements!!.first()
        val time = SystemClock.uptimeMillis()
        // Both events share one timestamp, so the gesture has no duration.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            circle().dispatchTouchEvent(MotionEvent.obtain(time, time, it, item.x.toFloat(), item.y.toFloat(), 0))
        }
        idle()
        return sheet()!!
    }

    @Test
    fun eachChoiceOfAFriendsSheetSendsToItsNumber() {
        locationOn()
        val sheet = openCircle("+51987654321").tapFriend()
        assertEquals("Amigo0", sheet.requireView().findViewById<TextView>(R.id.tv_contact_name).text)
        // The plus sign is dropped in both the WhatsApp and the SMS addresses, so +51987654321
        // becomes 51987654321.
        val whatsapp = "https://api.whatsapp.com/send?phone=51987654321&text="

        // With no card tapped yet, send goes by WhatsApp with the location text.
        sheet.tap(R.id.btn_send)
        assertEquals("$whatsapp🔴Yanapp🟡 Ven a buscarme, necesito tu ayuda. Mi ubicación es: $link", sheet.started()!!.dataString)
        // cv_text switches to SMS and keeps the location; cv_message then swaps the location for
        // the help text, and cv_whatsapp switches back to WhatsApp with that text.
        sheet.tap(R.id.cv_text); sheet.tap(R.id.btn_send)
        sheet.started()!!.run {
            assertEquals("smsto:51987654321", dataString)
            assertTrue(getStringExtra("sms_body")!!.endsWith(link))
        }
        sheet.tap(R.id.cv_message); sheet.tap(R.id.btn_send)
        assertEquals(help, sheet.started()!!.getStringExtra("sms_body"))
        sheet.tap(R.id.cv_whatsapp); sheet.tap(R.id.btn_send)
        sheet.started()!!.run {
            // The WhatsApp intent is limited to the com.whatsapp package.
            assertEquals("com.whatsapp", `package`)
            assertEquals("$whatsapp$help", dataString)
        }
    }

    @Test
    fun locationWithTheGpsOffOnlyAsksToTurnItOn() {
        // With GPS off, the location choice only shows a toast and starts nothing.
        locationOn(gps = false)
        val sheet = openCircle("987654321").tapFriend()
        sheet.tap(R.id.btn_send)
        assertEquals("Encienda su GPS , por favor", ShadowToast.getTextOfLatestToast())
        assertNull(sheet.started())
    }

    @Test
    fun deleteRemovesTheFriendOnlyOnceConfirmedAndOneFriendHidesTheAlert() {
        val screen = openCircle("987654321", "912345678")
        // Delete opens a confirmation sheet and removes nothing by itself, as the count of 2 below
        // shows.
        screen.tapFriend().tap(R.id.btn_delete)
        val confirm = screen.sheet<DeleteContactsBottomSheet>()!!
        assertEquals(2, savedFriends().size)
        confirm.tap(R.id.btn_confirm)
        idleUntil { screen.circle().elements!!.size == 1 }
        assertEquals(listOf("912345678"), savedFriends().map { it.phone })
        assertEquals(listOf("912345678"), screen.circle().elements!!.map { it.phone })
        // With one friend left, the alert button is hidden.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.btn_add_contacts).visibility)
    }

    @Test
    fun theAlertSendsOneSmsToTheWholeCircleWithTheLinkOrTheHelpText() {
        locationOn()
        val screen = openCircle("987654321", "912345678")
        // With friends saved, btn_add_contacts opens the alert to the whole circle.
        screen.tap(R.id.btn_add_contacts)
        val sheet = screen.sheet<ShareAlertBottomSheet>()!!

        sheet.tap(R.id.btn_send)
        sheet.started()!!.run {
            // One SMS addresses every friend, with the numbers joined by a semicolon in the order
            // they were saved.
            assertEquals("smsto:987654321;912345678", dataString)
            assertTrue(getStringExtra("sms_body")!!.endsWith(link))
        }
        sheet.tap(R.id.cv_message); sheet.tap(R.id.btn_send)
        assertEquals(help, sheet.started()!!.getStringExtra("sms_body"))
    }

    @Test
    fun aNumberWithAnotherCountryCodeKeepsIt() {
        val sheet = openCircle("+15551234567").tapFriend()
        // The +1 code is kept: the sheet shows the number without it, but the SMS goes to
        // 15551234567.
        assertEquals("5551234567", sheet.requireView().findViewById<TextView>(R.id.tv_contact_cell_phone).text)
        // cv_message then cv_text gives an SMS without location, so no location setup is needed.
        sheet.tap(R.id.cv_message); sheet.tap(R.id.cv_text); sheet.tap(R.id.btn_send)
        assertEquals("smsto:15551234567", sheet.started()!!.dataString)
    }

    @Test
    fun withoutAMessagingAppBothSheetsOnlyTell() {
        val screen = openCircle("987654321", "912345678")
        // checkActivities(true) makes startActivity fail when no activity resolves the intent, and
        // the sheets answer that with a toast.
        shadowOf(app).checkActivities(true)
        screen.tapFriend().apply { tap(R.id.cv_message); tap(R.id.cv_text); tap(R.id.btn_send) }
        assertEquals("No se encontró la aplicación", ShadowToast.getTextOfLatestToast())
        screen.tap(R.id.btn_add_contacts)
        screen.sheet<ShareAlertBottomSheet>()!!.apply { tap(R.id.cv_message); tap(R.id.btn_send) }
        assertEquals("No se encontró la aplicación", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFixThatArrivesAfterASheetClosedSendsNothing() {
        locationOn()
        val screen = openCircle("987654321", "912345678")
        // Each sheet is closed right after send, before the location fix comes in.
        screen.tapFriend().apply {
            tap(R.id.cv_text)
            requireView().findViewById<View>(R.id.btn_send).performClick()
            // The parent manager is taken before dismiss, and its pending transactions run at
            // once, so the sheet is gone before the looper delivers the location.
            parentFragmentManager.also { dismiss() }.executePendingTransactions()
        }
        screen.requireView().findViewById<View>(R.id.btn_add_contacts).performClick()
        idleUntil { screen.sheet<ShareAlertBottomSheet>() != null }
        screen.sheet<ShareAlertBottomSheet>()!!.apply {
            requireView().findViewById<View>(R.id.btn_send).performClick()
            parentFragmentManager.also { dismiss() }.executePendingTransactions()
        }
        // Running the looper now delivers anything pending; a closed sheet must start nothing and
        // leave no GPS request registered.
        idle()
        assertNull(nextStartedIntent())
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        assertEquals(emptyList<Any>(), shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER))
    }

    @Test
    fun sheetsTheSystemRecreatesCloseAndLeaveTheCircle() {
        openCircle("987654321", "912345678").apply {
            tapFriend().tap(R.id.btn_delete)
            tap(R.id.btn_add_contacts)
            tapFriend()
        }
        val main = recreateMain()
        // After recreation no DialogFragment remains, so the three sheets opened before are all
        // closed.
        assertEquals(emptyList<Fragment>(), main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
        val screen = main.top() as AddContactsFragment
        // The circle screen itself comes back and draws both friends again.
        idleUntil { screen.circle().elements!!.size == 2 }
    }
}
