package datasource

import app.service.ExpoLiveApi

/**
 * The review calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ReviewServiceHolder(val api: ExpoLiveApi)
