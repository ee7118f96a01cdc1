/*
 * Holds a comment-reaction data source, exposed as the response property, on top of
 * BaseApiResponse.
 */
package app.repository.coroutines

import datasource.CommentReactionDataSource
import com.mm.expolive.network.responses.BaseApiResponse

class CommentReactionRepository(
    val response: CommentReactionDataSource
) : BaseApiResponse()
