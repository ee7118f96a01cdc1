package datasource

import app.service.ExpoLiveApi

/**
 * The live comment and reaction calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class CommentReactionDataSource(val api: ExpoLiveApi)
