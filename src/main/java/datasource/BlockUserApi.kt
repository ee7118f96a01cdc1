package datasource

import app.service.ExpoLiveApi

/**
 * The blocked-viewer calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class BlockUserApi(val api: ExpoLiveApi)
