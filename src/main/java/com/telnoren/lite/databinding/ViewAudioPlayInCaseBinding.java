/*
 * Inflates the audio-player-in-case layout and keeps direct references to its seek bar, button
 * image, two time labels, two divider views, progress bar and inner content layout. Both inflate
 * overloads lead into bind, which looks up each child by id in a fixed order and passes them all
 * to the private constructor. The first id that matches no view stops the lookups, and its
 * resource name goes into the thrown exception.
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

/**
 * The constructor is private, so the static inflate and bind factories are the only way to get an
 * instance, and every field is final and set once.
 */
public final class ViewAudioPlayInCaseBinding implements ViewBinding {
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

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ProgressBar progressLoading;

  private ViewAudioPlayInCaseBinding(@NonNull LinearLayout rootView,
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
  public static ViewAudioPlayInCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlayInCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built by that parent. Passing false
    // keeps inflate returning the layout root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_audio_play_in_case, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlayInCaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the constant that was not
    // found, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.audio_content_lay;
      LinearLayout audioContentLay = rootView.findViewById(id);
      if (audioContentLay == null) {
        break missingId;
      }

      id = R.id.example_audio_bar;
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

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed. A root of another type
      // fails here with ClassCastException, not with the missing-view message.
      return new ViewAudioPlayInCaseBinding((LinearLayout) rootView, audioContentLay,
          exampleAudioBar, exampleAudioButtton, exampleAudioPlayAllTimeView,
          exampleAudioPlayTimeView, lineBottom, lineTop, progressLoading);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package-qualified name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
