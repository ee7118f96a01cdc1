package remote

import app.service.ExpoLiveApi

/**
 * The customer search calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class SearchCustomerDataSource(val api: ExpoLiveApi)
