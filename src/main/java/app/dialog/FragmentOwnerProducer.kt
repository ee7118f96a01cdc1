/*
 * Wraps a fragment as a function that returns that fragment.
 */
package app.dialog

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
