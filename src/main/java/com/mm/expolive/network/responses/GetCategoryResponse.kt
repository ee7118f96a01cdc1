/*
 * Binds BaseObjectResponse to a nullable GetCategoryResponseBody, which wraps the category list.
 */
package com.mm.expolive.network.responses

class GetCategoryResponse : BaseObjectResponse<GetCategoryResponseBody?>()
