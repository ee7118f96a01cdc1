/*
 * Bundles a RegisterDataSource, exposed as settings, with members inherited from BaseApiResponse.
 */
package app.repository.coroutines

import register.RegisterDataSource
import com.mm.expolive.network.responses.BaseApiResponse

class SettingsHolder(val settings: RegisterDataSource) : BaseApiResponse()
