/*
 * Returns a copy of the profile with only customerId set to zero.
 */
package userstore

import app.components.CustomerProfile

internal fun clearUser(user: CustomerProfile) : CustomerProfile = user.toBuilder()
    .setCustomerId(0)
    .build()
