package datasource

import app.service.ExpoLiveApi

/**
 * The previous live sale detail calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class PreviousLiveSaleDetailDataSource(val api: ExpoLiveApi)
