/*
 * Drives one step of a new-request bottom sheet. It collects the goods list, description, handling
 * choice, up to three photos and one optional voice note, and writes them into fields of the
 * shared NewRequestBottomSheet. Photos go out through NewRequest03Presenter, whose results come
 * back through this class's INewRequest03View callbacks. A voice note is recorded as one MPEG-4
 * file per recording stretch: each pause stops and releases the recorder, each resume starts a new
 * file, and Send concatenates their audio tracks into one file whose path becomes filePath. The
 * recording flags, timeWhenPaused and the single MediaPlayer mp are shared by the recording sheet
 * and the main view's playback button, and the host activity must be a MainActivity.
 */
package com.lorvera.chronogreen.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.CustomBottomSheetDialog;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.activities.FrontCameraActivity;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.adapters.HistoryMerchantsListAdapter;
import com.lorvera.chronogreen.apiPresenter.NewRequest03Presenter;
import com.lorvera.chronogreen.databinding.BottomsheetRecordingBinding;
import com.lorvera.chronogreen.databinding.FragmentNewRequest03Binding;
import com.lorvera.chronogreen.enums.HandlingType;
import com.lorvera.chronogreen.interfaces.INewRequest03View;
import com.lorvera.chronogreen.interfaces.OnNextClick;
import com.lorvera.chronogreen.models.ModelImage;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseUploadImage;
import com.lorvera.chronogreen.sheets.NewRequestBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.FileUtil;
import com.lorvera.chronogreen.utils.KeyboardHeightProvider;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AppendTrack;

/**
 * Receives MediaRecorder info events so the two-minute cap can end a recording, and acts as the
 * presenter's view for image upload results.
 */
public class NewRequest03Fragment extends Fragment implements MediaRecorder.OnInfoListener, INewRequest03View {
    /**
     * Set in onCreateView from getActivity(). It is used as the Context for dialogs, permissions
     * and media, and is cast to MainActivity for the progress bar.
     */
    private Activity context;
    private FragmentNewRequest03Binding binding;
    private NewRequestBottomSheet newRequestBottomSheet;
    private HistoryMerchantsListAdapter adapter;
    /**
     * Goods shown by the adapter. The list is filled only from the sheet in edit mode, serialized
     * to JSON on Next, and shrunk by the adapter's remove callback.
     */
    private ArrayList<ModelMerchandise> merchandiseList = new ArrayList<>();
    private Animation rotation, pulse;
    /**
     * Photo slot 0, 1 or 2 chosen by the last tapped add card; -1 means no upload is pending.
     * onUploadImageSuccess reads it and then resets it.
     */
    public int currentImagePosition = -1;
    private OnNextClick onNextClick;
    private NewRequest03Presenter presenter;
    private BottomSheetDialog recordingBottomSheetDialog;
    private BottomSheetBehavior bottomSheetBehaviorRecording;
    private BottomsheetRecordingBinding bottomsheetRecordingBinding;
    /**
     * True until the first recording starts. The show listener uses it to choose between starting
     * a fresh recording and toggling pause.
     */
    private boolean mStartRecording = true;
    /**
     * Argument for the next onPauseRecord call: true pauses and false resumes, and it flips after
     * every call. Example: the first tap pauses (true becomes false), and the second tap resumes
     * (false becomes true).
     */
    private boolean mPauseRecording = true;
    /**
     * True only between a successful MediaRecorder.start and the next stop. The dismiss listener
     * and Cancel read it to decide whether the recorder still needs stopping.
     */
    private boolean isRecording = false;
    /**
     * Set when the max-duration event fires. Cancel then leaves the recorder alone because onInfo
     * has already stopped it.
     */
    private boolean isVoiceComplete;
    /**
     * Shared by the sheet's preview button and the main play button to decide whether a tap stops
     * or starts playback.
     */
    private boolean isRecordingPlaying = false;
    /**
     * Milliseconds already recorded before the current stretch. It moves the chronometer base back
     * on resume and shortens the next segment's max duration; onStopRecording resets it to 0.
     */
    private long timeWhenPaused = 0;
    private String mFileName = null;
    private MediaRecorder mRecorder = null;
    /**
     * One file per recording stretch, in recording order. The files are played in sequence for
     * preview, concatenated by mergeAudio, and deleted when the recording sheet is dismissed.
     */
    private List<File> audioFileList = new ArrayList<>();
    /**
     * The single player used for both preview and saved-note playback. Each play method replaces
     * it, and releaseSound sets it to null.
     */
    private MediaPlayer mp = new MediaPlayer();

    /**
     * The sheet holds the in-progress request, and almost every handler in setUpUI reads or writes
     * its fields.
     */
    public NewRequest03Fragment(NewRequestBottomSheet newRequestBottomSheet) {
        this.newRequestBottomSheet = newRequestBottomSheet;
    }

