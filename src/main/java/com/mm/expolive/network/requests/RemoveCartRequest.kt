package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/*
{
	"cartIdList": []
}
*/
class RemoveCartRequest(
    @SerializedName("cartIdList")
    val cartIdList: MutableList<Long> = mutableListOf()
)
