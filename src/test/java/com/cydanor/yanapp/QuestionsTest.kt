/*
 * Opens the frequent-questions list from the first home tab and checks the three questions the
 * test API serves. It then checks that tapping a row shows and then hides its answer. Finally it
 * recreates MainActivity and checks that the restored screen's adapter holds three items rather
 * than a second copy of them.
 */
package com.cydanor.yanapp

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.databinding.ItemQuestionBinding
import com.cydanor.yanapp.ui.features.questions.QuestionsFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The frequent questions, opened from the Infórmate screen, against the API stand-in. */
class QuestionsTest : AppTest() {

    @Test
    fun listShowsTheQuestionsAndATapShowsThenHidesTheAnswer() {
        // In that screen, the view cv_services_3 opens QuestionsFragment, which top() then
        // returns.
        val inform = openFromHome(0)
        inform.requireView().findViewById<View>(R.id.cv_services_3).performClick(); idle()
        val screen = inform.requireActivity().top() as QuestionsFragment
        val list = (screen.requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().single()
        // Rows load asynchronously, so the looper runs until all three are laid out.
        idleUntil { list.childCount == 3 }
        // Each row is a data-bound view, so its binding is fetched from the view to reach its
        // fields.
        val rows = list.children.map { DataBindingUtil.getBinding<ItemQuestionBinding>(it)!! }.toList()
        assertEquals(
            listOf("¿Qué es el círculo de confianza?", "¿A qué número llamo en una emergencia?", "¿Dónde encuentro un CEM?"),
            rows.map { it.tvQuestion.text.toString() }
        )

        val answer = rows[1].tvCallDesc
        assertEquals(View.GONE, answer.visibility)
        rows[1].root.performClick(); idle()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals("Llama a la Línea 100 o a la Línea 105.", answer.text.toString())
        rows[1].root.performClick(); idle()
        assertEquals(View.GONE, answer.visibility)

        // Recreated by the system, the screen keeps its questions without adding them again.
        val again = recreateMain().top() as QuestionsFragment
        // Waits for loading to end, so any second fetch would already have added its rows.
        idleUntil { again.getMyViewModel().loading.value != true }
        assertEquals(3, again.getMyViewModel().questionsAdapter.itemCount)
    }
}
