/*
 * Builds and immediately shows a bottom sheet for entering or editing one merchandise item: a
 * name, a quantity stepper, an optional image and, when isCamion is true, a weight chosen from a
 * number picker. Each of the three constructors inflates the same layout, wires its listeners and
 * calls show() itself, so creating an instance is what opens the sheet. The instance fields
 * quantity, selectedWeight, imageUri, imageName and isDeleted hold the sheet's state while it is
 * open. When Continue is tapped and validation passes, they are copied into a ModelMerchandise and
 * handed to AddMerchandiseClickListener.addClicked, and the sheet is dismissed.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.CustomBottomSheetDialog;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetAddNewMerchantBinding;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Nothing here keeps a reference to the BottomSheetDialog after construction; each constructor's
 * lambdas capture it, and only they can dismiss the sheet.
 */
public class AddNewMerchantBottomSheet {
    /**
     * Used for inflation, resources, colors and toasts, and as the owner of the weight picker
     * dialog; its getLayoutInflater() call in showWeightPickerDialog is why this is an Activity
     * and not a plain Context.
     */
    private Activity context;
    /**
     * Binding for the sheet's layout, created anew in every constructor and used by all listeners
     * to read and update the views.
     */
    public LayoutBottomSheetAddNewMerchantBinding listBinding;
    /**
     * Copied into the model on Continue; the delete-image button resets it to an empty string in
     * the first two constructors, and the edit constructor with weight first loads it from the
     * model when the model's value is not null.
     */
    public String imageName = "";
    /**
     * Null means no image: the delete-image button sets it to null and the model receives it
     * unchanged, and nothing inside this class sets it to a non-null value except the edit
     * constructor with weight copying the model's URI.
     */
    public Uri imageUri = null;
    /**
     * Always at least 1: the minus button only subtracts while the value is above 1, so the
     * stepper cannot reach 0 or go negative.
     */
    private int quantity = 1;
    /**
     * Set to true by the delete-image button and never reset anywhere in this class, so it stays
     * true for the rest of the sheet's life even if an image is shown again.
     */
    private boolean isDeleted = false;
    /**
     * Upper limit for the weight picker and for Continue validation; the edit constructor without
     * weight never assigns it, so it stays 0 there.
     */
    private int maxWeight = 0;
    /**
     * Zero means no weight chosen yet, because the picker's minimum is 1; Continue rejects 0 when
     * isCamion is true.
     */
    private int selectedWeight = 0;

