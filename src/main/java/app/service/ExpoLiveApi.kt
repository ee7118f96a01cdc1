/*
 * Declares the Retrofit contract for the app's backend. Every call is a POST to a path relative to
 * the base URL, written as a suspend function that returns the raw Retrofit Response. HTTP error
 * statuses therefore come back as values, with body() null and errorBody() set, while I/O failures
 * throw from the call. Most calls identify the user with two headers, customerId and sessionId,
 * which the caller supplies on every call because nothing is stored here. Some calls send only
 * customerId and some send neither. Request objects are written into the body by whatever
 * converter the Retrofit instance is built with.
 */
package app.service

import com.mm.expolive.models.UpdateProductStatusRequestVO
import com.mm.expolive.network.requests.AddProductFromLiveRequest
import com.mm.expolive.network.requests.AddReviewRequest
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.requests.AddressListRequest
import com.mm.expolive.network.requests.BlockUserListRequest
import com.mm.expolive.network.requests.CancelOrderCustomerRequest
import com.mm.expolive.network.requests.CancelOrderSupplierRequest
import com.mm.expolive.network.requests.ChangePasswordRequest
import com.mm.expolive.network.requests.CommentRequest
import com.mm.expolive.network.requests.CouponConfirmRequest
import com.mm.expolive.network.requests.CreateLiveSaleRequest
import com.mm.expolive.network.requests.CurrentOrderRequest
import com.mm.expolive.network.requests.DefaultAddressRequest
import com.mm.expolive.network.requests.EstimateDeliveryRequest
import com.mm.expolive.network.requests.FollowCustomerRequest
import com.mm.expolive.network.requests.ForgotValidateRequest
import com.mm.expolive.network.requests.GetCategoryRequest
import com.mm.expolive.network.requests.GetReviewListRequest
import com.mm.expolive.network.requests.InvoiceDetailRequest
import com.mm.expolive.network.requests.InvoiceListRequest
import com.mm.expolive.network.requests.InvoicePdfRequest
import com.mm.expolive.network.requests.ItemCreateRequest
import com.mm.expolive.network.requests.ItemDetailRequest
import com.mm.expolive.network.requests.ItemListRequest
import com.mm.expolive.network.requests.ItemUpdateRequest
import com.mm.expolive.network.requests.LiveEventDeleteRequest
import com.mm.expolive.network.requests.LiveEventDetailRequest
import com.mm.expolive.network.requests.LiveEventFinishRequest
import com.mm.expolive.network.requests.LiveEventOrderListRequest
import com.mm.expolive.network.requests.LiveEventProductListRequest
import com.mm.expolive.network.requests.LiveEventStartRequest
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.network.requests.LiveSaleOrderListRequest
import com.mm.expolive.network.requests.LoginRequest
import com.mm.expolive.network.requests.MakePaymentRequest
import com.mm.expolive.network.requests.ManageProductRequest
import com.mm.expolive.network.requests.OTPRequest
import com.mm.expolive.network.requests.OTPVerifyRequest
import com.mm.expolive.network.requests.OrderConfirmRequest
import com.mm.expolive.network.requests.OrderDetailRequest
import com.mm.expolive.network.requests.OrderPreloadRequest
import com.mm.expolive.network.requests.PastOrderRequest
import com.mm.expolive.network.requests.PreviousLiveSaleDetailRequest
import com.mm.expolive.network.requests.PreviousLiveSaleListRequest
import com.mm.expolive.network.requests.ProductDeleteRequest
import com.mm.expolive.network.requests.ProductDetailRequest
import com.mm.expolive.network.requests.ProductsWithLiveSalesRequest
import com.mm.expolive.network.requests.ProductsWithSupplierRequest
import com.mm.expolive.network.requests.ProfileDetailRequest
import com.mm.expolive.network.requests.ProfileShareRequest
import com.mm.expolive.network.requests.ProfileUpdateRequest
import com.mm.expolive.network.requests.ReactionRequest
import com.mm.expolive.network.requests.RegisterRequest
import com.mm.expolive.network.requests.RemoveAddressRequest
import com.mm.expolive.network.requests.RemoveCartRequest
import com.mm.expolive.network.requests.ReportSubmitRequest
import com.mm.expolive.network.requests.ResetPasswordRequest
import com.mm.expolive.network.requests.SaveInvoiceRequest
import com.mm.expolive.network.requests.SearchCustomerRequest
import com.mm.expolive.network.requests.SellerDashboardRequest
import com.mm.expolive.network.requests.SellerProfileUpdateRequest
import com.mm.expolive.network.requests.SupplierProductRequest
import com.mm.expolive.network.requests.TownshipByStateIdRequest
import com.mm.expolive.network.requests.TownshipRequest
import com.mm.expolive.network.requests.UnFollowCustomerRequest
import com.mm.expolive.network.requests.UpcomingDetailRequest
import com.mm.expolive.network.requests.UpdateCartRequest
import com.mm.expolive.network.requests.UploadAddressRequest
import com.mm.expolive.network.requests.UserBlockUnblockRequest
import com.mm.expolive.network.responses.AccountResponse
import com.mm.expolive.network.responses.AddReviewResponse
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.AddressListResponse
import com.mm.expolive.network.responses.BlockUserListResponse
import com.mm.expolive.network.responses.CancelOrderCustomerResponse
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.CartListResponse
import com.mm.expolive.network.responses.ChangePasswordResponse
import com.mm.expolive.network.responses.CityListResponse
import com.mm.expolive.network.responses.CouponConfirmResponse
import com.mm.expolive.network.responses.CreateLiveSaleResponse
import com.mm.expolive.network.responses.CurrentOrderResponse
import com.mm.expolive.network.responses.CustomerPreloadResponse
import com.mm.expolive.network.responses.DefaultAddressResponse
import com.mm.expolive.network.responses.FollowCustomerResponse
import com.mm.expolive.network.responses.GetCategoryResponse
import com.mm.expolive.network.responses.GetReviewListResponse
import com.mm.expolive.network.responses.HomeResponse
import com.mm.expolive.network.responses.InvoiceDetailResponse
import com.mm.expolive.network.responses.InvoiceListResponse
import com.mm.expolive.network.responses.InvoicePdfResponse
import com.mm.expolive.network.responses.ItemCreateResponse
import com.mm.expolive.network.responses.ItemDetailResponse
import com.mm.expolive.network.responses.ItemListResponse
import com.mm.expolive.network.responses.ItemUpdateResponse
import com.mm.expolive.network.responses.LiveEventDeleteResponse
import com.mm.expolive.network.responses.LiveEventDetailResponse
import com.mm.expolive.network.responses.LiveEventFinishResponse
import com.mm.expolive.network.responses.LiveEventOrderListResponse
import com.mm.expolive.network.responses.LiveEventProductListResponse
import com.mm.expolive.network.responses.LiveEventStartResponse
import com.mm.expolive.network.responses.LiveSaleEventListResponse
import com.mm.expolive.network.responses.LiveSaleOrderListResponse
import com.mm.expolive.network.responses.LiveSalePreloadResponse
import com.mm.expolive.network.responses.LoginResponse
import com.mm.expolive.network.responses.MakePaymentResponse
import com.mm.expolive.network.responses.NotificationListResponse
import com.mm.expolive.network.responses.OrderConfirmResponse
import com.mm.expolive.network.responses.OrderDetailResponse
import com.mm.expolive.network.responses.OrderPreloadResponse
import com.mm.expolive.network.responses.PastOrderResponse
import com.mm.expolive.network.responses.PopularAndFollowingResponse
import com.mm.expolive.network.responses.PreviousLiveSaleDetailResponse
import com.mm.expolive.network.responses.PreviousLiveSaleListResponse
import com.mm.expolive.network.responses.ProductDetailResponse
import com.mm.expolive.network.responses.ProductsWithLiveSalesResponse
import com.mm.expolive.network.responses.ProductsWithSupplierResponse
import com.mm.expolive.network.responses.ProfileDetailResponse
import com.mm.expolive.network.responses.ProfileShareResponse
import com.mm.expolive.network.responses.ProfileUpdateResponse
import com.mm.expolive.network.responses.RegisterPreloadResponse
import com.mm.expolive.network.responses.RegisterResponse
import com.mm.expolive.network.responses.ReportPreloadResponse
import com.mm.expolive.network.responses.ReportSubmitResponse
import com.mm.expolive.network.responses.SaveInvoiceResponse
import com.mm.expolive.network.responses.SearchCustomerResponse
import com.mm.expolive.network.responses.SellerDashboardResponse
import com.mm.expolive.network.responses.StateListResponse
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.SupplierProductResponse
import com.mm.expolive.network.responses.TownshipListByStateIdResponse
import com.mm.expolive.network.responses.TownshipListResponse
import com.mm.expolive.network.responses.UnFollowCustomerResponse
import com.mm.expolive.network.responses.UpcomingDetailResponse
import com.mm.expolive.network.responses.UpdateCartResponse
import com.mm.expolive.network.responses.UpdateLiveSalesProductStatusResponse
import com.mm.expolive.network.responses.UploadAddressResponse
import com.mm.expolive.network.responses.ValidDataResponse
import com.mm.expolive.network.responses.ValidForgotDataResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations through Retrofit.create. Paths have no
 * leading slash, so each one is appended to the base URL's path, and Retrofit requires that base
 * URL to end with a slash. Cancelling the calling coroutine cancels the underlying HTTP call.
 */
