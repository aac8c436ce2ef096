/*
 * Turns a view and the layout resource id it was inflated from into a newly built ViewDataBinding
 * object for androidx data binding. getDataBinder maps the resource id to a local id through the
 * static layoutIds table and rejects a view with no tag. It then picks a block of 50 local ids:
 * blocks 0 and 1 are switched inline, and blocks 2 and 3 go to the two public static helpers.
 * Inside a case, the view's tag must equal one exact string, or an IllegalArgumentException is
 * thrown; a resource id missing from the table gives null. The other overrides read the two static
 * lookup tables or list the library's base adapter mapper as a dependency.
 */
package com.elmerio;

import app.databinding.ProductCardBinding;
import app.databinding.ViewProductGroupPlusBinding;
import app.databinding.ProductDetailsSheetBinding;
import app.databinding.IconTextRowBinding;
import app.databinding.CategoriesBinding;
import app.databinding.OrdersBinding;
import app.databinding.RegisterBinding;
import app.databinding.ItemTypeBinding;
import app.databinding.ProductBinding;
import app.databinding.ChangeContactBinding;
import app.databinding.CartItemBinding2;
import app.databinding.ProductCardBinding2;
import app.databinding.ExchangePointsBinding;
import app.databinding.ImageSliderBinding;
import app.databinding.BrandBinding;
import app.databinding.ListBinding;
import app.databinding.ProductCompactBinding;
import app.databinding.CellTestimonialNoQuotationsBinding;
import app.databinding.FragmentDefaultCategoriesBinding;
import app.databinding.FragmentPageInfoBinding;
import app.databinding.SheetFragmentReportCommentBinding;
import app.databinding.CellLanguageBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.SectionInputBinding;
import app.databinding.ProductCardBinding3;
import app.databinding.PhoneLoginBinding;
import app.databinding.NavHostBinding;
import app.databinding.CartSummaryBinding;
import app.databinding.IndicatorBinding;
import app.databinding.ProductPriceBinding;
import app.databinding.AddImageBinding;
import app.databinding.HomePageBinding;
import app.databinding.ProductDetailsBinding2;
import app.databinding.GenderRadioBinding;
import app.databinding.IconTextBinding2;
import app.databinding.FavoritesBinding;
import databinding.SectionLogoutBinding;
import app.databinding.ProductDetailsBinding3;
import databinding.SheetFragmentGiftingSystemBinding;
import databinding.CellActionOrderOptionsBinding;
import databinding.ViewCartTotalHorizontalBinding;
import databinding.CellProductOrderBinding;
import databinding.Fragment3dImageBinding;
import databinding.FragmentHostLoginBinding;
import databinding.FragmentProductsCategoryBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.ProductsSectionBinding;
import app.databinding.ActionCardBindingImpl;
import app.databinding.LoyaltyPointsBindingImpl;
import app.databinding.ItemsListBindingImpl;
import app.databinding.OfferCountdownBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.AttachmentBindingImpl;
import app.databinding.CategoriesSearchBindingImpl;
import app.databinding.RatingFormBinding;
import databinding.FragmentAllCommentsBinding;
import app.databinding.PlainLayoutBindingImpl;
import app.databinding.EditProfileBindingImpl;
import app.databinding.LanguageSettingsBindingImpl;
import app.databinding.CounterBindingImpl;
import app.databinding.ConditionBindingImpl;
import databinding.SectionCouponBinding;
import databinding.SectionLoyaltyTitleBinding;
import app.databinding.SectionQuickOrderBinding;
import databinding.SheetFragmentLoyaltyProgramBinding;
import databinding.CellBlogBinding;
import databinding.ViewCategoriesHomePageBinding;
import databinding.CellRateUsBinding;
import databinding.FragmentAppPreviewQrCodeBinding;
import databinding.FragmentHostStoreBinding;
import databinding.FragmentQrCodeBinding;
import databinding.SheetFragmentSelectOptionBinding;
import app.databinding.ViewReceiverInformationBinding;
import databinding.CellLoyaltyPrizeBinding;
import databinding.SectionCustomCategoriesFamousBrandsBinding;
import databinding.SectionMainHeaderBinding;
import app.databinding.SectionRadioGroupWithTitleBinding2;
import databinding.CellCartBinding;
import databinding.ViewCustomBackgroundBottomTabsBinding;
import databinding.CellSearchProductBinding;
import databinding.FragmentBlogArticleBinding;
import databinding.FragmentIntroBinding;
import app.databinding.RatingDetailsBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.TabsPagerBinding;
import databinding.ViewRecyclerWithIndicatorBinding;
import app.databinding.ListItemBinding;
import databinding.SectionCustomCategoriesFixedBannerBinding;
import databinding.SectionMaybeYouLikeProductsBinding;
import app.databinding.CountdownBinding;
import app.databinding.SubCategoryItemBinding;
import app.databinding.SearchBarBinding;
import app.databinding.CommentInputBinding;
import app.databinding.BlogListBinding;
import databinding.FragmentLoginBinding;
import databinding.FragmentRatingDetailsBinding;
import app.databinding.OrderOptionsSheetFragmentBindingImpl;
import databinding.SheetFragmentSortingBinding;
import app.databinding.ViewRecyclerWithSectionBinding;
import databinding.CellOneOptionImageBinding;
import databinding.SectionCustomCategoriesTextAndPictureBinding;
import databinding.SectionOfferTextOnlyBinding;
import app.databinding.SectionTagOffersBinding;
import databinding.CellColorBinding;
import databinding.ViewCustomToastBinding;
import app.databinding.ImageTitleItemBindingImpl;
import app.databinding.BlogsListBindingImpl;
import databinding.FragmentLoginSocialBinding;
import databinding.FragmentRegisterNewUserBinding;
import app.databinding.AdsWebViewBindingImpl;
import app.databinding.ProductOffersBindingImpl;
import app.databinding.OptionRowBindingImpl;
import databinding.SectionCustomGategoriesGridBinding;
import databinding.SectionOffersBinding;
import app.databinding.NoteCouponBindingImpl;
import app.databinding.CommentItemBinding2;
import app.databinding.DebugSettingsBinding;
import databinding.ViewSortingBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ProductListBinding;
import databinding.FragmentLoyaltyProgramBinding;
import databinding.FragmentRegistrationWebViewBinding;
import app.databinding.MessageBannerBinding;
import app.databinding.ImageUploadBinding;
import databinding.CellOrderBinding;
import databinding.SectionDateAndTimeBinding;
import databinding.SectionProductCommentsBinding;
import app.databinding.CancelOrderSheetFragmentBindingImpl;
import databinding.CellFamousBrandBinding;
import app.databinding.ViewSquarePhotosBinding;
import databinding.CellSquarePhotosBinding;
import app.databinding.BrandsBindingImpl;
import databinding.FragmentMapBinding;
import databinding.FragmentSelectPrizeBinding;
import databinding.SheetFragmentProductDetailsDigitalCardsBinding;
import databinding.SheetFragmentWriteNoteBinding;
import databinding.ViewEmptyStateBinding;
import databinding.CellOrderRatingBinding;
import databinding.SectionDelivaryProgressBinding;
import app.databinding.ProductDetailsBinding5;
import app.databinding.DeleteAccountBinding2;
import app.databinding.RoundedImageBinding;
import app.databinding.StepIndicatorBinding;
import app.databinding.ItemTitleImageBinding;
import app.databinding.CartBinding;
import app.databinding.NotificationsBinding;
import app.databinding.SettingsBinding;
import app.databinding.TagsGroupBinding;
import app.databinding.ProductCommentFormBinding;
import app.databinding.OfferCountdownBinding2;
import app.databinding.ProductDetailsBinding6;
import app.databinding.SheetFragmentDeleteCartProductBinding;
import databinding.ViewAppPreviewBinding;
import databinding.CellGridBinding;
import app.databinding.ViewTestimonialsBinding;
import databinding.CellProductFullyDetailedAsListBinding;
import app.databinding.RatingFormBinding2;
import databinding.FragmentCategoriesBinding;
import databinding.FragmentOrderDetailsBinding;
import databinding.SheetFragmentProductOptionsBinding;
import databinding.ViewDateTimeInputBinding;
import databinding.FragmentSplashBinding;
import databinding.SectionHeaderLoyaltyBinding;
import app.databinding.SectionProductGroupBinding;
import app.databinding.ExchangePointsSheetBindingImpl;
import databinding.ViewBlogsBinding;
import databinding.CellInstallmentBinding;
import app.databinding.ViewNotifyMeButtonBinding;
import app.databinding.ViewWeightAndSizeTableBinding;

