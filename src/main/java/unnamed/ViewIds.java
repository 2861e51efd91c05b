/*
 * Holds 502 named int constants whose values run without gaps from 0x7f090000 to 0x7f0901f5, in
 * the character-code order of the names. Each one is a compile-time constant, so a class that
 * reads a field gets the literal copied in when it is compiled and keeps that copy until it is
 * recompiled.
 */
package unnamed;

/**
 * View id 상수
 */
public final class ViewIds {

    /**
     * Upper-case names come first in the sequence because capital letters have lower character
     * codes than lower-case ones. ALT takes the base value 0x7f090000, each following field is one
     * higher, and SYM ends this run at 0x7f090009, ten values in. Every value is a positive int,
     * since even the last one, 0x7f0901f5, is below 0x7fffffff.
     */
    public static final int ALT=0x7f090000;
    public static final int CTRL=0x7f090001;
    public static final int FUNCTION=0x7f090002;
    public static final int META=0x7f090003;
    public static final int NO_DEBUG=0x7f090004;
    public static final int SHIFT=0x7f090005;
    public static final int SHOW_ALL=0x7f090006;
    public static final int SHOW_PATH=0x7f090007;
    public static final int SHOW_PROGRESS=0x7f090008;
    public static final int SYM=0x7f090009;