interface ExpoLiveApi {

    // --------------------------------------------------
    // AUTH & CUSTOMER
    // --------------------------------------------------

    @POST("customer/logIn")
    suspend fun logIn(
        @Body request: LoginRequest
    ): Response<LoginResponse>

    /**
     * Sends no identity headers, unlike requestResetPasswordOtp, which takes the same OTPRequest
     * body but must carry customerId and sessionId. Its ValidDataResponse type is shared with
     * validateSignUp and verifySignUpOtp.
     */
    @POST("customer/otp-auth/sign-up/otp-request")
    suspend fun requestSignUpOtp(
        @Body request: OTPRequest
    ): Response<ValidDataResponse>

    /**
     * Takes the same RegisterRequest as validateSignUp, so one built object can be sent to both
     * paths. This call returns a RegisterResponse, while validation returns only a
     * ValidDataResponse.
     */
    @POST("customer/otp-auth/sign-up")
    suspend fun signUp(
        @Body request: RegisterRequest
    ): Response<RegisterResponse>

    /**
     * The reset-password calls (this one, verifyResetPasswordOtp, forgotPasswordValidate and
     * resetPassword) all send customerId as a Long plus sessionId. The first three return
     * ValidForgotDataResponse, while resetPassword returns SuccessResponse.
     */
    @POST("customer/reset-password/otp-request")
    suspend fun requestResetPasswordOtp(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: OTPRequest
    ): Response<ValidForgotDataResponse>

