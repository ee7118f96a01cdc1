package seller

import app.service.ExpoLiveApi

/**
 * The seller profile update calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class ApiHolder(val api: ExpoLiveApi)
