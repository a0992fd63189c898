/*
 * Gives typed access to the views of the layout_graph layout. inflate builds the view tree and
 * hands it to bind, which looks up the DecoView and the percent TextView under a RelativeLayout
 * root and keeps them in final fields. The graph field and getRoot both refer to the root view
 * itself, so graph needs no lookup of its own. A missing child makes bind throw rather than return
 * a partial binding.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hookedonplay.decoviewlib.DecoView;
import com.welvetia.isaving.R;

public final class LayoutGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoView decoview;

  @NonNull
  public final RelativeLayout graph;

  @NonNull
  public final TextView textviewPercent;

  private LayoutGraphBinding(@NonNull RelativeLayout rootView, @NonNull DecoView decoview,
      @NonNull RelativeLayout graph, @NonNull TextView textviewPercent) {
    this.rootView = rootView;
    this.decoview = decoview;
    this.graph = graph;
    this.textviewPercent = textviewPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, while
    // attaching is decided separately below.
    View root = inflater.inflate(R.layout.layout_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break the error names the first child that was
    // not found.
    missingId: {
      id = R.id.decoview;
      DecoView decoview = ViewBindings.findChildViewById(rootView, id);
      if (decoview == null) {
        break missingId;
      }

      RelativeLayout graph = (RelativeLayout) rootView;

      id = R.id.textview_percent;
      TextView textviewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textviewPercent == null) {
        break missingId;
      }

      return new LayoutGraphBinding((RelativeLayout) rootView, decoview, graph, textviewPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
