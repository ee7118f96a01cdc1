/*
 * Adds nothing to BaseResponse; gives the cancel-order-supplier call its own response type.
 */
package com.mm.expolive.network.responses

class CancelOrderSupplierResponse : BaseResponse()
