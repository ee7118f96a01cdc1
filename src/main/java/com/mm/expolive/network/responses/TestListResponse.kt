/*
 * Reply typed as a BaseObjectListResponse whose items are CartListVO.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.CartListVO

class TestListResponse: BaseObjectListResponse<CartListVO>()
