package datasource

import app.service.ExpoLiveApi

/**
 * The seller dashboard calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class DashboardServiceHolder(val api: ExpoLiveApi)
