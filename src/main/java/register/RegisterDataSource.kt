package register

import app.service.ExpoLiveApi

/**
 * The sign-up calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class RegisterDataSource(val api: ExpoLiveApi)