import app.binding.LayoutIdLookup;
import text.StringFormats;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static and every override is final, so each instance of this mapper reads the same
 * layoutIds table. That table is filled once, when the class is initialized, before any method can
 * run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout resource id to a local id from 1 to 167, and the switches below dispatch on
   * that local id. The capacity of 167 equals the number of put calls in the static block; it is
   * only a size hint, so more entries still fit. Adding a layout means a put with a new local id
   * plus a case in the block that (id - 1) / 50 selects for it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(167);

  static {
    // Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder reads 0 as a layout it does not handle. A put with 0 would make that layout
    // look unknown, and getDataBinder would return null for it. Each put must also use a distinct
    // resource id, since a second put for the same key replaces the first local id.
    layoutIds.put(R.layout.activity_images_zoom, 1);
    // Ids 1 to 164 follow the layout names in alphabetical order, and later ones are appended
    // after. Inserting a layout into the sorted run would shift every later id away from its case
    // label, and those cases would then reject their own views' tags. A new layout should take the
    // next free id, 168.
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.cell_action_order_options, 3);
    layoutIds.put(R.layout.cell_attachment, 4);
    layoutIds.put(R.layout.cell_blog, 5);
    layoutIds.put(R.layout.cell_cart, 6);
    layoutIds.put(R.layout.cell_category, 7);
    layoutIds.put(R.layout.cell_color, 8);
    layoutIds.put(R.layout.cell_comment, 9);
    layoutIds.put(R.layout.cell_famous_brand, 10);
    layoutIds.put(R.layout.cell_gift_image, 11);
    layoutIds.put(R.layout.cell_grid, 12);
    layoutIds.put(R.layout.cell_installment, 13);
    layoutIds.put(R.layout.cell_item_image, 14);
    layoutIds.put(R.layout.cell_landuage, 15);
    layoutIds.put(R.layout.cell_login_item, 16);
    layoutIds.put(R.layout.cell_loyalty_point, 17);
    layoutIds.put(R.layout.cell_loyalty_point_info, 18);
    layoutIds.put(R.layout.cell_loyalty_prize, 19);
    layoutIds.put(R.layout.cell_notification, 20);
    layoutIds.put(R.layout.cell_one_option_image, 21);
    layoutIds.put(R.layout.cell_option_selected, 22);
    layoutIds.put(R.layout.cell_order, 23);
    layoutIds.put(R.layout.cell_order_rating, 24);
    // One local id, 25, stands for this layout even though case 25 accepts three different tags.
    // The key is the resource id, which the layout's folder variants share, so only the tag tells
    // them apart.
    layoutIds.put(R.layout.cell_product_fully_detailed, 25);
    layoutIds.put(R.layout.cell_product_fully_detailed_as_list, 26);
    layoutIds.put(R.layout.cell_product_group, 27);
    layoutIds.put(R.layout.cell_product_order, 28);
    layoutIds.put(R.layout.cell_product_rating, 29);
    layoutIds.put(R.layout.cell_rate_us, 30);
    layoutIds.put(R.layout.cell_search_product, 31);
    layoutIds.put(R.layout.cell_send_comment, 32);
    layoutIds.put(R.layout.cell_side_category, 33);
    layoutIds.put(R.layout.cell_slider_image, 34);
    layoutIds.put(R.layout.cell_square_photos, 35);
    layoutIds.put(R.layout.cell_square_photos_circle, 36);
    layoutIds.put(R.layout.cell_store_rating, 37);
    layoutIds.put(R.layout.cell_tag, 38);
    layoutIds.put(R.layout.cell_testimonial_no_quotations, 39);
    layoutIds.put(R.layout.cell_upload_image, 40);
    layoutIds.put(R.layout.fragment_3d_image, 41);
    layoutIds.put(R.layout.fragment_all_comments, 42);
    layoutIds.put(R.layout.fragment_app_preview_qr_code, 43);
    layoutIds.put(R.layout.fragment_blog_article, 44);
    layoutIds.put(R.layout.fragment_blogs, 45);
    layoutIds.put(R.layout.fragment_blogs_by_tag, 46);
    layoutIds.put(R.layout.fragment_brand_details, 47);
    layoutIds.put(R.layout.fragment_brands, 48);
    layoutIds.put(R.layout.fragment_cart, 49);
    // Local id 50 is the last of block 0: (50 - 1) / 50 = 0, so fragment_categories is matched by
    // the first inline switch in getDataBinder.
    layoutIds.put(R.layout.fragment_categories, 50);
    // Local id 51 starts block 1: (51 - 1) / 50 = 1, so this layout and the next 49 are handled by
    // the second inline switch.
    layoutIds.put(R.layout.fragment_custom_design_categories, 51);
    layoutIds.put(R.layout.fragment_default_categories, 52);
    layoutIds.put(R.layout.fragment_home_page, 53);
    layoutIds.put(R.layout.fragment_host_login, 54);
    layoutIds.put(R.layout.fragment_host_restaurant, 55);
    layoutIds.put(R.layout.fragment_host_store, 56);
    layoutIds.put(R.layout.fragment_intro, 57);
    layoutIds.put(R.layout.fragment_login, 58);
    layoutIds.put(R.layout.fragment_login_social, 59);
    layoutIds.put(R.layout.fragment_loyalty_program, 60);
    layoutIds.put(R.layout.fragment_map, 61);
    layoutIds.put(R.layout.fragment_notifications, 62);
    layoutIds.put(R.layout.fragment_order_details, 63);
    layoutIds.put(R.layout.fragment_orders, 64);
    layoutIds.put(R.layout.fragment_page_info, 65);
    layoutIds.put(R.layout.fragment_product_details, 66);
    layoutIds.put(R.layout.fragment_products_category, 67);
    layoutIds.put(R.layout.fragment_profile, 68);
    layoutIds.put(R.layout.fragment_qr_code, 69);
    layoutIds.put(R.layout.fragment_rating, 70);
    layoutIds.put(R.layout.fragment_rating_details, 71);
    layoutIds.put(R.layout.fragment_register_new_user, 72);
    layoutIds.put(R.layout.fragment_registration_web_view, 73);
    layoutIds.put(R.layout.fragment_select_prize, 74);
    layoutIds.put(R.layout.fragment_settings, 75);
    layoutIds.put(R.layout.fragment_splash, 76);
    layoutIds.put(R.layout.fragment_update_user_info, 77);
    layoutIds.put(R.layout.fragment_verification, 78);
    layoutIds.put(R.layout.fragment_wish_list, 79);
    layoutIds.put(R.layout.section_change_loyalty_point, 80);
    layoutIds.put(R.layout.section_coupon, 81);
    layoutIds.put(R.layout.section_custom_categories_famous_brands, 82);
    layoutIds.put(R.layout.section_custom_categories_fixed_banner, 83);
    layoutIds.put(R.layout.section_custom_categories_text_and_picture, 84);
    layoutIds.put(R.layout.section_custom_gategories_grid, 85);
    layoutIds.put(R.layout.section_date_and_time, 86);
    layoutIds.put(R.layout.section_delivary_progress, 87);
    layoutIds.put(R.layout.section_dicounts_table, 88);
    layoutIds.put(R.layout.section_header_loyalty, 89);
    layoutIds.put(R.layout.section_info_product_option, 90);
    layoutIds.put(R.layout.section_item_input_field, 91);
    layoutIds.put(R.layout.section_logout, 92);
    layoutIds.put(R.layout.section_loyalty_points_and_prizes, 93);
    layoutIds.put(R.layout.section_loyalty_title, 94);
    layoutIds.put(R.layout.section_main_header, 95);
    layoutIds.put(R.layout.section_maybe_you_like_products, 96);
    layoutIds.put(R.layout.section_offer_text_only, 97);
    layoutIds.put(R.layout.section_offers, 98);
    layoutIds.put(R.layout.section_product_comments, 99);
    // 100 is the highest id switched inline, since (100 - 1) / 50 = 1.
    layoutIds.put(R.layout.section_product_description_default_design, 100);
    // From 101 on, (id - 1) / 50 is 2, so this layout and those through id 150 are built in
    // getDataBinderThirdBlock rather than in getDataBinder itself.
    layoutIds.put(R.layout.section_product_description_new_design, 101);
    layoutIds.put(R.layout.section_product_group, 102);
    layoutIds.put(R.layout.section_product_info, 103);
    layoutIds.put(R.layout.section_product_info_digital_cards, 104);
    layoutIds.put(R.layout.section_product_info_new_design, 105);
    layoutIds.put(R.layout.section_product_offers, 106);
    layoutIds.put(R.layout.section_quick_order, 107);
    layoutIds.put(R.layout.section_radio_group_with_title, 108);
    layoutIds.put(R.layout.section_special_counter, 109);
    layoutIds.put(R.layout.section_tag_offers, 110);
    layoutIds.put(R.layout.sheet_fragment_add_cuopon, 111);
    layoutIds.put(R.layout.sheet_fragment_cancel_order, 112);
    layoutIds.put(R.layout.sheet_fragment_delete_account, 113);
    layoutIds.put(R.layout.sheet_fragment_delete_cart_product, 114);
    layoutIds.put(R.layout.sheet_fragment_exchange_points, 115);
    layoutIds.put(R.layout.sheet_fragment_exchange_points_info, 116);
    layoutIds.put(R.layout.sheet_fragment_force_update_mobile, 117);
    layoutIds.put(R.layout.sheet_fragment_gifting_system, 118);
    layoutIds.put(R.layout.sheet_fragment_installments, 119);
    layoutIds.put(R.layout.sheet_fragment_loyalty_program, 120);
    layoutIds.put(R.layout.sheet_fragment_notifiy_me, 121);
    layoutIds.put(R.layout.sheet_fragment_order_options, 122);
    layoutIds.put(R.layout.sheet_fragment_payment, 123);
    layoutIds.put(R.layout.sheet_fragment_payment_disable, 124);
    layoutIds.put(R.layout.sheet_fragment_product_details_digital_cards, 125);
    layoutIds.put(R.layout.sheet_fragment_product_group, 126);
    layoutIds.put(R.layout.sheet_fragment_product_options, 127);
    layoutIds.put(R.layout.sheet_fragment_quick_order, 128);
    layoutIds.put(R.layout.sheet_fragment_report_comment, 129);
    layoutIds.put(R.layout.sheet_fragment_select_gender, 130);
    layoutIds.put(R.layout.sheet_fragment_select_gift_messages, 131);
    layoutIds.put(R.layout.sheet_fragment_select_language, 132);
    layoutIds.put(R.layout.sheet_fragment_select_option, 133);
    layoutIds.put(R.layout.sheet_fragment_size_guide, 134);
    layoutIds.put(R.layout.sheet_fragment_sorting, 135);
    layoutIds.put(R.layout.sheet_fragment_special_offer, 136);
    layoutIds.put(R.layout.sheet_fragment_upload_image, 137);
    layoutIds.put(R.layout.sheet_fragment_write_note, 138);
    layoutIds.put(R.layout.view_app_preview, 139);
    layoutIds.put(R.layout.view_blogs, 140);
    layoutIds.put(R.layout.view_brand_info, 141);
    layoutIds.put(R.layout.view_cart_total, 142);
    layoutIds.put(R.layout.view_cart_total_horizontal, 143);
    layoutIds.put(R.layout.view_categories_and_search, 144);
    layoutIds.put(R.layout.view_categories_home_page, 145);
    layoutIds.put(R.layout.view_custom_background_bottom_tabs, 146);
    layoutIds.put(R.layout.view_custom_search, 147);
    layoutIds.put(R.layout.view_custom_toast, 148);
    layoutIds.put(R.layout.view_debug, 149);
    // 150 closes block 2: (150 - 1) / 50 = 2, and it is the last case of getDataBinderThirdBlock.
    layoutIds.put(R.layout.view_empty_state, 150);
    // 151 opens block 3: (151 - 1) / 50 = 3, so it is handled by getDataBinderFourthBlock.
    layoutIds.put(R.layout.view_gift_information, 151);
    layoutIds.put(R.layout.view_notify_me_button, 152);
    layoutIds.put(R.layout.view_options, 153);
    layoutIds.put(R.layout.view_pager_indicator, 154);
    layoutIds.put(R.layout.view_products_slider, 155);
    layoutIds.put(R.layout.view_quantity_item, 156);
    layoutIds.put(R.layout.view_receiver_information, 157);
    layoutIds.put(R.layout.view_recycler_with_indicator, 158);
    layoutIds.put(R.layout.view_recycler_with_section, 159);
    layoutIds.put(R.layout.view_sorting, 160);
    layoutIds.put(R.layout.view_square_photos, 161);
    layoutIds.put(R.layout.view_stepper, 162);
    // Block 3 can hold ids up to 200, since (200 - 1) / 50 = 3 while (201 - 1) / 50 = 4.
    // getDataBinder has no branch for block 4, so an id above 200 would always reach its final
    // null.
    layoutIds.put(R.layout.view_testimonials, 163);
    // 164 to 167 are served by getDataBinderFourthBlock.
    layoutIds.put(R.layout.view_weight_and_size_table, 164);
    // the options sheet's date and time field
    layoutIds.put(R.layout.view_date_time_input, 165);
    // This put and the next sit outside the alphabetical run. Their ids only need to match the
    // case labels 166 and 167 in getDataBinderFourthBlock; the order of the puts does not matter.
    layoutIds.put(R.layout.view_product_group_plus, 166);
    // 167 is the highest id in use. A put for 168 also needs a case 168 in
    // getDataBinderFourthBlock; otherwise getDataBinder quietly returns null for that layout
    // instead of throwing.
    layoutIds.put(R.layout.sheet_fragment_more_product_details, 167);
  }

  /**
   * Handles local ids 101 to 150, block 2 of the dispatch in getDataBinder. getDataBinder checks the tag for null before
   * calling. This method is public static, though, and a null tag passed in directly fails every
   * equals and surfaces as an IllegalArgumentException rather than the "view must have a tag"
   * error.
   */
  public static ViewDataBinding getDataBinderThirdBlock(View view, int localizedLayoutId, Object tag) {
    // The case label is the local id, not the layout resource id. A direct caller that passes a
    // resource id here matches no case and gets null back.
    switch(localizedLayoutId) {
      // Every case has the same shape: test one exact tag, build a new binding from the view on a
      // match, otherwise throw. Because each case either returns or throws, no case falls through
      // into the next one.
      case 101: {
        // The string literal is the receiver of equals, so a tag that is not a String, for example
        // an Integer, fails the test and reaches the throw rather than causing a cast error.
        if ("layout/section_product_description_new_design_0".equals(tag)) {
          // Each call builds a new binding object, so asking twice for the same view gives two
          // separate instances. Only the view is passed; the DataBindingComponent that
          // getDataBinder received is not handed to any binding built here.
          return new ProductDetailsBinding6(view);
        }
        // The message hands the fixed text and the received tag to StringFormats.concat, so the
        // rejected tag value is part of the exception. The layout name in the text is the literal
        // without its layout/ prefix and _0 suffix.
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_product_description_new_design is invalid. Received: ", tag));
      }
      // Id 102 pairs with the put for section_product_group, and (102 - 1) / 50 = 2 places it in
      // this helper.
      case 102: {
        if ("layout/section_product_group_0".equals(tag)) {
          return new SectionProductGroupBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_product_group is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/section_product_info_0".equals(tag)) {
          return new ProductCardBinding2(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_product_info is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/section_product_info_digital_cards_0".equals(tag)) {
          return new ProductCardBinding3(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_product_info_digital_cards is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/section_product_info_new_design_0".equals(tag)) {
          return new ProductDetailsBinding3(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_product_info_new_design is invalid. Received: ", tag));
      }
      // The tag test is exact and case-sensitive. A tag that names another folder, such as a
      // layout-small/ prefix, is not accepted here, because only case 25 lists folder variants.
      case 106: {
        if ("layout/section_product_offers_0".equals(tag)) {
          return new OfferCountdownBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_product_offers is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/section_quick_order_0".equals(tag)) {
          return new SectionQuickOrderBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_quick_order is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/section_radio_group_with_title_0".equals(tag)) {
          return new SectionRadioGroupWithTitleBinding2(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_radio_group_with_title is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/section_special_counter_0".equals(tag)) {
          return new CountdownBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_special_counter is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/section_tag_offers_0".equals(tag)) {
          return new SectionTagOffersBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for section_tag_offers is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/sheet_fragment_add_cuopon_0".equals(tag)) {
          return new NoteCouponBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_add_cuopon is invalid. Received: ", tag));
      }
      // A thrown IllegalArgumentException leaves nothing built. getDataBinder does not catch it,
      // so the error reaches whoever asked for the binding.
      case 112: {
        if ("layout/sheet_fragment_cancel_order_0".equals(tag)) {
          return new CancelOrderSheetFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_cancel_order is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/sheet_fragment_delete_account_0".equals(tag)) {
          return new DeleteAccountBinding2(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_delete_account is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/sheet_fragment_delete_cart_product_0".equals(tag)) {
          return new SheetFragmentDeleteCartProductBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_delete_cart_product is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/sheet_fragment_exchange_points_0".equals(tag)) {
          return new ExchangePointsSheetBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_exchange_points is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/sheet_fragment_exchange_points_info_0".equals(tag)) {
          return new ExchangePointsBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_exchange_points_info is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/sheet_fragment_force_update_mobile_0".equals(tag)) {
          return new PhoneLoginBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_force_update_mobile is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/sheet_fragment_gifting_system_0".equals(tag)) {
          return new SheetFragmentGiftingSystemBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_gifting_system is invalid. Received: ", tag));
      }
      // A case label only has to match the number given to its layout in the static table. The
      // order of the cases inside the switch carries no meaning, since the switch jumps straight
      // to the matching label.
      case 119: {
        if ("layout/sheet_fragment_installments_0".equals(tag)) {
          return new WebViewBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_installments is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/sheet_fragment_loyalty_program_0".equals(tag)) {
          return new SheetFragmentLoyaltyProgramBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_loyalty_program is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/sheet_fragment_notifiy_me_0".equals(tag)) {
          return new ContactInfoBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_notifiy_me is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/sheet_fragment_order_options_0".equals(tag)) {
          return new OrderOptionsSheetFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_order_options is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/sheet_fragment_payment_0".equals(tag)) {
          return new AdsWebViewBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_payment is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/sheet_fragment_payment_disable_0".equals(tag)) {
          return new MessageBannerBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_payment_disable is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/sheet_fragment_product_details_digital_cards_0".equals(tag)) {
          return new SheetFragmentProductDetailsDigitalCardsBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_product_details_digital_cards is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/sheet_fragment_product_group_0".equals(tag)) {
          return new TagsGroupBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_product_group is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/sheet_fragment_product_options_0".equals(tag)) {
          return new SheetFragmentProductOptionsBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_product_options is invalid. Received: ", tag));
      }
      // (128 - 1) / 50 = 2, with integer division dropping the remainder 27. That rounding down is
      // how every id from 101 to 150 lands in this helper.
      case 128: {
        if ("layout/sheet_fragment_quick_order_0".equals(tag)) {
          return new RegisterBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_quick_order is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/sheet_fragment_report_comment_0".equals(tag)) {
          return new SheetFragmentReportCommentBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_report_comment is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/sheet_fragment_select_gender_0".equals(tag)) {
          return new GenderRadioBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_select_gender is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/sheet_fragment_select_gift_messages_0".equals(tag)) {
          return new RadioGroupBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_select_gift_messages is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/sheet_fragment_select_language_0".equals(tag)) {
          return new LanguageSettingsBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_select_language is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/sheet_fragment_select_option_0".equals(tag)) {
          return new SheetFragmentSelectOptionBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_select_option is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/sheet_fragment_size_guide_0".equals(tag)) {
          return new TabsPagerBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_size_guide is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/sheet_fragment_sorting_0".equals(tag)) {
          return new SheetFragmentSortingBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_sorting is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/sheet_fragment_special_offer_0".equals(tag)) {
          return new ProductOffersBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_special_offer is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/sheet_fragment_upload_image_0".equals(tag)) {
          return new ImageUploadBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_upload_image is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/sheet_fragment_write_note_0".equals(tag)) {
          return new SheetFragmentWriteNoteBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_write_note is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/view_app_preview_0".equals(tag)) {
          return new ViewAppPreviewBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_app_preview is invalid. Received: ", tag));
      }
      // Id 140 is the same value whether the call comes through getDataBinder or directly. Direct
      // callers must look the local id up in layoutIds first rather than pass the layout resource
      // id.
      case 140: {
        if ("layout/view_blogs_0".equals(tag)) {
          return new ViewBlogsBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_blogs is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/view_brand_info_0".equals(tag)) {
          return new BrandBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_brand_info is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/view_cart_total_0".equals(tag)) {
          return new CartSummaryBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_cart_total is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/view_cart_total_horizontal_0".equals(tag)) {
          return new ViewCartTotalHorizontalBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_cart_total_horizontal is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/view_categories_and_search_0".equals(tag)) {
          return new CategoriesSearchBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_categories_and_search is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/view_categories_home_page_0".equals(tag)) {
          return new ViewCategoriesHomePageBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_categories_home_page is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/view_custom_background_bottom_tabs_0".equals(tag)) {
          return new ViewCustomBackgroundBottomTabsBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_custom_background_bottom_tabs is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/view_custom_search_0".equals(tag)) {
          return new SearchBarBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_custom_search is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/view_custom_toast_0".equals(tag)) {
          return new ViewCustomToastBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_custom_toast is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/view_debug_0".equals(tag)) {
          return new DebugSettingsBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_debug is invalid. Received: ", tag));
      }
      // Id 150 is the last case here. The next id, 151, is served by getDataBinderFourthBlock,
      // because (151 - 1) / 50 = 3.
      case 150: {
        if ("layout/view_empty_state_0".equals(tag)) {
          return new ViewEmptyStateBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_empty_state is invalid. Received: ", tag));
      }
    }
    // Reached only for an id in 101 to 150 without a case. Every id in that range has one, so getDataBinder
    // never gets null from here.
    return null;
  }

  /**
   * Handles local ids 151 to 167, block 3 of the dispatch in getDataBinder. Block 3 spans 151 to 200, so 33
   * more layouts (ids 168 to 200) fit here before a new block is needed.
   */
  public static ViewDataBinding getDataBinderFourthBlock(View view, int localizedLayoutId, Object tag) {
    // Labels here run from 151 to 167, the same numbers as the last puts in layoutIds. A direct
    // call with a null tag matches no literal and ends in the IllegalArgumentException of the
    // chosen case, not in the RuntimeException that getDataBinder throws.
    switch(localizedLayoutId) {
      // This case follows the pattern of the other blocks: the exact tag gives a new binding from
      // the view, and any other tag gives an IllegalArgumentException that names the layout and
      // the received tag.
      case 151: {
        if ("layout/view_gift_information_0".equals(tag)) {
          return new ProductCommentFormBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_gift_information is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/view_notify_me_button_0".equals(tag)) {
          return new ViewNotifyMeButtonBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_notify_me_button is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/view_options_0".equals(tag)) {
          return new ListBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_options is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/view_pager_indicator_0".equals(tag)) {
          return new IndicatorBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_pager_indicator is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/view_products_slider_0".equals(tag)) {
          return new ProductsSectionBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_products_slider is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/view_quantity_item_0".equals(tag)) {
          return new CounterBindingImpl(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_quantity_item is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/view_receiver_information_0".equals(tag)) {
          return new ViewReceiverInformationBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_receiver_information is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/view_recycler_with_indicator_0".equals(tag)) {
          return new ViewRecyclerWithIndicatorBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_recycler_with_indicator is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/view_recycler_with_section_0".equals(tag)) {
          return new ViewRecyclerWithSectionBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_recycler_with_section is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/view_sorting_0".equals(tag)) {
          return new ViewSortingBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_sorting is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/view_square_photos_0".equals(tag)) {
          return new ViewSquarePhotosBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_square_photos is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/view_stepper_0".equals(tag)) {
          return new StepIndicatorBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_stepper is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/view_testimonials_0".equals(tag)) {
          return new ViewTestimonialsBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_testimonials is invalid. Received: ", tag));
      }
      // Case 164 pairs with the put for view_weight_and_size_table. If the put's number and this
      // label drift apart, that layout's views fail the tag test here and throw.
      case 164: {
        if ("layout/view_weight_and_size_table_0".equals(tag)) {
          return new ViewWeightAndSizeTableBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_weight_and_size_table is invalid. Received: ", tag));
      }
      // Case 165 is the view_date_time_input entry, which was put into the table after id 164 even
      // though its name sorts earlier. The number, not the order of the names, is what links a put
      // to its case.
      case 165: {
        if ("layout/view_date_time_input_0".equals(tag)) {
          return new ViewDateTimeInputBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_date_time_input is invalid. Received: ", tag));
      }
      // The check is the same for the appended layouts as for the sorted ones: one exact tag, with
      // no folder variants accepted.
      case 166: {
        if ("layout/view_product_group_plus_0".equals(tag)) {
          return new ViewProductGroupPlusBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for view_product_group_plus is invalid. Received: ", tag));
      }
      // This is the last case in use. Ids 168 to 200 would also be routed to this method by
      // getDataBinder, and with no case they skip the switch entirely.
      case 167: {
        if ("layout/sheet_fragment_more_product_details_0".equals(tag)) {
          return new ProductDetailsSheetBinding(view);
        }
        throw new IllegalArgumentException(StringFormats.concat("The tag for sheet_fragment_more_product_details is invalid. Received: ", tag));
      }
    }
    // An id in 168 to 200, for example 170, gives (170 - 1) / 50 = 3, is routed here, and this
    // null goes back unchanged to getDataBinder's caller.
    return null;
  }

  /**
   * A fresh list and a fresh mapper instance are built on every call; nothing is cached between
   * calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the androidx data binding library is listed as a dependency,
    // so the library can also consult it for layouts that layoutIds does not hold.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not a key, and the next check rejects
    // that 0. An unknown layout therefore causes no exception here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every local id in the table is 1 or more, so this test separates the layouts listed here
    // from all others. For any other layout, the method skips reading the tag and returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and then reused by every comparison below and passed to both helpers,
      // so all of them test the same value.
      final Object tag = view.getTag();
      // The null check happens once here, before any block is chosen, so the switches and both
      // helpers only ever see a non-null tag when called from getDataBinder.
      if(tag == null) {
        // A missing tag raises a RuntimeException, distinct from the IllegalArgumentException that
        // a wrong tag gets below. A caller that catches only IllegalArgumentException will not
        // catch this one. A null view already throws NullPointerException at the getTag call
        // above.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are dispatched in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Local id 37 gives (37 - 1) / 50 = 0 and is switched here. Id 66 gives 65 / 50 = 1 and
      // moves on to the block 1 branch.
      if (block == 0) {
        // Cases 1 to 50 are all present, so for block 0 this switch always returns or throws and
        // never reaches the block 1 test.
        switch(localizedLayoutId) {
          // Case 1 pairs with activity_images_zoom. As in every case, the literal must carry the
          // layout/ prefix and the _0 suffix exactly as written.
          case 1: {
            if ("layout/activity_images_zoom_0".equals(tag)) {
              return new ImageSliderBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for activity_images_zoom is invalid. Received: ", tag));
          }
          case 2: {
            if ("layout/activity_main_0".equals(tag)) {
              return new NavHostBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for activity_main is invalid. Received: ", tag));
          }
          case 3: {
            if ("layout/cell_action_order_options_0".equals(tag)) {
              return new CellActionOrderOptionsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_action_order_options is invalid. Received: ", tag));
          }
          case 4: {
            if ("layout/cell_attachment_0".equals(tag)) {
              return new AttachmentBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_attachment is invalid. Received: ", tag));
          }
          case 5: {
            if ("layout/cell_blog_0".equals(tag)) {
              return new CellBlogBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_blog is invalid. Received: ", tag));
          }
          case 6: {
            if ("layout/cell_cart_0".equals(tag)) {
              return new CellCartBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_cart is invalid. Received: ", tag));
          }
          case 7: {
            if ("layout/cell_category_0".equals(tag)) {
              return new SubCategoryItemBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_category is invalid. Received: ", tag));
          }
          case 8: {
            if ("layout/cell_color_0".equals(tag)) {
              return new CellColorBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_color is invalid. Received: ", tag));
          }
          case 9: {
            if ("layout/cell_comment_0".equals(tag)) {
              return new CommentItemBinding2(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_comment is invalid. Received: ", tag));
          }
          case 10: {
            if ("layout/cell_famous_brand_0".equals(tag)) {
              return new CellFamousBrandBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_famous_brand is invalid. Received: ", tag));
          }
          case 11: {
            if ("layout/cell_gift_image_0".equals(tag)) {
              return new RoundedImageBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_gift_image is invalid. Received: ", tag));
          }
          case 12: {
            if ("layout/cell_grid_0".equals(tag)) {
              return new CellGridBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_grid is invalid. Received: ", tag));
          }
          case 13: {
            if ("layout/cell_installment_0".equals(tag)) {
              return new CellInstallmentBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_installment is invalid. Received: ", tag));
          }
          case 14: {
            if ("layout/cell_item_image_0".equals(tag)) {
              return new ItemTypeBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_item_image is invalid. Received: ", tag));
          }
          case 15: {
            if ("layout/cell_landuage_0".equals(tag)) {
              return new CellLanguageBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_landuage is invalid. Received: ", tag));
          }
          case 16: {
            if ("layout/cell_login_item_0".equals(tag)) {
              return new IconTextBinding2(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_login_item is invalid. Received: ", tag));
          }
          // A view whose tag names some other layout, even one that is listed in the table, throws
          // here. The case is picked by the layout id, not by the tag, so the two must agree.
          case 17: {
            if ("layout/cell_loyalty_point_0".equals(tag)) {
              return new ActionCardBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_loyalty_point is invalid. Received: ", tag));
          }
          case 18: {
            if ("layout/cell_loyalty_point_info_0".equals(tag)) {
              return new ConditionBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_loyalty_point_info is invalid. Received: ", tag));
          }
          case 19: {
            if ("layout/cell_loyalty_prize_0".equals(tag)) {
              return new CellLoyaltyPrizeBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_loyalty_prize is invalid. Received: ", tag));
          }
          case 20: {
            if ("layout/cell_notification_0".equals(tag)) {
              return new ListItemBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_notification is invalid. Received: ", tag));
          }
          case 21: {
            if ("layout/cell_one_option_image_0".equals(tag)) {
              return new CellOneOptionImageBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_one_option_image is invalid. Received: ", tag));
          }
          case 22: {
            if ("layout/cell_option_selected_0".equals(tag)) {
              return new OptionRowBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_option_selected is invalid. Received: ", tag));
          }
          case 23: {
            if ("layout/cell_order_0".equals(tag)) {
              return new CellOrderBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_order is invalid. Received: ", tag));
          }
          case 24: {
            if ("layout/cell_order_rating_0".equals(tag)) {
              return new CellOrderRatingBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_order_rating is invalid. Received: ", tag));
          }
          // Case 25 alone accepts three tags: layout-normal/, layout-small/ and plain layout/.
          // Each tag leads to a different binding class. The three literals are distinct, so at
          // most one test can match, and the order of the tests does not change the result.
          case 25: {
            // A tag naming the layout-normal folder gives ProductBinding.
            if ("layout-normal/cell_product_fully_detailed_0".equals(tag)) {
              return new ProductBinding(view);
            }
            // A tag naming the layout-small folder gives ProductCompactBinding.
            if ("layout-small/cell_product_fully_detailed_0".equals(tag)) {
              return new ProductCompactBinding(view);
            }
            // The plain layout/ tag gives ProductCardBinding. A tag for any other folder variant
            // fails all three tests and throws.
            if ("layout/cell_product_fully_detailed_0".equals(tag)) {
              return new ProductCardBinding(view);
            }
            // The message names only the layout, so the received tag it carries is what tells
            // which folder variant was rejected.
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_product_fully_detailed is invalid. Received: ", tag));
          }
          case 26: {
            if ("layout/cell_product_fully_detailed_as_list_0".equals(tag)) {
              return new CellProductFullyDetailedAsListBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_product_fully_detailed_as_list is invalid. Received: ", tag));
          }
          case 27: {
            if ("layout/cell_product_group_0".equals(tag)) {
              return new ProductPriceBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_product_group is invalid. Received: ", tag));
          }
          case 28: {
            if ("layout/cell_product_order_0".equals(tag)) {
              return new CellProductOrderBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_product_order is invalid. Received: ", tag));
          }
          case 29: {
            if ("layout/cell_product_rating_0".equals(tag)) {
              return new RatingFormBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_product_rating is invalid. Received: ", tag));
          }
          case 30: {
            if ("layout/cell_rate_us_0".equals(tag)) {
              return new CellRateUsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_rate_us is invalid. Received: ", tag));
          }
          case 31: {
            if ("layout/cell_search_product_0".equals(tag)) {
              return new CellSearchProductBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_search_product is invalid. Received: ", tag));
          }
          case 32: {
            if ("layout/cell_send_comment_0".equals(tag)) {
              return new CommentInputBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_send_comment is invalid. Received: ", tag));
          }
          case 33: {
            if ("layout/cell_side_category_0".equals(tag)) {
              return new ImageTitleItemBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_side_category is invalid. Received: ", tag));
          }
          case 34: {
            if ("layout/cell_slider_image_0".equals(tag)) {
              return new VideoItemBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_slider_image is invalid. Received: ", tag));
          }
          case 35: {
            if ("layout/cell_square_photos_0".equals(tag)) {
              return new CellSquarePhotosBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_square_photos is invalid. Received: ", tag));
          }
          case 36: {
            if ("layout/cell_square_photos_circle_0".equals(tag)) {
              return new ItemTitleImageBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_square_photos_circle is invalid. Received: ", tag));
          }
          case 37: {
            if ("layout/cell_store_rating_0".equals(tag)) {
              return new RatingFormBinding2(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_store_rating is invalid. Received: ", tag));
          }
          case 38: {
            if ("layout/cell_tag_0".equals(tag)) {
              return new IconTextRowBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_tag is invalid. Received: ", tag));
          }
          case 39: {
            if ("layout/cell_testimonial_no_quotations_0".equals(tag)) {
              return new CellTestimonialNoQuotationsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_testimonial_no_quotations is invalid. Received: ", tag));
          }
          case 40: {
            if ("layout/cell_upload_image_0".equals(tag)) {
              return new AddImageBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for cell_upload_image is invalid. Received: ", tag));
          }
          case 41: {
            if ("layout/fragment_3d_image_0".equals(tag)) {
              return new Fragment3dImageBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_3d_image is invalid. Received: ", tag));
          }
          case 42: {
            if ("layout/fragment_all_comments_0".equals(tag)) {
              return new FragmentAllCommentsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_all_comments is invalid. Received: ", tag));
          }
          case 43: {
            if ("layout/fragment_app_preview_qr_code_0".equals(tag)) {
              return new FragmentAppPreviewQrCodeBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_app_preview_qr_code is invalid. Received: ", tag));
          }
          case 44: {
            if ("layout/fragment_blog_article_0".equals(tag)) {
              return new FragmentBlogArticleBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_blog_article is invalid. Received: ", tag));
          }
          case 45: {
            if ("layout/fragment_blogs_0".equals(tag)) {
              return new BlogListBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_blogs is invalid. Received: ", tag));
          }
          case 46: {
            if ("layout/fragment_blogs_by_tag_0".equals(tag)) {
              return new BlogsListBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_blogs_by_tag is invalid. Received: ", tag));
          }
          case 47: {
            if ("layout/fragment_brand_details_0".equals(tag)) {
              return new ProductListBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_brand_details is invalid. Received: ", tag));
          }
          case 48: {
            if ("layout/fragment_brands_0".equals(tag)) {
              return new BrandsBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_brands is invalid. Received: ", tag));
          }
          case 49: {
            if ("layout/fragment_cart_0".equals(tag)) {
              return new CartBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_cart is invalid. Received: ", tag));
          }
          // Case 50 closes block 0. Id 51 has block 1 and never enters this switch.
          case 50: {
            if ("layout/fragment_categories_0".equals(tag)) {
              return new FragmentCategoriesBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_categories is invalid. Received: ", tag));
          }
        }
      }
      // This branch is reached only when block is not 0, because every block 0 case returns or
      // throws. The same holds for the block 2 and block 3 tests below.
      if (block == 1) {
        switch(localizedLayoutId) {
          // Case 51 opens block 1: (51 - 1) / 50 = 1.
          case 51: {
            if ("layout/fragment_custom_design_categories_0".equals(tag)) {
              return new CategoriesBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_custom_design_categories is invalid. Received: ", tag));
          }
          case 52: {
            if ("layout/fragment_default_categories_0".equals(tag)) {
              return new FragmentDefaultCategoriesBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_default_categories is invalid. Received: ", tag));
          }
          case 53: {
            if ("layout/fragment_home_page_0".equals(tag)) {
              return new HomePageBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_home_page is invalid. Received: ", tag));
          }
          case 54: {
            if ("layout/fragment_host_login_0".equals(tag)) {
              return new FragmentHostLoginBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_host_login is invalid. Received: ", tag));
          }
          case 55: {
            if ("layout/fragment_host_restaurant_0".equals(tag)) {
              return new PlainLayoutBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_host_restaurant is invalid. Received: ", tag));
          }
          case 56: {
            if ("layout/fragment_host_store_0".equals(tag)) {
              return new FragmentHostStoreBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_host_store is invalid. Received: ", tag));
          }
          case 57: {
            if ("layout/fragment_intro_0".equals(tag)) {
              return new FragmentIntroBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_intro is invalid. Received: ", tag));
          }
          case 58: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_login is invalid. Received: ", tag));
          }
          case 59: {
            if ("layout/fragment_login_social_0".equals(tag)) {
              return new FragmentLoginSocialBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_login_social is invalid. Received: ", tag));
          }
          case 60: {
            if ("layout/fragment_loyalty_program_0".equals(tag)) {
              return new FragmentLoyaltyProgramBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_loyalty_program is invalid. Received: ", tag));
          }
          case 61: {
            if ("layout/fragment_map_0".equals(tag)) {
              return new FragmentMapBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_map is invalid. Received: ", tag));
          }
          case 62: {
            if ("layout/fragment_notifications_0".equals(tag)) {
              return new NotificationsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_notifications is invalid. Received: ", tag));
          }
          case 63: {
            if ("layout/fragment_order_details_0".equals(tag)) {
              return new FragmentOrderDetailsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_order_details is invalid. Received: ", tag));
          }
          // If the layout id and the view's tag disagree, this is reported rather than silently
          // rerouted. For example, the id for fragment_orders with a fragment_order_details view
          // reaches case 64, fails its test and throws; it is never passed on to case 63.
          case 64: {
            if ("layout/fragment_orders_0".equals(tag)) {
              return new OrdersBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_orders is invalid. Received: ", tag));
          }
          case 65: {
            if ("layout/fragment_page_info_0".equals(tag)) {
              return new FragmentPageInfoBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_page_info is invalid. Received: ", tag));
          }
          case 66: {
            if ("layout/fragment_product_details_0".equals(tag)) {
              return new ProductDetailsBinding2(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_product_details is invalid. Received: ", tag));
          }
          case 67: {
            if ("layout/fragment_products_category_0".equals(tag)) {
              return new FragmentProductsCategoryBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_products_category is invalid. Received: ", tag));
          }
          case 68: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new EditProfileBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_profile is invalid. Received: ", tag));
          }
          case 69: {
            if ("layout/fragment_qr_code_0".equals(tag)) {
              return new FragmentQrCodeBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_qr_code is invalid. Received: ", tag));
          }
          case 70: {
            if ("layout/fragment_rating_0".equals(tag)) {
              return new RatingDetailsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_rating is invalid. Received: ", tag));
          }
          case 71: {
            if ("layout/fragment_rating_details_0".equals(tag)) {
              return new FragmentRatingDetailsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_rating_details is invalid. Received: ", tag));
          }
          case 72: {
            if ("layout/fragment_register_new_user_0".equals(tag)) {
              return new FragmentRegisterNewUserBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_register_new_user is invalid. Received: ", tag));
          }
          case 73: {
            if ("layout/fragment_registration_web_view_0".equals(tag)) {
              return new FragmentRegistrationWebViewBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_registration_web_view is invalid. Received: ", tag));
          }
          case 74: {
            if ("layout/fragment_select_prize_0".equals(tag)) {
              return new FragmentSelectPrizeBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_select_prize is invalid. Received: ", tag));
          }
          case 75: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new SettingsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_settings is invalid. Received: ", tag));
          }
          case 76: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new FragmentSplashBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_splash is invalid. Received: ", tag));
          }
          case 77: {
            if ("layout/fragment_update_user_info_0".equals(tag)) {
              return new ChangeContactBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_update_user_info is invalid. Received: ", tag));
          }
          case 78: {
            if ("layout/fragment_verification_0".equals(tag)) {
              return new OtpVerifyBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_verification is invalid. Received: ", tag));
          }
          case 79: {
            if ("layout/fragment_wish_list_0".equals(tag)) {
              return new FavoritesBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for fragment_wish_list is invalid. Received: ", tag));
          }
          // Case 80 still belongs to the inline block 1 switch, since (80 - 1) / 50 = 1. A tag for
          // section_change_loyalty_point is the only one accepted.
          case 80: {
            if ("layout/section_change_loyalty_point_0".equals(tag)) {
              return new LoyaltyPointsBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_change_loyalty_point is invalid. Received: ", tag));
          }
          case 81: {
            if ("layout/section_coupon_0".equals(tag)) {
              return new SectionCouponBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_coupon is invalid. Received: ", tag));
          }
          case 82: {
            if ("layout/section_custom_categories_famous_brands_0".equals(tag)) {
              return new SectionCustomCategoriesFamousBrandsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_custom_categories_famous_brands is invalid. Received: ", tag));
          }
          case 83: {
            if ("layout/section_custom_categories_fixed_banner_0".equals(tag)) {
              return new SectionCustomCategoriesFixedBannerBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_custom_categories_fixed_banner is invalid. Received: ", tag));
          }
          case 84: {
            if ("layout/section_custom_categories_text_and_picture_0".equals(tag)) {
              return new SectionCustomCategoriesTextAndPictureBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_custom_categories_text_and_picture is invalid. Received: ", tag));
          }
          case 85: {
            if ("layout/section_custom_gategories_grid_0".equals(tag)) {
              return new SectionCustomGategoriesGridBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_custom_gategories_grid is invalid. Received: ", tag));
          }
          case 86: {
            if ("layout/section_date_and_time_0".equals(tag)) {
              return new SectionDateAndTimeBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_date_and_time is invalid. Received: ", tag));
          }
          case 87: {
            if ("layout/section_delivary_progress_0".equals(tag)) {
              return new SectionDelivaryProgressBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_delivary_progress is invalid. Received: ", tag));
          }
          case 88: {
            if ("layout/section_dicounts_table_0".equals(tag)) {
              return new OfferCountdownBinding2(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_dicounts_table is invalid. Received: ", tag));
          }
          case 89: {
            if ("layout/section_header_loyalty_0".equals(tag)) {
              return new SectionHeaderLoyaltyBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_header_loyalty is invalid. Received: ", tag));
          }
          case 90: {
            if ("layout/section_info_product_option_0".equals(tag)) {
              return new CartItemBinding2(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_info_product_option is invalid. Received: ", tag));
          }
          case 91: {
            if ("layout/section_item_input_field_0".equals(tag)) {
              return new SectionInputBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_item_input_field is invalid. Received: ", tag));
          }
          case 92: {
            if ("layout/section_logout_0".equals(tag)) {
              return new SectionLogoutBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_logout is invalid. Received: ", tag));
          }
          case 93: {
            if ("layout/section_loyalty_points_and_prizes_0".equals(tag)) {
              return new ItemsListBindingImpl(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_loyalty_points_and_prizes is invalid. Received: ", tag));
          }
          case 94: {
            if ("layout/section_loyalty_title_0".equals(tag)) {
              return new SectionLoyaltyTitleBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_loyalty_title is invalid. Received: ", tag));
          }
          case 95: {
            if ("layout/section_main_header_0".equals(tag)) {
              return new SectionMainHeaderBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_main_header is invalid. Received: ", tag));
          }
          case 96: {
            if ("layout/section_maybe_you_like_products_0".equals(tag)) {
              return new SectionMaybeYouLikeProductsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_maybe_you_like_products is invalid. Received: ", tag));
          }
          case 97: {
            if ("layout/section_offer_text_only_0".equals(tag)) {
              return new SectionOfferTextOnlyBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_offer_text_only is invalid. Received: ", tag));
          }
          case 98: {
            if ("layout/section_offers_0".equals(tag)) {
              return new SectionOffersBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_offers is invalid. Received: ", tag));
          }
          case 99: {
            if ("layout/section_product_comments_0".equals(tag)) {
              return new SectionProductCommentsBinding(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_product_comments is invalid. Received: ", tag));
          }
          // Case 100 is the last id this switch holds: (100 - 1) / 50 = 1, while 101 gives 2 and
          // goes to getDataBinderThirdBlock.
          case 100: {
            if ("layout/section_product_description_default_design_0".equals(tag)) {
              return new ProductDetailsBinding5(view);
            }
            throw new IllegalArgumentException(StringFormats.concat("The tag for section_product_description_default_design is invalid. Received: ", tag));
          }
        }
      }
      // The helper receives the view, the local id and a tag already checked for null here. The
      // component is not passed on.
      if (block == 2) {
        // The helper's result is returned as is, including its null for an id that has no case.
        return getDataBinderThirdBlock(view, localizedLayoutId, tag);
      }
      // Ids 151 to 200 land here, but only 151 to 167 have cases.
      if (block == 3) {
        return getDataBinderFourthBlock(view, localizedLayoutId, tag);
      }
    }
    // This null is returned when the layout id is not in layoutIds, giving local id 0, or when
    // block is 4 or above, which no current id reaches.
    return null;
  }

  /**
   * Only the first view's tag is checked. No binding is built on any path, so the result is null
   * whenever no exception is thrown.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the layout lookup, so even a known layout id gets no tag
    // check.
    if(views.length == 0) {
      return null;
    }
    // Uses the same zero result as in getDataBinder: a layout id not in layoutIds gives 0 and skips the tag
    // check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and the other views' tags are not examined. A null first element
      // would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception type and message match the single-view overload, so callers see the same
        // error for a missing tag on either path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Looks a tag up in LayoutIdLookup.layoutIds and returns the stored id, or 0 for a null tag or a tag
   * with no entry. Callers cannot tell those two cases apart by the result.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched, so the lookup and cast below never see a
    // null key.
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer, so any value of another type in
    // LayoutIdLookup.layoutIds would throw ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
    // Unboxing happens only after the null test, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The app's layouts declare no binding variables, so no BR id has a name here. */
  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any localId, including 0 and negative values. Nothing in this class maps a
    // number to a name.
    return null;
  }
}
