package com.cydanor.yanapp.utils

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone

/**
 * One phone number of a contact; photoUri is null when the contact has no photo.
 */
data class ContactData(val id: Int, val name: String, val number: String, val photoUri: Uri?)

/**
 * Reads every phone number in the device's contacts, ordered by name. Needs READ_CONTACTS.
 */
fun Context.retrieveAllContacts(): List<ContactData> {
    val contacts = mutableListOf<ContactData>()
    val projection = arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI)
    contentResolver.query(Phone.CONTENT_URI, projection, null, null, "${Phone.DISPLAY_NAME} ASC")?.use {
        while (it.moveToNext()) {
            contacts.add(
                ContactData(
                    id = it.getInt(it.getColumnIndexOrThrow(Phone.CONTACT_ID)),
                    name = it.getString(it.getColumnIndexOrThrow(Phone.DISPLAY_NAME)) ?: "",
                    number = it.getString(it.getColumnIndexOrThrow(Phone.NUMBER)) ?: "",
                    photoUri = it.getString(it.getColumnIndexOrThrow(Phone.PHOTO_URI))?.let(Uri::parse)
                )
            )
        }
    }
    return contacts
}
