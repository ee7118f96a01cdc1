package app.repository.coroutines

import app.datasource.ReactionResult
import com.mm.expolive.network.responses.BaseApiResponse

/**
 * Carries a reaction result within the common API response type.
 */
class CommentReactionRepository(
    val response: ReactionResult
) : BaseApiResponse()
