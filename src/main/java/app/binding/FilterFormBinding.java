/*
 * Wraps the filter_form layout: its ConstraintLayout root plus thirty-seven typed child views,
 * namely two buttons, a checkbox, five cards, twelve text inputs, ten images, a label, two radio
 * buttons and four spinners. Both inflate overloads create the root detached, optionally add it to
 * parent, and then pass it to bind. bind resolves the children one id at a time and constructs the
 * binding only when all of them are present. The public constructor stores whatever it receives,
 * so the non-null guarantee on the fields comes from bind's checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mm.expolive.R;

/**
 * bind looks up every view in filter_form by its id, and getRoot returns rootLayout.
 */
public final class FilterFormBinding implements ViewBinding {

    /**
     * bind gets this root by casting the view it was given, so the layout's top element must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Like every field below, this one is final and set once in the constructor, so a binding
     * never switches to different views after creation.
     */
    @NonNull public final MaterialButton btnSubmit;
    @NonNull public final MaterialButton btnTermConditions;
    @NonNull public final CheckBox cbTermsConditions;
    /**
     * The fields are declared in the same order bind checks them: by id in character-code order,
     * where upper case sorts before lower case. That is why cvBankInfoThree comes before
     * cvBankInfoTwo.
     */
    @NonNull public final MaterialCardView cvBankInfoOne;
    @NonNull public final MaterialCardView cvBankInfoThree;
    @NonNull public final MaterialCardView cvBankInfoTwo;
    @NonNull public final MaterialCardView cvUploadOne;
    @NonNull public final MaterialCardView cvUploadTwo;
    /**
     * Twelve AppCompatEditText inputs. etBank sorts before etBankAccountName because a prefix
     * comes first, and etBankCode follows because A precedes C.
     */
    @NonNull public final AppCompatEditText etAccountNo;
    @NonNull public final AppCompatEditText etBank;
    @NonNull public final AppCompatEditText etBankAccountName;
    @NonNull public final AppCompatEditText etBankCode;
    @NonNull public final AppCompatEditText etBrandName;
    @NonNull public final AppCompatEditText etCompanyAddress;
    @NonNull public final AppCompatEditText etCompanyCertificate;
    @NonNull public final AppCompatEditText etCompanyName;
    @NonNull public final AppCompatEditText etCompanyRegNo;
    @NonNull public final AppCompatEditText etSellerNrc;
    @NonNull public final AppCompatEditText etSwift;
    @NonNull public final AppCompatEditText etWarehouseLocation;
    /**
     * Ten AppCompatImageView fields. bind needs each id to resolve to a view of that class, or the
     * typed assignment fails with ClassCastException.
     */
    @NonNull public final AppCompatImageView ivBankInfoDocOne;
    @NonNull public final AppCompatImageView ivBankInfoDocThree;
    @NonNull public final AppCompatImageView ivBankInfoDocTwo;
    @NonNull public final AppCompatImageView ivBankInfoOne;
    @NonNull public final AppCompatImageView ivBankInfoThree;
    @NonNull public final AppCompatImageView ivBankInfoTwo;
    @NonNull public final AppCompatImageView ivNrcOne;
    @NonNull public final AppCompatImageView ivNrcTwo;
    @NonNull public final AppCompatImageView ivUploadOne;
    @NonNull public final AppCompatImageView ivUploadTwo;
    @NonNull public final AppCompatTextView lblWarehouseLocation;
    /**
     * rdbNo and rdbYes are two independent fields; nothing in this class links their checked
     * states.
     */
    @NonNull public final AppCompatRadioButton rdbNo;
    @NonNull public final AppCompatRadioButton rdbYes;
    /**
     * Four AppCompatSpinner fields. spinAccountType comes after spRelWithBrand because upper-case
     * R has a lower character code than lower-case i.
     */
    @NonNull public final AppCompatSpinner spCategory;
    @NonNull public final AppCompatSpinner spCountry;
    @NonNull public final AppCompatSpinner spRelWithBrand;
    @NonNull public final AppCompatSpinner spinAccountType;

