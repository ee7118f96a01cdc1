/*
 * Takes the result of a block-user screen and replaces the live seller's blocked-user id list with
 * the ids it returns. It then schedules CommentListRefreshTask on the UI thread so the comment
 * list can be refreshed.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.util.Log;

import com.mm.expolive.activities.LiveSellerActivity;

import java.util.ArrayList;

public final class BlockUserResultCallback implements ActivityResultCallback<ActivityResult> {

    public final LiveSellerActivity activity;

    public BlockUserResultCallback(LiveSellerActivity liveSellerActivity) {
        this.activity = liveSellerActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        long[] blockedIds;
        LiveSellerActivity liveSellerActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int defaultEventId = LiveSellerActivity.DEFAULT_EVENT_ID;
        Intrinsics.checkNotNullParameter(liveSellerActivity, "this$0");
        // Only RESULT_OK (-1) with a "list" extra is applied. Any other outcome keeps the current
        // blocked list.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null && intent.hasExtra("list")) {
                Intent intent2 = result.getData();
                if (intent2 != null) {
                    blockedIds = intent2.getLongArrayExtra("list");
                } else {
                    blockedIds = null;
                }
                if (blockedIds != null) {
                    // Boxes each long into a list sized to the array length, e.g. [3, 8] becomes
                    // [3L, 8L].
                    ArrayList idList = new ArrayList(blockedIds.length);
                    int length = blockedIds.length;
                    int index = 0;
                    while (index < length) {
                        idList.add(Long.valueOf(blockedIds[index]));
                        index++;
                    }
                    // The returned list replaces the old one: with blockedUserIds [5, 7], a
                    // returned [] gives [], while [9] gives [9].
                    liveSellerActivity.blockedUserIds.clear();
                    liveSellerActivity.blockedUserIds.addAll(idList);
                    // Logs only the new count, at error level, under the tag BLOCK_USER_LIST.
                    Log.e("BLOCK_USER_LIST", String.valueOf(liveSellerActivity.blockedUserIds.size()));
                    // runOnUiThread runs the task right away when already on the UI thread, and
                    // otherwise posts it there.
                    liveSellerActivity.runOnUiThread(new CommentListRefreshTask(liveSellerActivity));
                }
            }
        }
    }
}