    /**
     * Add mode: opens an empty sheet with quantity 1 and no image. On a valid Continue it builds a
     * new ModelMerchandise and passes it to addClicked.
     */
    public AddNewMerchantBottomSheet(Activity context, boolean isCamion, int maxWeight, FragmentManager fragmentManager, AddMerchandiseClickListener addMerchandiseClickListener) {
        this.context = context;
        this.maxWeight = maxWeight;
        // The dialog is local to the constructor, so closing it from the Continue button or the
        // dismiss listener has to go through the captured variable.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        // Inflated with a null parent because setContentView attaches the root later, once all
        // listeners are set.
        listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_bottom_sheet_add_new_merchant, null, false);
        // The weight block is shown only when isCamion is true, and the Continue checks on
        // selectedWeight below are guarded by the same flag.
        if (isCamion) listBinding.clWeight.setVisibility(View.VISIBLE);
        else listBinding.clWeight.setVisibility(View.GONE);
        // Floating-label behaviour: while the field has focus the label tvName shows and the hint
        // is cleared. On focus loss the hint "Nom" comes back only if the field is empty;
        // otherwise the label stays.
        listBinding.etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                listBinding.tvName.setVisibility(View.VISIBLE);
                listBinding.etName.setHint("");
            } else {
                if (listBinding.etName.getText().toString().isEmpty()) {
                    listBinding.tvName.setVisibility(View.GONE);
                    listBinding.etName.setHint("Nom");
                } else {
                    listBinding.tvName.setVisibility(View.VISIBLE);
                    listBinding.etName.setHint("");
                }

            }
        });
        // Same floating-label logic as the name field, using the hint text for the merchandise
        // weight.
        listBinding.etWeight.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                listBinding.tvWeight.setVisibility(View.VISIBLE);
                listBinding.etWeight.setHint("");
            } else {
                if (listBinding.etWeight.getText().toString().isEmpty()) {
                    listBinding.tvWeight.setVisibility(View.GONE);
                    listBinding.etWeight.setHint("Poids de la marchandise");
                } else {
                    listBinding.tvWeight.setVisibility(View.VISIBLE);
                    listBinding.etWeight.setHint("");
                }

            }
        });
        // Restyles the name row on every edit. Typing the first character switches to the selected
        // background, green label and visible icon, and clearing the field reverts all three.
        listBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The style follows whether the field still holds any text after this change.
                listBinding.rlName.setBackground(AppCompatResources.getDrawable(context, charSequence.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvName.setTextColor(context.getColor(charSequence.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivName.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirrors the name watcher for the weight row. It also fires when the picker's OK button
        // writes "N Kg" into the field, so choosing a weight restyles the row.
        listBinding.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                listBinding.rlWeight.setBackground(AppCompatResources.getDrawable(context, charSequence.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvWeight.setTextColor(context.getColor(charSequence.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivWeight.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Requesting focus after the focus listener is set makes it run at once, so the name label
        // is visible and the hint is cleared as soon as the sheet opens.
        listBinding.etName.requestFocus();
        // Incrementing, for example from 1 to 2, tints the minus icon green because decrementing
        // is now possible; tvQuantity always shows the new count.
        listBinding.ivPlus.setOnClickListener(v -> {
            quantity += 1;
            if (quantity > 1) {
                listBinding.ivMinus.setImageTintList(ContextCompat.getColorStateList(this.context, R.color.color_42E2B8));
            }
            listBinding.tvQuantity.setText(String.valueOf(quantity));
        });
        // At 1 this handler does nothing. From 2 it goes to 1 and tints the minus icon grey,
        // showing that it can go no lower.
        listBinding.ivMinus.setOnClickListener(v -> {
            if (quantity > 1) {
                quantity -= 1;
                if (quantity == 1) {
                    listBinding.ivMinus.setImageTintList(ContextCompat.getColorStateList(this.context, R.color.color_DADADA));
                }
                listBinding.tvQuantity.setText(String.valueOf(quantity));
            }
        });
        // Opens a CustomBottomSheetDialog on the caller's FragmentManager under the given tag;
        // this class does not read anything back from it.
        listBinding.ivMerchandiseImage.setOnClickListener(v -> {
            CustomBottomSheetDialog customBottomSheetDialog = new CustomBottomSheetDialog();
            customBottomSheetDialog.show(fragmentManager, "examplebottomsheet");
        });
        // Clears the image state and the preview together, hides the delete button and marks
        // isDeleted, so a later Continue sends a null URI, an empty name and isDeleted=true.
        listBinding.ivDeleteImage.setOnClickListener(v -> {
            isDeleted = true;
            imageUri = null;
            imageName = "";
            listBinding.ivMerchandiseImage.setImageDrawable(null);
            listBinding.ivDeleteImage.setVisibility(View.GONE);
        });
        // The weight field opens a picker on click instead of relying on typed input;
        // selectedWeight changes only through that picker.
        listBinding.etWeight.setOnClickListener(v -> {
            showWeightPickerDialog();
        });
        // The keyboard is hidden before validation, so it closes whether or not the input passes.
        // The checks run in order and stop at the first failure, leaving the sheet open with the
        // error shown.
        listBinding.textViewContinue.setOnClickListener(v -> {
            Utils.hideSofthKeyboaard(context, listBinding.getRoot());
            ModelMerchandise modelMerchandise = new ModelMerchandise();
            // trim() means a name of only spaces counts as empty and is rejected.
            String name = listBinding.etName.getText().toString().trim();
            if (name.isEmpty()) {
                listBinding.etName.setError("Merci d'ajouter le nom de votre marchandise.");
            } else if(isCamion && selectedWeight == 0) {
                listBinding.etWeight.setError("Merci de bien vouloir préciser le poids de la marchandise à transporter.");
                new CustomToastNotification(this.context, "Merci de bien vouloir préciser le poids de la marchandise à transporter.");
            } else if (isCamion && selectedWeight > this.maxWeight) {
                // The placeholder XX is replaced by the limit; for example maxWeight 3500 yields
                // "(Poids maximum : 3500 kg)". The same text is used for the field error and the
                // toast.
                listBinding.etWeight.setError("Vous avez dépasser le poids maximum pour ce type de véhicule. (Poids maximum : XX kg)".replace("XX", String.valueOf(this.maxWeight)));
                new CustomToastNotification(this.context, "Vous avez dépasser le poids maximum pour ce type de véhicule. (Poids maximum : XX kg)".replace("XX", String.valueOf(this.maxWeight)));
            } else {

                // Quantity and weight are stored as strings. A sheet without the weight block
                // sends "0" as the weight because selectedWeight was never changed.
                modelMerchandise.setName(name);
                modelMerchandise.setQuantity(String.valueOf(quantity));
                modelMerchandise.setWeight(String.valueOf(selectedWeight));
                modelMerchandise.setImageName(imageName);
                modelMerchandise.setImageUri(imageUri);
                modelMerchandise.setDeleted(isDeleted);
                // The listener is notified before dismissal. On a failed check neither call
                // happens, so the sheet stays open.
                addMerchandiseClickListener.addClicked(modelMerchandise);
                bottomSheetDialog.dismiss();
            }
        });
        // Content is set only after all listeners are wired, then the sheet is shown at the end of
        // the constructor.
        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.skipCollapsedBottomSheet(bottomSheetDialog);
        // Runs on every dismissal, including after a successful Continue or a swipe-down, and
        // clears the MainActivity field that holds this sheet so the activity no longer points at
        // a closed sheet; other activities are left untouched.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            if (context instanceof MainActivity) ((MainActivity) context).addNewMerchantBottomSheet = null;
        });
        bottomSheetDialog.show();
    }


    /**
     * Edit mode with weight support: the same views and validation as add mode, but prefilled from
     * modelMerchandise. On success the passed-in model is updated in place and that same object is
     * given to addClicked; a delete link calls onDeleteClicked instead.
     */
    public AddNewMerchantBottomSheet(Activity context, boolean isCamion, int maxWeight, FragmentManager fragmentManager, ModelMerchandise modelMerchandise, AddMerchandiseClickListener addMerchandiseClickListener) {
        this.context = context;
        this.maxWeight = maxWeight;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_bottom_sheet_add_new_merchant, null, false);
        // Only the edit constructors change the title and show the delete link, which is hidden by
        // default in add mode.
        listBinding.tvTitle.setText("Modifier une marchandise");
        listBinding.tvDeleteMerchandise.setVisibility(View.VISIBLE);
        if (isCamion) listBinding.clWeight.setVisibility(View.VISIBLE);
        else listBinding.clWeight.setVisibility(View.GONE);
        listBinding.etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                listBinding.tvName.setVisibility(View.VISIBLE);
                listBinding.etName.setHint("");
            } else {
                if (listBinding.etName.getText().toString().isEmpty()) {
                    listBinding.tvName.setVisibility(View.GONE);
                    listBinding.etName.setHint("Nom");
                } else {
                    listBinding.tvName.setVisibility(View.VISIBLE);
                    listBinding.etName.setHint("");
                }

            }
        });
        listBinding.etWeight.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                listBinding.tvWeight.setVisibility(View.VISIBLE);
                listBinding.etWeight.setHint("");
            } else {
                if (listBinding.etWeight.getText().toString().isEmpty()) {
                    listBinding.tvWeight.setVisibility(View.GONE);
                    listBinding.etWeight.setHint("Poids de la marchandise");
                } else {
                    listBinding.tvWeight.setVisibility(View.VISIBLE);
                    listBinding.etWeight.setHint("");
                }

            }
        });
        listBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                listBinding.rlName.setBackground(AppCompatResources.getDrawable(context, charSequence.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvName.setTextColor(context.getColor(charSequence.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivName.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        listBinding.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                listBinding.rlWeight.setBackground(AppCompatResources.getDrawable(context, charSequence.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvWeight.setTextColor(context.getColor(charSequence.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivWeight.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Prefilling happens after the text watchers are attached, so setText runs them and the
        // name and weight rows start in their filled style. The focus listeners are not run by
        // setText.
        listBinding.etName.setText(modelMerchandise.getName());
        listBinding.tvQuantity.setText(modelMerchandise.getQuantity());
        // A null or empty weight leaves selectedWeight at 0, so Continue will require a pick when
        // isCamion is true. Otherwise, for example, "250" sets selectedWeight to 250 and the field
        // shows "250Kg".
        if(modelMerchandise.getWeight() != null && !modelMerchandise.getWeight().isEmpty()) {
            // parseInt throws NumberFormatException if the stored weight is not a plain integer
            // string, which would abort the constructor before the sheet is shown.
            selectedWeight = Integer.parseInt(modelMerchandise.getWeight());
            listBinding.etWeight.setText(modelMerchandise.getWeight().concat("Kg"));
        }
        // The model's URI is taken as the starting value, so Continue without touching the image
        // returns the same URI.
        imageUri = modelMerchandise.getImageUri();
        // A null image name is not copied, so imageName keeps its empty-string default.
        if (modelMerchandise.getImageName() != null) imageName = modelMerchandise.getImageName();
        if (modelMerchandise.getImageUri() != null) {
            ImageLoadInView.setMerchandiseImageUri(listBinding.ivMerchandiseImage, modelMerchandise.getImageUri());
            listBinding.ivDeleteImage.setVisibility(View.VISIBLE);
        }
        // Restores the stepper from the model; for example "3" sets quantity 3 and tints minus
        // green. parseInt throws on a null or non-numeric quantity.
        this.quantity = Integer.parseInt(modelMerchandise.getQuantity());
        if (quantity > 1) {
            listBinding.ivMinus.setImageTintList(ContextCompat.getColorStateList(this.context, R.color.color_42E2B8));
        }
        listBinding.ivPlus.setOnClickListener(v -> {
            quantity += 1;
            if (quantity > 1) {
                listBinding.ivMinus.setImageTintList(ContextCompat.getColorStateList(this.context, R.color.color_42E2B8));
            }
            listBinding.tvQuantity.setText(String.valueOf(quantity));
        });
        listBinding.ivMinus.setOnClickListener(v -> {
            if (quantity > 1) {
                quantity -= 1;
                if (quantity == 1) {
                    listBinding.ivMinus.setImageTintList(ContextCompat.getColorStateList(this.context, R.color.color_DADADA));
                }
                listBinding.tvQuantity.setText(String.valueOf(quantity));
            }
        });
        listBinding.ivMerchandiseImage.setOnClickListener(v -> {
            CustomBottomSheetDialog customBottomSheetDialog = new CustomBottomSheetDialog();
            customBottomSheetDialog.show(fragmentManager, "examplebottomsheet");
        });
        listBinding.ivDeleteImage.setOnClickListener(v -> {
            isDeleted = true;
            imageUri = null;
            imageName = "";
            listBinding.ivMerchandiseImage.setImageDrawable(null);
            listBinding.ivDeleteImage.setVisibility(View.GONE);
        });
        listBinding.etWeight.setOnClickListener(v -> {
            showWeightPickerDialog();
        });
        // Same ordered checks as in add mode. The difference is that the caller's model object is
        // changed in place rather than a new one being built.
        listBinding.textViewContinue.setOnClickListener(v -> {
            Utils.hideSofthKeyboaard(context, listBinding.getRoot());
            String name = listBinding.etName.getText().toString().trim();
            if (name.isEmpty()) {
                listBinding.etName.setError("Merci d'ajouter le nom de votre marchandise.");
            } else if(isCamion && selectedWeight == 0) {
                listBinding.etWeight.setError("Merci de bien vouloir préciser le poids de la marchandise à transporter.");
                new CustomToastNotification(this.context, "Merci de bien vouloir préciser le poids de la marchandise à transporter.");
            } else if (isCamion && selectedWeight > this.maxWeight) {
                listBinding.etWeight.setError("Vous avez dépasser le poids maximum pour ce type de véhicule. (Poids maximum : XX kg)".replace("XX", String.valueOf(this.maxWeight)));
                new CustomToastNotification(this.context, "Vous avez dépasser le poids maximum pour ce type de véhicule. (Poids maximum : XX kg)".replace("XX", String.valueOf(this.maxWeight)));
            } else {
                modelMerchandise.setName(name);
                modelMerchandise.setQuantity(String.valueOf(quantity));
                modelMerchandise.setWeight(String.valueOf(selectedWeight));
                modelMerchandise.setImageName(imageName);
                // The field starts from the model's earlier URI, so the image is kept unless it
                // was deleted or replaced on this instance.
                modelMerchandise.setImageUri(imageUri);
                modelMerchandise.setDeleted(isDeleted);
                addMerchandiseClickListener.addClicked(modelMerchandise);
                bottomSheetDialog.dismiss();
            }
        });
        // Deleting skips validation entirely and does not touch the model; the caller decides what
        // to remove when onDeleteClicked is called.
        listBinding.tvDeleteMerchandise.setOnClickListener(v -> {
            addMerchandiseClickListener.onDeleteClicked();
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.skipCollapsedBottomSheet(bottomSheetDialog);
        bottomSheetDialog.show();
    }

    /**
     * Edit mode without weight support: maxWeight and the weight picker are never set up, the
     * weight block's visibility is left as the layout defines it, and the weight is taken as raw
     * field text. Only the name is validated before the model is updated in place and passed to
     * addClicked.
     */
    public AddNewMerchantBottomSheet(Activity context, FragmentManager fragmentManager, ModelMerchandise modelMerchandise, AddMerchandiseClickListener addMerchandiseClickListener) {
        this.context = context;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_bottom_sheet_add_new_merchant, null, false);
        listBinding.tvTitle.setText("Modifier une marchandise");
        listBinding.tvDeleteMerchandise.setVisibility(View.VISIBLE);
        // Same floating-label focus logic as in the other constructors.
        listBinding.etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                listBinding.tvName.setVisibility(View.VISIBLE);
                listBinding.etName.setHint("");
            } else {
                if (listBinding.etName.getText().toString().isEmpty()) {
                    listBinding.tvName.setVisibility(View.GONE);
                    listBinding.etName.setHint("Nom");
                } else {
                    listBinding.tvName.setVisibility(View.VISIBLE);
                    listBinding.etName.setHint("");
                }

            }
        });
        listBinding.etWeight.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                listBinding.tvWeight.setVisibility(View.VISIBLE);
                listBinding.etWeight.setHint("");
            } else {
                if (listBinding.etWeight.getText().toString().isEmpty()) {
                    listBinding.tvWeight.setVisibility(View.GONE);
                    listBinding.etWeight.setHint("Poids de la marchandise");
                } else {
                    listBinding.tvWeight.setVisibility(View.VISIBLE);
                    listBinding.etWeight.setHint("");
                }

            }
        });
        listBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                listBinding.rlName.setBackground(AppCompatResources.getDrawable(context, charSequence.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvName.setTextColor(context.getColor(charSequence.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivName.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        listBinding.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                listBinding.rlWeight.setBackground(AppCompatResources.getDrawable(context, charSequence.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvWeight.setTextColor(context.getColor(charSequence.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivWeight.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // As in the other edit constructor, the fields are filled after the watchers are attached,
        // so each row is restyled to match its content.
        listBinding.etName.setText(modelMerchandise.getName());
        listBinding.tvQuantity.setText(modelMerchandise.getQuantity());
        // The stored weight is shown as is, with no unit appended and no parsing, so
        // selectedWeight stays 0 in this mode.
        listBinding.etWeight.setText(modelMerchandise.getWeight());
        if (modelMerchandise.getImageUri() != null) {
            ImageLoadInView.setMerchandiseImageUri(listBinding.ivMerchandiseImage, modelMerchandise.getImageUri());
            listBinding.ivDeleteImage.setVisibility(View.VISIBLE);
        }
        // parseInt fails with NumberFormatException on a null or non-numeric quantity string from
        // the model.
        this.quantity = Integer.parseInt(modelMerchandise.getQuantity());
        if (quantity > 1) {
            listBinding.ivMinus.setImageTintList(ContextCompat.getColorStateList(this.context, R.color.color_42E2B8));
        }
        listBinding.ivPlus.setOnClickListener(v -> {
            quantity += 1;
            if (quantity > 1) {
                listBinding.ivMinus.setImageTintList(ContextCompat.getColorStateList(this.context, R.color.color_42E2B8));
            }
            listBinding.tvQuantity.setText(String.valueOf(quantity));
        });
        listBinding.ivMinus.setOnClickListener(v -> {
            if (quantity > 1) {
                quantity -= 1;
                if (quantity == 1) {
                    listBinding.ivMinus.setImageTintList(ContextCompat.getColorStateList(this.context, R.color.color_DADADA));
                }
                listBinding.tvQuantity.setText(String.valueOf(quantity));
            }
        });
        listBinding.ivMerchandiseImage.setOnClickListener(v -> {
            CustomBottomSheetDialog customBottomSheetDialog = new CustomBottomSheetDialog();
            customBottomSheetDialog.show(fragmentManager, "examplebottomsheet");
        });
        // Unlike the other two constructors, this handler leaves imageName unchanged, so Continue
        // after a delete sends a null URI with the earlier image name.
        listBinding.ivDeleteImage.setOnClickListener(v -> {
            isDeleted = true;
            imageUri = null;
            listBinding.ivMerchandiseImage.setImageDrawable(null);
            listBinding.ivDeleteImage.setVisibility(View.GONE);
        });

        // Only an empty name blocks Continue here; no weight or limit checks run.
        listBinding.textViewContinue.setOnClickListener(v -> {
            Utils.hideSofthKeyboaard(context, listBinding.getRoot());
            String name = listBinding.etName.getText().toString().trim();
            if (name.isEmpty()) {
                listBinding.etName.setError("Merci d'ajouter le nom de votre marchandise.");
            } else {
                // Whatever text the weight field holds is stored trimmed, with no conversion. A
                // value shown by the picker elsewhere would be stored including its unit.
                String weight = listBinding.etWeight.getText().toString().trim();
                modelMerchandise.setName(name);
                modelMerchandise.setQuantity(String.valueOf(quantity));
                modelMerchandise.setWeight(weight);
                modelMerchandise.setImageName(imageName);
                modelMerchandise.setImageUri(imageUri);
                modelMerchandise.setDeleted(isDeleted);
                addMerchandiseClickListener.addClicked(modelMerchandise);
                bottomSheetDialog.dismiss();
            }
        });
        // Same behaviour as in the other edit constructor: the listener is notified and the sheet
        // closes without validating the fields.
        listBinding.tvDeleteMerchandise.setOnClickListener(v -> {
            addMerchandiseClickListener.onDeleteClicked();
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.skipCollapsedBottomSheet(bottomSheetDialog);
        bottomSheetDialog.show();
    }

    /**
     * Shows a modal number picker for the weight and writes the result into selectedWeight and the
     * weight field. It is reachable only from the first two constructors, which set maxWeight.
     */
    private void showWeightPickerDialog() {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogThemeNew).create();
        dialog.setTitle("Poids de la marchandise");
        // Not cancelable, so the back button or an outside tap does not close it; only OK or
        // Cancel can.
        dialog.setCancelable(false);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_weight_picker, null);
        dialog.setView(view);
        // The range is 1 to maxWeight, so any accepted value is at least 1; this is why
        // selectedWeight 0 can stand for "not chosen".
        NumberPicker number = view.findViewById(R.id.picker_weight);
        number.setMinValue(1);
        number.setMaxValue(this.maxWeight);
        // The value is restored only after the bounds are set, and only when a weight was chosen
        // before; on first open the picker stays at its minimum of 1.
        if(selectedWeight > 0) number.setValue(selectedWeight);
        // OK stores the picker's current value and shows it with a unit, for example 250 becomes
        // "250 Kg". That setText triggers the weight text watcher.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.text_ok), (dialog1, which) -> {
            selectedWeight = number.getValue();
            listBinding.etWeight.setText(String.valueOf(selectedWeight).concat(" Kg"));
            dialog1.dismiss();
        });
        // Cancel closes without touching selectedWeight or the field, so an earlier choice is
        // kept.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog12, which) -> {
            dialog12.dismiss();
        });

        dialog.show();
    }

    /**
     * Callback through which the sheet reports its result; the sheet never stores the item itself.
     */
    public interface AddMerchandiseClickListener {
        /**
         * Receives the filled model after validation passed: a new object in add mode, or the
         * caller's own object, updated in place, in edit mode.
         */
        void addClicked(ModelMerchandise modelMerchandise);

        /**
         * Called from the delete link in the two edit constructors; it carries no argument, so the
         * caller must know which item the sheet was opened for.
         */
        void onDeleteClicked();
    }
}