    /**
     * Uses the same body type as signUp but returns ValidDataResponse, so the caller gets a
     * validity result without receiving a RegisterResponse.
     */
    @POST("customer/otp-auth/sign-up/validate")
    suspend fun validateSignUp(
        @Body request: RegisterRequest
    ): Response<ValidDataResponse>

    /**
     * Takes an OTPVerifyRequest without headers. The reset-password counterpart,
     * verifyResetPasswordOtp, sends the same body type with both identity headers and returns a
     * different response type.
     */
    @POST("customer/otp-auth/sign-up/otp-verify")
    suspend fun verifySignUpOtp(
        @Body request: OTPVerifyRequest
    ): Response<ValidDataResponse>

    /**
     * The body type matches verifySignUpOtp, so the path and the two headers are the only things
     * that route this OTP check to the password-reset flow rather than to sign-up.
     */
    @POST("customer/reset-password/otp-verify")
    suspend fun verifyResetPasswordOtp(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: OTPVerifyRequest
    ): Response<ValidForgotDataResponse>

    /**
     * Returns only a SuccessResponse, so the caller learns the outcome from the HTTP status and
     * that generic body rather than from a flow-specific type.
     */
    @POST("customer/reset-password")
    suspend fun resetPassword(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ResetPasswordRequest
    ): Response<SuccessResponse>

    /**
     * Has no parameters at all, so no headers are sent, and Retrofit sends an empty body with the
     * POST.
     */
    @POST("customer/sign-up/preload")
    suspend fun preloadSignUp(): Response<RegisterPreloadResponse>

    /**
     * Takes a ForgotValidateRequest and returns the same ValidForgotDataResponse type as the two
     * reset-password OTP calls, so their results can be read the same way.
     */
    @POST("customer/reset-password/validate")
    suspend fun forgotPasswordValidate(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ForgotValidateRequest
    ): Response<ValidForgotDataResponse>

    /**
     * Customer search goes through the body, and the Long customerId header identifies the
     * searcher.
     */
    @POST("customer/searchCustomerList")
    suspend fun getSearchPeople(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: SearchCustomerRequest
    ): Response<SearchCustomerResponse>

