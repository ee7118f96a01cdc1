/*
 * Gives background filters a descending order by id.
 */
package app.coroutines

import com.mm.expolive.models.BackgroundFilterVO
import java.util.Comparator

// Orders filters by id, highest first.
class BackgroundFilterIdComparator: Comparator<BackgroundFilterVO>{
    override fun compare(o1: BackgroundFilterVO, o2: BackgroundFilterVO): Int {
        // Swapped arguments reverse the natural order: for ids 3 and 7, 7 comes first.
        return compareValues(o2.id, o1.id)
    }
}
