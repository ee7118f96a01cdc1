package datasource

import app.service.ExpoLiveApi

/**
 * The seller product calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ProductService(val api: ExpoLiveApi)
