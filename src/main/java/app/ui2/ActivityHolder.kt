/*
 * Wraps one Activity in a read-only property.
 */
package app.ui2

import android.app.Activity

class ActivityHolder(val activity: Activity)