    /**
     * customerId is typed String here, while many siblings take a Long. Retrofit writes header
     * values with toString, so a caller holding a Long must convert it, and the header text comes
     * out the same either way.
     */
    @POST("customer/detailCustomer")
    suspend fun getDetailCustomer(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: ProfileDetailRequest
    ): Response<ProfileDetailResponse>

    /**
     * There is no body parameter: the account is chosen only by the two headers, and Retrofit
     * sends an empty POST body.
     */
    @POST("customer/account")
    suspend fun getCustomerAccount(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String
    ): Response<AccountResponse>

    /**
     * Like getCustomerAccount, this call is headers only, and it returns a CustomerPreloadResponse
     * for the profile screen's data.
     */
    @POST("customer/profile/preload")
    suspend fun getProfilePreload(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String
    ): Response<CustomerPreloadResponse>

    /**
     * Takes customerId as a String, like getDetailCustomer. The profile changes go in the
     * ProfileUpdateRequest body, and the reply is a ProfileUpdateResponse.
     */
    @POST("customer/updateCustomer")
    suspend fun updateCustomerDetail(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: ProfileUpdateRequest
    ): Response<ProfileUpdateResponse>

    /**
     * Unlike resetPassword, which answers with SuccessResponse, this returns its own
     * ChangePasswordResponse type. Both calls send the same two headers.
     */
    @POST("customer/changePassword")
    suspend fun changePassword(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ChangePasswordRequest
    ): Response<ChangePasswordResponse>

    /**
     * Seller-profile edits return only the generic SuccessResponse, so the caller gets back no
     * updated profile object.
     */
    @POST("customer/seller-profile/update")
    suspend fun sellerProfileUpdate(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: SellerProfileUpdateRequest
    ): Response<SuccessResponse>

    /**
     * Sends the ProfileShareRequest with both headers and returns a ProfileShareResponse.
     */
    @POST("customer/profile/share")
    suspend fun shareProfile(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ProfileShareRequest
    ): Response<ProfileShareResponse>

    // --------------------------------------------------
    // HOME / DASHBOARD
    // --------------------------------------------------

    @POST("homePage/getHomePageAPIs")
    suspend fun getHomePage(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String
    ): Response<HomeResponse>

    /**
     * Headers only, with no body. It returns the same PopularAndFollowingResponse type as
     * getFollowingUsers, so one handler can render either list.
     */
    @POST("follow/getPopularUsersAndLiveSales")
    suspend fun getPopularUsers(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String
    ): Response<PopularAndFollowingResponse>

    /**
     * This differs from getPopularUsers only in the path, and both calls share the same headers
     * and response type.
     */
    @POST("follow/getFollowingUsersAndLiveSales")
    suspend fun getFollowingUsers(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String
    ): Response<PopularAndFollowingResponse>

    /**
     * Follow and unfollow each have their own request and response types, even though both act on
     * the same follow list under the "follow/" path.
     */
    @POST("follow/addToFollowList")
    suspend fun followUser(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: FollowCustomerRequest
    ): Response<FollowCustomerResponse>

    /**
     * This is the counterpart of followUser and is sent with the same two headers. Its body type
     * is UnFollowCustomerRequest.
     */
    @POST("follow/removeFromFollowList")
    suspend fun unfollowUser(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: UnFollowCustomerRequest
    ): Response<UnFollowCustomerResponse>

    /**
     * Headers only, and customerId is a String here. The notification list is selected entirely by
     * those two header values.
     */
    @POST("notification/getNotiList")
    suspend fun getNotificationList(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String
    ): Response<NotificationListResponse>

    // --------------------------------------------------
    // LIVE SALE
    // --------------------------------------------------

    @POST("event/live/preload")
    suspend fun getLiveEventPreload(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String
    ): Response<LiveSalePreloadResponse>

    /**
     * Sends customerId as a String. The KDoc on getEventList notes the shared request and response
     * types.
     */
    @POST("event/live/explore/event-list")
    suspend fun getExploreLiveEvents(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: LiveSaleEventListRequest
    ): Response<LiveSaleEventListResponse>

    /**
     * Creating an event takes customerId as a String, while startLiveEvent and the other per-event
     * calls below take a Long. The caller must format the id to suit each call.
     */
    @POST("event/live/addNew")
    suspend fun createLiveEvent(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: CreateLiveSaleRequest
    ): Response<CreateLiveSaleResponse>

