package datasource

import app.service.ExpoLiveApi

/**
 * The previous live sale list calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class PreviousLiveSaleDataSource(val api: ExpoLiveApi)
