/*
 * Binds the mine screen layout to the logged-in user and membership state held in CommonUtil and
 * to the MineFragment page variable. Changes arrive through setPage, invalidateAll or the two
 * observed LiveData slots handled in onFieldChange; each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, derives extra branch bits
 * from the current values, and updates only the views whose masks match. Click listener objects
 * are created at most once per binding, kept in fields, and repointed at whichever page is set.
 */
package com.galdador.qndzsmw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.DrawableIds
import app.di.ViewIds
import com.garvevia.base.util.BindingUtils
import com.garvevia.base.util.CommonUtil
import com.garvevia.base.widget.view.ListMenuItem
import com.garvevia.commonbase.bean.MemberUserInfo
import app.binding.ClickActionBindingAdapter
import app.binding.VisibleBindingAdapter
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.galdador.qndzsmw.module.main.MineFragment
import com.galdador.qndzsmw.utils.UiBindingUtils
import java.text.SimpleDateFormat
import java.util.Locale

class FragmentMineBindingImpl : FragmentMineBinding {

    companion object {
        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 15 holds the native ad frame, a view with an id but no binding expression; the
            // superclass receives it from bindings[15].
            sViewsWithIds.put(ViewIds.native_ad_view, 15)
        }
    }

    // views
    private val mboundView0: FrameLayout
    /**
     * Each mboundViewN holds the view at index N of the mapped bindings array, assigned in the
     * private constructor.
     */
    private val mboundView1: LinearLayout
    private val mboundView10: ListMenuItem
    private val mboundView11: ListMenuItem
    private val mboundView12: ListMenuItem
    private val mboundView13: ListMenuItem
    private val mboundView14: ListMenuItem
    private val mboundView3: ImageView
    private val mboundView5: ImageView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView9: ImageView
    // variables
    private var mPageAccountSettingAndroidViewViewOnClickListener: OpenAccountSettingListener? = null
    /**
     * These listener fields start null and are filled lazily in executeBindings; once created,
     * each instance is kept and only its fragment reference is replaced when the page changes.
     */
    private var mPageCheckVersionAndroidViewViewOnClickListener: EmptyClickListener? = null
    private var mPageContactUsAndroidViewViewOnClickListener: CopyEmailListener? = null
    private var mPageFeedbackAndroidViewViewOnClickListener: OpenFeedbackListener? = null
    private var mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX: MineLoginAction? = null
    private var mPagePolicyListAndroidViewViewOnClickListener: OpenPrivacyListListener? = null

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x8. Bits: 0x1 user info changed, 0x2 VIP flag changed, 0x4 page
     * set, 0x8 full rebind; higher bits exist only inside executeBindings.
     */
    private var mDirtyFlags = -0x1L

    /**
     * Maps the inflated root into a 16-entry array, indices 0 to 15, then hands it to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root, 16, sIncludes, sViewsWithIds
        )
    )

    /**
     * The 2 passed up is the count of observed local fields, matching slots 0 and 1 used by
     * updateLiveDataRegistration and onFieldChange. Indices 2, 15, 4 and 8 become ivLogo, the
     * native ad frame, tvName and tvOpen.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 2, bindings[2] as QMUIRadiusImageView, bindings[15] as FrameLayout,
        bindings[4] as TextView, bindings[8] as TextView
    ) {
        // The tags held the layout markers mapBindings used to find these views; they are cleared
        // once each view is captured, then setRootTag ties root to this binding and invalidateAll
        // schedules the first full pass.
        ivLogo.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as ListMenuItem
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as ListMenuItem
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as ListMenuItem
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as ListMenuItem
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as ListMenuItem
        mboundView14.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView9 = bindings[9] as ImageView
        mboundView9.setTag(null)
        tvName.setTag(null)
        tvOpen.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: bit 0x8 lies inside every mask tested in executeBindings
            // (0x9, 0xa, 0xb, 0xc), so one full pass covers all earlier bits.
            mDirtyFlags = 0x8L
        }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Slot 0 is the user info LiveData and slot 1 the VIP flag, as registered in
        // executeBindings; returning true makes the base class schedule a rebind, false leaves the
        // view untouched.
        when (localFieldId) {
            0 -> return onChangeCommonUtilINSTANCEUserInfo(
                observable as MutableLiveData<MemberUserInfo>?, fieldId
            )
            1 -> return onChangeCommonUtilINSTANCEIsVip(
                observable as LiveData<Boolean>?, fieldId
            )
        }
        return false
    }

    private fun onChangeCommonUtilINSTANCEUserInfo(
        liveData: MutableLiveData<MemberUserInfo>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 marks bit 0x1; any other id returns false. The VIP handler below follows
        // the same rule with bit 0x2.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeCommonUtilINSTANCEIsVip(
        liveData: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        // Variable id 3 is the page; any other id is rejected with false so the caller knows
        // nothing was set.
        if (3 == variableId) {
            setPage(variable as MineFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: MineFragment?) {
        this.mPage = Page;
        // Bit 0x4 falls only within mask 0xc, so the next pass rebuilds just the click listeners.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Takes the flags and zeroes them under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage

        var commonUtilINSTANCEUserInfoData1: MemberUserInfo? = null
        var avatar: String? = null
        // 1 while no user is logged in, else 0
        var commonUtilINSTANCEUserInfoDataInt0: Int = 0
        // Runs on a user info change or a full pass. Registration at slot 0 keeps the LiveData
        // observed, and the result adds branch bit 0x20 for no user or 0x10 for a logged-in user;
        // 0x10 later enables reading the nickname.
        if ((dirtyFlags and 0x9L) != 0L) {
            val commonUtilINSTANCEUserInfoData = CommonUtil.userInfo
            updateLiveDataRegistration(0, commonUtilINSTANCEUserInfoData)
            commonUtilINSTANCEUserInfoData1 = commonUtilINSTANCEUserInfoData?.value
            avatar = commonUtilINSTANCEUserInfoData1?.avatar
            commonUtilINSTANCEUserInfoDataInt0 = if (commonUtilINSTANCEUserInfoData1 == null) 1 else 0
            if (commonUtilINSTANCEUserInfoDataInt0 != 0) {
                dirtyFlags = dirtyFlags or 0x20L
            } else {
                dirtyFlags = dirtyFlags or 0x10L
            }
        }

        var commonUtilINSTANCEVipData1 = false
        var notVip = false
        var expireTimePattern: String? = null
        var vipTitle: String? = null
        // Mask 0xb includes 0x1 because the expiry text depends on both user info and VIP state. A
        // null LiveData or value unboxes to false. Example: only the VIP flag changes, dirtyFlags
        // 0x2, value true: bits 0x80 and 0xa00 are added, giving 0xa82; 0x200 then lets the block
        // below read the expiry time, while 0x10 stays clear, so no nickname is read and tvName is
        // left alone.
        if ((dirtyFlags and 0xbL) != 0L) {
            val commonUtilINSTANCEVipData = CommonUtil.isVip
            updateLiveDataRegistration(1, commonUtilINSTANCEVipData)
            commonUtilINSTANCEVipData1 = ViewDataBinding.safeUnbox(commonUtilINSTANCEVipData?.value)
            if ((dirtyFlags and 0xaL) != 0L) {
                dirtyFlags = dirtyFlags or if (commonUtilINSTANCEVipData1) 0x80L else 0x40L
            }
            if ((dirtyFlags and 0xbL) != 0L) {
                dirtyFlags = dirtyFlags or if (commonUtilINSTANCEVipData1) 0xa00L else 0x500L
            }
            if ((dirtyFlags and 0xaL) != 0L) {
                vipTitle = if (commonUtilINSTANCEVipData1) "尊贵的会员：您好" else "开通会员"
                notVip = ViewDataBinding.safeUnbox(!commonUtilINSTANCEVipData1)
            }
            // The VIP pattern puts literal text before yyyy-MM-dd; the other pattern has no ASCII
            // letters, so SimpleDateFormat prints it unchanged whatever time it gets.
            expireTimePattern = if (commonUtilINSTANCEVipData1) {
                "您的会员有效期为：yyyy-MM-dd"
            } else {
                "享会员权益"
            }
        }

        var pageAccountSettingAndroidViewViewOnClickListener: OpenAccountSettingListener? = null
        var pageFeedbackAndroidViewViewOnClickListener: OpenFeedbackListener? = null
        var pagePolicyListAndroidViewViewOnClickListener: OpenPrivacyListListener? = null
        var pageContactUsAndroidViewViewOnClickListener: CopyEmailListener? = null
        var pageOnClickLoginComNopeverViewxAdaptersOnClickActionX: MineLoginAction? = null
        var pageCheckVersionAndroidViewViewOnClickListener: EmptyClickListener? = null
        // Listeners are made only while a page is set. When page is null the locals stay null and
        // those nulls are still passed to setOnClick below, because mask 0xc is set.
        if ((dirtyFlags and 0xcL) != 0L && page != null) {
            pagePolicyListAndroidViewViewOnClickListener = mPagePolicyListAndroidViewViewOnClickListener
            if (pagePolicyListAndroidViewViewOnClickListener == null) {
                pagePolicyListAndroidViewViewOnClickListener = OpenPrivacyListListener()
                mPagePolicyListAndroidViewViewOnClickListener =
                    pagePolicyListAndroidViewViewOnClickListener
            }
            // Reusing the cached instance and only swapping its fragment keeps one listener object
            // per row across page changes.
            pagePolicyListAndroidViewViewOnClickListener.mineFragment = page
            pageFeedbackAndroidViewViewOnClickListener = mPageFeedbackAndroidViewViewOnClickListener
            if (pageFeedbackAndroidViewViewOnClickListener == null) {
                pageFeedbackAndroidViewViewOnClickListener = OpenFeedbackListener()
                mPageFeedbackAndroidViewViewOnClickListener =
                    pageFeedbackAndroidViewViewOnClickListener
            }
            pageFeedbackAndroidViewViewOnClickListener.mineFragment = page
            pageContactUsAndroidViewViewOnClickListener = mPageContactUsAndroidViewViewOnClickListener
            if (pageContactUsAndroidViewViewOnClickListener == null) {
                pageContactUsAndroidViewViewOnClickListener = CopyEmailListener()
                mPageContactUsAndroidViewViewOnClickListener =
                    pageContactUsAndroidViewViewOnClickListener
            }
            pageContactUsAndroidViewViewOnClickListener.mineFragment = page
            pageAccountSettingAndroidViewViewOnClickListener = mPageAccountSettingAndroidViewViewOnClickListener
            if (pageAccountSettingAndroidViewViewOnClickListener == null) {
                pageAccountSettingAndroidViewViewOnClickListener =
                    OpenAccountSettingListener()
                mPageAccountSettingAndroidViewViewOnClickListener =
                    pageAccountSettingAndroidViewViewOnClickListener
            }
            pageAccountSettingAndroidViewViewOnClickListener.mineFragment = page
            pageOnClickLoginComNopeverViewxAdaptersOnClickActionX = mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX
            if (pageOnClickLoginComNopeverViewxAdaptersOnClickActionX == null) {
                pageOnClickLoginComNopeverViewxAdaptersOnClickActionX =
                    MineLoginAction()
                mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX =
                    pageOnClickLoginComNopeverViewxAdaptersOnClickActionX
            }
            pageOnClickLoginComNopeverViewxAdaptersOnClickActionX.fragment = page
            pageCheckVersionAndroidViewViewOnClickListener = mPageCheckVersionAndroidViewViewOnClickListener
            if (pageCheckVersionAndroidViewViewOnClickListener == null) {
                pageCheckVersionAndroidViewViewOnClickListener = EmptyClickListener()
                mPageCheckVersionAndroidViewViewOnClickListener =
                    pageCheckVersionAndroidViewViewOnClickListener
            }
            pageCheckVersionAndroidViewViewOnClickListener.mineFragment = page
        }

        var nickname: String? = null
        var pageExpireTime: Long = 0L
        // Runs when the user is logged in (0x10) or is VIP with the expiry bit (0x200). User info
        // is re-read because the first block may have been skipped, as on a VIP-only change.
        if ((dirtyFlags and 0x210L) != 0L) {
            val commonUtilINSTANCEUserInfoData = CommonUtil.userInfo
            updateLiveDataRegistration(0, commonUtilINSTANCEUserInfoData)
            if (commonUtilINSTANCEUserInfoData != null) {
                commonUtilINSTANCEUserInfoData1 = commonUtilINSTANCEUserInfoData.value
            }
            nickname = if ((dirtyFlags and 0x10L) != 0L && commonUtilINSTANCEUserInfoData1 != null) {
                commonUtilINSTANCEUserInfoData1.nickname
            } else {
                null
            }
            // A VIP user whose user info value is null yields 0 here.
            pageExpireTime = if ((dirtyFlags and 0x200L) != 0L && commonUtilINSTANCEUserInfoData1 != null) {
                commonUtilINSTANCEUserInfoData1.memberExpireTimeInLong
            } else {
                0L
            }
        }

        // A missing user gets the placeholder name; outside mask 0x9 the nickname is dropped,
        // matching the fact that tvName is written only under 0x9.
        if ((dirtyFlags and 0x9L) != 0L) {
            if (commonUtilINSTANCEUserInfoDataInt0 != 0) {
                nickname = "未登录"
            }
        } else {
            nickname = null
        }

        // A non-VIP user, or a pass without the VIP block, forces 0, so a nonzero time reaches the
        // formatter only for a VIP user.
        if ((dirtyFlags and 0xbL) == 0L || !commonUtilINSTANCEVipData1) {
            pageExpireTime = 0L
        }

        if ((dirtyFlags and 0x9L) != 0L) {
            // Avatar and name are rewritten together whenever user info changed; the default
            // avatar drawable is passed alongside the possibly null avatar URL.
            UiBindingUtils.loadImage(
                ivLogo,
                avatar,
                AppCompatResources.getDrawable(ivLogo.context, DrawableIds.def_avatar),
                null
            );
            TextViewBindingAdapter.setText(tvName, nickname);
        }

        // Only a full pass reads isUnauthorized; it isn't observed, so a later change shows only
        // after invalidateAll. Unauthorized makes view 1 INVISIBLE, keeping its space, and hides
        // the account settings row at index 14.
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView1.visibility = if (CommonUtil.isUnauthorized()) View.INVISIBLE else View.VISIBLE
            VisibleBindingAdapter.setVisible(mboundView14, !CommonUtil.isUnauthorized());
        }

        if ((dirtyFlags and 0xcL) != 0L) {
            // Rows 10 to 14 get the contact, feedback, privacy list, version check and account
            // setting listeners built above, and tvName carries the login action.
            BindingUtils.setOnClick(pageContactUsAndroidViewViewOnClickListener, mboundView10);
            BindingUtils.setOnClick(pageFeedbackAndroidViewViewOnClickListener, mboundView11);
            BindingUtils.setOnClick(pagePolicyListAndroidViewViewOnClickListener, mboundView12);
            BindingUtils.setOnClick(pageCheckVersionAndroidViewViewOnClickListener, mboundView13);
            BindingUtils.setOnClick(pageAccountSettingAndroidViewViewOnClickListener, mboundView14);
            ClickActionBindingAdapter.setClickAction(tvName, pageOnClickLoginComNopeverViewxAdaptersOnClickActionX);
        }

        if ((dirtyFlags and 0xaL) != 0L) {
            // A VIP user sees views 3 and 9 while 5 and tvOpen are hidden; a non-VIP user gets the
            // reverse.
            VisibleBindingAdapter.setVisible(mboundView3, commonUtilINSTANCEVipData1);
            VisibleBindingAdapter.setVisible(mboundView5, notVip);
            TextViewBindingAdapter.setText(mboundView6, vipTitle);
            VisibleBindingAdapter.setVisible(mboundView9, commonUtilINSTANCEVipData1);
            VisibleBindingAdapter.setVisible(tvOpen, notVip);
        }

        if ((dirtyFlags and 0xbL) != 0L) {
            // DateFormat.format takes the Long as milliseconds since the epoch. For a VIP user the
            // stored expiry time is rendered after the literal prefix; otherwise time 0 is
            // formatted but the pattern has no fields, so only the fixed text appears.
            // Locale.CHINA affects symbols, not the time zone, which stays the default.
            val pattern = expireTimePattern ?: "yyyy/MM/dd HH:mm"
            mboundView7.text = SimpleDateFormat(pattern, Locale.CHINA).format(pageExpireTime)
        }
    }
}
