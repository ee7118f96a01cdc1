/*
 * Handles two clicks, chosen by type. Type 0 opens the account fragment's terms-and-conditions
 * document in PdfWebViewActivity, passing its path as the "url" extra. Any other type shows a
 * DatePickerDialog on a ProfileFragment, starting at the fragment's stored year, month and day.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.mm.expolive.R;
import com.mm.expolive.activities.PdfWebViewActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.models.PrivacyInfoVO;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment owner;

    public PrivacyLinkClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onClick(View v) {
        // The owner must be the class that matches the type, or the cast in the chosen branch
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                AccountFragment this_run = (AccountFragment) this.owner;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                PrivacyInfoVO privacyInfo = this_run.privacyInfo;
                // While privacyInfo is still null, the click does nothing.
                if (privacyInfo != null) {
                    ProgressBar progressBar = PdfWebViewActivity.progressBar;
                    Context requireContext = this_run.requireContext();
                    String docPath = privacyInfo.getTermsAndConditionsDocumentPath().toString();
                    Intrinsics.checkNotNullParameter(docPath, "url");
                    Intent intent = new Intent(requireContext, PdfWebViewActivity.class);
                    // The document path travels under the "url" extra key.
                    intent.putExtra("url", docPath);
                    this_run.startActivity(intent);
                    return;
                }
                return;
            default:
                ProfileFragment this_run2 = (ProfileFragment) this.owner;
                int i2 = ProfileFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this_run2, "this$0");
                // A new Calendar goes to the DateSetListener together with the fragment, so the
                // picked date is handled there. The dialog itself opens at the fragment's year,
                // month and day fields.
                Calendar instance = Calendar.getInstance();
                new DatePickerDialog(this_run2.requireContext(), R.style.DialogTheme, new DateSetListener(instance, this_run2), this_run2.year, this_run2.month, this_run2.day).show();
                return;
        }
    }
}
