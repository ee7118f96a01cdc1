/*
 * A mutable holder for one Fragment reference, which can be replaced later.
 */
package app.auth

import androidx.fragment.app.Fragment

class FragmentHolder(var fragment: Fragment) {

}
