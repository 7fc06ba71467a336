/*
 * Holds typed references to the views of the parttime_job_bottom layout, whose root is a CardView,
 * so callers reach eight inner views without doing their own lookups. inflate creates the view
 * tree and passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * searches the ids in a fixed order and throws NullPointerException naming the first one it cannot
 * find, so a returned instance has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ParttimeJobBottomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout parttimenJobBottomPanel;

  @NonNull
  public final LinearLayout parttimenJobBottomPanelTwo;

  @NonNull
  public final TextView parttimenJobDraftordetailNext;

  @NonNull
  public final TextView parttimenJobNext;

  @NonNull
  public final TextView parttimenJobPrior;

  @NonNull
  public final TextView parttimenJobSave;

  @NonNull
  public final TextView tvStepTishi;

  @NonNull
  public final View viewShadow;

  private ParttimeJobBottomBinding(@NonNull CardView rootView,
      @NonNull LinearLayout parttimenJobBottomPanel,
      @NonNull LinearLayout parttimenJobBottomPanelTwo,
      @NonNull TextView parttimenJobDraftordetailNext, @NonNull TextView parttimenJobNext,
      @NonNull TextView parttimenJobPrior, @NonNull TextView parttimenJobSave,
      @NonNull TextView tvStepTishi, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.parttimenJobBottomPanel = parttimenJobBottomPanel;
    this.parttimenJobBottomPanelTwo = parttimenJobBottomPanelTwo;
    this.parttimenJobDraftordetailNext = parttimenJobDraftordetailNext;
    this.parttimenJobNext = parttimenJobNext;
    this.parttimenJobPrior = parttimenJobPrior;
    this.parttimenJobSave = parttimenJobSave;
    this.tvStepTishi = tvStepTishi;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeJobBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeJobBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is left to addView below. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.parttime_job_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeJobBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break below skips the constructor and falls through to the error path after this block,
    // with id still set to the id that failed; for example, if parttimen_job_next is absent, three
    // lookups succeed and the fourth break leaves id equal to parttimen_job_next.
    missingId: {
      // The ids come from com.telnoren.parttime.R, while the layout itself comes from com.telnoren.lite.R.
      // The inflated layout must contain views with these ids.
      id = com.telnoren.parttime.R.id.parttimen_job_bottom_panel;
      // findViewById checks rootView itself and all its descendants, so the view may sit at any
      // depth.
      LinearLayout parttimenJobBottomPanel = rootView.findViewById(id);
      if (parttimenJobBottomPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.parttimen_job_bottom_panel_two;
      LinearLayout parttimenJobBottomPanelTwo = rootView.findViewById(id);
      if (parttimenJobBottomPanelTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.parttimen_job_draftordetail_next;
      TextView parttimenJobDraftordetailNext = rootView.findViewById(id);
      if (parttimenJobDraftordetailNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.parttimen_job_next;
      TextView parttimenJobNext = rootView.findViewById(id);
      if (parttimenJobNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.parttimen_job_prior;
      TextView parttimenJobPrior = rootView.findViewById(id);
      if (parttimenJobPrior == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.parttimen_job_save;
      TextView parttimenJobSave = rootView.findViewById(id);
      if (parttimenJobSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_tishi;
      TextView tvStepTishi = rootView.findViewById(id);
      if (tvStepTishi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView, otherwise ClassCastException is thrown; it is
      // reached only after all eight lookups succeed.
      return new ParttimeJobBottomBinding((CardView) rootView, parttimenJobBottomPanel,
          parttimenJobBottomPanelTwo, parttimenJobDraftordetailNext, parttimenJobNext,
          parttimenJobPrior, parttimenJobSave, tvStepTishi, viewShadow);
    }
    // getResourceName converts the numeric id into its full package:type/entry name, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
