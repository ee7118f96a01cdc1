package datasource

import app.service.ExpoLiveApi

/**
 * The checkout calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class CheckoutApi(val api: ExpoLiveApi)
