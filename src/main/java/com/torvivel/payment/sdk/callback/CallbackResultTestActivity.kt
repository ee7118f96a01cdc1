/*
 * Screen with no layout that turns a payment result delivered in its Intent into a toast and then
 * closes itself. The EXTRA_RESULT code chooses the branch: on success it also opens
 * MyOrderActivity, on cancel it only shows a message, and every other code counts as a failure and
 * shows EXTRA_FAIL_MSG.
 */
package com.torvivel.payment.sdk.callback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.mm.expolive.activities.MyOrderActivity

class CallbackResultTestActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // A missing extra reads as 0, which lands in the failure branch.
        val result = intent.getIntExtra(
            "EXTRA_RESULT", 0
        )
        // 1 = success, 3 = cancelled, anything else = failure
        when (result) {
            1 -> {
                Toast.makeText(
                    this, "Payment Success",
                    Toast.LENGTH_SHORT
                ).show()
                val orderId = intent
                    .getStringExtra("EXTRA_ORDER_ID")
               // MyOrderActivity is started before finish, so the user ends up on the orders
               // screen.
               startActivity(Intent(this, MyOrderActivity::class.java))
            }
            3 -> Toast.makeText(
                this, "Payment Cancel",
                Toast.LENGTH_SHORT
            )
                .show()
            else -> {
                val orderIdf = intent
                    .getStringExtra("EXTRA_ORDER_ID")
                val failMsg = intent
                    .getStringExtra("EXTRA_FAIL_MSG")
                // A missing fail message appears as the text "null", because a Kotlin string
                // template renders null that way.
                Toast.makeText(
                    this, "Payment Fail _ $failMsg", Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Runs after every branch, so this screen never stays on the back stack.
        finish()
    }
}
