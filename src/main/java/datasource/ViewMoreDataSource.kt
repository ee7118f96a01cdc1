package datasource

import app.service.ExpoLiveApi

/**
 * The view-more calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ViewMoreDataSource(val api: ExpoLiveApi)
