/*
 * Shows a list of client e-learning documents and opens each one in a viewer chosen by its type.
 * onCreate wires a VideoFragmentPresenter to this fragment as its view. onCreateView builds the
 * list with an adapter over the shared documentList and requests the documents, sending the
 * language code, an app id and an Authorization header built from the stored session. The
 * presenter answers through the IVideoFragmentView callbacks, which refill documentList, show
 * errors as a toast, or show and hide the host's progress bar; the host must be an
 * AssistanceActivity.
 */
package com.lorvera.chronogreen.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.AssistanceActivity;
import com.lorvera.chronogreen.activities.PdfViewerActivity;
import com.lorvera.chronogreen.activities.VideoViewActivity;
import com.lorvera.chronogreen.activities.YoutubeVideoActivity;
import com.lorvera.chronogreen.adapters.ELearningAdapter;
import com.lorvera.chronogreen.apiPresenter.VideoFragmentPresenter;
import com.lorvera.chronogreen.databinding.FragmentVideoBinding;
import com.lorvera.chronogreen.interfaces.IVideoFragmentView;
import com.lorvera.chronogreen.models.ModelDocument;
import com.lorvera.chronogreen.models.ResponseELearning;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.CustomToastNotification;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoFragment extends Fragment implements IVideoFragmentView {

    private Context context;
    private Activity activity;

    private FragmentVideoBinding binding;

    private ELearningAdapter adapter;
    /**
     * Owned by this fragment and shared with the adapter, which is why it is cleared and refilled
     * in place rather than replaced.
     */
    private ArrayList<ModelDocument> documentList = new ArrayList<>();

    private VideoFragmentPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once here, so both stay as they were when the fragment was created.
        context = getContext();
        activity = getActivity();

        // Created and given this view in onCreate because onCreateView uses the presenter for the
        // first request.
        presenter = new VideoFragmentPresenter();
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);

        adapter = new ELearningAdapter(context, documentList, new ELearningAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                try {
                    // The type decides the viewer: PDF builds a URL for PdfViewerActivity, YouTube
                    // extracts a video id for YoutubeVideoActivity, and any other type hands the
                    // raw document value to VideoViewActivity.
                    if (documentList.get(position).getType().equals("PDF")) {
                        // The stored file name is URL-decoded before it is appended to the
                        // document base URL, a setting (system property
                        // chronogreen.files_documents_url) so runs can point it at this machine.
                        String url = System.getProperty("chronogreen.files_documents_url", "https://files.example/demo/images/clients_document/") +
                                URLDecoder.decode(documentList.get(position).getFileName(), "UTF-8");
                        Intent intent = new Intent(context, PdfViewerActivity.class);
                        intent.putExtra("document_url", url);
                        startActivity(intent);
                    } else if (documentList.get(position).getType().equals("YouTube")) {
                        String videoId = getYouTubeId(documentList.get(position).getDocument());
                        Intent intent = new Intent(context, YoutubeVideoActivity.class);
                        intent.putExtra("youtube_id", videoId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, VideoViewActivity.class);
                        intent.putExtra("document_url", documentList.get(position).getDocument());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any failure, such as a decode error or a failed activity start, is only
                    // logged and the tap does nothing.
                    e.printStackTrace();
                }
            }
        });

        binding.rvELearning.setLayoutManager(new LinearLayoutManager(context));
        binding.rvELearning.setAdapter(adapter);

        getClientELearning();

        return binding.getRoot();
    }

    private void getClientELearning() {
        // Without a connection only the alert is shown; with a connection but no stored token no
        // request is sent and nothing is shown.
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin model = SessionManager.getAuthorizationToken(context);

            if (model != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                // Both values go as multipart form parts, with app_id fixed at "1".
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                        AppLanguageSetting.getDefaultLanguageCode()));
                params.put("app_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

                HashMap<String, String> headers = new HashMap<>();
                // The header value is the token type, a space, then the access token, e.g. "Bearer
                // abc".
                headers.put("Authorization", model.getTokenType() + " " + model.getAccessToken());

                presenter.getClientELearning(context, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    private String getYouTubeId(String url) {
        // The lookbehind matches text right after youtu.be/, watch?v=, /videos/ or embed/, and the
        // id runs until #, & or ?; e.g. for .../watch?v=abc123&t=10 the match is abc123. The
        // unescaped dot matches any character.
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);

        if (matcher.find()) {
            return matcher.group();
        } else {
            // With no match the literal "error" is passed on as the video id.
            return "error";
        }
    }

    @Override
    public void onClientELearningSuccess(ResponseELearning response) {
        // A null response leaves the current list unchanged.
        if (response != null) {
            documentList.clear();
            documentList.addAll(response.getDocumentList());
            // A full refresh, since the whole list may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String error) {
        new CustomToastNotification(context, error);
    }

    @Override
    public void enableLoadingBar(boolean isLoading, String message) {
        // The message argument is not used; the casts require the host activity to be an
        // AssistanceActivity.
        if (isLoading) {
            ((AssistanceActivity) activity).loadProgressBar(context);
        } else {
            ((AssistanceActivity) activity).dismissProgressBar();
        }
    }

    /**
     * Empty, so a deactivation message from the presenter has no effect in this fragment.
     */
    @Override
    public void dialogAccountDeactivate(String deactivateMsg) {

    }
}
