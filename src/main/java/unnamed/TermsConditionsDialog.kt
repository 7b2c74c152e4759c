/*
 * Builds an alert dialog from the dialog_fragment_terms_conditions layout and renders the HTML
 * message in it with tappable links. Pressing ACEPTAR runs eventOk and pressing CANCELAR runs
 * eventCancel. The title, message and callbacks exist only as constructor fields.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.cydanor.yanapp.R

class TermsConditionsDialog(
  val title: String = "",
  val message: String = "",
  val eventOk: () -> Unit = {},
  val eventCancel: () -> Unit = {},
) : DialogFragment() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With this off, back presses and outside taps do not close the dialog, so it closes only
    // through a button.
    isCancelable = false
    // Recreated by the system, the dialog has lost its texts and callbacks; the activity shows a
    // new one.
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(activity)
    val inflater = requireActivity().layoutInflater
    val dialogLayout = inflater.inflate(R.layout.dialog_fragment_terms_conditions, null)
    val txt = dialogLayout.findViewById<TextView>(R.id.tv_terms_text)

    txt.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
    // Without this movement method, the HTML links show up in the text but do nothing when tapped.
    txt.movementMethod = LinkMovementMethod.getInstance()

    builder.setView(dialogLayout)
      .setPositiveButton("ACEPTAR") { _, _ -> eventOk() }
      .setNegativeButton("CANCELAR") { _, _ -> eventCancel() }

    with(builder.create()) {
      setTitle(title)
      return this
    }
  }
}
