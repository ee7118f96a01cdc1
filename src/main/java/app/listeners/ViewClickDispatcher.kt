/*
 * One click listener whose kind picks both the action and the type target is cast to. 0 goes back
 * in ForgotPasswordActivity, 1 opens LoginActivity from RegisterActivity and finishes it, 2
 * dismisses an AddReviewDialog, 3 shows the hosting BaseActivity's logout confirmation, and any
 * other value opens a start-date picker for PastOrderFragment. A kind that does not match target's
 * type throws ClassCastException on the click.
 */
package app.listeners

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import app.dialog.AddReviewDialog
import app.ui.PastOrderFragment
import app.ui.StartDateSetListener
import com.mm.expolive.R
import com.mm.expolive.activities.ForgotPasswordActivity
import com.mm.expolive.activities.LoginActivity
import com.mm.expolive.activities.RegisterActivity
import com.mm.expolive.fragments.AccountFragment
import java.util.Calendar

class ViewClickDispatcher(private val kind: Int, private val target: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ForgotPasswordActivity

                activity.onBackPressed()
            }
            1 -> {
                val activity = target as RegisterActivity

                val intent2 = Intent(activity, LoginActivity::class.java)
                // Assigning flags replaces any flags already on the intent.
                intent2.flags = 268468224
                activity.startActivity(intent2)
                activity.finish()
            }
            2 -> {
                val dialog = target as AddReviewDialog

                dialog.dismiss()
            }
            3 -> {
                val fragment = target as AccountFragment
                fragment.run {
                    // The host must be a BaseActivity whose onCreate has run, because mDialog is
                    // assigned there.
                    val baseActivity = activity as BaseActivity
                    baseActivity.mDialog.show(
                        baseActivity.supportFragmentManager, "logout"
                    )
                }
            }
            else -> {
                val fragment = target as PastOrderFragment

                // cal starts at the current time and is handed to StartDateSetListener; the picker
                // opens on fromYear, fromMonth and fromDay, with month zero-based as
                // DatePickerDialog expects (0 is January).
                val cal = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    fragment.requireContext(),
                    R.style.DialogTheme, StartDateSetListener(cal, fragment),
                    fragment.fromYear,
                    fragment.fromMonth,
                    fragment.fromDay
                )
                datePickerDialog.show()
            }
        }
    }
}
