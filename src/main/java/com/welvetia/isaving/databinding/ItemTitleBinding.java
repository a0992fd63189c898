/*
 * Binds the item_title layout: a LinearLayout root with an archive image and three text views.
 * inflate creates the tree and passes it to bind, which resolves the four children by id in field
 * order. It returns a binding holding them all, or throws a NullPointerException naming the first
 * id it could not find, so the public fields are never null.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

/**
 * A view binding class for the layout 'item_title'.
 */
public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewArchive;

  @NonNull
  public final TextView textviewTargetEnddate;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewTitleinitial;

  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageviewArchive,
      @NonNull TextView textviewTargetEnddate, @NonNull TextView textviewTitle,
      @NonNull TextView textviewTitleinitial) {
    this.rootView = rootView;
    this.imageviewArchive = imageviewArchive;
    this.textviewTargetEnddate = textviewTargetEnddate;
    this.textviewTitle = textviewTitle;
    this.textviewTitleinitial = textviewTitleinitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root, not the parent, comes back; the parent is used only for
    // layout params, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Each null result breaks out of this block, leaving id at the failed lookup for the error
    // below.
    missingId: {
      // Lookups run in this order, so with several views missing only the earliest one, here
      // imageview_archive, is named.
      id = R.id.imageview_archive;
      ImageView imageviewArchive = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArchive == null) {
        break missingId;
      }

      id = R.id.textview_target_enddate;
      TextView textviewTargetEnddate = ViewBindings.findChildViewById(rootView, id);
      if (textviewTargetEnddate == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textview_titleinitial;
      TextView textviewTitleinitial = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleinitial == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ItemTitleBinding((LinearLayout) rootView, imageviewArchive, textviewTargetEnddate,
          textviewTitle, textviewTitleinitial);
    }
    // Resolves the id to a name like com.welvetia.isaving:id/textview_target_enddate for a
    // readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
