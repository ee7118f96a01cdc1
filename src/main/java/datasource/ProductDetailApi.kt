package datasource

import app.service.ExpoLiveApi

/**
 * The product detail calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ProductDetailApi(val api: ExpoLiveApi)
