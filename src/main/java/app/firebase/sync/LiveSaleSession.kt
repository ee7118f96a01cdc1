/*
 * Ties one live sale to the Firebase Realtime Database. The constructor builds the node paths,
 * nearly all under the live title, and opens references. postComment, incrementOrderCount and
 * updateViewCount each first check the customer's users/<customerId> node with a one-shot read.
 * startSession puts lasting listeners on every path; some of them pass snapshots to the
 * companion's load functions, which post EventBus events such as CommentEvent or LikeEvent.
 * References stay null when setup throws, and methods then fail inside their own try blocks and do
 * nothing.
 */
package app.firebase.sync

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.mm.expolive.firebaseservice.ExpoFirebaseComment
import com.mm.expolive.firebaseservice.ExpoFirebaseCommentBlockUser
import com.mm.expolive.firebaseservice.ExpoFirebaseCommentUser
import com.mm.expolive.firebaseservice.ExpoFirebaseNowItems
import com.mm.expolive.firebaseservice.ExpoFirebaseViewCount
import com.mm.expolive.models.BlockUserVO
import com.mm.expolive.models.LiveSaleCommentVo
import com.mm.expolive.models.UserVO
import events.BlockUserEvent
import events.CommentEvent
import events.FinishStatusEvent
import events.ItemCountSignalEvent
import events.LikeEvent
import events.NowItemsEvent
import events.ViewCountEvent
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class LiveSaleSession {
    /**
     * The log tag for this class and for the listeners that hold this session.
     */
    val logTag = "LiveCustomerActivity"

    /**
     * The database root. It stays null if setup throws, and every rootRef!! below then throws into
     * its surrounding catch.
     */
    var rootRef: DatabaseReference? = null
    var commentsRef: DatabaseReference? = null

    var blockUsersRef: DatabaseReference? = null

    /**
     * Used for the toasts shown when a user read finds no data.
     */
    var context: Context

    /**
     * The counts node; LikeCountIncrementer updates its likeCount child.
     */
    val countsPath: String

    val nowItemsPath: String

    val viewCountsPath: String

    val finishStatusPath: String
    var finishStatusRef: DatabaseReference? = null

    val orderCountPath: String

    constructor(activity: Context, liveTitle: String, bookingId: String) {
        context = activity

        // Every path except the now-items one sits under the live title, so the title Show1 gives
        // Show1/Live_Sale_Comments and Show1/Live_Sale_Counts.
        val commentsPath = "$liveTitle/Live_Sale_Comments"
        countsPath = "$liveTitle/Live_Sale_Counts"

        // This path is keyed by the booking id under a fixed top-level node instead of the live
        // title.
        nowItemsPath = "LINN_LIVE_SALE_NOW_ITEMS/Live_Sale_Now_Item_$bookingId"

        viewCountsPath = "$liveTitle/Live_Sale_View_Counts"

        val blockUsersPath = "$liveTitle/Live_Sale_Block_Users"

        finishStatusPath = "$liveTitle/Live_Sale_Finish_Status"

        orderCountPath = "$liveTitle/Live_Sale_Order_Count"
        // If FirebaseDatabase.getInstance throws, as it does when no Firebase app is initialized,
        // the catch leaves the references null.
        try {

            rootRef = FirebaseDatabase.getInstance().reference
            commentsRef = FirebaseDatabase.getInstance().getReference(commentsPath)
            blockUsersRef = FirebaseDatabase.getInstance().getReference(blockUsersPath)
            finishStatusRef = FirebaseDatabase.getInstance().getReference(finishStatusPath)

            FirebaseAuth.getInstance()
        } catch (e: Exception) {
            // ignored
        }

    }

    /**
     * Posts text c as vo's comment, but only after users/<customerId> has been read once and
     * parses as an ExpoFirebaseCommentUser. The comment's id, name, image and badge come from vo,
     * not from that node.
     */
    fun postComment(vo: UserVO, c: String) {
        try {
            val userRef = rootRef!!.child("users").child(vo.customerId.toString())

            val userRefListener = object : ValueEventListener {

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Get user information
                    val cmtUser = dataSnapshot.getValue(ExpoFirebaseCommentUser::class.java)
                    // A missing user node parses as null, so an unknown customer's comment is
                    // dropped with only a toast.
                    if (cmtUser == null) {
                        // User data is null, just return
                        Log.e(logTag, "onDataChange: User data is null!")
                        Toast.makeText(context, "onDataChange: User data is null!", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }

                    try {
                        // Create new comment object

                        val comment = c

                        // Uses the device clock and locale on a 12-hour clock with AM/PM, so 14:05
                        // is stored as 02:05 PM.
                        val timeLine =
                                SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa").format(Calendar.getInstance().time)

                        val badge = vo.badge

                        // A null or empty profileImageUrl is stored as an empty string, so the !!
                        // in the other branch only ever runs on a non-empty URL.
                        val cmtVO = if (vo.profileImageUrl.isNullOrEmpty()) LiveSaleCommentVo(
                            vo.customerId.toString(),
                            "",
                            vo.name,
                            comment,
                            timeLine,
                            false,
                            badge
                        ) else LiveSaleCommentVo(
                            vo.customerId.toString(),
                            vo.profileImageUrl!!,
                            vo.name,
                            comment,
                            timeLine,
                            false,
                            badge
                        )

                        // Push the comment, it will appear in the list
                        commentsRef?.push()?.setValue(cmtVO)
                    } catch (e: Exception) {
                        // ignored
                    }

                }

                override fun onCancelled(error: DatabaseError) {
                    // Failed to read value
                    Log.e(logTag, "onCancelled: Failed to read user!")
                }


            }

            // The single-value listener fires once and is then removed, so each call costs one
            // read and pushes at most one comment.
            userRef.addListenerForSingleValueEvent(userRefListener)

        } catch (e: Exception) {
            // ignored
        }

    }

    /**
     * Uses the same check as postComment: OrderCountListener reads the user's node once, and only
     * then touches the order count path.
     */
    fun incrementOrderCount(vo: UserVO){
        try {
            val userRef = rootRef!!.child("users").child(vo.customerId.toString())

            userRef.addListenerForSingleValueEvent(OrderCountListener(this))

        }catch (e: Exception){
            //ignored
        }
    }

    /**
     * Checks the user's node as an ExpoFirebaseViewCount, then hands isJoin and the view counts
     * reference to a one-shot ViewCountDataListener, which decides how isJoin is applied.
     */
    fun updateViewCount(vo: UserVO, isJoin: Boolean) {
        try {
            val userRef = rootRef!!.child("users").child(vo.customerId.toString())

            val userRefListener = object : ValueEventListener {

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Get user information
                    val cmtUser = dataSnapshot.getValue(ExpoFirebaseViewCount::class.java)
                    if (cmtUser == null) {
                        // User data is null, just return
                        Log.e(logTag, "onDataChange: User data is null!")
                        Toast.makeText(context, "onDataChange: User data is null!", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }

                    try {
                        var countRef = rootRef!!.child(viewCountsPath)

                        countRef.addListenerForSingleValueEvent(ViewCountDataListener(isJoin, countRef))
                    } catch (e: Exception) {
                        // ignored
                    }

                }

                override fun onCancelled(error: DatabaseError) {
                    // Failed to read value
                    Log.e(logTag, "onCancelled: Failed to read user!")
                }


            }

            userRef.addListenerForSingleValueEvent(userRefListener)

        } catch (e: Exception) {
            // ignored
        }

    }

    /** The lasting listeners startSession registered, each with its reference, for stopSession. */
    private val listeners = ArrayList<Pair<DatabaseReference, ValueEventListener>>()

    /**
     * addValueEventListener returns the listener it was given, so a pair is stored only when ref
     * is non-null; a null ref registers and stores nothing.
     */
    private fun listen(ref: DatabaseReference?, listener: ValueEventListener) {
        ref?.addValueEventListener(listener)?.let { listeners.add(ref to it) }
    }

    /** Removes the listeners startSession registered, so the paths post no more events. */
    fun stopSession() {
        // Every stored pair is removed, even several on one ref, and clearing the list afterwards
        // makes a second stopSession do nothing.
        listeners.forEach { (ref, listener) -> ref.removeEventListener(listener) }
        listeners.clear()
    }

    // Registers the listeners on every live sale path; each one posts its data as an event.
    fun startSession() {

        // Each registration has its own try, so a failing path, such as a null rootRef, skips only
        // that listener. Each listener fires once with the current data and again on every change.
        // Calling startSession twice without stopSession in between registers every listener
        // again, so each change is delivered twice.
        try {
            val comList = CommentsListener(this)

            listen(commentsRef, comList)
        } catch (e: Exception) {
            // ignored
        }

        try {
            // Listen added to the likes
            val likeCountDataListener = CommentScoreListener(this)

            listen(rootRef!!.child(countsPath), likeCountDataListener)
        } catch (e: Exception) {
            // ignored
        }

        try {
            val nowItemDataListener = CommentTimeListener(this)

            listen(rootRef!!.child(nowItemsPath), nowItemDataListener)
        } catch (e: Exception) {
            // ignored
        }

        try {
            val viewCountDataListener = CommentFlagListener(this)

            listen(rootRef!!.child(viewCountsPath), viewCountDataListener)
        }catch (e: Exception){
            //ignored
        }

        try {
            val blockUserListener = BlockUserListenerHolder(this)

            listen(blockUsersRef, blockUserListener)
        } catch (e: Exception) {
            // ignored
        }

        try {
            val finishListener = FinishStatusListener(this)

            rootRef!!.child(finishStatusPath)

            // Registered on finishStatusRef, the same node that FinishStatusWriter writes.
            listen(finishStatusRef, finishListener)
        }catch (e: Exception) {
            // ignored
        }

        try {
            val orderCountListener = CommentTextListener(this)
            listen(rootRef!!.child(orderCountPath), orderCountListener)
        }catch (e: Exception) {
            // ignored
        }
    }

    companion object {

        /**
         * Posts one payload-free NowItemsEvent for each child whose text is not empty; a null
         * value prints as "null" and also counts, so children "a", "", "b" post two events.
         */
        @JvmStatic
        fun loadNowItems(dataSnapshot: DataSnapshot) {
            try {
                for (postSnapshot in dataSnapshot.children) {

                    val nowItem = postSnapshot.value.toString()

                    if (nowItem != "") {
                        val itemTime = ExpoFirebaseNowItems()

                        itemTime.setTimeStamp(nowItem)

                        EventBus.getDefault().post(NowItemsEvent())
                    }

                }
            } catch (ex: Exception) {
                // An exception stops the loop, so events already posted stay posted and the later
                // children get none.
                Log.e("NowItems", ex.message.toString())
            }

        }

        /**
         * Posts at most one payload-free ItemCountSignalEvent per snapshot. An empty snapshot
         * still posts it, while children 3 and x post nothing.
         */
        @JvmStatic
        fun loadItemCountSignal(dataSnapshot: DataSnapshot) {
            try {
                for (postSnapshot in dataSnapshot.children) {

                    val itemCountSignal = postSnapshot.value.toString()

                    // Only validates the value; a non-numeric entry skips the event
                    Integer.parseInt(itemCountSignal)
                }

                EventBus.getDefault().post(ItemCountSignalEvent())
            } catch (e: Exception) {
                // ignored
            }

        }

        /**
         * With several children only the last one, in key order, is kept. {likeCount: 42} posts
         * LikeEvent(42) and an empty node posts LikeEvent(0). A value that is not an Int, such as
         * 3.5 or one above Int.MAX_VALUE, throws and posts nothing.
         */
        @JvmStatic
        fun loadLikeCount(dataSnapshot: DataSnapshot) {

            try {
                var likeCount = 0
                for (postSnapshot in dataSnapshot.children) {

                    likeCount = Integer.parseInt(postSnapshot.value.toString())

                }

                EventBus.getDefault().post(LikeEvent(likeCount))
            } catch (e: Exception) {
                // ignored
            }

        }

        /**
         * Follows the same rule as loadLikeCount: the last child's Int is used, 0 when the node is
         * empty, and no ViewCountEvent is posted on a parse failure.
         */
        @JvmStatic
        fun loadViewCount(dataSnapshot: DataSnapshot) {

            try {
                var viewCount = 0
                for (postSnapshot in dataSnapshot.children) {

                    viewCount = Integer.parseInt(postSnapshot.value.toString())

                }

                EventBus.getDefault().post(ViewCountEvent(viewCount))
            } catch (e: java.lang.Exception) {
                // ignored
            }

        }

        /**
         * A child throws when its userId is null (the !!) or not a number (toLong). A null name
         * becomes the text "null", phoneNo is always empty, and children that parse to null are
         * left out.
         */
        @JvmStatic
        fun loadBlockUsers(dataSnapshot: DataSnapshot) {
            // Fill in the block user list

            try {
                // A new list is filled on each snapshot, so a child that throws leaves only the
                // entries before it, and no event is posted.
                val blockUserList = ArrayList<BlockUserVO>()

                for (postSnapshot in dataSnapshot.children) {
                    val cmt = postSnapshot.getValue(ExpoFirebaseCommentBlockUser::class.java)
                    if (cmt != null) {
                        val blockUser = BlockUserVO(
                            customerId = cmt.userId!!.toLong(),
                            customerName = cmt.name.toString(),
                            phoneNo = ""
                        )

                        blockUserList.add(blockUser)
                    }
                }

                EventBus.getDefault().post(BlockUserEvent(blockUserList))
            } catch (ex: Exception) {
                // ignored
            }

        }

        /**
         * Children arrive in key order, and push keys from postComment sort by creation time, so
         * the list runs oldest first. Null fields become the text "null" through toString, and any
         * exception drops the event for this snapshot.
         */
        @JvmStatic
        fun loadComments(dataSnapshot: DataSnapshot) {
            // Fill in the cmtList
            try {
                // Rebuilt from scratch on each snapshot so the list mirrors the whole comments
                // node; children that deserialize to null are skipped.
                val commentList = ArrayList<LiveSaleCommentVo>()

                for (postSnapshot in dataSnapshot.children) {
                    val comObj = postSnapshot.getValue(ExpoFirebaseComment::class.java)
                    if (comObj != null) {
                        val cmtVO = LiveSaleCommentVo(
                            comObj.userId.toString(),
                            comObj.userImagePath.toString(),
                            comObj.name.toString(),
                            comObj.comment.toString(),
                            comObj.time.toString(),
                            userlvl = comObj.userlvl
                        )

                        // Save this comment in the locals list for display
                        commentList.add(cmtVO)
                    }

                }

                EventBus.getDefault().post(CommentEvent(commentList))
            } catch (ex: Exception) {
                // ignored
            }

        }

        /**
         * parseBoolean returns true only for the text true in any letter case, so any other text,
         * a null value or an empty node gives false, and with several children the last one wins.
         * FinishStatusWriter stores a single finishStatus child, so {finishStatus: true} posts
         * FinishStatusEvent(true).
         */
        @JvmStatic
        fun loadFinishStatus(dataSnapshot: DataSnapshot) {
            try {
                var finishStatus = false
                for (postSnapshot in dataSnapshot.children) {

                    finishStatus = java.lang.Boolean.parseBoolean(postSnapshot.value.toString())

                }

                EventBus.getDefault().post(FinishStatusEvent(finishStatus))

            }catch (e: Exception){
                //ignored
            }
        }


    }
}
