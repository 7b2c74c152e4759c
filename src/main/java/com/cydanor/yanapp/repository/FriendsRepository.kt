/*
 * Declares suspend operations to read, save and delete stored friends, each returning an Either
 * holding a Failure or the result.
 */
package com.cydanor.yanapp.repository

import com.cydanor.yanapp.model.Failure
import com.cydanor.yanapp.roomDatabase.entity.EFriend
import com.cydanor.yanapp.utils.Either

interface FriendsRepository {
    suspend fun getFriends(): Either<Failure, List<EFriend>>
    suspend fun saveFriend(data: List<EFriend>): Either<Failure, Unit>
    suspend fun deleteFriend(data: Int): Either<Failure, Unit>
}
