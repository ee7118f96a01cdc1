/*
 * Types the payload as TownshipListVO, unlike the by-state reply, which uses its own body class.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.TownshipListVO

class TownshipListResponse : BaseObjectResponse<TownshipListVO>()
