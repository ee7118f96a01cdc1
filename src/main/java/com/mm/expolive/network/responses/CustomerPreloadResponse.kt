/*
 * Binds BaseObjectResponse to a nullable CustomerPreloadVO for the customer preload reply.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.CustomerPreloadVO

class CustomerPreloadResponse : BaseObjectResponse<CustomerPreloadVO?>()
