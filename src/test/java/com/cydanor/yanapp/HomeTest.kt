package com.cydanor.yanapp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.cydanor.yanapp.ui.features.HomeFragment
import com.cydanor.yanapp.ui.features.InformWithYanappFragment
import com.cydanor.yanapp.ui.features.ServicesAvailableFragment
import com.cydanor.yanapp.ui.features.circle.AddContactsFragment
import com.cydanor.yanapp.ui.features.emergency.CallEmergencyFragment
import com.cydanor.yanapp.ui.features.interest.InformationOfInterestFragment
import com.cydanor.yanapp.ui.features.questions.QuestionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home menu, the Infórmate cards and the help services. */
class HomeTest : AppTest() {

    private fun MainActivity.tap(id: Int) {
        top().requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun homeRowsOpenTheirScreensAndShareOpensAChooser() {
        val main = openMain()
        listOf(InformWithYanappFragment::class, AddContactsFragment::class, CallEmergencyFragment::class)
            .forEachIndexed { row, screen ->
                tapRow(main.top().requireView(), R.id.recycler, row)
                assertEquals(screen, main.top()::class)
                main.supportFragmentManager.popBackStack(); idle()
            }
        main.tap(R.id.ic_share)
        val chooser = nextStartedIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(app.getString(R.string.share_app), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun informCardsOpenTheirScreensAndBackPops() {
        val main = openFromHome(0).requireActivity() as MainActivity
        listOf(
            Triple(R.id.cv_services, ServicesAvailableFragment::class, R.id.ic_back),
            Triple(R.id.cv_services_2, InformationOfInterestFragment::class, R.id.iv_back),
            Triple(R.id.cv_services_3, QuestionsFragment::class, R.id.iv_back)
        ).forEach { (card, screen, back) ->
            main.tap(card)
            assertEquals(screen, main.top()::class)
            main.tap(back)
            assertEquals(InformWithYanappFragment::class, main.top()::class)
        }
        main.tap(R.id.iv_back)
        assertEquals(HomeFragment::class, main.top()::class)
    }

    private fun openServices(): MainActivity =
        (openFromHome(0).requireActivity() as MainActivity).apply { tap(R.id.cv_services) }

    @Test
    fun servicesCallTheirLinesAndOpenTheChat() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = openServices()
        mapOf(R.id.btn_call_100 to "tel:100", R.id.btn_justice to "tel:1884", R.id.btn_police to "tel:1818")
            .forEach { (button, number) ->
                main.tap(button)
                val call = nextStartedIntent()
                assertEquals(Intent.ACTION_CALL, call.action)
                assertEquals(number, call.dataString)
            }
        main.tap(R.id.btn_chat_100)
        val chat = nextStartedIntent()
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("http://chat100.aurora.gob.pe", chat.dataString)
    }

    @Test
    fun withoutCallPermissionTheLineAsksForItAndADenialOnlyTells() {
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        val main = openServices()
        main.tap(R.id.btn_call_100)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStartedIntent().action)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())

        main.top().onRequestPermissionsResult(
            ServicesAvailableFragment.REQUEST_PERMISSION_CALL, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertEquals("PERMISO DENEGADO", ShadowToast.getTextOfLatestToast())
        assertNull(nextStartedIntent())
    }
}
