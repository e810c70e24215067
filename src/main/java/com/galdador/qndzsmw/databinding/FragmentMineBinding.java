/*
 * Declares the abstract binding for the mine screen: four views captured when the binding is
 * built, plus a bindable MineFragment page that a concrete subclass stores through setPage. Every
 * inflate overload ends in inflateInternal with LayoutIds.fragment_mine. The bind overloads attach
 * to a view that is already inflated, using the same layout id. Any overload called without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to its four-argument or
 * two-argument twin.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.galdador.qndzsmw.module.main.MineFragment;

/**
 * Binding for the layout LayoutIds.fragment_mine. The four view fields are set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Kept in the base class so getPage can read it without knowing the concrete binding; only a
     * subclass's setPage writes it.
     */
    @Bindable
    protected MineFragment mPage;

    @NonNull
    public final QMUIRadiusImageView ivLogo;

    @NonNull
    public final FrameLayout nativeAdView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpen;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the concrete
     * subclass tracks, and the four views come from that subclass's mapped view array.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView ivLogo, FrameLayout nativeAdView, TextView tvName, TextView tvOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.nativeAdView = nativeAdView;
        this.tvName = tvName;
        this.tvOpen = tvOpen;
    }

    /**
     * The concrete binding supplies the body, and getPage returns whatever that body leaves in
     * mPage; null is accepted.
     */
    public abstract void setPage(@Nullable MineFragment page);

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the component overload, which inflates with a null parent and attachToRoot
     * false, so the caller must add the root view to a container itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_mine, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_mine, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a layout inflated from LayoutIds.fragment_mine, because bind
     * looks it up under that layout id.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, LayoutIds.fragment_mine);
    }
}
