package datasource

import app.service.ExpoLiveApi

/**
 * The profile calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ProfileApi(val api: ExpoLiveApi)
