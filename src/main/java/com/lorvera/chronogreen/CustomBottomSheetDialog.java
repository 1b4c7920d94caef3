/*
 * Bottom sheet that offers camera and gallery choices for a photo. The hosting context must
 * implement BottmsheetListener, which receives the tapped row's view and can tell the two choices
 * apart by its id.
 */
package com.lorvera.chronogreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.databinding.ChoosePhotoDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CustomBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private BottmsheetListener listener;
    private String tag;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ChoosePhotoDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.choose_photo_dialog, container, false);
        binding.llCamera.setOnClickListener(this);
        binding.llGallery.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Both rows forward the view to the listener and then close the sheet; taps on other views
        // are ignored.
        if (view.getId() == R.id.llCamera) {
            listener.onButtonClicked(view);

            dismiss();

        } else if (view.getId() == R.id.llGallery) {
            listener.onButtonClicked(view);

            dismiss();
        }
    }

    public interface BottmsheetListener {
        void onButtonClicked(View view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here with a ClassCastException that
        // names the context, so such a host can't show the sheet.
        try {
            listener = (BottmsheetListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException(context + "must impliment bottom listnener");
        }
    }
}
