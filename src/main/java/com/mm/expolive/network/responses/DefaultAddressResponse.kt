/*
 * Adds nothing to BaseResponse; gives the default-address call its own response type.
 */
package com.mm.expolive.network.responses

class DefaultAddressResponse : BaseResponse()
