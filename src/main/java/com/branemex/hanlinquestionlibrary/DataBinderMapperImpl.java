/*
 * Resolves Android data-binding objects for this module's layouts and maps between layout resource
 * IDs and root-view tag strings. getDataBinder first translates a layout resource ID through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 45. It then checks the root view's tag
 * against the string expected for that layout and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string back to the resource ID through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static and
 * filled once in static initializers, so the tag literals in the switch and the keys of
 * InnerLayoutIdLookup must stay identical for both directions to agree.
 */
package com.branemex.hanlinquestionlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.databinding.ActivityAnswerLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityAnswerquestionsLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityBrdgingLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityCareerLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityCompositionLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityCpsdetailsLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityCpslistLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityDocDetailsLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityForgotpswLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityGkdocsLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityHltestpaperLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityHlvideoPlayBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityHotvideolistLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityLoginLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityMainBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityMentalityLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityMgkDocsLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityNoticeLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityNoticedetalisLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityPreparationLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityPrivacyLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityRegisteredLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivitySettingLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivitySwitchgradeBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivitySwitchtextbookLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityTrainingresultLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityVideoChapterLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityVideolistLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityVipinputLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityWrongquestionLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityWrqesLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ActivityYglvideolistLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentBridclsLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentExerciseLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentGaokaoLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentGkdocsLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentHomeLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentMyLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentMyquestionitemLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentQuestionitemLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentScantronitemLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentTextbookLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentVideoItemLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.FragmentVideoLayoutBindingImpl;
import com.branemex.hanlinquestionlibrary.databinding.ItemPkLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers from the same static tables. Creating
 * several instances costs only the object itself; no table is rebuilt per instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as "not one of this module's layouts", so a layout given code
   * 0 could never be reached. Each code has to be unique and appear both as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYANSWERLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYANSWERQUESTIONSLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYBRDGINGLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCAREERLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYCOMPOSITIONLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYCPSDETAILSLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCPSLISTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYDOCDETAILSLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPSWLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYGKDOCSLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYHLTESTPAPERLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYHLVIDEOPLAY = 12;

  private static final int LAYOUT_ACTIVITYHOTVIDEOLISTLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMENTALITYLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYMGKDOCSLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYNOTICELAYOUT = 18;

  private static final int LAYOUT_ACTIVITYNOTICEDETALISLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYPREPARATIONLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYPRIVACYLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYREGISTEREDLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYSWITCHGRADE = 24;

  private static final int LAYOUT_ACTIVITYSWITCHTEXTBOOKLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYTRAININGRESULTLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYVIDEOCHAPTERLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYVIDEOLISTLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYVIPINPUTLAYOUT = 29;

  private static final int LAYOUT_ACTIVITYWRONGQUESTIONLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYWRQESLAYOUT = 31;

  private static final int LAYOUT_ACTIVITYYGLVIDEOLISTLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTBRIDCLSLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTEXERCISELAYOUT = 34;

  private static final int LAYOUT_FRAGMENTGAOKAOLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTGKDOCSLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 37;

  private static final int LAYOUT_FRAGMENTMYLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTMYQUESTIONITEMLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTQUESTIONITEMLAYOUT = 40;

  private static final int LAYOUT_FRAGMENTSCANTRONITEMLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTTEXTBOOKLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTVIDEOITEMLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTVIDEOLAYOUT = 44;

  /**
   * 45 is both the highest code and the number of layouts, and the capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys match it. A further layout would need
   * a constant 46, a put into each lookup and a new switch case, or one of the two lookup
   * directions would miss it.
   */
  private static final int LAYOUT_ITEMPKLAYOUT = 45;

  /**
   * Keys are R.layout resource IDs and values are the local codes above. SparseIntArray stores
   * both as primitive ints, so lookups involve no boxing, and the initial capacity of 45 holds
   * every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is initialized, before any of its methods can read the table. If
    // the same resource ID were put twice, the later put would silently replace the earlier code,
    // leaving one layout unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_layout, LAYOUT_ACTIVITYANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answerquestions_layout, LAYOUT_ACTIVITYANSWERQUESTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brdging_layout, LAYOUT_ACTIVITYBRDGINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career_layout, LAYOUT_ACTIVITYCAREERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composition_layout, LAYOUT_ACTIVITYCOMPOSITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpsdetails_layout, LAYOUT_ACTIVITYCPSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpslist_layout, LAYOUT_ACTIVITYCPSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_details_layout, LAYOUT_ACTIVITYDOCDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgotpsw_layout, LAYOUT_ACTIVITYFORGOTPSWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gkdocs_layout, LAYOUT_ACTIVITYGKDOCSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hltestpaper_layout, LAYOUT_ACTIVITYHLTESTPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hlvideo_play, LAYOUT_ACTIVITYHLVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotvideolist_layout, LAYOUT_ACTIVITYHOTVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mentality_layout, LAYOUT_ACTIVITYMENTALITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mgk_docs_layout, LAYOUT_ACTIVITYMGKDOCSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_layout, LAYOUT_ACTIVITYNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noticedetalis_layout, LAYOUT_ACTIVITYNOTICEDETALISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preparation_layout, LAYOUT_ACTIVITYPREPARATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_layout, LAYOUT_ACTIVITYPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered_layout, LAYOUT_ACTIVITYREGISTEREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switchgrade, LAYOUT_ACTIVITYSWITCHGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switchtextbook_layout, LAYOUT_ACTIVITYSWITCHTEXTBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trainingresult_layout, LAYOUT_ACTIVITYTRAININGRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_chapter_layout, LAYOUT_ACTIVITYVIDEOCHAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videolist_layout, LAYOUT_ACTIVITYVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipinput_layout, LAYOUT_ACTIVITYVIPINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrongquestion_layout, LAYOUT_ACTIVITYWRONGQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrqes_layout, LAYOUT_ACTIVITYWRQESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yglvideolist_layout, LAYOUT_ACTIVITYYGLVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bridcls_layout, LAYOUT_FRAGMENTBRIDCLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_layout, LAYOUT_FRAGMENTEXERCISELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gaokao_layout, LAYOUT_FRAGMENTGAOKAOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gkdocs_layout, LAYOUT_FRAGMENTGKDOCSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_layout, LAYOUT_FRAGMENTMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myquestionitem_layout, LAYOUT_FRAGMENTMYQUESTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionitem_layout, LAYOUT_FRAGMENTQUESTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scantronitem_layout, LAYOUT_FRAGMENTSCANTRONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_textbook_layout, LAYOUT_FRAGMENTTEXTBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_item_layout, LAYOUT_FRAGMENTVIDEOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_layout, LAYOUT_FRAGMENTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_layout, LAYOUT_ITEMPKLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. Trace: a layoutId equal to
   * R.layout.activity_login_layout looks up as 14, the view's tag must be the String
   * "layout/activity_login_layout_0", and a new ActivityLoginLayoutBindingImpl is returned. The
   * component argument is passed unchanged to the binding's constructor together with the same
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID that was not put into the table, such as one from another module or any
    // arbitrary int, yields 0 here. That skips the whole block and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the ID is known to belong to this table, so views of unrelated
      // layouts are not required to carry a tag at all.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as an error rather than a miss. A
      // RuntimeException is thrown instead of returning null, so the caller does not go on to ask
      // another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by equals against a string literal. The tag therefore has to be
      // a String with exactly that content; any other object type, or a string for a different
      // layout, falls through to that case's IllegalArgumentException. The switch has no default,
      // but each of the 45 codes put into the lookup has a case of its own.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERLAYOUT: {
          // Among tags for this layout, only the form ending in "_0" is accepted; any other suffix
          // is rejected by the throw below.
          if ("layout/activity_answer_layout_0".equals(tag)) {
            return new ActivityAnswerLayoutBindingImpl(component, view);
          }
          // The message carries the received tag, which helps tell a view inflated from another
          // layout apart from one whose tag was changed after inflation.
          throw new IllegalArgumentException("The tag for activity_answer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERQUESTIONSLAYOUT: {
          if ("layout/activity_answerquestions_layout_0".equals(tag)) {
            return new ActivityAnswerquestionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answerquestions_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRDGINGLAYOUT: {
          if ("layout/activity_brdging_layout_0".equals(tag)) {
            return new ActivityBrdgingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brdging_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAREERLAYOUT: {
          if ("layout/activity_career_layout_0".equals(tag)) {
            return new ActivityCareerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_career_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITIONLAYOUT: {
          if ("layout/activity_composition_layout_0".equals(tag)) {
            return new ActivityCompositionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composition_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPSDETAILSLAYOUT: {
          if ("layout/activity_cpsdetails_layout_0".equals(tag)) {
            return new ActivityCpsdetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpsdetails_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPSLISTLAYOUT: {
          if ("layout/activity_cpslist_layout_0".equals(tag)) {
            return new ActivityCpslistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpslist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCDETAILSLAYOUT: {
          if ("layout/activity_doc_details_layout_0".equals(tag)) {
            return new ActivityDocDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPSWLAYOUT: {
          if ("layout/activity_forgotpsw_layout_0".equals(tag)) {
            return new ActivityForgotpswLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgotpsw_layout is invalid. Received: " + tag);
        }
        // The tag and the binding class are derived from the layout file name. Because "gkdocs"
        // has no inner underscore it stays one word in ActivityGkdocsLayoutBindingImpl, whereas
        // activity_mgk_docs_layout further down becomes ActivityMgkDocsLayoutBindingImpl.
        case  LAYOUT_ACTIVITYGKDOCSLAYOUT: {
          if ("layout/activity_gkdocs_layout_0".equals(tag)) {
            return new ActivityGkdocsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gkdocs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHLTESTPAPERLAYOUT: {
          if ("layout/activity_hltestpaper_layout_0".equals(tag)) {
            return new ActivityHltestpaperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hltestpaper_layout is invalid. Received: " + tag);
        }
        // This layout's name has no "_layout" ending, so its tag "layout/activity_hlvideo_play_0"
        // lacks it too. The literal must equal the key put into InnerLayoutIdLookup character for
        // character.
        case  LAYOUT_ACTIVITYHLVIDEOPLAY: {
          if ("layout/activity_hlvideo_play_0".equals(tag)) {
            return new ActivityHlvideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlvideo_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTVIDEOLISTLAYOUT: {
          if ("layout/activity_hotvideolist_layout_0".equals(tag)) {
            return new ActivityHotvideolistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotvideolist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        // Same pattern for the shortest name in the table: the tag is "layout/activity_main_0" and
        // the class is ActivityMainBindingImpl, with nothing inserted between "main" and "_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENTALITYLAYOUT: {
          if ("layout/activity_mentality_layout_0".equals(tag)) {
            return new ActivityMentalityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mentality_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMGKDOCSLAYOUT: {
          if ("layout/activity_mgk_docs_layout_0".equals(tag)) {
            return new ActivityMgkDocsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mgk_docs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELAYOUT: {
          if ("layout/activity_notice_layout_0".equals(tag)) {
            return new ActivityNoticeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETALISLAYOUT: {
          if ("layout/activity_noticedetalis_layout_0".equals(tag)) {
            return new ActivityNoticedetalisLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noticedetalis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPARATIONLAYOUT: {
          if ("layout/activity_preparation_layout_0".equals(tag)) {
            return new ActivityPreparationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preparation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYLAYOUT: {
          if ("layout/activity_privacy_layout_0".equals(tag)) {
            return new ActivityPrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTEREDLAYOUT: {
          if ("layout/activity_registered_layout_0".equals(tag)) {
            return new ActivityRegisteredLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registered_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        // activity_switchgrade is another layout without the "_layout" ending, while the very next
        // one, activity_switchtextbook_layout, has it. Each tag is copied from its own file name,
        // not built from a shared pattern.
        case  LAYOUT_ACTIVITYSWITCHGRADE: {
          if ("layout/activity_switchgrade_0".equals(tag)) {
            return new ActivitySwitchgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switchgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHTEXTBOOKLAYOUT: {
          if ("layout/activity_switchtextbook_layout_0".equals(tag)) {
            return new ActivitySwitchtextbookLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switchtextbook_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGRESULTLAYOUT: {
          if ("layout/activity_trainingresult_layout_0".equals(tag)) {
            return new ActivityTrainingresultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trainingresult_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCHAPTERLAYOUT: {
          if ("layout/activity_video_chapter_layout_0".equals(tag)) {
            return new ActivityVideoChapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_chapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLISTLAYOUT: {
          if ("layout/activity_videolist_layout_0".equals(tag)) {
            return new ActivityVideolistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videolist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPINPUTLAYOUT: {
          if ("layout/activity_vipinput_layout_0".equals(tag)) {
            return new ActivityVipinputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vipinput_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRONGQUESTIONLAYOUT: {
          if ("layout/activity_wrongquestion_layout_0".equals(tag)) {
            return new ActivityWrongquestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrongquestion_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRQESLAYOUT: {
          if ("layout/activity_wrqes_layout_0".equals(tag)) {
            return new ActivityWrqesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrqes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYGLVIDEOLISTLAYOUT: {
          if ("layout/activity_yglvideolist_layout_0".equals(tag)) {
            return new ActivityYglvideolistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yglvideolist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRIDCLSLAYOUT: {
          if ("layout/fragment_bridcls_layout_0".equals(tag)) {
            return new FragmentBridclsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bridcls_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXERCISELAYOUT: {
          if ("layout/fragment_exercise_layout_0".equals(tag)) {
            return new FragmentExerciseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAOKAOLAYOUT: {
          if ("layout/fragment_gaokao_layout_0".equals(tag)) {
            return new FragmentGaokaoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gaokao_layout is invalid. Received: " + tag);
        }
        // fragment_gkdocs_layout shares its stem with activity_gkdocs_layout but is a separate
        // resource. It has its own code, 36 versus 10, its own tag and its own binding class, so
        // the two are never confused.
        case  LAYOUT_FRAGMENTGKDOCSLAYOUT: {
          if ("layout/fragment_gkdocs_layout_0".equals(tag)) {
            return new FragmentGkdocsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gkdocs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLAYOUT: {
          if ("layout/fragment_my_layout_0".equals(tag)) {
            return new FragmentMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYQUESTIONITEMLAYOUT: {
          if ("layout/fragment_myquestionitem_layout_0".equals(tag)) {
            return new FragmentMyquestionitemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myquestionitem_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONITEMLAYOUT: {
          if ("layout/fragment_questionitem_layout_0".equals(tag)) {
            return new FragmentQuestionitemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionitem_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANTRONITEMLAYOUT: {
          if ("layout/fragment_scantronitem_layout_0".equals(tag)) {
            return new FragmentScantronitemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scantronitem_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTBOOKLAYOUT: {
          if ("layout/fragment_textbook_layout_0".equals(tag)) {
            return new FragmentTextbookLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_textbook_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOITEMLAYOUT: {
          if ("layout/fragment_video_item_layout_0".equals(tag)) {
            return new FragmentVideoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLAYOUT: {
          if ("layout/fragment_video_layout_0".equals(tag)) {
            return new FragmentVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_layout is invalid. Received: " + tag);
        }
        // Last case, code 45. Its tag and class follow the same derivation: item_pk_layout gives
        // "layout/item_pk_layout_0" and ItemPkLayoutBindingImpl.
        case  LAYOUT_ITEMPKLAYOUT: {
          if ("layout/item_pk_layout_0".equals(tag)) {
            return new ItemPkLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every known code either returns a binding
    // or throws inside its case. The null result means this mapper has no binding for the given
    // ID.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Only the guard, the lookup and the tag
   * check are active here, because the switch below has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known ID with a tagged first view still ends at return null. The only
      // exception this overload can raise is the missing-tag RuntimeException above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder: converts a root-view tag string into its R.layout resource ID.
   * Trace: "layout/fragment_home_layout_0" gives R.layout.fragment_home_layout, while any string
   * not put into the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so a null key never reaches the HashMap
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers that class's initialization. Its
    // static block therefore runs on the first call to getLayoutId, not when this outer class is
    // loaded.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss is turned into 0 before unboxing. Returning layoutId directly would throw
    // NullPointerException when a null Integer is unboxed to int.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Maps a binding-variable ID to its name. The table holds one entry, BR._all to "_all", and
   * SparseArray.get returns null for any other ID, so the result is null for every variable except
   * _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the mappers of four other modules, so lookups that this mapper answers with null or 0
   * can be served by those modules' tables. A new list and four new mapper instances are created
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 equals the number of adds that follow, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper of the androidx base adapters library, listed first; the remaining three belong to
    // the other modules named in their package paths.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldavan.base.DataBinderMapperImpl());
    result.add(new com.jaldavan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Its static block runs only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The key is whatever int BR._all holds, and the value is its name as a plain string. No
      // other variable IDs are registered in this table.
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-ID table used by getLayoutId. It is initialized on first use,
   * so callers that only need getDataBinder never build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are boxed R.layout IDs. The capacity of 45 matches the
     * number of puts in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key here must equal, character for character, the literal that the matching case in
      // getDataBinder compares the tag with, and each value must be the same R.layout ID used in
      // INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId and getDataBinder would disagree about
      // the same view.
      sKeys.put("layout/activity_answer_layout_0", R.layout.activity_answer_layout);
      sKeys.put("layout/activity_answerquestions_layout_0", R.layout.activity_answerquestions_layout);
      sKeys.put("layout/activity_brdging_layout_0", R.layout.activity_brdging_layout);
      sKeys.put("layout/activity_career_layout_0", R.layout.activity_career_layout);
      sKeys.put("layout/activity_composition_layout_0", R.layout.activity_composition_layout);
      sKeys.put("layout/activity_cpsdetails_layout_0", R.layout.activity_cpsdetails_layout);
      sKeys.put("layout/activity_cpslist_layout_0", R.layout.activity_cpslist_layout);
      sKeys.put("layout/activity_doc_details_layout_0", R.layout.activity_doc_details_layout);
      sKeys.put("layout/activity_forgotpsw_layout_0", R.layout.activity_forgotpsw_layout);
      sKeys.put("layout/activity_gkdocs_layout_0", R.layout.activity_gkdocs_layout);
      sKeys.put("layout/activity_hltestpaper_layout_0", R.layout.activity_hltestpaper_layout);
      sKeys.put("layout/activity_hlvideo_play_0", R.layout.activity_hlvideo_play);
      sKeys.put("layout/activity_hotvideolist_layout_0", R.layout.activity_hotvideolist_layout);
      sKeys.put("layout/activity_login_layout_0", R.layout.activity_login_layout);
      // activity_main again has no "_layout" part, so its key is "layout/activity_main_0", the
      // same literal that getDataBinder's activity_main case accepts.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mentality_layout_0", R.layout.activity_mentality_layout);
      sKeys.put("layout/activity_mgk_docs_layout_0", R.layout.activity_mgk_docs_layout);
      sKeys.put("layout/activity_notice_layout_0", R.layout.activity_notice_layout);
      sKeys.put("layout/activity_noticedetalis_layout_0", R.layout.activity_noticedetalis_layout);
      sKeys.put("layout/activity_preparation_layout_0", R.layout.activity_preparation_layout);
      sKeys.put("layout/activity_privacy_layout_0", R.layout.activity_privacy_layout);
      sKeys.put("layout/activity_registered_layout_0", R.layout.activity_registered_layout);
      sKeys.put("layout/activity_setting_layout_0", R.layout.activity_setting_layout);
      sKeys.put("layout/activity_switchgrade_0", R.layout.activity_switchgrade);
      sKeys.put("layout/activity_switchtextbook_layout_0", R.layout.activity_switchtextbook_layout);
      sKeys.put("layout/activity_trainingresult_layout_0", R.layout.activity_trainingresult_layout);
      sKeys.put("layout/activity_video_chapter_layout_0", R.layout.activity_video_chapter_layout);
      sKeys.put("layout/activity_videolist_layout_0", R.layout.activity_videolist_layout);
      sKeys.put("layout/activity_vipinput_layout_0", R.layout.activity_vipinput_layout);
      sKeys.put("layout/activity_wrongquestion_layout_0", R.layout.activity_wrongquestion_layout);
      sKeys.put("layout/activity_wrqes_layout_0", R.layout.activity_wrqes_layout);
      sKeys.put("layout/activity_yglvideolist_layout_0", R.layout.activity_yglvideolist_layout);
      sKeys.put("layout/fragment_bridcls_layout_0", R.layout.fragment_bridcls_layout);
      sKeys.put("layout/fragment_exercise_layout_0", R.layout.fragment_exercise_layout);
      sKeys.put("layout/fragment_gaokao_layout_0", R.layout.fragment_gaokao_layout);
      sKeys.put("layout/fragment_gkdocs_layout_0", R.layout.fragment_gkdocs_layout);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_my_layout_0", R.layout.fragment_my_layout);
      sKeys.put("layout/fragment_myquestionitem_layout_0", R.layout.fragment_myquestionitem_layout);
      sKeys.put("layout/fragment_questionitem_layout_0", R.layout.fragment_questionitem_layout);
      sKeys.put("layout/fragment_scantronitem_layout_0", R.layout.fragment_scantronitem_layout);
      sKeys.put("layout/fragment_textbook_layout_0", R.layout.fragment_textbook_layout);
      sKeys.put("layout/fragment_video_item_layout_0", R.layout.fragment_video_item_layout);
      sKeys.put("layout/fragment_video_layout_0", R.layout.fragment_video_layout);
      // Last of the 45 entries; its key matches the literal checked in the final case of
      // getDataBinder.
      sKeys.put("layout/item_pk_layout_0", R.layout.item_pk_layout);
    }
  }
}
