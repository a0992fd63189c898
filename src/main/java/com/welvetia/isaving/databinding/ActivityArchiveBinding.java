/*
 * View binding for the activity_archive layout. inflate builds the view tree, and bind looks up
 * each required child by id and stores them in final fields of a holder that cannot change. The
 * root itself is a CoordinatorLayout and is exposed both through getRoot and as contentLayout. The
 * included toolbar button layout is wrapped in its own ToolbarRoundedCornerButtonBinding. A
 * missing child stops bind with a NullPointerException that names the resource.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

public final class ActivityArchiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarRoundedCornerButtonBinding toolbarButtonLayout;

  private ActivityArchiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull Toolbar toolbar, @NonNull ToolbarRoundedCornerButtonBinding toolbarButtonLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.toolbarButtonLayout = toolbarButtonLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // the view is added afterwards; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so contentLayout and rootView are the same object; a
    // root of another type fails here with ClassCastException.
    CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the failing id,
    // e.g. a missing toolbar leaves R.id.toolbar in id and skips the constructor call.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_button_layout;
      View toolbarButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonLayout == null) {
        break missingId;
      }
      // The included layout's own bind checks its children, so a missing view inside it throws
      // from that call, not from the code below.
      ToolbarRoundedCornerButtonBinding binding_toolbarButtonLayout = ToolbarRoundedCornerButtonBinding.bind(toolbarButtonLayout);

      return new ActivityArchiveBinding((CoordinatorLayout) rootView, contentLayout,
          fragmentContainer, toolbar, binding_toolbarButtonLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