    /**
     * Takes a LiveEventStartRequest and returns a LiveEventStartResponse, sent with a Long
     * customerId header.
     */
    @POST("event/live/start")
    suspend fun startLiveEvent(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: LiveEventStartRequest
    ): Response<LiveEventStartResponse>

    /**
     * Sits under the "event/" path rather than "event/live/". It returns
     * ProductsWithSupplierResponse, which is separate from the getEventProductsWithLiveSales
     * result type.
     */
    @POST("event/getProductsWithSupplier")
    suspend fun getEventProductsBySupplier(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ProductsWithSupplierRequest
    ): Response<ProductsWithSupplierResponse>

    /**
     * This sibling of getEventProductsBySupplier uses its own request and response types under the
     * same "event/" prefix.
     */
    @POST("event/getProductsWithLiveSales")
    suspend fun getEventProductsWithLiveSales(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ProductsWithLiveSalesRequest
    ): Response<ProductsWithLiveSalesResponse>

    /**
     * Adding a product during a live event returns only a SuccessResponse, so the caller gets no
     * updated product list back.
     */
    @POST("event/live/products/add")
    suspend fun addProductFromLive(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: AddProductFromLiveRequest
    ): Response<SuccessResponse>

    /**
     * The body is the List itself rather than an object wrapping it, so several product status
     * updates go in one request. An empty list is still sent as a body.
     */
    @POST("event/updateLiveSalesProductStatus")
    suspend fun updateLiveSalesProductStatus(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: List<UpdateProductStatusRequestVO>
    ): Response<UpdateLiveSalesProductStatusResponse>

    /**
     * Fetches one live event's detail by the LiveEventDetailRequest body. The two headers identify
     * the viewer making the request.
     */
    @POST("event/live/detail")
    suspend fun getLiveEventDetail(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: LiveEventDetailRequest
    ): Response<LiveEventDetailResponse>

    /**
     * Sending a reaction returns only a SuccessResponse, like addComment. These
     * fire-and-acknowledge calls give the caller nothing beyond the HTTP outcome and the generic
     * body.
     */
    @POST("event/live/reaction")
    suspend fun liveEventSendReaction(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ReactionRequest
    ): Response<SuccessResponse>

    /**
     * Reads the blocked-viewer list for the event named in BlockUserListRequest. Changes to that
     * list go through manageUser.
     */
    @POST("event/live/blockedUsers")
    suspend fun getBlockedUser(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: BlockUserListRequest
    ): Response<BlockUserListResponse>

    /**
     * One UserBlockUnblockRequest covers both directions of the change, and the reply is the
     * generic SuccessResponse.
     */
    @POST("event/live/viewer/manage")
    suspend fun manageUser(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: UserBlockUnblockRequest
    ): Response<SuccessResponse>

    /**
     * Posting a comment needs both identity headers and returns only a SuccessResponse.
     */
    @POST("event/live/comment")
    suspend fun addComment(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: CommentRequest
    ): Response<SuccessResponse>

    /**
     * Finishing an event has its own response type, LiveEventFinishResponse, unlike most state
     * changes in this section, which return SuccessResponse.
     */
    @POST("event/live/finish")
    suspend fun makeFinishLiveEvent(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: LiveEventFinishRequest
    ): Response<LiveEventFinishResponse>

    /**
     * Deletion returns a LiveEventDeleteResponse. It is sent with the same two headers as
     * makeFinishLiveEvent and takes its own request type.
     */
    @POST("event/live/delete")
    suspend fun makeDeleteLiveEvent(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: LiveEventDeleteRequest
    ): Response<LiveEventDeleteResponse>

    /**
     * Fetches the detail of one upcoming event and returns its own UpcomingDetailResponse type.
     * Past events use getPreviousEventDetail instead.
     */
    @POST("event/live/upcomingDetail")
    suspend fun getUpcomingEventDetail(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: UpcomingDetailRequest
    ): Response<UpcomingDetailResponse>

    /**
     * Lists previous events through a PreviousLiveSaleListRequest, and getPreviousEventDetail is
     * the matching single-item fetch.
     */
    @POST("event/live/previousList")
    suspend fun getPreviousEventList(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: PreviousLiveSaleListRequest
    ): Response<PreviousLiveSaleListResponse>