    /**
     * Lower-case names resume at 0x7f09000a, directly after SYM. A field's place in the sequence
     * is its value minus the base: 0x7f09000a - 0x7f090000 = 10, so accelerate is the eleventh
     * field. The values are distinct compile-time constants, so any of them can share one switch
     * statement as case labels without a duplicate-label error.
     */
    public static final int accelerate=0x7f09000a;
    public static final int accessibility_action_clickable_span=0x7f09000b;
    /**
     * The numbered names are ordered as text, not as numbers, so _0, _1 and _10 through _19 take
     * 0x7f09000c to 0x7f090017 before _2 arrives at 0x7f090018. An id here cannot be computed as a
     * start value plus the suffix; each must be read through its own field name.
     */
    public static final int accessibility_custom_action_0=0x7f09000c;
    public static final int accessibility_custom_action_1=0x7f09000d;
    public static final int accessibility_custom_action_10=0x7f09000e;
    public static final int accessibility_custom_action_11=0x7f09000f;
    public static final int accessibility_custom_action_12=0x7f090010;
    public static final int accessibility_custom_action_13=0x7f090011;
    public static final int accessibility_custom_action_14=0x7f090012;
    public static final int accessibility_custom_action_15=0x7f090013;
    public static final int accessibility_custom_action_16=0x7f090014;
    public static final int accessibility_custom_action_17=0x7f090015;
    public static final int accessibility_custom_action_18=0x7f090016;
    public static final int accessibility_custom_action_19=0x7f090017;
    /**
     * accessibility_custom_action_2 sits after _19 because the digit '2' is compared with '1'
     * before any later digit is looked at. _20 to _29 then follow at 0x7f090019 to 0x7f090022, and
     * _3 only comes at 0x7f090023.
     */
    public static final int accessibility_custom_action_2=0x7f090018;
    public static final int accessibility_custom_action_20=0x7f090019;
    public static final int accessibility_custom_action_21=0x7f09001a;
    public static final int accessibility_custom_action_22=0x7f09001b;
    public static final int accessibility_custom_action_23=0x7f09001c;
    public static final int accessibility_custom_action_24=0x7f09001d;
    public static final int accessibility_custom_action_25=0x7f09001e;
    public static final int accessibility_custom_action_26=0x7f09001f;
    public static final int accessibility_custom_action_27=0x7f090020;
    public static final int accessibility_custom_action_28=0x7f090021;
    public static final int accessibility_custom_action_29=0x7f090022;
    public static final int accessibility_custom_action_3=0x7f090023;
    public static final int accessibility_custom_action_30=0x7f090024;
    public static final int accessibility_custom_action_31=0x7f090025;
    /**
     * Suffixes 4 through 9 close the group at 0x7f090026 to 0x7f09002b. The numbered fields
     * therefore span 0x7f09000c to 0x7f09002b, which is 0x2b - 0x0c + 1 = 32 values, with no other
     * field between them.
     */
    public static final int accessibility_custom_action_4=0x7f090026;
    public static final int accessibility_custom_action_5=0x7f090027;
    public static final int accessibility_custom_action_6=0x7f090028;
    public static final int accessibility_custom_action_7=0x7f090029;
    public static final int accessibility_custom_action_8=0x7f09002a;
    public static final int accessibility_custom_action_9=0x7f09002b;
    /**
     * A shorter name sorts before a longer one that starts with it. That is why action_bar
     * (0x7f09002c) precedes action_bar_activity_content (0x7f09002d) and the other action_bar_
     * names.
     */
    public static final int action_bar=0x7f09002c;
    public static final int action_bar_activity_content=0x7f09002d;
    public static final int action_bar_container=0x7f09002e;
    public static final int action_bar_root=0x7f09002f;
    public static final int action_bar_spinner=0x7f090030;
    public static final int action_bar_subtitle=0x7f090031;
    public static final int action_bar_title=0x7f090032;
    public static final int action_container=0x7f090033;
    public static final int action_context_bar=0x7f090034;
    public static final int action_divider=0x7f090035;
    public static final int action_image=0x7f090036;
    public static final int action_menu_divider=0x7f090037;
    public static final int action_menu_presenter=0x7f090038;
    public static final int action_mode_bar=0x7f090039;
    public static final int action_mode_bar_stub=0x7f09003a;
    public static final int action_mode_close_button=0x7f09003b;
    public static final int action_settings=0x7f09003c;
    public static final int action_text=0x7f09003d;
    public static final int actions=0x7f09003e;
    public static final int activity_chooser_view_content=0x7f09003f;
    /**
     * Names are compared character by character, so ad_advertiser through ad_view_regist
     * (0x7f090040 to 0x7f09004b) come before add at 0x7f09004c. The underscore in the third
     * position has code 0x5f, lower than the 'd' (0x64) in add.
     */
    public static final int ad_advertiser=0x7f090040;
    public static final int ad_app_icon=0x7f090041;
    public static final int ad_body=0x7f090042;
    public static final int ad_call_to_action=0x7f090043;
    public static final int ad_frame=0x7f090044;
    public static final int ad_headline=0x7f090045;
    public static final int ad_media=0x7f090046;
    public static final int ad_price=0x7f090047;
    public static final int ad_stars=0x7f090048;
    public static final int ad_store=0x7f090049;
    public static final int ad_view_container=0x7f09004a;
    public static final int ad_view_regist=0x7f09004b;
    public static final int add=0x7f09004c;
    public static final int adfit_binder=0x7f09004d;
    public static final int adfit_dev_arg1=0x7f09004e;
    public static final int adfit_dev_arg2=0x7f09004f;
    public static final int adfit_private=0x7f090050;
    /**
     * alertTitle follows the adfit_ names because its second character 'l' sorts after 'd'; the
     * capital letter later in the name does not affect that.
     */
    public static final int alertTitle=0x7f090051;
    public static final int aligned=0x7f090052;
    public static final int all=0x7f090053;
    public static final int always=0x7f090054;
    public static final int animateToEnd=0x7f090055;
    public static final int animateToStart=0x7f090056;
    public static final int appinstall_app_icon=0x7f090057;
    public static final int appinstall_body=0x7f090058;
    public static final int appinstall_call_to_action=0x7f090059;
    public static final int appinstall_headline=0x7f09005a;
    public static final int appinstall_image=0x7f09005b;
    public static final int appinstall_media=0x7f09005c;
    public static final int appinstall_price=0x7f09005d;
    public static final int appinstall_stars=0x7f09005e;
    public static final int appinstall_store=0x7f09005f;
    /**
     * asConfigured and async precede auto because 's' is below 'u'. auto (0x7f090062) then
     * precedes autoComplete, autoCompleteToEnd and autoCompleteToStart, each of which extends the
     * name before it.
     */
    public static final int asConfigured=0x7f090060;
    public static final int async=0x7f090061;
    public static final int auto=0x7f090062;
    public static final int autoComplete=0x7f090063;
    public static final int autoCompleteToEnd=0x7f090064;
    public static final int autoCompleteToStart=0x7f090065;
    public static final int barrier=0x7f090066;
    public static final int baseline=0x7f090067;
    public static final int beginOnFirstDraw=0x7f090068;
    public static final int beginning=0x7f090069;
    public static final int blocking=0x7f09006a;
    public static final int bottom=0x7f09006b;
    public static final int bounce=0x7f09006c;
    public static final int browser_actions_header_text=0x7f09006d;
    public static final int browser_actions_menu_item_icon=0x7f09006e;
    public static final int browser_actions_menu_item_text=0x7f09006f;
    public static final int browser_actions_menu_items=0x7f090070;
    public static final int browser_actions_menu_view=0x7f090071;
    /**
     * The btn_ fields occupy 0x7f090072 through 0x7f090083, which is 0x83 - 0x72 + 1 = 18
     * consecutive values. No prefix owns a reserved block: a value only says where its name falls
     * in the full sorted list, so membership in a prefix group cannot be read from a numeric
     * range.
     */
    public static final int btn_dialog_add_contact_cancel=0x7f090072;
    public static final int btn_dialog_add_contact_ok=0x7f090073;
    public static final int btn_dialog_add_group_cancel=0x7f090074;
    public static final int btn_dialog_add_group_ok=0x7f090075;
    public static final int btn_dialog_modify_contact_cancel=0x7f090076;
    public static final int btn_dialog_modify_contact_ok=0x7f090077;
    public static final int btn_exit_cancel=0x7f090078;
    public static final int btn_exit_ok=0x7f090079;
    public static final int btn_main_add_default_contact=0x7f09007a;
    public static final int btn_main_add_file_contact=0x7f09007b;
    public static final int btn_main_registered_confirm=0x7f09007c;
    public static final int btn_main_send=0x7f09007d;
    public static final int btn_permission=0x7f09007e;
    public static final int btn_regist_cancel=0x7f09007f;
    public static final int btn_regist_save=0x7f090080;
    public static final int btn_regist_twonumber_cancel=0x7f090081;
    public static final int btn_regist_twonumber_ok=0x7f090082;
    public static final int btn_send_contact_all_delete=0x7f090083;
    public static final int buttonPanel=0x7f090084;
    /**
     * cache_measures and cb_contact_item fall between buttonPanel and center because their second
     * letters, 'a' and 'b', come before the 'e' of center.
     */
    public static final int cache_measures=0x7f090085;
    public static final int cb_contact_item=0x7f090086;
    public static final int center=0x7f090087;
    public static final int center_horizontal=0x7f090088;
    public static final int center_vertical=0x7f090089;
    /**
     * chain precedes chains as its prefix, and both precede checkbox because 'a' is below 'e' at
     * the third character.
     */
    public static final int chain=0x7f09008a;
    public static final int chains=0x7f09008b;
    public static final int checkbox=0x7f09008c;
    public static final int checked=0x7f09008d;
    public static final int chronometer=0x7f09008e;
    public static final int clip_horizontal=0x7f09008f;
    public static final int clip_vertical=0x7f090090;
    public static final int collapseActionView=0x7f090091;
    public static final int container=0x7f090092;
    public static final int content=0x7f090093;
    public static final int contentPanel=0x7f090094;
    public static final int contentad_advertiser=0x7f090095;
    public static final int contentad_body=0x7f090096;
    public static final int contentad_call_to_action=0x7f090097;
    public static final int contentad_headline=0x7f090098;
    public static final int contentad_image=0x7f090099;
    public static final int contentad_logo=0x7f09009a;



