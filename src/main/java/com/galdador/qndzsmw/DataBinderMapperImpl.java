/*
 * Maps this module's 45 data binding layouts to their binding classes. A static table turns each
 * resource layout id into a local code from 1 to 45. getDataBinder switches on that code, checks
 * the root view's tag against the one expected string of the form "layout/<name>_0", and builds
 * the matching binding. getLayoutId and convertBrIdToString answer reverse lookups through the
 * LayoutMapper and BindingNames maps. collectDependencies returns eight further mappers for the
 * libraries this module builds on.
 */
package com.galdador.qndzsmw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.databinding.ActivityBuyVipBindingImpl;
import com.galdador.qndzsmw.databinding.ActivityMainBindingImpl;
import com.galdador.qndzsmw.databinding.DialogColorBindingImpl;
import com.galdador.qndzsmw.databinding.DialogDraftTipBindingImpl;
import com.galdador.qndzsmw.databinding.DialogMenuBindingImpl;
import com.galdador.qndzsmw.databinding.DialogRenameBindingImpl;
import com.galdador.qndzsmw.databinding.DialogRewardBindingImpl;
import com.galdador.qndzsmw.databinding.DialogSelectLanguageBindingImpl;
import com.galdador.qndzsmw.databinding.DialogTipBindingImpl;
import com.galdador.qndzsmw.databinding.DialogVoiceTitleBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentCodeBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentDocumentCropBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentDocumentPreviewBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentDocumentScanBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentDraftListBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentExtractBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentFileListBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentFileManageBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentHomeBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentInspirationBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentMineBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentPicTextBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentPictureSizeBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentPictureSplicingBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentPictureTypeBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentPictureWatermarkBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentPreviewImgBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentPreviewPdfBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentRecognitionResultBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentRecognitionScanBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentRecordBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentRepairPhotoBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentResultBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentToolsBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentTranslationBindingImpl;
import com.galdador.qndzsmw.databinding.FragmentWordBindingImpl;
import com.galdador.qndzsmw.databinding.ItemColor2BindingImpl;
import com.galdador.qndzsmw.databinding.ItemColorBindingImpl;
import com.galdador.qndzsmw.databinding.ItemDraftBindingImpl;
import com.galdador.qndzsmw.databinding.ItemFileBindingImpl;
import com.galdador.qndzsmw.databinding.ItemInspirationBindingImpl;
import com.galdador.qndzsmw.databinding.ItemLanguageTypeBindingImpl;
import com.galdador.qndzsmw.databinding.ItemPdfPageBindingImpl;
import com.galdador.qndzsmw.databinding.ItemSplitTitleBindingImpl;
import com.galdador.qndzsmw.databinding.ItemVipGoodsBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.di.BindingNames;
import app.di.LayoutIds;
import app.di.LayoutMapper;

