package com.mm.expolive.network.requests

import ab.b_2

/*
{
	"cartIdList": []
}
*/
class RemoveCartRequest(
    @b_2("cartIdList")
    val cartIdList: MutableList<Long> = mutableListOf()
)
