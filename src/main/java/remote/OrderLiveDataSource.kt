package remote

import app.service.ExpoLiveApi

/**
 * The live sale order calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class OrderLiveDataSource(val api: ExpoLiveApi)
