/*
 * Lets the user pick a manutention type from a bottom sheet that the constructor builds and shows.
 * The types come from the setting data loaded through SessionManager and are copied into
 * manutentionTypesList, which the adapter displays. Picking a row passes that type's title, id and
 * price to the ManutentionClickListener and then dismisses the sheet.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.ManutentionAdapter;
import com.lorvera.chronogreen.databinding.ManutentionBottomSheetBinding;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.settingData.ManutentionType;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class ManutentionBottomSheets {
    private final Activity context;
    private BottomSheetDialog dialog;
    public com.lorvera.chronogreen.databinding.ManutentionBottomSheetBinding binding;
    private ResponseSettingData setting;
    public ArrayList<ManutentionType> manutentionTypesList = new ArrayList<>();

    public ManutentionBottomSheets(Activity context, ManutentionClickListener listener) {
        this.context = context;
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.manutention_bottom_sheet, null, false);
        setting = SessionManager.getSettingData(context);
        // Appended to the list created with the field, so each instance holds the stored types in
        // their stored order.
        manutentionTypesList.addAll(setting.getManutentionTypes());
        ManutentionAdapter adapter = new ManutentionAdapter(context, manutentionTypesList, new ManutentionAdapter.OnItemClick() {
            @Override
            public void onSelectClicked(int pos) {
                // pos is an adapter position and indexes manutentionTypesList directly.
                listener.addClicked(manutentionTypesList.get(pos).getTitle(), manutentionTypesList.get(pos).getId(), manutentionTypesList.get(pos).getPrice());
                dialog.dismiss();
            }
        });

        binding.rvRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.rvRecyclerView.setAdapter(adapter);


        // Html.fromHtml renders the b tag, which gives a bold label followed by the plain
        // description text.
        String handlingDescription = "<b>" + context.getString(R.string.text_handling_span) + "</b> " + context.getString(R.string.text_handling_description);
        binding.tvHandlingDescription.setText(Html.fromHtml(handlingDescription));

        dialog.setContentView(binding.getRoot());
        Utils.skipCollapsedBottomSheet(dialog);
        dialog.show();
    }

    /**
     * Called once per pick with the chosen type's title, id and price, before the sheet is
     * dismissed.
     */
    public interface ManutentionClickListener {
        void addClicked(String manutentionTitle, int id, Float price);
    }


}
