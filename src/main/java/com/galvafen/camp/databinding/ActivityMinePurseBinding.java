/*
 * Binds the view tree built from the activity_mine_purse layout and exposes twelve of its child
 * views as non-null public final fields, together with a LinearLayoutCompat root. inflate builds
 * the root and forwards it to bind. bind looks up each child by id in declaration order and either
 * constructs the binding or throws at the first absent view. The fields are fixed once the
 * constructor runs, so one binding always refers to the same view objects.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityMinePurseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final StateButton btnWithdraw;

    /**
     * Guideline views are positioning references for a ConstraintLayout and draw nothing. They are
     * still required, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideLine1;

    @NonNull
    public final Guideline guideLine2;

    @NonNull
    public final ConstraintLayout layAction;

    @NonNull
    public final LinearLayoutCompat layMoneyDetails;

    @NonNull
    public final LinearLayoutCompat layWithdrawRecord;

    @NonNull
    public final LinearLayoutCompat pin1;

    /**
     * Declared only as View, so any view class under R.id.pin2 is accepted. No type-specific
     * methods are available through this field without a cast.
     */
    @NonNull
    public final View pin2;

    @NonNull
    public final AppCompatTextView pinPurseIncome;

    @NonNull
    public final AppCompatTextView pinPurseMoney;

    @NonNull
    public final AppCompatTextView tvTotalIncome;

    @NonNull
    public final AppCompatTextView tvTotalMoney;

    /**
     * Arguments are matched by position, and several share a type, such as the four
     * AppCompatTextView and four LinearLayoutCompat parameters. A reordering that compiles can
     * still store a view in the wrong field, so the call in bind must be kept in step.
     */
    private ActivityMinePurseBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull StateButton btnWithdraw, @NonNull Guideline guideLine1,
            @NonNull Guideline guideLine2, @NonNull ConstraintLayout layAction,
            @NonNull LinearLayoutCompat layMoneyDetails,
            @NonNull LinearLayoutCompat layWithdrawRecord, @NonNull LinearLayoutCompat pin1,
            @NonNull View pin2, @NonNull AppCompatTextView pinPurseIncome,
            @NonNull AppCompatTextView pinPurseMoney, @NonNull AppCompatTextView tvTotalIncome,
            @NonNull AppCompatTextView tvTotalMoney) {
        this.rootView = rootView;
        this.btnWithdraw = btnWithdraw;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.layAction = layAction;
        this.layMoneyDetails = layMoneyDetails;
        this.layWithdrawRecord = layWithdrawRecord;
        this.pin1 = pin1;
        this.pin2 = pin2;
        this.pinPurseIncome = pinPurseIncome;
        this.pinPurseMoney = pinPurseMoney;
        this.tvTotalIncome = tvTotalIncome;
        this.tvTotalMoney = tvTotalMoney;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMinePurseBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attachment. The root therefore gets
        // no parent-derived layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePurseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the inflater returns the new root itself and not
        // the parent. The root is attached below only when requested, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_mine_purse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinePurseBinding bind(@NonNull View rootView) {
        // Every view below is required; the first one missing is reported by its id.
        int id;
        // Each step stores the id before searching, so a break leaves id naming exactly the view
        // that was not found. Later lookups are skipped once one fails.
        missingId: {
            id = R.id.btnWithdraw;
            // The lookup searches the root's descendants, and its generic result is cast to
            // StateButton on assignment. A view of another class under this id throws
            // ClassCastException here rather than taking the missing-view path.
            StateButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.guideLine1;
            Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine1 == null) {
                break missingId;
            }

            id = R.id.guideLine2;
            Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine2 == null) {
                break missingId;
            }

            id = R.id.layAction;
            ConstraintLayout layAction = ViewBindings.findChildViewById(rootView, id);
            if (layAction == null) {
                break missingId;
            }

            id = R.id.layMoneyDetails;
            LinearLayoutCompat layMoneyDetails = ViewBindings.findChildViewById(rootView, id);
            if (layMoneyDetails == null) {
                break missingId;
            }

            id = R.id.layWithdrawRecord;
            LinearLayoutCompat layWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
            if (layWithdrawRecord == null) {
                break missingId;
            }

            id = R.id.pin1;
            LinearLayoutCompat pin1 = ViewBindings.findChildViewById(rootView, id);
            if (pin1 == null) {
                break missingId;
            }

            id = R.id.pin2;
            View pin2 = ViewBindings.findChildViewById(rootView, id);
            if (pin2 == null) {
                break missingId;
            }

            id = R.id.pinPurseIncome;
            AppCompatTextView pinPurseIncome = ViewBindings.findChildViewById(rootView, id);
            if (pinPurseIncome == null) {
                break missingId;
            }

            id = R.id.pinPurseMoney;
            AppCompatTextView pinPurseMoney = ViewBindings.findChildViewById(rootView, id);
            if (pinPurseMoney == null) {
                break missingId;
            }

            id = R.id.tvTotalIncome;
            AppCompatTextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIncome == null) {
                break missingId;
            }

            id = R.id.tvTotalMoney;
            AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root cast throws
            // ClassCastException if the inflated root is not a LinearLayoutCompat.
            return new ActivityMinePurseBinding((LinearLayoutCompat) rootView, btnWithdraw,
                    guideLine1, guideLine2, layAction, layMoneyDetails, layWithdrawRecord, pin1,
                    pin2, pinPurseIncome, pinPurseMoney, tvTotalIncome, tvTotalMoney);
        }
        // Converts the numeric id into a name of the form package:id/entry. For example, if only
        // pin2 is absent, the first seven lookups pass, id is R.id.pin2 at the break, and the
        // message ends with id/pin2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
