/*
 * LiveData observer shared by five screens, each chosen by the type code given at construction.
 * Type 0 handles OTP resend results, type 2 handles invoice PDF results and the default branch
 * handles profile update results; each passes the response to its screen and shows or hides the
 * screen's progress indicator. Type 3 gets a plain product list for CreateLiveFragment and
 * rebuilds the selected items and their count label. Type 1 does the most: it takes supplier
 * product results, saves the supplier info to shared preferences as JSON, and fills the seller
 * profile header, badge and tab pager from it.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.mm.expolive.R;
import com.mm.expolive.activities.OTPActivity;
import com.mm.expolive.activities.SellerProfileActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.models.ItemVO;
import com.mm.expolive.models.SupplierInfoVO;
import com.mm.expolive.models.SupplierProductVO;
import com.mm.expolive.network.responses.InvoicePdfResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SuccessResponse;
import com.mm.expolive.network.responses.SupplierProductResponse;
import com.mm.expolive.network.responses.ValidForgotDataResponse;

import app.adapters.BaseListAdapter;
import app.adapters.SellerProfilePagerAdapter;
import app.binding.CreateLiveBinding;
import app.binding.SellerProfileBinding;
import app.binding.SellerProfileContentBinding;
import app.binding.SellerTabsBinding;
import globals.AppGlobals;
import app.dialog.InvoiceDetailFragment;
import app.ui.SellerProfileUpdateFragment;
import app.ui2.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.List;

public final class ResponseObserver3 implements Observer<Object> {
    /**
     * Picks the branch: 0 OTP, 1 seller profile, 2 invoice PDF, 3 product selection, any other
     * value profile update. target and the emitted value are cast to that branch's types, so a
     * mismatch throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ResponseObserver3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                OTPActivity oTPActivity = (OTPActivity) this.target;
                NetworkResult networkResult = (NetworkResult) obj;
                String phone = OTPActivity.phone;
                Intrinsics.checkNotNullParameter(oTPActivity, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    ValidForgotDataResponse validForgotDataResponse = (ValidForgotDataResponse) networkResult.getData();
                    // Only a response code equal to "1001" opens the invalid session dialog; a
                    // null response skips the check.
                    if (validForgotDataResponse != null && Intrinsics.areEqual(validForgotDataResponse.getCode(), "1001")) {
                        oTPActivity.showInvalidSessionDialog(oTPActivity, validForgotDataResponse.getMessage().toString());
                    }
                    // handleResendResponse runs even after the invalid session dialog opens, with
                    // the same response, which may be null.
                    oTPActivity.handleResendResponse((ValidForgotDataResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    oTPActivity.handleResendResponse((ValidForgotDataResponse) networkResult.getData());
                }
                // This applies to every result type; a null flag leaves the progress indicator
                // unchanged.
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    oTPActivity.setProgressVisible(isLoading);
                    return;
                }
                return;
            case 1:
                SellerProfileActivity sellerProfileActivity = (SellerProfileActivity) this.target;
                NetworkResult networkResult2 = (NetworkResult) obj;
                int noValue = SellerProfileActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(sellerProfileActivity, "this$0");
                // This branch never checks the result type, so a result of any kind whose data
                // carries supplier info fills the profile.
                SupplierProductResponse supplierProductResponse = (SupplierProductResponse) networkResult2.getData();
                if (supplierProductResponse != null && Intrinsics.areEqual(supplierProductResponse.getCode(), "1001")) {
                    sellerProfileActivity.showInvalidSessionDialog(sellerProfileActivity, supplierProductResponse.getMessage().toString());
                }
                SellerProfileBinding sellerProfileBinding = sellerProfileActivity.binding;
                // binding must be initialized before the first emission; otherwise
                // throwUninitializedPropertyAccessException ends the branch.
                if (sellerProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SellerProfileContentBinding sellerProfileContentBinding = sellerProfileBinding.content;

                // A null response, null inner data or null supplier info each end the branch
                // without touching the views or the stored info.
                if (networkResult2.getData() != null) {
                    SupplierProductVO data = ((SupplierProductResponse) networkResult2.getData()).getData();
                    SupplierInfoVO supplierInfo = data != null ? data.getSupplierInfo() : null;
                    if (supplierInfo != null) {
                        Context context = AppGlobals.mAppContext;
                        Intrinsics.checkNotNull(context);
                        // AppGlobals.mAppContext must already be set, since checkNotNull throws if
                        // it is null; mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("Exp@Liv@!@", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "mAppContext!!.getSharedP\u2026@\", Context.MODE_PRIVATE)");
                        // The supplier info is serialized with Gson and stored under
                        // supplier_info; apply() updates the in-memory preferences at once and
                        // writes to disk in the background.
                        sharedPreferences.edit().putString("supplier_info", new com.google.gson.Gson().toJson(supplierInfo)).apply();
                        CircleImageView circleImageView = sellerProfileContentBinding.ivSellerProfile;
                        Intrinsics.checkNotNullExpressionValue(circleImageView, "ivSellerProfile");
                        ViewUtilsKt.loadProfileImage(circleImageView, supplierInfo.getProfileImageUrl());
                        // Name and created time text are copied as given, with no null handling in
                        // this branch.
                        sellerProfileContentBinding.tvSellerName.setText(supplierInfo.getName());
                        sellerProfileContentBinding.tvCreatedTime.setText(supplierInfo.getCreatedTimeIntervalText());
                        AppCompatTextView appCompatTextView = sellerProfileContentBinding.tvSellerStatus;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvSellerStatus");
                        ViewUtilsKt.updateVisibility(appCompatTextView, supplierInfo.getVerifyStatus(), false);
                        // An empty description hides the view (8 is View.GONE); any other value,
                        // including null, is set and shown with 0, View.VISIBLE.
                        if (!Intrinsics.areEqual(supplierInfo.getDescription(), "")) {
                            sellerProfileContentBinding.tvDescription.setText(supplierInfo.getDescription());
                            sellerProfileContentBinding.tvDescription.setVisibility(0);
                        } else {
                            sellerProfileContentBinding.tvDescription.setVisibility(8);
                        }
                        // isFollowing and savedId are kept on the activity, and the button label
                        // comes from the stored isFollowing: true shows lbl_unfollow and false
                        // shows lbl_follow.
                        sellerProfileActivity.isFollowing = supplierInfo.isFollowed();
                        sellerProfileActivity.savedId = supplierInfo.getId();
                        if (sellerProfileActivity.isFollowing) {
                            sellerProfileContentBinding.btnFollow.setText(sellerProfileActivity.getString(R.string.lbl_unfollow));
                        } else {
                            sellerProfileContentBinding.btnFollow.setText(sellerProfileActivity.getString(R.string.lbl_follow));
                        }
                        sellerProfileContentBinding.ratingBar.setRating(supplierInfo.getRating());
                        // Counts are shown as plain decimal strings with no grouping; for example,
                        // 1200 becomes "1200".
                        sellerProfileContentBinding.tvFollowersCount.setText(String.valueOf(supplierInfo.getFollowersCount()));
                        sellerProfileContentBinding.tvFollowingCount.setText(String.valueOf(supplierInfo.getFollowingCount()));
                        int badge = supplierInfo.getBadge();
                        SellerProfileBinding sellerProfileBinding2 = sellerProfileActivity.binding;
                        if (sellerProfileBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SellerProfileContentBinding sellerProfileContentBinding2 = sellerProfileBinding2.content;
                        // Badge levels 1, 2 and 3 pick lv_one, lv_two and lv_three; any other
                        // value, such as 0, leaves ivBadge showing what it had before.
                        if (badge == 1) {
                            ImageView imageView = sellerProfileContentBinding2.ivBadge;

                            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(sellerProfileActivity, R.drawable.lv_one));
                        } else if (badge == 2) {
                            ImageView imageView2 = sellerProfileContentBinding2.ivBadge;

                            imageView2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(sellerProfileActivity, R.drawable.lv_two));
                        } else if (badge == 3) {
                            ImageView imageView3 = sellerProfileContentBinding2.ivBadge;

                            imageView3.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(sellerProfileActivity, R.drawable.lv_three));
                        }
                        supplierInfo.getSupplierId();
                        supplierInfo.getId();

                        // binding is read and checked again before the pager setup.
                        SellerProfileBinding sellerProfileBinding3 = sellerProfileActivity.binding;
                        if (sellerProfileBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FragmentManager supportFragmentManager = sellerProfileActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        long supplierId2 = sellerProfileActivity.getSupplierId();
                        long customerId = sellerProfileActivity.getCustomerId();
                        // A new pager adapter is built on every emission from the activity's own
                        // supplier and customer ids, not from ids in the response.
                        SellerProfilePagerAdapter sellerProfilePagerAdapter = new SellerProfilePagerAdapter(supportFragmentManager, sellerProfileActivity, supplierId2, customerId);
                        sellerProfileBinding3.profileTabs.viewPager.setAdapter(sellerProfilePagerAdapter);
                        SellerTabsBinding sellerTabsBinding = sellerProfileBinding3.profileTabs;
                        // setupWithViewPager comes after setAdapter so that the tabs are built
                        // from the new adapter.
                        sellerTabsBinding.tabLayout.setupWithViewPager(sellerTabsBinding.viewPager);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                InvoiceDetailFragment invoiceDetailFragment = (InvoiceDetailFragment) this.target;
                NetworkResult networkResult3 = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(invoiceDetailFragment, "this$0");
                if (networkResult3 instanceof NetworkResult.Success) {
                    // For Success and NetworkError the data must be non-null, or checkNotNull
                    // throws before the progress bar is hidden.
                    Object data2 = networkResult3.getData();
                    Intrinsics.checkNotNull(data2);
                    invoiceDetailFragment.handlePdfResponse((InvoicePdfResponse) data2);
                    // The progress bar is hidden only after handlePdfResponse returns, so an
                    // exception in the handler leaves it showing.
                    invoiceDetailFragment.setProgressVisible(invoiceDetailFragment.requireView(), false);
                } else if (networkResult3 instanceof NetworkResult.NetworkError) {
                    Object data3 = networkResult3.getData();
                    Intrinsics.checkNotNull(data3);
                    invoiceDetailFragment.handlePdfResponse((InvoicePdfResponse) data3);
                    invoiceDetailFragment.setProgressVisible(invoiceDetailFragment.requireView(), false);
                } else if (networkResult3 instanceof NetworkResult.Loading) {
                    invoiceDetailFragment.setProgressVisible(invoiceDetailFragment.requireView(), true);
                    return;
                }
                return;
            case 3:
                CreateLiveFragment createLiveFragment = (CreateLiveFragment) this.target;
                List list = (List) obj;
                int defaultFlag = CreateLiveFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(createLiveFragment, "this$0");
                // A null list is ignored; otherwise mProductAdapter must already be set, or the
                // branch throws.
                if (list != null) {
                    BaseListAdapter baseListAdapter = createLiveFragment.mProductAdapter;
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProductAdapter");
                        throw null;
                    }
                    // The adapter gets the whole list, and mSelectedItems is rebuilt from nothing:
                    // it is cleared, then refilled in list order with each item whose isSelected
                    // is true.
                    baseListAdapter.setItems(kotlin.jvm.internal.TypeIntrinsics.asMutableList(list));
                    if (createLiveFragment.mSelectedItems.size() > 0) {
                        createLiveFragment.mSelectedItems.clear();
                    }
                    Iterator it = list.iterator();
                    int selectedCount = 0;
                    while (it.hasNext()) {
                        ItemVO itemVO = (ItemVO) it.next();
                        if (itemVO.isSelected()) {
                            selectedCount++;
                            createLiveFragment.mSelectedItems.add(itemVO);
                        }
                    }
                    // Logs the size of the rebuilt selection at error level under
                    // SELECT_PRODUCT_SIZE on every emission.
                    Log.e("SELECT_PRODUCT_SIZE", String.valueOf(createLiveFragment.mSelectedItems.size()));
                    // With 3 selected items the label reads "3 Selected" and updateVisibility gets
                    // true; with none it reads "0 Selected" and gets false.
                    String selectedText = selectedCount + " Selected";
                    CreateLiveBinding createLiveBinding = createLiveFragment.mBinding;
                    // mBinding must be non-null here, or checkNotNull throws.
                    Intrinsics.checkNotNull(createLiveBinding);
                    TextView textView = createLiveBinding.tvSelectedCount;
                    textView.setText(selectedText);
                    ViewUtilsKt.updateVisibility(textView, selectedCount > 0, false);
                    return;
                }
                return;
            default:
                SellerProfileUpdateFragment sellerProfileUpdateFragment = (SellerProfileUpdateFragment) this.target;
                NetworkResult networkResult4 = (NetworkResult) obj;
                int messageCode = SellerProfileUpdateFragment.DEFAULT_MESSAGE_CODE;
                Intrinsics.checkNotNullParameter(sellerProfileUpdateFragment, "this$0");
                if (networkResult4 instanceof NetworkResult.Success) {
                    SuccessResponse successResponse = (SuccessResponse) networkResult4.getData();
                    // The dialog opens on code "1001", but processing goes on: the progress bar is
                    // hidden and handleSuccessResponse still gets the response.
                    if (successResponse != null && Intrinsics.areEqual(successResponse.getCode(), "1001")) {
                        sellerProfileUpdateFragment.showInvalidSessionDialog(sellerProfileUpdateFragment.requireActivity(), successResponse.getMessage().toString());
                    }
                    // The bar is hidden before handleSuccessResponse runs, so it stays hidden even
                    // if the handler throws.
                    sellerProfileUpdateFragment.toggleProgressBar(sellerProfileUpdateFragment.requireView(), false);
                    sellerProfileUpdateFragment.handleSuccessResponse((SuccessResponse) networkResult4.getData());
                    return;
                } else if (networkResult4 instanceof NetworkResult.NetworkError) {
                    sellerProfileUpdateFragment.toggleProgressBar(sellerProfileUpdateFragment.requireView(), false);
                    sellerProfileUpdateFragment.handleSuccessResponse((SuccessResponse) networkResult4.getData());
                    return;
                } else if (networkResult4 instanceof NetworkResult.Loading) {
                    sellerProfileUpdateFragment.toggleProgressBar(sellerProfileUpdateFragment.requireView(), true);
                    return;
                } else {
                    return;
                }
        }
    }
}
