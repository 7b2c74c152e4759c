/*
 * Shows the user's saved contacts, at most six, on a circular menu view, and lets the user add,
 * inspect, delete and share them. Each emission of the view model's saved-friends live data
 * redraws the screen: the empty state, the tutorial steps, the share button and a full rebuild of
 * the circle with round-cropped photos. Adding a contact passes a tap debounce and a READ_CONTACTS
 * permission request. The device contacts are then loaded once on the IO dispatcher and cached in
 * the view model, and a bottom sheet opens that is limited to the free slots. Deletion comes back
 * through the ContactInfoInterface callback and asks for confirmation first.
 */
package com.cydanor.yanapp.ui.features.circle

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.cydanor.yanapp.R
import com.cydanor.yanapp.base.BaseFragmentWithViewModel
import com.cydanor.yanapp.databinding.FragmentAddContactsBinding
import com.cydanor.yanapp.model.MenuCircle
import com.cydanor.yanapp.roomDatabase.entity.EFriend
import com.cydanor.yanapp.session.Preference
import com.cydanor.yanapp.ui.features.DeleteContactsBottomSheet
import com.cydanor.yanapp.ui.features.InformativeHomeBottomSheet
import com.cydanor.yanapp.ui.features.ShareAlertBottomSheet
import com.cydanor.yanapp.ui.features.circle.bottomSheets.ContactInfoBottomSheet
import com.cydanor.yanapp.ui.features.circle.bottomSheets.FindContactsBottomSheet
import com.cydanor.yanapp.ui.features.customView.CircleHome
import com.cydanor.yanapp.utils.ContactData
import com.cydanor.yanapp.utils.retrieveAllContacts
import com.permissionx.guolindev.PermissionX

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddContactsFragment :
    BaseFragmentWithViewModel<FragmentAddContactsBinding, AddContactsViewModel>(AddContactsViewModel::class),
    ContactInfoBottomSheet.ContactInfoInterface {
    /**
     * Time of the last accepted add tap, in elapsedRealtime milliseconds, read and updated only by
     * isOpenRecently.
     */
    private var mLastClickTime = 0L
    /**
     * Free slots, recomputed in openFindContacts as six minus the saved count. If the live data
     * has no value yet, it keeps its old value, which starts at 0 and leads to the limit toast.
     */
    private var friendsAllowedToAdd = 0

    override val getLayoutId = R.layout.fragment_add_contacts
    override val getBindingVariable = 1


    override fun onFragmentViewReady(view: View) {
        setLogic()
        setUpLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.findViewById<CircleHome>(R.id.cv_circle_home)?.clear()
    }

    /**
     * Called back from ContactInfoBottomSheet. The delete runs only if the confirmation sheet
     * invokes its lambda, and the observer in setUpLiveData then redraws the circle.
     */
    override fun deleteClicked(model: MenuCircle) {
        DeleteContactsBottomSheet.newInstance(model) {
            getMyViewModel().executeDeleteFriend(model.id)
        }.also {
            it.show(parentFragmentManager, DeleteContactsBottomSheet::class.java.simpleName)
        }
    }

    private fun viewEmptyState(status: Int) {
        getViewDataBinding().run {
            tvTitleEmptyState.visibility = status
            tvDescriptionTitleEmptyState.visibility = status
            // The image stays hidden whatever status is passed.
            ivEmptyState.visibility = View.GONE
        }
    }

    private fun setUpLiveData() {
        // Bound to the view lifecycle, so each recreated view registers a fresh observer. Every
        // emission reruns the tutorial setup and rebuilds the circle from scratch.
        getMyViewModel().getFriendSaved().observe(viewLifecycleOwner) { data ->
            if (data.isEmpty()) {
                viewEmptyState(View.VISIBLE)
            } else {
                viewEmptyState(View.GONE)
            }
            setLogicTutorial(data.size)
            // The share button appears only from two contacts up; with one contact it stays
            // hidden.
            getViewDataBinding().btnAddContacts.visibility =
                if (data.size > 1) View.VISIBLE
                else View.GONE
            resetCircle(data)

            // The flag is cleared before the sheet is shown, so the "circle complete" message
            // appears only the first time the count reaches six.
            if (data.size == 6 && Preference.showSixCircle) {
                Preference.showSixCircle = false
                InformativeHomeBottomSheet.newInstance(
                    getString(R.string.circle_complete),
                    getString(R.string.circle_complete_desc),
                ).also {
                    it.show(parentFragmentManager, InformativeHomeBottomSheet::class.java.simpleName)
                }
            }
        }
    }


    private fun resetCircle(data: List<MenuCircle>) {
        // The items are cleared and re-added in list order, with reset called only after all of
        // them are added.
        requireView().findViewById<CircleHome>(R.id.cv_circle_home).clearList()
        data.forEach {
            val bitmap =
                if (it.uri.isNullOrEmpty().not() && it.uri != "null") {
                    // Below API 28 the older MediaStore decoder is used, and ImageDecoder from API
                    // 28 on. Decoding runs on the main thread for every contact on each emission.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        MediaStore.Images.Media.getBitmap(activity?.contentResolver, Uri.parse(it.uri ?: ""))
                    } else {
                        val source =
                            ImageDecoder.createSource(activity?.contentResolver!!, Uri.parse(it.uri ?: ""))
                        ImageDecoder.decodeBitmap(source)
                    }
                } else {
                    null
                }

            bitmap?.let { bit ->
                val resizedBitmap = getCroppedBitmap(bit)
                requireView().findViewById<CircleHome>(R.id.cv_circle_home)
                    .addMenuItem(it, resizedBitmap)
            } ?: requireView().findViewById<CircleHome>(R.id.cv_circle_home).addMenuItem(it, null)
        }
        requireView().findViewById<CircleHome>(R.id.cv_circle_home).reset()
    }

    /**
     * Returns a 120×120 ARGB_8888 bitmap in which the photo shows only inside a centred circle of
     * radius 60 and the corners are transparent.
     */
    private fun getCroppedBitmap(bitmap: Bitmap): Bitmap {
        // The copy is a mutable software ARGB_8888 bitmap, which a software Canvas can draw from
        // even when the decoder gave a hardware bitmap.
        val copyBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // Scaled straight to 120×120 without filtering, so a non-square photo is stretched, not
        // cropped.
        val tempBitmap = Bitmap.createScaledBitmap(copyBitmap, 120, 120, false)
        val output = Bitmap.createBitmap(tempBitmap.width, tempBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, tempBitmap.width, tempBitmap.height)
        paint.isAntiAlias = true
        // Clears the output to fully transparent, so everything outside the circle ends up with no
        // pixels.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -0xbdbdbe
        canvas.drawCircle(
            tempBitmap.width / 2f,
            tempBitmap.height / 2f, tempBitmap.width / 2f,
            paint
        )
        // With SRC_IN, the photo's pixels are kept only where the circle was already drawn. This
        // is how the round mask is applied.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(tempBitmap, rect, rect, paint)
        return output
    }

    /**
     * Example: with 4 saved contacts, the sheet allows 2 more; with 6 saved, it shows the limit
     * toast. The "contact added" sheet appears only when exactly one contact was picked.
     */
    fun openFindContacts(data: List<EFriend>) {
        getMyViewModel().getFriendSaved().value?.let { friendsAllowedToAdd = 6 - it.size }
        if (friendsAllowedToAdd != 0) {
            FindContactsBottomSheet.newInstance(data, friendsAllowedToAdd) { newData ->
                getMyViewModel().executeSaveFriend(newData)

                if (newData.size == 1) {
                    InformativeHomeBottomSheet.newInstance(
                        getString(R.string.contact_added),
                        getString(R.string.contact_added_desc),
                    ).also {
                        it.show(parentFragmentManager, InformativeHomeBottomSheet::class.java.simpleName)
                    }
                }
            }.also {
                it.show(parentFragmentManager, FindContactsBottomSheet::class.java.simpleName)
            }
        } else {
            showToast("Ya tienes el máximo de contactos")
        }
    }

    /**
     * Returns true for taps within 3000 ms of the last accepted one. Only accepted taps move the
     * timestamp, so repeated taps don't extend the window. Example: accepted at 10000, a tap at
     * 12000 is rejected, and a tap at 13000 is accepted.
     */
    private fun isOpenRecently() : Boolean {
        val newTime = SystemClock.elapsedRealtime()
        return if (newTime - mLastClickTime < 3000) {
            true
        } else {
            mLastClickTime = newTime
            false
        }
    }

    private fun setLogic() {
        getViewDataBinding().run {
            // Tapping an item opens its info sheet with this fragment as the listener, which is
            // how deleteClicked gets called.
            cvCircleHome.setListener(object : CircleHome.IMenuListener{
                override fun onMenuClick(item: MenuCircle) {
                    ContactInfoBottomSheet(this@AddContactsFragment, item).also {
                        it.show(parentFragmentManager, ContactInfoBottomSheet::class.java.simpleName)
                    }
                }
            } )
            btnAddContacts.setOnClickListener {
                // A null elements list becomes an empty list, so the share sheet always gets a
                // list.
                ShareAlertBottomSheet.newInstance(cvCircleHome.elements?.toList() ?: listOf()).also {
                    it.show(parentFragmentManager, ShareAlertBottomSheet::class.java.simpleName)
                }
            }
            ivHome.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * While the tutorial flag is set, four overlays are chained, and only the last one clears the
     * flag and enables the add button. Without the flag, zero contacts shows overlay one as a
     * single hint, and one to five contacts enable the add button directly. At six or more, this
     * call sets no listener.
     */
    private fun setLogicTutorial(register: Int) {
        getViewDataBinding().run {
            if (Preference.showTutorial) {
                clTutorial1.visibility = if (Preference.showTutorial) View.VISIBLE else View.GONE
                touchTutorial1.setOnClickListener {
                    hideAndShowView(clTutorial1, clTutorial2)
                }
                touchTutorial2.setOnClickListener {
                    hideAndShowView(clTutorial2, clTutorial3)
                }
                touchTutorial3.setOnClickListener {
                    hideAndShowView(clTutorial3, clTutorial4)
                }
                touchTutorial4.setOnClickListener {
                    Preference.showTutorial = false
                    setAddContactButton()
                    hideAndShowView(clTutorial4, null)
                }
            } else {
                if (register == 0) {
                    clTutorial1.visibility = View.VISIBLE
                    touchTutorial1.setOnClickListener {
                        setAddContactButton()
                        hideAndShowView(clTutorial1, null)
                    }
                } else if (register < 6) {
                    setAddContactButton()
                }
            }
        }
    }

    private fun setAddContactButton() {
        getViewDataBinding().run {
            // Each tap passes the debounce before any permission request starts.
            ivAddContact.setOnClickListener {
                if (isOpenRecently().not()) checkPermission()
            }
        }
    }

    /**
     * The hidden view fades out and becomes GONE only when its animation ends. The shown view
     * starts at alpha 0 and fades in.
     */
    private fun hideAndShowView(viewToHide: View, viewToShow: View?) {
        getViewDataBinding().run {
            viewToHide.animate().translationY(0f).alpha(0f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    viewToHide.visibility = View.GONE
                }
            })
            viewToShow?.visibility = View.VISIBLE
            viewToShow?.alpha = 0f
            // ViewPropertyAnimator keeps a listener across animations, so setting it to null stops
            // a listener from an earlier hide of this view from setting it GONE again.
            viewToShow?.animate()?.translationY(0f)?.alpha(1f)?.setListener(null)
        }
    }

    /**
     * The contact list is cached in the view model. Only the first call loads it on the IO
     * dispatcher behind the loader, and later calls open the sheet at once.
     */
    private fun createHandlerForContacts() {
        lateinit var contactList: List<ContactData>
        if (getMyViewModel().getContactList().isEmpty()) {
            showLoading(true, "Cargando contactos...")
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                contactList = requireContext().retrieveAllContacts()
                getMyViewModel().saveContactList(contactList)

                // Opening the sheet and hiding the loader are UI work, so they switch back to the
                // main dispatcher after the load.
                withContext(Dispatchers.Main) {
                    openFindContacts(getMyViewModel().getContactList())
                    showLoading(false)
                }
            }
        } else {
            openFindContacts(getMyViewModel().getContactList())
        }
    }

    /**
     * PermissionX shows a reason dialog after a denial and a settings dialog after a permanent
     * denial.
     */
    private fun checkPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_CONTACTS)
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.dialog_accept_permission),
                    getString(R.string.action_accept),
                    getString(R.string.action_cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the settings dialog is skipped, and the request ends as
                    // refused.
                } else {
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        getString(R.string.dialog_config_permission),
                        getString(R.string.action_config_manual),
                        getString(R.string.action_cancel)
                    )
                }
            }
            .request { allGranted: Boolean, grantedList: MutableList<String>?, deniedList: MutableList<String>? ->
                if (allGranted) {
                    // The contacts are read only after the permission is granted; a denial only
                    // shows a toast.
                    createHandlerForContacts()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "PERMISO DENEGADO",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }
}
