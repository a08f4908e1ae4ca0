/*
 * Binds R.layout.fragment_following, a FrameLayout root, into one immutable holder. The root holds
 * two StateButton views, two LinearLayoutCompat containers, two RecyclerViews and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which resolves the seven children by id
 * in field order and returns a binding only when all of them are present.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind treats the StateButton fields like any other view: only the id and the class of the found
   * view matter.
   */
  @NonNull
  public final StateButton btnLogin;

  @NonNull
  public final StateButton btnViewAuthor;

  /**
   * layNoFollowing and layNoLogin are distinct views of the same class, each found by its own id.
   * Swapping their ids in the layout would swap the fields silently, with no error.
   */
  @NonNull
  public final LinearLayoutCompat layNoFollowing;

  @NonNull
  public final LinearLayoutCompat layNoLogin;

  /**
   * recyclerView and recyclerViewFollowingUser are separate RecyclerViews, and binding gives
   * neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFollowingUser;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFollowingBinding(@NonNull FrameLayout rootView, @NonNull StateButton btnLogin,
      @NonNull StateButton btnViewAuthor, @NonNull LinearLayoutCompat layNoFollowing,
      @NonNull LinearLayoutCompat layNoLogin, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFollowingUser,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnViewAuthor = btnViewAuthor;
    this.layNoFollowing = layNoFollowing;
    this.layNoLogin = layNoLogin;
    this.recyclerView = recyclerView;
    this.recyclerViewFollowingUser = recyclerViewFollowingUser;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own top view, which bind casts.
    // Attaching, when asked for, is done by the addView below, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId:
    {
      id = R.id.btnLogin;
      StateButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnViewAuthor;
      StateButton btnViewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAuthor == null) {
        break missingId;
      }

      id = R.id.layNoFollowing;
      LinearLayoutCompat layNoFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layNoFollowing == null) {
        break missingId;
      }

      id = R.id.layNoLogin;
      LinearLayoutCompat layNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layNoLogin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFollowingUser;
      RecyclerView recyclerViewFollowingUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFollowingUser == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast succeeds only for a FrameLayout top view; any other class throws
      // ClassCastException.
      return new FragmentFollowingBinding((FrameLayout) rootView, btnLogin, btnViewAuthor,
          layNoFollowing, layNoLogin, recyclerView, recyclerViewFollowingUser, smartRefreshLayout);
    }
    // getResourceName turns the failed id into its full resource name. For example, a layout
    // lacking only smartRefreshLayout gives a message ending in id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
