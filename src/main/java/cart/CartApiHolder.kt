package cart

import app.service.ExpoLiveApi

/**
 * The cart calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class CartApiHolder(val api: ExpoLiveApi)
