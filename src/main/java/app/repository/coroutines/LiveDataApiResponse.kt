/*
 * Holds a liveData value of type x_2 in a BaseApiResponse subclass.
 */
package app.repository.coroutines

import androidx.lifecycle.x_2
import com.mm.expolive.network.responses.BaseApiResponse

class LiveDataApiResponse(
    val liveData: x_2
) : BaseApiResponse() {
}
