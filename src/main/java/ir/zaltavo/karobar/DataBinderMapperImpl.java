/*
 * Turns an inflated layout's resource id and its root view's tag into the binding object for that
 * layout. getDataBinder first maps the R.layout id to a dense index from 1 to 79 through
 * LAYOUT_IDS. It then picks one of two factory methods by that index, and each factory case checks
 * that the root's tag is the expected "layout/<name>_0" string before it constructs the paired
 * binding class. getLayoutId runs the same relation backwards, from tag string to R.layout id, and
 * convertBrIdToString names binding variable ids; both read tables held in nested holder classes.
 * LAYOUT_IDS, the switch cases and the tag table must agree layout by layout: a layout known to
 * one but not another is either passed over with null or rejected with an exception.
 */
package ir.zaltavo.karobar;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.binding.AmountCreditFragmentBinding;
import ir.zaltavo.karobar.binding.BookMarkBindingImpl;
import ir.zaltavo.karobar.binding.BookMarkListBindingImpl;
import ir.zaltavo.karobar.binding.BottomTabBindingImpl;
import ir.zaltavo.karobar.binding.BusinessInfoBinding;
import ir.zaltavo.karobar.binding.CategoryBinding;
import ir.zaltavo.karobar.binding.CategoryBinding2;
import ir.zaltavo.karobar.binding.CategoryItemBindingImpl;
import ir.zaltavo.karobar.binding.ChatActivityBindingImpl;
import ir.zaltavo.karobar.binding.ChooseTypeBindingImpl;
import ir.zaltavo.karobar.binding.CommentItemBindingImpl;
import ir.zaltavo.karobar.binding.CommentsBinding;
import ir.zaltavo.karobar.binding.ContactBindingImpl;
import ir.zaltavo.karobar.binding.ContactListBindingImpl;
import ir.zaltavo.karobar.binding.CustomToastBinding;
import ir.zaltavo.karobar.binding.EditJobBindingImpl;
import ir.zaltavo.karobar.binding.EmployerListBindingImpl;
import ir.zaltavo.karobar.binding.ExpertiseFilterBinding;
import ir.zaltavo.karobar.binding.ExpertiseFormBinding;
import ir.zaltavo.karobar.binding.FilterShopBinding;
import ir.zaltavo.karobar.binding.GalleryBindingImpl;
import ir.zaltavo.karobar.binding.HtmlDetailBindingImpl;
import ir.zaltavo.karobar.binding.InfoScreenBindingImpl;
import ir.zaltavo.karobar.binding.InviteBindingImpl;
import ir.zaltavo.karobar.binding.JobInformationBindingImpl;
import ir.zaltavo.karobar.binding.JobOfferBindingImpl;
import ir.zaltavo.karobar.binding.JobOfferListBinding;
import ir.zaltavo.karobar.binding.JobOfferRowBinding;
import ir.zaltavo.karobar.binding.ListScreenBindingImpl;
import ir.zaltavo.karobar.binding.LocationMenuBindingImpl;
import ir.zaltavo.karobar.binding.NearbyMapBindingImpl;
import ir.zaltavo.karobar.binding.NotificationSettingsBinding;
import ir.zaltavo.karobar.binding.PersonalInfoBinding;
import ir.zaltavo.karobar.binding.PersonalInfoBindingImpl;
import ir.zaltavo.karobar.binding.PosterBindingImpl;
import ir.zaltavo.karobar.binding.PosterLayoutBindingImpl;
import ir.zaltavo.karobar.binding.PosterListBindingImpl;
import ir.zaltavo.karobar.binding.PosterPageBinding;
import ir.zaltavo.karobar.binding.PosterPagerBinding2;
import ir.zaltavo.karobar.binding.PosterPagerBindingImpl;
import ir.zaltavo.karobar.binding.PosterDetailBindingImpl;
import ir.zaltavo.karobar.binding.PosterRowAltBindingImpl;
import ir.zaltavo.karobar.binding.PosterRowBindingImpl;
import ir.zaltavo.karobar.binding.PosterRowCompactBindingImpl;
import ir.zaltavo.karobar.binding.PostDetailBinding2;
import ir.zaltavo.karobar.binding.PostDetailBindingImpl;
import ir.zaltavo.karobar.binding.PostDetailExtendedBindingImpl;
import ir.zaltavo.karobar.binding.PostSheetBindingImpl;
import ir.zaltavo.karobar.binding.ProfileMenuBinding;
import ir.zaltavo.karobar.binding.ProgressDialogBinding;
import ir.zaltavo.karobar.binding.ProgressListBindingImpl;
import ir.zaltavo.karobar.binding.RatingDialogBindingImpl;
import ir.zaltavo.karobar.binding.RegisterBindingImpl;
import ir.zaltavo.karobar.binding.ReportBindingImpl;
import ir.zaltavo.karobar.binding.RequestFormBinding;
import ir.zaltavo.karobar.binding.RowDateTimeBinding;
import ir.zaltavo.karobar.binding.RowImageBinding;
import ir.zaltavo.karobar.binding.RowJobOfferBinding;
import ir.zaltavo.karobar.binding.RowOfferPosterBinding;
import ir.zaltavo.karobar.binding.RowPosterBinding;
import ir.zaltavo.karobar.binding.RowPosterCardBinding;
import ir.zaltavo.karobar.binding.RowSuggestionBinding;
import ir.zaltavo.karobar.binding.RowTimeBinding;
import ir.zaltavo.karobar.binding.RulesBindingImpl;
import ir.zaltavo.karobar.binding.SearchBindingImpl;
import ir.zaltavo.karobar.binding.SearchFilterBinding;
import ir.zaltavo.karobar.binding.SearchPosterBinding;
import ir.zaltavo.karobar.binding.ShopDetailBindingImpl;
import ir.zaltavo.karobar.binding.ShopDetailBindingImpl2;
import ir.zaltavo.karobar.binding.ShopsAndJobsBindingImpl;
import ir.zaltavo.karobar.binding.ShowAllCommentBindingImpl;
import ir.zaltavo.karobar.binding.SocialDialogBindingImpl;
import ir.zaltavo.karobar.binding.SplashBinding;
import ir.zaltavo.karobar.binding.SubItemBindingImpl;
import ir.zaltavo.karobar.binding.SuggestionSearchBinding;
import ir.zaltavo.karobar.binding.SwipeListBinding;
import ir.zaltavo.karobar.binding.TabPagerBindingImpl;
import ir.zaltavo.karobar.binding.ValidationBinding;
import ir.zaltavo.karobar.binding.WeekTimeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods. All state is static and
 * is only read after class initialization, so every instance shares the same tables and holds no
 * fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the dense indexes 1 to 79 that the factory
     * switches test. SparseIntArray.get returns 0 for an absent key, which is why no layout is
     * given index 0: getDataBinder reads 0 as "not a layout of this mapper". The 79 is only the
     * starting capacity and matches the number of entries put below.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(79);

    static {
        // Indexes follow the alphabetical order of the layout names and run without gaps. Index N
        // must match case N in a factory method, and the group arithmetic in getDataBinder sends 1
        // to 50 to createFirstGroupBinding and 51 to 79 to createSecondGroupBinding, so an index
        // decides both the case and the method that must hold it.
        LAYOUT_IDS.put(R.layout.activity_main, 1);
        LAYOUT_IDS.put(R.layout.amount_credit_fragment, 2);
        LAYOUT_IDS.put(R.layout.base_all_poster_fragment, 3);
        LAYOUT_IDS.put(R.layout.base_book_mark_fragment, 4);
        LAYOUT_IDS.put(R.layout.base_employer_fragment, 5);
        LAYOUT_IDS.put(R.layout.base_near_fragment, 6);
        LAYOUT_IDS.put(R.layout.base_shops_fragment, 7);
        LAYOUT_IDS.put(R.layout.base_visit_fragment, 8);
        LAYOUT_IDS.put(R.layout.base_work_force_fragment, 9);
        LAYOUT_IDS.put(R.layout.book_mark_fragment, 10);
        LAYOUT_IDS.put(R.layout.bottom_sheet_chat, 11);
        LAYOUT_IDS.put(R.layout.business_fragment, 12);
        LAYOUT_IDS.put(R.layout.category_fragment, 13);
        LAYOUT_IDS.put(R.layout.chat_fragment, 14);
        LAYOUT_IDS.put(R.layout.child_fragment_intro, 15);
        LAYOUT_IDS.put(R.layout.common_question_fragment, 16);
        LAYOUT_IDS.put(R.layout.contact_list_chat_activity, 17);
        LAYOUT_IDS.put(R.layout.cooperation_filter_fragment, 18);
        LAYOUT_IDS.put(R.layout.custom_toast_layout, 19);
        LAYOUT_IDS.put(R.layout.detail_job_offer_dialog, 20);
        LAYOUT_IDS.put(R.layout.download_manager_dialog, 21);
        LAYOUT_IDS.put(R.layout.edit_user_fragment, 22);
        LAYOUT_IDS.put(R.layout.filter_fragment, 23);
        LAYOUT_IDS.put(R.layout.fragment_poster, 24);
        LAYOUT_IDS.put(R.layout.gallery_view_activity, 25);
        LAYOUT_IDS.put(R.layout.info_call_dialog, 26);
        LAYOUT_IDS.put(R.layout.info_dialog, 27);
        LAYOUT_IDS.put(R.layout.info_karobar_fragment, 28);
        LAYOUT_IDS.put(R.layout.information_personal_fragment, 29);
        LAYOUT_IDS.put(R.layout.invite_friends_fragment, 30);
        LAYOUT_IDS.put(R.layout.job_offer_dialog, 31);
        LAYOUT_IDS.put(R.layout.login_fragment, 32);
        LAYOUT_IDS.put(R.layout.my_job_offers_fragment, 33);
        LAYOUT_IDS.put(R.layout.near_fragment, 34);
        LAYOUT_IDS.put(R.layout.network_social_layout, 35);
        LAYOUT_IDS.put(R.layout.other_near_fragment, 36);
        LAYOUT_IDS.put(R.layout.poster_fragment, 37);
        LAYOUT_IDS.put(R.layout.rating_dialog, 38);
        LAYOUT_IDS.put(R.layout.report_dialog, 39);
        // The row_item_* layouts take indexes 40 to 52 and so straddle the group boundary: 40 to
        // 50 are built in createFirstGroupBinding, while 51 and 52 are built in
        // createSecondGroupBinding.
        LAYOUT_IDS.put(R.layout.row_item_base_employer, 40);
        LAYOUT_IDS.put(R.layout.row_item_base_shops, 41);
        LAYOUT_IDS.put(R.layout.row_item_category, 42);
        LAYOUT_IDS.put(R.layout.row_item_comment, 43);
        LAYOUT_IDS.put(R.layout.row_item_comment_footer, 44);
        LAYOUT_IDS.put(R.layout.row_item_employer, 45);
        LAYOUT_IDS.put(R.layout.row_item_filter_employer, 46);
        LAYOUT_IDS.put(R.layout.row_item_filter_work_force, 47);
        LAYOUT_IDS.put(R.layout.row_item_question_common, 48);
        LAYOUT_IDS.put(R.layout.row_item_shop, 49);
        LAYOUT_IDS.put(R.layout.row_item_show_image, 50);
        // Index 51 is the first one the division in getDataBinder sends to the second factory
        // method: (51 - 1) / 50 = 1.
        LAYOUT_IDS.put(R.layout.row_item_transaction, 51);
        LAYOUT_IDS.put(R.layout.row_item_work_force, 52);
        LAYOUT_IDS.put(R.layout.row_job_offer_me_to_other, 53);
        LAYOUT_IDS.put(R.layout.row_job_offer_to_me, 54);
        LAYOUT_IDS.put(R.layout.row_suggestion_item, 55);
        LAYOUT_IDS.put(R.layout.row_time_work, 56);
        LAYOUT_IDS.put(R.layout.rules_dialog, 57);
        LAYOUT_IDS.put(R.layout.rules_fragment, 58);
        LAYOUT_IDS.put(R.layout.save_employer_fragment, 59);
        LAYOUT_IDS.put(R.layout.save_poster_fragment, 60);
        LAYOUT_IDS.put(R.layout.save_shops_fragment, 61);
        LAYOUT_IDS.put(R.layout.save_work_force_layout, 62);
        LAYOUT_IDS.put(R.layout.scrore_rating_fragment, 63);
        LAYOUT_IDS.put(R.layout.search_view_suggestion, 64);
        LAYOUT_IDS.put(R.layout.search_work_force_fragment, 65);
        LAYOUT_IDS.put(R.layout.setting_activity, 66);
        LAYOUT_IDS.put(R.layout.shop_filter_fragment, 67);
        LAYOUT_IDS.put(R.layout.show_all_poster_fragment, 68);
        LAYOUT_IDS.put(R.layout.show_comments_fragment, 69);
        LAYOUT_IDS.put(R.layout.show_employer_fragment, 70);
        LAYOUT_IDS.put(R.layout.show_job_filter, 71);
        LAYOUT_IDS.put(R.layout.show_my_job_offer_fragment, 72);
        LAYOUT_IDS.put(R.layout.show_shop_fragment, 73);
        LAYOUT_IDS.put(R.layout.show_visit_fragment, 74);
        LAYOUT_IDS.put(R.layout.show_work_force_fragment, 75);
        LAYOUT_IDS.put(R.layout.splash_activity, 76);
        LAYOUT_IDS.put(R.layout.sub_category_fragment, 77);
        LAYOUT_IDS.put(R.layout.time_day_dialog, 78);
        // The last index is 79. A new layout would take 80, and (80 - 1) / 50 = 1 still routes it
        // to the second group. From index 101 on, (101 - 1) / 50 = 2 has no case in
        // getDataBinder's switch, so such a layout would get null back until a third group is
        // added.
        LAYOUT_IDS.put(R.layout.validation_fragment, 79);
    }

    /**
     * Builds the binding for indexes 1 to 50. The caller has already checked that tag is non-null.
     * Each case compares it with that layout's expected string through "literal".equals(tag), so a
     * tag of another type or with other text simply fails the test instead of throwing on the
     * comparison. Every matching case either returns a new binding or throws, so the method
     * returns null only for an index with no case here.
     */
    private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // The switch value is the dense index from LAYOUT_IDS, not the R.layout id, so the case
        // numbers stay small and contiguous however the resource ids are assigned.
        switch(localizedLayoutId) {
            case 1: {
                // The trailing _0 is part of the exact tag string the root view must carry. For
                // example, a root tagged "layout/login_fragment_0" passed together with
                // R.layout.activity_main fails this test and reaches the throw below.
                if ("layout/activity_main_0".equals(tag)) {
                    // Each case pairs one layout with one binding class, and the two names need
                    // not resemble each other; here activity_main is bound by
                    // BottomTabBindingImpl. Look a pairing up in this switch rather than guessing
                    // it from the layout name.
                    return new BottomTabBindingImpl(bindingComponent, view);
                }
                // Reached when the tag is non-null but not the expected string. The message
                // includes the received tag, so the exception itself shows which layout's root was
                // actually passed in.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/amount_credit_fragment_0".equals(tag)) {
                    return new AmountCreditFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for amount_credit_fragment is invalid. Received: " + tag);
            }
            // base_all_poster_fragment is bound by PosterPagerBinding2, while
            // my_job_offers_fragment at case 33 uses PosterPagerBindingImpl. The two are different
            // classes and are not interchangeable in these cases.
            case 3: {
                if ("layout/base_all_poster_fragment_0".equals(tag)) {
                    return new PosterPagerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_all_poster_fragment is invalid. Received: " + tag);
            }
            // Three bookmark-related layouts use three different classes: base_book_mark_fragment
            // gets PosterBindingImpl here, book_mark_fragment gets BookMarkListBindingImpl at case
            // 10, and show_visit_fragment gets BookMarkBindingImpl at case 74.
            case 4: {
                if ("layout/base_book_mark_fragment_0".equals(tag)) {
                    return new PosterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_book_mark_fragment is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/base_employer_fragment_0".equals(tag)) {
                    return new ProgressListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_employer_fragment is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/base_near_fragment_0".equals(tag)) {
                    return new ShopsAndJobsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_near_fragment is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/base_shops_fragment_0".equals(tag)) {
                    return new EmployerListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_shops_fragment is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/base_visit_fragment_0".equals(tag)) {
                    return new PosterLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_visit_fragment is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/base_work_force_fragment_0".equals(tag)) {
                    return new EditJobBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_work_force_fragment is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/book_mark_fragment_0".equals(tag)) {
                    return new BookMarkListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for book_mark_fragment is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/bottom_sheet_chat_0".equals(tag)) {
                    return new LocationMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_chat is invalid. Received: " + tag);
            }
            // business_fragment is bound by ProfileMenuBinding, which shows again that the class
            // is chosen by this case and not by the layout's name.
            case 12: {
                if ("layout/business_fragment_0".equals(tag)) {
                    return new ProfileMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for business_fragment is invalid. Received: " + tag);
            }
            // category_fragment gets CategoryBinding2 here, while sub_category_fragment gets
            // CategoryBinding at case 77, so the two are easy to swap by mistake when editing.
            case 13: {
                if ("layout/category_fragment_0".equals(tag)) {
                    return new CategoryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/chat_fragment_0".equals(tag)) {
                    return new ChatActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/child_fragment_intro_0".equals(tag)) {
                    return new InfoScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for child_fragment_intro is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/common_question_fragment_0".equals(tag)) {
                    return new ListScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_question_fragment is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/contact_list_chat_activity_0".equals(tag)) {
                    return new ContactListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for contact_list_chat_activity is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/cooperation_filter_fragment_0".equals(tag)) {
                    return new ExpertiseFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cooperation_filter_fragment is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/custom_toast_layout_0".equals(tag)) {
                    return new CustomToastBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_toast_layout is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/detail_job_offer_dialog_0".equals(tag)) {
                    return new JobOfferRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for detail_job_offer_dialog is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/download_manager_dialog_0".equals(tag)) {
                    return new ProgressDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for download_manager_dialog is invalid. Received: " + tag);
            }
            // edit_user_fragment is bound by PersonalInfoBinding, while
            // information_personal_fragment at case 29 gets PersonalInfoBindingImpl. These are two
            // separate classes with similar names.
            case 22: {
                if ("layout/edit_user_fragment_0".equals(tag)) {
                    return new PersonalInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_user_fragment is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/filter_fragment_0".equals(tag)) {
                    return new SearchFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/fragment_poster_0".equals(tag)) {
                    return new PosterListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_poster is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/gallery_view_activity_0".equals(tag)) {
                    return new GalleryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for gallery_view_activity is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/info_call_dialog_0".equals(tag)) {
                    return new ContactBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for info_call_dialog is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/info_dialog_0".equals(tag)) {
                    return new PostSheetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for info_dialog is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/info_karobar_fragment_0".equals(tag)) {
                    return new HtmlDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for info_karobar_fragment is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/information_personal_fragment_0".equals(tag)) {
                    return new PersonalInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for information_personal_fragment is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/invite_friends_fragment_0".equals(tag)) {
                    return new InviteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for invite_friends_fragment is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/job_offer_dialog_0".equals(tag)) {
                    return new JobOfferBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for job_offer_dialog is invalid. Received: " + tag);
            }
            // login_fragment is bound by RegisterBindingImpl. The tag test still uses the layout's
            // name, login_fragment, not the class name.
            case 32: {
                if ("layout/login_fragment_0".equals(tag)) {
                    return new RegisterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/my_job_offers_fragment_0".equals(tag)) {
                    return new PosterPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_job_offers_fragment is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/near_fragment_0".equals(tag)) {
                    return new NearbyMapBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for near_fragment is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/network_social_layout_0".equals(tag)) {
                    return new SocialDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for network_social_layout is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/other_near_fragment_0".equals(tag)) {
                    return new SearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for other_near_fragment is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/poster_fragment_0".equals(tag)) {
                    return new TabPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for poster_fragment is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/rating_dialog_0".equals(tag)) {
                    return new RatingDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/report_dialog_0".equals(tag)) {
                    return new ReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for report_dialog is invalid. Received: " + tag);
            }
            // Cases 40 and 41 give the two base row layouts PostDetailExtendedBindingImpl and
            // PostDetailBindingImpl, and case 75 gives show_work_force_fragment a third class,
            // PostDetailBinding2.
            case 40: {
                if ("layout/row_item_base_employer_0".equals(tag)) {
                    return new PostDetailExtendedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_base_employer is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/row_item_base_shops_0".equals(tag)) {
                    return new PostDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_base_shops is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/row_item_category_0".equals(tag)) {
                    return new CategoryItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_category is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/row_item_comment_0".equals(tag)) {
                    return new CommentItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_comment is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/row_item_comment_footer_0".equals(tag)) {
                    return new ShowAllCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_comment_footer is invalid. Received: " + tag);
            }
            // Cases 45 to 47 bind three row layouts to three poster-row classes: row_item_employer
            // to PosterRowBindingImpl, row_item_filter_employer to PosterRowAltBindingImpl and
            // row_item_filter_work_force to PosterRowCompactBindingImpl.
            case 45: {
                if ("layout/row_item_employer_0".equals(tag)) {
                    return new PosterRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_employer is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/row_item_filter_employer_0".equals(tag)) {
                    return new PosterRowAltBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_filter_employer is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/row_item_filter_work_force_0".equals(tag)) {
                    return new PosterRowCompactBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_filter_work_force is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/row_item_question_common_0".equals(tag)) {
                    return new SubItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_question_common is invalid. Received: " + tag);
            }
            // row_item_shop gets RowPosterBinding here, while row_item_work_force at case 52 in
            // the second group gets RowPosterCardBinding.
            case 49: {
                if ("layout/row_item_shop_0".equals(tag)) {
                    return new RowPosterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_shop is invalid. Received: " + tag);
            }
            // Index 50 is the last one in this method, since (50 - 1) / 50 = 0. Index 51 falls
            // into the next method.
            case 50: {
                if ("layout/row_item_show_image_0".equals(tag)) {
                    return new RowImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_show_image is invalid. Received: " + tag);
            }
        }
        // Reached only for an index that matches no case here. getDataBinder passes in only
        // indexes 1 to 50, and every one of them has a case, so for its calls a null here does not
        // occur and never stands for a failed tag test.
        return null;
    }

    /**
     * Has the same contract as createFirstGroupBinding, for indexes 51 to 79. Where the split
     * falls is set by the division in getDataBinder, so moving a layout between the two methods
     * also means moving its index across the 50/51 boundary in LAYOUT_IDS.
     */
    private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view,
                                                           int localizedLayoutId, Object tag) {
        // Case numbers here continue from 51 rather than restarting at 1, because the full index
        // is passed in unchanged. Only the group number is derived from it.
        switch(localizedLayoutId) {
            case 51: {
                if ("layout/row_item_transaction_0".equals(tag)) {
                    return new RowDateTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_transaction is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/row_item_work_force_0".equals(tag)) {
                    return new RowPosterCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_work_force is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/row_job_offer_me_to_other_0".equals(tag)) {
                    return new RowJobOfferBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_job_offer_me_to_other is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/row_job_offer_to_me_0".equals(tag)) {
                    return new RowOfferPosterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_job_offer_to_me is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/row_suggestion_item_0".equals(tag)) {
                    return new RowSuggestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_suggestion_item is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/row_time_work_0".equals(tag)) {
                    return new RowTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_time_work is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/rules_dialog_0".equals(tag)) {
                    return new RulesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rules_dialog is invalid. Received: " + tag);
            }
            // rules_fragment is bound by PosterDetailBindingImpl, while rules_dialog at case 57
            // gets RulesBindingImpl. The two layouts share a prefix but not a binding class.
            case 58: {
                if ("layout/rules_fragment_0".equals(tag)) {
                    return new PosterDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rules_fragment is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/save_employer_fragment_0".equals(tag)) {
                    return new JobInformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for save_employer_fragment is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/save_poster_fragment_0".equals(tag)) {
                    return new ChooseTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for save_poster_fragment is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/save_shops_fragment_0".equals(tag)) {
                    return new BusinessInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for save_shops_fragment is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/save_work_force_layout_0".equals(tag)) {
                    return new ExpertiseFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for save_work_force_layout is invalid. Received: " + tag);
            }
            // The tag string copies the resource name exactly as the layout is named,
            // scrore_rating_fragment. It must be kept identical to the name used in LAYOUT_IDS and
            // InnerLayoutIdLookup, or the check here and getLayoutId's lookup fail for this
            // layout.
            case 63: {
                if ("layout/scrore_rating_fragment_0".equals(tag)) {
                    return new RequestFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for scrore_rating_fragment is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/search_view_suggestion_0".equals(tag)) {
                    return new SuggestionSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_view_suggestion is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/search_work_force_fragment_0".equals(tag)) {
                    return new SearchPosterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_work_force_fragment is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/setting_activity_0".equals(tag)) {
                    return new NotificationSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/shop_filter_fragment_0".equals(tag)) {
                    return new FilterShopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shop_filter_fragment is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/show_all_poster_fragment_0".equals(tag)) {
                    return new SwipeListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_all_poster_fragment is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/show_comments_fragment_0".equals(tag)) {
                    return new CommentsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_comments_fragment is invalid. Received: " + tag);
            }
            // show_employer_fragment gets ShopDetailBindingImpl, while show_shop_fragment at case
            // 73 gets ShopDetailBindingImpl2.
            case 70: {
                if ("layout/show_employer_fragment_0".equals(tag)) {
                    return new ShopDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_employer_fragment is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/show_job_filter_0".equals(tag)) {
                    return new PosterPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_job_filter is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/show_my_job_offer_fragment_0".equals(tag)) {
                    return new JobOfferListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_my_job_offer_fragment is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/show_shop_fragment_0".equals(tag)) {
                    return new ShopDetailBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_shop_fragment is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/show_visit_fragment_0".equals(tag)) {
                    return new BookMarkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_visit_fragment is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/show_work_force_fragment_0".equals(tag)) {
                    return new PostDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_work_force_fragment is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/splash_activity_0".equals(tag)) {
                    return new SplashBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/sub_category_fragment_0".equals(tag)) {
                    return new CategoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sub_category_fragment is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/time_day_dialog_0".equals(tag)) {
                    return new WeekTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for time_day_dialog is invalid. Received: " + tag);
            }
            // Index 79 is the highest in use: (79 - 1) / 50 = 1 routes it here, and it is the last
            // entry of LAYOUT_IDS.
            case 79: {
                if ("layout/validation_fragment_0".equals(tag)) {
                    return new ValidationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for validation_fragment is invalid. Received: " + tag);
            }
        }
        // As in the first group, this is reached only for an index without a case. Each of 51 to
        // 79 has one, so from getDataBinder a null here can only come from an index of 80 to 100
        // that has no case.
        return null;
    }

    /**
     * Resolves a binding in three steps: layout id to dense index, null-tag check, then dispatch
     * by group. It returns null for a layoutId absent from LAYOUT_IDS. It throws when the layout
     * is known but its root has no tag, or a tag other than the expected one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId yields SparseIntArray's default of 0 instead of an exception.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only the indexes 1 to 79 stored above pass this test. A result of 0 skips all the work
        // and falls through to the null at the end.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in and is later compared only as a whole
            // string, with no parsing.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so it fails with an
            // exception instead of returning null, which would look the same as an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per factory method
            switch((localizedLayoutId - 1) / 50) {
                // Worked example: index 50 gives (50 - 1) / 50 = 0 and goes to the first group,
                // and index 51 gives 50 / 50 = 1 and goes to the second. Subtracting 1 first keeps
                // 50 in the first group, since 50 / 50 alone would be 1.
                case 0: {
                    return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                // By the arithmetic this group covers 51 to 100, though only 51 to 79 have cases.
                // An index from 80 to 100 would reach the second method's null.
                case 1: {
                    return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout or for a group number with no case above.
        return null;
    }

    /**
     * Overload that takes several root views for one layout. It returns null for a null or empty
     * array. When the layout is known and the first view's tag is null, it throws. Otherwise it
     * returns null, so it constructs no binding on any path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array cannot cause an
        // ArrayIndexOutOfBoundsException below.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same index lookup as the single-view overload. A result of 0 skips the tag check
        // entirely and goes straight to null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined; the tags of any later views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists further mappers that callers can consult alongside this one. A new list is built on
     * each call, with room for exactly the one entry added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because its simple name is the same as this class's own name, so
        // an import could not tell the two apart.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names the variable behind a BR id. The layouts declare no variables, so only the "_all" id
     * is known; any other id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // This is the first use of InnerBrLookup, so the first call triggers its static
        // initializer, and the table is built then, not when this class loads. SparseArray.get
        // returns null for an absent key, which this method passes straight back.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The reverse of the tag check: returns the layout id for a "layout/<name>_0" tag, or 0 for a
     * null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also find nothing, since no null key is stored. This early
        // return gives the same 0 without a lookup, and without initializing InnerLayoutIdLookup
        // if this is the first call.
        if (tag == null) {
            return 0;
        }
        // Exact-string match: "layout/login_fragment_0" gives R.layout.login_fragment, while
        // "layout/login_fragment_1" or "login_fragment_0" find no entry.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes only when an entry was found; a missing entry becomes 0, which is not a valid
        // Android resource id and so cannot be confused with a real layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class: as Java initializes a class on first use, its table is filled the first time
     * convertBrIdToString reads it.
     */
    private static class InnerBrLookup {
        /**
         * Keyed by BR id with capacity 1, which fits the single entry put below. With no other
         * puts, every nonzero id gives null.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Inverse of the tag checks in the two factory methods: each key must equal, character for
     * character, the string that the matching case tests, or getLayoutId and getDataBinder will
     * disagree about that layout. Like InnerBrLookup, it is initialized on first use, here on the
     * first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A HashMap with initial capacity 79 rounds its table up to 128 buckets. At the default
         * 0.75 load factor its resize threshold is 96, so the 79 entries below fit without a
         * resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

        static {
            // Values are the raw R.layout ids, not the dense indexes of LAYOUT_IDS, so getLayoutId
            // returns a resource id that getDataBinder can take directly as its layoutId.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/amount_credit_fragment_0", R.layout.amount_credit_fragment);
            sKeys.put("layout/base_all_poster_fragment_0", R.layout.base_all_poster_fragment);
            sKeys.put("layout/base_book_mark_fragment_0", R.layout.base_book_mark_fragment);
            sKeys.put("layout/base_employer_fragment_0", R.layout.base_employer_fragment);
            sKeys.put("layout/base_near_fragment_0", R.layout.base_near_fragment);
            sKeys.put("layout/base_shops_fragment_0", R.layout.base_shops_fragment);
            sKeys.put("layout/base_visit_fragment_0", R.layout.base_visit_fragment);
            sKeys.put("layout/base_work_force_fragment_0", R.layout.base_work_force_fragment);
            sKeys.put("layout/book_mark_fragment_0", R.layout.book_mark_fragment);
            sKeys.put("layout/bottom_sheet_chat_0", R.layout.bottom_sheet_chat);
            sKeys.put("layout/business_fragment_0", R.layout.business_fragment);
            sKeys.put("layout/category_fragment_0", R.layout.category_fragment);
            sKeys.put("layout/chat_fragment_0", R.layout.chat_fragment);
            sKeys.put("layout/child_fragment_intro_0", R.layout.child_fragment_intro);
            sKeys.put("layout/common_question_fragment_0", R.layout.common_question_fragment);
            sKeys.put("layout/contact_list_chat_activity_0", R.layout.contact_list_chat_activity);
            sKeys.put("layout/cooperation_filter_fragment_0", R.layout.cooperation_filter_fragment);
            sKeys.put("layout/custom_toast_layout_0", R.layout.custom_toast_layout);
            sKeys.put("layout/detail_job_offer_dialog_0", R.layout.detail_job_offer_dialog);
            sKeys.put("layout/download_manager_dialog_0", R.layout.download_manager_dialog);
            sKeys.put("layout/edit_user_fragment_0", R.layout.edit_user_fragment);
            sKeys.put("layout/filter_fragment_0", R.layout.filter_fragment);
            sKeys.put("layout/fragment_poster_0", R.layout.fragment_poster);
            sKeys.put("layout/gallery_view_activity_0", R.layout.gallery_view_activity);
            sKeys.put("layout/info_call_dialog_0", R.layout.info_call_dialog);
            sKeys.put("layout/info_dialog_0", R.layout.info_dialog);
            sKeys.put("layout/info_karobar_fragment_0", R.layout.info_karobar_fragment);
            sKeys.put("layout/information_personal_fragment_0", R.layout.information_personal_fragment);
            sKeys.put("layout/invite_friends_fragment_0", R.layout.invite_friends_fragment);
            sKeys.put("layout/job_offer_dialog_0", R.layout.job_offer_dialog);
            sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
            sKeys.put("layout/my_job_offers_fragment_0", R.layout.my_job_offers_fragment);
            sKeys.put("layout/near_fragment_0", R.layout.near_fragment);
            sKeys.put("layout/network_social_layout_0", R.layout.network_social_layout);
            sKeys.put("layout/other_near_fragment_0", R.layout.other_near_fragment);
            sKeys.put("layout/poster_fragment_0", R.layout.poster_fragment);
            sKeys.put("layout/rating_dialog_0", R.layout.rating_dialog);
            sKeys.put("layout/report_dialog_0", R.layout.report_dialog);
            sKeys.put("layout/row_item_base_employer_0", R.layout.row_item_base_employer);
            sKeys.put("layout/row_item_base_shops_0", R.layout.row_item_base_shops);
            sKeys.put("layout/row_item_category_0", R.layout.row_item_category);
            sKeys.put("layout/row_item_comment_0", R.layout.row_item_comment);
            sKeys.put("layout/row_item_comment_footer_0", R.layout.row_item_comment_footer);
            sKeys.put("layout/row_item_employer_0", R.layout.row_item_employer);
            sKeys.put("layout/row_item_filter_employer_0", R.layout.row_item_filter_employer);
            sKeys.put("layout/row_item_filter_work_force_0", R.layout.row_item_filter_work_force);
            sKeys.put("layout/row_item_question_common_0", R.layout.row_item_question_common);
            sKeys.put("layout/row_item_shop_0", R.layout.row_item_shop);
            sKeys.put("layout/row_item_show_image_0", R.layout.row_item_show_image);
            sKeys.put("layout/row_item_transaction_0", R.layout.row_item_transaction);
            sKeys.put("layout/row_item_work_force_0", R.layout.row_item_work_force);
            sKeys.put("layout/row_job_offer_me_to_other_0", R.layout.row_job_offer_me_to_other);
            sKeys.put("layout/row_job_offer_to_me_0", R.layout.row_job_offer_to_me);
            sKeys.put("layout/row_suggestion_item_0", R.layout.row_suggestion_item);
            sKeys.put("layout/row_time_work_0", R.layout.row_time_work);
            sKeys.put("layout/rules_dialog_0", R.layout.rules_dialog);
            sKeys.put("layout/rules_fragment_0", R.layout.rules_fragment);
            sKeys.put("layout/save_employer_fragment_0", R.layout.save_employer_fragment);
            sKeys.put("layout/save_poster_fragment_0", R.layout.save_poster_fragment);
            sKeys.put("layout/save_shops_fragment_0", R.layout.save_shops_fragment);
            sKeys.put("layout/save_work_force_layout_0", R.layout.save_work_force_layout);
            sKeys.put("layout/scrore_rating_fragment_0", R.layout.scrore_rating_fragment);
            sKeys.put("layout/search_view_suggestion_0", R.layout.search_view_suggestion);
            sKeys.put("layout/search_work_force_fragment_0", R.layout.search_work_force_fragment);
            sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
            sKeys.put("layout/shop_filter_fragment_0", R.layout.shop_filter_fragment);
            sKeys.put("layout/show_all_poster_fragment_0", R.layout.show_all_poster_fragment);
            sKeys.put("layout/show_comments_fragment_0", R.layout.show_comments_fragment);
            sKeys.put("layout/show_employer_fragment_0", R.layout.show_employer_fragment);
            sKeys.put("layout/show_job_filter_0", R.layout.show_job_filter);
            sKeys.put("layout/show_my_job_offer_fragment_0", R.layout.show_my_job_offer_fragment);
            sKeys.put("layout/show_shop_fragment_0", R.layout.show_shop_fragment);
            sKeys.put("layout/show_visit_fragment_0", R.layout.show_visit_fragment);
            sKeys.put("layout/show_work_force_fragment_0", R.layout.show_work_force_fragment);
            sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
            sKeys.put("layout/sub_category_fragment_0", R.layout.sub_category_fragment);
            sKeys.put("layout/time_day_dialog_0", R.layout.time_day_dialog);
            // 79 entries in all, one for each LAYOUT_IDS entry. A layout added to LAYOUT_IDS and
            // to a factory switch also needs a line here, or getLayoutId returns 0 for its tag.
            sKeys.put("layout/validation_fragment_0", R.layout.validation_fragment);
        }
    }
}
