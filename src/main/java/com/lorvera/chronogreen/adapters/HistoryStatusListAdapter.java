/*
 * Renders a booking's status history as a list of rows, each with a local time and a French status
 * sentence. onBindViewHolder takes one ModelBookingHistory per position, formats its UTC
 * modification time, and maps its status string through a switch to the row text. The source and
 * destination totals given at construction decide whether a departure row names the next step, the
 * first destination or the return address. Only the final row shows the bottom view, and a tap
 * anywhere on a row's layout hands its position to the OnItemClick callback.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListHistoryStatusBinding;
import com.lorvera.chronogreen.models.ModelBookingHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HistoryStatusListAdapter extends RecyclerView.Adapter<HistoryStatusListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so
     * list.get needs the caller's list to hold at least as many entries as the RecyclerView was
     * last told about.
     */
    private final ArrayList<ModelBookingHistory> list;
    /**
     * Number of pickup steps in the booking, compared only in the ReadyToGo1 to ReadyToGo4 cases
     * to choose between the next step and the first destination.
     */
    private int totalSources;
    /**
     * Number of destinations, compared only in the ReadyToGoEndPoint1 to ReadyToGoEndPoint4 cases
     * to choose between the next destination and the return address.
     */
    private int totalDestinations;
    private final OnItemClick onItemClick;

    public HistoryStatusListAdapter(Context context, ArrayList<ModelBookingHistory> list, int totalSources, int totalDestinations, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.totalSources = totalSources;
        this.totalDestinations = totalDestinations;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public HistoryStatusListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves the RecyclerView to add the row itself, and
        // bind then wraps the existing view; viewType is ignored since every row uses one layout.
        LayoutListHistoryStatusBinding listHistoryStatusBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_list_history_status, parent, false));

        return new ViewHolder(listHistoryStatusBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryStatusListAdapter.ViewHolder holder, int position) {

        ModelBookingHistory history = list.get(position);

        // Holders are reused, so the view must be hidden explicitly on every other row; in a list
        // of 4 only position 3 shows it.
        if (position == getItemCount() - 1)
            holder.binding.viewBottom.setVisibility(View.VISIBLE);
        else
            holder.binding.viewBottom.setVisibility(View.GONE);

        // The input pattern carries no zone, so the UTC setting makes the text read as UTC; the
        // output formatter below uses the device's default zone, so 08:30 in the data appears as
        // 10:30 on a device two hours ahead of UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        // A value that does not match the pattern throws ParseException and empties the time text. A
        // null value makes parse throw NullPointerException, which this catch does not handle.
        try {
            Date date = sdf.parse(history.getModified());
            // Produces the day, the abbreviated month name in the default locale, a hyphen and the
            // 24-hour time.
            String finalDate = new SimpleDateFormat("dd MMM '-' HH:mm", Locale.getDefault()).format(date);
            holder.binding.tvTiime.setText(finalDate);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.binding.tvTiime.setText("");
        }

        // A switch on a String throws NullPointerException when the status is null. In every case
        // that checks it, the report flag is tested before the totals, so a reported row shows the
        // reason instead of the next leg.
        switch (history.getBookingHistoryStatus()) {

            case "Available":
                holder.binding.tvStatus.setText("Mission disponible");
                break;
            case "Assigned":
                holder.binding.tvStatus.setText("Mission acceptée");
                break;
            case "Started":
                holder.binding.tvStatus.setText("La mission a été démarrée.");
                break;

            // Departure from destination N: when totalDestinations is at most N the next leg is
            // the return address, otherwise destination N+1. With 3 destinations,
            // ReadyToGoEndPoint2 names destination 3 and ReadyToGoEndPoint3 names the return
            // address.
            case "ReadyToGoEndPoint1":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Destination 1 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    if (totalDestinations <= 1)
                        holder.binding.tvStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                    else
                        holder.binding.tvStatus.setText("Le chauffeur se rend vers la destination 2");
                break;
            case "ReadyToGoEndPoint2":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Destination 2 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    if (totalDestinations <= 2)
                        holder.binding.tvStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                    else
                        holder.binding.tvStatus.setText("Le chauffeur se rend vers la destination 3");
                break;
            case "ReadyToGoEndPoint3":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Destination 3 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    if (totalDestinations <= 3)
                        holder.binding.tvStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                    else
                        holder.binding.tvStatus.setText("Le chauffeur se rend vers la destination 4");
                break;
            case "ReadyToGoEndPoint4":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Destination 4 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    if (totalDestinations <= 4)
                        holder.binding.tvStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                    else
                        holder.binding.tvStatus.setText("Le chauffeur se rend vers la destination 5");
                break;
            // No totals check here, so a row without a report names the return address whatever
            // totalDestinations holds.
            case "ReadyToGoEndPoint5":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Destination 5 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    holder.binding.tvStatus.setText("Le chauffeur se dirige vers l'adresse de retour");
                break;


            case "ArrivedEndPointExchange":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à l'adresse de retour");
                break;

            case "ArrivedStartPoint":
                // The step is shown one-based: step 0 gives étape 1.
                holder.binding.tvStatus.setText("Arrivé à l'étape " + (history.getStep() + 1));
                break;
            case "ArrivedEndPoint1":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à destination 1");
                break;
            case "ArrivedEndPoint2":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à destination 2");
                break;
            case "ArrivedEndPoint3":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à destination 3");
                break;
            case "ArrivedEndPoint4":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à destination 4");
                break;
            case "ArrivedEndPoint5":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à destination 5");
                break;
            case "ReadyToGo":
                // Names the step after the current one, one-based: step 0 gives étape 2.
                holder.binding.tvStatus.setText("Départ vers l'étape " + (history.getStep() + 2));
                break;
            // Departure from pickup step N: when totalSources is at most N the next leg is
            // destination 1, otherwise step N+1. With 2 sources, ReadyToGo1 names étape 2 and
            // ReadyToGo2 names destination 1.
            case "ReadyToGo1":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Étape 1 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    if (totalSources <= 1)
                        holder.binding.tvStatus.setText("Le chauffeur se rend vers sa destination 1");
                    else
                        holder.binding.tvStatus.setText("Le chauffeur se rend à l'étape 2");
                break;
            case "ReadyToGo2":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Étape 2 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    if (totalSources <= 2)
                        holder.binding.tvStatus.setText("Le chauffeur se rend vers sa destination 1");
                    else
                        holder.binding.tvStatus.setText("Le chauffeur se rend à l'étape 3");
                break;
            case "ReadyToGo3":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Étape 3 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    if (totalSources <= 3)
                        holder.binding.tvStatus.setText("Le chauffeur se rend vers sa destination 1");
                    else
                        holder.binding.tvStatus.setText("Le chauffeur se rend à l'étape 4");
                break;
            case "ReadyToGo4":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Étape 4 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    if (totalSources <= 4)
                        holder.binding.tvStatus.setText("Le chauffeur se rend vers sa destination 1");
                    else
                        holder.binding.tvStatus.setText("Le chauffeur se rend à l'étape 5");
                break;
            // No totals check here, so a row without a report names destination 1 whatever
            // totalSources holds.
            case "ReadyToGo5":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Étape 5 - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    holder.binding.tvStatus.setText("Le chauffeur se rend vers sa destination 1");
                break;

            // The first pickup is worded as the departure point; the later ones use their step
            // number.
            case "ArrivedStartPoint1":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé au point de départ");
                break;
            case "ArrivedStartPoint2":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à l'étape 2");
                break;
            case "ArrivedStartPoint3":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à l'étape 3");
                break;
            case "ArrivedStartPoint4":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à l'étape 4");
                break;
            case "ArrivedStartPoint5":
                holder.binding.tvStatus.setText("Le chauffeur est arrivé à l'étape 5");
                break;


            case "Validated":
                if (history.isReport())
                    holder.binding.tvStatus.setText("Mission validée - \u26a0\ufe0e Signalement : " + history.getReason());
                else
                    holder.binding.tvStatus.setText("Mission validée");
                break;
            case "DOLATER":
                // The placeholder takes the one-based step, so step 2 gives Étape 3.
                holder.binding.tvStatus.setText("Étape ##STEP## passée (à effectuer plus tard)".replace("##STEP##", String.valueOf(history.getStep() + 1)));
                break;
            // Case labels match exactly: Canceled covers the whole mission, while CANCELLED below
            // covers a single step with a reason.
            case "Canceled":
                holder.binding.tvStatus.setText("Mission annulée");
                break;
            case "Refused":
                holder.binding.tvStatus.setText("Mission contestée");
                break;
            case "CANCELLED":
                // Both placeholders are filled by String.replace, which throws
                // NullPointerException if the reason is null; step 0 with reason X gives Étape 1
                // annulée (X).
                holder.binding.tvStatus.setText("Étape ##STEP## annulée (##REASON##)".replace("##STEP##", String.valueOf(history.getStep() + 1)).replace("##REASON##", history.getReason()));
                break;
        }

        // The callback receives the position this row was bound with; a later bind of the same
        // holder replaces the listener.
        holder.binding.constraintLayout.setOnClickListener(v -> onItemClick.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches its views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListHistoryStatusBinding binding;

        ViewHolder(@NonNull LayoutListHistoryStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClick {
        void onItemClick(int pos);
    }
}