    /**
     * Fetches one past event's detail by its request body, with the usual Long customerId and
     * sessionId headers.
     */
    @POST("event/live/previousDetail")
    suspend fun getPreviousEventDetail(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: PreviousLiveSaleDetailRequest
    ): Response<PreviousLiveSaleDetailResponse>

    /**
     * Same request and response types as getExploreLiveEvents, but a different path.
     */
    @POST("event/live/event-list")
    suspend fun getEventList(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: LiveSaleEventListRequest
    ): Response<LiveSaleEventListResponse>

    /**
     * Lists the products of a live event, sent with a Long customerId. The request and response
     * types here differ from those of the "event/getProducts..." calls above.
     */
    @POST("event/live/products")
    suspend fun getLiveEventProducts(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: LiveEventProductListRequest
    ): Response<LiveEventProductListResponse>

    /**
     * The path "event/live/orders" is close to getLiveSaleOrderList's "event/live/orderList", but
     * the two calls use different request and response types.
     */
    @POST("event/live/orders")
    suspend fun getLiveEventOrders(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: LiveEventOrderListRequest
    ): Response<LiveEventOrderListResponse>

    /**
     * Uses its own LiveSaleOrderListRequest and LiveSaleOrderListResponse types, separate from
     * getLiveEventOrders.
     */
    @POST("event/live/orderList")
    suspend fun getLiveSaleOrderList(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: LiveSaleOrderListRequest
    ): Response<LiveSaleOrderListResponse>

    /**
     * Lives in the live-sale section but posts to the "order/" path. Its request and response
     * types differ from orderCancel's customer-side cancel.
     */
    @POST("order/cancelOrderBySupplier")
    suspend fun cancelOrderBySupplier(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: CancelOrderSupplierRequest
    ): Response<CancelOrderSupplierResponse>

    // --------------------------------------------------
    // SELLER / SUPPLIER
    // --------------------------------------------------

    @POST("sellerDashboard/getSellerDashboardAPIs")
    suspend fun getSellerDashboard(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: SellerDashboardRequest
    ): Response<SellerDashboardResponse>

    /**
     * Sends only the customerId header, with no sessionId. The supplier whose products are listed
     * comes from the SupplierProductRequest body.
     */
    @POST("supplier/products")
    suspend fun getSupplierProducts(
        @Header("customerId") customerId: Long,
        @Body request: SupplierProductRequest
    ): Response<SupplierProductResponse>

    /**
     * Deleting a supplier product returns only a SuccessResponse, sent with both identity headers.
     */
    @POST("supplier/product/delete")
    suspend fun deleteSupplierProduct(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ProductDeleteRequest
    ): Response<SuccessResponse>

    /**
     * Sets the estimated delivery through an EstimateDeliveryRequest body and returns only the
     * generic SuccessResponse.
     */
    @POST("supplier/set-estimated-delivery")
    suspend fun setEstimatedDelivery(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: EstimateDeliveryRequest
    ): Response<SuccessResponse>

    // --------------------------------------------------
    // PRODUCT / ITEM / CATEGORY
    // --------------------------------------------------

    @POST("item/detail")
    suspend fun getProductDetail(
        @Body request: ItemDetailRequest
    ): Response<ItemDetailResponse>

    /**
     * getProductDetail above sends no headers and uses ItemDetail types. This call sends a String
     * customerId and sessionId and uses ProductDetail types under a different path.
     */
    @POST("product/getProductDetailByProductId")
    suspend fun getProductDetailById(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: ProductDetailRequest
    ): Response<ProductDetailResponse>

    /**
     * No headers are sent, so whatever selects the categories must be carried in the
     * GetCategoryRequest body.
     */
    @POST("productCategory/getCategories")
    suspend fun getAllCategories(
        @Body request: GetCategoryRequest
    ): Response<GetCategoryResponse>

    /**
     * Sends no identity headers, like addItem and updateItem. Any owner or filter for the list
     * must therefore be in the ItemListRequest.
     */
    @POST("item/list")
    suspend fun getItemList(
        @Body request: ItemListRequest
    ): Response<ItemListResponse>

    /**
     * Creating an item sends no headers, so the ItemCreateRequest body carries everything the
     * server receives for it.
     */
    @POST("item/addNew")
    suspend fun addItem(
        @Body request: ItemCreateRequest
    ): Response<ItemCreateResponse>