/**
 * A layout is handled here only when three pieces agree: a code constant, a put in the static
 * block and a case in the single-view getDataBinder. A layout with a case but no put reads as code
 * 0 and returns null. One with a put but no case falls out of the switch and also returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats 0 as an unknown layout. Each code must also be unique, or two layouts
     * would land in the same switch case.
     */
    private static final int LAYOUT_ACTIVITYBUYVIP = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_DIALOGCOLOR = 3;
    private static final int LAYOUT_DIALOGDRAFTTIP = 4;
    private static final int LAYOUT_DIALOGMENU = 5;
    private static final int LAYOUT_DIALOGRENAME = 6;
    private static final int LAYOUT_DIALOGREWARD = 7;
    private static final int LAYOUT_DIALOGSELECTLANGUAGE = 8;
    private static final int LAYOUT_DIALOGTIP = 9;
    private static final int LAYOUT_DIALOGVOICETITLE = 10;
    private static final int LAYOUT_FRAGMENTCODE = 11;
    private static final int LAYOUT_FRAGMENTDOCUMENTCROP = 12;
    private static final int LAYOUT_FRAGMENTDOCUMENTPREVIEW = 13;
    private static final int LAYOUT_FRAGMENTDOCUMENTSCAN = 14;
    private static final int LAYOUT_FRAGMENTDRAFTLIST = 15;
    private static final int LAYOUT_FRAGMENTEXTRACT = 16;
    private static final int LAYOUT_FRAGMENTFILELIST = 17;
    private static final int LAYOUT_FRAGMENTFILEMANAGE = 18;
    private static final int LAYOUT_FRAGMENTHOME = 19;
    private static final int LAYOUT_FRAGMENTINSPIRATION = 20;
    private static final int LAYOUT_FRAGMENTMINE = 21;
    private static final int LAYOUT_FRAGMENTPICTEXT = 22;
    private static final int LAYOUT_FRAGMENTPICTURESIZE = 23;
    private static final int LAYOUT_FRAGMENTPICTURESPLICING = 24;
    private static final int LAYOUT_FRAGMENTPICTURETYPE = 25;
    private static final int LAYOUT_FRAGMENTPICTUREWATERMARK = 26;
    private static final int LAYOUT_FRAGMENTPREVIEWIMG = 27;
    private static final int LAYOUT_FRAGMENTPREVIEWPDF = 28;
    private static final int LAYOUT_FRAGMENTRECOGNITIONRESULT = 29;
    private static final int LAYOUT_FRAGMENTRECOGNITIONSCAN = 30;
    private static final int LAYOUT_FRAGMENTRECORD = 31;
    private static final int LAYOUT_FRAGMENTREPAIRPHOTO = 32;
    private static final int LAYOUT_FRAGMENTRESULT = 33;
    private static final int LAYOUT_FRAGMENTTOOLS = 34;
    private static final int LAYOUT_FRAGMENTTRANSLATION = 35;
    private static final int LAYOUT_FRAGMENTWORD = 36;
    /**
     * ITEMCOLOR is 37 and ITEMCOLOR2 is 38. The codes follow the order of the put calls and cases,
     * but the lookups only rely on each being unique and above zero.
     */
    private static final int LAYOUT_ITEMCOLOR = 37;
    private static final int LAYOUT_ITEMCOLOR2 = 38;
    private static final int LAYOUT_ITEMDRAFT = 39;
    private static final int LAYOUT_ITEMFILE = 40;
    private static final int LAYOUT_ITEMINSPIRATION = 41;
    private static final int LAYOUT_ITEMLANGUAGETYPE = 42;
    private static final int LAYOUT_ITEMPDFPAGE = 43;
    private static final int LAYOUT_ITEMSPLITTITLE = 44;
    /**
     * 45 is the highest code and equals both the number of put calls and the table's initial
     * capacity.
     */
    private static final int LAYOUT_ITEMVIPGOODS = 45;

    /**
     * Keys are resource layout ids from LayoutIds and values are the local codes above. It is
     * sized for its 45 entries, so the static block fills it without the array growing.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

    static {
        // Runs once when the class is initialised, so the table is full before any method of this
        // class runs. Each line pairs one layout resource id with its code; for example,
        // dialog_rename maps to 6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_color, LAYOUT_DIALOGCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_draft_tip, LAYOUT_DIALOGDRAFTTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_menu, LAYOUT_DIALOGMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_rename, LAYOUT_DIALOGRENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_reward, LAYOUT_DIALOGREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_tip, LAYOUT_DIALOGTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_voice_title, LAYOUT_DIALOGVOICETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_code, LAYOUT_FRAGMENTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_document_crop, LAYOUT_FRAGMENTDOCUMENTCROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_document_preview, LAYOUT_FRAGMENTDOCUMENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_document_scan, LAYOUT_FRAGMENTDOCUMENTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_draft_list, LAYOUT_FRAGMENTDRAFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_extract, LAYOUT_FRAGMENTEXTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_file_manage, LAYOUT_FRAGMENTFILEMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_inspiration, LAYOUT_FRAGMENTINSPIRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_pic_text, LAYOUT_FRAGMENTPICTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_picture_size, LAYOUT_FRAGMENTPICTURESIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_picture_splicing, LAYOUT_FRAGMENTPICTURESPLICING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_picture_type, LAYOUT_FRAGMENTPICTURETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_picture_watermark, LAYOUT_FRAGMENTPICTUREWATERMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_preview_img, LAYOUT_FRAGMENTPREVIEWIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_preview_pdf, LAYOUT_FRAGMENTPREVIEWPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_recognition_result, LAYOUT_FRAGMENTRECOGNITIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_recognition_scan, LAYOUT_FRAGMENTRECOGNITIONSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_record, LAYOUT_FRAGMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_repair_photo, LAYOUT_FRAGMENTREPAIRPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_result, LAYOUT_FRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_translation, LAYOUT_FRAGMENTTRANSLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_word, LAYOUT_FRAGMENTWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_color, LAYOUT_ITEMCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_color_2, LAYOUT_ITEMCOLOR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_draft, LAYOUT_ITEMDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_file, LAYOUT_ITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_inspiration, LAYOUT_ITEMINSPIRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_language_type, LAYOUT_ITEMLANGUAGETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_pdf_page, LAYOUT_ITEMPDFPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_split_title, LAYOUT_ITEMSPLITTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vip_goods, LAYOUT_ITEMVIPGOODS);
    }

    /**
     * Builds the binding for a single inflated root view. The resource id becomes a local code,
     * the view's tag must equal the one string expected for that layout, and the matching
     * BindingImpl is constructed from the given component and view. A layout id missing from the
     * table returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put yields 0, which skips every check below and goes straight to
        // the final return of null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an unknown id paired with an untagged
            // view still returns null instead of throwing.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails here with a RuntimeException, before
            // any case is tried.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, compared with equals, so a tag that is not
            // that String never matches. Any other non-null tag throws IllegalArgumentException
            // naming the layout and the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBUYVIP: {
                    // Trace: layoutId activity_buy_vip gives code 1 and lands here. The tag must
                    // then read exactly "layout/activity_buy_vip_0"; a tag such as
                    // "layout/activity_buy_vip_1" skips the return and reaches the throw below.
                    if ("layout/activity_buy_vip_0".equals(tag)) {
                        return new ActivityBuyVipBindingImpl(component, view);
                    }
                    // Reached only when the tag is non-null and differs from the expected string.
                    // The message carries the received tag, so the log shows what the view held.
                    throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
                }
                // Code 2. Like every case, it returns a new binding object on each call; nothing
                // here caches bindings.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOLOR: {
                    if ("layout/dialog_color_0".equals(tag)) {
                        return new DialogColorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_color is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDRAFTTIP: {
                    if ("layout/dialog_draft_tip_0".equals(tag)) {
                        return new DialogDraftTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_draft_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMENU: {
                    if ("layout/dialog_menu_0".equals(tag)) {
                        return new DialogMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
                }
                // Trace: LayoutIds.dialog_rename gives code 6. DialogRenameBindingImpl is built
                // only when the tag reads "layout/dialog_rename_0".
                case  LAYOUT_DIALOGRENAME: {
                    if ("layout/dialog_rename_0".equals(tag)) {
                        return new DialogRenameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREWARD: {
                    if ("layout/dialog_reward_0".equals(tag)) {
                        return new DialogRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
                }
                // Code 8 is separate from item_language_type (code 42). The two layouts have their
                // own cases, tags and binding classes.
                case  LAYOUT_DIALOGSELECTLANGUAGE: {
                    if ("layout/dialog_select_language_0".equals(tag)) {
                        return new DialogSelectLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTIP: {
                    if ("layout/dialog_tip_0".equals(tag)) {
                        return new DialogTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVOICETITLE: {
                    if ("layout/dialog_voice_title_0".equals(tag)) {
                        return new DialogVoiceTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_voice_title is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCODE: {
                    if ("layout/fragment_code_0".equals(tag)) {
                        return new FragmentCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOCUMENTCROP: {
                    if ("layout/fragment_document_crop_0".equals(tag)) {
                        return new FragmentDocumentCropBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_document_crop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOCUMENTPREVIEW: {
                    if ("layout/fragment_document_preview_0".equals(tag)) {
                        return new FragmentDocumentPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_document_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOCUMENTSCAN: {
                    if ("layout/fragment_document_scan_0".equals(tag)) {
                        return new FragmentDocumentScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_document_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDRAFTLIST: {
                    if ("layout/fragment_draft_list_0".equals(tag)) {
                        return new FragmentDraftListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draft_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXTRACT: {
                    if ("layout/fragment_extract_0".equals(tag)) {
                        return new FragmentExtractBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_extract is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILELIST: {
                    if ("layout/fragment_file_list_0".equals(tag)) {
                        return new FragmentFileListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILEMANAGE: {
                    if ("layout/fragment_file_manage_0".equals(tag)) {
                        return new FragmentFileManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_manage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSPIRATION: {
                    if ("layout/fragment_inspiration_0".equals(tag)) {
                        return new FragmentInspirationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                // fragment_pic_text (code 22) is distinct from the four fragment_picture_* layouts
                // (codes 23 to 26). If a picture layout's id were put with code 22, its tag
                // "layout/fragment_picture_size_0" or similar would never equal this case's
                // string, so every lookup for it would throw.
                case  LAYOUT_FRAGMENTPICTEXT: {
                    if ("layout/fragment_pic_text_0".equals(tag)) {
                        return new FragmentPicTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pic_text is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPICTURESIZE: {
                    if ("layout/fragment_picture_size_0".equals(tag)) {
                        return new FragmentPictureSizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_picture_size is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPICTURESPLICING: {
                    if ("layout/fragment_picture_splicing_0".equals(tag)) {
                        return new FragmentPictureSplicingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_picture_splicing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPICTURETYPE: {
                    if ("layout/fragment_picture_type_0".equals(tag)) {
                        return new FragmentPictureTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_picture_type is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPICTUREWATERMARK: {
                    if ("layout/fragment_picture_watermark_0".equals(tag)) {
                        return new FragmentPictureWatermarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_picture_watermark is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREVIEWIMG: {
                    if ("layout/fragment_preview_img_0".equals(tag)) {
                        return new FragmentPreviewImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_preview_img is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREVIEWPDF: {
                    if ("layout/fragment_preview_pdf_0".equals(tag)) {
                        return new FragmentPreviewPdfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_preview_pdf is invalid. Received: " + tag);
                }
                // Codes 29 and 30 sit next to each other. Swapping their puts in the static block
                // would send each id to the other's case, where its tag fails the equals check and
                // throws.
                case  LAYOUT_FRAGMENTRECOGNITIONRESULT: {
                    if ("layout/fragment_recognition_result_0".equals(tag)) {
                        return new FragmentRecognitionResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recognition_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECOGNITIONSCAN: {
                    if ("layout/fragment_recognition_scan_0".equals(tag)) {
                        return new FragmentRecognitionScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recognition_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORD: {
                    if ("layout/fragment_record_0".equals(tag)) {
                        return new FragmentRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREPAIRPHOTO: {
                    if ("layout/fragment_repair_photo_0".equals(tag)) {
                        return new FragmentRepairPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_repair_photo is invalid. Received: " + tag);
                }
                // The whole tag is compared, not its ending.
                // "layout/fragment_recognition_result_0" ends in the same text but never matches
                // this case's "layout/fragment_result_0".
                case  LAYOUT_FRAGMENTRESULT: {
                    if ("layout/fragment_result_0".equals(tag)) {
                        return new FragmentResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOOLS: {
                    if ("layout/fragment_tools_0".equals(tag)) {
                        return new FragmentToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSLATION: {
                    if ("layout/fragment_translation_0".equals(tag)) {
                        return new FragmentTranslationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_translation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWORD: {
                    if ("layout/fragment_word_0".equals(tag)) {
                        return new FragmentWordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
                }
                // Code 37 expects "layout/item_color_0", which differs from item_color_2's tag, so
                // neither case accepts the other's view.
                case  LAYOUT_ITEMCOLOR: {
                    if ("layout/item_color_0".equals(tag)) {
                        return new ItemColorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
                }
                // Code 38 belongs to item_color_2, whose tag is the layout name with its own _2
                // kept and _0 added after it: "layout/item_color_2_0". The binding class drops the
                // underscore and is named ItemColor2BindingImpl.
                case  LAYOUT_ITEMCOLOR2: {
                    if ("layout/item_color_2_0".equals(tag)) {
                        return new ItemColor2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDRAFT: {
                    if ("layout/item_draft_0".equals(tag)) {
                        return new ItemDraftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILE: {
                    if ("layout/item_file_0".equals(tag)) {
                        return new ItemFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINSPIRATION: {
                    if ("layout/item_inspiration_0".equals(tag)) {
                        return new ItemInspirationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inspiration is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGETYPE: {
                    if ("layout/item_language_type_0".equals(tag)) {
                        return new ItemLanguageTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPDFPAGE: {
                    if ("layout/item_pdf_page_0".equals(tag)) {
                        return new ItemPdfPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pdf_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPLITTITLE: {
                    if ("layout/item_split_title_0".equals(tag)) {
                        return new ItemSplitTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_split_title is invalid. Received: " + tag);
                }
                // Code 45 is the last entry. A new layout needs a code above 45, a put in the
                // static block and a case like this one inside the switch.
                case  LAYOUT_ITEMVIPGOODS: {
                    if ("layout/item_vip_goods_0".equals(tag)) {
                        return new ItemVipGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id not in the table, and for any code without a case. Callers get
        // null rather than an exception.
        return null;
    }

    /**
     * Variant taking several root views. Only views[0] is examined, and only its tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            // This return comes before the table lookup, so a null or empty array never reaches
            // views[0] and cannot cause an index error.
            return null;
        }
        // Same table lookup as the single-view method; an unknown id skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose first view has no tag throws, following the same rule as the
            // single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the layout lookup. It turns a tag string into a layout id through
     * LayoutMapper.layoutToId and uses 0 for "not found".
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag answers 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // Unboxing is guarded by the null test on the next line.
        Integer tmpVal = LayoutMapper.layoutToId.get(tag);
        // A tag absent from the map gives null, which becomes 0 here. A null tag and an unknown
        // tag therefore produce the same answer.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name stored for a binding variable id in BindingNames.idToName and returns the
     * map's result unchanged. No default is substituted for an id with no entry.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = BindingNames.idToName.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh list of new mapper instances on every call. A caller can keep or change the
     * returned list without affecting later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight add calls below, so the list never resizes while it is
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // The androidx base adapters mapper comes first, followed by seven mappers from the
        // libraries this module builds on.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garvevia.base.DataBinderMapperImpl());
        result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
        result.add(new com.garvevia.login.qq.DataBinderMapperImpl());
        result.add(new com.garvevia.login.wechat.DataBinderMapperImpl());
        result.add(new com.garvevia.pay.alipay.DataBinderMapperImpl());
        result.add(new com.garvevia.picture.DataBinderMapperImpl());
        // Last of the eight. Adding another dependency means another add call here and a larger
        // capacity above to keep the list from resizing.
        result.add(new com.nopever.viewx.DataBinderMapperImpl());
        return result;
    }
}
