/*
 * Drives the launcher activity under Robolectric through its onboarding pager, the terms dialog
 * and the two flags stored in Preference. Every test starts with launch, which checks that the
 * package's launch intent points at OnBoardingActivity, builds the activity through the controller
 * field and settles the main looper. terms() then finds the dialog by the fragment tag the
 * activity uses. Each click is followed by idle() so that posted work and fragment transactions
 * have run before the asserts. The last test shows that calling Preference.instance(app) again
 * keeps values written before it.
 */
package com.cydanor.yanapp

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.cydanor.yanapp.repository.FriendsRepository
import com.cydanor.yanapp.session.Preference
import com.cydanor.yanapp.ui.features.onBoarding.OnBoardingActivity
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The start, the onboarding pages and the terms, from the launcher activity. */
class OnBoardingTest : AppTest() {

    /**
     * Kept from the latest launch so a test can recreate that same activity; a second launch
     * replaces it.
     */
    private lateinit var controller: ActivityController<OnBoardingActivity>

    /**
     * Resolves the activity from the manifest's launcher entry rather than naming it, so the
     * assert also checks that onboarding is what the launcher opens; setup() runs create, start
     * and resume before the looper is idled.
     */
    private fun launch(): OnBoardingActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(OnBoardingActivity::class.java.name, launch.component!!.className)
        controller = Robolectric.buildActivity(OnBoardingActivity::class.java, launch)
        return controller.setup().get().also { idle() }
    }

    /**
     * Throws a cast exception when no fragment holds the tag, so it is called only after the terms
     * were opened; the dialog is read from the DialogFragment that owns it.
     */
    private fun OnBoardingActivity.terms() =
        (supportFragmentManager.findFragmentByTag("termsConditionsDialog") as DialogFragment).dialog as AlertDialog

    @Test
    fun startSetsUpTheAppAndOpensTheFirstPage() {
        val activity = launch()
        // Checks the app-wide setup done at start: the Application class, the Koin graph, Fresco
        // and Firebase.
        assertTrue(app is Yanapp)
        assertNotNull(GlobalContext.get().get<FriendsRepository>())
        assertTrue(Fresco.hasBeenInitialized())
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
        val pager = activity.findViewById<ViewPager2>(R.id.slider)
        // Four pages, and the first one shows the first onboarding text.
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(app.getString(R.string.text_on_boarding_1), activity.findViewById<TextView>(R.id.tv_desc).text)
    }

    @Test
    fun nextWalksTheFourPagesThenStoresTheFlagAndOpensTheTerms() {
        val activity = launch()
        val pager = activity.findViewById<ViewPager2>(R.id.slider)
        val next = activity.findViewById<AppCompatImageButton>(R.id.nextBtn)
        // Three taps move from page 0 to page 3, the last one; the onboarding flag stays true
        // until there is a tap on the last page.
        repeat(3) { next.performClick(); idle() }
        assertEquals(3, pager.currentItem)
        assertTrue(Preference.launchOnBoardingScreen)
        // The fourth tap, made on the last page, clears the flag and shows the terms instead of
        // advancing.
        next.performClick(); idle()
        assertFalse(Preference.launchOnBoardingScreen)
        assertTrue(activity.terms().isShowing)
    }

    @Test
    fun skipStoresTheFlagAndOpensTheTerms() {
        val activity = launch()
        // Skip from the first page reaches the same end as walking all the pages.
        activity.findViewById<AppCompatButton>(R.id.skipBtn).performClick(); idle()
        assertFalse(Preference.launchOnBoardingScreen)
        assertTrue(activity.terms().isShowing)
    }

    @Test
    fun acceptingTheTermsStartsMainAndLaterStartsGoStraightThere() {
        val activity = launch()
        activity.findViewById<AppCompatButton>(R.id.skipBtn).performClick(); idle()
        // The positive button stores acceptance and starts MainActivity.
        activity.terms().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(Preference.launchDialogTermsConditionsScreen)
        assertEquals(MainActivity::class.java.name, nextStartedIntent().component!!.className)

        // A second launch, with both flags now stored, goes straight to MainActivity and never
        // adds the terms fragment.
        val again = launch()
        assertEquals(MainActivity::class.java.name, nextStartedIntent().component!!.className)
        assert(again.supportFragmentManager.findFragmentByTag("termsConditionsDialog") == null)
    }

    @Test
    fun theTermsShownAgainAfterARecreationStillAccept() {
        launch().findViewById<AppCompatButton>(R.id.skipBtn).performClick(); idle()
        // recreate() destroys and rebuilds the activity, so the dialog found next is the one the
        // fragment manager restored, and its button must still act on the new activity.
        val activity = controller.recreate().get().also { idle() }
        activity.terms().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(Preference.launchDialogTermsConditionsScreen)
        assertEquals(MainActivity::class.java.name, nextStartedIntent().component!!.className)
    }

    @Test
    fun cancellingTheTermsStoresFalseAndCloses() {
        val activity = launch()
        activity.findViewById<AppCompatButton>(R.id.skipBtn).performClick(); idle()
        // The negative button stores false and finishes the activity instead of starting anything.
        activity.terms().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        assertFalse(Preference.launchDialogTermsConditionsScreen)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFlagsDefaultToOnboardingWithoutTermsAndStayStored() {
        // Defaults are read right after a first launch: onboarding on, terms not accepted.
        launch()
        assertTrue(Preference.launchOnBoardingScreen)
        assertFalse(Preference.launchDialogTermsConditionsScreen)
        Preference.launchOnBoardingScreen = false
        Preference.launchDialogTermsConditionsScreen = true
        // Calling instance again must not put the flags just written back to their defaults.
        Preference.instance(app)
        assertFalse(Preference.launchOnBoardingScreen)
        assertTrue(Preference.launchDialogTermsConditionsScreen)
    }
}
