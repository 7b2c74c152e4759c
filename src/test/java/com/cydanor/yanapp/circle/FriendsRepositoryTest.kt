/*
 * Runs FriendsRepositoryImpl on an in-memory Room database that allows main-thread queries, so
 * runBlocking can call it directly. Saving three friends, saving again with an existing id,
 * deleting one id and an absent one, and then reading everything shows three things. A save with a
 * known id replaces that row, a delete removes only its id, and the read returns the rows left.
 */
package com.cydanor.yanapp.circle

import androidx.room.Room
import com.cydanor.yanapp.AppTest
import com.cydanor.yanapp.repository.FriendsRepositoryImpl
import com.cydanor.yanapp.roomDatabase.MyDatabase
import com.cydanor.yanapp.roomDatabase.entity.EFriend
import com.cydanor.yanapp.utils.Either
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** FriendsRepositoryImpl over Room. */
class FriendsRepositoryTest : AppTest() {

    @Test
    fun savesReplacesOnTheSameIdDeletesAndReadsAll() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, MyDatabase::class.java).allowMainThreadQueries().build()
        val repository = FriendsRepositoryImpl(db.friendDao)
        val ana = EFriend(1, "987654321", "Ana", "", "null")
        val beto = EFriend(2, "912345678", "Beto", "", "content://photo/2")
        val carla = EFriend(3, "955111222", "Carla", "", "null")

        assertEquals(Either.Right(Unit), repository.saveFriend(listOf(ana, beto, carla)))
        // Same id 1 with a new name, so the row is replaced rather than added.
        repository.saveFriend(listOf(ana.copy(name = "Ana María")))
        assertEquals(Either.Right(Unit), repository.deleteFriend(3))
        // No friend has id 99; the read below shows this delete removed nothing else.
        repository.deleteFriend(99)
        assertEquals(Either.Right(listOf(ana.copy(name = "Ana María"), beto)), repository.getFriends())
        db.close()
    }
}
