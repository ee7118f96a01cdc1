/*
 * Gives a ProfileApi service the request helpers that BaseApiResponse provides.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import datasource.ProfileApi

class ProfileRepository(val service: ProfileApi): BaseApiResponse()
