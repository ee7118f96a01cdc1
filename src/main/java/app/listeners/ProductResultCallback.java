/*
 * Activity-result callback for ProductActivity that reloads product data after a launched screen
 * returns successfully. On RESULT_OK it clears the view model's pagedItems, launches a coroutine
 * in the view model's scope, then calls apiCallAndInitAdapter. Any other result code leaves
 * everything unchanged.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.mm.expolive.activities.ProductActivity;
import com.mm.expolive.viewmodels.ProductViewModel;

import app.coroutines.GetUserCoroutine3;

public final class ProductResultCallback implements ActivityResultCallback {

    public final ProductActivity activity;


    @Override
    public final void onActivityResult(Object obj) {


        ProductActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK. A cancelled result (0) skips the whole reload.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                intent.getStringExtra("added");
            }
            Intent intent2 = result.getData();
            if (intent2 != null) {
                intent2.getStringExtra("updated");
            }

            ProductViewModel productViewModel = activity.getViewModel();
            productViewModel.pagedItems = null;
            BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GetUserCoroutine3(productViewModel).invoke(continuation));
            // launch returns without waiting, so this call can run before the coroutine above has
            // finished.
            activity.apiCallAndInitAdapter();
        }

    }

    public ProductResultCallback(ProductActivity productActivity) {
        this.activity = productActivity;
    }
}
