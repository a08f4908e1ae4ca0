/*
 * Binds the views of the item_hot_comment layout into one object, so callers reach each child as a
 * typed field instead of looking it up by id. Either inflate overload creates the layout and
 * passes the root to bind. bind finds every child id in a fixed order and only then calls the
 * private constructor; callers may also call bind directly on a view that is already inflated. The
 * LinearLayoutCompat root also serves as the groupParent field. The other fields form one
 * top-level set plus three numbered sets, ending in 1, 2 and 3, that hold matching kinds of views.
 * A missing child ends bind with a NullPointerException naming that id.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemHotCommentBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object as groupParent, because bind
   * passes the root into both constructor slots.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * No id lookup fills this field: bind stores the root view, cast to LinearLayoutCompat, so this
   * is the root itself rather than a child.
   */
  @NonNull
  public final LinearLayoutCompat groupParent;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * First of three fields whose names differ only in the trailing digit. The ivSubLike,
   * ivSubTread, laySub and tvSub fields below repeat the same 1-2-3 pattern, with one view per
   * digit, each found under its own id.
   */
  @NonNull
  public final RadiusImageView ivSubAvatar1;

  @NonNull
  public final RadiusImageView ivSubAvatar2;

  @NonNull
  public final RadiusImageView ivSubAvatar3;

  @NonNull
  public final AppCompatImageView ivSubLike1;

  @NonNull
  public final AppCompatImageView ivSubLike2;

  @NonNull
  public final AppCompatImageView ivSubLike3;

  @NonNull
  public final AppCompatImageView ivSubTread1;

  @NonNull
  public final AppCompatImageView ivSubTread2;

  @NonNull
  public final AppCompatImageView ivSubTread3;

  @NonNull
  public final AppCompatImageView ivTread;

  @NonNull
  public final LinearLayoutCompat layParent;

  @NonNull
  public final LinearLayoutCompat laySub1;

  @NonNull
  public final LinearLayoutCompat laySub2;

  @NonNull
  public final LinearLayoutCompat laySub3;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLikeNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvSubContent1;

  @NonNull
  public final AppCompatTextView tvSubContent2;

  @NonNull
  public final AppCompatTextView tvSubContent3;

  @NonNull
  public final AppCompatTextView tvSubLikeNumber1;

  @NonNull
  public final AppCompatTextView tvSubLikeNumber2;

  @NonNull
  public final AppCompatTextView tvSubLikeNumber3;

  @NonNull
  public final AppCompatTextView tvSubName1;

  @NonNull
  public final AppCompatTextView tvSubName2;

  @NonNull
  public final AppCompatTextView tvSubName3;

  @NonNull
  public final AppCompatTextView tvSubPid1;

  @NonNull
  public final AppCompatTextView tvSubPid2;

  @NonNull
  public final AppCompatTextView tvSubPid3;

  @NonNull
  public final AppCompatTextView tvSubReply1;

  @NonNull
  public final AppCompatTextView tvSubReply2;

  @NonNull
  public final AppCompatTextView tvSubReply3;

  @NonNull
  public final AppCompatTextView tvSubTime1;

  @NonNull
  public final AppCompatTextView tvSubTime2;

  @NonNull
  public final AppCompatTextView tvSubTime3;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvViewMore;

  /**
   * Private, so every instance comes from bind, which checks each view before construction. The
   * argument order in bind's constructor call must match this parameter list. Many neighbouring
   * parameters share a type, so a swapped pair would still compile.
   */
  private ItemHotCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat groupParent, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivLike, @NonNull RadiusImageView ivSubAvatar1,
      @NonNull RadiusImageView ivSubAvatar2, @NonNull RadiusImageView ivSubAvatar3,
      @NonNull AppCompatImageView ivSubLike1, @NonNull AppCompatImageView ivSubLike2,
      @NonNull AppCompatImageView ivSubLike3, @NonNull AppCompatImageView ivSubTread1,
      @NonNull AppCompatImageView ivSubTread2, @NonNull AppCompatImageView ivSubTread3,
      @NonNull AppCompatImageView ivTread, @NonNull LinearLayoutCompat layParent,
      @NonNull LinearLayoutCompat laySub1, @NonNull LinearLayoutCompat laySub2,
      @NonNull LinearLayoutCompat laySub3, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLikeNumber, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvSubContent1,
      @NonNull AppCompatTextView tvSubContent2, @NonNull AppCompatTextView tvSubContent3,
      @NonNull AppCompatTextView tvSubLikeNumber1, @NonNull AppCompatTextView tvSubLikeNumber2,
      @NonNull AppCompatTextView tvSubLikeNumber3, @NonNull AppCompatTextView tvSubName1,
      @NonNull AppCompatTextView tvSubName2, @NonNull AppCompatTextView tvSubName3,
      @NonNull AppCompatTextView tvSubPid1, @NonNull AppCompatTextView tvSubPid2,
      @NonNull AppCompatTextView tvSubPid3, @NonNull AppCompatTextView tvSubReply1,
      @NonNull AppCompatTextView tvSubReply2, @NonNull AppCompatTextView tvSubReply3,
      @NonNull AppCompatTextView tvSubTime1, @NonNull AppCompatTextView tvSubTime2,
      @NonNull AppCompatTextView tvSubTime3, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvViewMore) {
    this.rootView = rootView;
    this.groupParent = groupParent;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivSubAvatar1 = ivSubAvatar1;
    this.ivSubAvatar2 = ivSubAvatar2;
    this.ivSubAvatar3 = ivSubAvatar3;
    this.ivSubLike1 = ivSubLike1;
    this.ivSubLike2 = ivSubLike2;
    this.ivSubLike3 = ivSubLike3;
    this.ivSubTread1 = ivSubTread1;
    this.ivSubTread2 = ivSubTread2;
    this.ivSubTread3 = ivSubTread3;
    this.ivTread = ivTread;
    this.layParent = layParent;
    this.laySub1 = laySub1;
    this.laySub2 = laySub2;
    this.laySub3 = laySub3;
    this.tvContent = tvContent;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvSubContent1 = tvSubContent1;
    this.tvSubContent2 = tvSubContent2;
    this.tvSubContent3 = tvSubContent3;
    this.tvSubLikeNumber1 = tvSubLikeNumber1;
    this.tvSubLikeNumber2 = tvSubLikeNumber2;
    this.tvSubLikeNumber3 = tvSubLikeNumber3;
    this.tvSubName1 = tvSubName1;
    this.tvSubName2 = tvSubName2;
    this.tvSubName3 = tvSubName3;
    this.tvSubPid1 = tvSubPid1;
    this.tvSubPid2 = tvSubPid2;
    this.tvSubPid3 = tvSubPid3;
    this.tvSubReply1 = tvSubReply1;
    this.tvSubReply2 = tvSubReply2;
    this.tvSubReply3 = tvSubReply3;
    this.tvSubTime1 = tvSubTime1;
    this.tvSubTime2 = tvSubTime2;
    this.tvSubTime3 = tvSubTime3;
    this.tvTime = tvTime;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Returns the LinearLayoutCompat root, narrowing the View return type of ViewBinding so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The inflater then has no container to build layout parameters for
   * the root, so those attributes on the root element are not applied, and nothing is attached.
   */
  @NonNull
  public static ItemHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching, so the returned view is the layout
    // root and not the parent. A non-null parent still lets the inflater build layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.item_hot_comment, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Meant for a view inflated from this layout. The lookups search only the descendants of
   * rootView, and rootView must itself be a LinearLayoutCompat.
   */
  @NonNull
  public static ItemHotCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw below with id still holding the id that failed. The only way out without
    // throwing is the return at the end of the block.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException instead of the
      // missing-view NullPointerException. The result of this cast becomes groupParent.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      // Lookups run in alphabetical order of field name and stop at the first null. When several
      // views are missing, only the earliest one in this sequence is reported. For example, with
      // both ivLike and tvTime absent, the message names ivLike.
      id = R.id.ivAvatar;
      // findChildViewById checks the root's children and their descendants, but not the root
      // itself, and returns null when no view has the id. Its generic result is cast to the
      // declared local type, so a view of the wrong class under this id fails here with
      // ClassCastException.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivSubAvatar1;
      RadiusImageView ivSubAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivSubAvatar2;
      RadiusImageView ivSubAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivSubAvatar3;
      RadiusImageView ivSubAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivSubLike1;
      AppCompatImageView ivSubLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubLike1 == null) {
        break missingId;
      }

      id = R.id.ivSubLike2;
      AppCompatImageView ivSubLike2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubLike2 == null) {
        break missingId;
      }

      id = R.id.ivSubLike3;
      AppCompatImageView ivSubLike3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubLike3 == null) {
        break missingId;
      }

      id = R.id.ivSubTread1;
      AppCompatImageView ivSubTread1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTread1 == null) {
        break missingId;
      }

      id = R.id.ivSubTread2;
      AppCompatImageView ivSubTread2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTread2 == null) {
        break missingId;
      }

      id = R.id.ivSubTread3;
      AppCompatImageView ivSubTread3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTread3 == null) {
        break missingId;
      }

      id = R.id.ivTread;
      AppCompatImageView ivTread = ViewBindings.findChildViewById(rootView, id);
      if (ivTread == null) {
        break missingId;
      }

      // Because only descendants are searched, this id must belong to a view nested inside the
      // root. The root is already bound as groupParent.
      id = R.id.layParent;
      LinearLayoutCompat layParent = ViewBindings.findChildViewById(rootView, id);
      if (layParent == null) {
        break missingId;
      }

      id = R.id.laySub1;
      LinearLayoutCompat laySub1 = ViewBindings.findChildViewById(rootView, id);
      if (laySub1 == null) {
        break missingId;
      }

      id = R.id.laySub2;
      LinearLayoutCompat laySub2 = ViewBindings.findChildViewById(rootView, id);
      if (laySub2 == null) {
        break missingId;
      }

      id = R.id.laySub3;
      LinearLayoutCompat laySub3 = ViewBindings.findChildViewById(rootView, id);
      if (laySub3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeNumber;
      AppCompatTextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvSubContent1;
      AppCompatTextView tvSubContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent1 == null) {
        break missingId;
      }

      id = R.id.tvSubContent2;
      AppCompatTextView tvSubContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent2 == null) {
        break missingId;
      }

      id = R.id.tvSubContent3;
      AppCompatTextView tvSubContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent3 == null) {
        break missingId;
      }

      id = R.id.tvSubLikeNumber1;
      AppCompatTextView tvSubLikeNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLikeNumber1 == null) {
        break missingId;
      }

      id = R.id.tvSubLikeNumber2;
      AppCompatTextView tvSubLikeNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLikeNumber2 == null) {
        break missingId;
      }

      id = R.id.tvSubLikeNumber3;
      AppCompatTextView tvSubLikeNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLikeNumber3 == null) {
        break missingId;
      }

      id = R.id.tvSubName1;
      AppCompatTextView tvSubName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName1 == null) {
        break missingId;
      }

      id = R.id.tvSubName2;
      AppCompatTextView tvSubName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName2 == null) {
        break missingId;
      }

      id = R.id.tvSubName3;
      AppCompatTextView tvSubName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName3 == null) {
        break missingId;
      }

      id = R.id.tvSubPid1;
      AppCompatTextView tvSubPid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPid1 == null) {
        break missingId;
      }

      id = R.id.tvSubPid2;
      AppCompatTextView tvSubPid2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPid2 == null) {
        break missingId;
      }

      id = R.id.tvSubPid3;
      AppCompatTextView tvSubPid3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPid3 == null) {
        break missingId;
      }

      id = R.id.tvSubReply1;
      AppCompatTextView tvSubReply1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubReply1 == null) {
        break missingId;
      }

      id = R.id.tvSubReply2;
      AppCompatTextView tvSubReply2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubReply2 == null) {
        break missingId;
      }

      id = R.id.tvSubReply3;
      AppCompatTextView tvSubReply3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubReply3 == null) {
        break missingId;
      }

      id = R.id.tvSubTime1;
      AppCompatTextView tvSubTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime1 == null) {
        break missingId;
      }

      id = R.id.tvSubTime2;
      AppCompatTextView tvSubTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime2 == null) {
        break missingId;
      }

      id = R.id.tvSubTime3;
      AppCompatTextView tvSubTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup succeeded.
      id = R.id.tvViewMore;
      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root object, filling both rootView and
      // groupParent. The remaining arguments follow the constructor's parameter order.
      return new ItemHotCommentBinding((LinearLayoutCompat) rootView, rootView_, ivAvatar, ivLike,
          ivSubAvatar1, ivSubAvatar2, ivSubAvatar3, ivSubLike1, ivSubLike2, ivSubLike3, ivSubTread1,
          ivSubTread2, ivSubTread3, ivTread, layParent, laySub1, laySub2, laySub3, tvContent,
          tvLikeNumber, tvName, tvReply, tvSubContent1, tvSubContent2, tvSubContent3, tvSubLikeNumber1,
          tvSubLikeNumber2, tvSubLikeNumber3, tvSubName1, tvSubName2, tvSubName3, tvSubPid1, tvSubPid2,
          tvSubPid3, tvSubReply1, tvSubReply2, tvSubReply3, tvSubTime1, tvSubTime2, tvSubTime3,
          tvTime, tvViewMore);
    }
    // getResourceName returns the full "package:type/entry" name. For example, a missing
    // tvViewMore gives the message "Missing required view with ID:
    // com.galvafen.camp:id/tvViewMore".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above. Callers see NullPointerException for a
    // layout that lacks a required view, not for a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
