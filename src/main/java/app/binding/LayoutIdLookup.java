/*
 * Builds one shared lookup table at class initialization. It maps tag strings of the form
 * directory/name_0 to the matching generated layout resource id and exposes the table as a public
 * static field that callers read directly. All entries are inserted by the static initializer,
 * which the JVM runs before any outside code can read the field, so readers always see a fully
 * populated table. No method wraps the lookup: a caller uses get on the map and receives null for
 * any tag not listed. Most tags use the plain layout directory, and one layout also has entries
 * under two size-qualified directories.
 */
package app.binding;

import com.elmerio.muraduc.R;

import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public abstract class LayoutIdLookup {
  /**
   * An initial capacity of 166 is rounded by HashMap up to a 256-bucket table, whose resize
   * threshold under the default load factor is 256 × 0.75 = 192. The initializer below inserts 169
   * keys, so the table is filled without resizing. Adding more than 23 further entries would pass
   * 192 and cause one rehash into 512 buckets, which costs time only during class initialization.
   * The field is final, so the map reference itself never changes.
   */
  public static final HashMap<String, Integer> layoutIds = new HashMap<>(166);

  static {
    // For example, get with layout/activity_images_zoom_0 returns R.layout.activity_images_zoom
    // boxed as an Integer. Get with activity_images_zoom or with layout/activity_images_zoom
    // returns null, because each lacks the directory or the _0 suffix and so is not a key. Entries
    // are grouped by file-name prefix (activity, cell, fragment, section, sheet_fragment, view),
    // but HashMap ignores insertion order, so the grouping only aids reading.
    layoutIds.put("layout/activity_images_zoom_0", R.layout.activity_images_zoom);
    layoutIds.put("layout/activity_main_0", R.layout.activity_main);
    layoutIds.put("layout/cell_action_order_options_0", R.layout.cell_action_order_options);
    layoutIds.put("layout/cell_attachment_0", R.layout.cell_attachment);
    layoutIds.put("layout/cell_blog_0", R.layout.cell_blog);
    layoutIds.put("layout/cell_cart_0", R.layout.cell_cart);
    layoutIds.put("layout/cell_category_0", R.layout.cell_category);
    layoutIds.put("layout/cell_color_0", R.layout.cell_color);
    layoutIds.put("layout/cell_comment_0", R.layout.cell_comment);
    layoutIds.put("layout/cell_famous_brand_0", R.layout.cell_famous_brand);
    layoutIds.put("layout/cell_gift_image_0", R.layout.cell_gift_image);
    layoutIds.put("layout/cell_grid_0", R.layout.cell_grid);
    layoutIds.put("layout/cell_installment_0", R.layout.cell_installment);
    layoutIds.put("layout/cell_item_image_0", R.layout.cell_item_image);
    layoutIds.put("layout/cell_landuage_0", R.layout.cell_landuage);
    layoutIds.put("layout/cell_login_item_0", R.layout.cell_login_item);
    layoutIds.put("layout/cell_loyalty_point_0", R.layout.cell_loyalty_point);
    layoutIds.put("layout/cell_loyalty_point_info_0", R.layout.cell_loyalty_point_info);
    layoutIds.put("layout/cell_loyalty_prize_0", R.layout.cell_loyalty_prize);
    layoutIds.put("layout/cell_notification_0", R.layout.cell_notification);
    layoutIds.put("layout/cell_one_option_image_0", R.layout.cell_one_option_image);
    layoutIds.put("layout/cell_option_selected_0", R.layout.cell_option_selected);
    layoutIds.put("layout/cell_order_0", R.layout.cell_order);
    layoutIds.put("layout/cell_order_rating_0", R.layout.cell_order_rating);
    // The id is boxed into one Integer here, and that same object is stored under the three keys
    // that follow. All three tags therefore resolve to the same value, and changing this one
    // variable retargets all of them together.
    Integer productFullyDetailedId = R.layout.cell_product_fully_detailed;
    // The directory part of the key carries the resource qualifier, so the normal and small size
    // variants each get their own key. A tag naming layout-large, or any other qualified directory
    // for this layout, has no entry and yields null.
    layoutIds.put("layout-normal/cell_product_fully_detailed_0", productFullyDetailedId);
    layoutIds.put("layout-small/cell_product_fully_detailed_0", productFullyDetailedId);
    // The unqualified key is kept alongside the two qualified ones, so each of the three directory
    // spellings for this layout maps to the same id.
    layoutIds.put("layout/cell_product_fully_detailed_0", productFullyDetailedId);
    // This is a separate layout with its own id. Its key shares the cell_product_fully_detailed
    // prefix, but matching is on the whole string, so it never collides with the three keys above.
    layoutIds.put("layout/cell_product_fully_detailed_as_list_0", R.layout.cell_product_fully_detailed_as_list);
    layoutIds.put("layout/cell_product_group_0", R.layout.cell_product_group);
    layoutIds.put("layout/cell_product_order_0", R.layout.cell_product_order);
    layoutIds.put("layout/cell_product_rating_0", R.layout.cell_product_rating);
    layoutIds.put("layout/cell_rate_us_0", R.layout.cell_rate_us);
    layoutIds.put("layout/cell_search_product_0", R.layout.cell_search_product);
    layoutIds.put("layout/cell_send_comment_0", R.layout.cell_send_comment);
    layoutIds.put("layout/cell_side_category_0", R.layout.cell_side_category);
    layoutIds.put("layout/cell_slider_image_0", R.layout.cell_slider_image);
    layoutIds.put("layout/cell_square_photos_0", R.layout.cell_square_photos);
    layoutIds.put("layout/cell_square_photos_circle_0", R.layout.cell_square_photos_circle);
    layoutIds.put("layout/cell_store_rating_0", R.layout.cell_store_rating);
    layoutIds.put("layout/cell_tag_0", R.layout.cell_tag);
    layoutIds.put("layout/cell_testimonial_no_quotations_0", R.layout.cell_testimonial_no_quotations);
    layoutIds.put("layout/cell_upload_image_0", R.layout.cell_upload_image);
    layoutIds.put("layout/fragment_3d_image_0", R.layout.fragment_3d_image);
    layoutIds.put("layout/fragment_all_comments_0", R.layout.fragment_all_comments);
    layoutIds.put("layout/fragment_app_preview_qr_code_0", R.layout.fragment_app_preview_qr_code);
    layoutIds.put("layout/fragment_blog_article_0", R.layout.fragment_blog_article);
    layoutIds.put("layout/fragment_blogs_0", R.layout.fragment_blogs);
    layoutIds.put("layout/fragment_blogs_by_tag_0", R.layout.fragment_blogs_by_tag);
    layoutIds.put("layout/fragment_brand_details_0", R.layout.fragment_brand_details);
    layoutIds.put("layout/fragment_brands_0", R.layout.fragment_brands);
    layoutIds.put("layout/fragment_cart_0", R.layout.fragment_cart);
    layoutIds.put("layout/fragment_categories_0", R.layout.fragment_categories);
    layoutIds.put("layout/fragment_custom_design_categories_0", R.layout.fragment_custom_design_categories);
    layoutIds.put("layout/fragment_default_categories_0", R.layout.fragment_default_categories);
    layoutIds.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
    layoutIds.put("layout/fragment_host_login_0", R.layout.fragment_host_login);
    layoutIds.put("layout/fragment_host_restaurant_0", R.layout.fragment_host_restaurant);
    layoutIds.put("layout/fragment_host_store_0", R.layout.fragment_host_store);
    layoutIds.put("layout/fragment_intro_0", R.layout.fragment_intro);
    layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
    layoutIds.put("layout/fragment_login_social_0", R.layout.fragment_login_social);
    layoutIds.put("layout/fragment_loyalty_program_0", R.layout.fragment_loyalty_program);
    layoutIds.put("layout/fragment_map_0", R.layout.fragment_map);
    layoutIds.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
    layoutIds.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
    layoutIds.put("layout/fragment_orders_0", R.layout.fragment_orders);
    layoutIds.put("layout/fragment_page_info_0", R.layout.fragment_page_info);
    layoutIds.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
    layoutIds.put("layout/fragment_products_category_0", R.layout.fragment_products_category);
    layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
    layoutIds.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
    layoutIds.put("layout/fragment_rating_0", R.layout.fragment_rating);
    layoutIds.put("layout/fragment_rating_details_0", R.layout.fragment_rating_details);
    layoutIds.put("layout/fragment_register_new_user_0", R.layout.fragment_register_new_user);
    layoutIds.put("layout/fragment_registration_web_view_0", R.layout.fragment_registration_web_view);
    layoutIds.put("layout/fragment_select_prize_0", R.layout.fragment_select_prize);
    layoutIds.put("layout/fragment_settings_0", R.layout.fragment_settings);
    layoutIds.put("layout/fragment_splash_0", R.layout.fragment_splash);
    layoutIds.put("layout/fragment_update_user_info_0", R.layout.fragment_update_user_info);
    layoutIds.put("layout/fragment_verification_0", R.layout.fragment_verification);
    layoutIds.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
    // Keys are exact text: if a key differs from its tag by even one character, including in the
    // spelling of the layout name, that tag's lookup returns null.
    layoutIds.put("layout/section_change_loyalty_point_0", R.layout.section_change_loyalty_point);
    layoutIds.put("layout/section_coupon_0", R.layout.section_coupon);
    layoutIds.put("layout/section_custom_categories_famous_brands_0", R.layout.section_custom_categories_famous_brands);
    layoutIds.put("layout/section_custom_categories_fixed_banner_0", R.layout.section_custom_categories_fixed_banner);
    layoutIds.put("layout/section_custom_categories_text_and_picture_0", R.layout.section_custom_categories_text_and_picture);
    layoutIds.put("layout/section_custom_gategories_grid_0", R.layout.section_custom_gategories_grid);
    layoutIds.put("layout/section_date_and_time_0", R.layout.section_date_and_time);
    layoutIds.put("layout/section_delivary_progress_0", R.layout.section_delivary_progress);
    layoutIds.put("layout/section_dicounts_table_0", R.layout.section_dicounts_table);
    layoutIds.put("layout/section_header_loyalty_0", R.layout.section_header_loyalty);
    layoutIds.put("layout/section_info_product_option_0", R.layout.section_info_product_option);
    layoutIds.put("layout/section_item_input_field_0", R.layout.section_item_input_field);
    layoutIds.put("layout/section_logout_0", R.layout.section_logout);
    layoutIds.put("layout/section_loyalty_points_and_prizes_0", R.layout.section_loyalty_points_and_prizes);
    layoutIds.put("layout/section_loyalty_title_0", R.layout.section_loyalty_title);
    layoutIds.put("layout/section_main_header_0", R.layout.section_main_header);
    layoutIds.put("layout/section_maybe_you_like_products_0", R.layout.section_maybe_you_like_products);
    layoutIds.put("layout/section_offer_text_only_0", R.layout.section_offer_text_only);
    layoutIds.put("layout/section_offers_0", R.layout.section_offers);
    layoutIds.put("layout/section_product_comments_0", R.layout.section_product_comments);
    layoutIds.put("layout/section_product_description_default_design_0", R.layout.section_product_description_default_design);
    layoutIds.put("layout/section_product_description_new_design_0", R.layout.section_product_description_new_design);
    layoutIds.put("layout/section_product_group_0", R.layout.section_product_group);
    layoutIds.put("layout/section_product_info_0", R.layout.section_product_info);
    layoutIds.put("layout/section_product_info_digital_cards_0", R.layout.section_product_info_digital_cards);
    layoutIds.put("layout/section_product_info_new_design_0", R.layout.section_product_info_new_design);
    layoutIds.put("layout/section_product_offers_0", R.layout.section_product_offers);
    layoutIds.put("layout/section_quick_order_0", R.layout.section_quick_order);
    layoutIds.put("layout/section_radio_group_with_title_0", R.layout.section_radio_group_with_title);
    layoutIds.put("layout/section_special_counter_0", R.layout.section_special_counter);
    layoutIds.put("layout/section_tag_offers_0", R.layout.section_tag_offers);
    // Each value comes from a generated R.layout constant, so renaming or removing a layout file
    // makes the matching line fail to compile rather than silently map to an old id. The key
    // string is plain text, however, and must be updated by hand to match.
    layoutIds.put("layout/sheet_fragment_add_cuopon_0", R.layout.sheet_fragment_add_cuopon);
    layoutIds.put("layout/sheet_fragment_cancel_order_0", R.layout.sheet_fragment_cancel_order);
    layoutIds.put("layout/sheet_fragment_delete_account_0", R.layout.sheet_fragment_delete_account);
    layoutIds.put("layout/sheet_fragment_delete_cart_product_0", R.layout.sheet_fragment_delete_cart_product);
    layoutIds.put("layout/sheet_fragment_exchange_points_0", R.layout.sheet_fragment_exchange_points);
    layoutIds.put("layout/sheet_fragment_exchange_points_info_0", R.layout.sheet_fragment_exchange_points_info);
    layoutIds.put("layout/sheet_fragment_force_update_mobile_0", R.layout.sheet_fragment_force_update_mobile);
    layoutIds.put("layout/sheet_fragment_gifting_system_0", R.layout.sheet_fragment_gifting_system);
    layoutIds.put("layout/sheet_fragment_installments_0", R.layout.sheet_fragment_installments);
    layoutIds.put("layout/sheet_fragment_loyalty_program_0", R.layout.sheet_fragment_loyalty_program);
    layoutIds.put("layout/sheet_fragment_notifiy_me_0", R.layout.sheet_fragment_notifiy_me);
    layoutIds.put("layout/sheet_fragment_order_options_0", R.layout.sheet_fragment_order_options);
    layoutIds.put("layout/sheet_fragment_payment_0", R.layout.sheet_fragment_payment);
    layoutIds.put("layout/sheet_fragment_payment_disable_0", R.layout.sheet_fragment_payment_disable);
    layoutIds.put("layout/sheet_fragment_product_details_digital_cards_0", R.layout.sheet_fragment_product_details_digital_cards);
    layoutIds.put("layout/sheet_fragment_product_group_0", R.layout.sheet_fragment_product_group);
    layoutIds.put("layout/sheet_fragment_product_options_0", R.layout.sheet_fragment_product_options);
    layoutIds.put("layout/sheet_fragment_quick_order_0", R.layout.sheet_fragment_quick_order);
    layoutIds.put("layout/sheet_fragment_report_comment_0", R.layout.sheet_fragment_report_comment);
    layoutIds.put("layout/sheet_fragment_select_gender_0", R.layout.sheet_fragment_select_gender);
    layoutIds.put("layout/sheet_fragment_select_gift_messages_0", R.layout.sheet_fragment_select_gift_messages);
    layoutIds.put("layout/sheet_fragment_select_language_0", R.layout.sheet_fragment_select_language);
    layoutIds.put("layout/sheet_fragment_select_option_0", R.layout.sheet_fragment_select_option);
    layoutIds.put("layout/sheet_fragment_size_guide_0", R.layout.sheet_fragment_size_guide);
    layoutIds.put("layout/sheet_fragment_sorting_0", R.layout.sheet_fragment_sorting);
    layoutIds.put("layout/sheet_fragment_special_offer_0", R.layout.sheet_fragment_special_offer);
    layoutIds.put("layout/sheet_fragment_upload_image_0", R.layout.sheet_fragment_upload_image);
    layoutIds.put("layout/sheet_fragment_write_note_0", R.layout.sheet_fragment_write_note);
    // Lookups never fall back between keys, because there is no default and no prefix matching. A
    // tag missing from this block gets null from get, and a caller that unboxes that result to int
    // will throw NullPointerException.
    layoutIds.put("layout/view_app_preview_0", R.layout.view_app_preview);
    layoutIds.put("layout/view_blogs_0", R.layout.view_blogs);
    layoutIds.put("layout/view_brand_info_0", R.layout.view_brand_info);
    layoutIds.put("layout/view_cart_total_0", R.layout.view_cart_total);
    layoutIds.put("layout/view_cart_total_horizontal_0", R.layout.view_cart_total_horizontal);
    layoutIds.put("layout/view_categories_and_search_0", R.layout.view_categories_and_search);
    layoutIds.put("layout/view_categories_home_page_0", R.layout.view_categories_home_page);
    layoutIds.put("layout/view_custom_background_bottom_tabs_0", R.layout.view_custom_background_bottom_tabs);
    layoutIds.put("layout/view_custom_search_0", R.layout.view_custom_search);
    layoutIds.put("layout/view_custom_toast_0", R.layout.view_custom_toast);
    layoutIds.put("layout/view_debug_0", R.layout.view_debug);
    layoutIds.put("layout/view_empty_state_0", R.layout.view_empty_state);
    layoutIds.put("layout/view_gift_information_0", R.layout.view_gift_information);
    layoutIds.put("layout/view_notify_me_button_0", R.layout.view_notify_me_button);
    layoutIds.put("layout/view_options_0", R.layout.view_options);
    layoutIds.put("layout/view_pager_indicator_0", R.layout.view_pager_indicator);
    layoutIds.put("layout/view_products_slider_0", R.layout.view_products_slider);
    layoutIds.put("layout/view_quantity_item_0", R.layout.view_quantity_item);
    layoutIds.put("layout/view_receiver_information_0", R.layout.view_receiver_information);
    layoutIds.put("layout/view_recycler_with_indicator_0", R.layout.view_recycler_with_indicator);
    layoutIds.put("layout/view_recycler_with_section_0", R.layout.view_recycler_with_section);
    layoutIds.put("layout/view_sorting_0", R.layout.view_sorting);
    layoutIds.put("layout/view_square_photos_0", R.layout.view_square_photos);
    layoutIds.put("layout/view_stepper_0", R.layout.view_stepper);
    layoutIds.put("layout/view_testimonials_0", R.layout.view_testimonials);
    layoutIds.put("layout/view_weight_and_size_table_0", R.layout.view_weight_and_size_table);
    // The last three entries break the alphabetical runs above. HashMap lookups do not depend on
    // insertion order, so where a new entry is placed in this block has no effect on results.
    layoutIds.put("layout/view_product_group_plus_0", R.layout.view_product_group_plus);
    layoutIds.put("layout/sheet_fragment_more_product_details_0", R.layout.sheet_fragment_more_product_details);
    // This is the final insertion and brings the map to 169 entries, the count behind the capacity
    // reasoning on the field. Any new entry counts toward the 192-entry resize threshold.
    layoutIds.put("layout/view_date_time_input_0", R.layout.view_date_time_input);
  }
}
