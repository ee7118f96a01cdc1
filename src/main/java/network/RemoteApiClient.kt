package network

import app.service.ExpoLiveApi

/**
 * The add-review calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class RemoteApiClient(val api: ExpoLiveApi)
