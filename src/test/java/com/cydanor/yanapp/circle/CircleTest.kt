/*
 * Tests the trust-circle screen: its tutorial, the contacts sheet that lists PhoneContacts rows,
 * picking, search, paging, a refused permission and the limit on circle size. The file-level
 * helpers read and write friends through the FriendsRepository held by Koin, and ContactSheetTest
 * uses them too. Before each test the contacts permission is granted and PhoneContacts is
 * registered under the contacts authority, so the sheet's queries reach it. The private extensions
 * follow the order a user would: open the circle, wait out the add button's debounce, pick rows by
 * position, confirm, then wait for CircleHome to draw the friends.
 */
package com.cydanor.yanapp.circle

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.AppTest
import com.cydanor.yanapp.R
import com.cydanor.yanapp.adapter.ContactsAdapter
import com.cydanor.yanapp.repository.FriendsRepository
import com.cydanor.yanapp.roomDatabase.entity.EFriend
import com.cydanor.yanapp.session.Preference
import com.cydanor.yanapp.ui.features.InformativeHomeBottomSheet
import com.cydanor.yanapp.ui.features.circle.AddContactsFragment
import com.cydanor.yanapp.ui.features.circle.bottomSheets.FindContactsBottomSheet
import com.cydanor.yanapp.ui.features.customView.CircleHome
import com.cydanor.yanapp.utils.Either
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Friends in Room, through the app's repository (Room refuses the main thread). */
fun savedFriends(): List<EFriend> = runBlocking(Dispatchers.IO) {
    (GlobalContext.get().get<FriendsRepository>().getFriends() as Either.Right).b
}

/**
 * Ids start at 100 and names follow argument order, so saveFriends("a", "b") stores ids 100 and
 * 101 named Amigo0 and Amigo1; the call runs on the IO dispatcher for the same reason as
 * savedFriends.
 */
fun saveFriends(vararg phones: String) = runBlocking(Dispatchers.IO) {
    GlobalContext.get().get<FriendsRepository>()
        .saveFriend(phones.mapIndexed { i, phone -> EFriend(100 + i, phone, "Amigo$i", "", "null") })
}

/**
 * The view that draws the circle; its elements list is what the tests count and tap.
 */
fun AddContactsFragment.circle(): CircleHome = requireView().findViewById(R.id.cv_circle_home)

/**
 * lastOrNull returns the newest sheet of a type when several exist, and null while none has been
 * added yet.
 */
inline fun <reified T : Fragment> Fragment.sheet(): T? = parentFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

/** The phone's contacts, as ContactsContract serves them. */
class PhoneContacts : ContentProvider() {
    // Returning true marks the provider as loaded.
    override fun onCreate() = true
    // Ignores uri, projection, selection and sort, so every query gets the same rows and any
    // narrowing or paging seen in the sheet happens in the app.
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI)).apply {
            // Three numbers written in three ways: with spaces, plain, and with a country code.
            addRow(arrayOf(1, "Ana Flores", "987 654 321", null))
            addRow(arrayOf(2, "Beto Quispe", "912345678", null))
            addRow(arrayOf(3, "Carla Rojas", "+51 955 111 222", null))
            (1..more).forEach { addRow(arrayOf(3 + it, "Contacto %02d".format(it), "9000000%02d".format(it), null)) }
        }
    // Writes are not supported and change nothing.
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    // more adds rows named Contacto 01 upward, with ids from 4 and numbers from 900000001; more =
    // 40 gives 43 rows in all.
    companion object {
        /** Contacts beyond the first three. */
        var more = 0
    }
}

/** The trust circle, its tutorial, and adding friends from the phone's contacts. */
class CircleTest : AppTest() {

    @Before
    fun phoneWithContacts() {
        // more lives in a companion object, so it is reset before every test.
        PhoneContacts.more = 0
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers PhoneContacts under ContactsContract.AUTHORITY, so queries on the phone's
        // contact URIs reach it.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
    }

    /**
     * Tab 1 is the circle; the wait ends once the view model has posted the saved friends, so the
     * screen has settled before any tap.
     */
    private fun openCircle() = (openFromHome(1) as AddContactsFragment).also { idleUntil { it.getMyViewModel().getFriendSaved().value != null } }

    /** Taps the add button once the 3-second debounce has passed, and returns the contacts sheet. */
    private fun AddContactsFragment.add(): FindContactsBottomSheet {
        // Advances the main looper's clock by three seconds, so a tap made right after opening is
        // not dropped by the debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        requireView().findViewById<View>(R.id.iv_add_contact).performClick()
        // The sheet is added by a fragment transaction, hence the wait.
        idleUntil { sheet<FindContactsBottomSheet>() != null }
        return sheet()!!
    }

    /**
     * Reads names from the adapter, so rows not laid out yet still count.
     */
    private fun FindContactsBottomSheet.rows() =
        (requireView().findViewById<RecyclerView>(R.id.rv_contacts).adapter as ContactsAdapter).items.map { it.name }

