package com.cydavio.whatisislam;

public final class R {
    public static final class array {
        public static final int pref_font_list_values=0x7f080000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black_transparent=0x7f050000;
        public static final int list_top_color=0x7f050001;
        public static final int setting_bg_color=0x7f050002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int activity_title_bar_bg=0x7f020000;
        public static final int answer_bg=0x7f020001;
        public static final int article_bg_dark=0x7f020002;
        public static final int ic_background=0x7f020003;
        public static final int ic_faith_dark=0x7f020004;
        public static final int ic_guidance_dark=0x7f020005;
        public static final int ic_islam_dark=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int ic_list_separater=0x7f020008;
        public static final int ic_lock=0x7f020009;
        public static final int ic_logo=0x7f02000a;
        public static final int ic_occasions_dark=0x7f02000b;
        public static final int ic_pillars_dark=0x7f02000c;
        public static final int inner_title_dark=0x7f02000d;
        public static final int listview_title_dark=0x7f02000e;
        public static final int lock=0x7f02000f;
        public static final int menu_info=0x7f020010;
        public static final int menu_settings=0x7f020011;
        public static final int prefrence_title_bar_bg=0x7f020012;
        public static final int quiz_dark=0x7f020013;
        public static final int quiz_question=0x7f020014;
        public static final int right_answer_bg=0x7f020015;
        public static final int tabbar_bg=0x7f020016;
        public static final int text_bg=0x7f020017;
        public static final int wrong_answer_bg=0x7f020018;
    }
    public static final class id {
        public static final int ListTopTextView=0x7f0b0011;
        public static final int QuizGridView=0x7f0b000c;
        public static final int aboutTextView=0x7f0b0001;
        public static final int action_info=0x7f0b001b;
        public static final int action_quiz=0x7f0b001c;
        public static final int action_settings=0x7f0b001d;
        public static final int contentMainTextView=0x7f0b0004;
        public static final int contentTopTextView=0x7f0b0002;
        public static final int dialogTextView=0x7f0b0000;
        public static final int faithTextView=0x7f0b0007;
        public static final int gridImageTextView=0x7f0b0014;
        public static final int gridTxtTextView=0x7f0b0015;
        public static final int guideTextView=0x7f0b0009;
        public static final int islamImageView=0x7f0b0006;
        public static final int linear_pagertop=0x7f0b0019;
        public static final int listTextView=0x7f0b0013;
        public static final int mainBannerLinearLayout=0x7f0b0005;
        public static final int occasionsTextView=0x7f0b000a;
        public static final int pillarsTextView=0x7f0b0008;
        public static final int questionLetterTextView=0x7f0b0018;
        public static final int questionOptionTextView=0x7f0b0017;
        public static final int quizDisplayListView=0x7f0b0010;
        public static final int quizDisplayTopTextView=0x7f0b000d;
        public static final int quizLockImageView=0x7f0b0016;
        public static final int quizTopStausTextView=0x7f0b000e;
        public static final int quizTopTextView=0x7f0b000b;
        public static final int quizstatmentTextView=0x7f0b000f;
        public static final int scrollView1=0x7f0b0003;
        public static final int subMenuListView=0x7f0b0012;
        public static final int title_bar=0x7f0b001a;
    }
    public static final class layout {
        public static final int about_layout=0x7f030000;
        public static final int activity_content_display=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_quiz=0x7f030003;
        public static final int activity_quiz_display=0x7f030004;
        public static final int activity_sub_menu=0x7f030005;
        public static final int list_item_layout=0x7f030006;
        public static final int quiz_grid_layout=0x7f030007;
        public static final int quiz_option_layout=0x7f030008;
        public static final int title_layout=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class string {
        public static final int AD_UNIT_ID=0x7f07001a;
        public static final int about_info_text=0x7f070013;
        public static final int about_text=0x7f070014;
        public static final int about_title=0x7f070017;
        public static final int aboutus_pref_key=0x7f070021;
        public static final int app_name=0x7f070000;
        public static final int contactus_email=0x7f070015;
        public static final int contactus_error=0x7f070016;
        public static final int contactus_pref_key=0x7f070020;
        public static final int faith_text=0x7f070002;
        public static final int guide_text=0x7f070004;
        public static final int img_desc=0x7f070001;
        public static final int menu_info_text=0x7f070006;
        public static final int menu_list_text=0x7f070007;
        public static final int menu_quiz_text=0x7f070008;
        public static final int menu_settings_text=0x7f070009;
        public static final int noteTitle=0x7f070018;
        public static final int occasions_text=0x7f070005;
        public static final int pillars_text=0x7f070003;
        public static final int pref_header_title_about=0x7f07001f;
        public static final int pref_header_title_support=0x7f07001e;
        public static final int pref_title_general=0x7f07001d;
        public static final int q_reset_pref_key=0x7f070023;
        public static final int question_status_text=0x7f070010;
        public static final int sample_question_text=0x7f070011;
        public static final int terms_pref_key=0x7f070022;
        public static final int terms_text=0x7f07001b;
        public static final int terms_title=0x7f070019;
        public static final int title_activity_quiz=0x7f07000f;
        public static final int title_activity_quiz_display=0x7f070012;
        public static final int title_activity_settings=0x7f07001c;
        public static final int quiz_text=0x7f07000a;
        public static final int quiz_1_text=0x7f07000b;
        public static final int quiz_1=0x7f07000c;
        public static final int quiz_2_text=0x7f07000d;
        public static final int quiz_2=0x7f07000e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int menuTheme=0x7f090002;
        public static final int settingsTheme=0x7f090003;
    }
    public static final class xml {
        public static final int pref_general=0x7f040000;
        public static final int pref_headers=0x7f040001;
        public static final int thumb_drawable=0x7f040002;
    }
}
