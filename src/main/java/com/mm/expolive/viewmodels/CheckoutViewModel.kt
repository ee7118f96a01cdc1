/*
 * Holds the checkout flow's state: the order preload, order confirmation, payment and coupon
 * results, plus the list of payment methods and the user. Every field is written from outside, and
 * this class starts no coroutine. The coupon result is a SingleLiveEvent; the other results are
 * plain MutableLiveData.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.ApiServiceHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mm.expolive.models.PaymentMethodVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CouponConfirmResponse
import com.mm.expolive.network.responses.MakePaymentResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.OrderConfirmResponse
import com.mm.expolive.network.responses.OrderPreloadResponse

import livedata.SingleLiveEvent


import userstore.UserDataStoreWrapper

class CheckoutViewModel(
    /** Services */
    val repository: ApiServiceHolder,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val mutableUser = MutableLiveData<UserVO>()
    val user: LiveData<UserVO> get() = mutableUser
    
    /**
     * The data loaded before the order is confirmed.
     */
    val mutableOrderPreloadResult = MutableLiveData<NetworkResult<OrderPreloadResponse>>()
    val orderPreloadResult: LiveData<NetworkResult<OrderPreloadResponse>> get() = mutableOrderPreloadResult

    val mutableOrderConfirmResult = MutableLiveData<NetworkResult<OrderConfirmResponse>>()
    val orderConfirmResult: LiveData<NetworkResult<OrderConfirmResponse>> get() = mutableOrderConfirmResult

    val mutableMakePaymentResult = MutableLiveData<NetworkResult<MakePaymentResponse>>()
    val makePaymentResult: LiveData<NetworkResult<MakePaymentResponse>> get() = mutableMakePaymentResult

    /**
     * Unlike the order and payment results, this is a SingleLiveEvent.
     */
    val mutableCouponConfirmResult = SingleLiveEvent<NetworkResult<CouponConfirmResponse>>()
    val couponConfirmResult: SingleLiveEvent<NetworkResult<CouponConfirmResponse>> get() = mutableCouponConfirmResult

    /**
     * The payment methods are nullable, so observers must handle a list that is absent as well as
     * one that is empty.
     */
    val mutablePaymentMethods = MutableLiveData<List<PaymentMethodVO>?>()
    val paymentMethods: LiveData<List<PaymentMethodVO>?> get() = mutablePaymentMethods
}
