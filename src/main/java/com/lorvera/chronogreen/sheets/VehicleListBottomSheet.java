/*
 * Shows a bottom sheet of vehicles and, when one is picked, prices the trip for it and writes the
 * result into fields of the fragment's newRequestBottomSheet. The fragment's travelDistance,
 * returnDistance, startDate, startTime, travelDuration and address lists must already be filled
 * before a vehicle is tapped, because the cost and arrival time are derived from them. On a price
 * tier match the fragment's onNextClick callback runs and the sheet closes; with no match a
 * Snackbar is shown and the sheet stays open. The info button opens a full-screen dialog with the
 * vehicle's size and load figures.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.VehicleListAdapter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetVehicleListBinding;
import com.lorvera.chronogreen.fragments.NewRequest02Fragment;
import com.lorvera.chronogreen.models.ModelPrice;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ModelVehicle;
import com.lorvera.chronogreen.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class VehicleListBottomSheet {

    public VehicleListBottomSheet(Activity activity, NewRequest02Fragment fragment, String type, ArrayList<ModelVehicle> vehicleList) {

        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        LayoutBottomSheetVehicleListBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_sheet_vehicle_list, null, false);

        VehicleListAdapter adapter = new VehicleListAdapter(activity, vehicleList, new VehicleListAdapter.OnItemClick() {
            @Override
            public void onItemSelected(int position) {

                // The session user is read on every tap; its client type must equal the tier's
                // client type for that tier to be used.
                ModelUserDetail userDetail = SessionManager.getUserDetail(activity);
                ModelVehicle vehicle = vehicleList.get(position);

                boolean tierMatched = false;
                if (vehicle.getPriceList() != null && !vehicle.getPriceList().isEmpty()) {
                    for (int i = 0; i < vehicle.getPriceList().size(); i++) {

                        ModelPrice price = vehicle.getPriceList().get(i);

                        // Distances are held in metres and converted to km here; travelDistance
                        // covers both legs, so the outbound leg is the total minus the return.
                        // Example: travelDistance 12000 and returnDistance 4000 give outbound 8.0
                        // km and inbound 4.0 km.
                        float outboundDistance = (fragment.newRequestBottomSheet.travelDistance - fragment.newRequestBottomSheet.returnDistance) / 1000.0F;
                        float inboundDistance = fragment.newRequestBottomSheet.returnDistance / 1000.0F;

                        // Both km bounds are inclusive. Only the outbound distance and client type
                        // pick the tier, and the return leg is priced on that same tier: a return
                        // shorter than the tier's minimum pays the pass alone.
                        if (outboundDistance >= price.getKmMin() && outboundDistance <= price.getKmMax() && userDetail.getClientTypeId() == price.getClientTypeId()) {

                            //set vehicle data
                            fragment.newRequestBottomSheet.selectedVehicleId = vehicle.getId();
                            fragment.newRequestBottomSheet.selectedVehicleImage = vehicle.getImage();
                            fragment.newRequestBottomSheet.selectedVehicleTitle = vehicle.getTitle();
                            // Reset first so a return cost left over from an earlier pick is not
                            // added when this trip has no return leg.
                            fragment.newRequestBottomSheet.returnCost = 0;
                            tierMatched = true;

                            //////// set estimated time ////////
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            try {
                                // The start date and time are joined into "yyyy-MM-dd HH:mm:ss",
                                // and travelDuration is treated as seconds and turned into
                                // milliseconds. Example: start 19:30:00 plus travelDuration 3600
                                // gives an arrival of 20:30:00.
                                Date date = formatter.parse(fragment.newRequestBottomSheet.startDate.concat(" ").concat(fragment.newRequestBottomSheet.startTime));
                                date.setTime(date.getTime() + fragment.newRequestBottomSheet.travelDuration * 1000L);
                                fragment.newRequestBottomSheet.estimatedTime = formatter.format(date);
                            } catch (ParseException parseException) {
                                // If parsing fails, estimatedTime keeps whatever value it already
                                // held, and the splits below work on that.
                                parseException.printStackTrace();
                            }

                            // Index 0 of the split is the year, 1 the month and 2 the day in
                            // yyyy-MM-dd.
                            String startDate = fragment.newRequestBottomSheet.startDate.split("-")[0];
                            String startMonth = fragment.newRequestBottomSheet.startDate.split("-")[1];
                            String startDay = fragment.newRequestBottomSheet.startDate.split("-")[2];

                            String estimatedDate = fragment.newRequestBottomSheet.estimatedTime.split("-")[0];
                            String estimatedMonth = fragment.newRequestBottomSheet.estimatedTime.split("-")[1];
                            // The third part of estimatedTime also holds " HH:mm:ss", so only its
                            // first two characters are kept as the day.
                            String estimatedDay = fragment.newRequestBottomSheet.estimatedTime.split("-")[2].substring(0, 2);

                            if (startDate.equals(estimatedDate) && startMonth.equals(estimatedMonth) && startDay.equals(estimatedDay)) {

                                // Only the hour is compared; minutes are dropped. Example: start
                                // 19:30 with arrival 19:55 gives hours 19 and 19, so the day rate
                                // applies, while arrival 20:05 gives hour 20 and falls to the
                                // night rate.
                                int startTime = Integer.parseInt(fragment.newRequestBottomSheet.startTime.split(":")[0]);
                                int estimatedTime = Integer.parseInt(fragment.newRequestBottomSheet.estimatedTime.split(" ")[1].split(":")[0]);

                                // Day rate applies when both start and arrival hours fall between 6:00 and 20:00
                                if (startTime < 20 && startTime >= 6 && estimatedTime < 20 && estimatedTime >= 6) {

                                    fragment.newRequestBottomSheet.isNight = false;
                                    // Only the km beyond the tier's minimum are charged per km, on
                                    // top of the pass. Example: kmMin 5, outbound 8 km, 1.5 per km
                                    // and a pass of 10 give 1.5 × 3 + 10 = 14.5.
                                    fragment.newRequestBottomSheet.initialCost = (price.getPricePerKmDay() * (outboundDistance - price.getKmMin())) + price.getDayPassPrice();

                                    // With no return leg, returnCost is not written here and stays
                                    // at 0.
                                    if (inboundDistance != 0) {
                                        fragment.newRequestBottomSheet.returnCost = (price.getPricePerKmDay() * Math.max(0, inboundDistance - price.getKmMin())) + price.getDayPassPrice();
                                    }


                                } else {

                                    // Night rate: the start hour or the arrival hour is before 6
                                    // or at 20 or later.
                                    fragment.newRequestBottomSheet.isNight = true;
                                    fragment.newRequestBottomSheet.initialCost = (price.getPricePerKmNight() * (outboundDistance - price.getKmMin())) + price.getNightPackagePrice();

                                    if (inboundDistance != 0) {
                                        fragment.newRequestBottomSheet.returnCost = (price.getPricePerKmNight() * Math.max(0, inboundDistance - price.getKmMin())) + price.getNightPackagePrice();
                                    }
                                }
                            } else {

                                //Set for night charge if start date and estimated date are different
                                fragment.newRequestBottomSheet.isNight = true;
                                // A trip that ends on a different calendar day from its start is
                                // always charged the night package.
                                fragment.newRequestBottomSheet.initialCost = (price.getPricePerKmNight() * (outboundDistance - price.getKmMin())) + price.getNightPackagePrice();

                                if (inboundDistance != 0) {
                                    fragment.newRequestBottomSheet.returnCost = (price.getPricePerKmNight() * Math.max(0, inboundDistance - price.getKmMin())) + price.getNightPackagePrice();
                                }

                            }
                            // Only half of the return cost is added. Example: initialCost 14.5 and
                            // returnCost 11 give a totalCost of 20.0.
                            fragment.newRequestBottomSheet.totalCost = fragment.newRequestBottomSheet.initialCost + (fragment.newRequestBottomSheet.returnCost / 2);

                            float additionalCharge = SessionManager.getUserDetail(activity).getClientTypePrice();
                            // Each address list's size minus one counts the stops beyond the
                            // first, and each of those adds the client type's price. Example: 2
                            // booking and 3 destination addresses add (1 + 2) × the charge.
                            fragment.newRequestBottomSheet.totalCost = fragment.newRequestBottomSheet.totalCost + (((fragment.newRequestBottomSheet.bookingAddressList.size() - 1) + (fragment.newRequestBottomSheet.destinationAddressList.size() - 1)) * additionalCharge);

                            // The first tier in list order that matches wins, so tiers whose
                            // ranges overlap are settled by their order.
                            break;
                        }
                    }
                }

                // -1 means no vehicle is selected. This only moves on when a tier matched here for
                // the picked vehicle.
                if (tierMatched) {
                    // The fragment is told to move on while the selected values are already
                    // written, and only then does the sheet close.
                    fragment.onNextClick.onNextClick();
                    dialog.dismiss();
                } else {
                    // This is also reached when the vehicle has no price list at all. The sheet
                    // stays open so another vehicle can be chosen.
                    Snackbar.make(activity, listBinding.rvVehicleList, activity.getString(R.string.text_no_price_error), Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onInfoClicked(int position) {
                ModelVehicle modelVehicle = vehicleList.get(position);
                // A translucent full-screen dialog is built on each tap and filled from the tapped
                // vehicle.
                Dialog detailDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                detailDialog.setContentView(R.layout.layout_vehicle_details);
                ImageView imageClose = detailDialog.findViewById(R.id.imageViewClose);
                TextView name = detailDialog.findViewById(R.id.textViewName);
                TextView length = detailDialog.findViewById(R.id.tvLength);
                TextView width = detailDialog.findViewById(R.id.tvWidth);
                TextView height = detailDialog.findViewById(R.id.tvHeight);
                TextView volume = detailDialog.findViewById(R.id.tvVolume);
                TextView load = detailDialog.findViewById(R.id.tvWeight);

                name.setText(modelVehicle.getTitle());
                length.setText(modelVehicle.getVehicleLength());
                width.setText(modelVehicle.getVehicleWidth());
                height.setText(modelVehicle.getVehicleHeight());
                volume.setText(modelVehicle.getVehicleVolume());
                load.setText(modelVehicle.getVehicleLoad());

                // The dialog can be closed with the close icon or, because it is cancelable, with
                // back or an outside touch.
                imageClose.setOnClickListener(view -> detailDialog.dismiss());

                detailDialog.setCancelable(true);
                detailDialog.show();
            }
        });

        listBinding.rvVehicleList.setLayoutManager(new LinearLayoutManager(activity));
        listBinding.rvVehicleList.setItemAnimator(new DefaultItemAnimator());
        listBinding.rvVehicleList.setAdapter(adapter);

        // Going back to the list closes the sheet without a selection, so the fragment's fields
        // keep their previous values.
        listBinding.tvBackToList.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(listBinding.getRoot());
        dialog.show();
    }
}
