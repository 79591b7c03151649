/*
 * Shows one image attachment whose URL or file path is read from the fragment arguments, or else
 * from saved state, under "img_url", and is written back on state save. onCreateView inflates the
 * layout and keeps the progress bar and ScaleImageView, and onDestroyView clears both. Once the
 * view exists, onViewCreated sets the largest image size to the screen size minus a density-scaled
 * margin. It then passes valid URLs to c_2.k as a BackgroundTask built with 9 and this fragment,
 * and loads anything else through an ImageLoaderTask into the image view.
 */
package app.attachments2;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.util.ImageLoaderTask;
import app.task.BackgroundTask;

import com.instabug.bug.R;
import com.instabug.library.util.threading.c_2;
import com.instabug.library.view.ScaleImageView;

import androidx.fragment.app.Fragment;

public class ImageAttachmentFragment extends Fragment {
    public ProgressBar progressBar;
    public ScaleImageView imageView;
    /**
     * Pixel limits for the displayed image, set in onViewCreated and copied into the
     * ImageLoaderTask for non-URL images.
     */
    public float maxWidth;
    public float maxHeight;

    public String imageUrl;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence, and saved state is read only when no arguments were set, so a
        // recreated fragment reuses its original arguments.
        if (getArguments() != null) {
            imageUrl = getArguments().getString(
                    "img_url"
            );
        } else if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString(
                    "img_url"
            );
        }
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        View mainLayout = inflater.inflate(R.layout.instabug_fragment_image_attachment_viewer, container, false);

        progressBar = mainLayout.findViewById(R.id.instabug_attachment_progress_bar);
        imageView = mainLayout.findViewById(R.id.instabug_img_attachment);

        return mainLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        imageView = null;
        progressBar = null;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the URL so onCreate can restore it when the fragment comes back without arguments.
        outState.putString("img_url", imageUrl);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without an attached activity there are no display metrics, so no image is loaded at all.
        if (getActivity() == null) {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);

        // 24dp margin around the image
        int margin = (int) (24 * (getActivity().getResources().getDisplayMetrics().densityDpi / 160f));


        // The margin is taken off once per dimension: at densityDpi 480 it is 24 * 3 = 72 px, so a
        // 1080 x 2340 screen gives maxWidth 1008 and maxHeight 2268.
        maxWidth = metrics.widthPixels - margin;
        maxHeight = metrics.heightPixels - margin;
        if (URLUtil.isValidUrl(imageUrl)) {
            // Remote images are loaded in the background
            c_2.k(new BackgroundTask(9, this));
        } else {
            // Anything URLUtil.isValidUrl rejects, including null, goes to the local loader as a
            // path, with the limits set before execute.
            ImageLoaderTask imageLoaderTask = new ImageLoaderTask(imageView);
            imageLoaderTask.maxWidth = maxWidth;
            imageLoaderTask.maxHeight = maxHeight;
            imageLoaderTask.beautifyImage = true;
            imageLoaderTask.execute(imageUrl);
        }
    }

}
