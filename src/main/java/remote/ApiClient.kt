package remote

import app.service.ExpoLiveApi

/**
 * The account calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ApiClient(val api: ExpoLiveApi)
