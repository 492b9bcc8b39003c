/*
 * Keeps the user's batch records in a Room database and lets the app reach them through static
 * calls on the companion. Each call first stores the database client for the given context in a
 * shared field. Writes are queued on a one-at-a-time IO dispatcher and return before they finish.
 * getAllData returns the DAO's LiveData for observers.
 */
package com.elsazo.kaksha.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.elsazo.kaksha.database.room.CareerWillRoomDb
import com.elsazo.kaksha.myBatch.data.model.MyBatchDataParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyBatchRepository {

    companion object {
        /** One write at a time, in call order, so a replace (delete, then inserts) cannot lose rows. */
        private val writes = Dispatchers.IO.limitedParallelism(1)
        /**
         * Every call sets this before using it, so the !! below reads a value set in the same
         * call.
         */
        private var careerWillRoomDb: CareerWillRoomDb? = null
        private fun initializeDB(context: Context): CareerWillRoomDb {
            return CareerWillRoomDb.getDatBaseClient(context)
        }

        private var myBatchLiveData: LiveData<List<MyBatchDataParser>>? = null


       /**
        * The insert runs later on the write dispatcher, so a read made straight after this call
        * may not yet see the row.
        */
       fun  insertToCart  (context: Context,myBatchDataParser: MyBatchDataParser){
           careerWillRoomDb = initializeDB(context)

           CoroutineScope(writes).launch {
               careerWillRoomDb!!.myBatchDao().insertToMyBatch(myBatchDataParser)
           }
       }

        /**
         * The LiveData comes straight from the DAO and is also kept in myBatchLiveData.
         */
        fun getAllData(context: Context): LiveData<List<MyBatchDataParser>>? {
            careerWillRoomDb = initializeDB(context)
            return careerWillRoomDb!!.myBatchDao().getAllData().also {
                myBatchLiveData = it
            }
        }

        fun delete(context: Context,cart: MyBatchDataParser){
            careerWillRoomDb = initializeDB(context)

            CoroutineScope(writes).launch {
                careerWillRoomDb!!.myBatchDao().delete(cart)
            }
        }

        fun update(context: Context,cart: MyBatchDataParser){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.myBatchDao().update(cart)
            }
        }
        /**
         * This is queued behind earlier writes, so rows inserted by calls made before it are
         * removed too.
         */
        fun deleteAll(context: Context){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.myBatchDao().deleteAll()
            }
        }

        fun  getSingleRecord(context: Context,batchId : String){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.myBatchDao().getSingleRecord(batchId)
            }
        }
    }

}
