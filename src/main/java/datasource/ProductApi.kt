package datasource

import app.service.ExpoLiveApi
import userstore.UserDataStoreWrapper

/**
 * The product list calls' way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 * It also keeps the stored user, whose session the calls are signed with.
 */
class ProductApi(val api: ExpoLiveApi, val dataStore: UserDataStoreWrapper)
