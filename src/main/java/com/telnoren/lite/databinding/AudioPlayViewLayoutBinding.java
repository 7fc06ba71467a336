/*
 * Binds the audio play layout, which is a LinearLayout root with an inner LinearLayout, a SeekBar,
 * an ImageView, two TextViews, two plain Views and a ProgressBar. Both inflate overloads end in
 * bind. bind resolves the eight children in field order and returns a holder only when all are
 * found; otherwise it throws a NullPointerException naming the first missing ID. Holders keep no
 * state beyond these final references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class AudioPlayViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioContentLay;

  @NonNull
  public final SeekBar exampleAudioBar;

  @NonNull
  public final ImageView exampleAudioButtton;

  @NonNull
  public final TextView exampleAudioPlayAllTimeView;

  @NonNull
  public final TextView exampleAudioPlayTimeView;

  /**
   * lineBottom and lineTop are typed as plain View, so any view class may carry these IDs in the
   * layout without a cast failure.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * The constructor only assigns references. Because it is private, each instance comes from bind
   * after every lookup has succeeded.
   */
  private AudioPlayViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioContentLay, @NonNull SeekBar exampleAudioBar,
      @NonNull ImageView exampleAudioButtton, @NonNull TextView exampleAudioPlayAllTimeView,
      @NonNull TextView exampleAudioPlayTimeView, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.audioContentLay = audioContentLay;
    this.exampleAudioBar = exampleAudioBar;
    this.exampleAudioButtton = exampleAudioButtton;
    this.exampleAudioPlayAllTimeView = exampleAudioPlayAllTimeView;
    this.exampleAudioPlayTimeView = exampleAudioPlayTimeView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView below, and a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.audio_play_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching. The first null lookup breaks out with that
    // ID kept, and the later lookups are skipped.
    missingId: {
      id = R.id.audio_content_lay;
      LinearLayout audioContentLay = rootView.findViewById(id);
      if (audioContentLay == null) {
        break missingId;
      }

      id = R.id.example_audio_bar;
      // A view carrying example_audio_bar that is not a SeekBar throws ClassCastException on this
      // assignment, before the null check runs.
      SeekBar exampleAudioBar = rootView.findViewById(id);
      if (exampleAudioBar == null) {
        break missingId;
      }

      id = R.id.example_audio_buttton;
      ImageView exampleAudioButtton = rootView.findViewById(id);
      if (exampleAudioButtton == null) {
        break missingId;
      }

      id = R.id.example_audio_play_all_time_view;
      TextView exampleAudioPlayAllTimeView = rootView.findViewById(id);
      if (exampleAudioPlayAllTimeView == null) {
        break missingId;
      }

      id = R.id.example_audio_play_time_view;
      TextView exampleAudioPlayTimeView = rootView.findViewById(id);
      if (exampleAudioPlayTimeView == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      // The ProgressBar is the last lookup, so it is reported as missing only when all seven
      // earlier views were found.
      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new AudioPlayViewLayoutBinding((LinearLayout) rootView, audioContentLay,
          exampleAudioBar, exampleAudioButtton, exampleAudioPlayAllTimeView,
          exampleAudioPlayTimeView, lineBottom, lineTop, progressLoading);
    }
    // For example, with the first five views present and line_bottom absent, id holds
    // line_bottom's ID and the message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
