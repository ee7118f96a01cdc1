package datasource

import app.service.ExpoLiveApi

/**
 * The login and logout calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class LoginApi(val api: ExpoLiveApi)
