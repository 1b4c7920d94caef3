/*
 * Lets the user manage the merchandise for one stop of a route, identified by the integer position
 * passed in the intent. It loads the full merchandise list from SessionManager and splits it in
 * two lists. One holds the items picked up at this stop, shown in the first tab. The other holds
 * the items picked up at earlier stops that are either unassigned or assigned to be delivered
 * here, shown in the second tab. Adds and edits go through a bottom-sheet form and a picture
 * cropped with UCrop, and every change is written back into the full list and saved again. When
 * the user leaves, the pickup and delivery counts and the delivery addresses of deleted items go
 * back to the caller as result extras.
 */
package com.lorvera.chronogreen.activities

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.NumberPicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.CustomBottomSheetDialog
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.AddMerchandiseListAdapter
import com.lorvera.chronogreen.databinding.ActivityAddMerchandiseBinding
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.lorvera.chronogreen.utils.glide.ImageLoadInView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.ArrayList

class AddMerchandiseActivity : BaseActivity(), CustomBottomSheetDialog.BottmsheetListener {

    private lateinit var binding: ActivityAddMerchandiseBinding
    /**
     * Index of this stop, from the "current_address_position" extra. Items are sorted into the two
     * lists by comparing their pickup and delivery addresses with it, and 0 hides the tab bar.
     */
    private var currentAddress: Int = 0
    /**
     * Quantity shown in the form. The minus button never takes it below 1.
     */
    private var quantity: Int = 1
    /**
     * Number of items picked up at this stop. It starts as the pickup list size and changes on add
     * and delete.
     */
    private var merchandisePickup: Int = 0
    /**
     * Number of listed items whose delivery address equals this stop. It changes as the user
     * toggles rows in the delivery tab.
     */
    private var merchandiseDeliver: Int = 0
    /**
     * Full list across all stops, as stored by SessionManager. Each item's setPosition value is
     * meant to equal its index here, and adapter callbacks index into it with actualPosition.
     */
    private var merchandiseList: ArrayList<ModelMerchandise>? = null
    private lateinit var adapterOne: AddMerchandiseListAdapter
    private lateinit var adapterTwo: AddMerchandiseListAdapter
    private var resultUri: Uri? = null
    /**
     * Index in pickupMerchandiseList of the item being edited. A value of -1 means the form
     * creates a new item.
     */
    private var editPosition: Int = -1
    /**
     * Index in merchandiseList of the item being edited, paired with editPosition.
     */
    private var editActualPosition: Int = -1
    /**
     * Delivery address of each pickup item deleted here, which may be -1 when none was assigned.
     * It is returned as "delete_list".
     */
    private val deliveryAddressList: ArrayList<Int> = ArrayList()
    private val pickupMerchandiseList = ArrayList<ModelMerchandise>()
    private val deliveryMerchandiseList = ArrayList<ModelMerchandise>()
    /**
     * Created in setUpUi and only read by listeners after that. The collapsed state means the form
     * is hidden.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@AddMerchandiseActivity, R.layout.activity_add_merchandise)
        deliveryAddressList.clear()
        setUpListeners()
        setUpUi()
    }

    /**
     * Returns the same extras as the save button, so leaving by back still reports the counts,
     * always with RESULT_OK.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("current_address", currentAddress)
        intent.putExtra("pickup_count", merchandisePickup)
        intent.putExtra("deliver_count", merchandiseDeliver)
        // ArrayList<Int> is Serializable, so this overload stores the list as a Serializable
        // extra.
        intent.putExtra("delete_list", deliveryAddressList)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    private val barCodeScannerActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val displayValue = intent?.getStringExtra("display_value")
                // The code is written into the form even when the sheet is already open, so
                // scanning while editing replaces only the bar code.
                binding.etBarCode.setText(displayValue)
                // Sheet closed: open a fresh form holding the scanned code
                if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    quantity = 1
                    editPosition = -1
                    resultUri = null
                    binding.etName.setText("")
                    binding.etBarCode.setText(displayValue)
                    binding.tvQuantity.text = "1"
                    binding.etWeight.setText("")
                    binding.ivMerchandiseImage.setImageDrawable(null)
                    binding.ivDeleteImage.visibility = View.GONE
                    binding.ivMinus.imageTintList = ContextCompat.getColorStateList(this@AddMerchandiseActivity, R.color.color_DADADA)
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    private fun setUpListeners() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Puts the form in add mode: editPosition -1 makes tvAdd append instead of replace, and
        // every field and the picture are cleared before the sheet opens.
        binding.ivAdd.setOnClickListener {
            quantity = 1
            editPosition = -1
            resultUri = null
            binding.etName.setText("")
            binding.etBarCode.setText("")
            binding.tvQuantity.text = "1"
            binding.etWeight.setText("")
            binding.ivMerchandiseImage.setImageDrawable(null)
            binding.ivDeleteImage.visibility = View.GONE
            binding.ivMinus.imageTintList = ContextCompat.getColorStateList(this@AddMerchandiseActivity, R.color.color_DADADA)
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.llAddOne.setOnClickListener { binding.ivAdd.performClick() }

        binding.llAddTwo.setOnClickListener { binding.ivAdd.performClick() }

        // Builds an item from the form and either appends it or replaces the edited one, then
        // saves the full list.
        binding.tvAdd.setOnClickListener {
            var name = binding.etName.text.toString().trim()
            var barCode = binding.etBarCode.text.toString().trim()
            var weight = binding.etWeight.text.toString().trim()
            // Drop the unit suffix added by the weight picker
            if (weight.isNotEmpty()) {
                // For example, "12 Kg" becomes "12". A weight typed by hand without the suffix is
                // kept as it is.
                weight = weight.split(" Kg")[0]
            }

            // The name is the only required field. Without it, nothing is stored and the sheet
            // stays open.
            if(name.isEmpty()) {
                binding.etName.error = "Merci d'ajouter le nom de votre marchandise."
                return@setOnClickListener
            }

            val merchandise = ModelMerchandise().apply {
                this.name = name
                this.barCode = barCode
                this.quantity = this@AddMerchandiseActivity.quantity.toString()
                this.weight = weight
                // New and edited items are always recorded as picked up at this stop.
                pickupAddress = currentAddress
                imageUriString = resultUri.toString()
            }

            // A new item gets the current list size as its position, so it is the last index of
            // merchandiseList. With 5 stored items it gets position 5 and is appended to both
            // lists.
            if (editPosition == -1) {
                merchandise.setPosition(merchandiseList!!.size)
                merchandiseList?.add(merchandise)
                pickupMerchandiseList.add(merchandise)
                merchandisePickup++
            } else {
                // On edit, the form has no delivery field, so the old item's delivery address is
                // carried over. The new object then replaces the old one at its index in each
                // list.
                merchandise.setPosition(editActualPosition)
                merchandise.deliveryAddress = pickupMerchandiseList[editPosition].deliveryAddress
                merchandiseList?.set(editActualPosition, merchandise)
                pickupMerchandiseList[editPosition] = merchandise
            }

            // The whole list is saved after every change, so the stored copy always matches what
            // is shown.
            SessionManager.saveMerchandiseList(this@AddMerchandiseActivity, merchandiseList)
            adapterOne.notifyDataSetChanged()
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            // Switches back to the first tab so the added or edited item is visible.
            binding.tlMerchType.selectTab(binding.tlMerchType.getTabAt(0))
            updateView()

            resultUri = null
        }

        binding.llScanOne.setOnClickListener {
            val intent = Intent(this@AddMerchandiseActivity, BarCodeScannerActivity::class.java)
            barCodeScannerActivityResultLauncher.launch(intent)
        }

        binding.llScanTwo.setOnClickListener { binding.llScanOne.performClick() }

        binding.ivScanCode.setOnClickListener { binding.llScanOne.performClick() }

        // Once the quantity rises above 1, the minus button takes the active tint to show it can
        // be used.
        binding.ivPlus.setOnClickListener {
            quantity++
            if (quantity > 1) binding.ivMinus.imageTintList = ContextCompat.getColorStateList(this@AddMerchandiseActivity, R.color.color_42E2B8)
            binding.tvQuantity.text = quantity.toString()
        }

        // The quantity floors at 1, and at 1 the minus button goes back to the grey tint.
        binding.ivMinus.setOnClickListener {
            if (quantity > 1) {
                quantity--
                if (quantity == 1) binding.ivMinus.imageTintList = ContextCompat.getColorStateList(this@AddMerchandiseActivity, R.color.color_DADADA)
                binding.tvQuantity.text = quantity.toString()
            }
        }

        // Opens the camera or gallery chooser. Its choice comes back through onButtonClicked.
        binding.ivMerchandiseImage.setOnClickListener {
            CustomBottomSheetDialog().show(supportFragmentManager, "PickerBottomSheet")
        }

        // Clears only the form's picture. A stored item keeps its old picture until tvAdd replaces
        // it.
        binding.ivDeleteImage.setOnClickListener {
            resultUri = null
            binding.ivMerchandiseImage.setImageDrawable(null)
            binding.ivDeleteImage.visibility = View.GONE
        }

        // The weight field is filled from a number picker rather than typed input.
        binding.etWeight.setOnClickListener {
            showWeightPickerDialog()
        }

        binding.tvSave.setOnClickListener {
            val intent = Intent()
            intent.putExtra("current_address", currentAddress)
            intent.putExtra("pickup_count", merchandisePickup)
            intent.putExtra("deliver_count", merchandiseDeliver)
            intent.putExtra("delete_list", deliveryAddressList)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Tab 0 shows the pickup panel and any other tab shows the delivery panel. Each panel has
        // its own indicator colour.
        binding.tlMerchType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (binding.tlMerchType.selectedTabPosition == 0) {
                    binding.tlMerchType.setSelectedTabIndicatorColor(getColor(R.color.color_80A584))
                    binding.clTabOne.visibility = View.VISIBLE
                    binding.clTabTwo.visibility = View.GONE
                } else {
                    binding.tlMerchType.setSelectedTabIndicatorColor(getColor(R.color.color_8F3317))
                    binding.clTabOne.visibility = View.GONE
                    binding.clTabTwo.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })

        // Floating-label behaviour: the label above the field shows while the field has focus or
        // text, and the hint shows only when the field is empty and unfocused.
        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvName.visibility = View.VISIBLE
                binding.etName.hint = ""
            } else if (binding.etName.text.toString().isEmpty()) {
                binding.tvName.visibility = View.GONE
                binding.etName.hint = "Nom"
            } else {
                binding.tvName.visibility = View.VISIBLE
                binding.etName.hint = ""
            }
        }

        // Highlights the field's frame, label colour and trailing icon as soon as it holds any
        // text, and resets them when it is emptied.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.rlName.background = AppCompatResources.getDrawable(this@AddMerchandiseActivity, if (s.isNotEmpty()) R.drawable.edit_text_background_selected else R.drawable.edit_text_background)
                binding.tvName.setTextColor(getColor(if (s.isNotEmpty()) R.color.color_42E2B8 else R.color.color808080))
                binding.ivName.visibility = if (s.isNotEmpty()) View.VISIBLE else  View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Same label and hint rules as the name field, applied to the bar code.
        binding.etBarCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvBarCode.visibility = View.VISIBLE
                binding.etBarCode.hint = ""
            } else if (binding.etBarCode.text.toString().isEmpty()) {
                binding.tvBarCode.visibility = View.GONE
                binding.etBarCode.hint = "Ref. Code barre"
            } else {
                binding.tvBarCode.visibility = View.VISIBLE
                binding.etBarCode.hint = ""
            }
        }

        binding.etBarCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.rlBarCode.background = AppCompatResources.getDrawable(this@AddMerchandiseActivity, if (s.isNotEmpty()) R.drawable.edit_text_background_selected else R.drawable.edit_text_background)
                binding.tvBarCode.setTextColor(getColor(if (s.isNotEmpty()) R.color.color_42E2B8 else R.color.color808080))
                binding.ivBarCode.visibility = if (s.isNotEmpty()) View.VISIBLE else  View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Same label and hint rules as the name field, applied to the weight.
        binding.etWeight.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvWeight.visibility = View.VISIBLE
                binding.etWeight.hint = ""
            } else if (binding.etWeight.text.toString().isEmpty()) {
                binding.tvWeight.visibility = View.GONE
                binding.etWeight.hint = "Poids"
            } else {
                binding.tvWeight.visibility = View.VISIBLE
                binding.etWeight.hint = ""
            }
        }

        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.rlWeight.background = AppCompatResources.getDrawable(this@AddMerchandiseActivity, if (s.isNotEmpty()) R.drawable.edit_text_background_selected else R.drawable.edit_text_background)
                binding.tvWeight.setTextColor(getColor(if (s.isNotEmpty()) R.color.color_42E2B8 else R.color.color808080))
                binding.ivWeight.visibility = if (s.isNotEmpty()) View.VISIBLE else  View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setUpUi() {
        // BottomSheetBehavior.from needs the view to be a child of a CoordinatorLayout, or it
        // throws. The sheet starts collapsed so the lists are visible.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clAddMerchandise)
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        // The displayed address comes from the "current_address" string extra, while the stop
        // index comes from a separate int extra.
        binding.tvAddress.text = intent.getStringExtra("current_address") ?: ""
        currentAddress = intent.getIntExtra("current_address_position", 0)
        if (currentAddress == 0) binding.tlMerchType.visibility = View.GONE else binding.tlMerchType.visibility = View.VISIBLE
        // No stored list gives an empty one, so both tabs start empty.
        merchandiseList = SessionManager.getMerchandiseList(this@AddMerchandiseActivity) ?: ArrayList()
        pickupMerchandiseList.clear()
        deliveryMerchandiseList.clear()
        merchandiseDeliver = 0
        println("printData " + merchandiseList!!.size)
        // Picked up here, or picked up earlier and not yet delivered elsewhere
        for (merch in merchandiseList!!) {
            // Example with currentAddress 2: pickup 2 goes to the pickup list. Pickup 1 with
            // delivery -1 goes to the delivery list but is not counted. Pickup 0 with delivery 2
            // goes to the delivery list and is counted. Pickup 1 with delivery 3, and any item
            // with pickup 3, are left out.
            if (merch.pickupAddress == currentAddress) {
                pickupMerchandiseList.add(merch)
            } else if (merch.pickupAddress < currentAddress) {
                if (merch.deliveryAddress == -1 || merch.deliveryAddress == currentAddress) {
                    deliveryMerchandiseList.add(merch)
                    if (merch.deliveryAddress == currentAddress) {
                        merchandiseDeliver++
                    }
                }
            }
        }
        merchandisePickup = pickupMerchandiseList.size
        // Mode 0 adapter over the pickup list. Its callbacks supply both the row index and the
        // item's index in merchandiseList.
        adapterOne = AddMerchandiseListAdapter(this@AddMerchandiseActivity, 0, currentAddress, pickupMerchandiseList, object : AddMerchandiseListAdapter.OnItemClick {
            override fun onAddClicked() {
                binding.ivAdd.performClick()
            }

            override fun onDeleteClicked(position: Int, actualPosition: Int) {
                // position indexes pickupMerchandiseList and actualPosition indexes
                // merchandiseList, and both must refer to the same item.
                merchandisePickup--
                val deliveryAddress = pickupMerchandiseList[position].deliveryAddress
                deliveryAddressList.add(deliveryAddress)
                pickupMerchandiseList.removeAt(position)
                merchandiseList?.removeAt(actualPosition)
                // The sublists hold the same objects as merchandiseList, so renumbering here also
                // updates shown rows. Example: removing index 2 of 5 moves positions 3 and 4 down
                // to 2 and 3.
                for (i in actualPosition until merchandiseList!!.size) merchandiseList!![i].setPosition(i)
                SessionManager.saveMerchandiseList(this@AddMerchandiseActivity, merchandiseList)
                adapterOne.notifyDataSetChanged()
                updateView()
            }

            // Fills the form from the chosen row and records both indices, so the next tvAdd
            // replaces that item instead of appending.
            override fun onEditClicked(position: Int, actualPosition: Int) {
                editPosition = position
                editActualPosition = actualPosition
                quantity = pickupMerchandiseList[position].quantity.toInt()
                binding.etName.setText(pickupMerchandiseList[position].name)
                binding.etBarCode.setText(pickupMerchandiseList[position].barCode)
                binding.tvQuantity.text = pickupMerchandiseList[position].quantity
                binding.etWeight.setText(pickupMerchandiseList[position].weight)
                if (pickupMerchandiseList[position].imageUri == null) {
                    resultUri = null
                    binding.ivMerchandiseImage.setImageDrawable(null)
                    binding.ivDeleteImage.visibility = View.GONE
                } else {
                    resultUri = Uri.parse(pickupMerchandiseList[position].imageUriString)
                    ImageLoadInView.setMerchandiseImageUri(binding.ivMerchandiseImage, resultUri)
                    binding.ivDeleteImage.visibility = View.VISIBLE
                }
                // Sets the minus tint to match the loaded quantity, grey at 1 and active above it.
                if (quantity == 1) binding.ivMinus.imageTintList = ContextCompat.getColorStateList(this@AddMerchandiseActivity, R.color.color_DADADA) else binding.ivMinus.imageTintList = ContextCompat.getColorStateList(this@AddMerchandiseActivity, R.color.color_42E2B8)
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSelectClicked(position: Int, actualPosition: Int) {}

            override fun onScannerClicked() {
                binding.llScanOne.performClick()
            }
        })
        binding.rvMerchandiseOne.layoutManager = LinearLayoutManager(this@AddMerchandiseActivity)
        binding.rvMerchandiseOne.adapter = adapterOne

        // Mode 1 adapter over the delivery list. Only the select callback acts.
        adapterTwo = AddMerchandiseListAdapter(this@AddMerchandiseActivity, 1, currentAddress, deliveryMerchandiseList, object : AddMerchandiseListAdapter.OnItemClick {
            override fun onAddClicked() {}

            override fun onDeleteClicked(position: Int, actualPosition: Int) {}

            override fun onEditClicked(position: Int, actualPosition: Int) {}

            override fun onSelectClicked(position: Int, actualPosition: Int) {
                // Toggles whether this item is delivered here. Example: with delivery -1 at stop
                // 2, a tap sets it to 2 and the count goes up by one. A second tap sets it back to
                // -1 and the count goes down by one.
                if (merchandiseList!![actualPosition].deliveryAddress == currentAddress) {
                    merchandiseList!![actualPosition].deliveryAddress = -1
                    merchandiseDeliver--
                } else {
                    merchandiseList!![actualPosition].deliveryAddress = currentAddress
                    merchandiseDeliver++
                }
                SessionManager.saveMerchandiseList(this@AddMerchandiseActivity, merchandiseList)
                // Only the toggled row is redrawn. The list keeps its size, so updateView is not
                // needed.
                adapterTwo.notifyItemChanged(position)
            }

            override fun onScannerClicked() {
            }
        })
        binding.rvMerchandiseTwo.layoutManager = LinearLayoutManager(this@AddMerchandiseActivity)
        binding.rvMerchandiseTwo.adapter = adapterTwo

        updateView()
    }

    /**
     * Shows each tab's empty placeholder in place of its list when that list has no items. Call it
     * after any change to a list's size.
     */
    private fun updateView() {
        if (pickupMerchandiseList.isEmpty()) {
            binding.clEmptyOne.visibility = View.VISIBLE
            binding.rvMerchandiseOne.visibility = View.GONE
        } else {
            binding.clEmptyOne.visibility = View.GONE
            binding.rvMerchandiseOne.visibility = View.VISIBLE
        }
        if (deliveryMerchandiseList.isEmpty()) {
            binding.clEmptyTwo.visibility = View.VISIBLE
            binding.rvMerchandiseTwo.visibility = View.GONE
        } else {
            binding.clEmptyTwo.visibility = View.GONE
            binding.rvMerchandiseTwo.visibility = View.VISIBLE
        }
    }