    /**
     * Stores each argument without checking it, so only instances produced by bind are known to
     * hold real views. The parameter order matches the field order and the single call in bind.
     */
    public FilterFormBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton btnSubmit,
            @NonNull MaterialButton btnTermConditions,
            @NonNull CheckBox cbTermsConditions,
            @NonNull MaterialCardView cvBankInfoOne,
            @NonNull MaterialCardView cvBankInfoThree,
            @NonNull MaterialCardView cvBankInfoTwo,
            @NonNull MaterialCardView cvUploadOne,
            @NonNull MaterialCardView cvUploadTwo,
            @NonNull AppCompatEditText etAccountNo,
            @NonNull AppCompatEditText etBank,
            @NonNull AppCompatEditText etBankAccountName,
            @NonNull AppCompatEditText etBankCode,
            @NonNull AppCompatEditText etBrandName,
            @NonNull AppCompatEditText etCompanyAddress,
            @NonNull AppCompatEditText etCompanyCertificate,
            @NonNull AppCompatEditText etCompanyName,
            @NonNull AppCompatEditText etCompanyRegNo,
            @NonNull AppCompatEditText etSellerNrc,
            @NonNull AppCompatEditText etSwift,
            @NonNull AppCompatEditText etWarehouseLocation,
            @NonNull AppCompatImageView ivBankInfoDocOne,
            @NonNull AppCompatImageView ivBankInfoDocThree,
            @NonNull AppCompatImageView ivBankInfoDocTwo,
            @NonNull AppCompatImageView ivBankInfoOne,
            @NonNull AppCompatImageView ivBankInfoThree,
            @NonNull AppCompatImageView ivBankInfoTwo,
            @NonNull AppCompatImageView ivNrcOne,
            @NonNull AppCompatImageView ivNrcTwo,
            @NonNull AppCompatImageView ivUploadOne,
            @NonNull AppCompatImageView ivUploadTwo,
            @NonNull AppCompatTextView lblWarehouseLocation,
            @NonNull AppCompatRadioButton rdbNo,
            @NonNull AppCompatRadioButton rdbYes,
            @NonNull AppCompatSpinner spCategory,
            @NonNull AppCompatSpinner spCountry,
            @NonNull AppCompatSpinner spRelWithBrand,
            @NonNull AppCompatSpinner spinAccountType
    ) {
        this.rootLayout = rootLayout;
        this.btnSubmit = btnSubmit;
        this.btnTermConditions = btnTermConditions;
        this.cbTermsConditions = cbTermsConditions;
        this.cvBankInfoOne = cvBankInfoOne;
        this.cvBankInfoThree = cvBankInfoThree;
        this.cvBankInfoTwo = cvBankInfoTwo;
        this.cvUploadOne = cvUploadOne;
        this.cvUploadTwo = cvUploadTwo;
        this.etAccountNo = etAccountNo;
        this.etBank = etBank;
        this.etBankAccountName = etBankAccountName;
        this.etBankCode = etBankCode;
        this.etBrandName = etBrandName;
        this.etCompanyAddress = etCompanyAddress;
        this.etCompanyCertificate = etCompanyCertificate;
        this.etCompanyName = etCompanyName;
        this.etCompanyRegNo = etCompanyRegNo;
        this.etSellerNrc = etSellerNrc;
        this.etSwift = etSwift;
        this.etWarehouseLocation = etWarehouseLocation;
        this.ivBankInfoDocOne = ivBankInfoDocOne;
        this.ivBankInfoDocThree = ivBankInfoDocThree;
        this.ivBankInfoDocTwo = ivBankInfoDocTwo;
        this.ivBankInfoOne = ivBankInfoOne;
        this.ivBankInfoThree = ivBankInfoThree;
        this.ivBankInfoTwo = ivBankInfoTwo;
        this.ivNrcOne = ivNrcOne;
        this.ivNrcTwo = ivNrcTwo;
        this.ivUploadOne = ivUploadOne;
        this.ivUploadTwo = ivUploadTwo;
        this.lblWarehouseLocation = lblWarehouseLocation;
        this.rdbNo = rdbNo;
        this.rdbYes = rdbYes;
        this.spCategory = spCategory;
        this.spCountry = spCountry;
        this.spRelWithBrand = spRelWithBrand;
        this.spinAccountType = spinAccountType;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut for a detached form: with a null parent and false, the root gets no layout
     * parameters until the caller places it somewhere.
     */
    @NonNull
    public static FilterFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater. The root is always created detached and
        // added by addView below, so bind sees the same view either way. A true flag with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.filter_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static FilterFormBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // In this labeled block every failed lookup breaks out to one shared throw after the
        // block, and id always holds the id that failed at that point.
        missingId: {
            // findChildViewById is generic, so the declared local type decides the cast. A view
            // with this id but a different class throws ClassCastException at the assignment
            // instead of producing null.
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnTermConditions;
            MaterialButton btnTermConditions = ViewBindings.findChildViewById(rootView, id);
            if (btnTermConditions == null) {
                break missingId;
            }

            id = R.id.cbTermsConditions;
            CheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (cbTermsConditions == null) {
                break missingId;
            }

            // The five card lookups follow. In character-code order, a layout lacking both
            // cvBankInfoTwo and cvUploadOne reports cvBankInfoTwo.
            id = R.id.cvBankInfoOne;
            MaterialCardView cvBankInfoOne = ViewBindings.findChildViewById(rootView, id);
            if (cvBankInfoOne == null) {
                break missingId;
            }

            id = R.id.cvBankInfoThree;
            MaterialCardView cvBankInfoThree = ViewBindings.findChildViewById(rootView, id);
            if (cvBankInfoThree == null) {
                break missingId;
            }

            id = R.id.cvBankInfoTwo;
            MaterialCardView cvBankInfoTwo = ViewBindings.findChildViewById(rootView, id);
            if (cvBankInfoTwo == null) {
                break missingId;
            }

            id = R.id.cvUploadOne;
            MaterialCardView cvUploadOne = ViewBindings.findChildViewById(rootView, id);
            if (cvUploadOne == null) {
                break missingId;
            }

            id = R.id.cvUploadTwo;
            MaterialCardView cvUploadTwo = ViewBindings.findChildViewById(rootView, id);
            if (cvUploadTwo == null) {
                break missingId;
            }

            // Each of the twelve text-input lookups must resolve to an AppCompatEditText; a view
            // of another class with the same id fails the typed assignment.
            id = R.id.etAccountNo;
            AppCompatEditText etAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (etAccountNo == null) {
                break missingId;
            }

            id = R.id.etBank;
            AppCompatEditText etBank = ViewBindings.findChildViewById(rootView, id);
            if (etBank == null) {
                break missingId;
            }

            id = R.id.etBankAccountName;
            AppCompatEditText etBankAccountName = ViewBindings.findChildViewById(rootView, id);
            if (etBankAccountName == null) {
                break missingId;
            }

            id = R.id.etBankCode;
            AppCompatEditText etBankCode = ViewBindings.findChildViewById(rootView, id);
            if (etBankCode == null) {
                break missingId;
            }

            id = R.id.etBrandName;
            AppCompatEditText etBrandName = ViewBindings.findChildViewById(rootView, id);
            if (etBrandName == null) {
                break missingId;
            }

            id = R.id.etCompanyAddress;
            AppCompatEditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyAddress == null) {
                break missingId;
            }

            id = R.id.etCompanyCertificate;
            AppCompatEditText etCompanyCertificate = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyCertificate == null) {
                break missingId;
            }

            id = R.id.etCompanyName;
            AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.etCompanyRegNo;
            AppCompatEditText etCompanyRegNo = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyRegNo == null) {
                break missingId;
            }

            id = R.id.etSellerNrc;
            AppCompatEditText etSellerNrc = ViewBindings.findChildViewById(rootView, id);
            if (etSellerNrc == null) {
                break missingId;
            }

            id = R.id.etSwift;
            AppCompatEditText etSwift = ViewBindings.findChildViewById(rootView, id);
            if (etSwift == null) {
                break missingId;
            }

            id = R.id.etWarehouseLocation;
            AppCompatEditText etWarehouseLocation = ViewBindings.findChildViewById(rootView, id);
            if (etWarehouseLocation == null) {
                break missingId;
            }

            // The Doc image ids are checked before the plain BankInfo ids because D precedes O and
            // T. So ivBankInfoDocOne through ivBankInfoDocTwo come before ivBankInfoOne.
            id = R.id.ivBankInfoDocOne;
            AppCompatImageView ivBankInfoDocOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBankInfoDocOne == null) {
                break missingId;
            }

            id = R.id.ivBankInfoDocThree;
            AppCompatImageView ivBankInfoDocThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBankInfoDocThree == null) {
                break missingId;
            }

            id = R.id.ivBankInfoDocTwo;
            AppCompatImageView ivBankInfoDocTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankInfoDocTwo == null) {
                break missingId;
            }

            id = R.id.ivBankInfoOne;
            AppCompatImageView ivBankInfoOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBankInfoOne == null) {
                break missingId;
            }

            id = R.id.ivBankInfoThree;
            AppCompatImageView ivBankInfoThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBankInfoThree == null) {
                break missingId;
            }

            id = R.id.ivBankInfoTwo;
            AppCompatImageView ivBankInfoTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankInfoTwo == null) {
                break missingId;
            }

            id = R.id.ivNrcOne;
            AppCompatImageView ivNrcOne = ViewBindings.findChildViewById(rootView, id);
            if (ivNrcOne == null) {
                break missingId;
            }

            id = R.id.ivNrcTwo;
            AppCompatImageView ivNrcTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivNrcTwo == null) {
                break missingId;
            }

            id = R.id.ivUploadOne;
            AppCompatImageView ivUploadOne = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadOne == null) {
                break missingId;
            }

            id = R.id.ivUploadTwo;
            AppCompatImageView ivUploadTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadTwo == null) {
                break missingId;
            }

            // lblWarehouseLocation is a text label, separate from the etWarehouseLocation input
            // checked earlier, and both must exist.
            id = R.id.lblWarehouseLocation;
            AppCompatTextView lblWarehouseLocation = ViewBindings.findChildViewById(rootView, id);
            if (lblWarehouseLocation == null) {
                break missingId;
            }

            // rdbNo is checked before rdbYes, so a layout missing both radio buttons reports
            // rdbNo.
            id = R.id.rdbNo;
            AppCompatRadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
            if (rdbNo == null) {
                break missingId;
            }

            id = R.id.rdbYes;
            AppCompatRadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
            if (rdbYes == null) {
                break missingId;
            }

            id = R.id.spCategory;
            AppCompatSpinner spCategory = ViewBindings.findChildViewById(rootView, id);
            if (spCategory == null) {
                break missingId;
            }

            id = R.id.spCountry;
            AppCompatSpinner spCountry = ViewBindings.findChildViewById(rootView, id);
            if (spCountry == null) {
                break missingId;
            }

            id = R.id.spRelWithBrand;
            AppCompatSpinner spRelWithBrand = ViewBindings.findChildViewById(rootView, id);
            if (spRelWithBrand == null) {
                break missingId;
            }

            // This is the last check. spinAccountType sorts after spRelWithBrand, so a layout
            // missing every spinner reports spCategory, not this one.
            id = R.id.spinAccountType;
            AppCompatSpinner spinAccountType = ViewBindings.findChildViewById(rootView, id);
            if (spinAccountType == null) {
                break missingId;
            }

            // Reached only when all thirty-seven lookups succeed. The arguments are positional and
            // must stay in constructor order; many of them share a type, so a swap would still
            // compile and bind the wrong view.
            return new FilterFormBinding((ConstraintLayout) rootView, btnSubmit, btnTermConditions, cbTermsConditions, cvBankInfoOne, cvBankInfoThree, cvBankInfoTwo, cvUploadOne, cvUploadTwo, etAccountNo, etBank, etBankAccountName, etBankCode, etBrandName, etCompanyAddress, etCompanyCertificate, etCompanyName, etCompanyRegNo, etSellerNrc, etSwift, etWarehouseLocation, ivBankInfoDocOne, ivBankInfoDocThree, ivBankInfoDocTwo, ivBankInfoOne, ivBankInfoThree, ivBankInfoTwo, ivNrcOne, ivNrcTwo, ivUploadOne, ivUploadTwo, lblWarehouseLocation, rdbNo, rdbYes, spCategory, spCountry, spRelWithBrand, spinAccountType);
        }
        // getResourceName gives a readable name such as package:id/etSwift instead of the raw
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
