/*
 * Binds the view tree built from the activity_mine_home layout: twenty-five child views become
 * typed public final fields, plus the private root. inflate builds the root and hands it to bind.
 * bind looks up each child by id in a fixed order, stops at the first one it cannot find, and
 * reports it by resource name. Only when every lookup succeeds does bind call the private
 * constructor, so a returned binding has no null fields. The root and layContent are the same
 * LinearLayoutCompat object, so the two references can be used interchangeably.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityMineHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is the same instance stored in layContent, because bind passes the
     * cast root for both.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnEditProfile;

    @NonNull
    public final FrameLayout frameLayoutUserHomeTab;

    @NonNull
    public final AppCompatImageView ivAuthLogo;

    /**
     * Declared as RadiusImageView, so the view under this id must be that class or a subclass. A
     * view of another class fails with ClassCastException inside bind instead of being reported as
     * missing.
     */
    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final LinearLayoutCompat layAuth;

    /**
     * Never looked up by id. bind assigns it the root view itself, so it cannot trigger the
     * missing-view exception.
     */
    @NonNull
    public final LinearLayoutCompat layContent;

    @NonNull
    public final LinearLayoutCompat layFans;

    @NonNull
    public final LinearLayoutCompat layFollowing;

    @NonNull
    public final LinearLayoutCompat layIntegral;

    @NonNull
    public final LinearLayoutCompat layPraised;

    @NonNull
    public final LinearLayoutCompat layProfile;

    /**
     * Typed as ElementView. The generic lookup casts to this type when it assigns the result, so a
     * view of a different class under R.id.layReturn fails in bind with ClassCastException.
     */
    @NonNull
    public final ElementView layReturn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvAuthName;

    @NonNull
    public final AppCompatTextView tvBio;

    @NonNull
    public final AppCompatTextView tvFansNum;

    @NonNull
    public final AppCompatTextView tvFollowing;

    @NonNull
    public final AppCompatTextView tvJiFen;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvPraiseNum;

    @NonNull
    public final AppCompatTextView tvProfileArrow;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Arguments are matched purely by position, and many share a type: eleven are
     * AppCompatTextView and eight are LinearLayoutCompat. Swapping two of the same type still
     * compiles but stores the wrong view in a field. Any change here must be mirrored in the call
     * at the end of bind.
     */
    private ActivityMineHomeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnEditProfile,
            @NonNull FrameLayout frameLayoutUserHomeTab, @NonNull AppCompatImageView ivAuthLogo,
            @NonNull RadiusImageView ivAvatar, @NonNull AppCompatImageView ivMore,
            @NonNull AppCompatImageView ivSearch, @NonNull LinearLayoutCompat layAuth,
            @NonNull LinearLayoutCompat layContent, @NonNull LinearLayoutCompat layFans,
            @NonNull LinearLayoutCompat layFollowing, @NonNull LinearLayoutCompat layIntegral,
            @NonNull LinearLayoutCompat layPraised, @NonNull LinearLayoutCompat layProfile,
            @NonNull ElementView layReturn, @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView tvAuthName, @NonNull AppCompatTextView tvBio,
            @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvFollowing,
            @NonNull AppCompatTextView tvJiFen, @NonNull AppCompatTextView tvNickname,
            @NonNull AppCompatTextView tvPraiseNum, @NonNull AppCompatTextView tvProfileArrow,
            @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnEditProfile = btnEditProfile;
        this.frameLayoutUserHomeTab = frameLayoutUserHomeTab;
        this.ivAuthLogo = ivAuthLogo;
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.layAuth = layAuth;
        this.layContent = layContent;
        this.layFans = layFans;
        this.layFollowing = layFollowing;
        this.layIntegral = layIntegral;
        this.layPraised = layPraised;
        this.layProfile = layProfile;
        this.layReturn = layReturn;
        this.tabLayout = tabLayout;
        this.tvAuthName = tvAuthName;
        this.tvBio = tvBio;
        this.tvFansNum = tvFansNum;
        this.tvFollowing = tvFollowing;
        this.tvJiFen = tvJiFen;
        this.tvNickname = tvNickname;
        this.tvPraiseNum = tvPraiseNum;
        this.tvProfileArrow = tvProfileArrow;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without layout params from a parent and is
        // returned detached. The caller must add getRoot() to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the real parent but attachToParent false gives the root correct layout
        // params while keeping it detached. It is added below only on request. attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_mine_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineHomeBinding bind(@NonNull View rootView) {
        // Every view below is required; the first one missing is reported by its id.
        int id;
        // The labelled block gives each failed lookup a single exit. Falling out of it goes
        // straight to the exception code, with id holding the view that was not found.
        missingId: {
            id = R.id.btnEditProfile;
            // findChildViewById searches the views under the root, not the root itself. Its
            // generic result is cast to the declared local type, so a view of the wrong class
            // under this id throws ClassCastException before the null check runs.
            AppCompatTextView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnEditProfile == null) {
                break missingId;
            }

            id = R.id.frameLayoutUserHomeTab;
            FrameLayout frameLayoutUserHomeTab = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutUserHomeTab == null) {
                break missingId;
            }

            id = R.id.ivAuthLogo;
            AppCompatImageView ivAuthLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthLogo == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.layAuth;
            LinearLayoutCompat layAuth = ViewBindings.findChildViewById(rootView, id);
            if (layAuth == null) {
                break missingId;
            }

            // The root is taken directly rather than searched for, because the lookup only
            // examines descendants and would not return the root. The cast throws
            // ClassCastException if the root is not a LinearLayoutCompat.
            LinearLayoutCompat layContent = (LinearLayoutCompat) rootView;

            id = R.id.layFans;
            LinearLayoutCompat layFans = ViewBindings.findChildViewById(rootView, id);
            if (layFans == null) {
                break missingId;
            }

            id = R.id.layFollowing;
            LinearLayoutCompat layFollowing = ViewBindings.findChildViewById(rootView, id);
            if (layFollowing == null) {
                break missingId;
            }

            id = R.id.layIntegral;
            LinearLayoutCompat layIntegral = ViewBindings.findChildViewById(rootView, id);
            if (layIntegral == null) {
                break missingId;
            }

            id = R.id.layPraised;
            LinearLayoutCompat layPraised = ViewBindings.findChildViewById(rootView, id);
            if (layPraised == null) {
                break missingId;
            }

            id = R.id.layProfile;
            LinearLayoutCompat layProfile = ViewBindings.findChildViewById(rootView, id);
            if (layProfile == null) {
                break missingId;
            }

            id = R.id.layReturn;
            ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
            if (layReturn == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvAuthName;
            AppCompatTextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthName == null) {
                break missingId;
            }

            id = R.id.tvBio;
            AppCompatTextView tvBio = ViewBindings.findChildViewById(rootView, id);
            if (tvBio == null) {
                break missingId;
            }

            id = R.id.tvFansNum;
            AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tvFollowing;
            AppCompatTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowing == null) {
                break missingId;
            }

            id = R.id.tvJiFen;
            AppCompatTextView tvJiFen = ViewBindings.findChildViewById(rootView, id);
            if (tvJiFen == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvPraiseNum;
            AppCompatTextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseNum == null) {
                break missingId;
            }

            id = R.id.tvProfileArrow;
            AppCompatTextView tvProfileArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileArrow == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all twenty-four lookups return non-null. The argument order must
            // follow the constructor's parameter list exactly, because positions, not names,
            // decide which field gets which view.
            return new ActivityMineHomeBinding((LinearLayoutCompat) rootView, btnEditProfile,
                    frameLayoutUserHomeTab, ivAuthLogo, ivAvatar, ivMore, ivSearch, layAuth,
                    layContent, layFans, layFollowing, layIntegral, layPraised, layProfile,
                    layReturn, tabLayout, tvAuthName, tvBio, tvFansNum, tvFollowing, tvJiFen,
                    tvNickname, tvPraiseNum, tvProfileArrow, tvSubTitle, tvTitle);
        }
        // getResourceName turns the integer id into a readable name of the form package:id/entry.
        // For example, if only tvTitle is absent, every earlier lookup succeeds, id ends as
        // R.id.tvTitle, and the message ends with id/tvTitle. The local String sharing the label's
        // name compiles because labels and variables have separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a resources or state
        // exception. Code that catches other exception types around inflate or bind will not
        // intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
