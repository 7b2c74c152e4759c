/*
 * Wraps each FriendDao call in try/catch: any Exception becomes a Left ServiceUncaughtFailure
 * carrying its message, or an empty string when the message is null, while success becomes a Right
 * holding the data or Unit.
 */
package com.cydanor.yanapp.repository

import com.cydanor.yanapp.model.Failure
import com.cydanor.yanapp.roomDatabase.dao.FriendDao
import com.cydanor.yanapp.roomDatabase.entity.EFriend
import com.cydanor.yanapp.utils.Either

class FriendsRepositoryImpl(private val friendDao: FriendDao) : FriendsRepository {
    override suspend fun getFriends(): Either<Failure, List<EFriend>> {
        return try {
            val data = friendDao.getAll()
            Either.Right(data)
        } catch (e: Exception) {
            Either.Left(Failure.ServiceUncaughtFailure(e.message ?: ""))
        }
    }

    override suspend fun saveFriend(data: List<EFriend>): Either<Failure, Unit> {
        return try {
            // The whole list is written in one call, and rows whose id already exists are replaced
            // under the DAO's REPLACE strategy.
            friendDao.insert(data)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(Failure.ServiceUncaughtFailure(e.message ?: ""))
        }
    }

    override suspend fun deleteFriend(data: Int): Either<Failure, Unit> {
        return try {
            // An id with no matching row deletes nothing, and the result is still Right(Unit).
            friendDao.delete(data)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(Failure.ServiceUncaughtFailure(e.message ?: ""))
        }
    }
}
