package network

import app.service.ExpoLiveApi

/**
 * The live customer cart calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class CartDataSource(val api: ExpoLiveApi)
