/*
 * Opens a full-height bottom sheet listing e-learning documents and serves as the view for
 * VideoFragmentPresenter. The constructor shows the empty list first and then asks the presenter
 * for documents; the presenter calls back onClientELearningSuccess, which refills the list the
 * adapter already holds. Tapping an item opens a PDF viewer, a YouTube player or a generic video
 * player, depending on the document's type. Loading, error and deactivation callbacks are
 * forwarded to the host activity.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.activities.MyProfileActivity;
import com.lorvera.chronogreen.activities.PdfViewerActivity;
import com.lorvera.chronogreen.activities.VideoViewActivity;
import com.lorvera.chronogreen.activities.YoutubeVideoActivity;
import com.lorvera.chronogreen.adapters.ELearningAdapter;
import com.lorvera.chronogreen.apiPresenter.VideoFragmentPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetVideosBinding;
import com.lorvera.chronogreen.interfaces.IVideoFragmentView;
import com.lorvera.chronogreen.models.ModelDocument;
import com.lorvera.chronogreen.models.ResponseELearning;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideosBottomSheet implements IVideoFragmentView {

    /**
     * The host activity, used both as a Context and to start activities or finish the task.
     */
    private final Activity context;
    private ELearningAdapter adapter;
    private final LayoutBottomSheetVideosBinding listBinding;
    /**
     * The adapter holds this same list instance, so it must be changed in place (clear/addAll) and
     * never reassigned, or the adapter would not see the new items.
     */
    private ArrayList<ModelDocument> documentList = new ArrayList<>();
    private VideoFragmentPresenter presenter;

    public VideosBottomSheet(Activity activity) {
        this.context = activity;
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_sheet_videos, null, false);
        listBinding.imageView.setOnClickListener(view -> dialog.dismiss());

        presenter = new VideoFragmentPresenter();
        // The view is attached before any request is made, so the presenter can report back.
        presenter.setView(this);

        adapter = new ELearningAdapter(context, documentList, new ELearningAdapter.OnItemClick() {
            @Override
            public void onItemClick(int pos) {
                try {
                    // The type check is case-sensitive, and any type other than exactly "PDF" or
                    // "YouTube" goes to the video player with the raw document value.
                    if (documentList.get(pos).getType().equals("PDF")) {
                        // The stored file name is URL-decoded before being appended to the
                        // document folder URL, a setting (system property
                        // chronogreen.portal_documents_url) so runs can point it at this machine.
                        String url = System.getProperty("chronogreen.portal_documents_url", "https://app.fleet-portal.example/demo/images/clients_document/").concat(URLDecoder.decode(documentList.get(pos).getFileName(), "UTF-8"));
                        Intent intent = new Intent(context, PdfViewerActivity.class);
                        intent.putExtra("document_url", url);
                        activity.startActivity(intent);
                    } else if (documentList.get(pos).getType().equals("YouTube")) {
                        // When no ID can be found, the string "error" is passed on as the ID.
                        String videoId = getYouTubeId(documentList.get(pos).getDocument());
                        Intent intent = new Intent(context, YoutubeVideoActivity.class);
                        intent.putExtra("youtube_id", videoId);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, VideoViewActivity.class);
                        intent.putExtra("document_url", documentList.get(pos).getDocument());
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any failure while building the intent, such as a decoding error, is only
                    // printed, and the tap does nothing.
                    e.printStackTrace();
                }
            }
        });
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listBinding.recyclerView.setAdapter(adapter);

        dialog.setContentView(listBinding.getRoot());
        // Full height is applied after the content is set and before the sheet is shown.
        Utils.setupFullHeight(activity, dialog);
        dialog.show();

        // The request starts after the sheet is visible, so the loading bar shows over it.
        getClientELearning();
    }

    private void getClientELearning() {
        // When offline, only an alert is shown. With no stored token, nothing is requested and the
        // list stays empty.
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin tokenResponse = SessionManager.getAuthorizationToken(context);
            if (tokenResponse != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                // Both form parts are sent as multipart bodies: the default language code and a
                // fixed app_id of "1".
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("app_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

                HashMap<String, String> headers = new HashMap<>();
                // The header value is the token type, a space, then the access token, for example
                // "Bearer abc".
                headers.put("Authorization", tokenResponse.getTokenType() + " " + tokenResponse.getAccessToken());

                presenter.getClientELearning(context, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    private String getYouTubeId(String yUrl) {
        // A lookbehind anchors the match right after youtu.be/, watch?v=, /videos/ or embed/, and
        // the match runs until a #, & or ?. Example: text containing watch?v=abc123&t=10 yields
        // abc123.
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(yUrl);

        if (matcher.find()) {
            return matcher.group();
        } else {
            return "error";
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // Only these two host activity types show a loading indicator; for any other host this
        // does nothing.
        if (context instanceof MyProfileActivity) {
            if (enable) {
                ((MyProfileActivity) context).loadProgressBar(context);
            } else {
                ((MyProfileActivity) context).dismissProgressBar();
            }
        } else if (context instanceof MainActivity) {
            if (enable) {
                ((MainActivity) context).loadProgressBar(context);
            } else {
                ((MainActivity) context).dismissProgressBar();
            }
        }
    }

    @Override
    public void onError(String message) {
        new CustomToastNotification(context, message);
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // A deactivated account clears the session, opens login without the popup, and
        // finishAffinity closes the task's activities beneath it.
        SessionManager.logoutUser(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("show_popup", false);
        context.startActivity(intent);
        context.finishAffinity();
    }

    @Override
    public void onClientELearningSuccess(ResponseELearning response) {
        // A null response leaves the current list as it is; otherwise the list is fully replaced.
        if (response != null) {
            documentList.clear();
            documentList.addAll(response.getDocumentList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getContext() {
        return context;
    }
}
