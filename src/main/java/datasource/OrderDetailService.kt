package datasource

import app.service.ExpoLiveApi

/**
 * The order detail calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class OrderDetailService(val api: ExpoLiveApi)
