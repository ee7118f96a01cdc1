package events

import com.mm.expolive.models.LiveSaleCommentVo

/**
 * Posted by LiveSaleSession with the whole comment list of a live sale, in key order, each time
 * the Live_Sale_Comments node changes.
 */
class CommentEvent(val comments: List<LiveSaleCommentVo>)