    /**
     * Leaves newRequestBottomSheet null. setUpUI checks it only around the edit prefill; the
     * click, switch and scroll handlers use it directly.
     */
    public NewRequest03Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_request03, container, false);
        binding = DataBindingUtil.bind(view);
        context = getActivity();
        // setView must run before setUpUI and before any upload, so that upload results reach this
        // fragment's callbacks; setUpUI also needs binding and context already set.
        presenter = new NewRequest03Presenter();
        presenter.setView(this);
        setUpUI();
        return binding.getRoot();
    }

    /**
     * Sends the captured photo and the language code to the presenter. Without a connection it
     * only shows the network alert, and with no stored token it does nothing. If there is no
     * captured Uri, the image part stays null and the presenter is called without one.
     */
    private void uploadImage() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin loginResponseBody = SessionManager.getAuthorizationToken(context);
            if (loginResponseBody != null) {
                HashMap<String, RequestBody> partMap = new HashMap<>();
                // Plain form field named lc that carries the app's default language code.
                RequestBody language_code = RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode());
                partMap.put("lc", language_code);

                // send the image file
                MultipartBody.Part imageFile = null;
                if (BaseActivity.captureMediaFile != null) {
                    File file1 = null;
                    try {
                        // FileUtil.from turns the Uri into a File, which Compressor re-encodes at
                        // quality 100 before it becomes the multipart part named image. Any
                        // IOException here ends the method without calling the presenter at all.
                        file1 = FileUtil.from(context, BaseActivity.captureMediaFile);
                        File compressedImageFile = new Compressor(context).setQuality(100).compressToFile(file1);
                        imageFile = MultipartBody.Part.createFormData("image", FileUtil.getFileName(context, Uri.fromFile(compressedImageFile)), RequestBody.create(MediaType.parse("image/*"), compressedImageFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }

                HashMap<String, String> header = new HashMap<String, String>();
                // The header value is the token type, a space, then the access token; for example,
                // type Bearer and token abc give "Bearer abc".
                header.put("Authorization", loginResponseBody.getTokenType() + " " + loginResponseBody.getAccessToken());
                presenter.uploadImage(context, partMap, imageFile, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }


    /**
     * Wires every control of this step. It prefills from the sheet in edit mode, attaches handlers
     * that edit the sheet's fields directly, sets the empty-state views, builds the goods adapter,
     * and hooks up scroll and keyboard-height listeners.
     */
    private void setUpUI() {

        // Edit mode only: copies the goods, description and handling flag from the sheet, and
        // shows the audio controls when a saved path is non-empty. Each stored image is placed by
        // its position; positions other than 0 to 2 match no case and are skipped.
        if (newRequestBottomSheet != null && newRequestBottomSheet.isEdit) {
            merchandiseList.addAll(newRequestBottomSheet.merchandises);
            binding.editText.setText(newRequestBottomSheet.description);
            // The switch is on only for AGREED; any other handling type leaves it off.
            binding.switchHandling.setChecked(newRequestBottomSheet.handlingType.equals(HandlingType.AGREED));

            if (newRequestBottomSheet.filePath != null && !newRequestBottomSheet.filePath.isEmpty()) {
                binding.rlPlayStop.setVisibility(View.VISIBLE);
                binding.ivDeleteAudio.setVisibility(View.VISIBLE);
            } else {
                binding.rlPlayStop.setVisibility(View.GONE);
                binding.ivDeleteAudio.setVisibility(View.GONE);
            }

            for (ModelImage bookingImage : newRequestBottomSheet.bookingImages) {
                switch (bookingImage.getPosition()) {
                    case 0:
                        binding.llAddImageOne.setVisibility(View.GONE);
                        binding.ivBookingImageOne.setVisibility(View.VISIBLE);
                        binding.ivDeleteOne.setVisibility(View.VISIBLE);
                        ImageLoadInView.setMerchandiseImageUrl(binding.ivBookingImageOne, bookingImage.getImage());
                        break;
                    case 1:
                        binding.llAddImageTwo.setVisibility(View.GONE);
                        binding.ivBookingImageTwo.setVisibility(View.VISIBLE);
                        binding.ivDeleteTwo.setVisibility(View.VISIBLE);
                        ImageLoadInView.setMerchandiseImageUrl(binding.ivBookingImageTwo, bookingImage.getImage());
                        break;
                    case 2:
                        binding.llAddImageThree.setVisibility(View.GONE);
                        binding.ivBookingImageThree.setVisibility(View.VISIBLE);
                        binding.ivDeleteThree.setVisibility(View.VISIBLE);
                        ImageLoadInView.setMerchandiseImageUrl(binding.ivBookingImageThree, bookingImage.getImage());
                        break;
                }
            }
        }

        binding.textViewAddMerchant.setOnClickListener(view -> {
        });
        binding.textViewAddMerchant01.setOnClickListener(view -> {
        });

        // Next is blocked with a toast while the goods list is empty. Otherwise each item becomes
        // an object with name, weight and quantity in a JSON array string stored in goods, and an
        // item whose put throws is left out. Example: a single item Box with quantity 2 yields a
        // one-element array holding Box, its weight and 2.
        binding.textViewNext.setOnClickListener(view -> {

            if (merchandiseList != null && !merchandiseList.isEmpty()) {
                JSONArray merchantJsonArray = new JSONArray();
                for (int i = 0; i < merchandiseList.size(); i++) {
                    ModelMerchandise model = merchandiseList.get(i);
                    JSONObject merchantJsonObject = new JSONObject();
                    try {
                        merchantJsonObject.put("name", model.getName());
                        merchantJsonObject.put("weight", model.getWeight());
                        merchantJsonObject.put("quantity", model.getQuantity());
                        merchantJsonArray.put(merchantJsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                newRequestBottomSheet.goods = merchantJsonArray.toString();
                // The description is trimmed before saving. onNextClick runs only after both sheet
                // fields are set, so setlistener must have been called first.
                newRequestBottomSheet.description = binding.editText.getText().toString().trim();
                onNextClick.onNextClick();
            } else {
                new CustomToastNotification(context, "Veuillez préciser la nature de la marchandise à transporter.");
            }
        });

        // An existing note must first be confirmed for overwrite. Otherwise both the write-storage
        // and record permissions are checked; if either is missing, writeStoragePermission and
        // then RecordingPermission request them, and the sheet opens only once both are granted.
        binding.llRecordAudio.setOnClickListener(view -> {
            if (newRequestBottomSheet.filePath != null && !newRequestBottomSheet.filePath.isEmpty()) {
                showAudioDeleteDialog();
            } else {
                boolean writePermission = checkWritePermission();
                boolean recordPermission = checkRecordPermission();
                if (writePermission && recordPermission) {
                    openRecordingSheet();
                } else {
                    writeStoragePermission();
                }
            }
        });

        // One button toggles playback of the saved note, using isRecordingPlaying to pick stop or
        // play.
        binding.rlPlayStop.setOnClickListener(view -> {
            if (isRecordingPlaying) {
                stopRecordedSound();
            } else {
                playRecordedSound();
            }
        });

        // Deleting the note only forgets the path, hides its controls and sets isSoundDeleted on
        // the sheet; the file on disk is not removed here.
        binding.ivDeleteAudio.setOnClickListener(view -> {
            mFileName = null;
            newRequestBottomSheet.filePath = null;
            binding.rlPlayStop.setVisibility(View.GONE);
            binding.ivDeleteAudio.setVisibility(View.GONE);
            newRequestBottomSheet.isSoundDeleted = true;
        });

        // Each add card stores its slot in currentImagePosition before opening
        // CustomBottomSheetDialog. onUploadImageSuccess reads that slot back to decide which view
        // shows the uploaded image.
        binding.cvAddPhotoOne.setOnClickListener(v -> {
            currentImagePosition = 0;
            CustomBottomSheetDialog customBottomSheetDialog = new CustomBottomSheetDialog();
            customBottomSheetDialog.show(getChildFragmentManager(), "examplebottomsheet");
        });

        binding.cvAddPhotoTwo.setOnClickListener(v -> {
            currentImagePosition = 1;
            CustomBottomSheetDialog customBottomSheetDialog = new CustomBottomSheetDialog();
            customBottomSheetDialog.show(getChildFragmentManager(), "examplebottomsheet");
        });

        binding.cvAddPhotoThree.setOnClickListener(v -> {
            currentImagePosition = 2;
            CustomBottomSheetDialog customBottomSheetDialog = new CustomBottomSheetDialog();
            customBottomSheetDialog.show(getChildFragmentManager(), "examplebottomsheet");
        });
        // Each delete button resets its slot's views, then finds the first booking image with the
        // matching position. An id other than -1 is added to deleteImageIds once (duplicates are
        // skipped), and the entry is removed. If nothing matches, only the views change.
        binding.ivDeleteOne.setOnClickListener(view -> {
            binding.llAddImageOne.setVisibility(View.VISIBLE);
            binding.ivBookingImageOne.setVisibility(View.GONE);
            binding.ivDeleteOne.setVisibility(View.GONE);
            int index = -1;
            for (int i = 0; i < newRequestBottomSheet.bookingImages.size(); i++) {
                if (newRequestBottomSheet.bookingImages.get(i).getPosition() == 0) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                ModelImage bookingImage = newRequestBottomSheet.bookingImages.get(index);
                if (bookingImage.getId() != -1 && !newRequestBottomSheet.deleteImageIds.contains(bookingImage.getId())) {
                    newRequestBottomSheet.deleteImageIds.add(bookingImage.getId());

                }
                newRequestBottomSheet.bookingImages.remove(index);
            }
        });


        // Same steps as the first delete button, for position 1.
        binding.ivDeleteTwo.setOnClickListener(view -> {
            binding.llAddImageTwo.setVisibility(View.VISIBLE);
            binding.ivBookingImageTwo.setVisibility(View.GONE);
            binding.ivDeleteTwo.setVisibility(View.GONE);
            int index = -1;
            for (int i = 0; i < newRequestBottomSheet.bookingImages.size(); i++) {
                if (newRequestBottomSheet.bookingImages.get(i).getPosition() == 1) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                ModelImage bookingImage = newRequestBottomSheet.bookingImages.get(index);
                if (bookingImage.getId() != -1 && !newRequestBottomSheet.deleteImageIds.contains(bookingImage.getId())) {
                    newRequestBottomSheet.deleteImageIds.add(bookingImage.getId());
                }
                newRequestBottomSheet.bookingImages.remove(index);
            }
        });
        // Same steps as the first delete button, for position 2.
        binding.ivDeleteThree.setOnClickListener(view -> {
            binding.llAddImageThree .setVisibility(View.VISIBLE);
            binding.ivBookingImageThree.setVisibility(View.GONE);
            binding.ivDeleteThree.setVisibility(View.GONE);
            int index = -1;
            for (int i = 0; i < newRequestBottomSheet.bookingImages.size(); i++) {
                if (newRequestBottomSheet.bookingImages.get(i).getPosition() == 2) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                ModelImage bookingImage = newRequestBottomSheet.bookingImages.get(index);
                if (bookingImage.getId() != -1 && !newRequestBottomSheet.deleteImageIds.contains(bookingImage.getId())) {
                    newRequestBottomSheet.deleteImageIds.add(bookingImage.getId());
                }
                newRequestBottomSheet.bookingImages.remove(index);
            }
        });

        // On writes AGREED and off writes DISAGREED, straight to the sheet.
        binding.switchHandling.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                newRequestBottomSheet.handlingType = HandlingType.AGREED;
            } else {
                newRequestBottomSheet.handlingType = HandlingType.DISAGREED;
            }
        });


        // Initial empty state: with no goods, the second add link is hidden and the empty view is
        // shown. The adapter's remove callback repeats this check after every removal.
        if (merchandiseList.isEmpty()) {
            binding.textViewAddMerchant01.setVisibility(View.GONE);
            binding.llEmptyView.setVisibility(View.VISIBLE);
        } else {
            binding.textViewAddMerchant01.setVisibility(View.VISIBLE);
            binding.llEmptyView.setVisibility(View.GONE);
        }

        // An endless rotation with a linear interpolator spins the progress view at a constant
        // speed while the saved note plays.
        rotation = AnimationUtils.loadAnimation(context,
                R.anim.rotate_infinity);
        rotation.setInterpolator(new LinearInterpolator());
        // Remove callback from the adapter: drops the item at that index, refreshes the whole
        // list, and updates the empty-state views. Example: removing the only item leaves the list
        // empty, so the empty view appears.
        adapter = new HistoryMerchantsListAdapter(context, true, merchandiseList, position -> {
            merchandiseList.remove(position);
            adapter.notifyDataSetChanged();
            if (merchandiseList.isEmpty()) {
                binding.textViewAddMerchant01.setVisibility(View.GONE);
                binding.llEmptyView.setVisibility(View.VISIBLE);
            } else {
                binding.textViewAddMerchant01.setVisibility(View.VISIBLE);
                binding.llEmptyView.setVisibility(View.GONE);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        // The sheet header gets a shadow only once the content is scrolled: elevation 0 at scrollY
        // 0, otherwise 8 passed through BaseActivity.getPixelValue.
        binding.nsvNewRequestThree.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    newRequestBottomSheet.listBinding.relHeader.setElevation(0.0F);
                } else {
                    //To set the elevation
                    newRequestBottomSheet.listBinding.relHeader.setElevation(BaseActivity.getPixelValue(context, 8));
                }
            }
        });

        // Bottom padding follows the reported keyboard height so the inputs stay above the
        // keyboard; a height of 0 removes the padding again.
        new KeyboardHeightProvider(context, context.getWindowManager(), binding.constraintLayout, (height, orientation, rectangle) -> {
            binding.constraintLayout.setPadding(0, 0, 0, height);
        });
    }

    /**
     * Shown when a note already exists, and it cannot be dismissed by tapping outside. Confirm
     * runs the same permission check and sheet opening as the record button; Cancel only closes
     * the dialog.
     */
    private void showAudioDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle("Nouvel audio");
        builder.setMessage("Êtes-vous certain de vouloir enregistrer un nouvel audio ? Le nouvel enregistrement ecrasera le précédent.");
        builder.setPositiveButton(
                "Confirmer l’enregistrement ",
                (dialog, which) -> {
                    dialog.cancel();
                    boolean writePermission = checkWritePermission();
                    boolean recordPermission = checkRecordPermission();
                    if (writePermission && recordPermission) {
                        openRecordingSheet();
                    } else {
                        writeStoragePermission();
                    }
                });

        builder.setNegativeButton(
                "Annuler",
                (dialog, which) -> {
                    dialog.cancel();
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    private boolean checkWritePermission() {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkRecordPermission() {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * First link of the permission chain: granting storage moves on to the record permission, and
     * denial shows a dialog that points to app settings. Rationale requests are always continued,
     * so the system prompt appears without an extra explanation.
     */
    private void writeStoragePermission() {
        Dexter.withContext(context)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        RecordingPermission();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        showDeniedPermissionDialog();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();

                    }
                }).check();
    }

    /**
     * Second link of the chain: granting record permission opens the recording sheet, and denial
     * shows the microphone settings dialog.
     */
    private void RecordingPermission() {
        Dexter.withContext(context)
                .withPermission(Manifest.permission.RECORD_AUDIO)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        openRecordingSheet();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        showRecordingDeniedPermissionDialog();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();

                    }
                }).check();
    }

    /**
     * Opens this app's system details page through ACTION_APPLICATION_DETAILS_SETTINGS with a
     * package Uri, passing request code 102 to the activity.
     */
    public void showDeniedPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(R.string.msg_storage_permission);
        builder.setPositiveButton(R.string.btn_allow_setting,
                (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivityForResult(intent, 102);
                });

        builder.setNegativeButton(R.string.txt_letter,
                (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Same settings dialog for the microphone, with request code 103.
     */
    public void showRecordingDeniedPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(R.string.msg_record_dialog);
        builder.setPositiveButton(R.string.btn_allow_setting,
                (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivityForResult(intent, 103);
                });

        builder.setNegativeButton(R.string.txt_letter, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Opens the recording sheet, which starts recording once it is shown. It resets the toggle
     * flags and clears filePath so a new note begins, plays the start tone, and wires preview,
     * pause/resume, Cancel and Send. Each call builds a new dialog and binding, replacing the
     * previous ones.
     */
    @SuppressLint("SetTextI18n")
    private void openRecordingSheet() {
        mStartRecording = true;
        mPauseRecording = true;
        newRequestBottomSheet.filePath = null;
        isVoiceComplete = false;
        recordingBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogThemeRecording);
        @SuppressLint("InflateParams")
        View bottomsheetView = View.inflate(context, R.layout.bottomsheet_recording, null);
        bottomsheetRecordingBinding = DataBindingUtil.bind(bottomsheetView);
        recordingBottomSheetDialog.setContentView(bottomsheetRecordingBinding.getRoot());
        bottomSheetBehaviorRecording = BottomSheetBehavior.from(bottomsheetRecordingBinding.clBottomSheet);
        bottomSheetBehaviorRecording.setSkipCollapsed(true);
        bottomSheetBehaviorRecording.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Removes the dim so the form behind stays visible while recording.
        recordingBottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Runs on any dismissal. A running recorder is stopped, and if filePath still names a
        // segment file, as after Cancel, it is cleared and the audio controls are hidden. After a
        // successful Send, filePath names the merged file, which is not in audioFileList, so it
        // survives. Finally every segment file is deleted and the list is cleared.
        recordingBottomSheetDialog.setOnDismissListener(dialogInterface -> {
            if (isRecording) {
                onStopRecording();
            }
            if (newRequestBottomSheet.filePath != null && audioFileList.contains(new File(newRequestBottomSheet.filePath))) {
                newRequestBottomSheet.filePath = null;
                binding.rlPlayStop.setVisibility(View.GONE);
                binding.ivDeleteAudio.setVisibility(View.GONE);
            }
            deleteAllTempFiles();
        });

        // Recording starts from the show listener, after the dialog is visible. On a fresh sheet
        // mStartRecording is true, so the first show calls onRecord(true); the other branch
        // toggles pause instead. If record permission is missing, it is requested first and the
        // same choice is made when granted.
        recordingBottomSheetDialog.setOnShowListener(dialogInterface -> {
            if (checkRecordPermission()) {
                if (mStartRecording) {
                    onRecord(true);
                    mStartRecording = !mStartRecording;
                } else {
                    onPauseRecord(mPauseRecording);
                    mPauseRecording = !mPauseRecording;

                }
            } else {
                Dexter.withContext(context)
                        .withPermission(Manifest.permission.RECORD_AUDIO)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                if (mStartRecording) {
                                    onRecord(true);
                                    mStartRecording = !mStartRecording;
                                } else {
                                    onPauseRecord(mPauseRecording);
                                    mPauseRecording = !mPauseRecording;

                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                showRecordingDeniedPermissionDialog();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                token.continuePermissionRequest();

                            }
                        }).check();
            }
        });

        // Raises media volume to at least 40% so the start tone can be heard; the tone player
        // releases itself when it completes.
        setMediaVolume();
        MediaPlayer startPlayer = MediaPlayer.create(context, R.raw.turn_on);
        startPlayer.setOnCompletionListener(MediaPlayer::release);
        startPlayer.start();
        recordingBottomSheetDialog.show();
        // The pulsing start button and the animated image mark an active recording, and progress
        // starts at 0.
        pulse = AnimationUtils.loadAnimation(context, R.anim.animation_pulse);
        bottomsheetRecordingBinding.btnStart.startAnimation(pulse);
        bottomsheetRecordingBinding.progressVoice.setProgress(0, true);
        bottomsheetRecordingBinding.ivPlayRecord.setVisibility(View.VISIBLE);
        bottomsheetRecordingBinding.ivPlayStop.setVisibility(View.GONE);
        Glide.with(context).load(R.raw.music).into(bottomsheetRecordingBinding.ivPlayRecord);

        // Preview works only while not recording. When idle, it plays all segments starting from
        // the first; while playing, it restores the play icon and releases the player, which also
        // ends the chain.
        bottomsheetRecordingBinding.ivPlayStop.setOnClickListener(view -> {
            if (!isRecording) {
                if (!isRecordingPlaying) {
                    playTempRecordings(0);
                } else {
                    bottomsheetRecordingBinding.ivPlayRecord.setVisibility(View.GONE);
                    bottomsheetRecordingBinding.ivPlayStop.setVisibility(View.VISIBLE);
                    bottomsheetRecordingBinding.ivPlayStop.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                    bottomsheetRecordingBinding.ivPlayStop.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color007CFF)));
                    isRecordingPlaying = false;
                    releaseSound();
                }
            }
        });

        // Each tap toggles between pause and resume, following mPauseRecording.
        bottomsheetRecordingBinding.btnStart.setOnClickListener(v -> {
            onPauseRecord(mPauseRecording);
            mPauseRecording = !mPauseRecording;
        });

        // Cancel stops any preview, then stops and releases the recorder unless the max-duration
        // handler already did. stop is called only while isRecording is true. It then plays the
        // end tone and dismisses the sheet, which triggers the dismiss listener's cleanup.
        bottomsheetRecordingBinding.llCancel.setOnClickListener(view -> {
            releaseSound();
            if (mRecorder != null && !isVoiceComplete) {
                if (isRecording) {
                    mRecorder.stop();
                }
                isRecording = false;
                mRecorder.release();
            }
            setMediaVolume();
            MediaPlayer endPlayer = MediaPlayer.create(context, R.raw.turn_off);
            endPlayer.setOnCompletionListener(MediaPlayer::release);
            endPlayer.start();
            recordingBottomSheetDialog.dismiss();
        });

        // Send stops the preview. Unless the max-duration limit already ended the session (start
        // button INVISIBLE), the recording is stopped first so the last segment is finished. Then
        // the progress bar appears and the segments are merged; mergeAudio dismisses both the
        // sheet and the progress bar, on success and on failure.
        bottomsheetRecordingBinding.llSend.setOnClickListener(view -> {
            releaseSound();
            if (bottomsheetRecordingBinding.btnStart.getVisibility() != View.INVISIBLE) {
                bottomsheetRecordingBinding.tvHeading.setText(R.string.text_voice_paused);
                onStopRecording();
            }

            ((MainActivity) context).loadProgressBar(context);
            mergeAudio();
        });
        // Tapping the blank area or the heading acts the same as Cancel.
        bottomsheetRecordingBinding.viewBlank.setOnClickListener(view -> bottomsheetRecordingBinding.llCancel.performClick());
        bottomsheetRecordingBinding.tvHeading.setOnClickListener(view -> bottomsheetRecordingBinding.llCancel.performClick());
    }

    /**
     * Starts a new segment. With start true, the progress max is 120000 ms and the chronometer
     * restarts at zero. With false (resume), the base is moved back by timeWhenPaused so the
     * display continues; for example, after 45000 ms it resumes at 0:45. Both paths then call
     * startRecording and keep the screen on until onStopRecording clears the flag.
     */
    @SuppressLint("SetTextI18n")
    private void onRecord(boolean start) {
        bottomsheetRecordingBinding.ivPlayRecord.setVisibility(View.VISIBLE);
        bottomsheetRecordingBinding.ivPlayStop.setVisibility(View.GONE);
        Glide.with(context).load(R.raw.music).into(bottomsheetRecordingBinding.ivPlayRecord);
        if (start) {
            bottomsheetRecordingBinding.progressVoice.setMax(120000);
            // start Chronometer
            bottomsheetRecordingBinding.chronometer.setBase(SystemClock.elapsedRealtime());
            bottomsheetRecordingBinding.chronometer.start();
            //set OnChronometerTickListener
            bottomsheetRecordingBinding.chronometer.setOnChronometerTickListener(chronometer -> {
                long time = SystemClock.elapsedRealtime() - bottomsheetRecordingBinding.chronometer.getBase();
                DecimalFormat decimal = new DecimalFormat("0.##");
                bottomsheetRecordingBinding.progressVoice.setProgress((int) time, true);
            });
        } else {
            pulse = AnimationUtils.loadAnimation(context, R.anim.animation_pulse);
            bottomsheetRecordingBinding.btnStart.startAnimation(pulse);
            bottomsheetRecordingBinding.ivPlayRecord.setVisibility(View.VISIBLE);
            bottomsheetRecordingBinding.ivPlayStop.setVisibility(View.GONE);
            Glide.with(context).load(R.raw.music).into(bottomsheetRecordingBinding.ivPlayRecord);
            bottomsheetRecordingBinding.chronometer.setBase(SystemClock.elapsedRealtime() - timeWhenPaused);
            bottomsheetRecordingBinding.chronometer.start();
        }
        startRecording();
        context.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * true pauses: plays the end tone, stops and releases the recorder so the segment file is
     * finished, shows the play icon, and saves the elapsed time in timeWhenPaused. false resumes:
     * plays the start tone and, only when it completes, calls onRecord(false), so the fresh
     * segment begins after the tone.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void onPauseRecord(boolean start) {
        if (start) {
            setMediaVolume();
            bottomsheetRecordingBinding.tvHeading.setText(R.string.text_voice_paused);
            bottomsheetRecordingBinding.btnStart.setText(R.string.txt_resume);

            MediaPlayer endPlayer = MediaPlayer.create(context, R.raw.turn_off);
            endPlayer.setOnCompletionListener(MediaPlayer::release);
            endPlayer.start();
            mRecorder.pause();
            isRecording = false;
            stopRecording();
            bottomsheetRecordingBinding.btnStart.clearAnimation();
            bottomsheetRecordingBinding.ivPlayRecord.setVisibility(View.GONE);
            bottomsheetRecordingBinding.ivPlayStop.setVisibility(View.VISIBLE);
            bottomsheetRecordingBinding.ivPlayStop.setImageResource(R.drawable.ic_baseline_play_arrow_24);
            bottomsheetRecordingBinding.ivPlayStop.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color007CFF)));
            // Read before the chronometer stops, as now minus base; for example, base 10000 ms and
            // now 55000 ms give 45000.
            timeWhenPaused = SystemClock.elapsedRealtime() - bottomsheetRecordingBinding.chronometer.getBase();
            bottomsheetRecordingBinding.chronometer.stop();


        } else {
            bottomsheetRecordingBinding.tvHeading.setText(R.string.text_voice_recording);
            bottomsheetRecordingBinding.btnStart.setText(R.string.enregistrement);
            setMediaVolume();
            MediaPlayer startPlayer = MediaPlayer.create(context, R.raw.turn_on);
            // The button stays disabled until the tone finishes, so a second tap cannot try to
            // pause before onRecord(false) has created the new recorder.
            bottomsheetRecordingBinding.btnStart.setEnabled(false);
            startPlayer.setOnCompletionListener(mp -> {
                mp.release();
                bottomsheetRecordingBinding.btnStart.setEnabled(true);
                onRecord(false);
            });
            startPlayer.start();
        }


    }

    /**
     * Ends the session: shows the play icon, stops the chronometer, resets timeWhenPaused to 0,
     * stops and releases the recorder, clears keep-screen-on, and plays the end tone. A
     * RuntimeException from stopRecording is logged and not rethrown, so Send and dismissal
     * continue even if stopping fails.
     */
    public void onStopRecording() {
        bottomsheetRecordingBinding.ivPlayRecord.setVisibility(View.GONE);
        bottomsheetRecordingBinding.ivPlayStop.setVisibility(View.VISIBLE);
        bottomsheetRecordingBinding.ivPlayStop.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        bottomsheetRecordingBinding.ivPlayStop.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color007CFF)));
        bottomsheetRecordingBinding.chronometer.stop();
        timeWhenPaused = 0;
        try {
            stopRecording();
        } catch (RuntimeException e) {
            Log.e("LOG_TAG", "RuntimeException:--" + e.getMessage());
        }
        context.getWindow().clearFlags(
                android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setMediaVolume();
        MediaPlayer endPlayer = MediaPlayer.create(context, R.raw.turn_off);
        endPlayer.setOnCompletionListener(MediaPlayer::release);
        endPlayer.start();
    }

    /**
     * Deletes every segment file, ignoring any delete that returns false, then empties the list so
     * the next sheet starts with no segments.
     */
    private void deleteAllTempFiles() {
        for (File f : audioFileList) {
            f.delete();
        }
        audioFileList.clear();
    }

    /**
     * Raises STREAM_MUSIC to 40% of its maximum only when it is below that ratio; the float cast
     * avoids integer division. Example: max 15 and current 5 give 0.33, so the volume becomes
     * (int)(15 × 0.4) = 6; a current of 7 (0.47) is left alone. Flags 0 means no volume UI is
     * shown.
     */
    private void setMediaVolume() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if ((float) currentVolume / maxVolume < 0.4) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume * 0.4), 0);
        }
    }

    /**
     * Plays the segment at position, then the next one from its completion listener, until the
     * last index. Example: three segments play 0, 1 and 2, then stop. An IOException from
     * setDataSource or prepare is printed, and the chain ends there.
     */
    private void playTempRecordings(int position) {
        try {
            // An earlier player is stopped if it is running and released first, so only one player
            // is active at a time.
            if (mp != null) {
                if (mp.isPlaying()) mp.stop();
                mp.release();
                mp = null;
            }
            setMediaVolume();

            // USAGE_MEDIA with FLAG_AUDIBILITY_ENFORCED plays the segment as media and asks the
            // platform to keep it audible.
            mp = new MediaPlayer();
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setUsage(AudioAttributes.USAGE_MEDIA);
            builder.setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED);
            mp.setAudioAttributes(builder.build());
            mp.setDataSource(audioFileList.get(position).getAbsolutePath());
            mp.prepare();
            mp.start();
            bottomsheetRecordingBinding.ivPlayRecord.setVisibility(View.GONE);
            bottomsheetRecordingBinding.ivPlayStop.setVisibility(View.VISIBLE);
            bottomsheetRecordingBinding.ivPlayStop.setImageResource(R.drawable.ic_baseline_stop_24);
            bottomsheetRecordingBinding.ivPlayStop.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color007CFF)));
            isRecordingPlaying = true;
            // On completion, the icon is reset and the field player is released before the chain
            // moves on; the lambda's mp parameter shadows the field, while releaseSound works on
            // the field.
            mp.setOnCompletionListener(mp -> {
                bottomsheetRecordingBinding.ivPlayRecord.setVisibility(View.GONE);
                bottomsheetRecordingBinding.ivPlayStop.setVisibility(View.VISIBLE);
                bottomsheetRecordingBinding.ivPlayStop.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                bottomsheetRecordingBinding.ivPlayStop.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color007CFF)));
                isRecordingPlaying = false;
                releaseSound();
                if (position < audioFileList.size() - 1) {
                    playTempRecordings(position + 1);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the note at filePath in the main view with the spinning progress view and a stop icon;
     * completion restores the play icon and releases the player. Unlike playTempRecordings, an
     * existing player is released here only if it is currently playing.
     */
    private void playRecordedSound() {
        try {
            if (mp != null && mp.isPlaying()) {
                mp.stop();
                mp.release();
                mp = null;
            }
            setMediaVolume();

            mp = new MediaPlayer();
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setUsage(AudioAttributes.USAGE_MEDIA);
            builder.setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED);
            mp.setAudioAttributes(builder.build());
            mp.setDataSource(newRequestBottomSheet.filePath);
            mp.prepare();
            mp.start();
            binding.progressView.setVisibility(View.VISIBLE);
            binding.progressView.startAnimation(rotation);
            binding.ivPlayStop.setImageResource(R.drawable.ic_baseline_stop_24);
            isRecordingPlaying = true;

            mp.setOnCompletionListener(mp -> {
                binding.progressView.clearAnimation();
                binding.progressView.setVisibility(View.GONE);
                binding.ivPlayStop.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                isRecordingPlaying = false;
                releaseSound();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Manual stop of main playback: the same view reset as on completion, then the player is
     * released.
     */
    private void stopRecordedSound() {
        binding.progressView.clearAnimation();
        binding.progressView.setVisibility(View.GONE);
        binding.ivPlayStop.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        isRecordingPlaying = false;
        releaseSound();
    }

    /**
     * Stops, resets and releases the shared player, then sets it to null. Because of the null
     * check, a repeated call does nothing.
     */
    public void releaseSound() {
        if (mp != null) {
            mp.stop();
            mp.reset();
            mp.release();
            mp = null;
        }
    }

    /**
     * Creates a recorder that writes to a new segment path from setFileNameAndPath. MediaRecorder
     * needs the audio source, then the output format, then the encoder, all before prepare. Audio
     * is mono AAC at 44100 Hz and 192000 bit/s. Max duration is what remains of the 120000 ms cap,
     * e.g. 120000 − 45000 = 75000, and reaching it calls onInfo. If prepare throws, only a log is
     * written, although the path is already in audioFileList.
     */
    public void startRecording() {
        setFileNameAndPath();
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(newRequestBottomSheet.filePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        mRecorder.setMaxDuration(120000 - (int) timeWhenPaused);
        mRecorder.setOnInfoListener(this);
        mRecorder.setAudioSamplingRate(44100);
        mRecorder.setAudioEncodingBitRate(192000);
        try {
            mRecorder.prepare();
            mRecorder.start();
            isRecording = true;
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        }
    }

    /**
     * Stops the recorder. The finally block releases it and clears isRecording even when stop
     * throws, and the exception still reaches the caller.
     */
    public void stopRecording() {
        try {
            mRecorder.stop();
        } finally {
            isRecording = false;
            mRecorder.release();
        }
    }

    /**
     * Builds a segment name from the app name, a fixed infix, a random UUID and .m4a, in the
     * app-specific external Music/Sent directory. The path becomes filePath and is appended to
     * audioFileList; the UUID keeps every segment and merged file distinct.
     */
    public void setFileNameAndPath() {
        mFileName = context.getString(R.string.app_name) + "_55_agency_" + UUID.randomUUID() + ".m4a";
        newRequestBottomSheet.filePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC + File.separator + "Sent" + File.separator), mFileName).getAbsolutePath();
        File file = new File(newRequestBottomSheet.filePath);
        audioFileList.add(file);
    }


    /**
     * Requests camera, read storage and write storage together. Only when all three are granted is
     * FrontCameraActivity started, with camera_type 1 and request code 1001; partial denial and
     * errors do nothing.
     */
    private void requestCameraPermission() {
        Dexter.withContext(context)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent(context, FrontCameraActivity.class);
                            intent.putExtra("camera_type", 1);
                            context.startActivityForResult(intent, 1001);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(dexterError -> {
        }).onSameThread().check();
    }


    /**
     * Stores the Uri in the static BaseActivity.captureMediaFile and uploads it.
     * onUploadImageSuccess reads that static field again to show the image, so it must still hold
     * this Uri when the response arrives.
     */
    public void setImage(Uri uri) {
        BaseActivity.captureMediaFile = uri;
        uploadImage();
    }

    /**
     * Must be set before Next is tapped, because Next calls it without a null check.
     */
    public void setlistener(OnNextClick onNextClick) {
        this.onNextClick = onNextClick;
    }

    /**
     * Only the max-duration event is handled. The pulse stops, the heading reports the limit, and
     * the start button becomes INVISIBLE, which Send checks. isVoiceComplete keeps Cancel from
     * stopping the recorder again, and then the session is stopped.
     */
    @Override
    public void onInfo(MediaRecorder mediaRecorder, int i, int i1) {
        if (i == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            pulse.cancel();

            bottomsheetRecordingBinding.tvHeading.setText(R.string.text_voice_max_limit_reached);
            bottomsheetRecordingBinding.btnStart.setVisibility(View.INVISIBLE);
            isVoiceComplete = true;
            onStopRecording();
        }
    }

    /**
     * Concatenates all segments into a new .m4a file and makes it filePath. Each segment is parsed
     * with MovieCreator, its audio and video tracks are grouped separately, and each non-empty
     * group is joined end to end in segment order by one AppendTrack. DefaultMp4Builder writes the
     * result through a file channel. On IOException the output file is deleted, filePath is
     * cleared and the controls are hidden. Both outcomes dismiss the sheet, whose listener deletes
     * the segments.
     */
    private void mergeAudio() {
        mFileName = context.getString(R.string.app_name) + "_55_agency_" + UUID.randomUUID() + ".m4a";
        File outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC + File.separator + "Sent" + File.separator), mFileName);
        newRequestBottomSheet.filePath = outputFile.getAbsolutePath();
        try {
            List<Movie> result = new ArrayList<Movie>();
            for (File file : audioFileList) {
                result.add(MovieCreator.build(file.getAbsolutePath()));
            }
            List<Track> videoTracks = new LinkedList<Track>();
            List<Track> audioTracks = new LinkedList<Track>();

            for (Movie m : result) {
                for (Track t : m.getTracks()) {
                    // soun and vide are the MP4 handler types for audio and video; tracks of any
                    // other type are dropped.
                    if (t.getHandler().equals("soun")) {
                        audioTracks.add(t);
                    }
                    if (t.getHandler().equals("vide")) {
                        videoTracks.add(t);
                    }
                }
            }

            Movie resultMovie = new Movie();

            // An empty group adds no track, so a merge with no segments writes a file without
            // tracks.
            if (!audioTracks.isEmpty()) {
                resultMovie.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }

            if (!videoTracks.isEmpty()) {
                resultMovie.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
            }

            Container out = new DefaultMp4Builder().build(resultMovie);

            // Opened in rw mode, which creates the file when it does not exist.
            FileChannel fc = new RandomAccessFile(newRequestBottomSheet.filePath, "rw").getChannel();
            out.writeContainer(fc);
            fc.close();

            binding.rlPlayStop.setVisibility(View.VISIBLE);
            binding.ivDeleteAudio.setVisibility(View.VISIBLE);
            recordingBottomSheetDialog.dismiss();
            ((MainActivity) context).dismissProgressBar();

        } catch (IOException e) {
            e.printStackTrace();
            outputFile.delete();
            newRequestBottomSheet.filePath = null;
            binding.rlPlayStop.setVisibility(View.GONE);
            binding.ivDeleteAudio.setVisibility(View.GONE);
            recordingBottomSheetDialog.dismiss();
            ((MainActivity) context).dismissProgressBar();
        }
    }


    /**
     * Called by the presenter after an upload; a null body changes nothing. Otherwise the slot in
     * currentImagePosition shows the local Uri, and the sheet gets an entry with that position,
     * the Uri and the server's image name. An existing entry at that position is replaced, and its
     * id is queued for deletion unless it is -1 or already queued. currentImagePosition then
     * returns to -1.
     */
    @Override
    public void onUploadImageSuccess(ResponseUploadImage responseBody) {
        if (responseBody != null) {

            switch (currentImagePosition) {
                case 0:
                    binding.llAddImageOne.setVisibility(View.GONE);
                    binding.ivBookingImageOne.setVisibility(View.VISIBLE);
                    binding.ivDeleteOne.setVisibility(View.VISIBLE);
                    binding.ivBookingImageOne.setImageURI(BaseActivity.captureMediaFile);
                    break;
                case 1:
                    binding.llAddImageTwo.setVisibility(View.GONE);
                    binding.ivBookingImageTwo.setVisibility(View.VISIBLE);
                    binding.ivDeleteTwo.setVisibility(View.VISIBLE);
                    binding.ivBookingImageTwo.setImageURI(BaseActivity.captureMediaFile);
                    break;
                case 2:
                    binding.llAddImageThree.setVisibility(View.GONE);
                    binding.ivBookingImageThree.setVisibility(View.VISIBLE);
                    binding.ivDeleteThree.setVisibility(View.VISIBLE);
                    binding.ivBookingImageThree.setImageURI(BaseActivity.captureMediaFile);

                    break;
            }
            // Finds the first existing image in this slot, so uploading into a filled slot
            // replaces that entry instead of adding a second one.
            int index = -1;
            for (int i = 0; i < newRequestBottomSheet.bookingImages.size(); i++) {
                if (newRequestBottomSheet.bookingImages.get(i).getPosition() == currentImagePosition) {
                    index = i;
                    break;
                }
            }

            ModelImage bookingImage = new ModelImage();
            bookingImage.setImageUri(BaseActivity.captureMediaFile);

            bookingImage.setPosition(currentImagePosition);
            bookingImage.setImage(responseBody.getImageName());
            if (index != -1) {
                int id = newRequestBottomSheet.bookingImages.get(index).getId();
                if (id != -1 && !newRequestBottomSheet.deleteImageIds.contains(id)) {
                    newRequestBottomSheet.deleteImageIds.add(id);
                }
                newRequestBottomSheet.bookingImages.set(index, bookingImage);
            } else {
                newRequestBottomSheet.bookingImages.add(bookingImage);
            }
            currentImagePosition = -1;
        }
    }

    @Override
    public void onError(String error) {

    }

    /**
     * The loading bar belongs to MainActivity, so this cast requires that host.
     */
    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        if (enable) {
            ((MainActivity) context).loadProgressBar(context);
        } else {
            ((MainActivity) context).dismissProgressBar();
        }
    }


    /**
     * On account deactivation, the session is cleared, LoginActivity opens with show_popup false,
     * and finishAffinity closes this activity and those below it in the same task.
     */
    @Override
    public void dialogAccountDeactivate(String error) {
        SessionManager.logoutUser(context);
        Intent i = new Intent(context, LoginActivity.class);
        i.putExtra("show_popup", false);
        startActivity(i);
        context.finishAffinity();
    }

}
