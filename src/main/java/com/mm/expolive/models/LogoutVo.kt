package com.mm.expolive.models

/**
 * Posted (sticky) on the EventBus once a log-out went through; [loggedOut] is the result's data.
 */
data class LogoutVo(val loggedOut: Boolean)
