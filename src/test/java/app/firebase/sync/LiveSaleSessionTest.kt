/*
 * Checks that writes made through a seller's LiveSaleSession reach a viewer's LiveSaleSession as
 * EventBus events: comments, the like count and the finished flag. Viewer is an EventBus
 * subscriber whose fields keep only the latest value of each event. The main looper is idled after
 * sign-in, after the viewer session starts and after the writes, so callbacks delivered there have
 * run before the next step.
 */
package app.firebase.sync

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.mm.expolive.models.UserVO
import events.CommentEvent
import events.FinishStatusEvent
import events.LikeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveSaleSessionTest {

    /**
     * Each handler overwrites its field, so a later event replaces an earlier one rather than
     * adding to it.
     */
    class Viewer {
        var comments = listOf<String>()
        var likes = 0
        var finished = false

        @Subscribe
        fun onComment(event: CommentEvent) {
            // The whole list is replaced with the comment texts of the latest event.
            comments = event.comments.map { it.comment }
        }

        @Subscribe
        fun onLike(event: LikeEvent) {
            likes = event.likeCount
        }

        @Subscribe
        fun onFinish(event: FinishStatusEvent) {
            finished = event.finished
        }
    }

    @Test
    fun sellerWritesReachViewerAsEvents() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val seller = UserVO(
            customerId = 7, dateOfBirth = "", genderStatus = 0, name = "Seller", nrc = null,
            phoneNumber = "", profileImageUrl = null, rewardAmount = 0, rewardAmountText = "",
            signUpType = 0, supplierId = 1
        )
        // The sign-in path writes users/7, which every writer below looks up first.
        AuthSessionHelper(activity).restoreSession(seller)
        idle()

        val viewer = Viewer()
        // The viewer is registered before its session starts, so no early event is missed.
        EventBus.getDefault().register(viewer)
        // The viewer session and the seller session below use the same event key and id.
        LiveSaleSession(activity, "LIVE_SALE_EVENT_42", "42").startSession()
        idle()

        val sellerSession = LiveSaleSession(activity, "LIVE_SALE_EVENT_42", "42")
        sellerSession.postComment(seller, "Welcome")
        val userRef = sellerSession.rootRef!!.child("users").child("7")
        // Two likes in quick succession, before either is written.
        userRef.addListenerForSingleValueEvent(LikeCountChecker(sellerSession))
        // The second checker is added before the first one's write lands. The expected count of 2
        // means the second like must not overwrite the first.
        userRef.addListenerForSingleValueEvent(LikeCountChecker(sellerSession))
        userRef.addListenerForSingleValueEvent(FinishStatusChecker(sellerSession, true))
        idle()
        // The default EventBus is shared by the whole process, so the viewer is unregistered
        // before any assertion can fail and leave it behind.
        EventBus.getDefault().unregister(viewer)

        assertEquals(listOf("Welcome"), viewer.comments)
        assertEquals(2, viewer.likes)
        assertTrue(viewer.finished)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
