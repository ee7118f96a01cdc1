/*
 * Binds BaseObjectResponse to CityListVO, with the type argument declared without the nullable
 * marker.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.CityListVO

class CityListResponse : BaseObjectResponse<CityListVO>()
