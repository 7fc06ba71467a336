/*
 * Binds the item_demand_word layout: a RelativeLayout root holding an ImageView, a TextView and a
 * line view. inflate builds the tree and passes it to bind. bind looks up the three ids in order
 * and builds the holder only once all three are found; otherwise it throws with the resource name
 * of the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final TextView tvContent;

  /**
   * Plain View, so a view of any type with v_line is accepted without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemDemandWordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLog,
      @NonNull TextView tvContent, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLog = ivLog;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true. That case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_demand_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandWordBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The three ids come from three sources: this module's R, com.telnoren.parttime.R and
      // com.telnoren.face.R. Each must match the layout.
      id = R.id.ivLog;
      ImageView ivLog = (ImageView) rootView.findViewById(id);
      if (ivLog == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a RelativeLayout fails here with
      // ClassCastException, even though all three views were found.
      return new ItemDemandWordBinding((RelativeLayout) rootView, ivLog, tvContent, vLine);
    }
    // The message uses the id from the last lookup attempted. For example, if ivLog and tvContent
    // are found but v_line is not, it names v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
