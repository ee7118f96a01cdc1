package remote

import app.service.ExpoLiveApi

/**
 * The live sale product calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ProductLiveSalesServiceHolder(val api: ExpoLiveApi)
