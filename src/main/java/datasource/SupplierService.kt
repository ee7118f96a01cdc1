package datasource

import app.service.ExpoLiveApi

/**
 * The seller product list calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class SupplierService(val api: ExpoLiveApi)
