package network

import app.service.ExpoLiveApi

/**
 * The past order calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class PastOrderDataSource(val api: ExpoLiveApi)