    /**
     * Like addItem, this call is body only, and it returns an ItemUpdateResponse.
     */
    @POST("item/update")
    suspend fun updateItem(
        @Body request: ItemUpdateRequest
    ): Response<ItemUpdateResponse>

    /**
     * Unlike addItem and updateItem, this visibility change sends both identity headers. It
     * returns a SuccessResponse.
     */
    @POST("item/manage-visible")
    suspend fun manageItem(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ManageProductRequest
    ): Response<SuccessResponse>

    /**
     * Sends only customerId, with no sessionId, alongside the AddReviewRequest body.
     */
    @POST("review/customer/addReview")
    suspend fun addReview(
        @Header("customerId") customerId: Long,
        @Body request: AddReviewRequest
    ): Response<AddReviewResponse>

    /**
     * Has no headers at all. Which reviews are returned depends only on the GetReviewListRequest
     * body.
     */
    @POST("review/customer/getReviews")
    suspend fun getReviews(
        @Body request: GetReviewListRequest
    ): Response<GetReviewListResponse>

    /**
     * Has no body and only the customerId header, which is the sole input. It shares
     * GetReviewListResponse with getReviews.
     */
    @POST("review/customer/getGivenReviewsList")
    suspend fun getGivenReviewsList(
        @Header("customerId") customerId: Long
    ): Response<GetReviewListResponse>

    // --------------------------------------------------
    // CART / ORDER
    // --------------------------------------------------

    @POST("shoppingCart/getAllCartsByCustomer")
    suspend fun getAllCarts(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String
    ): Response<CartListResponse>

    /**
     * Adding to the cart returns an AddToCartResponse. Removal, by contrast, returns the whole
     * cart list type.
     */
    @POST("shoppingCart/addToCart")
    suspend fun addToCart(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: AddToCartRequest
    ): Response<AddToCartResponse>

    /**
     * The path spells "updatedCart". Since Retrofit sends the path exactly as written, that
     * literal must match the server route.
     */
    @POST("shoppingCart/updatedCart")
    suspend fun updatedCart(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: UpdateCartRequest
    ): Response<UpdateCartResponse>

    /**
     * Returns the same CartListResponse type as getAllCarts, so the reply can be handled by the
     * code that shows the full cart.
     */
    @POST("shoppingCart/removeFromCarts")
    suspend fun removeFromCart(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: RemoveCartRequest
    ): Response<CartListResponse>

    /**
     * Fetches the order preload for the OrderPreloadRequest body, before orderConfirm is sent, and
     * returns an OrderPreloadResponse.
     */
    @POST("order/preload")
    suspend fun getOrderPreload(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: OrderPreloadRequest
    ): Response<OrderPreloadResponse>

    /**
     * Posts to the coupon-claim path with both headers and returns a CouponConfirmResponse.
     */
    @POST("coupon/coupon-code/claim")
    suspend fun couponConfirm(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: CouponConfirmRequest
    ): Response<CouponConfirmResponse>

    /**
     * Confirms an order through an OrderConfirmRequest. The payment request is a separate call,
     * makePayment.
     */
    @POST("order/confirm")
    suspend fun orderConfirm(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: OrderConfirmRequest
    ): Response<OrderConfirmResponse>

    /**
     * Returns the server's MakePaymentResponse. Any next step the payment needs is read from that
     * body by the caller.
     */
    @POST("payment/kbzPay/makePayment")
    suspend fun makePayment(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: MakePaymentRequest
    ): Response<MakePaymentResponse>

    /**
     * customerId is a String in the order-reading calls (this one, getOrderHistory and
     * getOrderDetail), but a Long in orderCancel.
     */
    @POST("order/getAllActiveOrders")
    suspend fun getCurrentOrder(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: CurrentOrderRequest
    ): Response<CurrentOrderResponse>

    /**
     * Order history is filtered by whatever the PastOrderRequest body holds, sent with a String
     * customerId.
     */
    @POST("order/getOrderHistoryByDate")
    suspend fun getOrderHistory(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: PastOrderRequest
    ): Response<PastOrderResponse>

    /**
     * Fetches one order's detail through an OrderDetailRequest, with a String customerId header.
     */
    @POST("order/orderDetail")
    suspend fun getOrderDetail(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: OrderDetailRequest
    ): Response<OrderDetailResponse>

