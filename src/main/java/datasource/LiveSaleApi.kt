package datasource

import app.service.ExpoLiveApi

/**
 * The live sale event calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class LiveSaleApi(val api: ExpoLiveApi)
