package datasource

import app.service.ExpoLiveApi

/**
 * The live event list calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class LiveEventDataSource(val api: ExpoLiveApi)
