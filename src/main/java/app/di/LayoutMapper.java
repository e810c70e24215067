/*
 * Builds a fixed table from layout names to layout resource ids in a static initializer, which
 * runs once when the class is first loaded, so every later lookup reads the same 45 entries. The
 * map is a public, static, mutable HashMap with no synchronization, so a later write by any caller
 * changes what all readers see. Iteration follows hash order, not the alphabetical order of the
 * put calls.
 */
package app.di;

import java.util.HashMap;

/**
 * Abstract, and all its members are static, so the table is reached through the class rather than
 * an instance.
 */
public abstract class LayoutMapper {
  /**
   * 布局名称到布局资源 ID 的映射
   */
  public static final HashMap<String, Integer> layoutToId = new HashMap<>(45);

  static {
    // Keys must match exactly, including the "layout/" prefix and the "_0" suffix. A missing key
    // returns null, and unboxing that null into an int throws NullPointerException. Values are
    // read from the LayoutIds field named after each layout.
    layoutToId.put("layout/activity_buy_vip_0", LayoutIds.activity_buy_vip);
    // Every key here is distinct. A repeated key would make put replace the earlier value and
    // leave the map with fewer entries than put calls.
    layoutToId.put("layout/activity_main_0", LayoutIds.activity_main);
    layoutToId.put("layout/dialog_color_0", LayoutIds.dialog_color);
    layoutToId.put("layout/dialog_draft_tip_0", LayoutIds.dialog_draft_tip);
    layoutToId.put("layout/dialog_menu_0", LayoutIds.dialog_menu);
    layoutToId.put("layout/dialog_rename_0", LayoutIds.dialog_rename);
    layoutToId.put("layout/dialog_reward_0", LayoutIds.dialog_reward);
    layoutToId.put("layout/dialog_select_language_0", LayoutIds.dialog_select_language);
    layoutToId.put("layout/dialog_tip_0", LayoutIds.dialog_tip);
    layoutToId.put("layout/dialog_voice_title_0", LayoutIds.dialog_voice_title);
    layoutToId.put("layout/fragment_code_0", LayoutIds.fragment_code);
    layoutToId.put("layout/fragment_document_crop_0", LayoutIds.fragment_document_crop);
    layoutToId.put("layout/fragment_document_preview_0", LayoutIds.fragment_document_preview);
    layoutToId.put("layout/fragment_document_scan_0", LayoutIds.fragment_document_scan);
    layoutToId.put("layout/fragment_draft_list_0", LayoutIds.fragment_draft_list);
    layoutToId.put("layout/fragment_extract_0", LayoutIds.fragment_extract);
    layoutToId.put("layout/fragment_file_list_0", LayoutIds.fragment_file_list);
    layoutToId.put("layout/fragment_file_manage_0", LayoutIds.fragment_file_manage);
    layoutToId.put("layout/fragment_home_0", LayoutIds.fragment_home);
    layoutToId.put("layout/fragment_inspiration_0", LayoutIds.fragment_inspiration);
    layoutToId.put("layout/fragment_mine_0", LayoutIds.fragment_mine);
    layoutToId.put("layout/fragment_pic_text_0", LayoutIds.fragment_pic_text);
    layoutToId.put("layout/fragment_picture_size_0", LayoutIds.fragment_picture_size);
    layoutToId.put("layout/fragment_picture_splicing_0", LayoutIds.fragment_picture_splicing);
    layoutToId.put("layout/fragment_picture_type_0", LayoutIds.fragment_picture_type);
    layoutToId.put("layout/fragment_picture_watermark_0", LayoutIds.fragment_picture_watermark);
    layoutToId.put("layout/fragment_preview_img_0", LayoutIds.fragment_preview_img);
    layoutToId.put("layout/fragment_preview_pdf_0", LayoutIds.fragment_preview_pdf);
    layoutToId.put("layout/fragment_recognition_result_0", LayoutIds.fragment_recognition_result);
    layoutToId.put("layout/fragment_recognition_scan_0", LayoutIds.fragment_recognition_scan);
    layoutToId.put("layout/fragment_record_0", LayoutIds.fragment_record);
    layoutToId.put("layout/fragment_repair_photo_0", LayoutIds.fragment_repair_photo);
    layoutToId.put("layout/fragment_result_0", LayoutIds.fragment_result);
    layoutToId.put("layout/fragment_tools_0", LayoutIds.fragment_tools);
    layoutToId.put("layout/fragment_translation_0", LayoutIds.fragment_translation);
    layoutToId.put("layout/fragment_word_0", LayoutIds.fragment_word);
    layoutToId.put("layout/item_color_0", LayoutIds.item_color);
    // The digit before the "_0" suffix is part of the layout name: "layout/item_color_2_0" gives
    // item_color_2, while "layout/item_color_0" gives item_color, so a trailing number in the name
    // must stay in the key.
    layoutToId.put("layout/item_color_2_0", LayoutIds.item_color_2);
    layoutToId.put("layout/item_draft_0", LayoutIds.item_draft);
    layoutToId.put("layout/item_file_0", LayoutIds.item_file);
    layoutToId.put("layout/item_inspiration_0", LayoutIds.item_inspiration);
    layoutToId.put("layout/item_language_type_0", LayoutIds.item_language_type);
    layoutToId.put("layout/item_pdf_page_0", LayoutIds.item_pdf_page);
    layoutToId.put("layout/item_split_title_0", LayoutIds.item_split_title);
    // Forty-five puts fill a map created with capacity 45. HashMap rounds that up to a 64-slot
    // table with a resize threshold of 48, so loading all entries causes no rehash.
    layoutToId.put("layout/item_vip_goods_0", LayoutIds.item_vip_goods);
  }
}
