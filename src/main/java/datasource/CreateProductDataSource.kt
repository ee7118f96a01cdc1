package datasource

import app.service.ExpoLiveApi

/**
 * The product creation calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class CreateProductDataSource(val api: ExpoLiveApi)
