package datasource

import app.service.ExpoLiveApi

/**
 * The address upload calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class UploadAddressDataSource(val api: ExpoLiveApi)