    /**
     * Offers whole kilograms from 0 to 500. The dialog cannot be cancelled by touching outside, so
     * only its buttons close it.
     */
    private fun showWeightPickerDialog() {
        val builder = AlertDialog.Builder(this@AddMerchandiseActivity, R.style.AlertDialogTheme)
        val dialog = builder.create()
        dialog.setTitle("Poids de la marchandise")
        dialog.setCancelable(false)
        val view = layoutInflater.inflate(R.layout.dialog_weight_picker, null)
        dialog.setView(view)

        val pickerWeight: NumberPicker = view.findViewById(R.id.picker_weight)
        pickerWeight.minValue = 0
        pickerWeight.maxValue = 500

        // The button labelled with R.string.text_ok writes the picked value with the " Kg" suffix
        // that tvAdd strips off later.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.text_ok)) { dialog, _ ->
            binding.etWeight.setText(pickerWeight.value.toString() + " Kg")
            dialog.dismiss()
        }

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Receives the chooser's taps and routes them by view id. Any other id does nothing.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llCamera -> openCamera()
            R.id.llGallery -> openGallery()
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onActivityResult(requestCode, resultCode, data)", "androidx.appcompat.app.AppCompatActivity"))
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the UCrop result and two other request codes. The results of those two codes are
        // passed on to UCrop for cropping.
        super.onActivityResult(requestCode, resultCode, data)

