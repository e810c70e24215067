/*
 * Implements the buy-VIP binding. It finds the views, tracks what changed in a bit mask, and on
 * each rebind pushes the signed-in user's avatar and nickname, the close action and the VIP goods
 * list into the views. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the mask under the lock and refreshes
 * only the views whose inputs are flagged. The bits are 0x1 for user info, 0x2 for the goods list,
 * 0x4 for the view model, 0x8 for the page and 0x10 for a full rebind. Bits 0x20 and 0x40 exist
 * only in the local copy.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;
import app.di.DrawableIds;
import app.di.ViewIds;

import com.garvevia.base.base.buyvip.BuyVipViewModel;
import com.garvevia.base.data.bean.ChannelGroups;
import com.garvevia.base.util.BindingUtils;
import com.garvevia.base.util.ResultUtil;
import com.garvevia.commonbase.bean.MemberUserInfo;
import app.binding.ClickActionBindingAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.galdador.qndzsmw.module.main.BuyVipActivity;
import com.galdador.qndzsmw.utils.UiBindingUtils;

import java.util.List;
import java.util.Map;


public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Cached close-image action. Its activity field points at the most recent non-null page.
     */
    private BuyVipActivityAction mPageFinishComNopeverViewxAdaptersOnClickActionX;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views located by id, each mapped to its slot in the bindings array. Slots 0 to 4 hold
        // the tag-located views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.wechat_pay, 5);
        sViewsWithIds.put(ViewIds.ali_pay, 6);
        sViewsWithIds.put(ViewIds.pay_now, 7);
        sViewsWithIds.put(ViewIds.buy_price_left, 8);
        sViewsWithIds.put(ViewIds.pay_agreement, 9);
        sViewsWithIds.put(ViewIds.check_vip, 10);
    }

    public ActivityBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 0 to 4 for the tagged views and 5 to 10 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData registration slots used in executeBindings: 0 for user
        // info and 1 for the goods list. For example, the view with id ali_pay sits in slot 6 and
        // is passed as aliPay.
        super(bindingComponent, root, 2,
            (CheckedTextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (QMUIRadiusImageView) bindings[1],
            (CheckedTextView) bindings[9], (ConstraintLayout) bindings[7], (RecyclerView) bindings[3], (TextView) bindings[2],
            (CheckedTextView) bindings[5]);
        // Clears the tag on each tag-located view once mapping is done.
        this.ivLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 on its own already selects every branch in
                // executeBindings, because each mask tested there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 3 are the same ids that setVm and setPage notify. Any other id returns false,
        // so the caller knows the variable was not taken.
        if (7 == variableId) {
            setVm((com.garvevia.base.base.buyvip.BuyVipViewModel) variable);
        }
        else if (3 == variableId) {
            setPage((com.galdador.qndzsmw.module.main.BuyVipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable BuyVipActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x8 makes the next rebind refresh both the close action and the goods list,
            // because both take the page.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.garvevia.base.base.buyvip.BuyVipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 refreshes only the goods list, since the view model feeds nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonUtilINSTANCEUserInfo((MutableLiveData<MemberUserInfo>) object, fieldId);
            case 1 :
                return onChangeVmGoodsList((MutableLiveData<List<ChannelGroups>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonUtilINSTANCEUserInfo(MutableLiveData<MemberUserInfo> CommonUtilINSTANCEUserInfo, int fieldId) {
        // Only fieldId 0, the LiveData value itself, sets bit 0x1, which refreshes the avatar and
        // the nickname.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsList(MutableLiveData<List<ChannelGroups>> VmGoodsList, int fieldId) {
        // Bit 0x2 rebinds only the goods list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change flagged during this pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyVipViewModel Vm = mVm;
        BuyVipActivity Page = mPage;
        MemberUserInfo CommonUtilINSTANCEUserInfoValue = null;
        String commonUtilINSTANCEUserInfoValueAvatar = null;
        boolean commonUtilINSTANCEUserInfoValueIsNull = false;
        Map vmGoodsMap = null;
        LiveData vmGoodsList = null;
        List androidxLifecycleLiveDataDataBindingCommonKtGetValueVmGoodsListAndroidxLifecycleLiveDataValue = null;
        BuyVipActivityAction pageFinishAction = null;
        String commonUtilINSTANCEUserInfoValueNickname = null;
        String commonUtilINSTANCEUserInfoNickname = null;

        // User info is read only on its own change or on a full rebind. updateLiveDataRegistration
        // re-subscribes slot 0 to whichever LiveData ResultUtil returns now.
        if ((dirtyFlags & 0x11L) != 0) {
                // read common.util.INSTANCE.userInfo
                LiveData CommonUtilINSTANCEUserInfoLiveData = ResultUtil.getUserInfo();
                updateLiveDataRegistration(0, CommonUtilINSTANCEUserInfoLiveData);

                if (CommonUtilINSTANCEUserInfoLiveData != null) {
                    // read common.util.INSTANCE.userInfo.getValue()
                    CommonUtilINSTANCEUserInfoValue = (MemberUserInfo) CommonUtilINSTANCEUserInfoLiveData.getValue();
                }

                if (CommonUtilINSTANCEUserInfoValue != null) {
                    // read common.util.INSTANCE.userInfo.getValue().avatar
                    commonUtilINSTANCEUserInfoValueAvatar = CommonUtilINSTANCEUserInfoValue.getAvatar();
                }

                    // read common.util.INSTANCE.userInfo.getValue() == null
                    commonUtilINSTANCEUserInfoValueIsNull = (CommonUtilINSTANCEUserInfoValue) == (null);
                // Records in the local mask whether a value exists: 0x40 when it is null, 0x20
                // otherwise. The nickname is therefore read only when there is a user.
                if((dirtyFlags & 0x11L) != 0) {
                    if(commonUtilINSTANCEUserInfoValueIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Runs for a goods-list change, a new view model, a new page or a full rebind. With no
        // view model, null is registered in slot 1, and a null list and a null map go to the goods
        // binder. goodsMap is read here but not observed, so a change to it alone rebinds nothing.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (Vm != null) {
                    vmGoodsMap = Vm.goodsMap;
                    // read VM.goodsList
                    vmGoodsList = Vm.goodsList;
                }
                updateLiveDataRegistration(1, vmGoodsList);

                if (vmGoodsList != null) {
                    // read VM.goodsList.getValue()
                    androidxLifecycleLiveDataDataBindingCommonKtGetValueVmGoodsListAndroidxLifecycleLiveDataValue = (List) vmGoodsList.getValue();
                }

                // When Page is null, the action stays null and null is passed to the click target below.
                if ((dirtyFlags & 0x18L) != 0 && Page != null) {
                    // the click listener is created once and reused for later pages
                    pageFinishAction = this.mPageFinishComNopeverViewxAdaptersOnClickActionX;
                    if (pageFinishAction == null) {
                        pageFinishAction = new BuyVipActivityAction();
                        this.mPageFinishComNopeverViewxAdaptersOnClickActionX = pageFinishAction;
                    }
                    pageFinishAction.activity = Page;
                }
        }

        if ((dirtyFlags & 0x20L) != 0 && CommonUtilINSTANCEUserInfoValue != null) {
                // read common.util.INSTANCE.userInfo.getValue().nickname
                commonUtilINSTANCEUserInfoValueNickname = CommonUtilINSTANCEUserInfoValue.getNickname();
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With no user info value, the name shows a fixed placeholder text. A present user
            // with a null nickname gives the view null.
            commonUtilINSTANCEUserInfoNickname = ((commonUtilINSTANCEUserInfoValueIsNull) ? ("未登录") : (commonUtilINSTANCEUserInfoValueNickname));
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Passes the avatar URL, which is null when there is no user, together with the
            // def_avatar drawable.
            UiBindingUtils.loadImage(this.ivLogo, commonUtilINSTANCEUserInfoValueAvatar, AppCompatResources.getDrawable(this.ivLogo.getContext(), DrawableIds.def_avatar), null);
            TextViewBindingAdapter.setText(this.tvName, commonUtilINSTANCEUserInfoNickname);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Rebound only on a page change or a full rebind, and pageFinishAction may be null here.
            ClickActionBindingAdapter.setClickAction(this.mboundView4, pageFinishAction);
        }
        // Example: after setVm alone the mask is 0x4. Then 0x4 & 0x1e is nonzero, so the goods
        // list is rebound. 0x4 & 0x11 and 0x4 & 0x18 are both zero, so the user views and the
        // close action keep their previous values.
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingUtils.bindVipGoods(this.recyclerView, LayoutIds.item_vip_goods, androidxLifecycleLiveDataDataBindingCommonKtGetValueVmGoodsListAndroidxLifecycleLiveDataValue, vmGoodsMap, Page);
        }
    }
}
