package datasource

import app.service.ExpoLiveApi

/**
 * The address list calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class AddressServiceHolder(val api: ExpoLiveApi)
