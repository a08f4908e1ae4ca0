/*
 * Wraps the inflated header. bind looks up each required child view by id, in declaration order,
 * and either returns a binding whose final fields point at those views or throws, naming the first
 * id it could not find. Both inflate overloads end in bind, so a returned binding never holds a
 * null field. The root view must be a LinearLayoutCompat, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.view_rec_header, the header of the recommend feed: banner, hot list,
 * recommended article blocks, subjects, enterprises, radio programme, advert, activity and video.
 */
public final class ViewRecHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  /**
   * First of four AppCompatImageView covers, looked up after the banner in the order activity,
   * advert, audio, video.
   */
  @NonNull
  public final AppCompatImageView ivActivityCover;

  /**
   * Advert cover, the second image lookup, after ivActivityCover.
   */
  @NonNull
  public final AppCompatImageView ivAdvertCover;

  @NonNull
  public final AppCompatImageView ivAudioCover;

  /**
   * Video cover, the fourth and last image view that bind fetches.
   */
  @NonNull
  public final AppCompatImageView ivVideoCover;

  /**
   * First of nine LinearLayoutCompat containers that bind requires; a layout that drops any one of
   * them makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat layActivity;

  @NonNull
  public final LinearLayoutCompat layAdvertise;

  @NonNull
  public final LinearLayoutCompat layEnterprise;

  /**
   * Program container, looked up just before layRadioItem.
   */
  @NonNull
  public final LinearLayoutCompat layProgram;

  @NonNull
  public final LinearLayoutCompat layRadioItem;

  @NonNull
  public final LinearLayoutCompat layVideo;

  /**
   * The three view-more rows come last among the containers: hot, radio, then subject.
   */
  @NonNull
  public final LinearLayoutCompat layViewMoreHot;

  @NonNull
  public final LinearLayoutCompat layViewMoreRadio;

  @NonNull
  public final LinearLayoutCompat layViewMoreSubject;

  /**
   * First of six RecyclerView lists. bind only finds them and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewEnterprise;

  @NonNull
  public final RecyclerView recyclerViewHot;

  /**
   * Three separate recommend lists, Rec1 to Rec3, each its own RecyclerView and looked up in that
   * order.
   */
  @NonNull
  public final RecyclerView recyclerViewRec1;

  @NonNull
  public final RecyclerView recyclerViewRec2;

  @NonNull
  public final RecyclerView recyclerViewRec3;

  @NonNull
  public final RecyclerView recyclerViewSpecial;

  /**
   * First of twelve AppCompatTextView labels, the last group that bind fetches before building the
   * binding.
   */
  @NonNull
  public final AppCompatTextView tvAdvertName;

  @NonNull
  public final AppCompatTextView tvAudioContent;

  @NonNull
  public final AppCompatTextView tvAudioTime;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  @NonNull
  public final AppCompatTextView tvChangeEnterprise;

  @NonNull
  public final AppCompatTextView tvEnterpriseAll;

  @NonNull
  public final AppCompatTextView tvPlayNum;

  @NonNull
  public final AppCompatTextView tvProgramTitle;

  @NonNull
  public final AppCompatTextView tvVideoAuthorName;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  /**
   * Last field and last lookup in bind; reaching it means every required view was found.
   */
  @NonNull
  public final AppCompatTextView tvVideoTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * Parameters follow the field order, root first and then the 32 children. Fields are grouped by
   * view type and sorted by id within each group, which is the same order bind uses.
   */
  private ViewRecHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView ivActivityCover, @NonNull AppCompatImageView ivAdvertCover,
      @NonNull AppCompatImageView ivAudioCover, @NonNull AppCompatImageView ivVideoCover,
      @NonNull LinearLayoutCompat layActivity, @NonNull LinearLayoutCompat layAdvertise,
      @NonNull LinearLayoutCompat layEnterprise, @NonNull LinearLayoutCompat layProgram,
      @NonNull LinearLayoutCompat layRadioItem, @NonNull LinearLayoutCompat layVideo,
      @NonNull LinearLayoutCompat layViewMoreHot, @NonNull LinearLayoutCompat layViewMoreRadio,
      @NonNull LinearLayoutCompat layViewMoreSubject, @NonNull RecyclerView recyclerViewEnterprise,
      @NonNull RecyclerView recyclerViewHot, @NonNull RecyclerView recyclerViewRec1,
      @NonNull RecyclerView recyclerViewRec2, @NonNull RecyclerView recyclerViewRec3,
      @NonNull RecyclerView recyclerViewSpecial, @NonNull AppCompatTextView tvAdvertName,
      @NonNull AppCompatTextView tvAudioContent, @NonNull AppCompatTextView tvAudioTime,
      @NonNull AppCompatTextView tvAudioTitle, @NonNull AppCompatTextView tvChangeEnterprise,
      @NonNull AppCompatTextView tvEnterpriseAll, @NonNull AppCompatTextView tvPlayNum,
      @NonNull AppCompatTextView tvProgramTitle, @NonNull AppCompatTextView tvVideoAuthorName,
      @NonNull AppCompatTextView tvVideoDuration, @NonNull AppCompatTextView tvVideoTime,
      @NonNull AppCompatTextView tvVideoTitle) {
    // Plain assignments with no checks; all validation happened in bind.
    this.rootView = rootView;
    this.banner = banner;
    this.ivActivityCover = ivActivityCover;
    this.ivAdvertCover = ivAdvertCover;
    this.ivAudioCover = ivAudioCover;
    this.ivVideoCover = ivVideoCover;
    this.layActivity = layActivity;
    this.layAdvertise = layAdvertise;
    this.layEnterprise = layEnterprise;
    this.layProgram = layProgram;
    this.layRadioItem = layRadioItem;
    this.layVideo = layVideo;
    this.layViewMoreHot = layViewMoreHot;
    this.layViewMoreRadio = layViewMoreRadio;
    this.layViewMoreSubject = layViewMoreSubject;
    this.recyclerViewEnterprise = recyclerViewEnterprise;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewRec1 = recyclerViewRec1;
    this.recyclerViewRec2 = recyclerViewRec2;
    this.recyclerViewRec3 = recyclerViewRec3;
    this.recyclerViewSpecial = recyclerViewSpecial;
    this.tvAdvertName = tvAdvertName;
    this.tvAudioContent = tvAudioContent;
    this.tvAudioTime = tvAudioTime;
    this.tvAudioTitle = tvAudioTitle;
    this.tvChangeEnterprise = tvChangeEnterprise;
    this.tvEnterpriseAll = tvEnterpriseAll;
    this.tvPlayNum = tvPlayNum;
    this.tvProgramTitle = tvProgramTitle;
    this.tvVideoAuthorName = tvVideoAuthorName;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Returns the root given to bind, typed as LinearLayoutCompat rather than View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root object on every call; nothing is inflated again.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied until
   * something adds it to a parent.
   */
  @NonNull
  public static ViewRecHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards, so parent must be
    // non-null whenever attachToParent is true. When a parent is given, the root gets layout
    // params generated for that parent.
    View root = inflater.inflate(R.layout.view_rec_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a view is missing the throw comes with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayoutCompat holding all 32
   * ids.
   */
  @NonNull
  public static ViewRecHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block: a break jumps past the return to the throw, and only the path where every
    // lookup succeeds returns from inside it.
    missingId: {
      // id is set before every lookup, so after a break it still holds the id that failed.
      id = R.id.banner;
      // findChildViewById searches below the root; null means the id is absent there.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Image views come next, in the same order as their fields.
      id = R.id.ivActivityCover;
      AppCompatImageView ivActivityCover = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityCover == null) {
        break missingId;
      }

      id = R.id.ivAdvertCover;
      AppCompatImageView ivAdvertCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertCover == null) {
        break missingId;
      }

      id = R.id.ivAudioCover;
      AppCompatImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      AppCompatImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // Containers follow the four image views, in the same order as the fields.
      id = R.id.layActivity;
      LinearLayoutCompat layActivity = ViewBindings.findChildViewById(rootView, id);
      if (layActivity == null) {
        break missingId;
      }

      id = R.id.layAdvertise;
      LinearLayoutCompat layAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertise == null) {
        break missingId;
      }

      id = R.id.layEnterprise;
      LinearLayoutCompat layEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (layEnterprise == null) {
        break missingId;
      }

      id = R.id.layProgram;
      LinearLayoutCompat layProgram = ViewBindings.findChildViewById(rootView, id);
      if (layProgram == null) {
        break missingId;
      }

      id = R.id.layRadioItem;
      LinearLayoutCompat layRadioItem = ViewBindings.findChildViewById(rootView, id);
      if (layRadioItem == null) {
        break missingId;
      }

      id = R.id.layVideo;
      LinearLayoutCompat layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.layViewMoreHot;
      LinearLayoutCompat layViewMoreHot = ViewBindings.findChildViewById(rootView, id);
      if (layViewMoreHot == null) {
        break missingId;
      }

      id = R.id.layViewMoreRadio;
      LinearLayoutCompat layViewMoreRadio = ViewBindings.findChildViewById(rootView, id);
      if (layViewMoreRadio == null) {
        break missingId;
      }

      // Last container lookup before the RecyclerView group.
      id = R.id.layViewMoreSubject;
      LinearLayoutCompat layViewMoreSubject = ViewBindings.findChildViewById(rootView, id);
      if (layViewMoreSubject == null) {
        break missingId;
      }

      // The six RecyclerView lookups; a layout edit that renames any of them shows up here, at
      // bind time.
      id = R.id.recyclerViewEnterprise;
      RecyclerView recyclerViewEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEnterprise == null) {
        break missingId;
      }

      id = R.id.recyclerViewHot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.recyclerViewRec1;
      RecyclerView recyclerViewRec1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRec1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewRec2;
      RecyclerView recyclerViewRec2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRec2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewRec3;
      RecyclerView recyclerViewRec3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRec3 == null) {
        break missingId;
      }

      id = R.id.recyclerViewSpecial;
      RecyclerView recyclerViewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecial == null) {
        break missingId;
      }

      // Text views come last: twelve lookups in field order.
      id = R.id.tvAdvertName;
      AppCompatTextView tvAdvertName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertName == null) {
        break missingId;
      }

      id = R.id.tvAudioContent;
      AppCompatTextView tvAudioContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioContent == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      AppCompatTextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tvAudioTitle;
      AppCompatTextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeEnterprise;
      AppCompatTextView tvChangeEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEnterprise == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseAll;
      AppCompatTextView tvEnterpriseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseAll == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      AppCompatTextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      AppCompatTextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoAuthorName;
      AppCompatTextView tvVideoAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAuthorName == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Final check; past it, every local is non-null.
      id = R.id.tvVideoTitle;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another type, even when all the children
      // exist.
      return new ViewRecHeaderBinding((LinearLayoutCompat) rootView, banner, ivActivityCover,
          ivAdvertCover, ivAudioCover, ivVideoCover, layActivity, layAdvertise, layEnterprise,
          layProgram, layRadioItem, layVideo, layViewMoreHot, layViewMoreRadio, layViewMoreSubject,
          recyclerViewEnterprise, recyclerViewHot, recyclerViewRec1, recyclerViewRec2,
          recyclerViewRec3, recyclerViewSpecial, tvAdvertName, tvAudioContent, tvAudioTime,
          tvAudioTitle, tvChangeEnterprise, tvEnterpriseAll, tvPlayNum, tvProgramTitle,
          tvVideoAuthorName, tvVideoDuration, tvVideoTime, tvVideoTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, for
    // example one ending in id/tvVideoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
