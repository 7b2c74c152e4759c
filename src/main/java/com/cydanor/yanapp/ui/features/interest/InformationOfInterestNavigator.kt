/*
 * Callbacks that InformationOfInterestFragment implements to open an Interest's link.
 */
package com.cydanor.yanapp.ui.features.interest

import com.cydanor.yanapp.model.Interest

interface InformationOfInterestNavigator {
    fun openInternalWeb(model: Interest)
    fun openYoutube(model: Interest)
}