        // The cropped picture only fills the form. It becomes part of an item's data when tvAdd is
        // pressed.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            resultUri = UCrop.getOutput(data!!)
            ImageLoadInView.setMerchandiseImageUri(binding.ivMerchandiseImage, resultUri)
            binding.ivDeleteImage.visibility = View.VISIBLE
        }

        // Uses the shared BaseActivity.captureMediaFile URI and notifies content observers of it.
        // It then crops the picture into a new cache file with a fixed aspect ratio, and any
        // failure is only printed.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            try {
                contentResolver.notifyChange(BaseActivity.captureMediaFile, null)
                // The current time in milliseconds makes each crop target a new file name in the
                // cache directory.
                val destCropFile = File(cacheDir, "profile${System.currentTimeMillis()}.png")
                UCrop.of(BaseActivity.captureMediaFile, Uri.fromFile(destCropFile)).withAspectRatio(468f, 582f).withOptions(Utils.getOptions(this@AddMerchandiseActivity)).start(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            BaseActivity.captureMediaFile = data!!.data
            val destCropFile = File(cacheDir, "profile${System.currentTimeMillis()}.png")
            UCrop.of(BaseActivity.captureMediaFile, Uri.fromFile(destCropFile)).withAspectRatio(468f, 582f).withOptions(Utils.getOptions(this@AddMerchandiseActivity)).start(this)
        }
    }
}
