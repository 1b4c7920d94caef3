/*
 * Shows a rating sheet for a finished mission and hands the result to a host object through public
 * fields. The two constructors build the same layout for different hosts,
 * UpcomingTransportDetailsDetailsBottomSheet and EvaluateRideActivity. Each writes rating and
 * ratingMessage into its host and then calls the host's addRating. A rating of 0 is refused. Above
 * 3 submits straight away, while 3 or less also needs a non-empty description. Switch rows store
 * an answer code in the host class's static ratType. The static check field keeps the last result
 * of the rating test.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.EvaluateRideActivity;
import com.lorvera.chronogreen.adapters.RatAdapter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetEvaluateMissionBinding;
import com.lorvera.chronogreen.models.RatModel;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class EvaluateMissionBottomSheet {

    public BottomSheetDialog dialog;
    /**
     * Holds the result of the most recent checkRating or checkRating1 call. Because it is static,
     * it is shared by every instance.
     */
    public static boolean check;
    private LayoutBottomSheetEvaluateMissionBinding listBinding;

    /**
     * Variant for the upcoming-transport details sheet. The submit button copies the rating and
     * the trimmed description into that sheet and lets its addRating do the rest, leaving this
     * dialog open.
     */
    public EvaluateMissionBottomSheet(Activity context, UpcomingTransportDetailsDetailsBottomSheet bottomSheet) {

        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogThemeDark);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_evaluate_mission, null, false);

        listBinding.imageView.setOnClickListener(v -> dialog.dismiss());
        listBinding.textView.setOnClickListener(v -> {
            bottomSheet.rating = listBinding.ratingBar.getRating();
            bottomSheet.ratingMessage = listBinding.etDescription.getText().toString().trim();

            // A rating of 0 means no leaves were selected, so submission stops with a toast.
            if (bottomSheet.rating == 0) {
                new CustomToastNotification(context, "Merci bien vouloir sélectionner une note pour évaluer votre mission.");
            } else if (checkRating(bottomSheet, context)) {
                bottomSheet.addRating();
            } else {
                if (bottomSheet.ratingMessage.isEmpty()) {
                    new CustomToastNotification(context, "Merci de bien vouloir évaluer la mission en quelques mots.");
                } else {
                    bottomSheet.addRating();
                }
            }
        });

        // Picks the leaf image by the half-open range the rating falls in. For example, 2.5 lies
        // in (2, 3] and shows the three-leaf image. Any other value, 0 included, reaches the last
        // branch and shows five leaves.
        listBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating > 0 && rating <= 1) {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_one);
            } else if (rating > 1 && rating <= 2) {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_two);
            } else if (rating > 2 && rating <= 3) {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_three);
            } else if (rating > 3 && rating <= 4) {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_four);
            } else {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_five);
            }
            // Hides the description box above 3, in line with the rule that only ratings of 3 or
            // less need a written comment.
            listBinding.rlDescription.setVisibility(rating > 3 ? View.GONE : View.VISIBLE);
        });

        // Row order matters: the adapter reports a position, and the switch below maps positions 0
        // to 3 to codes in this same order.
        ArrayList<RatModel> ratList = new ArrayList<RatModel>();
        ratList.add(new RatModel(context.getResources().getString(R.string.wore_all_epi)));
        ratList.add(new RatModel(context.getResources().getString(R.string.text_all_not)));
        ratList.add(new RatModel(context.getResources().getString(R.string.wearing_epi)));
        ratList.add(new RatModel(context.getResources().getString(R.string.dont_remember)));

        // Stores one code in the host class's static ratType, so only the most recently toggled
        // row counts. Turning any row off clears it to an empty string, even if another row stays
        // on.
        RatAdapter ratAdapter = new RatAdapter(context, ratList, (position, switchMaterial) -> {
            switch (position) {
                case 0:
                    if (switchMaterial.isChecked()) {
                        UpcomingTransportDetailsDetailsBottomSheet.ratType = "Yes";
                    } else {
                        UpcomingTransportDetailsDetailsBottomSheet.ratType = "";
                    }
                    break;
                case 1:
                    if (switchMaterial.isChecked()) {
                        UpcomingTransportDetailsDetailsBottomSheet.ratType = "NotAll";
                    } else {
                        UpcomingTransportDetailsDetailsBottomSheet.ratType = "";
                    }
                    break;
                case 2:
                    if (switchMaterial.isChecked()) {
                        UpcomingTransportDetailsDetailsBottomSheet.ratType = "No";
                    } else {
                        UpcomingTransportDetailsDetailsBottomSheet.ratType = "";
                    }
                    break;
                case 3:
                    if (switchMaterial.isChecked()) {
                        UpcomingTransportDetailsDetailsBottomSheet.ratType = "NSP";
                    } else {
                        UpcomingTransportDetailsDetailsBottomSheet.ratType = "";
                    }
                    break;
            }
            Toast.makeText(context, position + "  " + switchMaterial.isChecked(), Toast.LENGTH_SHORT).show();
        });

        listBinding.rcCheckView.setAdapter(ratAdapter);

        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();

    }

    /**
     * Same sheet for EvaluateRideActivity. Unlike the first variant, it dismisses itself after
     * handing over the rating, and its switches write to EvaluateRideActivity.ratType.
     */
    public EvaluateMissionBottomSheet(Activity context, EvaluateRideActivity bottomSheet, String unused) {

        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogThemeDark);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_evaluate_mission, null, false);

        listBinding.imageView.setOnClickListener(v -> dialog.dismiss());
        listBinding.textView.setOnClickListener(v -> {
            bottomSheet.rating = listBinding.ratingBar.getRating();
            bottomSheet.ratingMessage = listBinding.etDescription.getText().toString().trim();

            if (bottomSheet.rating == 0) {
                new CustomToastNotification(context, "Merci bien vouloir sélectionner une note pour évaluer votre mission.");
            } else if (checkRating1(bottomSheet, context)) {
                // Dismissing only after addRating closes the sheet once the rating has been handed
                // over, while the toast paths keep it open for correction.
                bottomSheet.addRating();
                dialog.dismiss();
            } else {
                if (bottomSheet.ratingMessage.isEmpty()) {
                    new CustomToastNotification(context, "Merci de bien vouloir évaluer la mission en quelques mots.");
                } else {
                    bottomSheet.addRating();
                    dialog.dismiss();
                }
            }
        });

        listBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating > 0 && rating <= 1) {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_one);
            } else if (rating > 1 && rating <= 2) {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_two);
            } else if (rating > 2 && rating <= 3) {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_three);
            } else if (rating > 3 && rating <= 4) {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_four);
            } else {
                listBinding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_five);
            }
            listBinding.rlDescription.setVisibility(rating > 3 ? View.GONE : View.VISIBLE);
        });

        ArrayList<RatModel> ratList = new ArrayList<RatModel>();
        ratList.add(new RatModel(context.getResources().getString(R.string.wore_all_epi)));
        ratList.add(new RatModel(context.getResources().getString(R.string.text_all_not)));
        ratList.add(new RatModel(context.getResources().getString(R.string.wearing_epi)));
        ratList.add(new RatModel(context.getResources().getString(R.string.dont_remember)));

        // Same position-to-code mapping as the first variant, but without a feedback toast.
        RatAdapter ratAdapter = new RatAdapter(context, ratList, (position, switchMaterial) -> {
            switch (position) {
                case 0:
                    if (switchMaterial.isChecked()) {
                        EvaluateRideActivity.ratType = "Yes";
                    } else {
                        EvaluateRideActivity.ratType = "";
                    }
                    break;
                case 1:
                    if (switchMaterial.isChecked()) {
                        EvaluateRideActivity.ratType = "NotAll";
                    } else {
                        EvaluateRideActivity.ratType = "";
                    }
                    break;
                case 2:
                    if (switchMaterial.isChecked()) {
                        EvaluateRideActivity.ratType = "No";
                    } else {
                        EvaluateRideActivity.ratType = "";
                    }
                    break;
                case 3:
                    if (switchMaterial.isChecked()) {
                        EvaluateRideActivity.ratType = "NSP";
                    } else {
                        EvaluateRideActivity.ratType = "";
                    }
                    break;
            }
        });

        listBinding.rcCheckView.setAdapter(ratAdapter);

        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();

    }

    /**
     * Returns true when the host's rating is strictly above 3, so 4 passes and 3 does not, and
     * records that result in check.
     */
    public static boolean checkRating(UpcomingTransportDetailsDetailsBottomSheet bottomSheet, Activity context) {
        if (bottomSheet.rating > 3) {
            check = true;
        } else {
            check = false;
        }
        return check;
    }

    /**
     * Same test as checkRating, reading the rating from the activity instead.
     */
    public static boolean checkRating1(EvaluateRideActivity bottomSheet, Activity context) {
        if (bottomSheet.rating > 3) {
            check = true;
        } else {
            check = false;
        }
        return check;
    }

}
