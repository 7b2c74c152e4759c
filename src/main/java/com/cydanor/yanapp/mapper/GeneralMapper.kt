package com.cydanor.yanapp.mapper

import com.cydanor.yanapp.model.MenuCircle
import com.cydanor.yanapp.roomDatabase.entity.EFriend
import com.cydanor.yanapp.utils.ContactData

class GeneralMapper {

    /**
     * id, phone and imageProfile carry over unchanged. A friend saved by contactDataToEFriend
     * comes back with an empty lastname and the whole name in name.
     */
    fun friendToMenuCircle(friend: EFriend): MenuCircle = MenuCircle(
        id = friend.id,
        name = friend.name,
        lastname = friend.lastname,
        phone = friend.phone,
        uri = friend.imageProfile
    )

    /**
     * The whole display name goes into name. A contact without photo gets the text "null", which
     * the adapters and sheets read as no photo.
     */
    fun contactDataToEFriend(contact: ContactData): EFriend = EFriend(
        id = contact.id,
        phone = contact.number,
        name = contact.name,
        lastname = "",
        imageProfile = contact.photoUri.toString()
    )
}
