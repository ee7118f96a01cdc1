package modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.components.CustomerProfile
import userstore.UserProtoSerializer

/**
 * Holds the delegate of the signed-in user's proto data store; the delegate builds the store once,
 * on first use, from the application context.
 */
class DataStoreModule {
    private val Context.customerProfileStore: DataStore<CustomerProfile> by dataStore(
        fileName = "customer_profile.pb",
        serializer = UserProtoSerializer
    )

    fun provideDataStore(context: Context): DataStore<CustomerProfile> = context.customerProfileStore
}
