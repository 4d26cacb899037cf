/*
 * Declares a fixed table of named int constants and nothing else: there are no methods, no mutable
 * state and no call order to respect, since callers only read the fields. The 730 names are listed
 * in character-code order, and the values are numbered consecutively in that order, so each value
 * is exactly one more than the one above it. The range runs from 2131361792 for ALT to 2131362521
 * for wrapper_states. Every initializer is an int literal, so each field is a compile-time
 * constant that Java copies into any class referring to it, rather than reading it from this class
 * at run time.
 */
package app.resources;

/**
 * Final, so the table cannot be extended by subclassing, and all members are static, so no
 * instance is needed to read a value. Every constant is a plain int, so the compiler cannot tell
 * one group of names from another. Passing, say, a tag_ constant where a view-style name such as
 * textView is expected compiles without complaint, and only the numeric value distinguishes them.
 */
public final class ResourceIds {

    /**
     * Lowest value in the table and the first of the upper-case names. Upper-case letters sort
     * before lower-case ones by character code, so ALT through TOP_START come before every
     * lower-case name. Every value is large and positive, so no constant equals 0 or -1, and a
     * caller using either of those as a "no id" marker cannot collide with any entry here. Because
     * the fields are compile-time constants, a changed value only reaches other classes once they
     * are recompiled.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int SHIFT = 2131361798;
    public static final int SYM = 2131361799;
    /**
     * Placed between SYM and TOP_END because ordering is by character code, not by
     * case-insensitive spelling. After the shared leading 'S', 'Y' (89) sorts before 'c' (99), so
     * SYM comes first, and 'S' still sorts before 'T'. The result is 2131361800, between SYM at
     * 2131361799 and TOP_END at 2131361801.
     */
    public static final int ScrollView01 = 2131361800;
    public static final int TOP_END = 2131361801;
    public static final int TOP_START = 2131361802;
    /**
     * First lower-case name, one above TOP_START (2131361802), so the whole upper-case block is
     * 2131361792 through 2131361802, eleven values.
     */
    public static final int abbreviationsBar = 2131361803;
    public static final int accessibility_action_clickable_span = 2131361804;
    /**
     * The numbered custom_action names are ordered as strings, not as numbers, so a suffix cannot
     * be turned into a value by adding it to a base. Traced through the table: _0 is 2131361805,
     * _1 is 2131361806 and _10 is 2131361807, while _2 is only 2131361817 because _10 through _19
     * sort between _1 and _2. Code that needs the constant for a given index has to pick the named
     * field rather than compute it.
     */
    public static final int accessibility_custom_action_0 = 2131361805;
    public static final int accessibility_custom_action_1 = 2131361806;
    public static final int accessibility_custom_action_10 = 2131361807;
    public static final int accessibility_custom_action_11 = 2131361808;
    public static final int accessibility_custom_action_12 = 2131361809;
    public static final int accessibility_custom_action_13 = 2131361810;
    public static final int accessibility_custom_action_14 = 2131361811;
    public static final int accessibility_custom_action_15 = 2131361812;
    public static final int accessibility_custom_action_16 = 2131361813;
    public static final int accessibility_custom_action_17 = 2131361814;
    public static final int accessibility_custom_action_18 = 2131361815;
    public static final int accessibility_custom_action_19 = 2131361816;
    /**
     * Twelve above _0 rather than two, since the ten constants _10 through _19 sorted in between.
     * Likewise _3 (2131361828) follows _29, and _4 follows _31.
     */
    public static final int accessibility_custom_action_2 = 2131361817;
    public static final int accessibility_custom_action_20 = 2131361818;
    public static final int accessibility_custom_action_21 = 2131361819;
    public static final int accessibility_custom_action_22 = 2131361820;
    public static final int accessibility_custom_action_23 = 2131361821;
    public static final int accessibility_custom_action_24 = 2131361822;
    public static final int accessibility_custom_action_25 = 2131361823;
    public static final int accessibility_custom_action_26 = 2131361824;
    public static final int accessibility_custom_action_27 = 2131361825;
    public static final int accessibility_custom_action_28 = 2131361826;
    public static final int accessibility_custom_action_29 = 2131361827;
    public static final int accessibility_custom_action_3 = 2131361828;
    public static final int accessibility_custom_action_30 = 2131361829;
    public static final int accessibility_custom_action_31 = 2131361830;
    public static final int accessibility_custom_action_4 = 2131361831;
    public static final int accessibility_custom_action_5 = 2131361832;
    public static final int accessibility_custom_action_6 = 2131361833;
    public static final int accessibility_custom_action_7 = 2131361834;
    public static final int accessibility_custom_action_8 = 2131361835;
    /**
     * Last of the 32 custom_action constants, _0 through _31. They occupy the contiguous block
     * 2131361805 to 2131361836, but the highest value belongs to _9, not _31, because of string
     * ordering.
     */
    public static final int accessibility_custom_action_9 = 2131361836;
    public static final int action0 = 2131361837;
    public static final int action_bar = 2131361838;
    public static final int action_bar_activity_content = 2131361839;
    public static final int action_bar_container = 2131361840;
    public static final int action_bar_root = 2131361841;
    public static final int action_bar_spinner = 2131361842;
    public static final int action_bar_subtitle = 2131361843;
    public static final int action_bar_title = 2131361844;
    public static final int action_container = 2131361845;
    public static final int action_context_bar = 2131361846;
    public static final int action_divider = 2131361847;
    public static final int action_image = 2131361848;
    public static final int action_menu_divider = 2131361849;
    public static final int action_menu_presenter = 2131361850;
    public static final int action_mode_bar = 2131361851;
    public static final int action_mode_bar_stub = 2131361852;
    public static final int action_mode_close_button = 2131361853;
    public static final int action_settings = 2131361854;
    public static final int action_text = 2131361855;
    public static final int actions = 2131361856;
    public static final int activity_chooser_view_content = 2131361857;
    /**
     * adContainer, adContainer1 and adContainer2 are three separate values, 2131361858 to
     * 2131361860. The digit suffix is part of the name and carries no arithmetic link to the value
     * beyond the alphabetical position it produces.
     */
    public static final int adContainer = 2131361858;
    public static final int adContainer1 = 2131361859;
    public static final int adContainer2 = 2131361860;
    public static final int adInMobiContainer = 2131361861;
    public static final int add = 2131361862;
    public static final int add_news = 2131361863;
    public static final int adjust_height = 2131361864;
    public static final int adjust_width = 2131361865;
    public static final int alertTitle = 2131361866;
    /**
     * Short generic names such as all, always, none, never, gone and visible are ordinary entries
     * in the same sequence. Their values say nothing about their meaning. For example, none is
     * 2131362198, not zero, so comparing against 0 or a boolean never matches them.
     */
    public static final int all = 2131361867;
    public static final int always = 2131361868;
    public static final int appIconView = 2131361869;
    public static final int appNameView = 2131361870;
    public static final int arc_layout = 2131361871;
    public static final int async = 2131361872;
    public static final int auto = 2131361873;
    public static final int autoFillerHelperButton = 2131361874;
    public static final int autoFillerHelperEditText = 2131361875;
    public static final int autoFillerHelperHeader = 2131361876;
    public static final int auto_fill_head = 2131361877;
    public static final int banner = 2131361878;
    public static final int barrier = 2131361879;
    public static final int beginning = 2131361880;
    public static final int blocking = 2131361881;
    public static final int bottom = 2131361882;
    public static final int browser_actions_header_text = 2131361883;
    public static final int browser_actions_menu_item_icon = 2131361884;
    public static final int browser_actions_menu_item_text = 2131361885;
    public static final int browser_actions_menu_items = 2131361886;
    public static final int browser_actions_menu_view = 2131361887;
    public static final int btnAccept = 2131361888;
    public static final int btnActivateDeactivate = 2131361889;
    public static final int btnBack = 2131361890;
    public static final int btnCapture = 2131361891;
    public static final int btnCheckIn = 2131361892;
    public static final int btnForgetPassword = 2131361893;
    public static final int btnPaymentDetail = 2131361894;
    public static final int btnRefresh = 2131361895;
    public static final int btnRequestOtp = 2131361896;
    public static final int btnRetry = 2131361897;
    public static final int btnShare = 2131361898;
    public static final int btnSpinWin = 2131361899;
    public static final int btnUpdateSetting = 2131361900;
    public static final int btnUserDetail = 2131361901;
    public static final int btnValidateOtp = 2131361902;
    public static final int btnViewAll = 2131361903;
    public static final int btn_next = 2131361904;
    public static final int btn_reset_password = 2131361905;
    public static final int btn_signup = 2131361906;
    public static final int btn_skip = 2131361907;
    public static final int buttonApproveOtp = 2131361908;
    public static final int buttonPanel = 2131361909;
    public static final int buttonProceed = 2131361910;
    public static final int buttonResendOtp = 2131361911;
    public static final int buttonShowPassword = 2131361912;
    public static final int button_submit_password = 2131361913;
    public static final int calendarContainer = 2131361914;
    public static final int calendarGridView = 2131361915;
    public static final int calendarHeader = 2131361916;
    public static final int calendarViewPager = 2131361917;
    public static final int cancel_action = 2131361918;
    public static final int cancel_button = 2131361919;
    public static final int cardView9 = 2131361920;
    public static final int cardWithdrawCoin = 2131361921;
    public static final int cb_do_not_send_otp = 2131361922;
    public static final int cb_send_otp = 2131361923;
    public static final int center = 2131361924;
    public static final int centerTravelHelperView = 2131361925;
    public static final int center_horizontal = 2131361926;
    public static final int center_vertical = 2131361927;
    public static final int chains = 2131361928;
    public static final int checkbox = 2131361929;
    /**
     * checked (2131361930) and unchecked (2131362493) are far apart because only their spelling
     * decides position. Paired names cannot be assumed to sit next to each other or to differ by a
     * fixed amount.
     */
    public static final int checked = 2131361930;
    public static final int chip = 2131361931;
    public static final int chip_group = 2131361932;
    public static final int chronometer = 2131361933;
    public static final int clLayout = 2131361934;
    public static final int clRetry = 2131361935;
    public static final int classic = 2131361936;
    public static final int clear_text = 2131361937;
    public static final int clip_horizontal = 2131361938;
    public static final int clip_vertical = 2131361939;
    public static final int collapseActionView = 2131361940;
    public static final int confirm_button = 2131361941;
    public static final int constraintLayout = 2131361942;
    public static final int constraintLayout1 = 2131361943;
    public static final int constraintLayout2 = 2131361944;
    public static final int container = 2131361945;
    public static final int content = 2131361946;
    public static final int contentPanel = 2131361947;
    public static final int controls_shadow = 2131361948;
    public static final int controls_wrapper = 2131361949;
    public static final int coordinator = 2131361950;
    public static final int currentDateLabel = 2131361951;
    public static final int custom = 2131361952;
    public static final int customPanel = 2131361953;
    public static final int cut = 2131361954;
    public static final int cvPaymentDetail = 2131361955;
    public static final int dark = 2131361956;
    /**
     * dataBinding, onAttachStateChangeListener, onDateChanged and textWatcher are spelled like
     * type or method names, but here each is only an int constant in the same consecutive
     * sequence. They hold no object or callback.
     */
    public static final int dataBinding = 2131361957;
    public static final int date_picker_actions = 2131361958;
    public static final int date_time = 2131361959;
    public static final int dayIcon = 2131361960;
    public static final int dayLabel = 2131361961;
    public static final int decor_content_parent = 2131361962;
    public static final int default_activity_button = 2131361963;
    public static final int description = 2131361964;
    public static final int design_bottom_sheet = 2131361965;
    public static final int design_menu_item_action_area = 2131361966;
    public static final int design_menu_item_action_area_stub = 2131361967;
    public static final int design_menu_item_text = 2131361968;
    public static final int design_navigation_view = 2131361969;
    public static final int dialog_button = 2131361970;
    public static final int dialog_ratingbar = 2131361971;
    public static final int dimensions = 2131361972;
    public static final int direct = 2131361973;
    public static final int disableHome = 2131361974;
    public static final int divider = 2131361975;
    public static final int down_hide = 2131361976;
    public static final int down_show = 2131361977;
    public static final int drawer_layout = 2131361978;
    public static final int dropdown_menu = 2131361979;
    public static final int easyPayTravelFrameLayout = 2131361980;
    public static final int easy_pay_toolbar = 2131361981;
    public static final int easy_pay_toolbar_tv = 2131361982;
    public static final int easypay_icon_iv = 2131361983;
    public static final int easypayrootlayout = 2131361984;
    public static final int editTextOtp = 2131361985;
    public static final int editTextPassword = 2131361986;
    public static final int edit_query = 2131361987;
    public static final int empty = 2131361988;
    public static final int end = 2131361989;
    public static final int end_padder = 2131361990;
    public static final int enterAlways = 2131361991;
    public static final int enterAlwaysCollapsed = 2131361992;
    public static final int etMobileNumber = 2131361993;
    public static final int etOTP = 2131361994;
    public static final int etOldPassword = 2131361995;
    public static final int etPassword = 2131361996;
    public static final int etSMSCounter = 2131361997;
    public static final int et_nb_password = 2131361998;
    public static final int et_nb_userId = 2131361999;
    public static final int exitUntilCollapsed = 2131362000;
    public static final int expand_activities_button = 2131362001;
    public static final int expanded_menu = 2131362002;
    public static final int fab = 2131362003;
    public static final int fabAddNews = 2131362004;
    public static final int fabAddPlanDuration = 2131362005;
    public static final int fabAddRaiseRequest = 2131362006;
    public static final int fade = 2131362007;
    public static final int fill = 2131362008;
    public static final int fill_horizontal = 2131362009;
    public static final int fill_vertical = 2131362010;
    public static final int filled = 2131362011;
    public static final int filter_chip = 2131362012;
    public static final int fitToContents = 2131362013;
    /**
     * The number words sort alphabetically, giving five 2131362014, four 2131362018, one
     * 2131362207, three 2131362376 and two 2131362489. Their relative size therefore does not
     * follow the counting order one, two, three, four, five, and comparing these values says
     * nothing about which number word is larger.
     */
    public static final int five = 2131362014;
    public static final int fixed = 2131362015;
    public static final int forever = 2131362016;
    public static final int forwardButton = 2131362017;
    public static final int four = 2131362018;
    public static final int fragment_container_view_tag = 2131362019;
    /**
     * The weekday labels are also ordered by spelling. fridayLabel (2131362020) is the smallest,
     * followed by mondayLabel, saturdayLabel, sundayLabel, thursdayLabel, tuesdayLabel and
     * wednesdayLabel (2131362513). Code that needs calendar order must arrange these fields itself
     * rather than sort by value.
     */
    public static final int fridayLabel = 2131362020;
    public static final int ghost_view = 2131362021;
    public static final int ghost_view_holder = 2131362022;
    public static final int give_us_a_review_landmine_button = 2131362023;
    public static final int give_us_a_review_landmine_main_layout = 2131362024;
    public static final int give_us_a_review_landmine_text_1 = 2131362025;
    public static final int give_us_a_review_landmine_text_2 = 2131362026;
    public static final int glide_custom_view_target_tag = 2131362027;
    public static final int gone = 2131362028;
    public static final int group_divider = 2131362029;
    public static final int groups = 2131362030;
    public static final int guidelineTopSun = 2131362031;
    public static final int guidelineTopSun1 = 2131362032;
    public static final int guideline_center = 2131362033;
    public static final int header = 2131362034;
    public static final int headerContainer = 2131362035;
    public static final int headline = 2131362036;
    public static final int hideable = 2131362037;
    public static final int home = 2131362038;
    public static final int homeAsUp = 2131362039;
    /**
     * The twelve ibtn names sit in one unbroken run, from ibtnAquarius at 2131362040 to ibtnVirgo
     * at 2131362051. No other name falls between them because every one starts with the same
     * prefix and icSpinner sorts after them. The order within the run is alphabetical by name.
     */
    public static final int ibtnAquarius = 2131362040;
    public static final int ibtnAries = 2131362041;
    public static final int ibtnCancer = 2131362042;
    public static final int ibtnCapricornius = 2131362043;
    public static final int ibtnGemini = 2131362044;
    public static final int ibtnLeo = 2131362045;
    public static final int ibtnLibra = 2131362046;
    public static final int ibtnPisces = 2131362047;
    public static final int ibtnSagittarius = 2131362048;
    public static final int ibtnScorpius = 2131362049;
    public static final int ibtnTaurus = 2131362050;
    /**
     * Last of the ibtn run. The next value, 2131362052, belongs to icSpinner, so a check that an
     * id lies between ibtnAquarius and ibtnVirgo inclusive matches exactly these twelve constants
     * in this table.
     */
    public static final int ibtnVirgo = 2131362051;
    public static final int icSpinner = 2131362052;
    public static final int icon = 2131362053;
    public static final int icon_group = 2131362054;
    public static final int icon_only = 2131362055;
    public static final int ifRoom = 2131362056;
    public static final int image = 2131362057;
    public static final int imageView = 2131362058;
    public static final int imageView2 = 2131362059;
    public static final int imageView3 = 2131362060;
    public static final int imageView4 = 2131362061;
    public static final int image_view_crop = 2131362062;
    public static final int image_view_logo = 2131362063;
    public static final int image_view_state_aspect_ratio = 2131362064;
    public static final int image_view_state_rotate = 2131362065;
    public static final int image_view_state_scale = 2131362066;
    public static final int img_pwd_show = 2131362067;
    public static final int include = 2131362068;
    public static final int include2 = 2131362069;
    public static final int include3 = 2131362070;
    public static final int info = 2131362071;
    public static final int invisible = 2131362072;
    public static final int italic = 2131362073;
    public static final int item_touch_helper_previous_elevation = 2131362074;
    public static final int ivAddress = 2131362075;
    public static final int ivBackground = 2131362076;
    public static final int ivCompatability = 2131362077;
    public static final int ivHoroscope = 2131362078;
    public static final int ivIcon = 2131362079;
    public static final int ivLogo = 2131362080;
    public static final int ivNews = 2131362081;
    public static final int ivNotification = 2131362082;
    public static final int ivSearch = 2131362083;
    public static final int ivSmiley = 2131362084;
    public static final int ivSpin = 2131362085;
    public static final int ivStatus = 2131362086;
    public static final int ivUser = 2131362087;
    public static final int ivVerifiedUser = 2131362088;
    public static final int ivWallet = 2131362089;
    public static final int ivWallet1 = 2131362090;
    public static final int ivWinner = 2131362091;
    /**
     * labeled (2131362092) and unlabeled (2131362495) are unrelated values despite the shared
     * stem. Only sorting by name places them, as with checked and unchecked.
     */
    public static final int labeled = 2131362092;
    public static final int largeLabel = 2131362093;
    public static final int layoutDots = 2131362094;
    public static final int layout_aspect_ratio = 2131362095;
    public static final int layout_netbanking = 2131362096;
    public static final int layout_rotate_wheel = 2131362097;
    public static final int layout_scale_wheel = 2131362098;
    /**
     * left, right, top, bottom, start and end are scattered across the table: bottom is
     * 2131361882, end 2131361989, left 2131362099, right 2131362246, start 2131362302 and top
     * 2131362412. No arithmetic relationship between directions can be relied on.
     */
    public static final int left = 2131362099;
    public static final int leftTravelHelperView = 2131362100;
    public static final int light = 2131362101;
    public static final int line1 = 2131362102;
    public static final int line3 = 2131362103;
    public static final int linearLayout = 2131362104;
    public static final int linearLayout1 = 2131362105;
    public static final int linearLayout11 = 2131362106;
    public static final int linearLayout3 = 2131362107;
    public static final int linearLayout4 = 2131362108;
    public static final int listMode = 2131362109;
    public static final int list_item = 2131362110;
    public static final int listview_background_shape = 2131362111;
    public static final int literal = 2131362112;
    public static final int llHeader = 2131362113;
    public static final int ll_nb_login = 2131362114;
    public static final int many_days_picker = 2131362115;
    public static final int masked = 2131362116;
    public static final int md_button_layout = 2131362117;
    public static final int md_button_negative = 2131362118;
    public static final int md_button_neutral = 2131362119;
    public static final int md_button_positive = 2131362120;
    public static final int md_checkbox_prompt = 2131362121;
    public static final int md_content_layout = 2131362122;
    public static final int md_control = 2131362123;
    public static final int md_icon_title = 2131362124;
    public static final int md_input_layout = 2131362125;
    public static final int md_input_message = 2131362126;
    public static final int md_recyclerview_content = 2131362127;
    public static final int md_root = 2131362128;
    public static final int md_scrollview_content = 2131362129;
    public static final int md_scrollview_frame_content = 2131362130;
    public static final int md_text_message = 2131362131;
    public static final int md_text_title = 2131362132;
    public static final int md_title = 2131362133;
    public static final int md_title_layout = 2131362134;
    public static final int media_actions = 2131362135;
    public static final int menu_crop = 2131362136;
    public static final int menu_loader = 2131362137;
    public static final int message = 2131362138;
    public static final int middle = 2131362139;
    public static final int mini = 2131362140;
    public static final int mobile_navigation = 2131362141;
    public static final int mondayLabel = 2131362142;
    public static final int month_grid = 2131362143;
    public static final int month_navigation_bar = 2131362144;
    public static final int month_navigation_fragment_toggle = 2131362145;
    public static final int month_navigation_next = 2131362146;
    public static final int month_navigation_previous = 2131362147;
    public static final int month_title = 2131362148;
    public static final int mtrl_calendar_day_selector_frame = 2131362149;
    public static final int mtrl_calendar_days_of_week = 2131362150;
    public static final int mtrl_calendar_frame = 2131362151;
    public static final int mtrl_calendar_main_pane = 2131362152;
    public static final int mtrl_calendar_months = 2131362153;
    public static final int mtrl_calendar_selection_frame = 2131362154;
    public static final int mtrl_calendar_text_input_frame = 2131362155;
    public static final int mtrl_calendar_year_selector_frame = 2131362156;
    public static final int mtrl_card_checked_layer_id = 2131362157;
    public static final int mtrl_child_content_container = 2131362158;
    public static final int mtrl_internal_children_alpha_tag = 2131362159;
    public static final int mtrl_picker_fullscreen = 2131362160;
    public static final int mtrl_picker_header = 2131362161;
    public static final int mtrl_picker_header_selection_text = 2131362162;
    public static final int mtrl_picker_header_title_and_selection = 2131362163;
    public static final int mtrl_picker_header_toggle = 2131362164;
    public static final int mtrl_picker_text_input_date = 2131362165;
    public static final int mtrl_picker_text_input_range_end = 2131362166;
    public static final int mtrl_picker_text_input_range_start = 2131362167;
    public static final int mtrl_picker_title_text = 2131362168;
    public static final int multiply = 2131362169;
    public static final int my_content = 2131362170;
    public static final int nav_about = 2131362171;
    public static final int nav_app_setting = 2131362172;
    public static final int nav_change_password = 2131362173;
    public static final int nav_controller_view_tag = 2131362174;
    public static final int nav_device_id = 2131362175;
    public static final int nav_home = 2131362176;
    public static final int nav_host_fragment = 2131362177;
    public static final int nav_host_fragment_container = 2131362178;
    public static final int nav_logout = 2131362179;
    public static final int nav_notification = 2131362180;
    public static final int nav_profile = 2131362181;
    public static final int nav_rate_us = 2131362182;
    public static final int nav_share = 2131362183;
    public static final int nav_sms = 2131362184;
    public static final int nav_transaction = 2131362185;
    public static final int nav_update = 2131362186;
    public static final int nav_user = 2131362187;
    public static final int nav_view = 2131362188;
    public static final int navigation_dashboard = 2131362189;
    public static final int navigation_header_container = 2131362190;
    public static final int navigation_home = 2131362191;
    public static final int navigation_notifications = 2131362192;
    public static final int nb_bt_confirm = 2131362193;
    public static final int nb_bt_submit = 2131362194;
    public static final int negative_button = 2131362195;
    public static final int never = 2131362196;
    public static final int noScroll = 2131362197;
    public static final int none = 2131362198;
    public static final int normal = 2131362199;
    public static final int notification_background = 2131362200;
    public static final int notification_main_column = 2131362201;
    public static final int notification_main_column_container = 2131362202;
    /**
     * off (2131362203) and on (2131362204) happen to be adjacent only because no name sorts
     * between "off" and "on". The difference of one reflects alphabetical neighbours, not a flag
     * bit.
     */
    public static final int off = 2131362203;
    public static final int on = 2131362204;
    public static final int onAttachStateChangeListener = 2131362205;
    public static final int onDateChanged = 2131362206;
    public static final int one = 2131362207;
    public static final int one_day_picker = 2131362208;
    public static final int otpHelper = 2131362209;
    public static final int otp_hint = 2131362210;
    public static final int outline = 2131362211;
    public static final int overlay_webview = 2131362212;
    public static final int packed = 2131362213;
    public static final int pager = 2131362214;
    public static final int parallax = 2131362215;
    public static final int parent = 2131362216;
    public static final int parentPanel = 2131362217;
    public static final int parentView = 2131362218;
    public static final int parent_matrix = 2131362219;
    public static final int passwordHelper = 2131362220;
    public static final int password_toggle = 2131362221;
    public static final int peekHeight = 2131362222;
    public static final int percent = 2131362223;
    public static final int pin = 2131362224;
    public static final int positive_button = 2131362225;
    public static final int previousButton = 2131362226;
    public static final int progressBar = 2131362227;
    public static final int progress_bar_layout = 2131362228;
    public static final int progress_circular = 2131362229;
    public static final int progress_circular_with_text = 2131362230;
    public static final int progress_horizontal = 2131362231;
    public static final int radio = 2131362232;
    public static final int radioHelper = 2131362233;
    public static final int radioOption1 = 2131362234;
    public static final int radioOption2 = 2131362235;
    public static final int radio_button1 = 2131362236;
    public static final int radio_button2 = 2131362237;
    public static final int range_picker = 2131362238;
    public static final int rcList = 2131362239;
    public static final int rcMyList = 2131362240;
    public static final int rcQuote = 2131362241;
    public static final int rcSmiley = 2131362242;
    public static final int rcZodiac = 2131362243;
    public static final int referral_code_input_layout = 2131362244;
    public static final int rh_bt_submit = 2131362245;
    public static final int right = 2131362246;
    public static final int rightTravelHelperView = 2131362247;
    public static final int right_icon = 2131362248;
    public static final int right_side = 2131362249;
    public static final int rlCompatibilty = 2131362250;
    public static final int rlHead = 2131362251;
    public static final int rlHoroscope = 2131362252;
    public static final int rlLucky = 2131362253;
    public static final int rlMain = 2131362254;
    public static final int rotate_scroll_wheel = 2131362255;
    public static final int rounded = 2131362256;
    public static final int saturdayLabel = 2131362257;
    public static final int save_non_transition_alpha = 2131362258;
    public static final int save_overlay_view = 2131362259;
    public static final int scale = 2131362260;
    public static final int scale_scroll_wheel = 2131362261;
    public static final int screen = 2131362262;
    public static final int scroll = 2131362263;
    public static final int scrollIndicatorDown = 2131362264;
    public static final int scrollIndicatorUp = 2131362265;
    /**
     * scrollView (2131362266) and ScrollView01 (2131361800) are distinct constants. Java names are
     * case-sensitive, and the capital S puts the second one among the upper-case names at the
     * start of the table.
     */
    public static final int scrollView = 2131362266;
    public static final int scrollable = 2131362267;
    public static final int search_badge = 2131362268;
    public static final int search_bar = 2131362269;
    public static final int search_button = 2131362270;
    public static final int search_close_btn = 2131362271;
    public static final int search_edit_frame = 2131362272;
    public static final int search_go_btn = 2131362273;
    public static final int search_mag_icon = 2131362274;
    public static final int search_plate = 2131362275;
    public static final int search_src_text = 2131362276;
    public static final int search_voice_btn = 2131362277;
    public static final int select_dialog_listview = 2131362278;
    public static final int selected = 2131362279;
    public static final int shadow = 2131362280;
    public static final int short_description = 2131362281;
    public static final int shortcut = 2131362282;
    public static final int showCustom = 2131362283;
    public static final int showHome = 2131362284;
    public static final int showTitle = 2131362285;
    public static final int skipCollapsed = 2131362286;
    public static final int slide = 2131362287;
    public static final int smallLabel = 2131362288;
    public static final int snackbar_action = 2131362289;
    public static final int snackbar_text = 2131362290;
    public static final int snap = 2131362291;
    public static final int snapMargins = 2131362292;
    public static final int spPaymentType = 2131362293;
    public static final int spacer = 2131362294;
    public static final int split_action_bar = 2131362295;
    public static final int spread = 2131362296;
    public static final int spread_inside = 2131362297;
    public static final int src_atop = 2131362298;
    public static final int src_in = 2131362299;
    public static final int src_over = 2131362300;
    public static final int standard = 2131362301;
    public static final int start = 2131362302;
    public static final int state_aspect_ratio = 2131362303;
    public static final int state_rotate = 2131362304;
    public static final int state_scale = 2131362305;
    public static final int status_bar_latest_event_content = 2131362306;
    public static final int stretch = 2131362307;
    public static final int submenuarrow = 2131362308;
    public static final int submit_area = 2131362309;
    /**
     * sundayLabel lands after saturdayLabel and before tuesdayLabel. This confirms that the
     * weekday constants follow spelling, not the order of the week.
     */
    public static final int sundayLabel = 2131362310;
    public static final int swForceUpdate = 2131362311;
    public static final int swLockApp = 2131362312;
    public static final int swRememberMe = 2131362313;
    public static final int swipeContainer = 2131362314;
    public static final int tabMode = 2131362315;
    /**
     * The tag_ names form a contiguous block from 2131362316 to 2131362323. They have the same int
     * type as every other entry, so nothing at compile time keeps them apart from the layout-style
     * names around them.
     */
    public static final int tag_accessibility_actions = 2131362316;
    public static final int tag_accessibility_clickable_spans = 2131362317;
    public static final int tag_accessibility_heading = 2131362318;
    public static final int tag_accessibility_pane_title = 2131362319;
    public static final int tag_screen_reader_focusable = 2131362320;
    public static final int tag_transition_group = 2131362321;
    public static final int tag_unhandled_key_event_manager = 2131362322;
    public static final int tag_unhandled_key_listeners = 2131362323;
    public static final int test_checkbox_android_button_tint = 2131362324;
    public static final int test_checkbox_app_button_tint = 2131362325;
    public static final int text = 2131362326;
    public static final int text2 = 2131362327;
    public static final int textEnd = 2131362328;
    /**
     * The textInputLayout names are ordered by character code. The bare name comes first, then the
     * digit suffixes 0 to 6, then textInputLayoutAddress through textInputLayoutState, because
     * digits sort before letters. The block runs from 2131362329 to 2131362345.
     */
    public static final int textInputLayout = 2131362329;
    public static final int textInputLayout0 = 2131362330;
    public static final int textInputLayout1 = 2131362331;
    public static final int textInputLayout2 = 2131362332;
    public static final int textInputLayout3 = 2131362333;
    public static final int textInputLayout4 = 2131362334;
    public static final int textInputLayout5 = 2131362335;
    public static final int textInputLayout6 = 2131362336;
    public static final int textInputLayoutAddress = 2131362337;
    public static final int textInputLayoutCity = 2131362338;
    public static final int textInputLayoutE = 2131362339;
    public static final int textInputLayoutEmail = 2131362340;
    public static final int textInputLayoutFirstName = 2131362341;
    public static final int textInputLayoutLastName = 2131362342;
    public static final int textInputLayoutOTP = 2131362343;
    public static final int textInputLayoutPinCode = 2131362344;
    public static final int textInputLayoutState = 2131362345;
    public static final int textSpacerNoButtons = 2131362346;
    public static final int textSpacerNoTitle = 2131362347;
    public static final int textStart = 2131362348;
    public static final int textView = 2131362349;
    /**
     * textView10 (2131362350) comes before textView2 (2131362357) because '1' sorts before '2'
     * regardless of the following character. Just as with the custom_action names, the suffix is
     * not a usable offset from textView (2131362349).
     */
    public static final int textView10 = 2131362350;
    public static final int textView11 = 2131362351;
    public static final int textView12 = 2131362352;
    public static final int textView13 = 2131362353;
    public static final int textView14 = 2131362354;
    public static final int textView15 = 2131362355;
    public static final int textView17 = 2131362356;
    /**
     * textView2 follows textView17 and precedes textView3. Each single-digit name from 2 to 9 gets
     * the next value in turn, ending with textView9 at 2131362364.
     */
    public static final int textView2 = 2131362357;
    public static final int textView3 = 2131362358;
    public static final int textView4 = 2131362359;
    public static final int textView5 = 2131362360;
    public static final int textView6 = 2131362361;
    public static final int textView7 = 2131362362;
    public static final int textView8 = 2131362363;
    public static final int textView9 = 2131362364;
    public static final int textWatcher = 2131362365;
    public static final int text_home = 2131362366;
    public static final int text_input_end_icon = 2131362367;
    public static final int text_input_start_icon = 2131362368;
    public static final int text_view_crop = 2131362369;
    public static final int text_view_rotate = 2131362370;
    public static final int text_view_scale = 2131362371;
    public static final int text_watcher_clear_error = 2131362372;
    public static final int textinput_counter = 2131362373;
    public static final int textinput_error = 2131362374;
    public static final int textinput_helper_text = 2131362375;
    public static final int three = 2131362376;
    public static final int thursdayLabel = 2131362377;
    public static final int tieAppMessage = 2131362378;
    public static final int tieAppUpdateNote = 2131362379;
    public static final int tieAppVersion = 2131362380;
    /**
     * The tie and tl names often share a suffix, such as tieCoinPerRupee (2131362381) and
     * tlCoinPerRupee (2131362401), yet hold different values in separate blocks. A constant cannot
     * be derived from its counterpart by a fixed offset, and swapping the prefix picks a different
     * id.
     */
    public static final int tieCoinPerRupee = 2131362381;
    public static final int tieContactNumber = 2131362382;
    public static final int tieEarningLevel = 2131362383;
    public static final int tieForceUpdateDate = 2131362384;
    public static final int tieLoginBonus = 2131362385;
    public static final int tieMinimumWithdrawCoin = 2131362386;
    public static final int tiePaymentId = 2131362387;
    public static final int tieReadNewsBonus = 2131362388;
    public static final int tieReferralBonus = 2131362389;
    public static final int tieRegistrationBonus = 2131362390;
    public static final int tieWatchVideoBonus = 2131362391;
    public static final int tieWithdrawRequest = 2131362392;
    public static final int tilConfirmPassword = 2131362393;
    public static final int tilOldPassword = 2131362394;
    public static final int tilOtp = 2131362395;
    public static final int tilPassword = 2131362396;
    public static final int time = 2131362397;
    public static final int title = 2131362398;
    public static final int titleDividerNoCustom = 2131362399;
    public static final int title_template = 2131362400;
    /**
     * tl names start at 2131362401, after title_template, because the character 'l' sorts after
     * 'i'. Every tl constant therefore comes after all the tie, til and title names.
     */
    public static final int tlCoinPerRupee = 2131362401;
    public static final int tlEarningLevel = 2131362402;
    public static final int tlLoginBonus = 2131362403;
    public static final int tlMinimumWithdrawCoin = 2131362404;
    public static final int tlReadNewsBonus = 2131362405;
    public static final int tlReferralBonus = 2131362406;
    public static final int tlRegistrationBonus = 2131362407;
    public static final int tlWatchVideoBonus = 2131362408;
    public static final int today_button = 2131362409;
    public static final int toolbar = 2131362410;
    public static final int toolbar_title = 2131362411;
    public static final int top = 2131362412;
    public static final int topPanel = 2131362413;
    public static final int touch_outside = 2131362414;
    public static final int transition_current_scene = 2131362415;
    public static final int transition_layout_save = 2131362416;
    public static final int transition_position = 2131362417;
    public static final int transition_scene_layoutid_cache = 2131362418;
    public static final int transition_transform = 2131362419;
    public static final int travelHelper = 2131362420;
    public static final int tuesdayLabel = 2131362421;
    public static final int tvAddress = 2131362422;
    public static final int tvAppMessage = 2131362423;
    public static final int tvAppName = 2131362424;
    public static final int tvAppVersion = 2131362425;
    public static final int tvBalance = 2131362426;
    public static final int tvBalanceAmount = 2131362427;
    public static final int tvCallUs = 2131362428;
    public static final int tvChannel = 2131362429;
    public static final int tvClosingBalance = 2131362430;
    public static final int tvCoin = 2131362431;
    public static final int tvCoinPerRupee = 2131362432;
    public static final int tvColor = 2131362433;
    public static final int tvCompatibility = 2131362434;
    public static final int tvCompatibilityText = 2131362435;
    public static final int tvCompatibleHoroscope = 2131362436;
    public static final int tvCounter = 2131362437;
    public static final int tvCurrentDate = 2131362438;
    public static final int tvDate = 2131362439;
    public static final int tvDateRange = 2131362440;
    public static final int tvDescription = 2131362441;
    public static final int tvDetailAddress = 2131362442;
    public static final int tvDetailWordCount = 2131362443;
    public static final int tvGenerateOTP = 2131362444;
    public static final int tvGreeting = 2131362445;
    public static final int tvHeaderWordCount = 2131362446;
    public static final int tvHoroscopeHead = 2131362447;
    public static final int tvLogin = 2131362448;
    public static final int tvLuckyNumber = 2131362449;
    public static final int tvLuckyTime = 2131362450;
    public static final int tvMenu = 2131362451;
    public static final int tvMessage = 2131362452;
    public static final int tvMinimumWithdrawLimit = 2131362453;
    public static final int tvMobileNumber = 2131362454;
    public static final int tvMood = 2131362455;
    public static final int tvName = 2131362456;
    public static final int tvNewsDate = 2131362457;
    public static final int tvNewsShortDescription = 2131362458;
    public static final int tvNewsTitle = 2131362459;
    public static final int tvNote = 2131362460;
    public static final int tvPaymentId = 2131362461;
    public static final int tvPoweredBy = 2131362462;
    public static final int tvQuote = 2131362463;
    public static final int tvRegistrationDate = 2131362464;
    public static final int tvRejectReason = 2131362465;
    public static final int tvRequestId = 2131362466;
    public static final int tvRequestedAmount = 2131362467;
    public static final int tvRequestedBy = 2131362468;
    public static final int tvScrach = 2131362469;
    public static final int tvSelectPayment = 2131362470;
    public static final int tvSignUp = 2131362471;
    public static final int tvSpinWinReward = 2131362472;
    public static final int tvStatus = 2131362473;
    public static final int tvSubHeaderWordCount = 2131362474;
    public static final int tvSubText = 2131362475;
    public static final int tvTime = 2131362476;
    public static final int tvTitle = 2131362477;
    public static final int tvTo = 2131362478;
    public static final int tvTotalBalance = 2131362479;
    public static final int tvTransactionAmount = 2131362480;
    public static final int tvTransactionBy = 2131362481;
    public static final int tvTransactionClosingBalance = 2131362482;
    public static final int tvTransactionDate = 2131362483;
    public static final int tvTransactionId = 2131362484;
    public static final int tvTransactionTo = 2131362485;
    public static final int tvUserName = 2131362486;
    public static final int tvWithdrawCoin = 2131362487;
    public static final int tv_radio_label = 2131362488;
    /**
     * two is the largest of the number words at 2131362489, even though it comes second when
     * counting. This confirms that ordering here depends only on spelling.
     */
    public static final int two = 2131362489;
    public static final int ucrop = 2131362490;
    public static final int ucrop_frame = 2131362491;
    public static final int ucrop_photobox = 2131362492;
    public static final int unchecked = 2131362493;
    public static final int uniform = 2131362494;
    public static final int unlabeled = 2131362495;
    public static final int up = 2131362496;
    public static final int up_arrow_container = 2131362497;
    public static final int upper = 2131362498;
    public static final int useLogo = 2131362499;
    public static final int vCenter = 2131362500;
    public static final int validator_rule = 2131362501;
    public static final int view = 2131362502;
    public static final int view2 = 2131362503;
    public static final int view4 = 2131362504;
    public static final int viewPager = 2131362505;
    public static final int view_offset_helper = 2131362506;
    public static final int view_overlay = 2131362507;
    public static final int visible = 2131362508;
    public static final int visible_removing_fragment_view_tag = 2131362509;
    /**
     * webView (2131362510), webView1 (2131362511) and webview (2131362512) are three separate
     * constants differing only in case or suffix. Choosing the wrong one still compiles but yields
     * a different value.
     */
    public static final int webView = 2131362510;
    public static final int webView1 = 2131362511;
    /**
     * Sorts after webView1 because lower-case 'v' (118) has a higher character code than
     * upper-case 'V' (86).
     */
    public static final int webview = 2131362512;
    public static final int wednesdayLabel = 2131362513;
    public static final int wide = 2131362514;
    public static final int withText = 2131362515;
    public static final int wrap = 2131362516;
    public static final int wrap_content = 2131362517;
    public static final int wrapper_controls = 2131362518;
    public static final int wrapper_reset_rotate = 2131362519;
    public static final int wrapper_rotate_by_angle = 2131362520;
    /**
     * Highest value in the table, 729 above ALT's 2131361792. This matches 730 consecutive
     * constants with no gaps and no repeats. Because every value is distinct and constant, any of
     * them can appear as a switch case label without a duplicate-label compile error.
     */
    public static final int wrapper_states = 2131362521;
}
