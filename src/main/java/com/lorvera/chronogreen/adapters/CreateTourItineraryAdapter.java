/*
 * Shows the stops of a tour in a RecyclerView and lets the user reorder them by dragging a handle,
 * while keeping each merchandise's pickup and delivery indices in step with the list. Each row is
 * bound from the shared address list with a step number, selection colours, contact and
 * merchandise icons, and a distance and duration line. A touch on the reorder handle records the
 * start index and asks the drag listener to start the drag. ItemTouchHelper then calls onRowMoved
 * while rows move. When it reports the idle state, setCurrentState either undoes the move, if a
 * delivery would no longer come after its pickup, or shifts the merchandise indices and saves both
 * lists through SessionManager. The hosting screen learns of edits, selection and order changes
 * through OnItemClick.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowCreateTourAddressListBinding;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.models.ModelTourAddress;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.TourItemMoveCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CreateTourItineraryAdapter extends RecyclerView.Adapter<CreateTourItineraryAdapter.ViewHolder>
        implements TourItemMoveCallback.ItemTouchHelperContract{

    private final Context context;
    /**
     * The caller's list, reordered in place by drags and reverts, so the caller sees every change
     * made here.
     */
    private final ArrayList<ModelTourAddress> addressList;
    /**
     * Loaded once from SessionManager in the constructor. Its pickup and delivery values are
     * indices into addressList and must be updated whenever rows move.
     */
    private final ArrayList<ModelMerchandise> merchandiseList;
    private final ModelUserDetail userDetail;
    private final TourItemMoveCallback.StartDragListener mStartDragListener;
    private final OnItemClick onItemClick;
    /**
     * Index the dragged row had at touch-down on its handle. It stays fixed for the whole drag,
     * and -1 means no drag is pending.
     */
    private int draggedAddressFrom = -1;
    /**
     * Latest target index reported by onRowMoved. Together with draggedAddressFrom it gives the
     * net move once the drag ends.
     */
    private int draggedAddressTo = -1;
    private int currentActionState = ItemTouchHelper.ACTION_STATE_IDLE;

    public CreateTourItineraryAdapter(Context context, ArrayList<ModelTourAddress> addressList,
                                      TourItemMoveCallback.StartDragListener dragListener, OnItemClick onItemClick) {
        this.context = context;
        this.addressList = addressList;
        mStartDragListener = dragListener;
        this.onItemClick = onItemClick;
        this.userDetail = SessionManager.getUserDetail(context);
        this.merchandiseList = SessionManager.getMerchandiseList(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it to the parent, as RecyclerView requires,
        // and is then bound to its generated binding class.
        RowCreateTourAddressListBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_create_tour_address_list, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.viewStepConnector.setVisibility(View.VISIBLE);
        holder.binding.ivDistanceDuration.setVisibility(View.VISIBLE);
        holder.binding.tvDistanceDuration.setVisibility(View.VISIBLE);
        ModelTourAddress modelTourAddress = addressList.get(position);

        // The first step shows the flag marker and hides the connector above and below the dot,
        // since no step comes before it.
        if (position == 0) {
            holder.binding.ivStatusFlag.setVisibility(View.VISIBLE);
            holder.binding.viewBottomFlag.setVisibility(View.VISIBLE);
            holder.binding.viewTop.setVisibility(View.GONE);
            holder.binding.viewBottom.setVisibility(View.GONE);
            holder.binding.ivStatusDot.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.ivStatusFlag.setVisibility(View.GONE);
            holder.binding.viewBottomFlag.setVisibility(View.GONE);
            holder.binding.viewTop.setVisibility(View.VISIBLE);
            holder.binding.viewBottom.setVisibility(View.VISIBLE);
            holder.binding.ivStatusDot.setVisibility(View.VISIBLE);
        }

        // A selected step gets a white card with grey connectors. Any other step gets a light grey
        // card with white connectors.
        if(modelTourAddress.isSelectedAddress()) {
            holder.binding.cvAddressStep.setCardBackgroundColor(context.getColor(R.color.color_FFFFFF));
            holder.binding.viewTop.setBackgroundColor(context.getColor(R.color.colorF2F2F2));
            holder.binding.viewBottom.setBackgroundColor(context.getColor(R.color.colorF2F2F2));
            holder.binding.viewBottomFlag.setBackgroundColor(context.getColor(R.color.colorF2F2F2));
        } else {
            holder.binding.cvAddressStep.setCardBackgroundColor(context.getColor(R.color.color_F3F3F3));
            holder.binding.viewTop.setBackgroundColor(context.getColor(R.color.color_FFFFFF));
            holder.binding.viewBottom.setBackgroundColor(context.getColor(R.color.color_FFFFFF));
            holder.binding.viewBottomFlag.setBackgroundColor(context.getColor(R.color.color_FFFFFF));
        }

        // This block decides the final visibility of the connector and the distance and duration
        // line. The last step shows neither.
        if(position == addressList.size() - 1) {
            holder.binding.viewStepConnector.setVisibility(View.GONE);
            holder.binding.ivDistanceDuration.setVisibility(View.GONE);
            holder.binding.tvDistanceDuration.setVisibility(View.GONE);
        } else {
            holder.binding.viewStepConnector.setVisibility(View.VISIBLE);
            holder.binding.ivDistanceDuration.setVisibility(View.VISIBLE);
            holder.binding.tvDistanceDuration.setVisibility(View.VISIBLE);
        }

        // Step labels are 1-based, so position 0 reads "ÉTAPE 1".
        holder.binding.tvStep.setText("ÉTAPE "+(position + 1));
        holder.binding.tvCity.setText(modelTourAddress.getAddress());
        try {
            // Falls back to the city when the place name is empty. It also falls back when the
            // call throws, for example when getPlaceName returns null and equals raises a
            // NullPointerException.
            if(!modelTourAddress.getPlaceName().equals("")) {
                holder.binding.tvAddress.setText(modelTourAddress.getPlaceName());
            } else {
                holder.binding.tvAddress.setText(modelTourAddress.getCity());
            }
        } catch (Exception e) {
            holder.binding.tvAddress.setText(modelTourAddress.getCity());
        }

        setDuration(modelTourAddress, holder.binding.tvDistanceDuration);

        int pickupCount = 0, deliverCount = 0;

        // When the stored counts are both zero, counts are derived by matching each merchandise's
        // pickup and delivery index to this row's position. Otherwise the stored counts are used
        // as they are.
        if(modelTourAddress.getPickupCount() == 0 && modelTourAddress.getDeliverCount() == 0) {
            for (ModelMerchandise merchandise : merchandiseList) {
                if (merchandise.getPickupAddress() == position) pickupCount += 1;
                if (merchandise.getDeliveryAddress() == position) deliverCount += 1;
            }
        } else  {
            pickupCount = modelTourAddress.getPickupCount();
            deliverCount = modelTourAddress.getDeliverCount();
        }

        Log.d("fdsfsfsdfsd", modelTourAddress.getPickupCount()+"   "+modelTourAddress.getDeliverCount()+"  pic "+pickupCount);

        if (modelTourAddress.isContactSelected()) {
            holder.binding.ivContactStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivContactStatus.setVisibility(View.GONE);
        }

        // The pickup count drives ivMerchandiseDropStatus, and the delivery count below drives
        // ivMerchandisePickStatus.
        if (pickupCount > 0) {
            holder.binding.ivMerchandiseDropStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivMerchandiseDropStatus.setVisibility(View.GONE);
        }
        if (deliverCount > 0) {
            holder.binding.ivMerchandisePickStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivMerchandisePickStatus.setVisibility(View.GONE);
        }

        holder.binding.ivEdit.setOnClickListener(view -> {
            // Each listener reads the holder's current position at click time instead of the bound
            // position. notifyItemMoved during a drag moves rows without rebinding them, so the
            // captured position would be stale.
            onItemClick.onEditAddress(holder.getAbsoluteAdapterPosition());
        });

        holder.binding.ivContact.setOnClickListener(view -> {
            onItemClick.onEditContact(holder.getAbsoluteAdapterPosition());
        });

        holder.binding.ivMerchandise.setOnClickListener(view -> {
            onItemClick.onEditMerchandise(holder.getAbsoluteAdapterPosition());
        });

        holder.binding.cvAddressStep.setOnClickListener(v -> {
            onItemClick.onAddressSelected(holder.getAbsoluteAdapterPosition());
            // Rebinds every row after the callback, so any selection change the listener made is
            // redrawn with the right colours.
            notifyDataSetChanged();
        });

        holder.binding.ivReorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the handle without a drag reaches this listener. It redraws the list,
                // undoing the drag look set in onRowSelected, and reports a release.
                notifyDataSetChanged();
                onItemClick.onItemReleased();
            }
        });

        holder.binding.ivReorder.setOnTouchListener((view, motionEvent) -> {
            // Records the start index before asking for a drag, because setCurrentState needs it
            // when the drag ends. Returning false leaves the event unconsumed, so a plain tap
            // still triggers the click listener above.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                draggedAddressFrom = holder.getAbsoluteAdapterPosition();
                mStartDragListener.requestDrag(holder);
            }
            return false;
        });
    }

    /**
     * Splits a stored address into a title and a detail line, and also fills the distance and
     * duration text. The city comes from the model or, if missing, from reverse geocoding. The
     * place name is always reverse-geocoded, and both Geocoder calls run synchronously on the
     * calling thread.
     */
    private void setAddressText(ModelTourAddress modelTourAddress, TextView tvAddressName, TextView tvAddress, TextView tvDistanceDuration) {
        String city = modelTourAddress.getCity();
        String address = "";
        if (city == null || city.isEmpty()) city = getCityFromLatLng(modelTourAddress.getLatitude(), modelTourAddress.getLongitude());
        String placeName = getPlaceName(modelTourAddress.getLatitude(), modelTourAddress.getLongitude());
        if(city != null && !city.isEmpty()) {
            // The address is cut at the last occurrence of the city. For "Street 1, 123 Town" with
            // city "Town", streetPart is "Street 1, 123", so city becomes "123 Town" and address
            // becomes "Street 1".
            int cityIndex = modelTourAddress.getAddress().lastIndexOf(city);
            if (cityIndex != -1) {
                String streetPart = modelTourAddress.getAddress().substring(0, cityIndex).trim();
                // Retirer la virgule finale s'il y en a une
                if (streetPart.endsWith(",")) {
                    address = streetPart.substring(0, streetPart.length() - 1);
                } else {
                    int cityInt = streetPart.lastIndexOf(",");
                    // When streetPart has no comma, lastIndexOf returns -1 and substring(0) takes
                    // the whole street part, so all of it is prefixed to the city.
                    city = streetPart.substring(cityInt + 1).trim() + " " + city;
                    if(cityInt != -1) {
                        address = streetPart.substring(0, cityInt);
                    } else {
                        address = modelTourAddress.getAddress();
                    }
                }
                placeName = (!modelTourAddress.getPlaceName().equals("") || modelTourAddress.getPlaceName() != null) ? modelTourAddress.getPlaceName() : placeName;
                if(address.contains(placeName)) tvAddressName.setText(address);
                if(!placeName.equals("")) {
                    tvAddressName.setText(placeName);
                    tvAddress.setText(address + ", " + city);
                } else {
                    tvAddressName.setText(address);
                    tvAddress.setText(city);
                }
            } else {
                placeName = (!modelTourAddress.getPlaceName().equals("") || modelTourAddress.getPlaceName() != null) ? modelTourAddress.getPlaceName() : placeName;
            }
            if(modelTourAddress.getAddress().contains(placeName)) tvAddressName.setText(modelTourAddress.getAddress());
            if(!placeName.equals("")) {
                tvAddressName.setText(placeName);
                tvAddress.setText(modelTourAddress.getAddress() + ", " + city);
            } else {
                tvAddressName.setText(modelTourAddress.getAddress());
                tvAddress.setText(city);
            }
        } else {
            if(!modelTourAddress.getPlaceName().equals("") && modelTourAddress.getPlaceName() != null) {
                if(modelTourAddress.getAddress().contains(placeName)) tvAddressName.setText(modelTourAddress.getAddress());
                tvAddressName.setText(placeName);
                tvAddress.setText(modelTourAddress.getAddress() + ", " + city);
            } else {
                tvAddressName.setText(modelTourAddress.getAddress());
                tvAddress.setText(city);
            }
        }
        // This block runs on every path and sets both views in either branch, so its text is what
        // the views finally show.
        placeName = (!modelTourAddress.getPlaceName().equals("") || modelTourAddress.getPlaceName() != null) ? modelTourAddress.getPlaceName() : placeName;
        if(modelTourAddress.getAddress().contains(placeName)) tvAddressName.setText(modelTourAddress.getAddress());
        if(!placeName.equals("")) {
            tvAddressName.setText(placeName);
            tvAddress.setText(modelTourAddress.getAddress() + ", " + city);
        } else {
            tvAddressName.setText(modelTourAddress.getAddress());
            tvAddress.setText(city);
        }

        // Distance
        String distance = String.format(Locale.getDefault(), "%.2f", modelTourAddress.getDistance() / 1000f)  +" km";
        // Durée
        String duration;
        // The duration is divided by 60 and rounded to whole minutes, then split into hours and
        // minutes. Both parts are zero-padded to two digits.
        int totalMinutes = Math.round(modelTourAddress.getDuration() / 60f);

        int hours = totalMinutes / 60;
        int minutes = totalMinutes - hours * 60;
        if (hours > 0) {
            duration = String.format(Locale.getDefault(), "%02d", hours) + "h " +
                    String.format(Locale.getDefault(), "%02d", minutes) + "min";
        } else {
            duration = String.format(Locale.getDefault(), "%02d", minutes) + "min";
        }
        // Texte final
        String finalText = distance + " • " + duration;
        tvDistanceDuration.setText(finalText);
    }

    /**
     * Builds the "distance • duration" line shown between steps. The distance is divided by 1000
     * and printed with two decimals, using the default locale's separator. For example, 15250
     * gives "15.25 km", and 5430 gives 90.5, which rounds to 91, then 1 hour and 31 minutes, shown
     * as "01h 31min". The final text is "15.25 km • 01h 31min". A duration of 1500 gives "25min".
     */
    private void setDuration(ModelTourAddress modelTourAddress, TextView tvDistanceDuration) {
        String duration, distance;
        distance = String.format(Locale.getDefault(), "%.2f", modelTourAddress.getDistance() / 1000f)  +" km";
        int totalMinutes = Math.round(modelTourAddress.getDuration() / 60f);

        int hours = totalMinutes / 60;
        int minutes = totalMinutes - hours * 60;

        if (hours > 0) {
            duration = String.format(Locale.getDefault(), "%02d", hours) + "h " +
                    String.format(Locale.getDefault(), "%02d", minutes) + "min";
        } else {
            duration = String.format(Locale.getDefault(), "%02d", minutes) + "min";
        }
        // Texte final
        String finalText = distance + " • " + duration;
        tvDistanceDuration.setText(finalText);
    }

    /**
     * Reverse-geocodes one result and takes its locality, then its sub-locality, then its admin
     * area, whichever is first non-empty. It returns null when no result comes back or the lookup
     * throws IOException.
     */
    private String getCityFromLatLng(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        String cityName = null;

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) return cityName;
            cityName = addresses.get(0).getLocality();

            if (cityName == null || cityName.isEmpty()) {
                cityName = addresses.get(0).getSubLocality();
            }
            if (cityName == null || cityName.isEmpty()) {
                cityName = addresses.get(0).getAdminArea();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return cityName;
    }

    /**
     * Returns the feature name of the first reverse-geocoded result, or "" when there is no result
     * or the lookup throws IOException.
     */
    private String getPlaceName(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        String featureName = "";

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) return featureName;
            featureName = addresses.get(0).getFeatureName();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return featureName;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        draggedAddressTo = toPosition;
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(addressList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(addressList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {
        // Marks the row being dragged: it hides the connector and the distance and duration line,
        // and greys the card. These changes stay until the row is rebound.
        onItemClick.onItemSelected();
        myViewHolder.binding.viewStepConnector.setVisibility(View.GONE);
        myViewHolder.binding.ivDistanceDuration.setVisibility(View.GONE);
        myViewHolder.binding.tvDistanceDuration.setVisibility(View.GONE);
        myViewHolder.binding.cvAddressStep.setCardBackgroundColor(Color.GRAY);

    }

    @Override
    public void onRowClear(ViewHolder myViewHolder) {
    }

    @Override
    public void setCurrentState(int actionState) {
        Log.e("ACTION_STATE", "Adapter = " + actionState);
        currentActionState = actionState;

        if (currentActionState == ItemTouchHelper.ACTION_STATE_IDLE && draggedAddressFrom != -1 && draggedAddressTo != -1) {
            boolean revert = false;
            // Each merchandise is tested against the net move, and the first conflict stops the
            // loop. For pickup 1 and delivery 3, dragging 1 to 3 hits the first test (3 >= 3) and
            // is reverted. For pickup 2 and delivery 4, dragging 4 to 2 hits the second test.
            for (ModelMerchandise merchandise : merchandiseList) {
                if (merchandise.getPickupAddress() == draggedAddressFrom) {
                    if (draggedAddressTo >= merchandise.getDeliveryAddress()) {
                        new CustomToastNotification(context, "L\u2019adresse de livraison d\u2019une marchandise ne peux pas pr\u00e9c\u00e9der son adresse de prise en charge.");
                        revert = true; break;
                    }
                } else if (merchandise.getPickupAddress() == draggedAddressTo) {
                    if (draggedAddressFrom == merchandise.getDeliveryAddress()) {
                        new CustomToastNotification(context, "L\u2019adresse de livraison d\u2019une marchandise ne peux pas pr\u00e9c\u00e9der son adresse de prise en charge.");
                        revert = true; break;
                    }
                } else if (merchandise.getDeliveryAddress() == draggedAddressFrom) {
                    if (draggedAddressTo <= merchandise.getPickupAddress()) {
                        new CustomToastNotification(context, "L\u2019adresse de livraison d\u2019une marchandise ne peux pas pr\u00e9c\u00e9der son adresse de prise en charge.");
                        revert = true; break;
                    }
                } else if (merchandise.getDeliveryAddress() == draggedAddressTo) {
                    if (draggedAddressFrom == merchandise.getPickupAddress()) {
                        new CustomToastNotification(context, "L\u2019adresse de livraison d\u2019une marchandise ne peux pas pr\u00e9c\u00e9der son adresse de prise en charge.");
                        revert = true; break;
                    }
                }
            }

            if (revert) {
                // After onRowMoved, the dragged item sits at draggedAddressTo. It is removed there
                // and reinserted at its start index. If the start index was the last one, the
                // shortened list has exactly that many items, so appending puts it back at the
                // same index.
                if (draggedAddressFrom > draggedAddressTo) { // Moved up (Remove from draggedAddressTo & add back to draggedAddressFrom)
                    ModelTourAddress draggedItem = addressList.get(draggedAddressTo);
                    addressList.remove(draggedAddressTo);
                    if (addressList.size() > draggedAddressFrom) {
                        addressList.add(draggedAddressFrom, draggedItem);
                    } else {
                        addressList.add(draggedItem);
                    }
                } else if (draggedAddressTo > draggedAddressFrom) { // Moved down (Remove from draggedAddressTo & add back to draggedAddressFrom)
                    ModelTourAddress draggedItem = addressList.get(draggedAddressTo);
                    addressList.remove(draggedAddressTo);
                    addressList.add(draggedAddressFrom, draggedItem);
                }
                // The indices are reset before rebinding all rows, so a later idle report does not
                // repeat the check.
                draggedAddressFrom = draggedAddressTo = -1;
                notifyDataSetChanged();
            } else {
                // Update merchandise list with lower or higher position
                for (int merchandiseIndex = 0; merchandiseIndex < merchandiseList.size(); merchandiseIndex++) {
                    // The shifts mirror onRowMoved. For a move up from 3 to 1, indices 1 and 2
                    // become 2 and 3, and index 3 becomes 1. For a move down from 1 to 3, indices
                    // 2 and 3 become 1 and 2, and index 1 becomes 3.
                    if (draggedAddressFrom > draggedAddressTo) {
                        if (merchandiseList.get(merchandiseIndex).getPickupAddress() >= draggedAddressTo && merchandiseList.get(merchandiseIndex).getPickupAddress() < draggedAddressFrom) {
                            merchandiseList.get(merchandiseIndex).setPickupAddress(merchandiseList.get(merchandiseIndex).getPickupAddress() + 1);
                        } else if (merchandiseList.get(merchandiseIndex).getPickupAddress() == draggedAddressFrom) {
                            merchandiseList.get(merchandiseIndex).setPickupAddress(draggedAddressTo);
                        }
                        if (merchandiseList.get(merchandiseIndex).getDeliveryAddress() >= draggedAddressTo && merchandiseList.get(merchandiseIndex).getDeliveryAddress() < draggedAddressFrom) {
                            merchandiseList.get(merchandiseIndex).setDeliveryAddress(merchandiseList.get(merchandiseIndex).getDeliveryAddress() + 1);
                        } else if (merchandiseList.get(merchandiseIndex).getDeliveryAddress() == draggedAddressFrom) {
                            merchandiseList.get(merchandiseIndex).setDeliveryAddress(draggedAddressTo);
                        }
                    } else if (draggedAddressFrom < draggedAddressTo) {
                        if (merchandiseList.get(merchandiseIndex).getPickupAddress() <= draggedAddressTo && merchandiseList.get(merchandiseIndex).getPickupAddress() > draggedAddressFrom) {
                            merchandiseList.get(merchandiseIndex).setPickupAddress(merchandiseList.get(merchandiseIndex).getPickupAddress() - 1);
                        } else if (merchandiseList.get(merchandiseIndex).getPickupAddress() == draggedAddressFrom) {
                            merchandiseList.get(merchandiseIndex).setPickupAddress(draggedAddressTo);
                        }
                        if (merchandiseList.get(merchandiseIndex).getDeliveryAddress() <= draggedAddressTo && merchandiseList.get(merchandiseIndex).getDeliveryAddress() > draggedAddressFrom) {
                            merchandiseList.get(merchandiseIndex).setDeliveryAddress(merchandiseList.get(merchandiseIndex).getDeliveryAddress() - 1);
                        } else if (merchandiseList.get(merchandiseIndex).getDeliveryAddress() == draggedAddressFrom) {
                            merchandiseList.get(merchandiseIndex).setDeliveryAddress(draggedAddressTo);
                        }
                    }
                }

                // Check with previous and next address are the same or not
                boolean isSame = false;
                // Flags any two adjacent steps that share a placeId. The reordered lists are kept
                // either way, but only the else branch saves both lists.
                if (addressList.size() > 1) {
                    // Each adjacent pair is compared from both sides, so one matching pair sets
                    // the flag twice. A list of one step skips the check.
                    for (int x = 0; x < addressList.size(); x++) {
                        if (x > 0 && addressList.get(x).getPlaceId().equals(addressList.get(x - 1).getPlaceId())) {
                            Log.e("ACTION_STATE", "Reorder check: previous " + addressList.get(x).getPlaceId() + " is the same as previous: " + addressList.get(x - 1).getPlaceId());
                            isSame = true;
                        }
                        if (x < addressList.size() - 1 && addressList.get(x).getPlaceId().equals(addressList.get(x + 1).getPlaceId())) {
                            Log.e("ACTION_STATE", "Reorder check: next" + addressList.get(x).getPlaceId() + " is the same as next: " + addressList.get(x + 1).getPlaceId());
                            isSame = true;
                        }
                    }
                }

                // In this case nothing is written to SessionManager, yet the listener is still
                // told to update the order.
                if (isSame) {
                    new CustomToastNotification(context, "L'\u00e9tape pr\u00e9c\u00e9dente ou l'\u00e9tape suivante utilise la m\u00eame adresse, merci de bien vouloir v\u00e9rifier votre saisie.");
                    draggedAddressFrom = -1;
                    draggedAddressTo = -1;
                    // onUpdateOrder reloads the saved addresses; the merchandise indices go back too.
                    merchandiseList.clear();
                    merchandiseList.addAll(SessionManager.getMerchandiseList(context));
                    onItemClick.onUpdateOrder();
                } else {
                    draggedAddressFrom = -1;
                    draggedAddressTo = -1;
                    // Both lists are saved together, so the stored merchandise indices match the
                    // stored address order.
                    SessionManager.saveMerchandiseList(context, merchandiseList);
                    SessionManager.saveTourAddresses(context, addressList);
                    onItemClick.onUpdateOrder();
                }
            }

            // Runs after every completed drag, whether it was reverted or kept.
            onItemClick.onItemReleased();
        }
    }

    /**
     * Holds the generated binding, through which the adapter reaches every view in the row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowCreateTourAddressListBinding binding;

        ViewHolder(RowCreateTourAddressListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /**
     * Callbacks to the hosting screen. The position arguments are the holder's current adapter
     * positions. onItemSelected fires when a drag starts and onItemReleased when it ends or the
     * handle is tapped.
     */
    public interface OnItemClick {
        void onEditAddress(int position);
        void onEditContact(int position);
        void onEditMerchandise(int position);
        void onAddressSelected(int position);
        void onItemSelected();
        void onItemReleased();
        void onUpdateOrder();
    }
}
