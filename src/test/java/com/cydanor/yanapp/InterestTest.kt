package com.cydanor.yanapp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.databinding.ItemInformationInterestBinding
import com.cydanor.yanapp.ui.features.interest.InformationOfInterestFragment
import com.cydanor.yanapp.ui.features.interest.WebInternalFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Campaigns and materials, opened from the Infórmate screen, against the API stand-in. */
@Config(qualifiers = "h1000dp") // tall enough for the three rows to be laid out
class InterestTest : AppTest() {

    private val guide = "Guía de prevención"

    private fun openInterests(): InformationOfInterestFragment {
        val inform = openFromHome(0)
        inform.requireView().findViewById<View>(R.id.cv_services_2).performClick(); idle()
        return inform.requireActivity().top() as InformationOfInterestFragment
    }

    private fun InformationOfInterestFragment.list() =
        (requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().single().also {
            idleUntil { it.childCount == 3 }
        }

    /** The names the rows show, once the list has been laid out again. */
    private fun RecyclerView.names(): List<String> {
        idleUntil { !isLayoutRequested && childCount == adapter!!.itemCount }
        return children.map { DataBindingUtil.getBinding<ItemInformationInterestBinding>(it)!!.txtName.text.toString() }.toList()
    }

    @Test
    fun listShowsTheInterestsAndTheSearchFiltersThemByName() {
        val screen = openInterests()
        val list = screen.list()
        val empty = (screen.requireView() as ViewGroup).children.filterIsInstance<AppCompatTextView>().single()
        assertEquals(listOf("Campaña en video", guide, "Material informativo"), list.names())

        screen.viewDataBinding.etSearch.setText("PREV")
        assertEquals(listOf(guide), list.names())

        screen.viewDataBinding.etSearch.setText("zzz")
        assertEquals(emptyList<String>(), list.names())
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun aYoutubeLinkOpensOutsideAndAnyOtherInTheInternalWebView() {
        val screen = openInterests()
        val list = screen.list()
        list.getChildAt(0).performClick(); idle()
        val intent = nextStartedIntent() ?: shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=example0001"), intent.data)

        list.getChildAt(1).performClick(); idle()
        val web = screen.requireActivity().top() as WebInternalFragment
        assertEquals("https://example.org/guia-prevencion", shadowOf(web.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // Recreated by the system, the page loads again.
        val again = recreateMain().top() as WebInternalFragment
        assertEquals("https://example.org/guia-prevencion", shadowOf(again.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
