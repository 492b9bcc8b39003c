package com.elsazo.kaksha.players.brightcove

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.util.Log
import android.view.View
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.network.networkManager.ApiClient
import com.elsazo.kaksha.network.networkManager.RestManagerVideoCmt
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FirebaseChat
import com.elsazo.kaksha.utils.CommonMethod
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.view.BrightcovePlayer
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Brightcove : BrightcovePlayer(), View.OnClickListener {

    /*-------------------- Attribute -----------------------*/

    internal lateinit var binding: ActivityBrightcoveBinding
    private var privateCommentList: ArrayList<FirebaseChat> = ArrayList()
    private var database: FirebaseDatabase? = null
    private var mFirebaseRef: DatabaseReference? = null
    private lateinit var size: Point
    private lateinit var userId: String
    private lateinit var classListAdapter: ClassListAdapter
    private lateinit var kProgressHUD: KProgressHUD
    internal lateinit var param: PlayerParam

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var catalog: OfflineCatalog

        /**
         * The param travels under the "param" extra key, which the screen must read back with the
         * same key.
         */
        fun launch(context: Context, param: PlayerParam) {
            context.startActivity(
                Intent(context, Brightcove::class.java).putExtra("param", param)
            )
        }
    }

    /*-------------------- Normal Method -----------------------*/

    private fun sendCommentToFileServer() {
        // Characters up to and including space are trimmed, so input of only spaces, tabs or
        // newlines counts as empty and no request is sent.
        if (binding.etComments.text.toString().trim { it <= ' ' } == "") {
            binding.etComments.requestFocus()
            binding.etComments.error = "Empty comment can't be sent."
        } else {
            val inputParam = HashMap<String?, String?>()
            inputParam["user_id"] = userId
            inputParam["commentData"] = binding.etComments.text.toString().trim { it <= ' ' }
            // Every comment sent from this screen is marked private.
            inputParam["isPrivate"] = "1"
            hideSoftKeyboard()
            // The HUD is dismissed in both onResponse and onFailure, so every outcome clears it.
            this.kProgressHUD.show()
            // Only an exact "E-Book" match uses the e-book endpoint; any other value goes to the
            // batch endpoint with the same lesson id and body.
            val callback =
                if (param.fromAct.isNotEmpty() && param.fromAct.equals("E-Book")) RestManagerVideoCmt.createRetrofit(
                    this
                ).create(ApiClient::class.java)
                    .requestEvBookCommentSubmit(param.lessonId, inputParam) else RestManagerVideoCmt.createRetrofit(
                    this
                ).create(ApiClient::class.java)
                    .requestBatchCommentSubmit(param.lessonId, inputParam)
            callback.enqueue(object : Callback<FileCommentModel> {

                override fun onResponse(
                    call: Call<FileCommentModel>,
                    response: Response<FileCommentModel>
                ) {
                    kProgressHUD.dismiss()
                    when (response.code()) {
                        200 -> {
                            // The input is cleared on any 200, even when the returned list is
                            // empty and the shown list stays as it was.
                            binding.etComments.setText("")

                            if (response.body()!!.data.commentDetails.isNotEmpty()) {
                                val list =
                                    java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                                val list1 =
                                    java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                                val list2 =
                                    java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                                // Pinned comments go to the end of the list
                                for (data in response.body()!!.data.commentDetails) {
                                    if (data.isPin == 1) {
                                        list1.add(data)
                                    } else {
                                        list2.add(data)
                                    }
                                }
                                // Non-pinned comments come first and pinned ones last, each group
                                // keeping server order: [A pinned, B, C pinned, D] becomes [B, D,
                                // A, C].
                                list.addAll(list2)
                                list.addAll(list1)

                                val commentListAdapter = SendCommentListAdapter(
                                    this@Brightcove,
                                    list
                                )
                                // Each success installs a new adapter built from the full returned
                                // list instead of appending to the old one.
                                binding.rvComments.adapter = commentListAdapter
                                binding.rvComments.smoothScrollToPosition(list.size)
                            }
                        }

                        401 -> {
                            CommonMethod.showLogoutAlert(
                                "Session expired!!!",
                                this@Brightcove
                            )
                        }

                        // 405 shows an update prompt; optString gives an empty message if the
                        // error body lacks responseMessage.
                        405 -> {
                            val str: String = response.errorBody()!!.string()
                            val jsonObject = JSONObject(str)

                            CommonMethod.showAlertForUpdateApp(
                                jsonObject.optString("responseMessage"),
                                this@Brightcove
                            )
                        }

                        else -> {
                            val str: String = response.errorBody()!!.string()
                            val jsonObject = JSONObject(str)
                            showAlert(
                                jsonObject.optString("responseMessage"),
                                this@Brightcove
                            )
                        }
                    }
                }

                // A network failure only dismisses the HUD and shows the user no message.
                override fun onFailure(call: Call<FileCommentModel>, t: Throwable) {
                    kProgressHUD.dismiss()
                }
            })
        }
    }

    private fun showCommentFromFirebase() {
        mFirebaseRef = database?.getReference(param.uniqueId)
        // onChildAdded fires once for every child already stored and then for each new one, so
        // this fills the list and keeps it live. With no database, mFirebaseRef stays null and no
        // listener is added.
        mFirebaseRef?.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {

                if (dataSnapshot.value != null) {
                    try {
                        // A child whose value is not a map throws ClassCastException here; the
                        // catch below logs it and skips that child, so one bad entry never stops
                        // the listener.
                        val map = dataSnapshot.value as HashMap<*, *>
                        // A missing key becomes the text "null" instead of failing, so incomplete
                        // entries are still shown.
                        val date: String = map["date"].toString()
                        val uid: String = map["uid"].toString()
                        val name: String = map["name"].toString()
                        val time: String = map["time"].toString()
                        val message: String = map["message"].toString()
                        // Private comments: only the current user's own messages are shown
                        if (param.commentType != "" && param.commentType == "1") {
                            if (uid == userId) {
                                privateCommentList.add(FirebaseChat(date, uid, name, time, message))
                                // Scrolling to the new last index must use the size after add;
                                // with one item this is position 0.
                                binding.rvComments.scrollToPosition(privateCommentList.size - 1)
                                classListAdapter.notifyItemInserted(privateCommentList.size - 1)
                            }
                        } else {
                            privateCommentList.add(FirebaseChat(date, uid, name, time, message))
                            binding.rvComments.scrollToPosition(privateCommentList.size - 1)
                            classListAdapter.notifyItemInserted(privateCommentList.size - 1)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("Content Values: ", databaseError.message)
            }
        })
    }

    private fun loadCommentFromServer() {
        this.kProgressHUD.show()

        val callback =
            if (param.fromAct.isNotEmpty() && param.fromAct.equals("E-Book")) RestManagerVideoCmt.createRetrofit(
                this
            ).create(ApiClient::class.java).requestEvBookCommentData(
                param.lessonId
            ) else RestManagerVideoCmt.createRetrofit(this).create(ApiClient::class.java)
                .requestBatchCommentData(param.lessonId)
        callback.enqueue(object : Callback<FileCommentModel?> {

            override fun onResponse(
                call: Call<FileCommentModel?>,
                response: Response<FileCommentModel?>
            ) {
                kProgressHUD.dismiss()
                when (response.code()) {
                    200 -> {
                        // An empty result leaves any adapter already on the list untouched.
                        if (response.body()!!.data.commentDetails!!.isNotEmpty()) {
                            val list = java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                            val list1 = java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                            val list2 = java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                            // Pinned comments go to the end of the list
                            for (data in response.body()!!.data.commentDetails!!) {
                                if (data.isPin == 1) {
                                    list1.add(data)
                                } else {
                                    list2.add(data)
                                }
                            }
                            // Same split as after sending: [A pinned, B] becomes [B, A], and only
                            // pinned comments move.
                            list.addAll(list2)
                            list.addAll(list1)
                            val commentListAdapter = LoadCommentListAdapter(
                                this@Brightcove,
                                list
                            )
                            binding.rvComments.adapter = commentListAdapter
                            binding.rvComments.smoothScrollToPosition(list.size)
                        }
                    }

                    401 -> {
                        CommonMethod.showLogoutAlert(
                            "Session expired!!!",
                            this@Brightcove
                        )
                    }

                    405 -> {
                        val str: String = response.errorBody()!!.string()
                        val jsonObject = JSONObject(str)

                        CommonMethod.showAlertForUpdateApp(
                            jsonObject.optString("responseMessage"),
                            this@Brightcove
                        )
                    }

                    else -> {
                        val str: String = response.errorBody()!!.string()
                        val jsonObject = JSONObject(str)
                        showAlert(
                            jsonObject.optString("responseMessage"),
                            this@Brightcove
                        )
                    }
                }
            }

            override fun onFailure(call: Call<FileCommentModel?>, t: Throwable) {
                kProgressHUD.dismiss()
            }
        })
    }
}