    /**
     * The customer-side cancel uses CancelOrderCustomerRequest, which is separate from
     * cancelOrderBySupplier's request type.
     */
    @POST("order/cancelOrderByCustomer")
    suspend fun orderCancel(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: CancelOrderCustomerRequest
    ): Response<CancelOrderCustomerResponse>

    // --------------------------------------------------
    // INVOICE
    // --------------------------------------------------

    @POST("invoice/invoice-list")
    suspend fun getInvoiceList(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: InvoiceListRequest
    ): Response<InvoiceListResponse>

    /**
     * Takes customerId as a String, like the other invoice calls that carry headers.
     */
    @POST("invoice/invoice-detail")
    suspend fun getInvoiceDetail(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: InvoiceDetailRequest
    ): Response<InvoiceDetailResponse>

    /**
     * The method name and path speak of delivery status, but the body and result are
     * SaveInvoiceRequest and SaveInvoiceResponse.
     */
    @POST("invoice/deliveryStatus/change")
    suspend fun changeDeliveryStatus(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: SaveInvoiceRequest
    ): Response<SaveInvoiceResponse>

    /**
     * Sends no identity headers, so the invoice is identified only by the InvoicePdfRequest body.
     */
    @POST("invoice/generateInvoicePdf")
    suspend fun generateInvoicePdf(
        @Body request: InvoicePdfRequest
    ): Response<InvoicePdfResponse>

    // --------------------------------------------------
    // ADDRESS / LOCATION
    // --------------------------------------------------

    @POST("city/getAllCityList")
    suspend fun getCityList(): Response<CityListResponse>

    /**
     * Body only, with no headers. Townships are looked up by the city given in the
     * TownshipRequest.
     */
    @POST("township/getTownshipListByCity")
    suspend fun getTownshipListByCity(
        @Body request: TownshipRequest
    ): Response<TownshipListResponse>

    /**
     * Lists the user's addresses through an AddressListRequest, with a Long customerId. The edit
     * and add calls below take customerId as a String.
     */
    @POST("address/all")
    suspend fun getUserAddress(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: AddressListRequest
    ): Response<AddressListResponse>

    /**
     * Removing an address returns only a SuccessResponse, so the caller needs getUserAddress to
     * see the updated list.
     */
    @POST("address/remove")
    suspend fun removeAddress(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: RemoveAddressRequest
    ): Response<SuccessResponse>

    /**
     * A parallel lookup to getTownshipListByCity, keyed by state, with its own request and
     * response types and no headers.
     */
    @POST("township/getTownshipListByState")
    suspend fun getTownshipListByStateId(
        @Body request: TownshipByStateIdRequest
    ): Response<TownshipListByStateIdResponse>

    /**
     * Shares UploadAddressRequest and UploadAddressResponse with uploadAddress. The path alone
     * decides whether the address is edited or added.
     */
    @POST("address/edit")
    suspend fun editAddress(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: UploadAddressRequest
    ): Response<UploadAddressResponse>

    /**
     * Takes customerId as a String and returns a DefaultAddressResponse rather than the generic
     * SuccessResponse.
     */
    @POST("address/setPrimary")
    suspend fun setDefaultAddress(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: DefaultAddressRequest
    ): Response<DefaultAddressResponse>

    /**
     * Uses the same types as editAddress, so the request object a caller builds for an edit can be
     * sent here to add the address instead.
     */
    @POST("address/add")
    suspend fun uploadAddress(
        @Header("customerId") customerId: String,
        @Header("sessionId") sessionId: String,
        @Body request: UploadAddressRequest
    ): Response<UploadAddressResponse>

    /**
     * Has no parameters, like getCityList, so it sends neither headers nor a request object.
     */
    @POST("state/getAllStateList")
    suspend fun getAllStateList(): Response<StateListResponse>

    // --------------------------------------------------
    // PROBLEM / REPORT
    // --------------------------------------------------

    @POST("problem/report/preload")
    suspend fun getReportPreload(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String
    ): Response<ReportPreloadResponse>

    /**
     * A report is submitted with both identity headers, and the reply has its own
     * ReportSubmitResponse type.
     */
    @POST("problem/report/submit")
    suspend fun reportSubmit(
        @Header("customerId") customerId: Long,
        @Header("sessionId") sessionId: String,
        @Body request: ReportSubmitRequest
    ): Response<ReportSubmitResponse>
}
