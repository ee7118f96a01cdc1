package datasource

import app.service.ExpoLiveApi

/**
 * The live seller calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ApiService(val api: ExpoLiveApi)
