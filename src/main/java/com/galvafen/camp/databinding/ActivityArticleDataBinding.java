/*
 * Collects the views of the activity_article_data layout into one object that cannot be changed
 * once built: a back control of the ElementView type and sixteen AppCompatTextView fields. Callers
 * reach it through inflate, which inflates the layout and forwards the root to bind, or through
 * bind on a view they already hold. bind resolves all seventeen children by ID in declaration
 * order and builds the object only when every one is present. The first absent ID aborts the whole
 * bind with an exception naming it.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

public final class ActivityArticleDataBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it as LinearLayoutCompat
   * rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as ElementView, so the layout must declare this ID on an ElementView or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvAveReadTimes;

  @NonNull
  public final AppCompatTextView tvChangeFansRate;

  @NonNull
  public final AppCompatTextView tvClickRate;

  @NonNull
  public final AppCompatTextView tvClickRateRank;

  @NonNull
  public final AppCompatTextView tvCollectNum;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvFanReads;

  @NonNull
  public final AppCompatTextView tvFanShows;

  @NonNull
  public final AppCompatTextView tvFansGrows;

  @NonNull
  public final AppCompatTextView tvForwardNum;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvReads;

  @NonNull
  public final AppCompatTextView tvShareNum;

  @NonNull
  public final AppCompatTextView tvShows;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after all seventeen lookups have returned non-null views.
   */
  private ActivityArticleDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvAveReadTimes,
      @NonNull AppCompatTextView tvChangeFansRate, @NonNull AppCompatTextView tvClickRate,
      @NonNull AppCompatTextView tvClickRateRank, @NonNull AppCompatTextView tvCollectNum,
      @NonNull AppCompatTextView tvCommentNum, @NonNull AppCompatTextView tvFanReads,
      @NonNull AppCompatTextView tvFanShows, @NonNull AppCompatTextView tvFansGrows,
      @NonNull AppCompatTextView tvForwardNum, @NonNull AppCompatTextView tvIncome,
      @NonNull AppCompatTextView tvLikeNum, @NonNull AppCompatTextView tvReads,
      @NonNull AppCompatTextView tvShareNum, @NonNull AppCompatTextView tvShows,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layReturn = layReturn;
    this.tvAveReadTimes = tvAveReadTimes;
    this.tvChangeFansRate = tvChangeFansRate;
    this.tvClickRate = tvClickRate;
    this.tvClickRateRank = tvClickRateRank;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvFanReads = tvFanReads;
    this.tvFanShows = tvFanShows;
    this.tvFansGrows = tvFansGrows;
    this.tvForwardNum = tvForwardNum;
    this.tvIncome = tvIncome;
    this.tvLikeNum = tvLikeNum;
    this.tvReads = tvReads;
    this.tvShareNum = tvShareNum;
    this.tvShows = tvShows;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML have no parent to resolve
    // against until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below instead, so bind
    // always receives the inflated root rather than the parent the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_article_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDataBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so the error path after the labeled block knows which
    // view was absent.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself; a null result
      // means the ID is absent from this layout tree.
      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvAveReadTimes;
      AppCompatTextView tvAveReadTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAveReadTimes == null) {
        break missingId;
      }

      id = R.id.tvChangeFansRate;
      AppCompatTextView tvChangeFansRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFansRate == null) {
        break missingId;
      }

      id = R.id.tvClickRate;
      AppCompatTextView tvClickRate = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRate == null) {
        break missingId;
      }

      id = R.id.tvClickRateRank;
      AppCompatTextView tvClickRateRank = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRateRank == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      AppCompatTextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvFanReads;
      AppCompatTextView tvFanReads = ViewBindings.findChildViewById(rootView, id);
      if (tvFanReads == null) {
        break missingId;
      }

      id = R.id.tvFanShows;
      AppCompatTextView tvFanShows = ViewBindings.findChildViewById(rootView, id);
      if (tvFanShows == null) {
        break missingId;
      }

      id = R.id.tvFansGrows;
      AppCompatTextView tvFansGrows = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGrows == null) {
        break missingId;
      }

      id = R.id.tvForwardNum;
      AppCompatTextView tvForwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardNum == null) {
        break missingId;
      }

      // Example: if the layout lacked tvIncome, the break here would skip tvLikeNum through
      // tvTitle entirely and the exception would name tvIncome alone.
      id = R.id.tvIncome;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvReads;
      AppCompatTextView tvReads = ViewBindings.findChildViewById(rootView, id);
      if (tvReads == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      AppCompatTextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tvShows;
      AppCompatTextView tvShows = ViewBindings.findChildViewById(rootView, id);
      if (tvShows == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat; another root type
      // throws ClassCastException.
      return new ActivityArticleDataBinding((LinearLayoutCompat) rootView, layReturn,
          tvAveReadTimes, tvChangeFansRate, tvClickRate, tvClickRateRank, tvCollectNum,
          tvCommentNum, tvFanReads, tvFanShows, tvFansGrows, tvForwardNum, tvIncome, tvLikeNum,
          tvReads, tvShareNum, tvShows, tvTitle);
    }
    // getResourceName yields the package-qualified name, such as com.galvafen.camp:id/tvTitle,
    // which identifies the failing view in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so it is unchecked and no caller is forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