    /**
     * The blank lines above carry no value. coordinator continues at 0x7f09009b, one above
     * contentad_logo at 0x7f09009a, so spacing in the source does not mark a gap in the numbering.
     */
    public static final int coordinator=0x7f09009b;
    /**
     * cos follows coordinator because the third characters compare as 'o' before 's'.
     */
    public static final int cos=0x7f09009c;
    public static final int custom=0x7f09009d;
    public static final int customPanel=0x7f09009e;
    public static final int dataBinding=0x7f09009f;
    public static final int decelerate=0x7f0900a0;
    public static final int decelerateAndComplete=0x7f0900a1;
    public static final int decor_content_parent=0x7f0900a2;
    public static final int default_activity_button=0x7f0900a3;
    /**
     * deltaRelative and dependency_ordering fall after the decelerate, decor and default names and
     * before design_. Their third letters compare as 'c' < 'f' < 'l' < 'p' < 's'.
     */
    public static final int deltaRelative=0x7f0900a4;
    public static final int dependency_ordering=0x7f0900a5;
    public static final int design_bottom_sheet=0x7f0900a6;
    public static final int design_menu_item_action_area=0x7f0900a7;
    public static final int design_menu_item_action_area_stub=0x7f0900a8;
    public static final int design_menu_item_text=0x7f0900a9;
    public static final int design_navigation_view=0x7f0900aa;
    public static final int dialog_button=0x7f0900ab;
    public static final int dimensions=0x7f0900ac;
    public static final int direct=0x7f0900ad;
    public static final int disableHome=0x7f0900ae;
    public static final int disablePostScroll=0x7f0900af;
    public static final int disableScroll=0x7f0900b0;
    public static final int dragDown=0x7f0900b1;
    public static final int dragEnd=0x7f0900b2;
    public static final int dragLeft=0x7f0900b3;
    public static final int dragRight=0x7f0900b4;
    public static final int dragStart=0x7f0900b5;
    public static final int dragUp=0x7f0900b6;
    public static final int easeIn=0x7f0900b7;
    public static final int easeInOut=0x7f0900b8;
    public static final int easeOut=0x7f0900b9;
    public static final int edit_query=0x7f0900ba;
    public static final int end=0x7f0900bb;
    public static final int enterAlways=0x7f0900bc;
    public static final int enterAlwaysCollapsed=0x7f0900bd;
    /**
     * The et_ fields run from 0x7f0900be to 0x7f0900c5, eight consecutive values between
     * end/enterAlways and exitUntilCollapsed.
     */
    public static final int et_contact_search=0x7f0900be;
    public static final int et_dialog_add_contact_name=0x7f0900bf;
    public static final int et_dialog_add_contact_number=0x7f0900c0;
    public static final int et_dialog_add_group_name=0x7f0900c1;
    public static final int et_dialog_modify_contact_name=0x7f0900c2;
    public static final int et_dialog_modify_contact_number=0x7f0900c3;
    public static final int et_main_sms_text=0x7f0900c4;
    public static final int et_regist=0x7f0900c5;
    public static final int exitUntilCollapsed=0x7f0900c6;
    /**
     * exp_contact follows exitUntilCollapsed because 'i' sorts before 'p' at the third character.
     */
    public static final int exp_contact=0x7f0900c7;
    public static final int expand_activities_button=0x7f0900c8;
    public static final int expanded_menu=0x7f0900c9;
    /**
     * fill_horizontal, fill_parent and fill_vertical precede filled because the underscore (0x5f)
     * is below 'e' (0x65). The bare fill at 0x7f0900ca precedes all of them as their prefix.
     */
    public static final int fill=0x7f0900ca;
    public static final int fill_horizontal=0x7f0900cb;
    public static final int fill_parent=0x7f0900cc;
    public static final int fill_vertical=0x7f0900cd;
    public static final int filled=0x7f0900ce;
    public static final int fixed=0x7f0900cf;
    public static final int flip=0x7f0900d0;
    public static final int forever=0x7f0900d1;
    public static final int fragment_container_view_tag=0x7f0900d2;
    public static final int fullscreen_view=0x7f0900d3;
    public static final int ghost_view=0x7f0900d4;
    public static final int gone=0x7f0900d5;
    public static final int graph=0x7f0900d6;
    public static final int graph_wrap=0x7f0900d7;
    public static final int group_divider=0x7f0900d8;
    public static final int grouping=0x7f0900d9;
    public static final int groups=0x7f0900da;
    public static final int home=0x7f0900db;
    public static final int homeAsUp=0x7f0900dc;
    public static final int honorRequest=0x7f0900dd;
    public static final int icon=0x7f0900de;
    public static final int icon_group=0x7f0900df;
    public static final int ifRoom=0x7f0900e0;
    public static final int ignore=0x7f0900e1;
    public static final int ignoreRequest=0x7f0900e2;
    public static final int image=0x7f0900e3;
    public static final int info=0x7f0900e4;
    public static final int invisible=0x7f0900e5;
    public static final int italic=0x7f0900e6;
    /**
     * item_touch_helper_previous_elevation sorts before the iv_ fields because 't' precedes 'v'.
     * The five iv_guide_indicator_ fields take 0x7f0900eb to 0x7f0900ef in suffix order, which
     * matches numeric order only because each suffix is a single digit.
     */
    public static final int item_touch_helper_previous_elevation=0x7f0900e7;
    public static final int iv_ads_item=0x7f0900e8;
    public static final int iv_contact_group_remove=0x7f0900e9;
    public static final int iv_contact_modify=0x7f0900ea;
    public static final int iv_guide_indicator_1=0x7f0900eb;
    public static final int iv_guide_indicator_2=0x7f0900ec;
    public static final int iv_guide_indicator_3=0x7f0900ed;
    public static final int iv_guide_indicator_4=0x7f0900ee;
    public static final int iv_guide_indicator_5=0x7f0900ef;
    public static final int iv_header_back=0x7f0900f0;
    public static final int iv_logo=0x7f0900f1;
    public static final int iv_page_guide=0x7f0900f2;
    public static final int iv_send_contact_remove=0x7f0900f3;
    public static final int iv_side_icon=0x7f0900f4;
    public static final int iv_slide=0x7f0900f5;
    public static final int jumpToEnd=0x7f0900f6;
    public static final int jumpToStart=0x7f0900f7;
    public static final int labeled=0x7f0900f8;
    public static final int largeLabel=0x7f0900f9;
    public static final int layout=0x7f0900fa;
    public static final int layout_header=0x7f0900fb;
    public static final int left=0x7f0900fc;
    /**
     * line1 and line3 hold 0x7f0900fd and 0x7f0900fe. Both precede linear because digits have
     * lower codes than letters.
     */
    public static final int line1=0x7f0900fd;
    public static final int line3=0x7f0900fe;
    public static final int linear=0x7f0900ff;
    public static final int listMode=0x7f090100;
    public static final int list_item=0x7f090101;
    public static final int ll_contact_body=0x7f090102;
    public static final int ll_contact_bottom=0x7f090103;
    public static final int ll_dialog_add_contact_buttton=0x7f090104;
    public static final int ll_dialog_add_contact_name=0x7f090105;
    public static final int ll_dialog_add_contact_number=0x7f090106;
    public static final int ll_dialog_add_group_buttton=0x7f090107;
    public static final int ll_dialog_add_group_name=0x7f090108;
    public static final int ll_dialog_modify_contact_buttton=0x7f090109;
    public static final int ll_dialog_modify_contact_group=0x7f09010a;
    public static final int ll_dialog_modify_contact_name=0x7f09010b;
    public static final int ll_dialog_modify_contact_number=0x7f09010c;
    public static final int ll_exit_ads=0x7f09010d;
    public static final int ll_regist=0x7f09010e;
    public static final int ll_send_contact=0x7f09010f;
    public static final int lv_left_drawer=0x7f090110;
    public static final int lv_send_contact=0x7f090111;
    /**
     * mDrawer and mToolbar come before masked because the capitals in second position ('D' 0x44,
     * 'T' 0x54) are lower than 'a' (0x61). Mixed case inside a name therefore changes the value it
     * receives.
     */
    public static final int mDrawer=0x7f090112;
    public static final int mToolbar=0x7f090113;
    public static final int masked=0x7f090114;
    public static final int match_parent=0x7f090115;
    public static final int message=0x7f090116;
    public static final int middle=0x7f090117;
    public static final int mini=0x7f090118;
    public static final int motion_base=0x7f090119;
    public static final int mtrl_child_content_container=0x7f09011a;
    public static final int mtrl_internal_children_alpha_tag=0x7f09011b;
    public static final int multiply=0x7f09011c;
    public static final int navigation_header_container=0x7f09011d;
    public static final int never=0x7f09011e;
    public static final int none=0x7f09011f;
    public static final int normal=0x7f090120;
    public static final int notification_background=0x7f090121;
    public static final int notification_main_column=0x7f090122;
    public static final int notification_main_column_container=0x7f090123;
    /**
     * off (0x7f090124) precedes on because 'f' is below 'n'. on precedes
     * onAttachStateChangeListener and onDateChanged as their prefix, and those two order by 'A'
     * before 'D'.
     */
    public static final int off=0x7f090124;
    public static final int on=0x7f090125;
    public static final int onAttachStateChangeListener=0x7f090126;
    public static final int onDateChanged=0x7f090127;
    public static final int outline=0x7f090128;
    public static final int packed=0x7f090129;
    public static final int parallax=0x7f09012a;
    public static final int parent=0x7f09012b;
    public static final int parentPanel=0x7f09012c;
    public static final int parentRelative=0x7f09012d;
    public static final int parent_matrix=0x7f09012e;
    public static final int path=0x7f09012f;
    public static final int pathRelative=0x7f090130;
    /**
     * The pb_ fields land between pathRelative and percent, since the first two characters compare
     * as "pa" < "pb" < "pe".
     */
    public static final int pb_ads_url=0x7f090131;
    public static final int pb_loading=0x7f090132;
    public static final int pb_main_loading=0x7f090133;
    public static final int pb_progress=0x7f090134;
    public static final int percent=0x7f090135;
    public static final int pin=0x7f090136;
    public static final int position=0x7f090137;
    public static final int postLayout=0x7f090138;
    public static final int progress_circular=0x7f090139;
    public static final int progress_horizontal=0x7f09013a;
    public static final int radio=0x7f09013b;
    public static final int ratio=0x7f09013c;
    public static final int rectangles=0x7f09013d;
    public static final int reverseSawtooth=0x7f09013e;
    public static final int right=0x7f09013f;
    public static final int right_icon=0x7f090140;
    public static final int right_side=0x7f090141;
    /**
     * The rl_ fields span 0x7f090142 to 0x7f090152, which is 0x152 - 0x142 + 1 = 17 values. root
     * follows them because 'o' is above 'l'.
     */
    public static final int rl_contact_item=0x7f090142;
    public static final int rl_contact_option=0x7f090143;
    public static final int rl_dialog_add_contact_body=0x7f090144;
    public static final int rl_dialog_add_group_body=0x7f090145;
    public static final int rl_dialog_modify_contact_body=0x7f090146;
    public static final int rl_guide=0x7f090147;
    public static final int rl_guide_back=0x7f090148;
    public static final int rl_guide_indicator=0x7f090149;
    public static final int rl_header=0x7f09014a;
    public static final int rl_license_webview=0x7f09014b;
    public static final int rl_main_all=0x7f09014c;
    public static final int rl_main_body=0x7f09014d;
    public static final int rl_regist_body=0x7f09014e;
    public static final int rl_setting_main=0x7f09014f;
    public static final int rl_sidemenu_body=0x7f090150;
    public static final int rl_twonumber_header=0x7f090151;
    public static final int rl_twonumber_regist=0x7f090152;
    public static final int root=0x7f090153;
    public static final int save_image_matrix=0x7f090154;
    public static final int save_non_transition_alpha=0x7f090155;
    public static final int save_scale_type=0x7f090156;
    public static final int sawtooth=0x7f090157;
    /**
     * sch_setting_auto_delete precedes screen because 'h' sorts before 'r' at the third character.
     */
    public static final int sch_setting_auto_delete=0x7f090158;
    public static final int screen=0x7f090159;
    public static final int scroll=0x7f09015a;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView come before scrollable because
     * upper-case 'I' and 'V' are below lower-case 'a'.
     */
    public static final int scrollIndicatorDown=0x7f09015b;
    public static final int scrollIndicatorUp=0x7f09015c;
    public static final int scrollView=0x7f09015d;
    public static final int scrollable=0x7f09015e;
    public static final int search_badge=0x7f09015f;
    public static final int search_bar=0x7f090160;
    public static final int search_button=0x7f090161;
    public static final int search_close_btn=0x7f090162;
    public static final int search_edit_frame=0x7f090163;
    public static final int search_go_btn=0x7f090164;
    public static final int search_mag_icon=0x7f090165;
    public static final int search_plate=0x7f090166;
    public static final int search_src_text=0x7f090167;
    public static final int search_voice_btn=0x7f090168;
    public static final int select_dialog_listview=0x7f090169;
    public static final int selected=0x7f09016a;
    public static final int shortcut=0x7f09016b;
    public static final int showCustom=0x7f09016c;
    public static final int showHome=0x7f09016d;
    public static final int showTitle=0x7f09016e;
    public static final int sin=0x7f09016f;
    public static final int smallLabel=0x7f090170;
    public static final int snackbar_action=0x7f090171;
    public static final int snackbar_text=0x7f090172;
    public static final int snap=0x7f090173;
    public static final int snapMargins=0x7f090174;
    /**
     * The sp_ fields precede spacer because the underscore (0x5f) is below 'a' (0x61).
     */
    public static final int sp_dialog_modify_contact_group=0x7f090175;
    public static final int sp_main_msg=0x7f090176;
    public static final int sp_regist=0x7f090177;
    public static final int sp_twonumber_regist_header=0x7f090178;
    public static final int spacer=0x7f090179;
    public static final int spline=0x7f09017a;
    public static final int split_action_bar=0x7f09017b;
    public static final int spread=0x7f09017c;
    public static final int spread_inside=0x7f09017d;
    public static final int square=0x7f09017e;
    public static final int src_atop=0x7f09017f;
    public static final int src_in=0x7f090180;
    public static final int src_over=0x7f090181;
    public static final int standard=0x7f090182;
    public static final int start=0x7f090183;
    public static final int startHorizontal=0x7f090184;
    public static final int startVertical=0x7f090185;
    public static final int staticLayout=0x7f090186;
    public static final int staticPostLayout=0x7f090187;
    public static final int stop=0x7f090188;
    public static final int stretch=0x7f090189;
    public static final int submenuarrow=0x7f09018a;
    public static final int submit_area=0x7f09018b;
    public static final int sw_twonumber_mode=0x7f09018c;
    public static final int tabMode=0x7f09018d;
    /**
     * The tag_ fields take eight consecutive values, 0x7f09018e to 0x7f090195.
     */
    public static final int tag_accessibility_actions=0x7f09018e;
    public static final int tag_accessibility_clickable_spans=0x7f09018f;
    public static final int tag_accessibility_heading=0x7f090190;
    public static final int tag_accessibility_pane_title=0x7f090191;
    public static final int tag_screen_reader_focusable=0x7f090192;
    public static final int tag_transition_group=0x7f090193;
    public static final int tag_unhandled_key_event_manager=0x7f090194;
    public static final int tag_unhandled_key_listeners=0x7f090195;
    /**
     * text (0x7f090196) is followed by text2, textSpacerNoButtons, textSpacerNoTitle, textStart,
     * textWatcher and then text_for_load, following the codes '2' (0x32) < 'S' (0x53) < 'W' (0x57)
     * < '_' (0x5f). textinput_counter comes after text_input_password_toggle because '_' is below
     * 'i'.
     */
    public static final int text=0x7f090196;
    public static final int text2=0x7f090197;
    public static final int textSpacerNoButtons=0x7f090198;
    public static final int textSpacerNoTitle=0x7f090199;
    public static final int textStart=0x7f09019a;
    public static final int textWatcher=0x7f09019b;
    public static final int text_for_load=0x7f09019c;
    public static final int text_for_title=0x7f09019d;
    public static final int text_input_password_toggle=0x7f09019e;
    public static final int textinput_counter=0x7f09019f;
    public static final int textinput_error=0x7f0901a0;
    public static final int textinput_helper_text=0x7f0901a1;
    public static final int time=0x7f0901a2;
    public static final int title=0x7f0901a3;
    public static final int titleDividerNoCustom=0x7f0901a4;
    public static final int title_template=0x7f0901a5;
    public static final int toggle=0x7f0901a6;
    public static final int top=0x7f0901a7;
    public static final int topPanel=0x7f0901a8;
    public static final int touch_outside=0x7f0901a9;
    /**
     * transitionToEnd and transitionToStart precede transition_current_scene because 'T' (0x54) is
     * below '_' (0x5f).
     */
    public static final int transitionToEnd=0x7f0901aa;
    public static final int transitionToStart=0x7f0901ab;
    public static final int transition_current_scene=0x7f0901ac;
    public static final int transition_layout_save=0x7f0901ad;
    public static final int transition_position=0x7f0901ae;
    public static final int transition_scene_layoutid_cache=0x7f0901af;
    public static final int transition_transform=0x7f0901b0;
    public static final int triangle=0x7f0901b1;
    /**
     * The tv_ fields run from 0x7f0901b2 to 0x7f0901d7, which is 0x1d7 - 0x1b2 + 1 = 38 values.
     * Their internal order follows the words after tv_, for example contact_group before
     * contact_group_add before contact_group_check.
     */
    public static final int tv_ads_item_desc=0x7f0901b2;
    public static final int tv_ads_item_title=0x7f0901b3;
    public static final int tv_contact_group=0x7f0901b4;
    public static final int tv_contact_group_add=0x7f0901b5;
    public static final int tv_contact_group_check=0x7f0901b6;
    public static final int tv_contact_name=0x7f0901b7;
    public static final int tv_contact_phone_no=0x7f0901b8;
    public static final int tv_contact_send_add=0x7f0901b9;
    public static final int tv_desc=0x7f0901ba;
    public static final int tv_dialog_add_contact_title=0x7f0901bb;
    public static final int tv_dialog_add_group_title=0x7f0901bc;
    public static final int tv_dialog_modify_contact_title=0x7f0901bd;
    public static final int tv_exit_title=0x7f0901be;
    public static final int tv_header_title=0x7f0901bf;
    public static final int tv_is_twonumber_mode=0x7f0901c0;
    public static final int tv_main_sms_text_check=0x7f0901c1;
    public static final int tv_progress_current=0x7f0901c2;
    public static final int tv_progress_div=0x7f0901c3;
    public static final int tv_progress_max=0x7f0901c4;
    public static final int tv_progress_title=0x7f0901c5;
    public static final int tv_regist_check_length=0x7f0901c6;
    public static final int tv_send_contact=0x7f0901c7;
    public static final int tv_send_contact_add=0x7f0901c8;
    public static final int tv_send_contact_name=0x7f0901c9;
    public static final int tv_send_contact_phone_no=0x7f0901ca;
    public static final int tv_send_contact_size=0x7f0901cb;
    public static final int tv_setting_auto_delete_description=0x7f0901cc;
    public static final int tv_side_menu_item_name=0x7f0901cd;
    public static final int tv_side_menu_sub_header_company_email=0x7f0901ce;
    public static final int tv_side_menu_sub_header_company_name=0x7f0901cf;
    public static final int tv_slide_item=0x7f0901d0;
    public static final int tv_spinner_item=0x7f0901d1;
    public static final int tv_splash_title=0x7f0901d2;
    public static final int tv_tinted_spinner=0x7f0901d3;
    public static final int tv_title=0x7f0901d4;
    public static final int tv_twonumber_desc=0x7f0901d5;
    public static final int tv_twonumber_regist_body=0x7f0901d6;
    public static final int tv_version=0x7f0901d7;
    public static final int unchecked=0x7f0901d8;
    public static final int uniform=0x7f0901d9;
    public static final int unlabeled=0x7f0901da;
    public static final int up=0x7f0901db;
    public static final int useLogo=0x7f0901dc;
    /**
     * view_offset_helper precedes the view_tree_ names because 'o' is below 't'. visible follows
     * them because "vie" sorts before "vis", and visible_removing_fragment_view_tag follows
     * visible as an extension of it.
     */
    public static final int view_offset_helper=0x7f0901dd;
    public static final int view_tree_lifecycle_owner=0x7f0901de;
    public static final int view_tree_saved_state_registry_owner=0x7f0901df;
    public static final int view_tree_view_model_store_owner=0x7f0901e0;
    public static final int visible=0x7f0901e1;
    public static final int visible_removing_fragment_view_tag=0x7f0901e2;
    public static final int vp_guide=0x7f0901e3;
    /**
     * webview precedes every webview_ name as their prefix. The webview_navi_ fields order by
     * their next word: address, center, close_button, controls, title.
     */
    public static final int webview=0x7f0901e4;
    public static final int webview_center=0x7f0901e5;
    public static final int webview_content=0x7f0901e6;
    public static final int webview_error_page=0x7f0901e7;
    public static final int webview_navi_address=0x7f0901e8;
    public static final int webview_navi_center=0x7f0901e9;
    public static final int webview_navi_close_button=0x7f0901ea;
    public static final int webview_navi_controls=0x7f0901eb;
    public static final int webview_navi_title=0x7f0901ec;
    public static final int webview_progress=0x7f0901ed;
    public static final int webview_refresh_button=0x7f0901ee;
    public static final int webview_underline=0x7f0901ef;
    /**
     * widget_stub and withText follow the webview_ fields at 0x7f0901f0 and 0x7f0901f1, because
     * "we" < "wi" and "wid" < "wit".
     */
    public static final int widget_stub=0x7f0901f0;
    public static final int withText=0x7f0901f1;
    /**
     * wrap precedes wrap_content as its prefix, and both precede wv_ads because 'r' is below 'v'.
     */
    public static final int wrap=0x7f0901f2;
    public static final int wrap_content=0x7f0901f3;
    public static final int wv_ads=0x7f0901f4;
    /**
     * wv_license closes the sequence at 0x7f0901f5, 0x1f5 = 501 above the base, so with ALT at the
     * base there are 502 fields. Keeping both the name order and the lack of gaps means a name
     * inserted earlier in the order moves every later value up by one. Classes compiled against
     * the old numbers keep those inlined values until they are rebuilt.
     */
    public static final int wv_license=0x7f0901f5;

}
