package datasource

import app.service.ExpoLiveApi

/**
 * The report calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ReportApi(val api: ExpoLiveApi)
