/*
 * Holds a SearchCustomerDataSource as searchApi on a BaseApiResponse subclass.
 */
package app.repository.coroutines

import remote.SearchCustomerDataSource
import com.mm.expolive.network.responses.BaseApiResponse

class SearchCustomerRepository( val searchApi: SearchCustomerDataSource ) : BaseApiResponse()
