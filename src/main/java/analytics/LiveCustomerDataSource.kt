package analytics

import app.service.ExpoLiveApi

/**
 * The live customer calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class LiveCustomerDataSource(val api: ExpoLiveApi)