    /**
     * Each position is brought into the layout before its select button is clicked; clicking a
     * picked row again lets it go.
     */
    private fun FindContactsBottomSheet.pick(vararg positions: Int) = positions.forEach { position ->
        val list = requireView().findViewById<RecyclerView>(R.id.rv_contacts)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_select).performClick()
        idle()
    }

    /** Scrolls the list to its last row, where the next page is asked for, and returns the row count. */
    private fun FindContactsBottomSheet.scrollToEnd(): Int {
        val list = requireView().findViewById<RecyclerView>(R.id.rv_contacts)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Waits for the layout pass, so the list has seen its last row and any next page has been
        // appended before the count is read.
        idleUntil { !list.isLayoutRequested }
        return list.adapter!!.itemCount
    }

    private fun FindContactsBottomSheet.confirm() {
        requireView().findViewById<View>(R.id.btn_add_contacts).performClick()
        idle()
    }

    private fun AddContactsFragment.informative() =
        sheet<InformativeHomeBottomSheet>()?.requireView()?.findViewById<TextView>(R.id.tv_title)?.text

    @Test
    fun addingContactsSavesAndDrawsThemAndOnlyOnePickShowsContactAdded() {
        val screen = openCircle()
        // Tapping the four tutorial overlays in order ends the tutorial and stores showTutorial as
        // false.
        listOf(R.id.touch_tutorial_1, R.id.touch_tutorial_2, R.id.touch_tutorial_3, R.id.touch_tutorial_4)
            .forEach { screen.requireView().findViewById<View>(it).performClick(); idle() }
        assertFalse(Preference.showTutorial)

        screen.add().apply {
            assertEquals(listOf("Ana Flores", "Beto Quispe", "Carla Rojas"), rows())
            // Picks Ana and Beto; confirm saves them and closes the sheet.
            pick(0, 1)
            confirm()
        }
        idleUntil { screen.circle().elements!!.size == 2 }
        assertEquals(listOf("Ana Flores", "Beto Quispe"), screen.circle().elements!!.map { it.name })
        assertEquals(listOf("987 654 321", "912345678"), savedFriends().map { it.phone })
        // Adding two contacts at once shows no informative sheet, while the single pick below
        // shows contact_added.
        assertNull(screen.informative())

        screen.add().apply { pick(2); confirm() }
        idleUntil { screen.circle().elements!!.size == 3 }
        assertEquals(3, savedFriends().size)
        assertEquals(app.getString(R.string.contact_added), screen.informative())
    }

    @Test
    fun searchNarrowsTheSheetByNumberOrByName() {
        // Turned off so no tutorial overlay covers the add button.
        Preference.showTutorial = false
        saveFriends("900000001")
        val sheet = openCircle().add()
        val search = sheet.requireView().findViewById<EditText>(R.id.et_search)
        // The search matches digits across the spaces in "987 654 321", and matches names
        // regardless of case.
        search.setText("987654"); idle()
        assertEquals(listOf("Ana Flores"), sheet.rows())
        search.setText("roj"); idle()
        assertEquals(listOf("Carla Rojas"), sheet.rows())
    }

    @Test
    fun aSearchAfterTheLastPageStillPagesItsResults() {
        PhoneContacts.more = 40
        Preference.showTutorial = false
        saveFriends("900000001")
        openCircle().add().apply {
            // With 43 rows the sheet shows 15, then 30 after the first scroll, then all 43, and
            // one more scroll adds none, so pages hold 15 rows.
            assertEquals(listOf(15, 30, 43, 43), List(4) { if (it == 0) rows().size else scrollToEnd() })
            // "contacto" matches the 40 extra rows, and their results are paged again from 15 even
            // though the full list had already reached its end.
            requireView().findViewById<EditText>(R.id.et_search).setText("contacto"); idle()
            assertEquals(listOf(15, 30), listOf(rows().size, scrollToEnd()))
        }
    }

    @Test
    fun aRefusedContactsPermissionOpensNoSheet() {
        Preference.showTutorial = false
        saveFriends("900000001")
        // Denied after the grant in phoneWithContacts, so the request is refused.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS)
        val screen = openCircle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        screen.requireView().findViewById<View>(R.id.iv_add_contact).performClick(); idle()
        screen.requireActivity().answerPermissions()
        assertEquals("PERMISO DENEGADO", ShadowToast.getTextOfLatestToast())
        // No contacts are being read: the loading dialog never opened.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertNull(screen.sheet<FindContactsBottomSheet>())
    }

    @Test
    fun theSheetRefusesMorePicksThanTheCircleHasRoomForAndSixCompleteIt() {
        Preference.showTutorial = false
        // Four saved friends leave room for two more, which the subtitle states, since a full
        // circle holds six.
        saveFriends("900000001", "900000002", "900000003", "900000004")
        val screen = openCircle()
        screen.add().apply {
            assertEquals("Puedes agregar hasta 2 contactos", requireView().findViewById<TextView>(R.id.tv_subtitle).text)
            val button = requireView().findViewById<TextView>(R.id.btn_add_contacts)
            // The third pick is refused, so the button still counts two.
            pick(0, 1, 2)
            assertEquals("Agregar 2 contactos", button.text)
            // At the limit a picked contact can still be let go, which frees its place.
            pick(1)
            assertEquals("Agregar 1 contacto", button.text)
            pick(2)
            assertEquals("Agregar 2 contactos", button.text)
            confirm()
        }
        // Six friends fill the circle, and circle_complete is shown instead of contact_added.
        idleUntil { screen.circle().elements!!.size == 6 }
        assertEquals(6, savedFriends().size)
        assertTrue(savedFriends().map { it.name }.containsAll(listOf("Ana Flores", "Carla Rojas")))
        assertEquals(app.getString(R.string.circle_complete), screen.informative())
    }
}
