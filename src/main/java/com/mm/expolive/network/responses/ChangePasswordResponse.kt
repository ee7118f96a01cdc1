/*
 * Adds nothing to BaseResponse; gives the change-password call its own response type.
 */
package com.mm.expolive.network.responses

class ChangePasswordResponse : BaseResponse()
