/*
 * Builds an osmdroid map popup for one place. The fields look up the title, phone, address and
 * go-button views once. onOpen fills them from the place, uses empty text when the place or a
 * field is null, and wires the button to going.
 */
package com.cydanor.yanapp.ui.features.map

import android.widget.TextView
import com.cydanor.yanapp.R
import com.cydanor.yanapp.model.PlaceLocation
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow

class InfoWindows(
    private val placeLocation:PlaceLocation?,
    mapView: MapView,
    private val going: () -> Unit,

) : InfoWindow(R.layout.info_windows, mapView) {
    private val title: TextView=mView.findViewById(R.id.title)
    private val phone: TextView=mView.findViewById(R.id.phone)
    private val address: TextView=mView.findViewById(R.id.address)
    private val btnGo: TextView=mView.findViewById(R.id.btn_go)

    /**
     * Nothing is cleared on close, because the next onOpen overwrites every text and the listener.
     */
    override fun onClose() {

    }

    override fun onOpen(item: Any?) {
        val marker = item as Marker
        title.text = placeLocation?.name ?: ""
        phone.text = placeLocation?.phone ?: ""
        address.text = placeLocation?.address ?: ""

        btnGo.setOnClickListener {
            going.invoke()
        }
    }
}
