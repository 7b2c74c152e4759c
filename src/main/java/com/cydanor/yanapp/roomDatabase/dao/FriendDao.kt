/*
 * Room DAO for the friend table that reads all rows or one by id, inserts lists replacing rows on
 * id conflict, updates a single row and deletes by id.
 */
package com.cydanor.yanapp.roomDatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cydanor.yanapp.roomDatabase.entity.EFriend

@Dao
interface FriendDao {
    @Query("SELECT * FROM friend")
    fun getAll(): List<EFriend>

    @Query("SELECT * FROM friend WHERE id =(:userId)")
    fun getFriendById(userId: Int): EFriend

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(friend: List<EFriend>)

    @Update
    fun update(friend: EFriend)

    @Query("DELETE FROM friend WHERE id =(:userId)")
    fun delete(userId: Int)
}
