package datasource

import app.service.ExpoLiveApi

/**
 * The notification list calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class InvoiceService(val api: ExpoLiveApi)
