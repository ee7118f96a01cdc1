package datasource

import app.service.ExpoLiveApi

/**
 * The forgot-password calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ForgotPasswordApi(val api: ExpoLiveApi)
