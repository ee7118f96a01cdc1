package remote

import app.service.ExpoLiveApi

/**
 * The invoice detail calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 */
class InvoiceDetailService(val api: ExpoLiveApi)
