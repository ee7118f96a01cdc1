/*
 * Binds BaseObjectResponse to a nullable HomeVO for the home reply.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.HomeVO

class HomeResponse : BaseObjectResponse<HomeVO?>()
