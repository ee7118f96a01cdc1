/*
 * Click listener with two behaviours. Type 0 validates and submits a problem report from
 * ReportProblemActivity. Any other type passes a category to a view holder's delegate. Validation
 * checks, in order, that a category is selected, that its id is not -1, and that the description
 * has text; the first failure shows a toast and stops. Only when all checks pass does it build a
 * ReportSubmitRequest and launch the submit coroutine in the view model's scope.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.mm.expolive.R;
import com.mm.expolive.activities.ReportProblemActivity;
import com.mm.expolive.models.CategoryVO;
import com.mm.expolive.models.ReportCategoryVO;
import com.mm.expolive.network.requests.ReportSubmitRequest;
import com.mm.expolive.viewmodels.ReportViewModel;

import app.adapters2.CategoryViewHolder;
import app.binding.ReportProblemBinding;
import app.coroutines.ReportSubmitContinuationKt;

public final class ReportSubmitClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;
    public final Object argument;


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {

                ReportProblemActivity activity = (ReportProblemActivity) target;
                ReportProblemBinding binding = (ReportProblemBinding) this.argument;
                ReportProblemBinding reportProblemBinding = activity.binding;
                ReportCategoryVO selectedCategory = activity.selectedCategory;
                // valid starts at 1 and drops to 0 on the first failed check, and the else-if
                // chain shows at most one toast per click. Example: a category with id -1 gives
                // "Please select category!", valid becomes 0, and no request is sent.
                int valid = 1;
                if (selectedCategory == null) {
                    BaseActivity.showToast(activity, "Please select category!");
                    valid = 0;
                } else if (selectedCategory.getId() == -1L) {
                    BaseActivity.showToast(activity, "Please select category!");
                    valid = 0;
                } else if (TextLengthUtil.getTextLength(reportProblemBinding.etProblemDescription) == 0) {
                    BaseActivity.showToast(activity, "Please type your problem!");
                    reportProblemBinding.etProblemDescription.setError(activity.getString(R.string.lbl_required));
                    valid = 0;
                }
                if (valid != 0) {
                    ReportSubmitRequest request = new ReportSubmitRequest();
                    ReportCategoryVO reportCategoryVO = activity.selectedCategory;
                    request.setProblemCategoryId(reportCategoryVO != null ? Long.valueOf(reportCategoryVO.getId()) : null);
                    // The submitted description is read from the argument binding, while the
                    // emptiness check above read activity.binding.
                    request.setProblemDescription(String.valueOf(binding.etProblemDescription.getText()));
                    ReportViewModel reportViewModel = activity.getViewModel();
                    // The request object is captured by the lambda, so the coroutine submits the
                    // values set on the two lines above.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(reportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReportSubmitContinuationKt.reportSubmit(reportViewModel, request, continuation));
                    return;
                }
                return;
            }
            default: {

                CategoryViewHolder fragment = (CategoryViewHolder) target;
                CategoryVO data = (CategoryVO) this.argument;
                // The delegate receives the clicked CategoryVO directly; what happens next is up
                // to that delegate.
                fragment.delegate.onCategoryClick(data);
                return;
            }

        }

    }

    public ReportSubmitClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
