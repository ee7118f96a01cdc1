package androidx.lifecycle

import app.service.ExpoLiveApi

/**
 * The Home screen's way to the backend: the app's one ExpoLiveApi, as the component hands it out.
 * (Named as the application component names it.)
 */
class x_2(val a: ExpoLiveApi)
