/*
 * Provides flow extension functions that rebuild buffer, flowOn, a first-match terminal operator
 * and a latest-value collector on top of internal kotlinx.coroutines classes, which the file-level
 * suppressions make reachable. It also acts as a feature-manager callback that gathers stored
 * error reports and passes them on for sending. The extensions are independent: each one either
 * wraps or fuses the receiver into a new flow, or suspends while collecting it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.flow

import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.errorreport.ErrorReportData
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL as EmptyResult
import util.collections.ErrorReportComparator
import util.collections.ErrorReportFilter
import util.collections.ReportSender

/**
 * Holds no fields, so the extensions and onCompleted share no state.
 */
object FlowUtils : FeatureManager.Callback {
    @JvmStatic
    fun <T> Flow<T>.buffer(size: Int): Flow<T> {
        var capacity = size
        // For Channel.CONFLATED (-1), capacity becomes 0 with DROP_OLDEST, so only the newest
        // value is kept. For 64, it stays 64 with SUSPEND. For -5 it throws, while BUFFERED passes
        // through with SUSPEND.
        val onBufferOverflow = when {
            size == Channel.CONFLATED -> {
                capacity = 0
                BufferOverflow.DROP_OLDEST
            }
            size < 0 && size != Channel.BUFFERED && size != Channel.CONFLATED ->
                throw IllegalArgumentException("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $size")
            else -> BufferOverflow.SUSPEND
        }
        // A fusible upstream merges these settings into its own channel instead of adding another
        // channel stage.
        return if (this is FusibleFlow) fuse(capacity = capacity, onBufferOverflow = onBufferOverflow)
        else ChannelFlowOperatorImpl(this, capacity = capacity, onBufferOverflow = onBufferOverflow)
    }

    // Runs the action for each value, cancelling the previous run when a newer value arrives.
    @JvmStatic
    suspend fun <T> Flow<T>.collectOnce(action: suspend (T) -> Unit) {
        // The transform emits nothing, so collect() only drives the upstream until it completes.
        // The zero-capacity buffer fuses into this operator.
        ChannelFlowTransformLatest<T, Unit>(
            { value -> action(value) },
            this,
            EmptyCoroutineContext,
            Channel.BUFFERED,
            BufferOverflow.SUSPEND
        ).buffer(0).collect()
    }

    /**
     * consumeAsFlow allows a single collection, and cancelling that collector cancels the channel.
     */
    @JvmStatic
    fun <T> ReceiveChannel<T>.toSharedFlow(): Flow<T> = consumeAsFlow()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T {
        // The sentinel distinguishes "no match" from a matching value that is itself null.
        var result: Any? = EmptyResult
        // Aborts the collection as soon as a matching value is found.
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                if (predicate(value)) {
                    result = value
                    throw AbortFlowException(this)
                }
            }
        }
        try {
            collect(collector)
        } catch (e: AbortFlowException) {
            // Only this collector's abort is swallowed, so an abort thrown by a nested flow still
            // propagates.
            if (e.owner !== collector) throw e
        }
        // Reached when the flow completes without a match, including when the flow is empty.
        if (result === EmptyResult) {
            throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        }
        return result as T
    }

    @JvmStatic
    fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> {
        // A Job in the context would break the flow's cancellation structure, so it is rejected up
        // front.
        require(context[Job] == null) {
            "Flow context cannot contain job in it. Had $context"
        }
        // An empty context changes nothing, so the receiver is returned as it is.
        return if (context == EmptyCoroutineContext) this
        else if (this is FusibleFlow) fuse(context = context)
        else ChannelFlowOperatorImpl(this, context = context)
    }

    /**
     * Runs when the feature check finishes and does nothing when the feature is disabled.
     */
    override fun onCompleted(enabled: Boolean) {
        if (!enabled) return
        if (!FacebookSdk.getAutoLogAppEventsEnabled() || Utility.isDataProcessingRestricted) return
        val dir: java.io.File? = InstrumentUtility.getInstrumentReportDir()
        // A missing report directory yields an empty array, so the rest of the method runs on an
        // empty list.
        val errors: Array<File> = if (dir != null) dir.listFiles(ErrorReportFilter) else emptyArray()

        // Unreadable or invalid report files are dropped before sorting.
        val errorList = errors.toList().map { ErrorReportData(it) }.filterTo(ArrayList()) { it.isValid }
        errorList.sortWith(ErrorReportComparator)

        val array = org.json.JSONArray()
        var i = 0
        // The array is capped at 1000 entries; with 1200 valid reports, only the first 1000 in
        // sorted order are added, while ReportSender still receives all 1200.
        while (i < errorList.size && i < 1000) {
            array.put(errorList[i])
            i++
        }

        InstrumentUtility.sendReports("error_reports", array, ReportSender(errorList))
    }
}
